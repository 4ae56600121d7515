/*
 * Runs a sentence-building drill: it shows a Russian sentence, fills twelve word buttons with the
 * words offered for that sentence, and builds the learner's English answer by appending tapped
 * words to an answer box. The answer button compares the box with the stored answer, updates a
 * score that never drops below zero, and shows a toast at 10 and a dialog leading to
 * MainActivityTest3 at 22. The single index currentQuestion is shared by questions, answers and
 * all twelve word arrays. Each of these arrays must therefore have one entry per question, in the
 * same order. The question button moves the index forward and wraps back to the first sentence.
 */
package com.talsaria.english2015;

import android.app.AlertDialog;
import android.content.Context;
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

public class MainActivityTest2 extends ActionBarActivity {

    /**
     * When true, the next word tap empties the answer box before appending. It starts true and is
     * set true again by the clear button, so the first word after a clear starts a fresh answer.
     */
    boolean clear_screen = true;
    boolean insert_state = false;
    boolean last_click = false;


    /**
     * Holds the Russian prompts, filled in init; the entry at index i pairs with answers[i] and
     * with entry i of every bt array.
     */
    private String[] questions;     //array of question
    /**
     * Each expected answer ends with a space because every offered word ends with one; an answer
     * built entirely from taps therefore ends the same way.
     */
    private String[] answers;       //array of answers
    /**
     * Starts at -1 so that the first showQuestion call lands on index 0.
     */
    private int currentQuestion;    // index of questions in array
    private int AnswerCounter;      //amount of correct answers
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
    // our buttons
    private Button answerButton;
    private Button questionButton;

    // words offered for each question, one array per word button
    private String [] bt1 = {"you ","they ","you ","it ","are " ,"is ","fishing ","is ",
            "am ","breakfast ","she ","with ","she ","perfect ","they ","my ",
            "we ","to ","my ","an ","drop ","Mary ","he ","the ","you ","get "};

    private String [] bt2 = {"hi ","it ","they ","are ","I ","they ","fishes ","are ",
            "is ","is ","you ","is ","is ","my ","the ","am ","is ","the ","me ",
            "on ","dropping ","you ","you ","party ","work ","you "};

    private String [] bt3 = {"she ","you ","are ","he ","am ","we ","fish ","am ",
            "are ","are ","is ","her ","his ","girlfriend ","we ","you ","are ",
            "city ","you ","are ","","are ","are ","","is ","English "};

    private String [] bt4 = {"is ","","is ","is ","do ","are ","we ","dog ","","","it ",
            "friend ","he ","","are ","I ","our ","","are ","is ","","is ","is ","","",""};

    private String [] bt5 = {"are ","watches ","do ","are ","not ","working ","now ","dogs ",
            "they ","they ","rain ", "friends ","now ","your ","today ","to ","losing ","we ",
            "to ","he ","things ","him ","a ","enjoy ","she ","he "};

    private String [] bt6 = {"am ","watching ","not ","or ","studies ","works ","they ","the ",
            "we ","the ","raining ","are ","for ","it ","house ","learn ","loses ","are ","not ",
            "she ","is ","to ","having ","enjoying ","are ","is "};

    private String [] bt7 = {"now ","","now ","does ","studying ","","are ","barking ","","",
            "","she ","","is ","evening ","now ","","they ","is ","exam ","are ","do ","shower ",
            "is ","working ","your "};

    private String [] bt8 ={"chess ","","","","","","","bark ","","","","","","not ","","",""
            ,"","","","you ","","","","",""};

    private String [] bt9 = {"play ","is ","swimming ","sitting ","a lawyer ","","","","fighting ",
            "cook ","do ","tennis ","looking ","looking ","cleaning ","drive ","always ","other ",
            "listening ","","always ","not ","","you ","hard ","getting "};

    private String [] bt10 = {"playing ","TV ","swim ","lying ","to ","","","","fights ","cooking ",
            "not ","play ","look ","look ","clean ","learning ","luggage ","moves ","listen ","Monday ",
            "","listening ","","are ","today ","better "};

    private String [] bt11 = {"","are ","","standing ","become ","","","","","","","playing ",
            "documents ","","","","","moving ","","take ","","","","","","",};

    private String[] bt12 = {"","","","","","","","","","","","","","","","","","","","taking ","",
            "","","","",""};

    // word buttons

    private TextView b1;
    private TextView b2;
    private TextView b3;
    private TextView b4;
    private TextView b5;
    private TextView b6;
    private TextView b7;
    private TextView b8;
    private TextView b9;
    private TextView b10;
    private TextView b11;
    private TextView b12;


