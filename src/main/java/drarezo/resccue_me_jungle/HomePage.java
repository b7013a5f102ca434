/*
 * Draws the home screen and its about and help text pages, and turns touches on the home screen
 * into page changes through shared static flags. homepagedraw chooses the page from aboutpage and
 * helppage. hometouch rebuilds the button hit rectangles on each event, notes which button a press
 * landed on, and on release acts on the button under the finger. Opening the setting, about or
 * help page clears hometouch; no code in this class sets it back to true, so later touches are
 * ignored here.
 */
package drarezo.resccue_me_jungle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class HomePage {
    int ne_x, ne_y;
    private int dne_x, dne_y;
    public static int counterplay;
    static Rect play, moreapp, about, help, setting;
    static boolean aboutpage = false;
    boolean isPlayBtnPressed = false, isMoreBtnPressed = false, isAboutBtnPressed = false, isHelpBtnPressed = false,
            isSettingBtnPressed = false;
    private boolean up;
    private int counterplat2;
    static boolean hometouch = true;
    static boolean helppage = false;


    Paint pp = new Paint();
    Paint wspp = new Paint();
    Paint paint = new Paint();

    public void homepagedraw(Canvas canv) {
        // aboutpage is tested first, so when both flags are set the about page wins. With neither
        // set, only the home background is drawn, stretched to the full screen.
        if (aboutpage) {
            drawabout(canv);
        } else if (helppage) {
            drawhelp(canv);
        } else {

            image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH, canv, Images.homebg);

        }
    }

    /**
     * The title reuses the field paint and is centred: x is half the screen width minus half the
     * text width. With screenW 1000 and a 200 px title, x is 400. Its baseline sits at screenH/12.
     */
    private void drawabout(Canvas canv) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(AnimatedView.screenH / 12);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH, canv, Images.gamebg);
        canv.drawText(AnimatedView.ctx.getString(R.string.about),
                (int) ((AnimatedView.screenW * 0.5) - (paint.measureText(AnimatedView.ctx.getString(R.string.about)) * 0.5)),
                AnimatedView.screenH / 12, paint);

        // This local paint shadows the field and is used for the smaller body text, sized at
        // screenH/30.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(AnimatedView.screenH / 30);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        // text resources use '9' as the line separator
        String[] abouttext = AnimatedView.ctx.getString(R.string.abouttext).split("9");
        // Every baseline is drawn at yoffset * 1.2, so the start and the line spacing are both
        // scaled by 1.2. With screenH 1600 and screenW 900, yoffset starts at 100 + 90 = 190,
        // which puts the first line at 228.
        float yoffset = (float) ((AnimatedView.screenH / 16) + (AnimatedView.screenW * 0.1));
        canv.drawText(abouttext[0],
                (int) ((AnimatedView.screenW * 0.5) - (paint.measureText(abouttext[0]) * 0.5)), (float) (yoffset * 1.2),
                paint);
        for (int i = 1; i < abouttext.length; i++) {
            // -ascent() + descent() is one line height, because ascent is negative. Adding it
            // before each later line stacks the lines downward.
            yoffset += (-paint.ascent() + paint.descent());
            canv.drawText(abouttext[i],
                    (int) ((AnimatedView.screenW * 0.5) - (paint.measureText(abouttext[i]) * 0.5)),
                    (float) (yoffset * 1.2), paint);

        }
    }

    /**
     * The title is drawn the same way as on the about page. The body is left-aligned at 15% of the
     * screen width in smaller text. Six power-up icons follow. Each is drawn at native size at the
     * left edge, and each description block starts at its own fraction of the screen height, so
     * the order of drawing does not change the layout.
     */
    private void drawhelp(Canvas canv) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(AnimatedView.screenH / 12);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH, canv, Images.gamebg);
        canv.drawText(AnimatedView.ctx.getString(R.string.Help),
                (int) ((AnimatedView.screenW * 0.5) - (paint.measureText(AnimatedView.ctx.getString(R.string.Help)) * 0.5)),
                AnimatedView.screenH / 12, paint);

        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.FILL);
        paint1.setTextSize(AnimatedView.screenH / 35);
        paint1.setAntiAlias(true);
        paint1.setColor(Color.BLACK);

        String[] abouttext = AnimatedView.ctx.getString(R.string.helptext).split("9");
        float yoffset = (float) ((AnimatedView.screenH * 0.06) + (AnimatedView.screenW * 0.1));
        canv.drawText(abouttext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (yoffset * 1.2),
                paint1);
        for (int i = 1; i < abouttext.length; i++) {
            yoffset += (-paint1.ascent() + paint1.descent());
            canv.drawText(abouttext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (yoffset * 1.2), paint1);
        }

        // The icon's top is placed at 35% of the screen height, with the paint from
        // MainActivity.clear.
        canv.drawBitmap(Images.pow1, 0, (float) (AnimatedView.screenH * 0.35), MainActivity.clear);
        String[] ptext = AnimatedView.ctx.getString(R.string.blockbuster).split("9");
        // Each block starts independently of the others. With screenH 1600 and screenW 900, py is
        // 400 + 90 = 490, and the first baseline is 588.
        float py = (float) ((AnimatedView.screenH * 0.25) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }

        canv.drawBitmap(Images.pow2, 0, (float) (AnimatedView.screenH * 0.46), MainActivity.clear);
        ptext = AnimatedView.ctx.getString(R.string.lockkey).split("9");
        py = (float) ((AnimatedView.screenH * 0.35) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }


        canv.drawBitmap(Images.pow6, 0, (float) (AnimatedView.screenH * 0.22), MainActivity.clear);
        ptext = AnimatedView.ctx.getString(R.string.colorbom).split("9");
        py = (float) ((AnimatedView.screenH * 0.15) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }


        canv.drawBitmap(Images.pow3, 0, (float) (AnimatedView.screenH * 0.59), MainActivity.clear);
        ptext = AnimatedView.ctx.getString(R.string.hammer).split("9");
        py = (float) ((AnimatedView.screenH * 0.46) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }

        canv.drawBitmap(Images.pow4, 0, (float) (AnimatedView.screenH * 0.71), MainActivity.clear);
        ptext = AnimatedView.ctx.getString(R.string.magicstick).split("9");
        py = (float) ((AnimatedView.screenH * 0.55) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }


        canv.drawBitmap(Images.pow5, 0, (float) (AnimatedView.screenH * 0.85), MainActivity.clear);
        ptext = AnimatedView.ctx.getString(R.string.rocket).split("9");
        py = (float) ((AnimatedView.screenH * 0.66) + (AnimatedView.screenW * 0.1));
        canv.drawText(ptext[0],
                (int) (AnimatedView.screenW * 0.15), (float) (py * 1.2),
                paint1);
        for (int i = 1; i < ptext.length; i++) {
            py += (-paint1.ascent() + paint1.descent());
            canv.drawText(ptext[i],
                    (int) (AnimatedView.screenW * 0.15),
                    (float) (py * 1.2), paint1);
        }
    }

    /**
     * The rectangles are rebuilt on every event from the current screen size and counterplay. The
     * play button is centred horizontally and is counterplay wide. Vertically it runs from 0.5H -
     * counterplay/3 to 0.53H + counterplay/3. With screenW 1000 and counterplay 200, it spans x
     * 400 to 600.
     */
    public boolean hometouch(MotionEvent e) {
        play = new Rect((int) ((AnimatedView.screenW / 2.0F) - (counterplay / 2)), (int) ((0.5f * AnimatedView.screenH) - (counterplay / 3)),
                (int) ((AnimatedView.screenW / 2.0F) + (counterplay / 2)), (int) (0.53f * AnimatedView.screenH) + (counterplay / 3));
        // The four bottom buttons share the band from 82% to 92.1% of the height, laid out left to
        // right as moreapp, setting, about, help.
        moreapp = new Rect((int) (AnimatedView.screenW * 0.067f), (int) (AnimatedView.screenH * 0.820f), (int) (AnimatedView.screenW * 0.28f), (int) (AnimatedView.screenH * 0.921f));
        setting = new Rect((int) (AnimatedView.screenW * 0.292f), (int) (AnimatedView.screenH * 0.820f), (int) (AnimatedView.screenW * 0.48000002f), (int) (AnimatedView.screenH * 0.921f));
        about = new Rect((int) (AnimatedView.screenW * 0.505f), (int) (AnimatedView.screenH * 0.820f), (int) (AnimatedView.screenW * 0.67800003f), (int) (AnimatedView.screenH * 0.921f));
        help = new Rect((int) (AnimatedView.screenW * 0.695f), (int) (AnimatedView.screenH * 0.820f), (int) (AnimatedView.screenW * 0.88f), (int) (AnimatedView.screenH * 0.921f));

        // When hometouch is false, the rectangles are still rebuilt but the event is ignored. The
        // method returns true whatever happened.
        if (hometouch) {
            // On a press, only the first rectangle containing the point, checked in this order,
            // gets its pressed flag set.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                dne_x = (int) e.getX();
                dne_y = (int) e.getY();
                if (play.contains(dne_x, dne_y)) {
                    isPlayBtnPressed = true;
                } else if (moreapp.contains(dne_x, dne_y)) {
                    isMoreBtnPressed = true;
                } else if (setting.contains(dne_x, dne_y)) {
                    isSettingBtnPressed = true;
                } else if (about.contains(dne_x, dne_y)) {
                    isAboutBtnPressed = true;
                } else if (help.contains(dne_x, dne_y)) {
                    isHelpBtnPressed = true;
                }

            }
            // On release, only the first set flag in this order is cleared. These flags are not
            // read when choosing the action: the button under the lifted finger decides it. So a
            // press on one button released over another triggers the second.
            if (e.getAction() == MotionEvent.ACTION_UP) {
                ne_x = (int) e.getX();
                ne_y = (int) e.getY();

                if (isPlayBtnPressed) {
                    isPlayBtnPressed = false;
                } else if (isMoreBtnPressed) {
                    isMoreBtnPressed = false;
                } else if (isSettingBtnPressed) {
                    isSettingBtnPressed = false;
                } else if (isAboutBtnPressed) {
                    isAboutBtnPressed = false;
                } else if (isHelpBtnPressed) {
                    isHelpBtnPressed = false;
                }


                if (play.contains(ne_x, ne_y)) {
                    // Each action stops sound 6 and then plays it. Play leaves the home page by
                    // clearing ishomepage and setting resetGameLevel and isPageLevel.
                    Sound.stopSound(6);
                    Sound.playSound(6);
                    AnimatedView.ishomepage = false;
                    AnimatedView.resetGameLevel = true;
                    AnimatedView.isPageLevel = true;
                } else if (moreapp.contains(ne_x, ne_y)) {
                    Sound.stopSound(6);
                    Sound.playSound(6);
                    // The link opens DefaultData.defaultUrl through AnimatedView.ctx with
                    // ACTION_VIEW. hometouch stays true, so the home buttons keep responding.
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(DefaultData.defaultUrl));
                    AnimatedView.ctx.startActivity(in);
                } else if (setting.contains(ne_x, ne_y)) {
                    Sound.stopSound(6); Sound.playSound(6);
                    // Setting, about and help each clear hometouch, which blocks further home
                    // touches here.
                    AnimatedView.settingpage = true;
                    hometouch = false;
                } else if (about.contains(ne_x, ne_y)) {
                    Sound.stopSound(6); Sound.playSound(6);
                    aboutpage = true;
                    hometouch = false;
                } else if (help.contains(ne_x, ne_y)) {
                    Sound.stopSound(6); Sound.playSound(6);
                    helppage = true;
                    hometouch = false;
                }
            }

        }
        return true;
    }

    /**
     * Configures two paints with the same size and typeface: pp draws a 3 px outline in
     * strokeColor and wspp fills in paincolor. It then calls play.
     */
    public void menudraw(Canvas canvas) {

        pp.setTextSize(AnimatedView.screenH / 16);
        pp.setAntiAlias(true);
        pp.setSubpixelText(true);
        pp.setTypeface(MainActivity.levelCompletetext);
        pp.setStyle(Paint.Style.STROKE);
        pp.setStrokeWidth(3f);
        pp.setColor(AnimatedView.ctx.getResources().getColor(R.color.strokeColor));

        wspp.setTextSize(AnimatedView.screenH / 16);
        wspp.setAntiAlias(true);
        wspp.setSubpixelText(true);
        wspp.setTypeface(MainActivity.levelCompletetext);
        wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));
        play(canvas);
    }


    private void play(Canvas c) {
    }


    /**
     * Stretches the whole bitmap into the rectangle from (x1, y1) to (x2, y2), with the
     * coordinates truncated to ints. A null paint draws with default settings.
     */
    public static void image_draw(float x1, float y1, float x2, float y2, Canvas canvas, Bitmap bitmap) {
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = new Rect((int) x1, (int) y1, (int) x2, (int) y2);
        canvas.drawBitmap(bitmap, src, dstRect, null);
    }

}
