/*
 * Shows the home screen with five entry points, one for each of the five test activities. A sixth
 * action opens the store listing for rating. The handlers Do1 to Do5 each take the clicked View
 * and use its context to build an explicit Intent for one test activity. This class does not
 * override onActivityResult, so whatever the opened activity returns is not read here.
 */
package com.talsaria.english2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
	
    /**
     * Each Do handler starts its screen with request code 0. All five share that code, so a result
     * could not tell which test had been opened.
     */
    public void Do1(View aView)
    {	
    	Intent toAnotherActivity=new Intent(aView.getContext(), MainActivityTest1.class);
        startActivityForResult(toAnotherActivity, 0);
    }
    public void Do2(View aView)
    {	
    	Intent toAnotherActivity=new Intent(aView.getContext(), MainActivityTest2.class);
        startActivityForResult(toAnotherActivity, 0);
    }
    public void Do3(View aView)
    {	
    	Intent toAnotherActivity=new Intent(aView.getContext(), MainActivityTest3.class);
        startActivityForResult(toAnotherActivity, 0);
    }
    public void Do4(View aView)
    {	
    	Intent toAnotherActivity=new Intent(aView.getContext(), MainActivityTest4.class);
        startActivityForResult(toAnotherActivity, 0);
    }
    
    public void Do5(View aView)
    {	
    	Intent toAnotherActivity=new Intent(aView.getContext(), MainActivityTest5.class);
        startActivityForResult(toAnotherActivity, 0);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * The rate item opens the store page and then reaches the default break. Every item, rate
	 * included, ends at return false, so this method never reports a selection as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  // Handle item selection
	  switch (item.getItemId())
	  {
	         case R.id.action_rate: // open the app's store page for rating
	         // The market: scheme needs an installed store app to handle it; without one, a
	         // message says so.
	         Intent browserIntent = new Intent( Intent.ACTION_VIEW,
		        Uri.parse("market://details?id=com.talsaria.english2015"));
		        try {
		            startActivity(browserIntent);
		        } catch (ActivityNotFoundException e) {
		            Toast.makeText(this, "Магазин приложений не найден", Toast.LENGTH_LONG).show();
		        }
	         default:
	        	 break;
	  }
	  return false;
	}
}
