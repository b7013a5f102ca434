/*
 * Steps sprite-sheet animations one frame per call. powerselect cuts the current frame from a
 * six-frame strip, draws it scaled to a square block at the given point, then advances its own
 * counter. sittingbird fills source and destination rectangles from a separate frame index that
 * counterMethod steps through eight frames.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Gameanim {

    private Rect b_sourceRect, b_destRect;
    private int b_sheetW, b_SheetH;
    private int b_currentFrame;
    private int b_internal_counter;


    private float birdW, birdH;
    int bts_sheetW;
    int bts_SheetH;
    Rect bts_sourceRect;
    Rect bts_destRect;
    int bts_currentFrame = 0;
    int spritedelay = 0;
    boolean spbool = false;
    int is_sheetW, is_SheetH, is_currentFrame = 0, is_internal_counter = 0;
    Rect is_sourceRect, is_destRect;
    float blockW, blockH;

    public void powerselect(Canvas canvas, float sx, float sy) {
        // The block is 1.2 times the pow1 width, truncated to an int; a 100 px icon gives a 120 px
        // block. Height copies width, so the block is square.
        blockW = (int) (Images.pow1.getWidth() * 1.20);
        blockH = blockW;
        // The strip is split into six equal frames; a 600 px wide sheet gives 100 px per frame.
        is_sheetW = Images.powersel.getWidth() / 6;
        is_SheetH = Images.powersel.getHeight();
        is_sourceRect = new Rect(0, 0, is_sheetW, is_SheetH);
        // The frame index picks a horizontal slice; frame 3 of 100 px frames spans 300 to 400.
        is_sourceRect.left = is_currentFrame * is_sheetW;
        is_sourceRect.right = is_sourceRect.left + is_sheetW;
        is_destRect = new Rect((int) sx, (int) sy, (int) (blockW + sx), (int) (blockH + sy));
        canvas.drawBitmap(Images.powersel, is_sourceRect, is_destRect, MainActivity.clear);
        iscounterMethod();
    }

    /**
     * The frame advances on every fifth call, so one six-frame loop takes 30 calls. Resetting the
     * counter along with the frame keeps the modulo test aligned for the next loop.
     */
    public void iscounterMethod() {
        is_internal_counter++;
        if (is_internal_counter % 5 == 0) {
            is_currentFrame++;
            if (is_currentFrame >= 6) {
                is_currentFrame = 0;
                is_internal_counter = 0;
            }
        }
    }

    public void sittingbird(Canvas canvas, float sx, float sy) {
        // The bird's side is twice one eighth of mat_height, minus 0.6% of the screen width for
        // each eighth.
        birdW = ((2 * (AnimatedView.mat_height / 8.0F - AnimatedView.screenW * 0.006F)));
        birdH = birdW;
        int tsx = (int) sx;
        int tsy = (int) sy;
        b_sourceRect = new Rect(0, 0, b_sheetW, b_SheetH);
        b_sourceRect.left = b_currentFrame * b_sheetW;
        b_sourceRect.right = b_sourceRect.left + b_sheetW;
        b_destRect = new Rect(tsx, tsy, (int) birdW + tsx, (int) birdH + tsy);

    }

    /**
     * This is the same stepping as iscounterMethod but over eight frames, so a full loop takes 40
     * calls.
     */
    public void counterMethod() {
        b_internal_counter++;
        if (b_internal_counter % 5 == 0) {
            b_currentFrame++;
            if (b_currentFrame >= 8) {
                b_currentFrame = 0;
                b_internal_counter = 0;
            }
        }

    }
}