    Context context;
    // our texxt views
    private TextView questionView;
    private TextView answerView;

    // our edit text box
   private EditText scoreText;
   private EditText answerText; // box

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity_test2);

        //ads
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        init();

    }
    public void init() {

        // Order matters: questions[i] is shown while answers[i] is the only text accepted, so
        // reordering one array without the others mismatches prompts, answers and buttons.
        questions = new String[]{
                "Ты сейчас играешь в шахматы?","Ты смотришь телевизор?","Сейчас ты не плаваешь.", "Он сидит или стоит?", "Я не учусь на юриста.",
                                 "Мы работаем.","Они рыбачат сейчас.","Собаки лают.","Они дерутся.","Они готовят завтрак.",
                                 "Сейчас дождь не идёт.","Она играет в теннис с подругой.","Он сейчас ищет свои документы?","Не превосходно ли выглядит твоя подружка?","Сегодня мы прибираем в доме.",
                                 "Сейчас я учусь водить.","Мы всегда теряем свой багаж.","Они переезжают в другой город.","Ты меня не слушаешь.","Он сдает экзамен в понедельник.",
                                 "Ты всегда бросаешь вещи.","Мария не слушает его.","Он принимает душ.", "Тебе нравится вечеринка?","Сегодня ты упорно работаешь.",
                                 "Твой английский становится лучше?."
        };

        answers = new String[]{
                "are you playing chess now ","are you watching TV ","you are not swimming now ", "is he sitting or standing ", "I am not studying to become a lawyer ",
                "we are working ","they are fishing now ","the dogs are barking ","they are fighting ","they are cooking breakfast ",
                "it is not raining ","she is playing tennis with her friends ","is he looking for his documents now ","is not your girlfriend looking perfect ","we are cleaning the house today ",
                "I am learning to drive now ","we are always losing our luggage ","they are moving to the other city ","you are not listening to me ","he is taking an exam on Monday ",
                "you are always dropping things ","Mary is not listening to him ","he is having a shower ", "are you enjoying the party ","you are working hard today ",
                "is your English getting better "
        };

        // initialize variables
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

        //button
        answerButton = (Button) findViewById(R.id.AnswerButton);
        questionButton = (Button) findViewById(R.id.QuestionButton);


        //textivew
        questionView = (TextView) findViewById(R.id.QuestionTextView);
        answerView = (TextView) findViewById(R.id.AnswerTextView);

        //edit text
        scoreText = (EditText) findViewById(R.id.ScoreText);
        answerText = (EditText) findViewById(R.id.AnswerText);


        // word buttons
        b1 = (TextView) findViewById(R.id.bt1);
        b2 = (TextView) findViewById(R.id.bt2);
        b3 = (TextView) findViewById(R.id.bt3);
        b4 = (TextView) findViewById(R.id.bt4);
        b5 = (TextView) findViewById(R.id.bt5);
        b6 = (TextView) findViewById(R.id.bt6);
        b7 = (TextView) findViewById(R.id.bt7);
        b8 = (TextView) findViewById(R.id.bt8);
        b9 = (TextView) findViewById(R.id.bt9);
        b10 = (TextView) findViewById(R.id.bt10);
        b11 = (TextView) findViewById(R.id.bt11);
        b12 = (TextView) findViewById(R.id.bt12);


        // initialize values
        AnswerCounter = 0;
        // Shows the starting score of 0 in the score box; the answer button later reads this box
        // back as text.
        scoreText.setText(Integer.toString(AnswerCounter));

        // register our event listener

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score box is read after checkAnswer has written the new count, so the checks
                // below see the updated score. Because a wrong answer lowers the score, each
                // milestone can be reached again after falling below it.
                checkAnswer();
                String getText = scoreText.getText().toString().trim();
                if (getText.equals("10")) {
                    Toast.makeText(MainActivityTest2.this, "Хорошо! Вы на полпути к финишу",
                            Toast.LENGTH_LONG).show();

                }

                // Runs only when the score text is exactly 22.
                if (getText.equals("22")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTest2.this);
                    // With setCancelable(false), the back key does not close the dialog; only the
                    // X button or Next dismisses it.
                    builder.setTitle(".")
                            .setMessage("Отлично! можете перейти к следующему уроку")
                            .setIcon(R.drawable.smail)
                            .setCancelable(false)
                            .setNeutralButton(" X ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    })
                            .setNegativeButton("Next >>>",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // go on to the next lesson
                                            Intent toAnotherActivity = new Intent(MainActivityTest2.this,MainActivityTest3.class);
                                            startActivityForResult(toAnotherActivity, 0);

                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }


        });
        questionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuestion();
            }
        });
        // start with first question

        showQuestion();
    }

    /**
     * Moves to the next sentence and refreshes the prompt, the cleared result and answer views,
     * and the word buttons from the same index.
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

        // Wraps around: after the last sentence the index reaches questions.length and goes back
        // to 0. For example, with 26 sentences, index 25 steps to 26 and then becomes 0.
        if(currentQuestion == questions.length) {
            currentQuestion = 0; //if reach end start from beginning
        }
        // The index is already in range here, so every array lookup below uses a valid position,
        // provided all arrays match questions in length.
        questionView.setText(questions[currentQuestion]);
        answerView.setText("");
        answerText.setText("");

            // set initialer to 0 after button press;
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

            // set text into buttons
            b1.setText(bt1[currentQuestion]);
            b2.setText(bt2[currentQuestion]);
            b3.setText(bt3[currentQuestion]);
            b4.setText(bt4[currentQuestion]);
            b5.setText(bt5[currentQuestion]);
            b6.setText(bt6[currentQuestion]);
            b7.setText(bt7[currentQuestion]);
            b8.setText(bt8[currentQuestion]);
            b9.setText(bt9[currentQuestion]);
            b10.setText(bt10[currentQuestion]);
            b11.setText(bt11[currentQuestion]);
            b12.setText(bt12[currentQuestion]);


    }

    /**
     * Requires an exact match apart from letter case, spaces included. For example, "Are you
     * watching TV " matches answers[1], while "are you watching TV" without the trailing space, or
     * with a double space, does not.
     */
    public boolean isCorrect(String answer){
            return answer.equalsIgnoreCase(answers[currentQuestion]);

    }



    /**
     * Reads the answer box, writes either a success message or the expected answer into the result
     * view, then writes the new score into the score box.
     */
    public void checkAnswer() {
        String answer = answerText.getText().toString();
        if(isCorrect(answer)){
            answerView.setText("Верно!");
            AnswerCounter++;
        }
        else {
            answerView.setText("Ошибка, правильный ответ " +answers[currentQuestion]);
            // A wrong answer costs one point, floored at zero. For example, a score of 0 becomes
            // -1 and is then reset to 0, while a score of 3 becomes 2.
            AnswerCounter--;
            if(AnswerCounter < 0){
                AnswerCounter = 0;
            }
        }
        // The score is kept as text in the box as well as in AnswerCounter; the answer button's
        // milestone checks compare this text.
        scoreText.setText(Integer.toString(AnswerCounter));

    }

    /**
     * Appends one word to the answer box, first emptying the box if clear_screen is set. The
     * lookup by R.id.AnswerText finds the same box that the answerText field holds.
     */
    public void insert_text(String text) {

        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
        if (clear_screen) {
            AnswerText.setText(""); // prepare for clearing the screen
            clear_screen = false;
        }
        insert_state = true;
        last_click = true;
        AnswerText.append(text);
    }

    // Capture button clicks
    public void ButtonClickHandler(View v) {

        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);

        // An id not listed here falls through the switch, and the click does nothing.
        switch (v.getId()) {

            case R.id.bt1:
                insert_text(bt1[currentQuestion]);
                break;

            case R.id.bt2:
                insert_text(bt2[currentQuestion]);
                break;

            case R.id.bt3:
                insert_text(bt3[currentQuestion]);
                break;

            case R.id.bt4:
                insert_text(bt4[currentQuestion]);
                break;

            case R.id.bt5:
                insert_text(bt5[currentQuestion]);
                break;

            case R.id.bt6:
                insert_text(bt6[currentQuestion]);
                break;

            case R.id.bt7:
                insert_text(bt7[currentQuestion]);
                break;

            case R.id.bt8:
                insert_text(bt8[currentQuestion]);
                break;
            case R.id.bt9:
                insert_text(bt9[currentQuestion]);
                break;

            case R.id.bt10:
                insert_text(bt10[currentQuestion]);
                break;

            case R.id.bt11:
                insert_text(bt11[currentQuestion]);
                break;

            case R.id.bt12:
                insert_text(bt12[currentQuestion]);
                break;

            case R.id.buttonClear:
                insert_state = false;
                last_click = false;
                // Setting clear_screen here means the next word tap also empties the box, which is
                // already empty after the line below.
                clear_screen = true;
                AnswerText.setText("");
                break;
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_test2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
