/*
 * A sentence-building drill: each screen shows a Russian sentence, the user taps up to twelve word
 * tiles to build an English translation in the answer field, and the answer button compares that
 * text with the stored answer and adjusts a score. init fills parallel arrays that are all indexed
 * by currentQuestion, binds the views, wires the two buttons and shows the first question.
 * showQuestion moves the shared index forward and refills the tiles, ButtonClickHandler and
 * insert_text append tile words, and checkAnswer scores the result. When the displayed score reads
 * 27, a dialog offers to open MainActivityTest4.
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

/**
 * All state lives in instance fields and is rebuilt by init on each onCreate, so the index and
 * score start over whenever the activity is recreated.
 */
public class MainActivityTest3 extends ActionBarActivity {
	
	/**
	 * questions and answers are parallel: answers[i] is the accepted English for questions[i].
	 */
	private String[] questions;
	/**
	 * Each answer ends with a trailing space because every tile word ends with one and tapped
	 * words are appended in order, so the last tapped word leaves that space in place.
	 */
	private String[] answers;
	
	/**
	 * buttonText1 through buttonText12 hold one tile word per question, and the column at
	 * currentQuestion fills the twelve tiles. Each array needs at least as many entries as
	 * questions, because the same index reads all of them. An empty string leaves its tile blank
	 * and appends nothing when tapped.
	 */
	private String[] buttonText1; //Кнопки-слова
	private String[] buttonText2; 
	private String[] buttonText3; //Кнопки-слова
	private String[] buttonText4; 
	private String[] buttonText5; //Кнопки-слова
	private String[] buttonText6; 
	private String[] buttonText7; //Кнопки-слова
	private String[] buttonText8; 
	private String[] buttonText9; //Кнопки-слова
	private String[] buttonText10; 
	private String[] buttonText11; //Кнопки-слова
	private String[] buttonText12;
	
	private Button answerButton;
	private Button questionButton;
	
	private TextView questionView;
	private TextView answerView;
	private EditText scoreText;
	/**
	 * Receives the tapped words and can also be typed into directly, and checkAnswer reads
	 * whatever text it holds.
	 */
	private EditText answerText; //Окно ответа
	/**
	 * Shared index into questions, answers and every buttonText array.
	 */
	private int currentQuestion;
	private TextView wordButton1;
	private TextView wordButton2;
	private TextView wordButton3; //Кнопки-слова
	private TextView wordButton4;
	private TextView wordButton5;
	private TextView wordButton6;
	private TextView wordButton7;
	private TextView wordButton8;
	private TextView wordButton9;
	private TextView wordButton10;
	private TextView wordButton11;
	private TextView wordButton12;
	/**
	 * Running score, shown in scoreText and never allowed below 0.
	 */
	private int AnswerCounter;
	private int cur1, cur2, cur3, cur4, cur5, cur6, cur7, cur8, cur9, cur10, cur11, cur12;
	/**
	 * When true, the next tile tap empties the answer field before appending. It starts true,
	 * becomes false after the first tap, and only the clear button sets it back to true.
	 */
	boolean clear_screen = true;
	boolean insert_state = false;
	boolean last_click = false;
	

