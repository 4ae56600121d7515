// Stand-in for the ads SDK's banner view: ads are an outside service, so this plain View only
// takes the request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * The SDK's AdView reads the ad size and ad unit attributes from this AttributeSet; the stub
     * ignores them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
