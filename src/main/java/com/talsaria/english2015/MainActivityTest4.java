/*
 * An Android drill screen that shows a Russian sentence and lets the user build its English
 * translation by tapping up to twelve word tiles or by typing, then scores the attempt. onCreate
 * loads a banner ad and calls init, which fills parallel arrays indexed by question, finds the
 * views, wires the listeners and shows the first question. showQuestion moves a shared index that
 * wraps around, and tile taps, isCorrect and checkAnswer all read that same index. The score rises
 * on each correct check and falls on each wrong one, never below zero. Certain score values show a
 * toast or a dialog, and the dialog can open the next lesson screen.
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

public class MainActivityTest4 extends ActionBarActivity {

    /**
     * When true, the next tile tap empties the answer field before appending. It starts true and
     * is set again only by the Clear button, so typed text is wiped by the first tap after a
     * clear.
     */
    boolean clear_screen=true;
    /**
     * Set true by each tile insert and false by the Clear button; no other code in this class
     * reads it.
     */
    boolean insert_state=false;
    boolean last_click=false;
    /**
     * Parallel with answers: answers[i] is the expected English for questions[i].
     */
    private String questions[]; 
    /**
     * Each answer ends in a single space and has no punctuation, because every non-empty tile also
     * ends in a space, so tapping the right tiles in order reproduces the answer exactly.
     */
    private String answers[]; 
    /**
     * Tile K shows wordBankK[currentQuestion], so each bank needs at least as many entries as
     * there are questions. An empty string gives a tile that shows nothing and appends nothing.
     */
    private String wordBank1[];
    private String wordBank2[];
    private String wordBank3[];
    private String wordBank4[];
    private String wordBank5[];
    private String wordBank6[];
    private String wordBank7[];
    private String wordBank8[];
    private String wordBank9[];
    private String wordBank10[];
    private String wordBank11[];
    private String wordBank12[];
    private TextView wordView1;
    private TextView wordView2;
    private TextView wordView3;
    private TextView wordView4;
    private TextView wordView5;
    private TextView wordView6;
    private TextView wordView7;
    private TextView wordView8;
    private TextView wordView9;	
    private TextView wordView10;	
    private TextView wordView11;	
    private TextView wordView12;	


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

    private Button answerButton;
    private Button questionButton;
    private TextView questionView;
    private TextView answerView;
    private EditText answerText;

    /**
     * Index into questions, answers and every word bank. It starts at -1 so that the first
     * showQuestion call lands on 0.
     */
    private int currentQuestion;
    private EditText scoreText;
    /**
     * Running score, kept at zero or above and mirrored into scoreText after every change.
     */
    private int AnswerCounter;

    /**
     * init looks up views, so it has to run after setContentView has inflated the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity_test4);
        // The banner is requested once per creation of this screen.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        init();
    }

    /**
     * Builds the content arrays, resets the counters, binds views and listeners, and ends by
     * showing question 0.
     */
    public void init() {
        questions = new String[] { 
                "Ты поможешь ему позже.",
                "Ты поможешь мне передвинуть этот стол?",
                "Ты приготовишь ужин?",
                "Я не буду делать твои домашние задания за тебя.",
                "Я приготовлю несколько сэндвичей.",
                "Я позвоню тебе, когда я приеду.",
                "Они никогда не будут читать.",
                "Никто не узнает.",
                "Я переведу этот текст до 2 часов, завтра.",
                "Он придёт скоро.", 
                "Он вернется в Москву через несколько дней.",
                "Я буду играть.",
                "Они будут спрашивать.",
                "Я буду ждать вас в 5 часов.",
                "Я буду работать, когда вы придете.",
                "Ты будешь ждать её, когда самолет прилетит.",
                "Я буду заниматься, а он будет готовить ужин.",
                "Он будет мыть машину в полдень.", 
                "Что ты будешь делать в полночь?", 
                "Я не буду работать в этот момент.",
                "Они будут убирать свой дом в течении всей недели.",
                "До пятницы, мы сделаем эту работу.",
                "К сентябрю мы вернемся домой.",
                "Он опоздает на автобус.",
                "Ты будешь моим другом?",
                "Она будет работать в моей компании.",
                "Я никогда не оставлю тебя.",
                "Сэм будет здесь завтра.",
                "Я ожидаю, что она позвонит этим вечером.",
                "Я буду апельсиновый сок."
        };
        answers = new String[] { 
                 "you will help him later ", 
                 "will you help me move this table ", 
                 "will you make dinner ",
                 "I will not do your homework for you ",
                 "I will make some sandwiches ",
                 "I will call you when I arrive ",
                 "they will never read ", 
                 "nobody will know ",
                 "I will have translated this text by 2 o'clock tomorrow ",
                 "he will come soon ",
                 "he will return to Moscow in a few days ", 
                 "I will be playing ",
                 "they will be asking ",
                 "I will be waiting for you at 5 o'clock ", 
                 "I will be working when you come ",
                 "you will be waiting for her when plane arrives ", 
                 "I will be studying and he will be making dinner ",
                 "he will be washing the car at noon ", 
                 "what will you be doing at midnight ", 
                 "I will not be working at that moment ",
                 "they will be cleaning their house during all week ",
                 "by Friday we will have done this work ",
                 "by September we will have come back home ", 
                 "he will miss the bus ",
                 "will you be my friend ",
                 "she will work at my company ", 
                 "I will never leave you ",
                 "Sam will be here tomorrow ", 
                 "I expect she will phone this evening ", 
                 "I will have an orange juice "
        };

        // Set to -1 rather than 0 because showQuestion increments before reading, so the first
        // question shown is index 0.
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

        wordBank1 = new String[] { 
                "will ", "you ", "have ", "do ", "I ", "will ", "they ", "they ", "I ", "he ", "he ", "I ", "they ", "I ", "it ", "you ", "will ", "at ", "will ",
                "at ",  "they ", "we ", "September ", "will ", "be ", "she ", "you ", "he ", "she ", "he "  
        };
        wordBank2 = new String[] { 
                "be ",  "he ", "will ", "not ", "you ", "I ", "it ", "nobody ", "this ", "she ", "will ", "am ", "we ", "it ", "will ", "will ", "I ", "the ",  "you ", "works ",
                "their ", "will ", "by ", "not ", "you ", "working ", "will ", "Sam ", "will ", "orange "
        };
        wordBank3 = new String[] { 
                "have ", "will ", "you ", "have ", "will ", "you ", "be ", "we ", "will ", "it ", "be ", "will ", "be ", "you ", "I ", "for ", "and ", "car ", "be ", "I ",
                "will ", "have ", "will ", "he ", "will ", "at ", "I ", "will ", "I ",  "juice "
        };
        wordBank4 = new String[] { 
                "not ", "be ", "me ", "be ", "have ", "have ", "will ", "", "have ", "will ", "", "have ", "", "will ", "work ", "wait ", "study ", "noon ", "what ", "be ",
                "clean ", "this ", "", "missing ", "", "my ", "", "be ", "have ", "will " 
        };
        wordBank5 = new String[] { 
                "you ", "help ", "make ", "I ", "some ", "call ", "reading ", "have ", "translate ", "soon ", "return ", "be ", "will ", "for ", "you ", "be ", "be ", "will ",
                "doing ", "will ", "be ", "work ", "have ", "be ", "my ", "company ", "have ", "here ", "expect ", "I "
        };
        wordBank6 = new String[] { 
                "we ", "helping ", "maked ","your ", "making ", "called ", "read ", "will ", "translated ", "come ", "returning ", "playing ", "ask ", "be ", "be ",
                "waiting ", "studying ", "he ", "do ", "working ", "cleaning ", "by ", "we ", "miss ", "friend ", "work ", "leaved ", "there ", "expected ", "an "
        };
        wordBank7 = new String[] { 
                "they ", "helped ", "dinner ", "will ", "make ", "when ", "never ", "", "by ", "coming ", "to ", "play ", "asking ", "at ", "working ", "her ", "he ", "be "
                , "at ", "not ", "all ", "Friday ", "come ", "the ", "", "will ", "leave ", "tomorrow ", "this ", "have "  
        };
        wordBank8 = new String[] { 
                "", "", "", "you ", "", "", "not ", "", "", "", "in ", "played ", "", "5 o'clock ", "", "", "", "", "midnight ", "", "week ", "done ", "", "bus "
                , "", "", "", "", "", "do " 
        };
        wordBank9 = new String[] { 
                "him ", "move ", "", "for ", "sandwiches ", "arrive ", "", "know ", "text ", "", "a few ", "", "", "waiting ", "come ", "arrives ", "making ", "washing "
                , "", "that ", "during ", "", "back ", "", "", "", "never ", "", "phone ", "" 
        };
        wordBank10 = new String[] { 
                "help ", "me ", "", "homework ", "sandwich ", "arrived ", "", "knowed ", "2 o'clock ", "","Moscow ", "", "", "wait ", "comed ", "when ", "dinner ", "washed ",
                "", "moment ", "house ", "" ,"home ", "", "", "", "", "", "evening ", "" 
        };
        wordBank11 = new String[] { 
                "later ", "this ", "", "", "", "", "", "", "tomorrow ", "",
                "days ", "", "", "", "when ", "plane ", "make ", "wash ", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        wordBank12 = new String[] { 
                "", "table ", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };


        // These lookups depend on the layout set in onCreate, and each view ID has to exist in it.
        answerButton = (Button) findViewById(R.id.AnswerButton);
        questionButton = (Button) findViewById(R.id.QuestionButton);
        questionView = (TextView) findViewById(R.id.QuestionTextView);
        answerView = (TextView) findViewById(R.id.AnswerTextView);
        scoreText = (EditText) findViewById(R.id.ScoreText);
        answerText = (EditText) findViewById(R.id.AnswerText);
        wordView1 = (TextView) findViewById(R.id.bt1);
        wordView2 = (TextView) findViewById(R.id.bt2);
        wordView3 = (TextView) findViewById(R.id.bt3);
        wordView4 = (TextView) findViewById(R.id.bt4);
        wordView5 = (TextView) findViewById(R.id.bt5);
        wordView6 = (TextView) findViewById(R.id.bt6);
        wordView7 = (TextView) findViewById(R.id.bt7);
        wordView8 = (TextView) findViewById(R.id.bt8);
        wordView9 = (TextView) findViewById(R.id.bt9);
		wordView10 = (TextView) findViewById(R.id.bt10);
		wordView11 = (TextView) findViewById(R.id.bt11);	
		wordView12 = (TextView) findViewById(R.id.bt12);       
        AnswerCounter = 0;
        // The listener below reads this displayed text back to detect score milestones.
        scoreText.setText(Integer.toString(AnswerCounter));

        answerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // checkAnswer runs first so that the milestone check sees the updated score.
                checkAnswer();
                // The milestones compare the trimmed displayed score, not AnswerCounter. Because
                // wrong answers lower the score, a milestone can be reached and shown again. For
                // example, 12 then a wrong answer gives 11, and a correct one gives 12 and shows
                // the toast again.
                String str = scoreText.getText().toString().trim();

                if (str.equals("12")) {
                    Toast.makeText(MainActivityTest4.this, "Хорошо!", Toast.LENGTH_LONG).show();
                }
                // A score of 26 followed by a correct answer makes 27 and opens this dialog.
                if (str.equals("27")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTest4.this);
                    // setCancelable(false) means the dialog closes only through its buttons.
                    builder.setTitle(".")
                            .setMessage("Отлично! переходите к следующему уроку")
                            .setIcon(R.drawable.smail)
                            .setCancelable(false)
                            .setNeutralButton(" X ",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    })
                            .setNegativeButton("Next >>>",
                                    new DialogInterface.OnClickListener() {
                                        // Starts the next lesson with request code 0. This screen
                                        // is not finished, so it stays on the back stack
                                        // underneath.
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent toAnotherActivity = new Intent(MainActivityTest4.this, MainActivityTest5.class);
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
            public void onClick(View view) {
                showQuestion();
            }
        });
        // Shows the first question right away, so currentQuestion is a valid index before any
        // click can reach checkAnswer or the tiles.
        showQuestion();

    }

    /**
     * Advances to the next question, wrapping to the start after the last one. It then clears the
     * typed answer and the feedback text and loads the twelve tile labels for the new index.
     */
    public void showQuestion() {

        // The cur counters are incremented here and then set back to zero a few lines later.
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

        // With 30 questions, moving from index 29 gives 30, which equals the length and resets to
        // 0. The check must come before any array access to avoid going out of bounds.
        if (currentQuestion == questions.length) {
            currentQuestion = 0;
        }
        questionView.setText(questions[currentQuestion]);
        answerView.setText("");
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

        // Each tile shows its bank entry for the same index, so the tiles always match the
        // question on screen.
        wordView1.setText(wordBank1[currentQuestion]);
        wordView2.setText(wordBank2[currentQuestion]);
        wordView3.setText(wordBank3[currentQuestion]);
        wordView4.setText(wordBank4[currentQuestion]);
        wordView5.setText(wordBank5[currentQuestion]);
        wordView6.setText(wordBank6[currentQuestion]);
        wordView7.setText(wordBank7[currentQuestion]);
        wordView8.setText(wordBank8[currentQuestion]);
        wordView9.setText(wordBank9[currentQuestion]);
        wordView10.setText(wordBank10[currentQuestion]);
        wordView11.setText(wordBank11[currentQuestion]);
        wordView12.setText(wordBank12[currentQuestion]);

    }

    /**
     * Exact match ignoring case, including the trailing space. Typed text "you will help him
     * later" fails against "you will help him later ", while the tapped tiles produce the trailing
     * space.
     */
    public boolean isCorrect(String answer) {

        return answer.equalsIgnoreCase(answers[currentQuestion]);
    }

    /**
     * A correct answer adds one. A wrong answer shows the expected text, subtracts one and clamps
     * at zero. For example, a score of 0 followed by a wrong answer goes to -1 and is reset to 0.
     * In both cases the new score is written to scoreText.
     */
    public void checkAnswer() {
        String answer = answerText.getText().toString();
        if (isCorrect(answer)) {
            answerView.setText("Верно!");
            AnswerCounter++;

        } else {
            answerView.setText("Ошибка, правильный ответ "
                    + answers[currentQuestion]);

            AnswerCounter--;
            if (AnswerCounter < 0) {
                AnswerCounter = 0;
            }
        }
        scoreText.setText(Integer.toString(AnswerCounter));
    }

    // appends a word from the word bank to the answer text
    public void insert_text(String text) {
        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
        // Only the first tap after start-up or after Clear empties the field; later taps append to
        // what is there.
        if (clear_screen==true)
        {
            AnswerText.setText("");
            clear_screen=false;
        }
            insert_state=true;
            last_click=true;
            AnswerText.append(text);
    }

    /**
     * Routes clicks by view ID. Each tile ID appends that tile's bank entry for the current
     * question, and buttonClear resets the insert flags and empties the field. Any other ID does
     * nothing.
     */
    public void ButtonClickHandler(View view) {
        EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
        switch (view.getId()) {
            case R.id.bt1:
                // Reads the bank directly rather than the tile's displayed text; both give the
                // same string because showQuestion set the label from this entry.
                insert_text(wordBank1[currentQuestion]);
                break;
            case R.id.bt2:
                insert_text(wordBank2[currentQuestion]);
                break;
            case R.id.bt3:
                insert_text(wordBank3[currentQuestion]);
                break;
            case R.id.bt4:
                insert_text(wordBank4[currentQuestion]);
                break;
            case R.id.bt5:
                insert_text(wordBank5[currentQuestion]);
                break;
            case R.id.bt6:
                insert_text(wordBank6[currentQuestion]);
                break;
            case R.id.bt7:
                insert_text(wordBank7[currentQuestion]);
                break;
            case R.id.bt8:
                insert_text(wordBank8[currentQuestion]);
                break;
            case R.id.bt9:
                insert_text(wordBank9[currentQuestion]);
                break;
            case R.id.bt10:
                insert_text(wordBank10[currentQuestion]);
                break;
			case R.id.bt11:
                insert_text(wordBank11[currentQuestion]);
                break;
			case R.id.bt12:
                insert_text(wordBank12[currentQuestion]);
                break;
            // CLEAR answer text
            case R.id.buttonClear:
            	// clear_screen is set back to true so the next tile tap also clears the field,
            	// even if text was typed after this clear.
            	insert_state=false;
            	last_click=false;
            	clear_screen=true;
                AnswerText.setText("");
                break;

        } // end of switch
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_test4, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
