/*
 * Runs a percentage-decrease quiz on a custom Android view. rand_targil_mult picks a number and a
 * percentage for the current level and computes the decreased result into pitaron. It then
 * scatters that result among random decoys on the six cards of the first and last columns of
 * borde. onDraw paints the cards, a progress picture, the exercise line and the help, levels and
 * language buttons, and a full-screen instruction page when flag_lng is non-zero. onTouchEvent
 * records what was pressed on ACTION_DOWN and acts on ACTION_UP, calling invalidate to repaint;
 * onSizeChanged must run before the first onDraw, because it decodes and scales every bitmap
 * onDraw uses.
 */
package perlin.percentage1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lays the screen out as COL equal columns by SCREEN_PART equal bands: rows 0 to ROW-1 hold the
 * side cards and the middle picture, and the last band holds the buttons and the exercise line.
 */
public class GameView extends View {
    
    final int ROW = 3;//מספר שורות
    final int COL = 5;//מספר עמודות
    final int SCREEN_PART = ROW + 1;//לכל עמוד יש מספר חלקים אופקים של תמונה 
    final int PLACE_TEXT_X = 20;
    final int PLACE_TEXT_Y = 12;
    /**
     * Card background drawn under each side number, scaled to exactly one card.
     */
    private Bitmap red;
    /**
     * Full-screen picture drawn over the cards once num_targil reaches 8, together with the
     * restart prompt.
     */
    private Bitmap a1;
    /**
     * a2 to a9 are the progress pictures: onDraw shows a9 when num_targil is 0 and steps down to
     * a2 at 7, each scaled to three cards by three cards so it fills the middle columns.
     */
    private Bitmap a2;
    private Bitmap a3;
    private Bitmap a4;
    private Bitmap a5;
    private Bitmap a6;
    private Bitmap a7;
    private Bitmap a8;
    private Bitmap a9;
    /**
     * Background of both the levels button at the bottom right and the help button at the bottom
     * left.
     */
    private Bitmap levels_pic;
    /**
     * Language button image, one card wide and a quarter card high, drawn 3.75 card heights from
     * the top inside the bottom band.
     */
    private Bitmap lng_pic;
    /**
     * Full-screen backdrop painted before the instruction text whenever flag_lng is non-zero,
     * hiding the game underneath.
     */
    private Bitmap black;
 
    /**
     * Text paints; every size is multiplied by scale, so with a density of 3 the 15 of redPaint
     * becomes 45 pixels. redPaint labels the buttons, sidePaint the card numbers, framePaint the
     * instruction lines, nicePaint the restart prompt and aimyelloPaint the exercise line.
     */
    private Paint redPaint;
    private Paint sidePaint;
    private Paint framePaint;
    private Paint nicePaint;
    private Paint aimyelloPaint;
  
    private int screenW;//רוחב המסך
    private int screenH;//גובה המסך
    private int scaledCardW;//רוחב התמונה
    private int scaledCardH;//גובה התמונה
    /**
     * Display density read once in the constructor, before any paint is built, so text keeps the
     * same physical size across screens.
     */
    private float scale;
    
    /**
     * Press flags: ACTION_DOWN sets them from where the finger lands and ACTION_UP reads and
     * clears them, so each action takes effect on release.
     */
    boolean flag_restart_down = false;
    /**
     * Set when the press lands on any side card, right or wrong; ACTION_UP clears it.
     */
    boolean donw_flag = false;
    /**
     * Set only when the pressed card's tocha equals pitaron; the test compares values, so any card
     * holding that value counts, whatever its position.
     */
    boolean flag_right = false;
    boolean flag_level = false;
    boolean fleg_help = false;
    /**
     * Help depth shown under the exercise: 0 is none and 1 to 3 show more of the working. Levels 1
     * to 8 cycle 0 to 3, level 9 cycles 0 to 2, and each new exercise or level resets it to 0.
     */
    int help_on_off = 0;
    
