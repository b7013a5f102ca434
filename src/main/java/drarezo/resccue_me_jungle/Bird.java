/*
 * Animates one bird that moves vertically from its start until it crosses 82% of screen height,
 * then runs sideways at its target's height until it leaves the screen. The constructor turns the
 * start-to-target vector into per-frame speeds, plays sound 5 and picks a two-frame sprite by bird
 * index. Each update call moves the bird and draws it through fly, and fly advances the sprite
 * frame via counterMethod. isFly reports whether the flight is still on.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.FloatMath;

public class Bird {

	public Bitmap bird;     //sprite image for bird

    private float y;        //y coordinate for image on the screen
    private float x;        //x coordinate for image on the screen
    private float blockH;   //height of the drawn bird
    private float blockW;   //width of the drawn bird
    private boolean fly;    //true while the bird is still on screen, false otherwise
    
    private float eventX;
    private float eventY;

    private Rect bb_sourceRect;
    private Rect bb_destRect;
    private int bb_internal_counter;
    private int bb_currentFrame;
    private int bb_sheetW;
    private int bb_SheetH;

    private int frame;
    
    float speedX;
    float speedY;
    
    private int  birdindex1;
    private boolean flyrun;

	Bird(int birdindex, int startX, int startY, float finalx ,float finaly){
		x = startX;
		y = startY;
		
		eventX = finalx;
		eventY = finaly;
		
		birdindex1 = birdindex;

		// speedX is the x part of the unit vector toward the target times 3, and speedY is the
		// bare y part. From (100, 400) to (400, 0) the distance is 500, giving speedX 1.8 and
		// speedY -0.8. If start and target coincide, the distance is 0 and both become NaN.
		speedX = ((eventX - x)/FloatMath.sqrt((eventX-x)*(eventX-x) + (eventY-y)*(eventY-y)))*3;
		speedY = ((eventY - y)/FloatMath.sqrt((eventX-x)*(eventX-x) + (eventY-y)*(eventY-y)));
		
		fly = true;
        Sound.playSound(5);
        // Indices 18 to 24 pick flying1 to flying7; any other index falls back to flying7.
        switch(birdindex){
        case 18:
        	bird = Images.flying1;
        	frame = 2;
        	break;
        	
        case 19:
        	bird = Images.flying2;
        	frame = 2;
        	break;
        	
        	
        case 20:
        	bird = Images.flying3;
        	frame = 2;
        	break;
        	
        case 21:
        	bird = Images.flying4;
        	frame = 2;
        	break;
        	
        case 22:
        	bird = Images.flying5;
        	frame = 2;
        	break;
        	
        case 23:
        	bird = Images.flying6;
        	frame = 2;
        	break;
        case 24:
        	bird = Images.flying7;
        	frame = 2;
        	break;
        	
        	default:
        		bird = Images.flying7;
            	frame = 2;
            	break;
        }
    }
	
	public void update(Canvas c){
		
		// While y is still at or below 82% of screen height, the bird moves by speedY. Once above
		// that line, y is pinned to eventY and x advances. changeimage then swaps in the run
		// sprite and sets speedX to 9, which takes effect from the next frame.
		if(!(y >= (int)(AnimatedView.screenH*0.82)))
		{
			System.out.println("INSIDE ELSE****************************");
			x += speedX;
			y = eventY;
			flyrun = true;
			changeimage(birdindex1);
		}
		else{
			y += speedY;
		}
		
		fly(c, (int)x, (int)y);
		
		// Leaving through the top, or running off the right edge, ends the flight.
		if (y < 0 || x > AnimatedView.screenW) {
            fly = false;
        }
	}

	public void fly(Canvas canvas, float posX, float posY)
	{
		// The bird is drawn as a square of mat_height/8 minus 3, whatever the bitmap size; the
		// chosen frame is scaled into it.
		blockW = (AnimatedView.mat_height / 8.0F) - 3;
        blockH = (AnimatedView.mat_height / 8.0F) - 3;
        
        int leftPosition = (int) posX;
        int topPosition = (int) posY;
        bb_sheetW = bird.getWidth() / frame;
        bb_SheetH = bird.getHeight();

        bb_sourceRect = new Rect(0, 0, bb_sheetW, bb_SheetH);


        // Frame n covers columns n*W to (n+1)*W of the sheet, where W is the sheet width divided
        // by frame. A 200-pixel sheet with 2 frames shows columns 100 to 200 for frame 1.
        bb_sourceRect.left = bb_currentFrame * bb_sheetW;
        bb_sourceRect.right = bb_sourceRect.left + bb_sheetW;

        bb_destRect = new Rect (leftPosition, topPosition,
        		leftPosition + (int) blockW,
        		topPosition + (int) blockH);
        
        canvas.drawBitmap(bird, bb_sourceRect, bb_destRect, MainActivity.clear);
        counterMethod();   //update current frame

	}
	
	public void counterMethod() {

        // The frame advances every 10 calls and wraps to 0 at frame, so with 2 frames each one
        // shows for 10 draws.
        bb_internal_counter++;
        if (bb_internal_counter % 10 == 0) {
            bb_currentFrame++;
            if (bb_currentFrame >= frame) {
                bb_currentFrame = 0;
                bb_internal_counter = 0;
            }
        }
    }
	
	public boolean isFly() {
        return fly;
    }
	
	/**
	 * Called on every running frame, so it reassigns the same sprite and speed each time.
	 */
	public void changeimage(int birdindex){
		switch(birdindex){
        case 18:
        	bird = Images.flying1runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        	
        case 19:
        	bird = Images.flying2runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        	
        	
        case 20:
        	bird = Images.flying3runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        	
        case 21:
        	bird = Images.flying4runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        	
        case 22:
        	bird = Images.flying5runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        	
        case 23:
        	bird = Images.flying6runsprite;
        	frame = 2;
        	speedX = 9;
        	break;
        case 24:
        	bird = Images.flying7runsprite;
        	frame = 2;
        	speedX = 9;
        	break;

        	default:
        		bird = Images.flying7runsprite;
            	frame = 2;
            	speedX = 9;
            	break;
        }  
	}
	
}
