/*
 * Runs a Russian-to-English sentence drill: a random Russian sentence is shown, and the learner
 * builds its English translation by tapping twelve word views whose texts change with each
 * question, then presses the answer button to have it scored. The questions, the answers and the
 * twelve word lists are parallel arrays that share the index currentQuestion, which showQuestion
 * sets and which checkAnswer, isCorrect and ButtonClickHandler read. init must run after the
 * layout is set, because it looks up the views and wires the buttons. A right answer raises the
 * score and a wrong one lowers it, never below zero. Scores of 9 and 20 trigger praise, and the
 * second also offers a jump to MainActivityTest1.
 */
package com.talsaria.english2015;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivityTest5 extends ActionBarActivity {
    /**
     * Starts true so the first word tapped replaces whatever the answer field holds; insert_text
     * then turns it off, and the clear button turns it back on.
     */
    boolean clear_screen = true;
    boolean insert_state = false;
    boolean last_click = false;
    Random random = new Random();
    /**
     * Entry i of answers must be the English for entry i of questions, since both are read with
     * the same currentQuestion.
     */
    private String[] questions;
    private String[] answers;
    /**
     * Current score; checkAnswer keeps it at zero or above and copies it into scoreText after
     * every check.
     */
    private int AnswerCounter;
    /**
     * Shared index into questions, answers and every choiceTexts array; showQuestion picks it from
     * questions.length alone, so each of those arrays needs at least that many entries.
     */
    private int currentQuestion;
    /**
     * Word list per choice view: choiceTextsN[i] is the text shown on view btN for question i.
     * Each word carries a trailing space, so tapped words join into a sentence that ends in a
     * space, as each answer does.
     */
    private String[] choiceTexts1;
    private String[] choiceTexts2;
    private String[] choiceTexts3;
    private String[] choiceTexts4;
    private String[] choiceTexts5;
    private String[] choiceTexts6;
    private String[] choiceTexts7;
    private String[] choiceTexts8;
    private String[] choiceTexts9;
    private String[] choiceTexts10;
    private String[] choiceTexts11;
    private String[] choiceTexts12;
    private Button answerButton;
    private Button questionButton;
    private TextView questionView;
    private TextView answerView;
    private EditText answerText;
    private EditText scoreText;
    private TextView choiceView1;
    private TextView choiceView2;
    private TextView choiceView3;
    private TextView choiceView4;
    private TextView choiceView5;
    private TextView choiceView6;
    private TextView choiceView7;
    private TextView choiceView8;
    private TextView choiceView9;
    private TextView choiceView10;
    private TextView choiceView11;
    private TextView choiceView12;
    private int cur1;
    private int cur2;
    private int cur3;
    private int cur4;
    private int cur5;
    private int cur6;
    private int cur7;
    private int cur8;
    private int cur9;
    private int cur10;
    private int cur11;
    private int cur12;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity_test5);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // init must follow setContentView, because it looks up views in this layout and would find
        // none before it.
        init();
    }

    /**
     * Builds the sentence data, binds the views and listeners, and shows a first question; calling
     * it again resets the score to zero and replaces every array.
     */
    public void init() {
        questions = new String[]{
                "У меня есть карандаши.", //0.pencil
                "Это словарь.", //1.this is a dictionary
                "Дайте мне одно молоко, пожалуйста.", //2.give me a milk, please
                "Мы на пятом этаже.", //3.we are on the fourth floor
                "Второй урок начинается в десять часов.", //4.the second lesson begins at 10 o’clock
                "Солнце находится на небе.", //5.the sun is in the sky
                "Когда я вошел в комнату, я увидел девушку.", //6.when I entered the room I saw a girl

                "Урок окончен.", //7.the lesson is over
                "Он лучший ученик нашего класса.", //8.he is the best pupil in our class
                "Он вышел на второй остановке.",//9.he got off at the second stop

                "Он еще совсем молодой мужчина.",//10.he is a quite young man
                "Вчера днем я был дома.", //11.yesterday I spent the afternoon at home
                "Я хожу в кино.", //12.I go to the cinema
                "У меня две машины: Ваз и Ауди.", //13.I have two cars: a Vaz and an Audi

                "Она архитектор, а он – врач.", //14.she is an architect and he is a doctor
                "Я поеду в горы на следующей неделе.", //15.I'm taking a trip to the mountains next week
                "Большинство рассказов очень интересны.", //16.most of the stories are very interesting
                "Дайте мне одну из (этих самых) книг.",//17.give me one of the books

                "Северная часть нашей страны.", //18.the Northern part of our country
                "Самая высокая башня в мире.",//19.the tallest tower in the world
                "Внезапно я услышал (чей-то) громкий крик.", //20.suddenly I heard a loud cry
                "Вдали они увидели (какое-то) озеро.", //21.in the distance they saw a lake

                "(Какой-то) Мальчик вошел в комнату.",//22.a boy came into the room
                "(Тот самый) Мальчик насквозь промок.", //23.the boy was wet through
                "Передайте мне (немного) хлеба.", //24.pass me a piece of bread

                "Британский музей был основан в 1753 году.",//25.the British Museum was founded in 1753
        };
        // Each answer ends with a space to match sentences assembled from the space-terminated
        // choice words; a typed answer without that trailing space does not match.
        answers =
                new String[]{
                        "I have a pencil ", "this is a dictionary ", "give me a milk, please ", "we are on the fourth floor ", "the second lesson begins at 10 o’clock ", "the sun is in the sky ", "when I entered the room I saw a girl ",
                        "the lesson is over ", "he is the best pupil in our class ", "he got off at the second stop ",
                        "he is a quite young man ", "yesterday I spent the afternoon at home ", "I go to the cinema ", "I have two cars: a Vaz and an Audi ",
                        "she is an architect and he is a doctor ", "I’m taking a trip to the mountains next week ", "most of the stories are very interesting ", "give me one of the books ",
                        "the Northern part of our country ", "the tallest tower in the world ", "suddenly I heard a loud cry ", "in the distance they saw a lake ",
                        "a boy came into the room ", "the boy was wet through ", "pass me a piece of bread ",
                        "the British Museum was founded in 1753 ",//25
                };
        currentQuestion = -1;
        AnswerCounter = 0;
        cur1 = 0;
        cur2 = 0;
        cur3 = 0;
        cur4 = 0;
        cur5 = 0;
        cur6 = 0;
        cur7 = 0;
        cur8 = 0;
        cur9 = 0;
        cur10 = 0;
        cur11 = 0;
        cur12 = 0;
        // Worked example for question 1: tapping bt10, bt9, bt3 and bt5 appends "this ", "is ", "a
        // " and "dictionary ", giving "this is a dictionary ", which equals answers[1].
        choiceTexts1 = new String[]{"an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an ", "an "};
        choiceTexts2 = new String[]{"the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the ", "the "};
        choiceTexts3 = new String[]{"a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a ", "a "};
        choiceTexts4 = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        choiceTexts5 = new String[]{"I ", "dictionary ", "milk, ", "are ", "10 ", "sun ", "I ", "is ", "he ", "stop ", "he ", "home ", "am ", "Vaz ", "he ", "I’m ", "are ", "one ", "our ", "in ", "I ", "they ", "into ", "was ", "bread ", "Museum "};
        choiceTexts6 = new String[]{"it ", "that ", "me ", "on ", "o’clock ", "sky ", "me ", "are ", "we ", "off ", "she ", "at ", "I ", "and ", "she ", "trip ", "is ", "of ", "country ", "tallest ", "heard ", "in ", "boy ", "boy ", "of ", "in "};
        choiceTexts7 = new String[]{"have ", "", "give ", "we ", "at ", "shine ", "girl ", "over ", "best ", "got ", "is ", "afternoon ", "go ", "Audi ", "is ", "to ", "very ", "me ", "", "", "cry ", "distance ", "came ", "wet ", "me ", "1753 "};
        choiceTexts8 = new String[]{"", "", "", "me ", "", "", "when ", "", "pupil ", "", "man ", "", "", "", "and ", "taking ", "stories ", "my ", "", "", "", "", "", "", "pass ", ""};
        choiceTexts9 = new String[]{"pencil ", "is ", "please ", "fourth ", "lesson ", "it ", "entered ", "lesson ", "is ", "at ", "quite ", "yesterday ", "cinema ", "cars: ", "architect ", "next ", "of ", "give ", "of ", "tower ", "loud ", "saw ", "room ", "through ", "piece ", "was "};
        choiceTexts10 = new String[]{"pen ", "this ", "", "floor ", "second ", "is ", "room ", "", "in ", "he ", "young ", "I ", "to ", "I ", "doctor ", "week ", "interesting ", "books ", "Northern ", "world ", "suddenly ", "lake ", "", "", "", "founded "};
        choiceTexts11 = new String[]{"", "", "", "once ", "begins ", "in ", "saw ", "", "our ", "second ", "old ", "spent ", "", "have ", "", "mountains ", "most ", "", "part ", "", "heart ", "", "", "", "", "British "};
        choiceTexts12 = new String[]{"", "", "", "", "", "", "enter ", "", "class ", "", "", "", "", "two ", "", "", "", "", "", "", "", "", "", "", "", ""};
        // This index is replaced by the showQuestion call at the end of init, which picks again.
        currentQuestion = random.nextInt(questions.length);
        answerButton = (Button) findViewById(R.id.AnswerButton);
        questionButton = (Button) findViewById(R.id.QuestionButton);
        questionView = (TextView) findViewById(R.id.QuestionTextView);
        answerView = (TextView) findViewById(R.id.AnswerTextView);
        scoreText = (EditText) findViewById(R.id.ScoreText);
        answerText = (EditText) findViewById(R.id.AnswerText);
        choiceView1 = (TextView) findViewById(R.id.bt1);
        choiceView2 = (TextView) findViewById(R.id.bt2);
        choiceView3 = (TextView) findViewById(R.id.bt3);
        choiceView4 = (TextView) findViewById(R.id.bt4);
        choiceView5 = (TextView) findViewById(R.id.bt5);
        choiceView6 = (TextView) findViewById(R.id.bt6);
        choiceView7 = (TextView) findViewById(R.id.bt7);
        choiceView8 = (TextView) findViewById(R.id.bt8);
        choiceView9 = (TextView) findViewById(R.id.bt9);
        choiceView10 = (TextView) findViewById(R.id.bt10);
        choiceView11 = (TextView) findViewById(R.id.bt11);
        choiceView12 = (TextView) findViewById(R.id.bt12);
        AnswerCounter = 0;
        // Shows the reset score so the 9 and 20 checks below start counting from zero.
        scoreText.setText(Integer.toString(AnswerCounter));
        answerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Scoring runs before the milestone checks so they see the updated score. Each
                // press scores the current text again, so pressing twice on one question counts
                // twice.
                checkAnswer();
                // Reads back the text checkAnswer just wrote, so it matches AnswerCounter. The
                // toast fires whenever the score lands on exactly 9, whether a right answer raises
                // it from 8 or a wrong one lowers it from 10.
                String getText = scoreText.getText().toString().trim();
                if (getText.equals("9")) {
                    Toast.makeText(MainActivityTest5.this, "Хорошо!",
                            Toast.LENGTH_LONG).show();
                }
                if (getText.equals("20")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTest5.this);
                    // Not cancelable, so the back key and taps outside do not close it; only its
                    // two buttons do.
                    builder.setTitle(".").setMessage("Отлично! закрепите пройденный материал, следующий урок в разработке").setIcon(R.drawable.smail)
                            .setCancelable(false)
                            .setNeutralButton(" X ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Closes the dialog and leaves the drill running with
                                            // the current score.
                                            dialog.cancel();
                                        }
                                    })
                            .setNegativeButton("Next >>>",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Opens MainActivityTest1 with request code 0. This
                                            // activity stays on the back stack.
                                            Intent toAnotherActivity = new Intent(MainActivityTest5.this, MainActivityTest1.class);
                                            MainActivityTest5.this.startActivityForResult(toAnotherActivity, 0);
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        // Moves to a new random question without scoring the current one.
        questionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showQuestion();
            }
        });
        // Fills the question text and all twelve choice views for the first screen.
        showQuestion();
    }

    /**
     * Picks a random question, clears the answer and the feedback, and relabels all twelve choice
     * views with that question's words. The previous question can come up again, since nothing
     * excludes it.
     */
    public void showQuestion() {
        currentQuestion++;
        cur1++;
        cur2++;
        cur3++;
        cur4++;
        cur5++;
        cur6++;
        cur7++;
        cur8++;
        cur9++;
        cur10++;
        cur11++;
        cur12++;

        if (currentQuestion == questions.length) {
            currentQuestion = 0;
        }
        // Chosen uniformly from 0 to questions.length - 1, which is 0 to 25 for the 26 sentences
        // above.
        currentQuestion = random.nextInt(questions.length);
        questionView.setText(questions[currentQuestion]);
        answerView.setText("");
        // Clearing the field here leaves clear_screen as it was, so later taps append to the now
        // empty field.
        answerText.setText("");
        cur1 = 0;
        cur2 = 0;
        cur3 = 0;
        cur4 = 0;
        cur5 = 0;
        cur6 = 0;
        cur7 = 0;
        cur8 = 0;
        cur9 = 0;
        cur10 = 0;
        cur11 = 0;
        cur12 = 0;
        choiceView1.setText(choiceTexts1[currentQuestion]);
        choiceView2.setText(choiceTexts2[currentQuestion]);
        choiceView3.setText(choiceTexts3[currentQuestion]);
        choiceView4.setText(choiceTexts4[currentQuestion]);
        choiceView5.setText(choiceTexts5[currentQuestion]);
        choiceView6.setText(choiceTexts6[currentQuestion]);
        choiceView7.setText(choiceTexts7[currentQuestion]);
        choiceView8.setText(choiceTexts8[currentQuestion]);
        choiceView9.setText(choiceTexts9[currentQuestion]);
        choiceView10.setText(choiceTexts10[currentQuestion]);
        choiceView11.setText(choiceTexts11[currentQuestion]);
        choiceView12.setText(choiceTexts12[currentQuestion]);
    }

    /**
     * Compares the whole answer and ignores case only, so spacing and punctuation must match:
     * "This is a dictionary " is right for question 1, but "this is a dictionary" without the
     * final space is not.
     */
    public boolean isCorrect(String answer) {
        return answer.equalsIgnoreCase(answers[currentQuestion]);
    }

    /**
     * Reads the typed or assembled text, marks it right or wrong and updates the score; a wrong
     * answer also shows the expected sentence.
     */
    public void checkAnswer() {
        String answer = answerText.getText().toString();
        if (isCorrect(answer)) {
            answerView.setText("Верно!");
            AnswerCounter++;
        } else {
            answerView.setText("Ошибка, правильный ответ " + answers[currentQuestion]);
            // Floored at zero: from 0 a wrong answer leaves the score at 0, and from 3 it drops to
            // 2.
            AnswerCounter--;
            if (AnswerCounter < 0) {
                AnswerCounter = 0;
            }
        }
        scoreText.setText(Integer.toString(AnswerCounter));
    }

    /**
     * Appends a word to the answer field, first emptying the field if clear_screen is set, so
     * words only accumulate between clears.
     */
    public void insert_text(String text) {
        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
        if (clear_screen) {
            AnswerText.setText("");
            clear_screen = false;
        }
        insert_state = true;
        last_click = true;
        AnswerText.append(text);
    }

    /**
     * Handles taps on the twelve choice views and the clear button, told apart by view id. Each
     * choice appends its word for the current question, so the result depends on the order of
     * taps.
     */
    public void ButtonClickHandler(View v) {
        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);

        switch (v.getId()) {
            case R.id.bt1:
                insert_text(choiceTexts1[currentQuestion]);
                break;
            case R.id.bt2:
                insert_text(choiceTexts2[currentQuestion]);
                break;
            case R.id.bt3:
                insert_text(choiceTexts3[currentQuestion]);
                break;
            case R.id.bt4:
                insert_text(choiceTexts4[currentQuestion]);
                break;
            case R.id.bt5:
                insert_text(choiceTexts5[currentQuestion]);
                break;
            case R.id.bt6:
                insert_text(choiceTexts6[currentQuestion]);
                break;
            case R.id.bt7:
                insert_text(choiceTexts7[currentQuestion]);
                break;
            case R.id.bt8:
                insert_text(choiceTexts8[currentQuestion]);
                break;
            case R.id.bt9:
                insert_text(choiceTexts9[currentQuestion]);
                break;
            case R.id.bt10:
                insert_text(choiceTexts10[currentQuestion]);
                break;
            case R.id.bt11:
                insert_text(choiceTexts11[currentQuestion]);
                break;
            case R.id.bt12:
                insert_text(choiceTexts12[currentQuestion]);
                break;
            // Empties the answer and sets clear_screen again, so the next tapped word starts a
            // fresh sentence.
            case R.id.buttonClear:
                insert_state = false;
                last_click = false;
                clear_screen = true;
                AnswerText.setText("");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_test5, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is consumed here, with no further action; any other item goes to
        // the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
