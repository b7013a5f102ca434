/*
 * Draws one frame of the board game onto an Android Canvas and, while drawing, advances the board
 * held in AnimatedView.tempGameMatrix. canvasPlay is the per-frame entry point. It paints the
 * background, borders, cells, power icons and overlays, then runs whichever power animation is
 * released, and each animation method changes matrix cells when its frame count ends. Cleared
 * cells hold -1 until the blast animation turns them into 99, the value that tiles slide into.
 * Later frames settle the board one step at a time in this order: siftDownward, getConnected,
 * updateBox, siftLeft, and finally birdEscape with the win and fail checks. Most state is static
 * and shared with AnimatedView, CheakSame and the animation classes.
 */
package drarezo.resccue_me_jungle;

import static drarezo.resccue_me_jungle.MainActivity.clear;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

public class Canvasplay {
	LevelComplete lco=new LevelComplete();
	Paint paint=new Paint();
	Paint paint1=new Paint();
	BackPress bpo=new BackPress();
	Drawtext dt=new Drawtext();
	Gameanim gao=new Gameanim();
	/**
	 * Counts canvasPlay calls; the visible row window moves only on even counts.
	 */
	int rowsc=0;
	/**
	 * framecount1 and framecount2 pick column 0 or 1 of the two-frame bird sheets in
	 * toshowelement; canvasPlay flips each one every 5 calls.
	 */
	public int framecount1=0;
	public int framecount2;	
	private LevelFailed lfo=new LevelFailed();
	RotateBug iro=new RotateBug();	
	public static int levelscore;
	private int framecounter;
	private int powerAniFrame;
	private int powerAniFramecounter;
	private int rocketYY;
	/**
	 * The static initializer reads AnimatedView.screenW when the class loads, so the width must
	 * already be set by then; a width of 480 gives 96. movesleft grows this value and drawChamak
	 * resets it.
	 */
	public static int movesleftcounter=(int)(AnimatedView.screenW/5.0f);
	public static int movesleftdestinationx;
	public static int movesleftdestinationy;	
	/**
	 * Both grids are sized from AnimatedView.show_rowc and col_count at class load; a Java array
	 * keeps that size even if those counts change later.
	 */
	public static LockCrackAnimation[][] lockbox=new LockCrackAnimation[AnimatedView.show_rowc][AnimatedView.col_count];
	public static Unlockcrackanimation[][] lockbox1=new Unlockcrackanimation[AnimatedView.show_rowc][AnimatedView.col_count];
	private int lockboxFrame;
	private int lockboxFramecounter;		
	private int boxFrame;
	private int boxFramecounter;
    public int counter1;
    public int counter2;
    private int destinationx;
    private int destinationy;	
    public static boolean updatebox=false;
    public static boolean onetimecounter=false;
    /**
     * Sound flags are set true elsewhere; canvasPlay plays the matching sound once and clears the
     * flag, so a sound does not restart every frame.
     */
    public static boolean lockonetimesound=false;
    public static boolean unlockbox=false;       
	public static boolean rocketsound=false;
	public static boolean hammersound;
	public static  boolean chamaksound;
	public static  boolean bombsound;
	public static  boolean pilashsound;
	public static  boolean	 shiftleftsound=false;
	public static  boolean	 colorsound=false;
	/**
	 * Rows still waiting in mainGameMatrix; updateBox lowers it by one per row brought in, and
	 * birdEscape only acts while it is 0.
	 */
	public static int noOfRowLeft = 0;
	public static int  birdrescued = 0;
	/**
	 * Shared by delay and delay1, so both thresholds count from the same running total.
	 */
	public static int delay = 0;
	/**
	 * failedscounter and comscounter count frames shown on the failed and completed screens; their
	 * sounds play only when the count is 1.
	 */
	public static int failedscounter = 0;
	public static int comscounter = 0;
	/**
	 * Counts frames spent with leftmoves at 4; the warning sound plays only when it is 1.
	 */
	public static int leftmov = 0;
	public static int countStar;
	/**
	 * Position found by isConnectionLost and read by getConnected within the same call.
	 */
	private int colConectionLost;
	private int rowConectionLost;
	private Slide_Object sobj;
	private float bird_finaly;
	private float bird_finalx;
	private int bird_starty;
	private int bird_startx;
	private int objcount;
	public static Points points=new Points();
	public static ArrayList<Bird> birdlist=new ArrayList<Bird>();
	public float left;
	public float top;
	public  float lefts;
	public float tops;
	public static int slightincrement;
	/**
	 * Rows already copied from mainGameMatrix; the next row read is show_rowc plus moreRow, and
	 * its multiples decide which powers are granted.
	 */
	static int moreRow;
	/**
	 * The visible rows are uprp up to downrp minus 1 of tempGameMatrix, with uprp recomputed each
	 * frame as downrp minus show_rowc.
	 */
	static int downrp = 0;
	static int uprp;
	/**
	 * Falling objects that sliding moves and lands.
	 */
	private static ArrayList<Slide_Object> TempArray=new ArrayList<Slide_Object>();
	/**
	 * Pixel offset added to every cell's top; updateBox sets it to one row height and canvasPlay
	 * shrinks it each frame until it is no longer positive.
	 */
	static int yy=0;
	/**
	 * Raised once for each bird that escapes in birdEscape.
	 */
	static int position=2;
	/**
	 * Paints the whole screen in a fixed back-to-front order and must run once per frame, because
	 * the frame counters and the settling steps advance only through it. Later layers cover
	 * earlier ones in this order: background, border codes 8 and 9, cells, house and dog, the
	 * lower background strip, the other borders, footer, power icons, the active power animation,
	 * box animations, birds, points, texts, the dragged icon, the end screens, the back overlay
	 * and the moves-left banner.
	 */
	Rect rect;	public void canvasPlay(Canvas canvas)
	{
		canvas.drawBitmap(Images.gamepage, 0, 0,null); //background
		rowsc++;					
		// Trace with show_rowc 8 and downrp 10: uprp is 2. On an even rowsc both drop to 1 and 9,
		// and two frames later to 0 and 8, after which uprp is 0 and the window stops moving.
		uprp=downrp-AnimatedView.show_rowc;		 
		if( rowsc%2 == 0 && uprp >0 )
		{
			--uprp;					
			--downrp;				
		}
		if(!onetimecounter)
			{
			onetimecounter=true;
			for(int  row=0;row<AnimatedView.row_count;row++)	
			{
				for(int col=0;col<AnimatedView.col_count;col++)
			{
				if(AnimatedView.tempGameMatrix[row][col]==18 ||AnimatedView.tempGameMatrix[row][col]==19||
				AnimatedView.tempGameMatrix[row][col]==20 ||AnimatedView.tempGameMatrix[row][col]==21||
				AnimatedView.tempGameMatrix[row][col]==22 ||AnimatedView.tempGameMatrix[row][col]==23||
				AnimatedView.tempGameMatrix[row][col]==24)
				AnimatedView.birdcount++;
			}
			}
			}	
		// GameMatrix.border must be at least 10 by 10. Codes 8 and 9 are drawn before the cells so
		// the cells cover them, and border cell rw, cl is placed one cell left of and above board
		// cell rw, cl.
		for(int rw=0;rw<10;rw++){			for(int cl=0;cl<10;cl++)	{
			lefts=(cl-1)*Images.splitingstone[0][1].getWidth()+(int)(0.0162162162162162*AnimatedView.screenH);
			tops=(0.41f)*(AnimatedView.topgap)+(rw-1)*Images.splitingstone[0][1].getHeight()+(int)(0.0162162162162162*AnimatedView.screenH);
				if(GameMatrix.border[rw][cl]==8)				canvas.drawBitmap(Images.b1, lefts, tops, clear);
				else if(GameMatrix.border[rw][cl]==9)				canvas.drawBitmap(Images.b2, lefts, tops, clear);
			}
		}		
		// trow counts screen slots from 0 while row walks the source window, so source row uprp
		// lands in the top board slot.
		for(int row=uprp,trow=0;row<downrp;row++,trow++)		{
			for(int col=0;col<AnimatedView.col_count;col++)			{
				left=(col*(Images.splitingstone[0][1].getWidth()))+(int)(0.0162162162162162*AnimatedView.screenH);
				top=(0.41f)*(AnimatedView.topgap)+(trow*(Images.splitingstone[0][1].getHeight()))+(int)(0.0162162162162162*AnimatedView.screenH);
				// Values of 30 and above, including 99 and 999, are skipped here; 30 to 39 are
				// drawn by drawLockCrackBallAnimation instead, and -1 cells are left to the blast
				// sprite.
				if(AnimatedView.tempGameMatrix[row][col]<30 && AnimatedView.tempGameMatrix[row][col]!=-1	)
				toshowelement(canvas, AnimatedView.tempGameMatrix[row][col], left, top+yy);			
				}
			}
		// Scroll step example: with mat_height 480 the row height is 480/8 minus 3, which is 57,
		// and the step is 57/10, which is 5. So yy, set to 57 by updateBox, reaches -3 after 12
		// frames and then stops changing.
		if(yy>0 )yy -= ((int)((AnimatedView.mat_height/8.0f)-3)) / 10 ;
		gao.sittingbird(canvas, 0, 12+0.41f*(AnimatedView.topgap)-(2*((AnimatedView.mat_height/8.0f)-3)));
		// Screens 320 pixels high or less, or 240 wide or less, draw the house at the very top.
		if(AnimatedView.screenH>320 && AnimatedView.screenW>240)
		canvas.drawBitmap(Images.house, (float)(AnimatedView.screenW/1.25), AnimatedView.screenH/30,clear);//house
		else
		canvas.drawBitmap(Images.house, (float)(AnimatedView.screenW/1.25), 0,clear);//house
		canvas.drawBitmap(Images.dog, 0, 0,clear);//dog
		if(AnimatedView.screenH>320 && AnimatedView.screenW>240)
		{
			// The source and destination rects are the same, so this repaints the background from
			// the top of a ninth board row down to the screen bottom. It covers anything the cells
			// drew there, such as the bottom row while yy pushes it down; this only happens on
			// larger screens.
			canvas.drawBitmap(Images.gamepage, new Rect(0,(int)(0.41f*(AnimatedView.topgap)+Images.splitingstone[0][1].getHeight()*8)+(int)(0.0162162162162162*AnimatedView.screenH), (int)AnimatedView.screenW, (int)AnimatedView.screenH), new Rect( 0,(int)(0.41f*(AnimatedView.topgap)+Images.splitingstone[0][1].getHeight()*8)+(int)(0.0162162162162162*AnimatedView.screenH), (int)AnimatedView.screenW, (int)AnimatedView.screenH), null);//Background		
		}
		for(int rw=0;rw<10;rw++){			for(int cl=0;cl<10;cl++)	{
			lefts=(cl-1)*Images.splitingstone[0][1].getWidth()+(int)(0.0162162162162162*AnimatedView.screenH);
			tops=(0.41f)*(AnimatedView.topgap)+(rw-1)*Images.splitingstone[0][1].getHeight()+(int)(0.0162162162162162*AnimatedView.screenH);
			// Border codes 1 to 7 and 10 are drawn on top of the cells, unlike 8 and 9.
			todrawborder(canvas, GameMatrix.border[rw][cl],lefts ,tops);	
	}}		canvas.drawBitmap(Images.grass, 0, (float)(AnimatedView.screenH-Images.footerpart.getHeight()*1.3),null); //grass
				if(AnimatedView.screenH>320 && AnimatedView.screenW>240) {
		canvas.drawBitmap(Images.footerpart, 0, AnimatedView.screenH-Images.footerpart.getHeight(),null); //footerpart
	}	else{
		canvas.drawBitmap(Images.footerpart, new Rect(0, 0, Images.footerpart.getWidth(),Images.footerpart.getHeight()), new Rect(0,(int)(AnimatedView.screenH/1.1),(int)AnimatedView.screenW,(int)AnimatedView.screenH),null); //footerpart
	}
		// Each power slot draws its powerselect highlight before the icon, so the icon stays on
		// top. The slot index matches the method that clears it: 0 hammer, 1 drawChamak, 2
		// drawBlast, 3 drawThunder, 4 drawRocket, 5 drawColor.
		if(AnimatedView.isPowerActive[0])
		{
			gao.powerselect(canvas, (AnimatedView.screenW/30f), (float)(AnimatedView.screenH/1.09));			
			canvas.drawBitmap(Images.pow1, AnimatedView.screenW/20f, (float)(AnimatedView.screenH/1.09), clear);		}
		else canvas.drawBitmap(Images.pow1, AnimatedView.screenW/20f, (float)(AnimatedView.screenH/1.09), clear);		
		if(AnimatedView.isPowerActive[1])
		{
			gao.powerselect(canvas,(float)(AnimatedView.screenW/5.2), (float)(AnimatedView.screenH/1.09));
			canvas.drawBitmap(Images.pow2, AnimatedView.screenW/5f, (float)(AnimatedView.screenH/1.09), clear);		}
		else canvas.drawBitmap(Images.pow2, AnimatedView.screenW/5f, (float)(AnimatedView.screenH/1.09), clear);				
		if(AnimatedView.isPowerActive[2])
		{
			gao.powerselect(canvas, (float)(AnimatedView.screenW/2.85), (float)(AnimatedView.screenH/1.09));
			canvas.drawBitmap(Images.pow3, (float)(AnimatedView.screenW/2.75), (float)(AnimatedView.screenH/1.09), clear);		}
		else canvas.drawBitmap(Images.pow3, (float)(AnimatedView.screenW/2.75), (float)(AnimatedView.screenH/1.09), clear);				
		if(AnimatedView.isPowerActive[3])		{
			gao.powerselect(canvas,((AnimatedView.screenW/2)-(Images.pow3.getWidth()/2)-(0.007f*AnimatedView.screenW))+(Images.pow1.getWidth()/8)+0.06f*AnimatedView.screenW ,(float) (AnimatedView.screenH-Images.pow4.getHeight()*(1.1)));
			canvas.drawBitmap(Images.pow4, ((AnimatedView.screenW/2f)-(Images.pow3.getWidth()/2))+(Images.pow1.getWidth()/6)+0.06f*AnimatedView.screenW,(float) (AnimatedView.screenH/1.09), clear);	}
		else canvas.drawBitmap(Images.pow4, ((AnimatedView.screenW/2f)-(Images.pow3.getWidth()/2))+(Images.pow1.getWidth()/6)+0.06f*AnimatedView.screenW,(float) (AnimatedView.screenH/1.09), clear);			
		if(AnimatedView.isPowerActive[4])
		{
			gao.powerselect(canvas, (float)(AnimatedView.screenW/1.22), (float)(AnimatedView.screenH/1.09));			
			canvas.drawBitmap(Images.pow5, (float)(AnimatedView.screenW/1.2), (float)(AnimatedView.screenH/1.09), clear);		}
		else canvas.drawBitmap(Images.pow5, (float)(AnimatedView.screenW/1.2), (float)(AnimatedView.screenH/1.09), clear);		 			
		 if(AnimatedView.isPowerActive[5])
		 {
			 gao.powerselect(canvas, (float)(AnimatedView.screenW/1.5), (float)(AnimatedView.screenH/1.09));
			 canvas.drawBitmap(Images.pow6, (float)(AnimatedView.screenW/1.47), (float)(AnimatedView.screenH/1.09), clear);		 }
		 else canvas.drawBitmap(Images.pow6, (float)(AnimatedView.screenW/1.47), (float)(AnimatedView.screenH/1.09), clear);				
		 // The else-if chain runs at most one power animation per frame, in the order rocket,
		 // hammer, rinch, bomb, pilash, colour. Each sound flag is played once here unless sound
		 // is off, then cleared; colour reuses sound 10 with the hammer.
		 if(AnimatedView.isrocketRealeased)		 {
			drawRocket(canvas);
			if(!AnimatedView.soundoff && rocketsound)
			{
		    Sound.stopSound(7);
		    Sound.playSound(7);
		    rocketsound=false;
			}
		 }
		else if(AnimatedView.ishammerRealeased)
		{
			drawHammer(canvas);
			if(!AnimatedView.soundoff && hammersound)
			{
		    Sound.stopSound(10);
		    Sound.playSound(10);
		    hammersound=false;
			}
		}
		else if(AnimatedView.isrinchRealeased)		{
			drawChamak(canvas);
			if(!AnimatedView.soundoff && chamaksound)
			{
			 Sound.stopSound(11);
			 Sound.playSound(11);
			 chamaksound=false;
			}
		}
		else if(AnimatedView.isbombRealeased)	{
			drawBlast(canvas);
			if(!AnimatedView.soundoff && bombsound)
			{
			 Sound.stopSound(8);
			 Sound.playSound(8);
			 bombsound=false;
			}		
		}
		else if(AnimatedView.ispilashRealeased)		{
			drawThunder(canvas);
			if(!AnimatedView.soundoff && pilashsound)
			{
			Sound.stopSound(12);
			Sound.playSound(12);
			pilashsound=false;
			}
		}
		else if(AnimatedView.iscolorRealeased)			{
			drawColor(canvas);
			if(!AnimatedView.soundoff && colorsound)
			{
			Sound.stopSound(10);
			Sound.playSound(10);
			colorsound=false;
			}
		}					
		if(AnimatedView.isBoxClicked)		{
			if(CheakSame.islockboxAnimation)
			{
				// The lock crack and blast animations can both run in the same frame, and
				// siftDownward only starts settling once isboxAnimation is false.
				drawLockCrackBallAnimation(canvas);
				if(!AnimatedView.soundoff && lockonetimesound)
				{
				Sound.stopSound(1);
				Sound.playSound(1);
				lockonetimesound=false;
				}
			}
			if(AnimatedView.isboxAnimation)
				{
				drawCrackBallAnimation(canvas);	
				if(!AnimatedView.soundoff && unlockbox)
				{
				Sound.stopSound(2);
				Sound.playSound(2);
				unlockbox=false;
				}
				}
				else
				{
					siftDownward(canvas);
				}
			
			// The lockbox grids are painted only while BallAnimation or Ballanimation1 reports an
			// active animation; empty slots are skipped.
			if(BallAnimation.isAnimation){
				for(int row=0;row<AnimatedView.show_rowc;row++)
				{
					for(int col=0;col<AnimatedView.col_count;col++)				{
				if(lockbox[row][col]!=null)	lockbox[row][col].paintBox(canvas);
				}
					}
			}
			if(Ballanimation1.isAnimation1){
				for(int row=0;row<AnimatedView.show_rowc;row++)
				{
					for(int col=0;col<AnimatedView.col_count;col++)				{
				if(lockbox1[row][col]!=null)	lockbox1[row][col].paintBox(canvas);
				}
					}
			}
		}
		// Each bird still flying moves one step through update, and birds that no longer fly are
		// removed from the shared static list.
		ArrayList<Bird> birdlist=getBirdlist();
		for(int di = 0; di < birdlist.size(); di++) 
		{
		Bird bird = birdlist.get(di);

			if(bird.isFly()){
				bird.update(canvas);
			}
			else{
				birdlist.remove(di);
			}
		}
		
		if(points.isVisible()) 			
			points.paint(canvas);
		dt.drawlevelandmovetext(canvas);			
		// The icon being dragged follows the pointer: rocket, bomb and colour are centred on it,
		// and the other three are offset by a quarter of their size.
		if(AnimatedView.moverocketpower)
			canvas.drawBitmap(Images.pow5, AnimatedView.moverocketx-(Images.pow5.getWidth()/2), AnimatedView.moverockety-(Images.pow5.getHeight()/2), clear);
		else if(AnimatedView.movehammerpower)
			canvas.drawBitmap(Images.pow1, AnimatedView.movehammerx-(Images.pow1.getWidth()/4), AnimatedView.movehammery-(Images.pow1.getHeight()/4), clear);
		else if(AnimatedView.moverinchpower)
			canvas.drawBitmap(Images.pow2, AnimatedView.moverinchx-(Images.pow2.getWidth()/4), AnimatedView.moverinchy-(Images.pow2.getHeight()/4), clear);		
		else if(AnimatedView.movebombpower)
			canvas.drawBitmap(Images.pow3, AnimatedView.movebombx-(Images.pow3.getWidth()/2), AnimatedView.movebomby-(Images.pow3.getHeight()/2), clear);			
		else if(AnimatedView.movepilashpower)
			canvas.drawBitmap(Images.pow4, AnimatedView.movepilashx-(Images.pow4.getWidth()/4), AnimatedView.movepilashy-(Images.pow4.getHeight()/4), clear);	
		else if(AnimatedView.movecolorpower)
		{
			canvas.drawBitmap(Images.pow6, AnimatedView.movecolorx-(Images.pow6.getWidth()/2), AnimatedView.movecolory-(Images.pow6.getHeight()/2), clear);	
			// While the colour power hovers over the board, tiles matching the cell under the
			// pointer are drawn with findvaluetempmatrix's shrinking effect.
			if(AnimatedView.board_rect.contains(AnimatedView.movecolorx,AnimatedView.movecolory))
			{
			findvaluetempmatrix(canvas);
			}
		}
		// Example: when counter1 reaches 5, framecount1 becomes 1; when it reaches 10, framecount1
		// becomes 2 and is reset to 0. So the bird sheets change frame every 5 calls, and counter2
		// drives framecount2 the same way.
		counter1++;
		counter2++;
		if(counter1 %5==0)   		
			framecount1++;
		if(counter2 %5==0)   		
			framecount2++;
		if(framecount1 >=2)		framecount1 = 0;
		if(framecount2 >=2)		framecount2 = 0;
		// Completion takes priority over failure. The end screen is redrawn every frame, but its
		// sound plays only on the frame where comscounter or failedscounter is 1.
		if(AnimatedView.islevelCompleted)		{
			lco.onlevelcompleted(canvas);
			comscounter++;
			if(comscounter==1)
			{
			if(!AnimatedView.soundoff){
			Sound.stopSound(3);
			Sound.playSound(3);
			}	
			}
		}
		else if(AnimatedView.isLevelFailed)		{
			lfo.onlevelFailed(canvas);	
			failedscounter++;
			if(failedscounter==1)
			{
			if(!AnimatedView.soundoff){
			Sound.stopSound(0);
			Sound.playSound(0);
			}
			}
		}
				// Drawn after the board, so the black layer at alpha 150 of 255 dims everything
				// beneath the back-press buttons.
				if(AnimatedView.backbuttonpress)
			{
				paint.setColor(Color.BLACK);
				paint.setAlpha(150);
				canvas.drawRect(0, 0, AnimatedView.screenW, AnimatedView.screenH, paint);				bpo.drawbutton(canvas);	}
		// leftmov rises on every frame with leftmoves at 4, even while the back overlay hides the
		// banner, so the warning sound plays only once.
		if(AnimatedView.leftmoves==4){
			if(!AnimatedView.backbuttonpress)  			
				movesleft(canvas);			leftmov++;			
			if(leftmov==1)
			{
			if(!AnimatedView.soundoff){
			Sound.stopSound(13);
			Sound.playSound(13);}
			}					
		}
				}	private void drawColor(Canvas canvas) {
				// Reads the target value once and applies it over the visible rows in a single
				// frame. Matching values below 8 become -1, and matching 10 to 17 gain 20; for
				// example 12 becomes 32, which drawLockCrackBallAnimation later turns into 2.
				// Targets of any other value leave the board unchanged. The method then turns slot
				// 5 off, moves the target to -100 and starts both crack animations.
				int value=AnimatedView.tempGameMatrix[AnimatedView.incolormurow][AnimatedView.incolormucol];
		for(int row=0;row<AnimatedView.show_rowc;row++){			for(int col=0;col<AnimatedView.col_count;col++){
			if(AnimatedView.tempGameMatrix[row][col]==value)
			{
				if(value<8 &&
				value!=18 &&
						value!=19&&
						value!=20)
					AnimatedView.tempGameMatrix[row][col]=-1;			
				if(value>9 && value<18)
				AnimatedView.tempGameMatrix[row][col]=value+20;	}
				}	}
		AnimatedView.iscolorRealeased=false;		
		AnimatedView.isPowerActive[5]=false;
		AnimatedView.incolormurow=-100;		
		AnimatedView.incolormucol=-100;		
		AnimatedView.isboxAnimation=true;		
		CheakSame.islockboxAnimation=true;
	}
		private ArrayList<Bird> getBirdlist() {
		return birdlist;
	}
		/**
		 * Draws border codes 1 to 4 by turning upo, and 5, 6, 7 and 10 by using corner, with
		 * RotateBug rotating by the given degrees. Any other code draws nothing here.
		 */
		private void todrawborder(Canvas canvas, int borderno, float lefts2,float tops2) {
		    switch(borderno)
		    {
		    case 1:
	        canvas.drawBitmap(iro.getOrientedPhoto(Images.upo,180), lefts2,tops2, clear);    
	        break;
		    case 2:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.upo,270), lefts2,tops2, clear);
		    break;
		    case 3:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.upo,0), lefts2,tops2, clear);
		    break;
		    case 4:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.upo,90), lefts2,tops2, clear);
		    break;
		    case 5:
		    canvas.drawBitmap(Images.corner, lefts2,tops2, clear);
		    break;
		    case 6:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.corner,90), lefts2,tops2, clear);
		    break;
		    case 7:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.corner,180), lefts2,tops2, clear);
		    break;
		    case 10:
		    canvas.drawBitmap(iro.getOrientedPhoto(Images.corner,270), lefts2,tops2, clear);
		    break;
		    }
		;	}
		/**
		 * Maps a cell value to its image. Values 0 to 8 use splitingstone row 0, 9 uses [1][8],
		 * and 10 to 17 use row 1 at the value minus 10. Values 18 to 24 crop one frame from a
		 * two-frame bird sheet, and any other value draws nothing.
		 */
		private void toshowelement(Canvas canvas, int value, float left, float top) 	
		{		
			switch(value)
		    {		
			case 0:
			canvas.drawBitmap(Images.splitingstone[0][0], left, top, clear);
			break;       
			case 1:
		    canvas.drawBitmap(Images.splitingstone[0][1], left, top, clear);
		    break;
		    case 2:
		    canvas.drawBitmap(Images.splitingstone[0][2], left, top, clear);
		    break;
		    case 3:
		    canvas.drawBitmap(Images.splitingstone[0][3], left, top, clear);
		    break;
		    case 4:
		    canvas.drawBitmap(Images.splitingstone[0][4], left, top, clear);
		    break;
		    case 5:
		    canvas.drawBitmap(Images.splitingstone[0][5], left, top, clear);
		    break;
		    case 6:
		    canvas.drawBitmap(Images.splitingstone[0][6], left, top, clear);
		    break;
		    case 7:					
		    canvas.drawBitmap(Images.splitingstone[0][7], left, top, clear);
		    break;					    case 8:
		    canvas.drawBitmap(Images.splitingstone[0][8], left, top, clear);
		    break;	
		    case 9:
		    canvas.drawBitmap(Images.splitingstone[1][8], left, top, clear);
		    break;					    case 10:
		    canvas.drawBitmap(Images.splitingstone[1][0], left, top, clear);
		    break;
		    case 11:
		    canvas.drawBitmap(Images.splitingstone[1][1], left, top, clear);
		    break;
		    case 12:
		    canvas.drawBitmap(Images.splitingstone[1][2], left, top, clear);
		    break;
		    case 13:
		    canvas.drawBitmap(Images.splitingstone[1][3], left, top, clear);
		    break;
		    case 14:
		    canvas.drawBitmap(Images.splitingstone[1][4], left, top, clear);
		    break;
		    case 15:
		    canvas.drawBitmap(Images.splitingstone[1][5], left, top, clear);
		    break;
		    case 16:
		    canvas.drawBitmap(Images.splitingstone[1][6], left, top, clear);
		    break;
		    case 17:
		    canvas.drawBitmap(Images.splitingstone[1][7], left, top, clear);
		    break;	
		    case 18:
		    // Crop example: for a 200-pixel-wide flying1 with framecount1 at 1, the source rect is
		    // (100,0,200,100), scaled into one tile-sized cell. Only value 19 uses framecount2.
		    canvas.drawBitmap(Images.flying1, new Rect((framecount1 *(Images.flying1.getWidth()/2)), 0, (framecount1 *(Images.flying1.getWidth()/2))+(Images.flying1.getWidth()/2),(Images.flying1.getWidth()/2)),new Rect((int)left, (int)top, (int)(Images.splitingstone[0][0].getWidth()+left), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;	
		    case 19:
		    canvas.drawBitmap(Images.flying2, new Rect((framecount2 *(Images.flying2.getWidth()/2)), 0, (framecount2 *(Images.flying2.getWidth()/2))+(Images.flying2.getWidth()/2),(Images.flying2.getWidth()/2)),new Rect((int)left, (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;		
		    case 20:
		    canvas.drawBitmap(Images.flying3, new Rect((framecount1 *(Images.flying3.getWidth()/2)), 0, (framecount1 *(Images.flying3.getWidth()/2))+(Images.flying3.getWidth()/2),(Images.flying3.getWidth()/2)),new Rect((int)(left), (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;	
		    case 21:
		    canvas.drawBitmap(Images.flying4, new Rect((framecount1 *(Images.flying4.getWidth()/2)), 0, (framecount1 *(Images.flying4.getWidth()/2))+(Images.flying4.getWidth()/2),(Images.flying4.getWidth()/2)),new Rect((int)(left), (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;		
		    case 22:
		    canvas.drawBitmap(Images.flying5, new Rect((framecount1 *(Images.flying5.getWidth()/2)), 0, (framecount1 *(Images.flying5.getWidth()/2))+(Images.flying5.getWidth()/2),(Images.flying5.getWidth()/2)),new Rect((int)(left), (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;    
		    case 23:
		    canvas.drawBitmap(Images.flying6, new Rect((framecount1 *(Images.flying6.getWidth()/2)), 0, (framecount1 *(Images.flying6.getWidth()/2))+(Images.flying6.getWidth()/2),(Images.flying6.getWidth()/2)),new Rect((int)(left), (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;		 
		    case 24:
		    canvas.drawBitmap(Images.flying7, new Rect((framecount1 *(Images.flying7.getWidth()/2)), 0, (framecount1 *(Images.flying7.getWidth()/2))+(Images.flying7.getWidth()/2),(Images.flying7.getWidth()/2)),new Rect((int)(left), (int)top, (int)(Images.splitingstone[0][0].getWidth()+(left)), (int)(Images.splitingstone[0][0].getHeight()+top)), clear);
		    break;		   
		    }
		}			
		/**
		 * Draws frame boxFrame of the nine-frame ballblast sheet over each -1 cell at 1.5 times
		 * tile size, shifted up and left by a quarter tile so it stays centred. For example, with
		 * tile 40 and col 2 the left edge is 82 and the square is 60 pixels, centred on the cell
		 * at 92 plus 20.
		 */
		private void drawCrackBallAnimation(Canvas canvas) {			for(int row=0;row<AnimatedView.show_rowc;row++)	{
			for(int col=0;col<AnimatedView.col_count;col++)	
			{
				if(AnimatedView.tempGameMatrix[row][col]==-1)
				{
				int left=(int) (col*(Images.splitingstone[0][1].getWidth())+12-(Images.splitingstone[0][1].getWidth()*(0.25)));
				int top=(int) (0.41f*(AnimatedView.topgap)+(row*(Images.splitingstone[0][1].getHeight()))+12-(Images.splitingstone[0][1].getHeight()*(0.25)));
				canvas.drawBitmap(Images.ballblast, new Rect((boxFrame *(Images.ballblast.getWidth()/9)), 0, (boxFrame *(Images.ballblast.getWidth()/9))+(Images.ballblast.getWidth()/9),(Images.ballblast.getWidth()/9)),new Rect(left, top, (int)(Images.splitingstone[0][0].getWidth()*1.5)+left, (int)(top+Images.splitingstone[0][0].getHeight()*1.5)), clear);
				}		
			}			}
		// boxFrame advances on every second call, so the nine frames take 18 calls. After the last
		// one every -1 becomes 99 and isboxAnimation clears, which lets canvasPlay call
		// siftDownward.
		boxFramecounter++;
		framecounter++;
		if(framecounter >=4)		{
		framecounter = 0;		}
		if(boxFramecounter %2==0)   		{
		++boxFrame;
			if(boxFrame>=9)	{
				boxFrame=0;					
				AnimatedView.isboxAnimation=false;
				for(int row=0;row<AnimatedView.show_rowc;row++)	{
					for(int col=0;col<AnimatedView.col_count;col++)		{
				if(AnimatedView.tempGameMatrix[row][col]==-1)					AnimatedView.tempGameMatrix[row][col]=99;		}		}		}		}	}	public void findvaluetempmatrix(Canvas canvas) {
				// The guard reads only the colour target at colorrow, colorcol, so it gives the
				// same answer at every loop step; targets that are birds, 8, 9, 99 or 10 to 17
				// draw nothing. Each match is drawn with destinationx and destinationy added to
				// its size. Both fall by one per drawn cell across calls and jump back to tile
				// size at minus half a tile. For example, with tile 40 the width runs from 60 down
				// to 1, then back to 60.
				for(int row=0;row<AnimatedView.show_rowc;row++){		for(int col=0;col<AnimatedView.col_count;col++){
				if(!( AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==18  ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==19||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==20 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==21||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==22 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==23||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==24 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==8 ||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==9 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==99 ||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==10 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==11 ||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==12 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==13 ||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==14 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==15 ||
				AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==16 ||AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]==17))
				if(AnimatedView.tempGameMatrix[row][col]== AnimatedView.tempGameMatrix[AnimatedView.colorrow][AnimatedView.colorcol]){
				if(destinationx==-Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getWidth()/2)destinationx=Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getWidth();				if(destinationy==-Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getHeight()/2)destinationy=Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getHeight();				int left=(col*(Images.splitingstone[0][1].getWidth())+12);
				int top=(int) (0.41f*(AnimatedView.topgap)+(row*(Images.splitingstone[0][1].getHeight()))+12);
				canvas.drawBitmap(Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]], new Rect(0,0,Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getWidth(),Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getHeight()), new Rect(left, top, (Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getWidth()/2+(left+destinationx--)), (Images.splitingstone[0][AnimatedView.tempGameMatrix[row][col]].getHeight()/2+(top+destinationy--))), clear);				}			}		}				}
	/**
	 * Draws each cell from 30 to 39 as its value minus 30, since canvasPlay skips values of 30 and
	 * above; lockboxFrame only serves as a timer. After 9 steps at one step per two calls, which
	 * is 18 calls, those cells become their value minus 30 and CheakSame.islockboxAnimation
	 * clears.
	 */
	private void drawLockCrackBallAnimation(Canvas canvas) {
		for(int row=0;row<AnimatedView.show_rowc;row++)	{
		for(int col=0;col<AnimatedView.col_count;col++)	{
		if(AnimatedView.tempGameMatrix[row][col]>=30 &&AnimatedView.tempGameMatrix[row][col]<40){
		int left=(col*(Images.splitingstone[0][1].getWidth())+12);	int top=(int) (0.41f*(AnimatedView.topgap)+(row*(Images.splitingstone[0][1].getHeight()))+12);
		toshowelement(canvas,AnimatedView.tempGameMatrix[row][col]-30,left,top);  }  }  }
		lockboxFramecounter++;
		if(lockboxFramecounter %2==0)   		    {
		++lockboxFrame;
			if(lockboxFrame>=9)	{
				lockboxFrame=0;					
				CheakSame.islockboxAnimation=false;					
				for(int row=0;row<AnimatedView.show_rowc;row++)	{
					for(int col=0;col<AnimatedView.col_count;col++)		{
				if(AnimatedView.tempGameMatrix[row][col]>=30 && AnimatedView.tempGameMatrix[row][col]<40)AnimatedView.tempGameMatrix[row][col]=AnimatedView.tempGameMatrix[row][col]-30;  				}					  	}			    }					   }     }	private void drawRocket(Canvas canvas) {
		// While powerAniFrame is below 6, an ignition column from the six-frame pilashs sheet
		// spans 8 matblockheight over the chosen column. The rocket comes from a seven-frame
		// sheet, starts at the bottom of the visible rows and rises 25 pixels per call.
		if(powerAniFrame < 6)		{
		int left1=(int) (0.025*AnimatedView.screenW+AnimatedView.inrocketmucol*(Images.splitingstone[0][1].getWidth()));
		int top1 =(int)(0.41f*(AnimatedView.topgap)+(0.0166*AnimatedView.screenH));
		/**rocket ignition */
		canvas.drawBitmap(Images.pilashs, new Rect(powerAniFrame*(Images.pilashs.getWidth()/6),0,(powerAniFrame*(Images.pilashs.getWidth()/6))+(Images.pilashs.getWidth()/6),Images.pilashs.getHeight()),new Rect(left1,top1,((Images.pilashs.getWidth()/6)+left1),(int)((8.0f*Images.matblockheight)+top1)),clear);		}
		int left=(int) (AnimatedView.inrocketmucol*(Images.splitingstone[0][1].getWidth())+0.025*AnimatedView.screenW);
		int top=((int) ((0.41f*(AnimatedView.topgap)+(AnimatedView.show_rowc)*(Images.splitingstone[0][1].getHeight()))+(0.0166*AnimatedView.screenH)));		
		canvas.drawBitmap(Images.rockets, new Rect(powerAniFrame*(Images.rockets.getWidth()/7),0,(powerAniFrame*(Images.rockets.getWidth()/7))+(Images.rockets.getWidth()/7),Images.rockets.getHeight()),new Rect(left,top-rocketYY,((Images.rockets.getWidth()/7)+left),(Images.rockets.getHeight()+top)-rocketYY),clear);
		rocketYY +=(25);
		powerAniFramecounter++;
		// Frame steps and the finish test run only on even values of powerAniFramecounter, which
		// the other powers share. The test passes once the rocket's top goes above the screen;
		// with top at 500 that needs rocketYY over 500, which takes 21 calls or more. The column
		// is then cleared: values below 8 become -1, 10 to 17 gain 20, and both crack animations
		// start.
		if(powerAniFramecounter %2==0)	{				
		++powerAniFrame;
		if(powerAniFrame>=7)	{
		powerAniFrame=0;			 					}
	if((top-rocketYY)<0){		AnimatedView.isrocketRealeased=false;
		rocketYY=0;
		powerAniFrame=0;
		for(int row=0;row<AnimatedView.show_rowc;row++)		{
						if(AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]<8 && !( AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==18  ||AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==19 ||
			  AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==20 ||AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==21||
			  AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==22 ||AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==23||
			  AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]==24))
			  AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]=-1;		if(AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]>9 && AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]<18)
		AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]=AnimatedView.tempGameMatrix[row][AnimatedView.inrocketmucol]+20;					}
		AnimatedView.isPowerActive[4]=false; 
		AnimatedView.inrocketmurow=-100;        
		AnimatedView.inrocketmucol=-100;		
		AnimatedView.isboxAnimation=true;		
		CheakSame.islockboxAnimation=true;  
		return;		        }		}	}	private void drawHammer(Canvas canvas) {
		// Each frame crops one quarter-width frame and widens the destination by 30 pixels, 15 on
		// each side, so the hammer grows around a fixed point. The modulo 1 test is always true,
		// so the frame steps on every call and the effect ends after 4 calls. The target cell then
		// changes: below 8 becomes -1, and 10 to 17 gain 20, so 15 becomes 35. Birds, 8, 9 and 99
		// stay as they are.
		int left=((AnimatedView.inhammermucol+1)*(Images.splitingstone[0][1].getWidth())+12);
		int top=(int) ((0.41f*(AnimatedView.topgap)+AnimatedView.inhammermurow*(Images.splitingstone[0][1].getHeight()))+12);
		// The source rect is the frame's quarter of the sheet.
		canvas.drawBitmap(Images.hammers, new Rect(powerAniFrame*(Images.hammers.getWidth()/4),0,(powerAniFrame*(Images.hammers.getWidth()/4))+(Images.hammers.getWidth()/4),(Images.hammers.getWidth()/4)),new Rect(left-(Images.hammers.getWidth()/8)-(powerAniFrame*15),top-(Images.hammers.getWidth()/8)-(powerAniFrame*15),(left-(Images.hammers.getWidth()/8)-(powerAniFrame*15))+(powerAniFrame*30)+(Images.hammers.getWidth()/4),(top-(Images.hammers.getWidth()/8)-(powerAniFrame*15))+(powerAniFrame*30)+(Images.hammers.getWidth()/4)),clear);
		powerAniFramecounter++;
		if(powerAniFramecounter %1==0)	{
		++powerAniFrame;
		if(powerAniFrame>=4)	{
		AnimatedView.ishammerRealeased=false;
		if(AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]<8 && !( AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==18  ||AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==19 ||
				  AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==20 ||AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==21||
				  AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==22 ||AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==23||
				  AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]==24))
				  AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]=-1;
		if(AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]>9 && AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]<18)
			AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]=AnimatedView.tempGameMatrix[AnimatedView.inhammermurow][AnimatedView.inhammermucol]+20;
		powerAniFrame=0;
		AnimatedView.isPowerActive[0]=false;
		AnimatedView.inhammermurow=-100;		AnimatedView.inhammermucol=-100;		
		AnimatedView.isboxAnimation=true;		
		CheakSame.islockboxAnimation=true;       }		}	}
	/**
	 * Shows frames 0 to 4 of the six-frame chamaks sheet near the house, one step per two calls,
	 * for 10 calls in all. At the end it adds 5 to AnimatedView.leftmoves, turns slot 1 off and
	 * resets movesleftcounter, so the moves-left banner can slide in again the next time leftmoves
	 * is 4.
	 */
	private void drawChamak(Canvas canvas) {
		int left=(int) (AnimatedView.screenW-(Images.house.getWidth()/2));
		int top=((int) ((0.3f*(AnimatedView.topgap)+(0.0166*AnimatedView.screenH)-(0.5f*((AnimatedView.mat_height/8f)-3)))));
		canvas.drawBitmap(Images.chamaks, new Rect(powerAniFrame*(Images.chamaks.getWidth()/6),0,(powerAniFrame*(Images.chamaks.getWidth()/6))+(Images.chamaks.getWidth()/6),(Images.chamaks.getWidth()/6)),new Rect(left-(Images.chamaks.getHeight()/2),top-(Images.chamaks.getHeight()/5),left+(Images.chamaks.getHeight()/2),top+(Images.chamaks.getHeight()/2)),clear);
		powerAniFramecounter++;
		if(powerAniFramecounter %2==0)	{
		++powerAniFrame;
		if(powerAniFrame>=5)	{
		AnimatedView.isrinchRealeased=false;
		AnimatedView.leftmoves+=5;
		powerAniFrame=0;
		AnimatedView.isPowerActive[1]=false;
		movesleftcounter=(int)(AnimatedView.screenW/5.0f);		} } }	private void drawBlast(Canvas canvas) {
		// Bomb power clears the 3x3 block around the target, clipped to the board. It leaves the
		// birds, 8, 9 and 99 untouched, but unlike the other powers it does not
		// set the lock crack flag.
		int left=AnimatedView.inbombmucol*(Images.splitingstone[0][1].getWidth())-(Images.splitingstone[0][1].getWidth()/2)+12;
		int top=(int) (0.41f*(AnimatedView.topgap)+AnimatedView.inbombmurow*(Images.splitingstone[0][1].getHeight())-(Images.splitingstone[0][1].getHeight()/2)+12);
		canvas.drawBitmap(Images.bombs, new Rect(powerAniFrame*(Images.bombs.getWidth()/5),0,(powerAniFrame*(Images.bombs.getWidth()/5))+(Images.bombs.getWidth()/5),Images.bombs.getWidth()/5),new Rect(left-(int)(Images.splitingstone[0][0].getHeight()*(1.5)),top-(int)(Images.splitingstone[0][0].getHeight()*(1.5)),left+Images.splitingstone[0][0].getHeight()*3,top+Images.splitingstone[0][0].getHeight()*3),clear);
		powerAniFramecounter++;
		if(powerAniFramecounter %2==0)	{
		++powerAniFrame;
		if(powerAniFrame>=5)	{
		for(int ii=AnimatedView.inbombmurow-1;ii<=AnimatedView.inbombmurow+1;ii++)			{
		for(int jj=AnimatedView.inbombmucol-1;jj<=AnimatedView.inbombmucol+1;jj++)		{	
		if( ii>=0 && ii <AnimatedView.show_rowc && jj>= 0 && jj<AnimatedView.col_count)					{		
		if(!( AnimatedView.tempGameMatrix[ii][jj]==18||AnimatedView.tempGameMatrix[ii][jj]==19
        ||AnimatedView.tempGameMatrix[ii][jj]==20 ||AnimatedView.tempGameMatrix[ii][jj]==21 ||AnimatedView.tempGameMatrix[ii][jj]==22
        ||AnimatedView.tempGameMatrix[ii][jj]==23 ||AnimatedView.tempGameMatrix[ii][jj]==24 || AnimatedView.tempGameMatrix[ii][jj]==8||AnimatedView.tempGameMatrix[ii][jj]==9||AnimatedView.tempGameMatrix[ii][jj]==99))				AnimatedView.tempGameMatrix[ii][jj]=-1;				}			}		}
		powerAniFrame=0;		AnimatedView.isPowerActive[2]=false; 		AnimatedView.inbombmurow=-100;		AnimatedView.inbombmucol=-100;				AnimatedView.isboxAnimation=true;		AnimatedView.isbombRealeased=false;  	} }	}	private void drawThunder(Canvas canvas) {
		// The pilashs sheet is rotated 90 degrees so its frames run down the image; the current
		// frame is stretched across 8 matblockheight along the target row, starting at x 12. After
		// 6 steps, which is 12 calls, every cell in the row except birds, 8, 9 and 99 takes the
		// target's value, less 10 when it is above 7. So a target of 13 fills the row with 3, and
		// a target of 4 fills it with 4. Only the blast flag is set, not the lock flag.
		int left=12;
		int top=(int)((0.41f*(AnimatedView.topgap))+(AnimatedView.inpilashmurow*(Images.splitingstone[0][1].getHeight()))+12);
		canvas.drawBitmap(iro.getOrientedPhoto(Images.pilashs, 90), new Rect(0,powerAniFrame*(iro.getOrientedPhoto(Images.pilashs, 90).getHeight()/6),iro.getOrientedPhoto(Images.pilashs, 90).getWidth(),(powerAniFrame*(iro.getOrientedPhoto(Images.pilashs, 90).getHeight()/6))+(Images.pilashs.getWidth()/6)),new Rect(left,top,((int)(8.0f*Images.matblockheight)+left),(Images.pilashs.getWidth()/6)+top),clear);
		powerAniFramecounter++;
		if(powerAniFramecounter %2==0)	{
		++powerAniFrame;		if(powerAniFrame>=6)		{
		for(int col=0;col<AnimatedView.col_count;col++)				{
		if(!( AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==18 ||AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==19 ||
			  AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==20 ||AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==21||
			  AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==22 ||AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==23||
			  AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==24 ||AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==8 ||
			  AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==9 ||AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]==99))  {				if(AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][AnimatedView.inpilashmucol]>7)					AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]=(AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][AnimatedView.inpilashmucol])-10;					else					AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][col]=AnimatedView.tempGameMatrix[AnimatedView.inpilashmurow][AnimatedView.inpilashmucol];				}		}		powerAniFrame=0;		AnimatedView.isPowerActive[3]=false;		AnimatedView.inpilashmucol=-100;		AnimatedView.inpilashmurow=-100;		AnimatedView.isboxAnimation=true; 		AnimatedView.ispilashRealeased=false;   	} }}
	/**
	 * True when some cell above the bottom row, other than 8, 9 or 99, sits directly over a 99.
	 * The scan runs bottom-up and returns at the first hit.
	 */
	private boolean hasMoreSift() {
		for(int row=AnimatedView.show_rowc-2;row>-1;row--)	    {
		for(int col=0;col<AnimatedView.col_count;col++) 	{
		if((AnimatedView.tempGameMatrix[row][col] !=8 && AnimatedView.tempGameMatrix[row][col] !=9)&&(AnimatedView.tempGameMatrix[row][col] !=99) && (AnimatedView.tempGameMatrix[row+1][col]==99))  	{		return true;				}	}    }		    return false;	   }

	/**
	 * Moves each object down 2.5% of screen height per call and maps its pixel position back to a
	 * cell: row is (y minus 0.07H) over 0.08H, and col is (x plus 0.05W) over W/8. For example,
	 * with H 800 and y 300, (300 minus 56) over 64 gives row 3. The object is written into
	 * tempGameMatrix and leaves the list at row 8, or when the Frame_Array cell below is not 99;
	 * it is drawn in both cases.
	 */
	public void sliding(Canvas canvas) {
		for(int i=0;i<TempArray.size();i++)
		{
			Slide_Object sobj=TempArray.get(i);
			sobj.y+=(0.025)*AnimatedView.screenH;
			int row=(int)((sobj.y-(0.1*AnimatedView.screenH)+(0.03*AnimatedView.screenH))/((0.8*AnimatedView.screenH)/10.0));
			int col=(int)((sobj.x+(0.05*AnimatedView.screenW))/(AnimatedView.screenW/8.0f));
			if(row==8) 	{
				AnimatedView.tempGameMatrix[row][col]=sobj.bitmap;
				TempArray.remove(i);	}
			else if( row <8 && AnimatedView.Frame_Array[row+1][col]!=99)
			{
				AnimatedView.tempGameMatrix[row][col]=sobj.bitmap;
				TempArray.remove(i);
			}
			canvas.drawBitmap(getBitmap(sobj.bitmap),sobj.x,sobj.y, clear);
				}
	}
	/**
	 * Returns a still image per value. Values 0 to 7 and 10 to 17 map to splitingstone as in
	 * toshowelement, and 18 to 24 use bird1 to bird7. Values 30 to 37 use row 1 at the value minus
	 * 30, and 38 to 40 use bird1 to bird3. Any other value, including 8, 9 and 99, returns bird1.
	 */
	public Bitmap getBitmap(int i) {
		Bitmap b=Images.bird1;
		switch (i)
		{
		case 0:
		b=Images.splitingstone[0][0];
		break;       
		case 1:
	    b=Images.splitingstone[0][1];
	    break;
	    case 2:
	    b=Images.splitingstone[0][2];
	    break;
	    case 3:
	    b=Images.splitingstone[0][3];
	    break;
	    case 4:
	    b=Images.splitingstone[0][4];
	    break;
	    case 5:
	    b=Images.splitingstone[0][5];
	    break;
	    case 6:
	    b=Images.splitingstone[0][6];
	    break;
	    case 7:					
	    b=Images.splitingstone[0][7];
	    break;					    
	    case 10:
	    b=Images.splitingstone[1][0];
	    break;
	    case 11:
	    b=Images.splitingstone[1][1];
	    break;
	    case 12:
	    b=Images.splitingstone[1][2];
	    break;
	    case 13:
	    b=Images.splitingstone[1][3];
	    break;
	    case 14:
	    b=Images.splitingstone[1][4];
	    break;
	    case 15:
	    b=Images.splitingstone[1][5];
	    break;
	    case 16:
	    b=Images.splitingstone[1][6];
	    break;
	    case 17:
	    b=Images.splitingstone[1][7];
	    break;	    
	    case 18:
	    b=Images.bird1;
	    break;	
	    case 19:
	    b=Images.bird2;
	    break;		
	    case 20:
	    b=Images.bird3;
	    break;	
	    case 21:
	    b=Images.bird4;
	    break;		
	    case 22:
	    b=Images.bird5;
	    break;    
	    case 23:
	    b=Images.bird6;
	    break;		 
	    case 24:
	    b=Images.bird7;
	    break;		   
	    case 30:
		b=Images.splitingstone[1][0];
		break;       
		case 31:
	    b=Images.splitingstone[1][1];
	    break;
	    case 32:
	    b=Images.splitingstone[1][2];
	    break;
	    case 33:
	    b=Images.splitingstone[1][3];
	    break;
	    case 34:
	    b=Images.splitingstone[1][4];
	    break;
	    case 35:
	    b=Images.splitingstone[1][5];
	    break;
	    case 36:
	    b=Images.splitingstone[1][6];
	    break;
	    case 37:					
	    b=Images.splitingstone[1][7];
	    break;					    
	    case 38:
	    b=Images.bird1;
	    break;	
	    case 39:
	    b=Images.bird2;
	    break;		
	    case 40:
	    b=Images.bird3;
	    break;	    
		}
		return b;
	}
	/**
	 * One call drops each eligible tile by one row. Scanning upward from the second-last row lets
	 * a whole stack move together: a column of A, B, 99 from the top becomes 99, A, B in one call,
	 * because B moves first and frees its slot for A. Each moved tile is drawn at its old spot
	 * plus 2.5% of screen height. When nothing can drop, the chain moves on to getConnected.
	 */
	private void siftDownward(Canvas canvas) {
		if(hasMoreSift())   	    	{
		for(int row=AnimatedView.show_rowc-2;row>-1;row--) 	{ 
		for(int col=0;col<AnimatedView.col_count;col++) 		{
		if((AnimatedView.tempGameMatrix[row][col] !=8 && AnimatedView.tempGameMatrix[row][col] !=9)&&(AnimatedView.tempGameMatrix[row][col] !=99 )&& (AnimatedView.tempGameMatrix[row+1][col]==99))   		{
		AnimatedView.tempGameMatrix[row+1][col]=AnimatedView.tempGameMatrix[row][col];  
		sobj = new Slide_Object((col)*(Images.splitingstone[0][1].getWidth())+12, (int)(0.41f*(AnimatedView.topgap))+(row*(Images.splitingstone[0][1].getHeight()))+12, AnimatedView.tempGameMatrix[row][col], objcount);		
		sobj.y+=0.025*AnimatedView.screenH;
		canvas.drawBitmap(getBitmap(sobj.bitmap),sobj.x,sobj.y, clear);
		AnimatedView.tempGameMatrix[row][col]=99;
		}		}		    	    	    }   	    }  	    else	{
		getConnected(canvas);    }	}
	/**
	 * Finds the first cell, scanning rows from the top and columns from 1, that is not 99, 8 or 9,
	 * has an 8 or 9 directly below it and a 99 to its left. It stores that row and column.
	 */
	private boolean isConnectionLost() {  	  for(int row=0;row<AnimatedView.show_rowc-1;row++)  	    {	  	for(int col=1;col<AnimatedView.col_count;col++)  			{
	if(AnimatedView.tempGameMatrix[row][col] !=99 && AnimatedView.tempGameMatrix[row][col] !=8 && AnimatedView.tempGameMatrix[row][col] !=9 &&(AnimatedView.tempGameMatrix[row+1][col] ==8 || AnimatedView.tempGameMatrix[row+1][col] ==9) && (AnimatedView.tempGameMatrix[row][col-1]==99))
	{  	    	colConectionLost=col;  	    	rowConectionLost=row;  	    	return true  ;	}  	        }   		}  	    return false;	  	}
	/**
	 * In the found column, each cell from row 0 down to the found row that is not 8 or 9 moves
	 * into its left neighbour when that neighbour is 99, and then sound 4 plays. If no such cell
	 * is found, control passes to updateBox.
	 */
	private void getConnected(Canvas canvas) {
		if(isConnectionLost())
		{
		for(int row=0;row<=rowConectionLost;row++)
{  	        	if(AnimatedView.tempGameMatrix[row][colConectionLost] !=8 && AnimatedView.tempGameMatrix[row][colConectionLost] !=9 && AnimatedView.tempGameMatrix[row][colConectionLost-1]==99)  	        	{
					AnimatedView.tempGameMatrix[row][colConectionLost-1]=AnimatedView.tempGameMatrix[row][colConectionLost];
					AnimatedView.tempGameMatrix[row][colConectionLost]=99;   	        	}}	        	    	    Sound.stopSound(4);  	    	    Sound.playSound(4);  	    }  	    else 		{  	    updateBox(canvas);	         }	}
	/**
	 * When no rows are left to bring in, each bird on the bottom row flies off, adds 100 to the
	 * score and leaves an empty cell; a drop is started straight away to fill it.
	 */
	private void birdEscape(Canvas canvas)	{			 boolean escaped=false;		if(noOfRowLeft==0)		{		 for(int col=0;col<AnimatedView.col_count;col++) 		 {		 if (AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==18	||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] == 19		  ||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==20 ||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==21 ||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==22 ||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==23 ||AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] ==24)
		{  	  position++;  bird_startx = Images.splitingstone[0][1].getWidth()*col+12;      		  bird_starty = (int) (0.41f*(AnimatedView.topgap))+Images.splitingstone[0][1].getHeight()*(AnimatedView.show_rowc-1)+12;  	  bird_finalx = 0;    	  bird_finaly =(int)( 0.81*AnimatedView.screenH);          Bird bird = new Bird(AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col],bird_startx, bird_starty,bird_finalx,bird_finaly);     
		  // Each escaping bird flies from its cell toward x 0 and 0.81 of screen height, and
		  // canvasPlay draws it through birdlist.
		  birdlist.add(bird); 	 
		  // isfirstRowEmpty, declared here, returns true only when row 0 holds nothing but 99, 8
		  // or 9, and any other value returns false at once.
		  birdrescued++;    		  AnimatedView.score+=100;    		  AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] =99;    		   escaped=true;     	  } }    	 } if(escaped)    	     siftDownward(canvas);  	     }	 	   	private boolean isfirstRowEmpty() {	  boolean result=false;	  	   for(int col=0;col<AnimatedView.col_count;col++)			{    	if( AnimatedView.tempGameMatrix[0][col] !=99 && AnimatedView.tempGameMatrix[0][col] !=8 && AnimatedView.tempGameMatrix[0][col] !=9)			    {    	return result;			   }    	   	    }        result=true;        return result;    }  		protected void updateBox(Canvas canvas) {	if(noOfRowLeft>0 && yy <=0 && isfirstRowEmpty())
	{  
		// A new row comes in only when rows remain, the previous scroll has finished and row 0 is
		// free; otherwise siftLeft runs. Setting yy to one row height draws the shifted rows one
		// row lower, so they glide up into place. Each row is copied up and its old slot set to
		// 999, which the next row overwrites, so only the bottom row holds 999 until it is filled
		// from mainGameMatrix.
		yy=(int)((AnimatedView.mat_height/8f)-3);
		for(int row=1;row<AnimatedView.show_rowc;row++)
		{
			for(int col=0;col<AnimatedView.col_count;col++)
			{
			AnimatedView.tempGameMatrix[row-1][col]=AnimatedView.tempGameMatrix[row][col];
			AnimatedView.tempGameMatrix[row][col]=999;
		    }
		}noOfRowLeft--;
	for(int col=0;col<AnimatedView.col_count;col++)
	{
	AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col]=AnimatedView.mainGameMatrix[AnimatedView.show_rowc+moreRow][col];
	}
	// moreRow rises before the grant checks, so the first row brought in is tested with 1.
	moreRow++;
	// The else below pairs with the 35 to 48 test, so levels 5 to 34 run it too. For example,
	// level 10 at moreRow 12 grants slot 0 through the modulo 3 and 6 checks and slot 1 through 4
	// and 12, playing sound 9 four times. Levels below 5 or above 48 get slot 0 every 6 rows and
	// slot 1 every 12. Sound 9 plays on each hit even if the slot was already on.
	if(AnimatedView.levelno >=5 && AnimatedView.levelno <35)
	{
			if(moreRow%3==0)
			{
				if(!AnimatedView.isPowerActive[0])
				{
					AnimatedView.isPowerActive[0]=true;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
			}
			if(moreRow%4==0)
			{
				if(!AnimatedView.isPowerActive[1])
				{
					AnimatedView.isPowerActive[1]=true;;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
		}
     }
	if(AnimatedView.levelno >=35 && AnimatedView.levelno <=48)
	{
			if(moreRow%6==0)
			{
				if(!AnimatedView.isPowerActive[0])
				{
					AnimatedView.isPowerActive[0]=true;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
			}
			if(moreRow%7==0)
			{
				if(!AnimatedView.isPowerActive[1])
				{
					AnimatedView.isPowerActive[1]=true;;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
			}
				if(moreRow%8==0)
				{
					if(!AnimatedView.isPowerActive[2])
					{
						AnimatedView.isPowerActive[2]=true;
					}
					Sound.stopSound(9);
				    Sound.playSound(9);		
				}
     }
		else
		{
			if(moreRow %6 == 0)
			{
				if(!AnimatedView.isPowerActive[0])
				{
					AnimatedView.isPowerActive[0]=true;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
			}
			if(moreRow %12 == 0)
			{
				if(!AnimatedView.isPowerActive[1])
				{
					AnimatedView.isPowerActive[1]=true;
				}
				Sound.stopSound(9);
			    Sound.playSound(9);
		    }
     	}
	// For every level, slot 2 is granted every 10 rows, slot 3 every 15, slot 5 every 16 and slot
	// 4 every 20.
	if(moreRow%10==0)
	{
			if(!AnimatedView.isPowerActive[2])
			{
				AnimatedView.isPowerActive[2]=true;
			}
			Sound.stopSound(9);
		    Sound.playSound(9);
	}
	if(moreRow%15==0)
	{
			if(!AnimatedView.isPowerActive[3])
			{
				AnimatedView.isPowerActive[3]=true;
			}
			Sound.stopSound(9);
		    Sound.playSound(9);
	}
	if(moreRow%16==0)
	{
			if(!AnimatedView.isPowerActive[5])
		    {
			AnimatedView.isPowerActive[5]=true;
		    }
			Sound.stopSound(9);
		    Sound.playSound(9);
	}
	if(moreRow%20==0)
	{
			if(!AnimatedView.isPowerActive[4])
			{
				AnimatedView.isPowerActive[4]=true;
			}
			Sound.stopSound(9);
		    Sound.playSound(9);
	}
	}
	else  { 	   siftLeft(canvas);   }  }
	/**
	 * Checks only the bottom row: true if some cell from column 1 onward, other than 99, 8 or 9,
	 * has a 99 on its left.
	 */
	private boolean hasSiftLeft() {
		   for(int col=0;col<AnimatedView.col_count;col++) 	   {
	   if(AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] !=99 && col-1>-1 && AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] !=8 && AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col] !=9 && AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col-1]==99)    	   {
		 return true;    	   }	   }
	   return false;	} 
	private void siftLeft(Canvas canvas) {
	 // The pass covers every row but is entered only when the bottom row can move. Going left to
	 // right moves a whole run in one call, so a row of 99, A, B becomes A, B, 99. Values 8 and 9
	 // never move.
	 if(hasSiftLeft())    	   {
	for(int row=AnimatedView.show_rowc-1;row>=0;row--) 	    	{
		for(int col=0;col<AnimatedView.col_count;col++) 	    		{
		if(col-1>-1 && AnimatedView.tempGameMatrix[row][col] !=8 && AnimatedView.tempGameMatrix[row][col] !=9 && AnimatedView.tempGameMatrix[row][col-1]==99)	    			{
		// Sound 4 plays after the pass. When nothing can slide left, birdEscape runs. While birds
		// remain, the fail counter advances once moves run out, or when no power is on and no move
		// exists; once every bird is out, delay1 counts toward completion.
		AnimatedView.tempGameMatrix[row][col-1]=AnimatedView.tempGameMatrix[row][col];	    		AnimatedView.tempGameMatrix[row][col] =99;	    			}	    		}	    	}	     	     		 Sound.stopSound(4);    		 Sound.playSound(4);    	}
	else 	{ 	       birdEscape(canvas);      if(birdrescued<AnimatedView.birdcount) 	       {  	if(AnimatedView.leftmoves==0||(!isPowerActive() && isMoveNotAvailable()))  	  delay();    	       } 	       else if(birdrescued==AnimatedView.birdcount)	       {  delay1(); 	       }	}  }

	/**
	 * Returns false, a move is left, as soon as any tile 0 to 7 has an equal right or lower
	 * neighbour. Otherwise it returns true only if some cell is neither a
	 * bird, 99, 8 nor 9 (a locked or 10 to 17 cell, for example). A board holding only those
	 * values gives false.
	 */
	private boolean isMoveNotAvailable() {
		 boolean result=false;
		 int i=0;
		 for(int row=0; row<AnimatedView.show_rowc;row++)
		 {
			 for(int col=0;col<AnimatedView.col_count; col++)
			 {
				 if(AnimatedView.tempGameMatrix[row][col]>=0 && AnimatedView.tempGameMatrix[row][col]<=7)
				 {
					 // Checking only the right and lower neighbours is enough, because every
					 // adjacent pair is reached from its upper or left member.
					 if((row+1<AnimatedView.show_rowc && AnimatedView.tempGameMatrix[row+1][col]==AnimatedView.tempGameMatrix[row][col]) || (col+1<AnimatedView.col_count &&AnimatedView.tempGameMatrix[row][col+1]==AnimatedView.tempGameMatrix[row][col]))
					 {
						return result;
					 }
				 }
				 else if(AnimatedView.tempGameMatrix[row][col]==18  ||AnimatedView.tempGameMatrix[row][col]==19
						        ||AnimatedView.tempGameMatrix[row][col]==20 ||AnimatedView.tempGameMatrix[row][col]==21
						        ||AnimatedView.tempGameMatrix[row][col]==22 ||AnimatedView.tempGameMatrix[row][col]==23
						        ||AnimatedView.tempGameMatrix[row][col]==24|| AnimatedView.tempGameMatrix[row][col]==99||
				                AnimatedView.tempGameMatrix[row][col]==8|| AnimatedView.tempGameMatrix[row][col]==9)
				{
					i++;
				}
			 }
		 }
		 if(i!=AnimatedView.show_rowc*AnimatedView.col_count)
		 {
			 result=true;
		 }
		return result;
	}
	

	/**
	 * isLevelFailed is set when the shared count reaches a multiple of 10, so starting from 0 the
	 * tenth call fails the level; calls to delay1 add to the same total.
	 */
	public void delay() 
	{   //delay to check Level Failed   
			delay++;
		  	  if(delay%10==0)	
		  	  {
		   	    AnimatedView.isLevelFailed=true;
		  	  }
	}

	public void delay1()    //delay to check OnlevelCompleted
	{
		// Starting from 0, the 75th call runs countStar before islevelCompleted is set, so the
		// star count reflects the board at that moment.
		delay++;
		  if(delay%75==0)
		  {
			countStar();
	    	AnimatedView.islevelCompleted=true;	    	
		  }		
	}

	/**
	 * Grows the banner by 2 pixels per frame and draws it from the right edge, with width
	 * movesleftcounter and height half of that. For example, a 480-wide screen starts at 96 and
	 * stops drawing once past 240, after about 72 frames; nothing shows again until drawChamak
	 * resets the counter.
	 */
	private void movesleft(Canvas canvas) {
		movesleftcounter += 2;
		if(movesleftcounter<=(AnimatedView.screenW/2.0f))
			canvas.drawBitmap(Images.movesleft, new Rect(0,0,Images.movesleft.getWidth(),Images.movesleft.getHeight()),new Rect((int)AnimatedView.screenW-movesleftcounter,(int)(AnimatedView.screenH/2.0f)-(Images.movesleft.getHeight()/2), (int)AnimatedView.screenW, (int)((AnimatedView.screenH/2.0f)-(Images.movesleft.getHeight()/2))+(movesleftcounter/2)),null);
	}
	/**
	 * 1 star, 2 if any moves are left, 3 if the bottom row has no plain tiles (values 0 to 7). An
	 * empty bottom row alone gives 3 stars even with no moves left.
	 */
	private void countStar() {
		
		countStar=1;
		if( AnimatedView.leftmoves > 0)
		{
			countStar=2;			
		}
		if( islastRowEmpty())
		{
			countStar=3;
		}		
	}
	/**
	 * True when the bottom row holds no value from 0 to 7; birds, 8, 9, 10 to 17 and 99 there
	 * still count as empty.
	 */
	private boolean islastRowEmpty() {
			
		boolean result=true;
		for(int col=0;col<AnimatedView.col_count;col++)
		{
			if(AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col]>=0 &&AnimatedView.tempGameMatrix[AnimatedView.show_rowc-1][col]<8)
			{
				result=false;
				return result;
			}
		}
		return result;
	}
	/**
	 * True if any slot in AnimatedView.isPowerActive is on; an empty array gives false.
	 */
	private boolean isPowerActive() {
		boolean result=false;
		for(int i=0;i<AnimatedView.isPowerActive.length;i++)
		{
			if(AnimatedView.isPowerActive[i])
			{
				result=true;
				return result;
			}
		}
		return result;
	}
}
