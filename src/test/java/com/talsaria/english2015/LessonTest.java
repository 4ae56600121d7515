/*
 * Drives the five lesson activities under Robolectric the way a user would. Each lesson is opened,
 * an empty answer is checked to read the expected answer out of the wrong-answer feedback, and
 * that answer is rebuilt by tapping the twelve word tiles in an order found by a backtracking
 * search. The tests cover scoring, clearing, question order and wrap-around, and the toast and
 * dialog shown at score milestones. LESSONS is shared with MainActivityHomeTest, which relies on
 * its order to match home buttons to lessons.
 */
package com.talsaria.english2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The five lesson screens, opened and tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * Prefix of the feedback after a wrong check; checkEmptyAnswer strips it to learn the expected
     * answer, so it must match the app's text exactly, trailing space included.
     */
    private static final String WRONG = "Ошибка, правильный ответ ";
    /**
     * spell tries tiles in this order, so when several tilings fit, the one using earlier tiles
     * wins.
     */
    private static final int[] TILES = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6,
            R.id.bt7, R.id.bt8, R.id.bt9, R.id.bt10, R.id.bt11, R.id.bt12};
    /**
     * Index lesson - 1 holds that lesson's activity; the order also defines the next lesson
     * (lesson % 5, so 5 wraps to 1) and the home button order.
     */
    static final List<Class<? extends Activity>> LESSONS = Arrays.asList(MainActivityTest1.class,
            MainActivityTest2.class, MainActivityTest3.class, MainActivityTest4.class, MainActivityTest5.class);

    /**
     * lesson is 1-based, and 0 or 6 throws IndexOutOfBoundsException; setup() takes the activity
     * through create, start and resume, so views and listeners exist.
     */
    private static Activity open(int lesson) {
        return Robolectric.buildActivity(LESSONS.get(lesson - 1)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Checks an empty answer, which is wrong, and returns the right answer that the check shows. */
    private static String checkEmptyAnswer(Activity screen) {
        // Clearing first empties the answer field even if earlier taps left words, so the check is
        // always of an empty answer and reports the right one.
        click(screen, R.id.buttonClear);
        click(screen, R.id.AnswerButton);
        String feedback = text(screen, R.id.AnswerTextView);
        assertTrue(feedback, feedback.startsWith(WRONG));
        // Everything after the prefix is taken as the answer, with no trimming.
        return feedback.substring(WRONG.length());
    }

    /** Taps the shown tiles that spell the answer; fails where no taps can. */
    private static void tapAnswer(Activity screen, String answer) {
        // Captions are read fresh each time, since each question shows its own set of words.
        String[] words = new String[TILES.length];
        for (int i = 0; i < TILES.length; i++) {
            words[i] = text(screen, TILES[i]);
        }
        List<Integer> taps = spell(answer, words);
        assertNotNull(text(screen, R.id.QuestionTextView) + " cannot be built from its tiles", taps);
        for (int tile : taps) {
            click(screen, tile);
        }
        // Holds only if each tap appends its caption exactly, since spell joined captions end to
        // end with nothing between them.
        assertTrue(answer.equalsIgnoreCase(text(screen, R.id.AnswerText)));
    }

    /**
     * Depth-first backtracking returns tile ids whose captions, joined, equal rest ignoring case,
     * or null. Tiles may repeat. Example: rest "ab", words {"a","ab","b"}: "a" matches, so "b" is
     * searched; "b" matches tile 3, leaving "", which gives []. That becomes [bt3], then [bt1,
     * bt3].
     */
    private static List<Integer> spell(String rest, String[] words) {
        // Base case: a new mutable list, so the callers above can prepend to it.
        if (rest.isEmpty()) {
            return new ArrayList<>();
        }
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            // Empty captions are skipped; they would match without consuming anything and recurse
            // forever on the same rest.
            if (!word.isEmpty() && rest.regionMatches(true, 0, word, 0, word.length())) {
                List<Integer> taps = spell(rest.substring(word.length()), words);
                if (taps != null) {
                    taps.add(0, TILES[i]);
                    return taps;
                }
            }
        }
        // Null makes the caller try the next tile; at the top level it fails tapAnswer's
        // assertNotNull.
        return null;
    }

    @Test
    public void everyLessonScoresAnAnswerBuiltFromItsTiles() {
        for (int lesson = 1; lesson <= 5; lesson++) {
            Activity screen = open(lesson);
            assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
            assertFalse(text(screen, R.id.QuestionTextView).isEmpty());
            assertEquals("0", text(screen, R.id.ScoreText));

            // Checking first both yields the answer and shows that a wrong answer at score 0
            // leaves it at 0 instead of going negative.
            String answer = checkEmptyAnswer(screen);
            assertEquals("a wrong answer at 0 stays at 0", "0", text(screen, R.id.ScoreText));

            // One tap followed by Clear shows that Clear empties a partly built answer.
            click(screen, TILES[0]);
            click(screen, R.id.buttonClear);
            assertEquals("", text(screen, R.id.AnswerText));

            tapAnswer(screen, answer);
            click(screen, R.id.AnswerButton);
            assertEquals("Верно!", text(screen, R.id.AnswerTextView));
            assertEquals("lesson " + lesson, "1", text(screen, R.id.ScoreText));

            // The next question empties both the answer and the feedback, so the check below is
            // wrong and takes the score from 1 back to 0.
            click(screen, R.id.QuestionButton);
            assertEquals("", text(screen, R.id.AnswerText));
            assertEquals("", text(screen, R.id.AnswerTextView));
            click(screen, R.id.AnswerButton);
            assertEquals("a wrong answer takes a point", "0", text(screen, R.id.ScoreText));

            // The RoboMenu fake gives onCreateOptionsMenu something to inflate into; clickMenuItem
            // returns true when the activity handles the item.
            RoboMenu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);
            assertNotNull(menu.findItem(R.id.action_settings));
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        }
    }

    /** Lessons 2 to 4 start at their first sentence, go in order and wrap after the last. */
    @Test
    public void lessonsTwoToFourWalkTheirSentencesInOrderAndWrap() {
        String[] firsts = {"Ты сейчас играешь в шахматы?", "Ты занимался, когда она позвонила?",
                "Ты поможешь ему позже."};
        // Number of sentences in lessons 2 to 4, in order; after that many QuestionButton presses
        // the screen must be back at the first.
        int[] counts = {26, 29, 30};
        for (int lesson = 2; lesson <= 4; lesson++) {
            Activity screen = open(lesson);
            List<String> seen = new ArrayList<>();
            for (int i = 0; i < counts[lesson - 2]; i++) {
                String question = text(screen, R.id.QuestionTextView);
                assertFalse("lesson " + lesson + " repeats " + question, seen.contains(question));
                seen.add(question);
                tapAnswer(screen, checkEmptyAnswer(screen));
                click(screen, R.id.AnswerButton);
                assertEquals(question, "Верно!", text(screen, R.id.AnswerTextView));
                click(screen, R.id.QuestionButton);
            }
            assertEquals(firsts[lesson - 2], seen.get(0));
            // Wrap check: after counts presses the first sentence shows again, and one more press
            // gives the second, so the order also holds past the wrap.
            assertEquals(seen.get(0), text(screen, R.id.QuestionTextView));
            click(screen, R.id.QuestionButton);
            assertEquals(seen.get(1), text(screen, R.id.QuestionTextView));
        }
    }

    /** A toast at the first mark; at the last, a dialog whose "Next >>>" opens the next lesson. */
    @Test
    public void milestonesCheerAndOfferTheNextLesson() {
        // Score at which the single toast appears, per lesson; lastMarks is the score at which the
        // dialog appears.
        int[] firstMarks = {9, 10, 12, 12, 9};
        int[] lastMarks = {20, 22, 27, 27, 20};
        for (int lesson = 1; lesson <= 5; lesson++) {
            Activity screen = open(lesson);
            // Toasts and dialogs pile up across loop passes within this test, so each lesson
            // compares against its own starting values.
            int toasts = ShadowToast.shownToastCount();
            AlertDialog earlier = ShadowAlertDialog.getLatestAlertDialog();
            tapAnswer(screen, checkEmptyAnswer(screen));
            // The answer stays in the field, so each press adds a point. Pass s checks the state
            // at score s - 1, so for lesson 1 the toast must appear at pass 10, once the score has
            // reached 9.
            for (int score = 1; score < lastMarks[lesson - 1]; score++) {
                int cheered = score <= firstMarks[lesson - 1] ? 0 : 1;
                assertEquals(toasts + cheered, ShadowToast.shownToastCount());
                click(screen, R.id.AnswerButton);
            }
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Хорошо!"));
            // Exactly one more toast, so the climb past the first mark never repeated it.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertSame("no dialog below the mark", earlier, ShadowAlertDialog.getLatestAlertDialog());

            // The score reaches the last mark (20 for lesson 1), which shows the dialog.
            click(screen, R.id.AnswerButton);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Not cancelable, so Back cannot close it; only a button can.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            // Runs any work the click posted before isShowing is read.
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());

            click(screen, R.id.AnswerButton);
            // At the last mark plus one, no new dialog appears.
            assertSame("no dialog past the mark", dialog, ShadowAlertDialog.getLatestAlertDialog());
            // The wrong check drops the score back to the mark, so a new dialog shows.
            checkEmptyAnswer(screen);
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("the dialog shows again back at the mark", again != dialog && again.isShowing());
            again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            // lesson % 5 indexes the next lesson, so lesson 5 must start lesson 1.
            assertEquals(LESSONS.get(lesson % 5).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
