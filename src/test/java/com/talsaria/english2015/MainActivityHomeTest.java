package com.talsaria.english2015;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen, as the app starts it: its lesson buttons and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private ViewGroup lessonButtons() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The start: what the README's start command runs, and what it prints. */
    @Test
    public void startsOnTheHomeScreenWithFiveLessons() {
        ViewGroup buttons = lessonButtons();
        assertEquals(5, buttons.getChildCount());
        System.out.println("Started " + activity.getTitle() + ", home screen:");
        for (int i = 0; i < 5; i++) {
            String label = ((Button) buttons.getChildAt(i)).getText().toString();
            assertEquals("Урок " + (i + 1), label);
            System.out.println("  [" + label + "]");
        }
    }
}