    /**
     * Set when the press lands on the language button; on release flag_lng advances.
     */
    boolean fleg_ins = false;
    /**
     * Set when an instruction page is open and the press lands above the bottom band; on release
     * the page closes.
     */
    boolean fleg_retu = false;
    
    
    protected Context myContext;
    /**
     * 0 shows the game; 1 to 8 each show one instruction page over a black screen. The language
     * button steps it 0, 1, ..., 8 and back to 0.
     */
    int flag_lng = 0;
    /**
     * Gong played on each correct answer; it is created in the constructor and released when the
     * view leaves its window.
     */
    MediaPlayer mAudio;
    int level = 1;//רמת התרגילים, 1 עד 9
    /**
     * Count of correct answers in the current round, 0 to 8. Values 0 to 7 pick the progress
     * picture; 8 ends the round, shows the full-screen picture and waits for a tap to reset to 0.
     */
    int num_targil = 0;
    /**
     * Only columns 0 and COL-1 are filled with objects and the middle columns stay null, so every
     * loop over it tests j == 0 || j == COL - 1 before touching an element.
     */
    protected CardPlaceAndNumber[][] borde;

	
	/**
	 * Value of the current exercise, num1 minus num2 percent of num1, checked against the tocha of
	 * a pressed card.
	 */
	int pitaron;
	/**
	 * num1 is the number to decrease and num2 the percentage; both are chosen per level in
	 * rand_targil_mult.
	 */
	int num1, num2;
		
    
    /**
     * Builds the paints, loads the gong, creates the six side cards and picks the first exercise.
     * Bitmaps are left for onSizeChanged because their sizes depend on the view.
     */
    public GameView(Context context) {
        super(context);
        
        myContext = context;
        scale = myContext.getResources().getDisplayMetrics().density;
        mAudio = MediaPlayer.create(myContext, R.raw.gong);
         
        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setTextAlign(Paint.Align.LEFT);
        redPaint.setTextSize(15 * scale);
        
        sidePaint = new Paint();
        sidePaint.setAntiAlias(true);
        sidePaint.setColor(Color.BLACK);
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setTextAlign(Paint.Align.LEFT);
        sidePaint.setTextSize(23 * scale);
        
        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(Color.YELLOW);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setTextAlign(Paint.Align.LEFT);
        framePaint.setTextSize(20 * scale);
        
        nicePaint = new Paint();
        nicePaint.setAntiAlias(true);
        nicePaint.setColor(Color.BLUE);
        nicePaint.setStyle(Paint.Style.STROKE);
        nicePaint.setTextAlign(Paint.Align.LEFT);
        nicePaint.setTextSize(50 * scale);
        
        aimyelloPaint = new Paint();
        aimyelloPaint.setAntiAlias(true);
        aimyelloPaint.setColor(Color.YELLOW);
        aimyelloPaint.setStyle(Paint.Style.STROKE);
        aimyelloPaint.setTextAlign(Paint.Align.LEFT);
        aimyelloPaint.setTextSize(25 * scale);
        
        // Row-major: borde[i][j] is row i, column j, matching the drawing position scaledCardW*j,
        // scaledCardH*i.
        borde = new CardPlaceAndNumber[ROW][COL]; //יצירת מערך
        
        for (int i = 0; i <= ROW -1;i++)
            {
            	for (int j = 0;j <= COL -1;j++)
            	{
            		if (j == 0 || j == COL -1)  {//רק העמודה הראשונה והעמודה האחרונה
            										borde[i][j] = new CardPlaceAndNumber ( 1, 1, 1, false, 1);
            		}
            	}
            } 
        
        // Must come after the loop above, because rand_targil_mult writes tocha on every side card
        // and would meet null elements otherwise.
        rand_targil_mult();
        
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view leaves its window when its activity is destroyed, so the gong is freed here.
        mAudio.release();
    }
 
