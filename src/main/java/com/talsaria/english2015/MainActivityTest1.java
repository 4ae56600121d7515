/*
 * Runs one translation drill: it shows a random Russian sentence and twelve word tiles, and the
 * user builds the English answer by tapping tiles. onCreate loads a banner ad and then calls init.
 * init fills the parallel arrays, finds the views, wires the buttons and shows the first question.
 * The same index, currentQuestion, is read by showQuestion, checkAnswer and ButtonClickHandler, so
 * it has to match the tiles on screen. The score rises by one for each right answer and falls by
 * one for each wrong one, never below zero. At scores of 9 and 20 the user gets a toast or a
 * dialog.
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

public class MainActivityTest1 extends ActionBarActivity {

	/**
	 * clear_screen starts true and is set true again only by the clear button. The first tile
	 * tapped after that empties the answer field before adding its word.
	 */
	boolean clear_screen=true;
	boolean insert_state=false;
	boolean last_click=false;
	/**
	 * questions and answers are parallel: entry i of answers is the expected translation of entry
	 * i of questions, and the twelve bt arrays below use the same index.
	 */
	private String[] questions;
	private String[] answers;
	private int currentQuestion;
	private Button answerButton;
	private Button questionButton;
	private TextView questionView;
	private TextView answerView;
	private EditText answerText;
	private EditText scoreText;
	/**
	 * AnswerCounter is the running score. checkAnswer keeps it at zero or above and copies it into
	 * scoreText.
	 */
	private int AnswerCounter;
	Random random = new Random();
	/**
	 * Each of b1 to b12 displays entry currentQuestion of the bt array with the same number. A tap
	 * on it appends that same string, so the shown word and the inserted word always agree.
	 */
	private TextView b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12;
	private int cur1,cur2,cur3,cur4,cur5,cur6,cur7,cur8,cur9,cur10,cur11,cur12; 
	private String[] bt1,bt2,bt3,bt4,bt5,bt6,bt7,bt8,bt9,bt10,bt11,bt12;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity_test1);
		   // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	    // The ad is requested before init runs, so the ad's loading does not wait on the drill
	    // setup or the other way round.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		init();
	}
	
	public void init()
	{
		// All 30 rows of the answers array and of every bt array must line up with this list. A
		// shorter array would throw ArrayIndexOutOfBoundsException once random picks an index
		// beyond its end.
		questions = new String[] {"Он приезжает завтра.", //  he comes tomorrow
				                  "Я часто пишу письма своей сестре.", // I often write letters to my sister
				                  "Я не занят.", //I am  not busy
				                  "Его нет дома.", //he is not at home
				                  "Они знают?", //do they know
				                  "Она не знает.", //she does not know
				                  "Он читает английские книги?", //does he read English books
				                  "У неё есть квартира?", //does she have a flat
				                  "Мы опоздали.", //we are late
				                  "Твой друг фотограф?", //is your friend a photographer
				                  "Кошкам нравится молоко.", //cats like milk
				                  "Она чистит зубы.", //she brushes her teeth
				                  "Они коллекционируют открытки.", //they collect postcards
				                  "Мы забираемся на гору.", // we climb a mountain
				                  "Я читаю журналы.", // I read magazines
				                  "Анна играет в теннис каждое воскресенье.", // Ann plays tennis every Sunday
				                  "Мы часто играем в баскетбол.", //we often play basketball
				                  "Трава - зеленая.", // grass is green
				                  "Я хожу в школу каждый день.", // I go to school every day
				                  "Мне не нравятся большие города.", // I do not like big cities
				                  "Я не ем мясо.", //I do not eat meat
				                  "Ты не очень много путешествуешь.",  //you do not travel very much
				                  "Вы играете в шахматы?", //do you play chess
				                  "У него есть новый велосипед?", // he has a new bicycle
				                  "Она часто опаздывает.", // she is often late
				                  "Здесь редко идёт дождь.", // it rarely rains here
				                  "Моя собака не любит кошек.", // my dog does not like cats
				                  "Ты любишь яблоки?", //do you like apples
				                  "Он любит мороженое?", // does he like ice-cream
				                  "Мэри живёт в Нью Йорке.", // Mary lives in New York
		                           };
		  // provide with the list of possible answers
		  
		  answers = new String[] {"he comes tomorrow ",
				                  "I often write letters to my sister ",
				                  "I am not busy ",
                                  "he is not at home ",
                                  "do they know ",
                                  "she does not know ",
                                  "does he read English books ",
                                  "does she have a flat ",
                                  "we are late ",
                                  "is your friend a photographer ",
                                  "cats like milk ",
                                  "she brushes her teeth ",
                                  "they collect postcards ",
                                  "we climb a mountain ",
                                  "I read magazines ",
                                  "Ann plays tennis every Sunday ",
                                  "we often play basketball ",
                                  "grass is green ",
                                  "I go to school every day ",
                                  "I do not like big cities ",
                                  "I do not eat meat ",
                                  "you do not travel very much ",
                                  "do you play chess ",
                                  "he has a new bicycle ",
                                  "she is often late ",
                                  "it rarely rains here ",
                                  "my dog does not like cats ",
                                  "do you like apples ",
                                  "does he like ice-cream ",
                                  "Mary lives in New York ",
		                           };
		  currentQuestion = -1;
		  AnswerCounter = 0;
		  cur1=0; cur2=0; cur3=0; cur4=0; cur5=0; cur6=0;
		  cur7=0; cur8=0; cur9=0; cur10=0; cur11=0; cur12=0;
		  // Every tile word ends in a space, like every entry in answers. For question 0, tapping
		  // "he ", "comes " and "tomorrow " builds "he comes tomorrow ", which matches answers[0]
		  // exactly.
		  bt1 = new String[]{"she ","it ","I ","you ","they ","know ","read ","have ",
				  "do ","they ","is ","it ","collect ","are ","I ","Sunday ","play ",
				  "he ","to ","do ","you ","not ","chess ","he ","are ","is ","cat ",
				  "is ","do ","New York "};
		  
		  bt2 = new String[]{"he ","I ","are ","are ","we ","do ","book ","do ","it ",
				  "your ","cat ","is ","postcards ","a ","am ","Monday ","are ","is ",
				  "is ","does ","do ","does ","checkers ","she ","you ","they ",
				  "cats ","you ","does ","it "};
		  
		  bt3 = new String[]{"are ","to ","am ","is ","now ","now ","books ","does ",
				  "we ","is ","cats ","she ","are ","they ","it ","tennis ","basketball ",
				  "green ","school ","not ","I ","do ","we ","is ","she ","it ","dog ",
				  "we ","dog ","is "};
		  
		  // Empty strings are blank tiles. Tapping one appends nothing, so a question can use
		  // fewer than twelve words.
		  bt4 = new String[]{"is ","am ","","he ","know ","","it ","not ","","are ",
				  "","","","we ","","","","red ","am ","","does ","you ","","has ",
				  "is ","","it ","","",""};
		  
		  bt5 = new String[]{"come ","letters ","busiest ","at ","does ","he ","do ",
				  "he ","are ","photographer ","milk ","her ","we ","mountain ","reads ",
				  "is ","it ","grass ","I ","I ","meat ","very ","do ","new ","often ",
				  "rains ","does ","do ","he ","up " };
		  
		  bt6 = new String[]{"comes ","letter ","busy ","does ","do ","she ","he ",
				  "she ","is ","friend ","like ","your ","they ","climbs ","magazines ",
				  "every ","we ","fennel ","go ","am ","eats ","much ","they ","now ",
				  "late ","rain ","do ","does ","she ","in "};
		  
		  bt7 = new String[]{"coms ","write ","","not ","","does ","does ","we ","late ",
				  "a ","likes ","teeth ","","climb ","read ","play ","often ","","you ",
				  "he ","not ","","you ","a ","lift ","","my ","it ","","Mary "};
		  
		  bt8 = new String[]{"","","","home ","","not ","","a ","","","","","","","","","",
				  "","are ","likes ","eat ","","play ","bicycle ","","","","","",""};
		  
		  bt9 = new String[]{"tomorrow ","my ","does ","","","","reads ","flat ","","","",
				  "brushes ","","","","plays ","","","every ","big ","","travel ","plaing ",
				  "","","here ","likes ","likes ","likes ","live "};
		  
		  bt10 = new String[]{"yesterday ","sister ","not ","","","","English ","flats ",
				  "","","","brush ","","","","Ann ","","","day ","cities ","","travels ",
				  "does ","","","rarely ","not ","like ","like ","lives "};
		  
		  bt11 = new String[]{"","often ","do ","","","","","","","","","","","","","she ","",
				  "","days ","like ","","","","","","","like ","apples ", "ice-cream ", ""};
		  
		  bt12 = new String[]{"","","","","","","","","","","","","","","","","","","","","","","",
				  "","","","","","",""};
		  
		  
		  // nextInt returns a value from 0 up to but not including questions.length, which is
		  // always a valid row in every parallel array.
		  currentQuestion = random.nextInt(questions.length);
		 
		  answerButton = (Button)this.findViewById(R.id.AnswerButton);
		  questionButton = (Button)this.findViewById(R.id.QuestionButton);
		  questionView = (TextView)this.findViewById(R.id.QuestionTextView);
		  answerView = (TextView)this.findViewById(R.id.AnswerTextView);
		  scoreText = (EditText)this.findViewById(R.id.ScoreText);
		  answerText = (EditText)this.findViewById(R.id.AnswerText);
		  
		  b1 =  (TextView)this.findViewById(R.id.bt1);
		  b2 =  (TextView)this.findViewById(R.id.bt2);
		  b3 =  (TextView)this.findViewById(R.id.bt3);
		  b4 =  (TextView)this.findViewById(R.id.bt4);
		  b5 =  (TextView)this.findViewById(R.id.bt5);
		  b6 =  (TextView)this.findViewById(R.id.bt6);
		  b7 =  (TextView)this.findViewById(R.id.bt7);
		  b8 =  (TextView)this.findViewById(R.id.bt8);
		  b9 =  (TextView)this.findViewById(R.id.bt9);
		  b10 =  (TextView)this.findViewById(R.id.bt10);
		  b11 =  (TextView)this.findViewById(R.id.bt11);
		  b12 =  (TextView)this.findViewById(R.id.bt12);
		  
		  AnswerCounter = 0;
		  // The score field is written before the listeners are attached, because the answer
		  // listener reads that text back right after checkAnswer.
		  scoreText.setText(Integer.toString(AnswerCounter));
		  // The listener reads the score from scoreText, which checkAnswer has just set. A score
		  // of 9 brings a toast and a score of 20 brings the dialog. Because wrong answers lower
		  // the score, the user can reach 9 again and see the toast more than once.
		  answerButton.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  checkAnswer();
				  String getText = scoreText.getText().toString().trim();
				  if(getText.equals("9"))
				  {
					Toast.makeText(MainActivityTest1.this,"Хорошо! Вы близки к цели", Toast.LENGTH_LONG).show();  
				  }
				  
				  if(getText.equals("20"))
				  {
				      AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityTest1.this);
				      // With setCancelable(false), Back and outside touches do not dismiss the
				      // dialog; only its buttons close it. "Next >>>" opens MainActivityTest2 without
				      // finishing this activity.
				      builder.setTitle(".").setMessage("Отлично! можете перейти к следующему уроку").setIcon(R.drawable.smail)
				             .setCancelable(false)
				             .setNeutralButton(" X ", new DialogInterface.OnClickListener() {
				                 // cancel closes the dialog and leaves the user on this screen
				                 // with the same score, so the next right answer, 21, shows no
				                 // dialog.
				                 public void onClick(DialogInterface dialog, int id) {
				                      dialog.cancel();
				                 }
				             })
				             .setNegativeButton("Next >>>", new DialogInterface.OnClickListener() {
				                 // The new activity is started on top of this one. Returning with
				                 // Back lands here with the score kept.
				                 public void onClick(DialogInterface dialog, int id) {
				                     Intent toAnotherActivity=new Intent(MainActivityTest1.this, MainActivityTest2.class);
				                     startActivityForResult(toAnotherActivity, 0);
				                 }
				             });
				      AlertDialog alert = builder.create();
				      alert.show();
				  }
			  } });

		  // Each tap on the question button shows a new random sentence without changing the
		  // score, so skipping costs nothing.
		  questionButton.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) { showQuestion(); } });
		  
		  // showQuestion runs last because it writes to the views found above.
		  showQuestion();
	}
	
	public void showQuestion() {
		 
		  currentQuestion++;
		  cur1++;cur2++;cur3++;cur4++;cur5++;cur6++;cur7++;cur8++;cur9++;cur10++;cur11++;cur12++;
		  // resets the current question if it's at the end of the list of questions.
		  if(currentQuestion == questions.length)
		  { currentQuestion = 0; }
		  currentQuestion=random.nextInt(questions.length);
		 
		  questionView.setText(questions[currentQuestion]); 
		  answerView.setText("");
		  answerText.setText("");
		  cur1=0; cur2=0; cur3=0; cur4=0; cur5=0; cur6=0;
		  cur7=0; cur8=0; cur9=0; cur10=0; cur11=0; cur12=0;
		  
		  // Each tile gets the row currentQuestion of its own array. This keeps the tiles in step
		  // with what ButtonClickHandler inserts for the same index.
		  b1.setText(bt1[currentQuestion]);b2.setText(bt2[currentQuestion]);b3.setText(bt3[currentQuestion]);b4.setText(bt4[currentQuestion]);
		  b5.setText(bt5[currentQuestion]);b6.setText(bt6[currentQuestion]);b7.setText(bt7[currentQuestion]);b8.setText(bt8[currentQuestion]);
		  b9.setText(bt9[currentQuestion]);b10.setText(bt10[currentQuestion]);b11.setText(bt11[currentQuestion]);b12.setText(bt12[currentQuestion]);
		  }
	
	/**
	 * The comparison ignores case but is otherwise exact, including the trailing space. Typed text
	 * without that final space, such as "he comes tomorrow", does not match.
	 */
	public boolean isCorrect(String answer) {
		  return answer.equalsIgnoreCase(answers[currentQuestion]);
		  }
	
	/**
	 * The feedback and the score change both use the currentQuestion that is on screen. Calling
	 * this twice on the same question counts the answer twice.
	 */
	public void checkAnswer() {
		  String answer = answerText.getText().toString();
		 
		  if(isCorrect(answer))
		  {
		  answerView.setText("Верно!");
		  AnswerCounter++;
		  }
		  else
		  { answerView.setText("Ошибка, правильный ответ " + answers[currentQuestion]);
		    AnswerCounter--;
		    // A wrong answer at score 0 gives -1, which is then clamped back to 0.
		    if(AnswerCounter < 0) { AnswerCounter = 0; } }
		  scoreText.setText(Integer.toString(AnswerCounter)); }
	
	
	/**
	 * The method looks up the answer field by id again rather than using the answerText field.
	 * last_click and insert_state are set here but are not read anywhere in this class.
	 */
	public void insert_text(String str)
	{
	  EditText AnswerText=(EditText)findViewById(R.id.AnswerText); // получили текстовое поле 
	  // Clearing happens only on the first tap after clear_screen was set. Later taps build on
	  // what is already in the field.
	  if(clear_screen) {AnswerText.setText("");clear_screen=false;}
	  insert_state = true;  last_click=true;
	  AnswerText.append(str);
	}
	
	
	
	/**
	 * The method picks the tile string by the clicked view's id and the current question index.
	 * The clear button resets the insert flags and empties the field. Any other id does nothing.
	 */
	public void ButtonClickHandler(View v)
	{ 
	 EditText AnswerText=(EditText)findViewById(R.id.AnswerText); // получили текстовое поле 
	 switch(v.getId()) 
	 { 
	  case R.id.bt1: insert_text(bt1[currentQuestion]);break; 
	  case R.id.bt2: insert_text(bt2[currentQuestion]);break; 
	  case R.id.bt3: insert_text(bt3[currentQuestion]);break; 
	  case R.id.bt4: insert_text(bt4[currentQuestion]);break; 
	  case R.id.bt5: insert_text(bt5[currentQuestion]);break; 
	  case R.id.bt6: insert_text(bt6[currentQuestion]);break; 
	  case R.id.bt7: insert_text(bt7[currentQuestion]);break; 
	  case R.id.bt8: insert_text(bt8[currentQuestion]);break; 
	  case R.id.bt9: insert_text(bt9[currentQuestion]);break; 
	  case R.id.bt10: insert_text(bt10[currentQuestion]);break; 
	  case R.id.bt11: insert_text(bt11[currentQuestion]);break; 
	  case R.id.bt12: insert_text(bt12[currentQuestion]);break;
	  // Because clear_screen is set here too, the field is also emptied again on the next tile
	  // tap.
	  case R.id.buttonClear: insert_state = false; last_click=false; clear_screen=true; AnswerText.setText(""); 
	  break; 
	    } 
      } 
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_activity_test1, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action.
			return true;
		}

		// Every other item goes to the default ActionBarActivity handling.
		return super.onOptionsItemSelected(item);
	}
}
