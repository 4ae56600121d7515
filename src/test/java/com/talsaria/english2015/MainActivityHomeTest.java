/*
 * Starts MainActivity through Robolectric and checks its home screen. Its content root holds five
 * buttons, labelled "Урок 1" to "Урок 5", and each starts the lesson at the same index of
 * LessonTest.LESSONS. The rate menu item opens the store page, or shows a toast when no app can
 * take the intent.
 */
package com.talsaria.english2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The home screen, as the app starts it: its lesson buttons and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Takes the first child of the content frame, the root of the layout set by setContentView, as
     * the button container; every test here depends on that shape.
     */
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

    @Test
    public void eachButtonOpensItsLesson() {
        for (int i = 0; i < LessonTest.LESSONS.size(); i++) {
            lessonButtons().getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(LessonTest.LESSONS.get(i).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void rateItemOpensTheStorePage() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_rate));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store URI is built for this package name.
        assertEquals("market://details?id=com.talsaria.english2015", started.getDataString());

        // With no store app to take the intent, the item says so instead of crashing the app.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric throws when no activity resolves the intent,
        // which drives the toast path.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("Магазин приложений не найден", ShadowToast.getTextOfLatestToast());
    }
}