	/**
	 * Must run after setContentView, because every findViewById below depends on the inflated
	 * layout. The arrays must also be filled before the showQuestion call at the end reads them.
	 */
	public void init() {
	
		questions = new String[]{
				"Ты занимался, когда она позвонила?",
				"Я занимался, пока он готовил ужин.",
				"Ты его слушал, когда он говорил?",
				"Она была занята.",
				"Его не было дома.",
				"Он читал английские книги?",
				"У неё была квартира?",
				"Ты видел его вчера?",
				"Я смотрел фильм вчера.",
				"Она помыла свою машину.",
				"Я жил в Японии два года.",
				"Они весь день просидели на пляже.",
				"Когда я был ребенком, я изучал английский.",
				"Ты помыл свои руки?",
				"Мы не нашли свою машину.",
				"Я видел Анну в банке.",
				"Я вернулся домой вчера.",
				"Когда ты его видел?",
				"Я закончил школу два года назад.",
				"Ты ходил куда-нибудь вчера вечером?",
				"Она пила кофе, когда я пришел.",
				"Я посмотрел две квартиры.",
				"Он любил дождь.",
				"Ты спал, когда я позвонил?",
				"Когда я пришел, мои родители пили чай.",
				"Сэм работал в поле весь день.",
				"Я вчера весь день читал.",
				"Я сказал, что возвращаюсь на следующий день.",
				"Я играл в футбол в 9 вечера."
		
		};
		
		answers = new String[]{
				"were you studying when she called ",
				"I was studying while he was making dinner ",
				"were you listening while he was talking ",
				"she was busy ",
				"he was not at home ",
				"did he read English books ",
				"did she have a flat ",
				"did you see him yesterday ",
				"I saw a movie yesterday ",
				"she washed her car ",
				"I lived in Japan for two years ",
				"they sat at the beach all day ",
				"I studied English when I was a child ",
				"did you wash your hands ",
				"we did not find our car ",
				"I saw Ann in the bank ",
				"I returned home yesterday ",
				"when did you see him ",
				"I finished school two years ago ",
				"did you go out last night ",
				"she was drinking coffee when I came in ",
				"I looked at two apartments ",
				"he liked the rain ",
				"were you sleeping when I called ",
				"when I came, my parents were having tea ",
				"Sam was working in the field all day ",
				"I was reading all day yesterday ",
				"I said I was returning the next day ",
				"I played football at 9 p.m. "
		};
		
		// Starts at -1 so that the first showQuestion increment lands on index 0.
		currentQuestion = -1;
	
	
		AnswerCounter = 0;
		cur1 = 0; cur2 = 0; cur3 = 0; cur4 = 0; cur5 = 0; cur6 = 0;
		cur7 = 0; cur8 = 0; cur9 = 0; cur10 = 0; cur11 = 0; cur12 = 0;
		
		buttonText1 = new String[]{"you ",
				"I ",
				"you ",
				"he ",
				"he ",
				"do ",
				"she ",
				"you ",
				"did ",
				"he ",
				"I ",
				"we ",
				"when ",
				"you ",
				"we ",
				"Ann ",
				"returned ",
				"he ",
				"two ",
				"you ",
				"when ",
				"I ",
				"rain ",
				"you ",
				"was ",
				"was ",
				"was ",
				"I ",
				"at "
		};
		
		buttonText2 = new String[]{
				"she ",
				"he ",
				"he ",
				"she ",
				"was ",
				"did ",
				"flat ",
				"him ",
				"I ",
				"she ",
				"he ",
				"they ",
				"I ",
				"your ",
				"it ",
				"see ",
				"return ",
				"him ",
				"years ",
				"out ",
				"she ",
				"was ",
				"he ",
				"when ",
				"were ",
				"were ",
				"were ", 
				"was ",
				"I "
		};
		
		buttonText3 = new String[]{
				"was ",
				"was ",
				"was ",
				"was ",
				"were ",
				"he ",
				"did ",
				"see ",
				"see ",
				"her ",
				"for ",
				"sat ",
				"were ",
				"his ",
				"did ",
				"saw ",
				"was ",
				"his ",
				"school ",
				"last ",
				"was ",
				"look ",
				"was ",
				"I ",
				"when ",
				"all ",
				"all ",
				"said ",
				"9 p.m. "
		};
		
		buttonText4 = new String[]{
				"were ",
				"were ",
				"were ",
				"were ",
				"did ",
				"was ",
				"do ",
				"saw ",
				"saw ",
				"did ",
				"Japan ",
				"say ",
				"was ",
				"did ",
				"was ",
				"I ",
				"",
				"you ",
				"I ",
				"night ",
				"were ",
				"looked ",
				"",
				"were ",
				"where ",
				"day ",
				"day ",
				"were ",
				""
		};
		
		buttonText5 = new String[]{
				"did ",
				"studying ",
				"listen ",
				"busy ",
				"not ",
				"read ",
				"have ",
				"did ",
				"yesterday ",
				"car ",
				"in ",
				"at ",
				"English ",
				"wash ",
				"not ",
				"the ",
				"were ",
				"see ",
				"did ",
				"did ",
				"drink ",
				"at ",
				"the ",
				"was ",
				"I ",
				"Sam ",
				"I ",
				"the ",
				"was "
		};
		
		buttonText6 = new String[]{
				"studying ",
				"study ",
				"listening ",
				"busying ",
				"home ",
				"haved ",
				"",
				"does ",
				"a ",
				"wash ",
				"live ",
				"all ",
				"a ",
				"washing ",
				"find ",
				"bank ",
				"I ",
				"was ",
				"was ",
				"I ",
				"drinking ",
				"apartments ",
				"like ",
				"sleep ",
				"my ", 
				"working ",
				"readed ",
				"returning ",
				"were "
		};
		
		buttonText7 = new String[]{
				"study ",
				"while ",
				"talk ",
				"busied ",
				"at ",
				"reading ",
				"having ",
				"yesterday ",
				"",
				"washed ",
				"lived ",
				"day ",
				"child ",
				"hands ",
				"finding ",
				"in ",
				"home ",
				"did ",
				"finish ",
				"go ",
				"I ",
				"two ",
				"liked ",
				"sleeping ",
				"came, ",
				"worked ",
				"reading ",
				"returned ",
				"football "
		};
		
		buttonText8 = new String[]{
				"",
				"",
				"",
				"",
				"",
				"",
				"a ",
				"",
				"movie ",
				"",
				"",
				"",
				"did ",
				"",
				"",
				"was ",
				"yesterday ",
				"",
				"",
				"was ",
				"in ", 
				"",
				"",
				"",
				"parents ",
				"in ",
				"",
				"",
				""
		};
		
		buttonText9 = new String[]{
				"when ",
				"make ",
				"talking ",
				"",
				"",
				"English ",
				"",
				"",
				"",
				"",
				"two ",
				"the ",
				"studied ",
				"was ",
				"car ",
				"",
				"",
				"were ",
				"finished ",
				"",
				"came ", 
				"",
				"",
				"call ",
				"having ",
				"the ",
				"yesterday ",
				"next ",
				"played "
		};
		
		buttonText10 = new String[]{
				"call ",
				"making ",
				"while ",
				"",
				"",
				"books ",
				"",
				"",
				"",
				"",
				"years ",
				"beach ",
				"study ",
				"were ",
				"our ",
				"",
				"",
				"when ",
				"ago ",
				"",
				"coffee ", 
				"",
				"",
				"called ",
				"tea ",
				"field ",
				"",
				"day ",
				"playing "
		};
		
		buttonText11 = new String[]{
				"called ",
				"dinner ",
				"did ",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"studying ",
				"",
				"their ",
				"",
				"",
				"",
				"",
				"",
				"did ", 
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				""
		};
		
		buttonText12 = new String[]{
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"", 
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				""
		};
		
		answerButton = (Button) findViewById(R.id.AnswerButton);
		questionButton = (Button) findViewById(R.id.QuestionButton);
		questionView = (TextView) findViewById(R.id.QuestionTextView);
		answerView = (TextView) findViewById(R.id.AnswerTextView);
		scoreText = (EditText) findViewById(R.id.ScoreText);
		answerText = (EditText) findViewById(R.id.AnswerText);
		
		wordButton1 = (TextView) findViewById(R.id.bt1);
		wordButton2 = (TextView) findViewById(R.id.bt2);
		wordButton3 = (TextView) findViewById(R.id.bt3);
		wordButton4 = (TextView) findViewById(R.id.bt4);
		wordButton5 = (TextView) findViewById(R.id.bt5);
		wordButton6 = (TextView) findViewById(R.id.bt6);
		wordButton7 = (TextView) findViewById(R.id.bt7);
		wordButton8 = (TextView) findViewById(R.id.bt8);
		wordButton9 = (TextView) findViewById(R.id.bt9);
		wordButton10 = (TextView) findViewById(R.id.bt10);
		wordButton11 = (TextView) findViewById(R.id.bt11);
		wordButton12 = (TextView) findViewById(R.id.bt12);
		
		AnswerCounter = 0;

		// Shows 0 before any answer has been checked.
		scoreText.setText(Integer.toString(AnswerCounter));
		
		answerButton.setOnClickListener(
			new View.OnClickListener() {
			    @Override
			    public void onClick(View v)
			    {
			    	// checkAnswer updates scoreText first, so the threshold checks below see the
			    	// new score.
			    	checkAnswer();
			    	String getText = scoreText.getText().toString().trim();
			    	// Compares the displayed text rather than the counter. The toast appears
			    	// whenever the score lands on 12, whether it rose from 11 or fell from 13.
			    	if (getText.equals("12")) {
			    		Toast.makeText(MainActivityTest3.this, "Хорошо!", Toast.LENGTH_LONG).show();	    	}
			    	// At 27 correct the score reaches a dialog that cannot be dismissed by back or
			    	// outside taps; only " X " or "Next >>>" closes it.
			    	if (getText.equals("27")) {
			    		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTest3.this);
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
			                       Intent toAnotherActivity =new Intent(MainActivityTest3.this, MainActivityTest4.class);
			                       // Opens MainActivityTest4 with request code 0. The dialog's own
			                       // button does not close this screen.
			                       startActivityForResult(toAnotherActivity, 0);
			                 }
			                 });
			                AlertDialog alert = builder.create();
			                alert.show();
			    	}
			    }
			}
		);
		
		// Moves on to the next question without scoring the current one.
		questionButton.setOnClickListener(
			new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	showQuestion();
			    										}
										}
						);
					
		// Displays question 0 as soon as the screen is set up.
		showQuestion();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity_test3);
		// Requests an ad for the AdView in the layout before the drill is initialised.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		init();
	}


	
	public void showQuestion() {
		// Wraps past the last question. With 29 questions, index 28 advances to 29, which equals
		// the length and resets to 0, so the drill cycles with no end state.
		currentQuestion++;
		cur1++;cur2++;cur3++;cur4++;cur5++;cur6++;
		cur7++;cur8++;cur9++;cur10++;cur11++;cur12++;
		if (currentQuestion == questions.length) {
			currentQuestion = 0;
		}
		
		questionView.setText(questions[currentQuestion]);
		// Clears the previous feedback and the built answer. clear_screen is not reset here, so
		// later tile taps append to this emptied field.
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
		// Each tile shows its array's entry for the current question, which is also the text that
		// a tap on it appends.
		wordButton1.setText(buttonText1[currentQuestion]);
		wordButton2.setText(buttonText2[currentQuestion]);
		wordButton3.setText(buttonText3[currentQuestion]);
		wordButton4.setText(buttonText4[currentQuestion]);
		wordButton5.setText(buttonText5[currentQuestion]);
		wordButton6.setText(buttonText6[currentQuestion]);
		wordButton7.setText(buttonText7[currentQuestion]);
		wordButton8.setText(buttonText8[currentQuestion]);
		wordButton9.setText(buttonText9[currentQuestion]);
		wordButton10.setText(buttonText10[currentQuestion]);
		wordButton11.setText(buttonText11[currentQuestion]);
		wordButton12.setText(buttonText12[currentQuestion]);
	}
	
	public boolean isCorrect(String answer) {
		// The match is exact apart from case, including spaces and punctuation. Tapping "she ",
		// "was " and "busy " for index 3 builds "she was busy ", which equals answers[3], while
		// the same words without the final space would fail.
		return (answer.equalsIgnoreCase(answers[currentQuestion]));
	}

	public void checkAnswer() {
		// The text is read as is, with no trimming, so a typed answer must reproduce the trailing
		// space as well.
		String answer = answerText.getText().toString();
		if (isCorrect(answer)) {
			answerView.setText("Верно!");
			AnswerCounter++;
		}
		else {
			// A wrong answer shows the expected sentence and costs one point.
			answerView.setText("Ошибка, правильный ответ "+ answers[currentQuestion]);
			AnswerCounter--;
			// Clamps the score at zero: with a score of 0, a miss goes to -1 and is set back to 0.
			if (AnswerCounter < 0) { AnswerCounter = 0;}
		}
		// Keeping scoreText in step with AnswerCounter is what lets the answer button's "12" and
		// "27" checks work.
		scoreText.setText(Integer.toString(AnswerCounter));
	}
	
    /**
     * Appends one tile word to the answer field, which it looks up again by the same id that
     * answerText uses.
     */
    public void insert_text(String text)
    {
    	
    	EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
       // Only the first tap after start or after clear empties the field. Later taps keep building
       // on what is there.
       if (clear_screen) {
       	AnswerText.setText("");
       	clear_screen = false;
       }
       
       insert_state = true;
       last_click = true;
       AnswerText.append(text);
    }

    /**
     * Handles clicks from the tiles and the clear button by view id. Each tile re-reads its word
     * from the array at the current index rather than from the view's text.
     */
    public void ButtonClickHandler(View v) {
   	 EditText AnswerText = (EditText) findViewById(R.id.AnswerText);
        switch (v.getId()) {
           case R.id.bt1:
        	   insert_text(buttonText1[currentQuestion]);
           	break;
           case R.id.bt2:
        	   insert_text(buttonText2[currentQuestion]);
           break;
           case R.id.bt3:
        	   insert_text(buttonText3[currentQuestion]);
           break;
           case R.id.bt4:
        	   insert_text(buttonText4[currentQuestion]);
           break;
           case R.id.bt5:
        	   insert_text(buttonText5[currentQuestion]);
           break;
           case R.id.bt6:
        	   insert_text(buttonText6[currentQuestion]);
           break;
           case R.id.bt7:
        	   insert_text(buttonText7[currentQuestion]);
           break;
           case R.id.bt8:
        	   insert_text(buttonText8[currentQuestion]);
           break;
           case R.id.bt9:
        	   insert_text(buttonText9[currentQuestion]);
           break;
           case R.id.bt10:
        	   insert_text(buttonText10[currentQuestion]);
           break;
           case R.id.bt11:
        	   insert_text(buttonText11[currentQuestion]);
           break;
           case R.id.bt12:
        	   insert_text(buttonText12[currentQuestion]);
           break;
           // Clear empties the field and re-arms clear_screen. With no break, this case falls
           // through to default, which only breaks.
           case R.id.buttonClear:
        	   insert_state = false;
        	   last_click = false;
        	   clear_screen = true;
        	   AnswerText.setText("");
           default:
           break;
        }
    }
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_activity_test3, menu);
		// Returning true shows the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed with no action, and any other item goes to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