    /**
     * Runs when the view first gets a size and again on each later size change. Each run decodes
     * every bitmap afresh from resources before scaling it, so scaling is never applied on top of
     * an already scaled copy.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
 
        super.onSizeChanged(w, h, oldw, oldh);
 
        screenW = w;//רוחב המסך
        screenH = h;//גובה המסך
 
        red = BitmapFactory.decodeResource(myContext.getResources(),
        						R.drawable.red5);
        a1 = BitmapFactory.decodeResource(myContext.getResources(),
						R.drawable.a1);
        a2 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a2);
        a3 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a3);
        a4 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a4);
        a5 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a5);
        a6 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a6);
        a7 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a7);
        a8 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a8);
        a9 = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.a9);
        levels_pic = BitmapFactory.decodeResource(myContext.getResources(),
					        		R.drawable.levels_pic);
        lng_pic = BitmapFactory.decodeResource(myContext.getResources(),
				        		R.drawable.lng_pic);
        
        black = BitmapFactory.decodeResource(myContext.getResources(),
				        		R.drawable.black);
 
        int smallSizeW;
        int bigSizeW;
 
        // Card height comes from the longer side and card width from the shorter, so the grid is
        // laid out for portrait whichever way the size arrives.
        if (screenW > screenH) {
            smallSizeW = screenH;
            bigSizeW = screenW;
        } else {
            smallSizeW = screenW;
            bigSizeW = screenH;
        }
        // Integer division: on a 1080 by 1920 portrait view, scaledCardH = 1920/4 = 480 and
        // scaledCardW = 1080/5 = 216; any remainder pixels stay unused at the right and bottom
        // edges.
        scaledCardH = bigSizeW / SCREEN_PART;//צריך להיות אינטיגור
        scaledCardW = smallSizeW / (COL);//צריך להיות אינטיגור
 
        red = Bitmap.createScaledBitmap(red, scaledCardW, scaledCardH,
                false);
        levels_pic = Bitmap.createScaledBitmap(levels_pic, scaledCardW, scaledCardH,
        					false);
        // A quarter card high: 480/4 = 120 pixels in the example above, so the button fits between
        // 3.75 and 4 card heights.
        lng_pic = Bitmap.createScaledBitmap(lng_pic, scaledCardW, scaledCardH/4,
        									false);
      
        
        // black and a1 cover the whole view, so they use the raw width and height rather than card
        // multiples.
        black = Bitmap.createScaledBitmap(black, screenW, screenH,
				false);
        a1 = Bitmap.createScaledBitmap(a1, screenW, screenH,
				false);
        // Three by three cards, e.g. 648 by 1440 pixels, drawn at column 1, row 0 to fill exactly
        // the area between the two side columns.
        a2 = Bitmap.createScaledBitmap(a2, scaledCardW*3, scaledCardH*3,
				false);
        a3 = Bitmap.createScaledBitmap(a3, scaledCardW*3, scaledCardH*3,
				false);
        a4 = Bitmap.createScaledBitmap(a4, scaledCardW*3, scaledCardH*3,
				false);
        a5 = Bitmap.createScaledBitmap(a5, scaledCardW*3, scaledCardH*3,
				false);
        a6 = Bitmap.createScaledBitmap(a6, scaledCardW*3, scaledCardH*3,
				false);
        a7 = Bitmap.createScaledBitmap(a7, scaledCardW*3, scaledCardH*3,
				false);
        a8 = Bitmap.createScaledBitmap(a8, scaledCardW*3, scaledCardH*3,
				false);
        a9 = Bitmap.createScaledBitmap(a9, scaledCardW*3, scaledCardH*3,
				false);
    }
 
    /**
     * Paints in layers, later calls drawing over earlier ones: bottom buttons, progress picture,
     * side cards, end-of-round picture, exercise line, then the language button and, if a page is
     * open, the black backdrop and its text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        
    	// Levels button in the last column of the bottom band, labelled with the current level.
    	canvas.drawBitmap(levels_pic, scaledCardW*(COL-1), scaledCardH*ROW, null);
    	canvas.drawText("Levels:"+Integer.toString(level), (scaledCardW*(COL-1)) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH/2), redPaint);
    	
    	// Help button reuses levels_pic, shifted right from the left edge by scaledCardW/50.
    	canvas.drawBitmap(levels_pic, (scaledCardW/50), scaledCardH*ROW, null);
    	
    	// The label names the help depth. At depth 1 the second line sits 11/24 + 1/4 = 17/24 of a
    	// card below the top of the band, while depths 2 and 3 place it at 3/4.
    	if (help_on_off == 0) canvas.drawText("Help off:", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH/2), redPaint);
    	else if (help_on_off == 1) {
    		canvas.drawText("Help on:", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH/4)+(scaledCardH/4), redPaint);
    		canvas.drawText("     1", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH*11/24)+(scaledCardH/4), redPaint);
    	}
    	else if (help_on_off == 2) {
    		canvas.drawText("Help on:", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH/2), redPaint);
    		canvas.drawText("    2", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH*3/4), redPaint);
    	}
    	else if (help_on_off == 3) {
    		canvas.drawText("Help on:", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH/2), redPaint);
    		canvas.drawText("    3", (scaledCardW/50) + (scaledCardW/10), (scaledCardH*ROW) +(scaledCardH*3/4), redPaint);
    	}
     	        
     	// The picture counts down as answers come in: a9 at 0, a8 at 1, down to a2 at 7. At 8 none
     	// of these tests match, and a1 is drawn further down instead.
     	if (num_targil == 0) {
     		canvas.drawBitmap(a9, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 1) {
     		canvas.drawBitmap(a8, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 2) {
     		canvas.drawBitmap(a7, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 3) {
     		canvas.drawBitmap(a6, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 4) {
     		canvas.drawBitmap(a5, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 5) {
     		canvas.drawBitmap(a4, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 6) {
     		canvas.drawBitmap(a3, scaledCardW*1, scaledCardH*0, null);
     	}
     	if (num_targil == 7) {
     		canvas.drawBitmap(a2, scaledCardW*1, scaledCardH*0, null);
     	}	
     	
     	
        
        // Draws each side card's background, then its number; the x offset depends on the digit
        // count so that longer numbers start nearer the card's left edge.
        for (int i = 0; i <= ROW-1;i++)
        {
        	for (int j = 0;j <= COL -1;j++)
        	{
        		if (j == 0 || j == COL -1)  {//לצבוע את העמודה הראשונה ואת העמודה האחרונה
        			canvas.drawBitmap(red, (scaledCardW * j), (scaledCardH * i), null);
    
        			if (j == 0) {
        				// Four-digit values start at scaledCardW/12 and shorter ones at a quarter
        				// card (scaledCardW/2 - scaledCardW/4); with 216 pixel cards that is 18
        				// against 54 pixels in.
        				if (borde[i][j].tocha >= 1000)
        					canvas.drawText(Integer.toString(borde[i][j].tocha), (scaledCardW * j ) + ( scaledCardW/12 ),
        						       (scaledCardH*i) + (scaledCardH/2+scaledCardH/12), sidePaint);
        				else
        					canvas.drawText(Integer.toString(borde[i][j].tocha), (scaledCardW * j ) + ( scaledCardW/2 - scaledCardW/4),
        																		(scaledCardH*i) + (scaledCardH/2+scaledCardH/12), sidePaint);
        			}
        			if (j == COL -1) {
        				// The right column adds a third case: values of five or more digits start
        				// at the card's left edge itself.
        				if (borde[i][j].tocha >= 1000 && borde[i][j].tocha < 10000)
        					canvas.drawText(Integer.toString(borde[i][j].tocha), (scaledCardW * j ) + ( scaledCardW/12 ),
        						       (scaledCardH*i) + (scaledCardH/2+scaledCardH/12), sidePaint);
        				if (borde[i][j].tocha >= 10000)
        					canvas.drawText(Integer.toString(borde[i][j].tocha), (scaledCardW * j ) - ( scaledCardW*0),
        						       (scaledCardH*i) + (scaledCardH/2+scaledCardH/12), sidePaint);
        				if (borde[i][j].tocha < 1000 )
        					canvas.drawText(Integer.toString(borde[i][j].tocha), (scaledCardW * j ) + ( scaledCardW/2 - scaledCardW/4),
        						       (scaledCardH*i) + (scaledCardH/2+scaledCardH/12), sidePaint);
        					
        			}
        		}
     		}
        }
        // Drawn after the cards, so the full-screen a1 covers them, with the restart prompt in
        // nicePaint on top.
        if (num_targil == 8) {
        	canvas.drawBitmap(a1, 0, 0, null);
    		canvas.drawText("Press to ", scaledCardW*1, scaledCardH*3, nicePaint);
     		canvas.drawText(" restart", scaledCardW*1, (float) (scaledCardH*3.8), nicePaint);
     	}
      
     	 // Exercise line in the bottom band, hidden at the end of a round; its form depends on
     	 // help_on_off.
     	 if (num_targil != 8) {
     		if (help_on_off == 0) {
           		// Depth 0 shows only the exercise, e.g. "430- 10%"; when num1 has four or more
           		// digits the line starts further left, at 1.5 instead of 1.8 card widths.
           		if ( num1 < 1000 ) canvas.drawText( Integer.toString(num1)+"- "+Integer.toString(num2) + "%", (float) (1.8*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
           		else canvas.drawText( Integer.toString(num1)+"- "+Integer.toString(num2) + "%", (float) (1.5*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     		}
     		else if (help_on_off == 1) {
       			// Depth 1 writes num1- beside a fraction: (num2 X num1) over a dashed rule over
       			// 100, spread over text lines between 3.3 and 3.7 card heights.
       			if ( num1 < 1000 ) {
       				canvas.drawText(Integer.toString(num1)+"-", (float) ((1.1*scaledCardW)+(0.1*scaledCardW)), (float) (3.55*scaledCardH), aimyelloPaint);
       				canvas.drawText(" ("+Integer.toString(num2) + "X" + Integer.toString(num1) + ")", (float) ((1.1*scaledCardW)+(0.9*scaledCardW)), (float) (3.3*scaledCardH), aimyelloPaint);
       				canvas.drawText("------------", (float) ((1.1*scaledCardW)+(0.97*scaledCardW)), (float) (3.5*scaledCardH), aimyelloPaint);
       				canvas.drawText("100", (float) ((1.1*scaledCardW)+(1.35*scaledCardW)), (float) (3.7*scaledCardH), aimyelloPaint);
       				
       			}
       			else {
       				canvas.drawText(Integer.toString(num1)+"-", (float) ((1.1*scaledCardW)), (float) (3.55*scaledCardH), aimyelloPaint);
       				canvas.drawText(" ("+Integer.toString(num2) + "X" + Integer.toString(num1) + ")", (float) ((1.1*scaledCardW)+(0.9*scaledCardW)), (float) (3.3*scaledCardH), aimyelloPaint);
       				canvas.drawText("-------------", (float) ((1.1*scaledCardW)+(1.1*scaledCardW)), (float) (3.5*scaledCardH), aimyelloPaint);
       				canvas.drawText("100", (float) ((1.1*scaledCardW)+(1.35*scaledCardW)), (float) (3.7*scaledCardH), aimyelloPaint);
       				
       			}
      		}
     		else if (help_on_off == 2) {
     			// Depth 2 rewrites the percentage as the fraction that fits each level's fixed
     			// percentage: 50% as /2, 10% as /10, 1% as /100, 5% as /20 and 25% as /4.
     			if (level == 1) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "/2)", (float) (1.5*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 2) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "/10)", (float) (1.33*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 3) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "/100)", (float) (1.16*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			// Levels 4 and 5 use multiples of 10 percent, shown as num2/10 tenths: 70- 30%
     			// becomes 70-(70x3/10).
     			if (level == 4) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "x" + (Integer.toString (num2/10))+"/10)", (float) (1.25*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 5) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "x" + (Integer.toString (num2/10))+"/10)", (float) (1.25*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 6) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "/20)", (float) (1.33*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			// Level 7 uses multiples of 5 percent, shown as num2/5 twentieths: 40- 15% becomes
     			// 40-(40x3/20).
     			if (level == 7) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "x" + (Integer.toString (num2/5))+"/20)", (float) (1.23*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 8) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1) + "/4)", (float) (1.45*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			// Level 9 has no shorter fraction, so depth 2 already prints the amount taken off:
     			// 2500- 7% becomes 2500-(175).
     			if (level == 9) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.4*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     		}
     		else if (help_on_off == 3) {
     			// Depth 3 prints the amount taken off, num1*num2/100, leaving a single
     			// subtraction; e.g. 430- 10% becomes 430-(43).
     			if (level == 1) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.55*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 2) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.55*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 3) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.5*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 4) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.55*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 5) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.45*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 6) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.45*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 7) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.45*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     			if (level == 8) 
     				canvas.drawText(Integer.toString(num1)+"-("+Integer.toString(num1*num2/100) + ")", (float) (1.45*scaledCardW), (float) (3.3*scaledCardH), aimyelloPaint);
     		}
     	}
     	
     	// With no page open, the language button is labelled "Ins:". Otherwise the screen is
     	// blacked out, the button shows the page's language code, and the page's lines follow.
     	if (flag_lng == 0) {
     		canvas.drawBitmap(lng_pic, scaledCardW*2, (float) (3.75*scaledCardH), null);
    		canvas.drawText("Ins:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
     	}
     	else {
     		canvas.drawBitmap(black, 0, 0, null);
     	
     		canvas.drawBitmap(lng_pic, scaledCardW*2, (float) (3.75*scaledCardH), null);
     	
     		if (flag_lng == 1) {	
    			canvas.drawText("EN:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			
     			// Line k is placed at k times framePaint's text size, so the line spacing equals
     			// the font size; at 20 * 3 = 60 pixels, the eighteenth baseline sits at 1080
     			// pixels.
     			canvas.drawText("Choose the correct answer to the", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("precent exercise.", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("At the bottom of the screen", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("you can see ", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("number - percentage.", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText(" Decrease  the number", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("by the percentage.", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Click on the solution", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("beside the smiley.", 0, (float)( 9*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("For help:", 0, (float)( 10*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("click on the help button.", 0, (float)( 11*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("You can click help", 0, (float)( 12*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("several of times.", 0, (float)( 13*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Click on the levels button", 0, (float)( 14*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("to change the  exercise's levels.", 0, (float)( 15*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("At the end of the game", 0, (float)( 16*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("click on the screen", 0, (float)( 17*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("to restart.", 0, (float)( 18*framePaint.getTextSize()), framePaint);			
     		}
     		
     		if (flag_lng == 2) {
     			
        		canvas.drawText("ES:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("Elija la respuesta correcta ", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("a la ejercicio de Porcentaje.", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("En la parte inferior de la ", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("pantalla se puede ver el número", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("e - porcentaje.", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Es necesario disminuir", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("el número por el porcentaje.", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Haga clic en la solución", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("al lado del smiley.", 0, (float)( 9*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Para obtener ayuda:", 0, (float)( 10*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("haga clic en el botón de", 0, (float)( 11*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("ayuda-help.Se puede hacer clic", 0, (float)( 12*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("en ayuda varias veces", 0, (float)( 13*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Haga clic en el botón niveles", 0, (float)( 14*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("-levels para cambiar los niveles ", 0, (float)( 15*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("de ejercicio.Al final del juego", 0, (float)( 16*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("haga clic en la pantalla", 0, (float)( 17*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("para reiniciar.", 0, (float)( 18*framePaint.getTextSize()), framePaint);		
     		}
     		
     		if (flag_lng == 3) {
     			
        		canvas.drawText("FR:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("Choisissez la bonne réponse à la", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("exercice en pourcentage.", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Au bas de l'écran", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("vous pouvez voir le numéro", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("- pourcentage.", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Disminuir le nombre", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("par le pourcentage", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Cliquez sur la solution", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("à côté du smiley.", 0, (float)( 9*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Pour de l'aide: cliquez sur le", 0, (float)( 10*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("bouton d'aide-help.Vous pouvez", 0, (float)( 11*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("cliquer sur Aide plusieurs fois.", 0, (float)( 12*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Cliquez sur le bouton de niveaux", 0, (float)( 13*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("-levels de modifier les niveaux", 0, (float)( 14*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText(" de l'exercice.A la fin du jeu,", 0, (float)( 15*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("cliquez sur l'écran", 0, (float)( 16*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("pour redémarrer.", 0, (float)( 17*framePaint.getTextSize()), framePaint);
     		}
     		
     		if (flag_lng == 4) {
     			
        		canvas.drawText("PT:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("Escolha a resposta correta ", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("para o exercício,em percentagem.", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Na parte inferior da tela", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("você pode ver o número ", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("e porcentagem.Você precisa ", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("diminuir o número", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("pela porcentagem.Clique na ", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("solução ao lado do smiley.", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Para obter ajuda: clique", 0, (float)( 9*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("no botão Ajuda-help.Você pode ", 0, (float)( 10*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("clicar em Ajuda repetidamente.", 0, (float)( 11*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("Clique os níveis-Levels de botão", 0, (float)( 12*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("para alterar os níveis ", 0, (float)( 13*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("de exercício.No final do jogo", 0, (float)( 14*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("clique na tela", 0, (float)( 15*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("para reiniciar.", 0, (float)( 16*framePaint.getTextSize()), framePaint);
     		}
     		
     		if (flag_lng == 5) {
     			
        		canvas.drawText("HEB:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("בחר את התשובה לתרגיל באחוזים   ", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("בתחתית המסך אתה יכול לראות     ", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("מספר  מינוס אחוז                ", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("הקטן את המספר בכמות האחוזים    ", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    			canvas.drawText("שרשומה לידו. לחץ על הפיתרון    ", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("שלצד הסמיילי החייכן            ", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("לקבלת עזרה לחץ על כפתור העזרה  ", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("באפשרותך ללחוץ על כפתור העזרה  ", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("מספר פעמים                     ", 0, (float)( 9*framePaint.getTextSize()), framePaint);
    			canvas.drawText("לחץ על כפתור הרמות בכדי        ", 0, (float)( 10*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("לשנות את רמת התרגילים          ", 0, (float)( 11*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("בסוף המשחק לחץ על המסך         ", 0, (float)( 12*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("בכדי להתחיל משחק חדש           ", 0, (float)( 13*framePaint.getTextSize()), framePaint);


     		}
     		
     		if (flag_lng == 6) {
     			
        		canvas.drawText("KO:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("올바른 답을 선택", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("도움말을 보려면 :", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("도움말 버튼을 클릭합니다.", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("당신은 도움말 버튼을 클릭 할 수 있습니다.", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("시대의 여러.", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("수준 버튼을 클릭합니다", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("운동 수준을 변경합니다.", 0, (float)( 7*framePaint.getTextSize()), framePaint);
     		}
     		
     		if (flag_lng == 7) {
     			
        		canvas.drawText("CH:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
    			canvas.drawText("选择正确的答案", 0, (float)( 1*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("得到的帮助：.", 0, (float)( 2*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("点击帮助按钮。", 0, (float)( 3*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("您可以点击帮助按钮 ", 0, (float)( 4*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("几十倍。.", 0, (float)( 5*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("点击按钮水平", 0, (float)( 6*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("在游戏结束时", 0, (float)( 7*framePaint.getTextSize()), framePaint);
    	    	canvas.drawText("点击屏幕上", 0, (float)( 8*framePaint.getTextSize()), framePaint);
    			canvas.drawText("玩新游戏.", 0, (float)( 9*framePaint.getTextSize()), framePaint);
     		}
     		
     		// Last page; onTouchEvent wraps flag_lng from 8 back to 0, which returns to the game.
     		if (flag_lng == 8) {
     			
        		canvas.drawText("JAP:", (scaledCardW/50) + (float)(2.2*scaledCardW), (scaledCardH*ROW) +(scaledCardH*3/4)+(scaledCardH*3/16), redPaint);
        		canvas.drawText("正しい答えを選択してください", 0, (float)( 1*framePaint.getTextSize()), framePaint);
        		canvas.drawText("ヘルプボタンをクリックしてください", 0, (float)( 2*framePaint.getTextSize()), framePaint);
        		canvas.drawText("ヘルプを取得するには.", 0, (float)( 3*framePaint.getTextSize()), framePaint);
        		canvas.drawText("あなたは、ヘルプボタンをクリックすることができます", 0, (float)( 4*framePaint.getTextSize()), framePaint);
        		canvas.drawText("回数", 0, (float)( 5*framePaint.getTextSize()), framePaint);
        		canvas.drawText("ゲームの終了時", 0, (float)( 6*framePaint.getTextSize()), framePaint);
        		canvas.drawText("画面をクリックしてください", 0, (float)( 7*framePaint.getTextSize()), framePaint);
        		canvas.drawText("そして新しいゲームをプレイ", 0, (float)( 8*framePaint.getTextSize()), framePaint);
 
      		}
     	}
     	
    }
 
    /**
     * Press handling is split. ACTION_DOWN tests the touch point against each target and sets a
     * flag, and ACTION_UP runs the action for each flag set. Closing a page also tests the release
     * point, which must still be above the bottom band.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
 
        int eventaction = event.getAction();
        // Coordinates are truncated to whole pixels for the box tests below.
        int X = (int) event.getX();
        int Y = (int) event.getY();
 
        switch (eventaction) {
 
        case MotionEvent.ACTION_DOWN:
        	// Cards respond only while no instruction page is open.
        	if (flag_lng == 0) {
        		for (int i = 0; i <= ROW-1;i++)
            	{
            		for (int j = 0;j <= COL -1;j++)
            		{
            			if (j == 0 || j == COL -1)  {
            				// Strict inequalities, so a touch exactly on a card border belongs to
            				// neither card. With 216 by 480 cards, the right column spans x 864 to
            				// 1080 and row 1 spans y 480 to 960.
            				if (X > (scaledCardW*j) && X < (scaledCardW*j)+ 0 + scaledCardW &&
            										Y > (scaledCardH*i)+ 0 && Y < (scaledCardH*i) + 0 + scaledCardH) {
            				if (borde[i][j].tocha == pitaron) flag_right = true;
                				donw_flag = true;
            				}
            			}
            		}
            	}
        	}

    	// At the end of a round, any press arms the restart, wherever it lands.
    	if (num_targil == 8) {
    		flag_restart_down = true;
    	}
    	
    	if (flag_lng == 0) {
    		// Levels box: last column, bottom band.
    		if (X > (scaledCardW*(COL-1)) && X < (scaledCardW*(COL-1)) + 0 + scaledCardW &&
    				Y > (scaledCardH*ROW)+ 0 && Y < (scaledCardH*ROW) + 0 + scaledCardH) {//כפתור הרמות
    		flag_level=true;
    		}
    		// Help box: one card wide starting at scaledCardW/50, bottom band.
    		if (X > (scaledCardW/50) && X < (scaledCardW/50) + 0 + scaledCardW &&
    				Y > (scaledCardH*ROW)+ 0 && Y < (scaledCardH*ROW) + 0 + scaledCardH) {//כפתור העזרה
    			fleg_help=true;
    		}
    	}
    	
    	// The language box is tested in every state, so the button also steps through open pages;
    	// it starts at 3.75 card heights and is tested one full card height deep.
    	if (X > (scaledCardW*2) && X < (scaledCardW*2) + scaledCardW &&
				Y > (3.75*scaledCardH) + 0.0 && Y < (3.75*scaledCardH) - 0.0 + scaledCardH) {//כפתור השפות
		fleg_ins=true;
    	}
    	// While a page is open, a press above the bottom band arms its closing. The bottom band
    	// holds the language button, so it is left out and a press there keeps stepping pages
    	// instead.
    	if (flag_lng != 0 && Y < screenH - scaledCardH) fleg_retu = true;
 
        break;
 
        case MotionEvent.ACTION_UP:
        	// A wrong card only clears donw_flag; the exercise stays until a card with the right
        	// value is pressed.
        	if (donw_flag == true) {
        		donw_flag = false;
        		if (flag_right == true) {
        			// num_targil stops at 8, but a new exercise is still picked, so a fresh one is
        			// ready after the restart.
        			if (num_targil != 8) num_targil++;
        			rand_targil_mult();
        			mAudio.start();
            		// invalidate only schedules a redraw, so resetting help_on_off after it still
            		// reaches the next frame.
            		invalidate();
            		help_on_off = 0;
            		flag_right = false;
        		}
        	}
        	
        	// Restarts only if the round is still over at release, then disarms either way.
        	if (flag_restart_down == true ) {
        		if (num_targil == 8) {
            		num_targil = 0;
            		invalidate();
            	}
        		flag_restart_down = false;
        	}
        	
        	// Level steps 1 to 9 and wraps back to 1. A new exercise for the new level replaces
        	// the current one, while num_targil keeps its count.
        	if ( flag_level == true) {
        		if (level == 9) {
        			level = 1;
        			help_on_off = 0;
        			
        		}
        		else  {
        			level = level + 1;help_on_off = 0;
        		}
    			rand_targil_mult();
    			invalidate();
    			flag_level = false;
        	}

        	if ( fleg_help == true ) {
        		if (level != 9) {
        			// Levels 1 to 8 cycle help 0, 1, 2, 3, 0; level 9 cycles 0, 1, 2, 0, because
        			// its depth 2 already shows the amount taken off.
        			if (help_on_off == 0 || help_on_off == 1 ||help_on_off == 2) help_on_off++;
        			else if (help_on_off == 3) help_on_off = 0;
        		}
        		else {
        			if (help_on_off == 0 || help_on_off == 1) help_on_off++;
        			else  help_on_off = 0;
        		}
   
        		invalidate();
        		fleg_help = false;
        	}
        	
        	
        	if ( fleg_ins == true) {
        		
        		// Pages wrap: 8 goes back to 0, which closes the instruction screen.
        		if ( flag_lng == 8) flag_lng = 0;
        		else flag_lng++;
        		
    			invalidate();
    			fleg_ins = false;
        	}
        	
        	if (fleg_retu == true) {
        		// Checked again at release: the page must still be open and the release point must
        		// lie above the bottom band.
        		if (flag_lng != 0 && Y < screenH - scaledCardH) {	
        			flag_lng = 0;
        			invalidate();
        			fleg_retu = false;
        		}
        	}

            	break;
 
        case MotionEvent.ACTION_MOVE:
            
            break;
        }
        // Returns true for every action, so the view keeps receiving the rest of each gesture,
        // including the ACTION_UP that carries out the press.
        return true;
    }
 
    /**
     * Chooses num1 and num2 for the current level so that num1*num2/100 is always a whole number,
     * then fills all six side cards, decoys first and the answer over one of them. It is called
     * from the constructor, after each right answer and on each level change; the callers in
     * onTouchEvent repaint afterwards.
     */
    public void rand_targil_mult(){
    	int randyi = 0, randyj = 0;
    	int randy_tempj = 100;
    	
    	
    	
    	// Level 1: Math.random()*100+1 truncates to 1..100, and odd values are bumped up to make
    	// them even (2..100), so half is exact; 37 becomes 38 and pitaron = 38 - 19 = 19.
    	if ( level == 1 ) {      //  LEVELS-1
    		randyi =  (int) ((Math.random() * 100)+1);
    		
    		if (randyi%2 != 0 )
				randyi = randyi + 1;
    	
    		randyj = 50;
    		
    	}
    	
    	// Level 2: multiples of 10 from 10 to 1000, minus 10 percent; 430 gives 430 - 43 = 387.
    	if ( level == 2 ) {      //  LEVELS-2
    		randyi =  (int) ((Math.random() * 100)+1)*10;
    		
    	
    		randyj = 10;
    		
    	}
    	
    	// Level 3: multiples of 100 from 100 to 10000, minus 1 percent; 2500 gives 2500 - 25 =
    	// 2475.
    	if ( level == 3 ) {      //  LEVELS-3
    		randyi =  (int) ((Math.random() * 100)+1)*100;
    		
    	
    		randyj = 1;
    		
    	}
    	
    	// Level 4: both numbers are multiples of 10 from 10 to 100; 70 and 30 give 70 - 21 = 49,
    	// and num2 = 100 gives 0.
    	if ( level == 4 ) {      //  LEVELS-4
    		randyi =  (int) ((Math.random() * 10)+1)*10;
    		
    		
    		randyj =  (int) ((Math.random() * 10)+1)*10;
    	}
    	
    	// Level 5: as level 4, but num1 reaches 500; 350 and 40 give 350 - 140 = 210.
    	if ( level == 5 ) {      //  LEVELS-5
    		randyi =  (int) ((Math.random() * 50)+1)*10;
    		
    		
    		randyj =  (int) ((Math.random() * 10)+1)*10;
    	}
    	
    	// Level 6: multiples of 20 from 20 to 1000, minus 5 percent, which is exactly num1/20; 340
    	// gives 340 - 17 = 323.
    	if ( level == 6 ) {      //  LEVELS-6
    		randyi =  (int) ((Math.random() * 50)+1)*20;
    		
    	
    		randyj = 5;

    	}
    	
    	// Level 7: num1 is a multiple of 20 up to 400 and num2 a multiple of 5 up to 100, so the
    	// amount taken off is the product of the two multipliers; 40 and 15 give 2 × 3 = 6 and
    	// pitaron 34.
    	if ( level == 7 ) {      //  LEVELS-7
    		randyi =  (int) ((Math.random() * 20)+1)*20;

    		randyj =  (int) ((Math.random() * 20)+1)*5;
    	}
    	
    	// Level 8: 1..50 made even, then doubled, gives multiples of 4 from 4 to 100, so a quarter
    	// is exact; 13 becomes 14, then 28, and pitaron = 28 - 7 = 21.
    	if ( level == 8 ) {      //  LEVELS-8
    		randyi =  (int) ((Math.random() * 50)+1);
    		
    		if (randyi%2 != 0 ) 
				randyi = randyi + 1;
    		
    		randyi *= 2;
    	
    		randyj = 25;
    	}
    	
    	// Level 9: multiples of 100 up to 10000 with any percentage from 1 to 100; 2500 and 7 give
    	// 2500 - 175 = 2325. The largest product, 10000 × 100, stays well within int range.
    	if ( level == 9) {      //  LEVELS-9
    		randyi =  (int) ((Math.random() * 100)+1)*100;
    		
    		
    		randyj =  (int) ((Math.random() * 100)+1);
    	}
    	
    	num1 = randyi;
		num2 = randyj;
		// the answer: num1 decreased by num2 percent
		pitaron = num1 - (num1 * num2 / 100);
		
		// fill the side cards with random numbers of the same size as the answer
    	for (int i = 0; i <= ROW-1;i++)
        {
        	for (int j = 0;j <= COL -1;j++)
        	{
        		if (j == 0 || j == COL -1)  {
        			// Decoys take the answer's digit count: 0..99 below 100, 100..999 below 1000,
        			// otherwise 1000..9999. pitaron never exceeds 9900 (10000 minus 1 percent), so
        			// these three ranges cover every result.
        			if ( pitaron < 100 ) randy_tempj = (int) ((Math.random() * 100));
    				if (pitaron >= 100 && pitaron < 1000 )
    					randy_tempj = (int) ((Math.random() * 900)+100);
    				if ( pitaron >= 1000)
    					randy_tempj = (int) ((Math.random() * 9000)+1000);

    				borde[i][j].tocha = randy_tempj;
        		}
     		}
        }

    	// put the answer on a random card of the first or last column
    	int rand_col = (int) ((Math.random() * 2));
    	// Math.random()*2 truncates to 0 or 1, and 1 is mapped to COL-1, so the answer lands in
    	// the first or last column with even odds.
    	if (rand_col == 0) rand_col = 0;
    	else rand_col = COL-1;
		
    	// A row from 0 to ROW-1, chosen uniformly.
    	int rand_row = (int) ((Math.random() * ROW));
    	
		
		// Written after the decoys, so it replaces one of them while the other five keep their
		// random values.
		borde[rand_row][rand_col].tocha = pitaron;
    }
}
