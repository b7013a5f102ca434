/*
 * A SurfaceView that hosts every screen of the game and routes drawing and touches to the screen
 * selected by static flags. The constructor measures the screen, sets up sounds, reserves a bottom
 * strip for a banner and loads level 1. surfaceCreated starts a GameThread bound to this view.
 * onDraw paints the settings, home, level-select or play screen, then the exit dialog and the
 * banner. In play mode, onTouchEvent turns taps into board cells for the chain checker, and turns
 * power-icon drags into release flags and drop cells stored in static fields that Canvasplay also
 * reads and resets.
 */
package drarezo.resccue_me_jungle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class AnimatedView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Placeholder thread. surfaceCreated and startup replace it with one bound to this view's
	 * holder, and surfaceDestroyed stops and joins whichever one is current.
	 */
	GameThread thread = new GameThread();
	LevelComplete lc = new LevelComplete();

	Canvas can = new Canvas();
	

	/**
	 * Hit areas for the house and the power icons. powerrect() rebuilds them at the start of every
	 * touch once bitmaps are loaded, so they are never read before being built.
	 */
	public static Rect house_rect;
	public static Rect color_rect;
	public static Rect rocket_rect;

	public static Rect hammer_rect;
	public static Rect bomb_rect;

	public static Rect pilash_rect;

	public static Rect rinch_rect;

	static Rect board_rect;

	
	static int newy;
	static int newx = 0;
	static int levelno = 1;

	static Context ctx;

	/**
	 * The level matrices hold 50 rows of 8 columns, but only show_rowc (8) rows form the visible
	 * board that taps and the chain checker work on.
	 */
	static int row_count = 50;
	static int show_rowc = 8;

	static int col_count = 8;
	/**
	 * Last touch-down and touch-up points. reset() sets them back to 0 after each ACTION_UP.
	 */
	static int downX = 0;
	static int downY = 0;
	static int upX = 0;
	static int upY = 0;
	public static int score = 0;
	public static int birdcount = 0;

	public static boolean isTouchEnable = true;
	static boolean backmove = false;
	static boolean isResetButton = false;
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean backbuttonpress = false;
	static boolean isReset = false;
	/**
	 * Screen flags. onDraw tests settingpage first, while onTouchEvent tests isexitpage first. The
	 * constructor starts on the home page.
	 */
	static boolean ishomepage = false;
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean isPageLevel = false;
	static boolean islevelCompleted = false;
	static boolean isLevelFailed = false;
	static boolean ispaused=false;
	static boolean isNextBtnPressed =false;
	static boolean isMenuBtnPressed =false;
	static boolean isRetryBtnPressed =false;
	

	/**
	 * Working copy of the current level. gameLevel() refills all 50 by 8 cells from
	 * mainGameMatrix. Taps only index rows 0 to 7, because the board is 8 cells tall.
	 */
	public static int[][] tempGameMatrix = new int[row_count][col_count];
	public static int[][] mainGameMatrix = new int[row_count][col_count];

	/**
	 * Each power has four fields. The move flag is true while its icon is being dragged, x/y
	 * follow the finger, and the Realeased flag is set on ACTION_UP when the drop cell is
	 * accepted. -100 keeps the point outside board_rect, whose left edge is at 12.
	 */
	public static boolean moverocketpower = false;
	public static boolean isrocketRealeased = false;
	public static int moverocketx = -100;
	public static int moverockety = -100;

	public static boolean movecolorpower = false;
	public static boolean iscolorRealeased = false;
	public static int movecolorx = -100;
	public static int movecolory = -100;

	public static boolean movehammerpower = false;
	public static boolean ishammerRealeased = false;
	public static int movehammerx = -100;
	public static int movehammery = -100;

	public static boolean moverinchpower = false;
	public static boolean isrinchRealeased = false;
	public static int moverinchx = -100;
	public static int moverinchy = -100;

	public static boolean movebombpower = false;
	public static boolean isbombRealeased = false;
	public static int movebombx = -100;
	public static int movebomby = -100;

	public static boolean movepilashpower = false;
	public static boolean ispilashRealeased = false;
	public static int movepilashx = -100;
	public static int movepilashy = -100;

	public static int[][] Frame_Array = new int[row_count][col_count];

	/**
	 * Indexes: 0 hammer, 1 rinch, 2 bomb, 3 pilash, 4 rocket, 5 color.
	 */
	public static boolean[] isPowerActive = new boolean[6];

	/**
	 * When this is 0 or less, power drags and board taps are ignored, though level-complete and
	 * level-failed touches still go through.
	 */
	public static int leftmoves = 0;

	/**
	 * After the constructor, screenH is 90% of the real height. The strip below it holds the
	 * banner, and a touch there counts as an ad click.
	 */
	public static float screenH;
	public static float screenW;

	gamematrix2 gm2 = new gamematrix2();
	gamematrix3 gm3 = new gamematrix3();
	public static boolean soundoff;

	public static boolean settingpage = false;

	HomePage hp = new HomePage();
	Canvasplay cpo = new Canvasplay();
	LevelPage lp = new LevelPage();

	dialogexit deo = new dialogexit();
	BackPress bp = new BackPress();
	SettingPage sp = new SettingPage();

	public static SurfaceHolder mSurfaceHolder;
	GameMatrix gm = new GameMatrix();

	private LevelFailed lf = new LevelFailed();


	/**
	 * Setup order matters: ctx and the sound loading come first, screenH is cut before topgap and
	 * mat_height are derived from it, and the chain checker exists before gameLevel() loads level
	 * 1.
	 */
	public AnimatedView(Context context, AttributeSet attr) {
		super(context, attr);
		ctx = context;
		
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		setFocusable(true);
		
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		screenW = displayMetrics.widthPixels;
		screenH = displayMetrics.heightPixels;
		 
		HomePage.counterplay = (int) (screenW * 0.2604166666666667);
		Sound.getInstance();
		Sound.initSounds(context);
		Sound.loadSounds();
		sound_ini();
		advHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
		advtop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
		ishomepage = true;
		// Example: a 1080 by 1920 display gives screenH = 1728.
		screenH = (float) (screenH - (screenH * 0.1));
		localAd = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.addimagebottom);
	
		// With 1080 by 1728, topgap = 648 and mat_height = 1080, so mat_height comes out equal to
		// screenW and the board spans the width.
		topgap = screenH - screenW;
		System.out.println("screen height=====" + screenH);
		mat_height = screenH - topgap;
		new AnimateLogo(context);
		// The chain checker works on the visible rows and the columns.
		cso = new CheakSame(this);
		cso.loadCheakSameArray(show_rowc, col_count);
		gameLevel();

	}

	public static float mat_height;
	public static float topgap;
	Bitmap localAd;

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/*
	 * Callback invoked when the Surface has been created and is ready to be
	 * used.
	 */
	public void surfaceCreated(SurfaceHolder holder) {

		// A new GameThread is created and started for each new surface, bound to this view's
		// holder.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Bitmap adimg = null;
		try
		{
		if (AnimateLogo.Bmp_Load_Complete) 			
		{
		
			if (settingpage) 
			{
				sp.settingpageDraw(canvas);
			}
			else if(ishomepage)
			{
				hp.homepagedraw(canvas);
			}
			else if(isPageLevel)
			{
				lp.Level_Canvas(canvas);
			}
			else if (isPlayingMode) 
			{				
					// A pending reset is consumed before canvasPlay, so the frame drawn right
					// after the request already shows the reloaded level.
					if (resetGameLevel) 
					{
						resetGameLevel = false;
						resetGameLevel();
					}
					
					cpo.canvasPlay(canvas);
				
			}
			if (isexitpage) 			
			{				
				deo.dialog_Canvas(canvas);				
			}

			// The downloaded banner is preferred, and the bitmap decoded in the constructor is the
			// fallback, so adimg is never null here.
			if(Ads.bottomImage != null){
				adimg = Ads.bottomImage;
			}
			else{
				adimg = localAd;
			}
			
			Rect src = new Rect(0, 0, adimg.getWidth(), adimg.getHeight());
			
			// Example: screenH 1728 gives a banner from y 1728 to 1935, about 0.8% of the full
			// height past the 1920 px display.
			Rect dst = new Rect(0, (int)(screenH*1f), (int)screenW, (int)(screenH*1.12));
			canvas.drawBitmap(adimg, src, dst, null);
						
		}
		else 
		{
			AnimateLogo.VLogoShow(canvas);
		}
		
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		 
	}
	 

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (AnimateLogo.Bmp_Load_Complete) 
		{
			powerrect();
			if (isexitpage) 
			{
				deo.onTouchEvent(event);
			} 
			else if (settingpage) 
			{
				sp.settingtouch(event);
			}
			else if (ishomepage) 
			{
				hp.hometouch(event);
			} 
			else if (isPageLevel)
			{
				lp.onTouchEvent(event);
			}
			else if (backbuttonpress) 
			{
				bp.backtouch(event);
			} 
			else if (isPlayingMode) 
			{
				if (!isboxAnimation) 
				{
					switch (event.getAction()) 
					{
					case MotionEvent.ACTION_DOWN:
						downX = (int) event.getX();
						downY = (int) event.getY();
						System.out.println("down======"+downY);
						// At most one power can be armed per touch-down, chosen by the else-if
						// order. Touching an icon whose isPowerActive entry is false arms nothing.
						if (islevelCompleted || isLevelFailed || leftmoves <= 0)
						{
							
						} 
						else 
						{
							if (rocket_rect.contains(downX, downY)) 
							{
								if (isPowerActive[4]) 
								{
									moverocketpower = true;
								}
								 
							} 
							else if (hammer_rect.contains(downX, downY)) 
							{
								if(isPowerActive[0])
								{
									movehammerpower = true;
								}
							} 
							else if (rinch_rect.contains(downX, downY)) 
							{
								if (isPowerActive[1]) 
								{
									moverinchpower = true;
								}
							} 
							else if (bomb_rect.contains(downX, downY)) 
							{
								if (isPowerActive[2]) 
								{
									movebombpower = true;
								}
							} 
							else if (pilash_rect.contains(downX, downY)) 
							{
								if (isPowerActive[3]) 
								{
									movepilashpower = true;
								}
							} 
							else if (color_rect.contains(downX, downY)) 
							{
								if (isPowerActive[5]) 
								{
									movecolorpower = true;
								}
							}
						}

						if (islevelCompleted) 
						{
							lc.onTouchDown(downX, downY);
						} 
						else if (isLevelFailed) 
						{
							lf.onTouchDown(downX, downY);
						}

						break;
					case MotionEvent.ACTION_UP:

						upX = (int) event.getX();
						upY = (int) event.getY();

						if (islevelCompleted || isLevelFailed || leftmoves <= 0) {
						} else {
							// While any power is armed, the touch-up is a drop, not a tap. A plain
							// tap is handled only when Canvasplay.uprp is 0.
							if (moverocketpower || movehammerpower
									|| moverinchpower || movebombpower
									|| movepilashpower || movecolorpower) {
							} else if (Canvasplay.uprp == 0) {
								if (board_rect.contains(upX, upY)) {

									// The column index assumes the board starts at x = 12 and has
									// 8 equal columns of board_rect.width() / 8; board_rect is
									// rebuilt by powerrect() on every touch, so it matches the
									// current screen size.
									inbcol = (upX - 12) / (board_rect.width() / 8);
									// Rows use the same cell size as columns, so the cells are
									// square. The top offset must match board_rect.top in
									// powerrect(); if one changes without the other, taps land on
									// the wrong row.
									inbrow = (upY - (int) (topgap * 0.41f + 12)) / (board_rect.width() / 8);
 
									// Only cells with a value below 8 start a chain check.
									// Example: upX = 400 with a 1056 px board gives column (400 -
									// 12) / 132 = 2.
									if ((tempGameMatrix[inbrow][inbcol] < 8 && tempGameMatrix[inbrow][inbcol] != 99)) 
									{

										isBoxClicked = true;
										
										cso.cheakChain(
												tempGameMatrix[inbrow][inbcol],
												inbrow, inbcol);
									}
								}
							}
							// The drop point is the last ACTION_MOVE position, not the touch-up
							// point. If the finger never moved, it is still -100, so nothing is
							// released. The rocket accepts any cell except 99.
							if (moverocketpower) {
								if (board_rect.contains(moverocketx,moverockety)) 
								{

									isBoxClicked = true;
									inrocketmucol = (moverocketx - 12)/ (board_rect.width() / 8);
									inrocketmurow = (moverockety - (int) (topgap * 0.41f + 12))
											/ (board_rect.width() / 8);
									if (tempGameMatrix[inrocketmurow][inrocketmucol] != 99) 
									{
										isrocketRealeased = true;
										Canvasplay.rocketsound=true;
									}
								}
								// The armed flag is cleared whether or not the drop was accepted.
								// isPowerActive is left unchanged here.
								moverocketpower = false;
							} 
							else if (movehammerpower) 
							{
								if (board_rect.contains(movehammerx, movehammery)) 
								{

									isBoxClicked = true;
									inhammermucol = (movehammerx - 12)/ (board_rect.width() / 8);
									inhammermurow = (movehammery - (int) (topgap * 0.41f + 12))/ (board_rect.width() / 8);
									// The hammer refuses cells holding 8, 9, 18, 19, 20 or 99.
									// isBoxClicked is still set because the drop landed on the
									// board.
									if (tempGameMatrix[inhammermurow][inhammermucol] != 18&& tempGameMatrix[inhammermurow][inhammermucol] != 19
											&& tempGameMatrix[inhammermurow][inhammermucol] != 20
											&& tempGameMatrix[inhammermurow][inhammermucol] != 8
											&& tempGameMatrix[inhammermurow][inhammermucol] != 9
											&& tempGameMatrix[inhammermurow][inhammermucol] != 99)
									{
										ishammerRealeased = true;
										Canvasplay.hammersound=true;
									}
								} 
								movehammerpower = false;
							} 
							else if (moverinchpower) 
							{
								// The rinch targets the house icon rather than the board, so no
								// cell is computed for it.
								if (house_rect.contains(moverinchx, moverinchy))
								{
									isBoxClicked = true;
									isrinchRealeased = true;
									Canvasplay.chamaksound=true;
								}
								moverinchpower = false;
							} 
							else if (movebombpower) 
							{
								if (board_rect.contains(movebombx, movebomby)) 
								{
									isBoxClicked = true;
									inbombmucol = (movebombx - 12)/ (board_rect.width() / 8);
									inbombmurow = (movebomby - (int) (topgap * 0.41f + 12)) / (board_rect.width() / 8);
									// The bomb uses the same refused values as the hammer.
									if (tempGameMatrix[inbombmurow][inbombmucol] != 18
											&& tempGameMatrix[inbombmurow][inbombmucol] != 19
											&& tempGameMatrix[inbombmurow][inbombmucol] != 20
											&& tempGameMatrix[inbombmurow][inbombmucol] != 8
											&& tempGameMatrix[inbombmurow][inbombmucol] != 9
											&& tempGameMatrix[inbombmurow][inbombmucol] != 99)
										{
											isbombRealeased = true;
											Canvasplay.bombsound=true;
										}
								}
								movebombpower = false;
							} 
							else if (movepilashpower)
							{
								if (board_rect.contains(movepilashx,movepilashy))
								{

									isBoxClicked = true;
									inpilashmucol = (movepilashx - 12)/ (board_rect.width() / 8);
									inpilashmurow = (movepilashy - (int) (topgap * 0.41f + 12))/ (board_rect.width() / 8);
									// Pilash uses the same refused values as the hammer.
									if (tempGameMatrix[inpilashmurow][inpilashmucol] != 18
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 19
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 20
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 8
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 9
											&& tempGameMatrix[inpilashmurow][inpilashmucol] != 99)
										{
											ispilashRealeased = true;
											Canvasplay.pilashsound=true;
										}
								}
								movepilashpower = false;
							}

							else if (movecolorpower) 
							{
								if (board_rect.contains(movecolorx, movecolory)) {

									isBoxClicked = true;
									incolormucol = (movecolorx - 12)/ (board_rect.width() / 8);
									incolormurow = (movecolory - (int) (topgap * 0.41f + 12))/ (board_rect.width() / 8);
									// The color power uses the same refused values as the hammer.
									if (tempGameMatrix[incolormurow][incolormucol] != 18
											&& tempGameMatrix[incolormurow][incolormucol] != 19
											&& tempGameMatrix[incolormurow][incolormucol] != 20
											&& tempGameMatrix[incolormurow][incolormucol] != 8
											&& tempGameMatrix[incolormurow][incolormucol] != 9
											&& tempGameMatrix[incolormurow][incolormucol] != 99)
										{
											iscolorRealeased = true;
											Canvasplay.colorsound=true;
										}
								}
								movecolorpower = false;
							}
						}
						
						if (islevelCompleted) 
						{
							lc.onTouchUp(upX, upY);
							// goToNextLevel is checked right after lc.onTouchUp and cleared before
							// nextLevel(), so one touch advances only one level.
							if(goToNextLevel){
								goToNextLevel = false;
								nextLevel();
							}
						} 
						else if (isLevelFailed) 
						{
							lf.onTouchUp(upX, upY);
						}

						// Drag points go back to -100 after every touch-up, so the next power
						// cannot reuse an old drop position.
						reset();
						break;
						
					case MotionEvent.ACTION_MOVE:
						// Only the armed power's point follows the finger. The color power also
						// keeps colorrow and colorcol updated with the cell under the finger while
						// over the board.
						if (islevelCompleted || isLevelFailed || leftmoves <= 0)
						{
						} 
						else 
						{
							if (moverocketpower) 
							{
								moverocketx = (int) event.getX();
								moverockety = (int) event.getY();
							} 
							else if (movehammerpower) 
							{
								movehammerx = (int) event.getX();
								movehammery = (int) event.getY();
							} 
							else if (moverinchpower) 
							{
								moverinchx = (int) event.getX();
								moverinchy = (int) event.getY();
							} 
							else if (movebombpower) 
							{
								movebombx = (int) event.getX();
								movebomby = (int) event.getY();
							} 
							else if (movepilashpower) 
							{
								movepilashx = (int) event.getX();
								movepilashy = (int) event.getY();
							}
							else if(movecolorpower)
							{
							movecolorx = (int) event.getX();
							movecolory = (int) event.getY();
							if (board_rect.contains(movecolorx, movecolory)) 
							{
							colorcol=(movecolorx-12)/ (board_rect.width() / 8);
							colorrow=(movecolory - (int) (topgap * 0.41f + 12)) / (board_rect.width() / 8);
							
							}
						}
						}

						break;
					default:
						break;
					}
				}
			}
			// A tap below the game area hits the bottom banner ad
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// This check runs after the screen dispatch, on every screen, but only for
				// ACTION_DOWN.
				if (event.getY() > screenH) {
				Load_Add.BottomAdsClick();
				}
				}
		}
		return true;
	}

	/**
	 * Drop cells of the powers, computed on ACTION_UP with the same formula as plain taps, and
	 * written only when the drop lands on the board.
	 */
	public static int inrocketmucol;
	public static int inbombmucol;

	public static int inrocketmurow;
	public static int inbombmurow;

	public static int inhammermucol;
	public static int inhammermurow;
	public static int incolormucol;
	public static int incolormurow;
	public static int inpilashmucol;
	public static int inpilashmurow;
	public static int inrinchmucol;
	public static int inrinchmurow;

	/**
	 * Clears the touch points to 0 and every drag point to -100, the value that makes the
	 * board_rect.contains checks fail.
	 */
	private void reset() {
		downX=0;
		downY=0;
		upX=0;
		upY=0;
		moverocketx = -100;
		moverockety = -100;
		moverinchx = -100;
		moverinchy=-100;
		movehammerx = -100;
		movehammery = -100;
		movebombx = -100;
		movebomby=-100;
		movepilashx = -100;
		movepilashy=-100;
		movecolorx = -100;
		movecolory=-100;
	}
	
	/**
	 * Both are 40 dp converted to pixels in the constructor.
	 */
	public static float advtop=0f;
	public static float advHeight=0f;
	
	/**
	 * setRunning(false) comes first so the thread can finish. join is retried after each
	 * interrupt, so this method returns only once the thread has ended.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {

		boolean retry = true;
		thread.setRunning(false);

		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}

 

	/**
	 * Level 151 wraps to 1. Levels 1 to 50 are built by gm, 51 to 100 by gm2 and the rest by gm3;
	 * for example, level 75 uses gm2. The working copy is then refilled from mainGameMatrix.
	 */
	public void gameLevel() {
 
		if (levelno == 151) 
		{
			levelno = 1;
		}

		if (levelno <= 50) 
		{
			gm.levelMatrix((short) levelno);
		} else if (levelno > 50 && levelno <= 100) 
		{
			gm2.levelMatrix((short) levelno);
		} else {
			gm3.levelMatrix((short) levelno);
		}

		/* Get level Matrix set on show Matrix */

		for (int m = 0; m < row_count; m++) 
		{
			for (int n = 0; n < col_count; n++) 
			{
				tempGameMatrix[m][n] = mainGameMatrix[m][n];
			}
		}

	}

	/**
	 * Example: levelno 12 and MainActivity.gameLevel 12 become 13 and 13. If gameLevel is already
	 * higher, it stays as is.
	 */
	public void nextLevel() 
	{
		levelno++;
		if (levelno > MainActivity.gameLevel) 
		{
			MainActivity.gameLevel++;
		}
		gameLevel();
	}
	
	/**
	 * Reached only from onDraw when resetGameLevel is set. It reloads the current level, then
	 * zeroes play state here and in Canvasplay, disables all six powers and clears the lock boxes
	 * of the visible 8 by 8 cells.
	 */
	private void resetGameLevel() 
	{		
		gameLevel();
		islevelCompleted = false;
		isLevelFailed = false;
		isboxAnimation = false;
		Canvasplay.uprp = 0;
		Canvasplay.moreRow = 0;
		isBoxClicked = false;
		Canvasplay.yy = 0;
		Canvasplay.position = 0;
		colorrow = 0;
		colorcol = 0;
		Canvasplay.birdrescued = 0;
		Canvasplay.onetimecounter = false;
		birdcount = 0;
		Canvasplay.delay = 0;
		// Example: screenW 1080 sets the counter to 216.
		Canvasplay.movesleftcounter = (int) (screenW / 5);
		Canvasplay.countStar = 0;
		Canvasplay.comscounter = 0;
		Canvasplay.failedscounter = 0;
		Canvasplay.leftmov = 0;
		Canvasplay.movesleftdestinationx = 0;
		Canvasplay.movesleftdestinationx = 0;
		score = 0;
		Canvasplay.birdlist.clear();
		for (int no = 0; no < isPowerActive.length; no++) 
		{
			isPowerActive[no] = false;
		}
		for (int m = 0; m < show_rowc; m++) 
		{
			for (int n = 0; n < col_count; n++) 
			{
				Canvasplay.lockbox[m][n] = null;
				Canvasplay.lockbox1[m][n] = null;
			}
		}
	}

	/**
	 * The flags are switched under the lock on mSurfaceHolder, so any code locking the same holder
	 * sees the change to the home screen as one step.
	 */
	public void cleanUp() 
	{
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;
			isboxAnimation = false;
			Canvasplay.uprp = 0;
			Canvasplay.yy = 0;
		}
	}

	/**
	 * Only asks the thread to stop. Unlike surfaceDestroyed, it does not wait for it.
	 */
	public void shutdown() {
		thread.setRunning(false);
	}

	/**
	 * The new thread is not started here. surfaceCreated replaces and starts a thread of its own.
	 */
	public void startup() {

		thread = new GameThread(this.getHolder(), this);
	}

	


	public static void powerrect()
	{		
		// The board is 8 cells of (mat_height / 8 - 3) px each, truncated to whole pixels so that a
		// touch divided by width() / 8 gives columns and rows 0 to 7, starting at (12, topgap *
		// 0.41 + 12). Example: mat_height = 1080 gives 132 px cells and a 1056 px board.
		board_rect = new Rect(12, (int) (topgap * 0.41f) + 12,(int) (mat_height/8 -3)*8 + 12,(int) ((int) (mat_height/8 -3)*8 + topgap * 0.41f + 12));
			
		// Icon sizes come from Images bitmaps, so this needs them loaded, which the
		// Bmp_Load_Complete check in onTouchEvent ensures. Example with 1080 by 1728: icons start
		// at y 1585, at x 54 for the hammer, 216 for the rinch, 392 for the bomb, 734 for color
		// and 900 for the rocket.
		hammer_rect = new Rect((int) (screenW / 20), (int) (screenH/1.09),
				(int) (screenW / 20) + Images.pow1.getWidth(),
					(int) (screenH/1.09 + Images.pow1.getHeight()));

		
				  rinch_rect = new Rect((int) (screenW / 5), (int) (screenH/1.09),
				(int) (screenW / 5) + Images.pow2.getWidth(),(int) (screenH/1.09 + Images.pow2.getHeight()));
		

				// Top-right target for the rinch drag. Example: x 864, y 57 with 1080 by 1728.
				house_rect = new Rect((int) (screenW / 1.25), (int) (screenH / 30), (int) (screenW / 1.25)
				+ Images.house.getWidth(), (int) (screenH / 30) + Images.house.getHeight());

						  
				
				bomb_rect = new Rect((int) (screenW / 2.75), (int) (screenH/1.09),
				(int) (screenW / 2.75) + Images.pow3.getWidth(),(int) (screenH/1.09 + Images.pow3.getHeight()));

				// Pilash sits against the bottom edge of the game area, ending exactly at screenH.
				pilash_rect = new Rect((int) ((screenW / 2) - (Images.pow3.getWidth() / 2)+ Images.pow1.getWidth() / 6 + screenW*0.06f), (int) (screenH - Images.pow4.getHeight()),
				(int) ((screenW / 2) + (Images.pow3.getWidth() / 2) + Images.pow1.getWidth() / 5 + screenW*0.06f),(int) (screenH));

				rocket_rect = new Rect((int) (screenW / 1.2), (int) (screenH/1.09),(int) (screenW / 1.2) + Images.pow5.getWidth(),(int) (screenH/1.09 + Images.pow5.getHeight()));

				color_rect = new Rect((int) (screenW / 1.47), (int) (screenH/1.09),(int) (screenW / 1.47) + Images.pow6.getWidth(), (int) (screenH/1.09 + Images.pow6.getHeight()));
}

	/**
	 * Silent or vibrate mode turns sound off, and normal mode turns it on. Any other ringer mode
	 * leaves soundoff unchanged.
	 */
	private void sound_ini() {
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			soundoff = true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			soundoff = true;
		}
		if (MainActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			soundoff = false;
		}
	}

	/**
	 * isboxAnimation blocks play-mode touches while true. isBoxClicked is set whenever a tap or
	 * power drop lands on the board.
	 */
	public static boolean isboxAnimation = false;
	public static boolean isBoxClicked = false;

	
	/**
	 * Cell under the color power's drag. resetGameLevel sets it back to 0.
	 */
	public static int colorrow = 0;
	public static int colorcol = 0;
	
	/**
	 * Row and column of the last plain tap on the board, both in the range 0 to 7.
	 */
	protected int inbrow;

	protected int inbcol;
	
	/**
	 * Created in the constructor with this view and sized to the visible board. It receives each
	 * tapped cell's value and position.
	 */
	CheakSame cso;
}
