/*
 * Decodes the game's drawable resources into shared static Bitmap fields and resizes most of them
 * to sizes derived from AnimatedView's screen and board dimensions. The constructor must run
 * first: it stores the Context used for every resource lookup and derives blockW and blockH from
 * the screen size. Load then starts a background thread that computes matblockheight, fills the
 * fields and finally sets AnimateLogo.Bmp_Load_Complete to true. Until that flag is set, any field
 * may still be null, so drawing code should wait for it.
 */
package drarezo.resccue_me_jungle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Images {
    /**
     * Set only by the constructor and read on the loader thread for every decode. Calling Load
     * before any Images instance exists makes the first ctx.getResources() throw a
     * NullPointerException.
     */
    private static Context ctx ;
    /**
     * Zero until the loader thread runs its first step. Example: with mat_height 800 and screenW
     * 480, this is 800/8 - 480*0.006 = 100 - 2.88 = 97.12, so the (int) casts below give 97-pixel
     * squares.
     */
    public static float matblockheight;

    public static Bitmap matback1,gamebanner, home,gamepage,homedialog,exitdialog ,bgr,footerpart,retry,resume,resetgame;
    public static Bitmap bombs,splitstone,next,hammers, soundon,powersel,star,chamaks ,corner , rockets,movesleft,selr1, b1;
    public static Bitmap addimagebottom,addimagetop,grass,dog;
    /**
     * Indexed [row][column] to match the 7-row by 9-column sprite sheet. Every entry stays null
     * until the nested loop at the end of Load fills it.
     */
    public static Bitmap[][] splitingstone=new Bitmap[7][9];
    public static Bitmap gharaanimation,pilashs,ballblast,flying1,flying2,levelrotate,flying3,flying4,flying5 , flying6, flying7 ,upo ,menubar1;
    public static Bitmap homebg, b2,upo1,gamebg,levellock,unlock_level,dialogbtn1,threedot15,threedot16,threedot17,star1,pow1,pow2,pow3,pow4,pow5,pow6, lockbreak,level_completed;
    public  static Bitmap bird1,bird2,bird3,bird4,bird5,bird6,bird7,house,left1,birdsprite,breakings, left, menubar;
    /**
     * Decoded from the same resources as flying1 to flying7 but as separate Bitmap objects. They
     * are never scaled or cropped, so they keep the resource's decoded size.
     */
    public  static Bitmap flying1runsprite,flying2runsprite,flying3runsprite,flying4runsprite,flying5runsprite,flying6runsprite,flying7runsprite;
    /**
     * A ninth of the screen width and a tenth of its height, fixed when the constructor runs. Here
     * they size only the left bitmap. Example: on a 1080x1920 screen they are 120 and 192.
     */
    private static float blockW,blockH;

    static RotateBug ioo=new RotateBug();
/**
 * Reads AnimatedView.screenW and screenH at this moment, so those must already hold the real
 * screen size. If they are zero, the later scaling of left asks createScaledBitmap for a zero
 * width, and Android rejects that with an IllegalArgumentException.
 */
public Images(Context context){
    ctx=context;

blockW = AnimatedView.screenW / 9.0f;
blockH = AnimatedView.screenH / 10.0f;
}


    static int io=0;

    /**
     * Returns at once; all decoding happens on the new thread. Each call starts another thread
     * that decodes and reassigns every field again.
     */
    public static void Load() {

        new Thread(new Runnable() {

            @Override
            public void run() {
                // Computed first because most of the scaled sizes that follow are multiples of it.
                matblockheight= (float) ((AnimatedView.mat_height/8f)-AnimatedView.screenW*0.006);
                addimagebottom =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.addimagebottom);
                addimagetop =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.addimagetop);
                gamebanner =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.gamebanner);


                homedialog =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.homedialog);
                exitdialog=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.exitdialog);

                footerpart=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.footerpart);
                // The footer spans the full screen width and is 1.5 block heights tall. With
                // matblockheight 97.12, that is 145 pixels.
                footerpart = Bitmap.createScaledBitmap(footerpart, (int) AnimatedView.screenW, (int) (matblockheight * 1.5), true);
                ballblast=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.ballblast);
                gharaanimation =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.gharaanimation);
                movesleft=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.movesleft);
                breakings =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.breaking);

                rockets =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.rocket);
                hammers =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.hammer);
                bombs =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.bomb);
                pilashs=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.pilash);
                levelrotate=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.levelrotates);
                // A square of 1.8 block heights. With 97.12 that is 174.8, truncated to 174
                // pixels.
                levelrotate=Bitmap.createScaledBitmap(levelrotate,(int) (matblockheight*1.80),(int) (matblockheight*1.80),true);

                chamaks=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.chamak);
                flying1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying1);
                flying2=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying2);
                flying3=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying3);
                flying4=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying4);
                flying5=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying5);
                flying6=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying6);
                flying7=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying7);

                flying1runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying1);
                flying2runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying2);
                flying3runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying3);
                flying4runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying4);
                flying5runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying5);
                flying6runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying6);
                flying7runsprite=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.flying7);


                powersel=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.powersel);
                star=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.star);
                // star1 is made from the already-scaled star rather than from the resource, so
                // this line must stay before the next one. With 97.12 it yields a 48-pixel square.
                star = Bitmap.createScaledBitmap(star, (int) (matblockheight), (int) (matblockheight), true);
                star1 = Bitmap.createScaledBitmap(star, (int) (matblockheight/2), (int) (matblockheight/2), true);

                house =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.house);
                // Sized by screen fractions rather than block height. On 1080x1920 this is 224 by
                // 173 pixels.
                house = Bitmap.createScaledBitmap(house, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.09027), true);

                pow1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power1);
                pow1 = Bitmap.createScaledBitmap(pow1, (int) (matblockheight), (int) (matblockheight), true);

                pow2=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power2);
                pow2 = Bitmap.createScaledBitmap(pow2, (int) (matblockheight), (int) (matblockheight), true);

                pow3=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power3);
                pow3 = Bitmap.createScaledBitmap(pow3, (int) (matblockheight), (int) (matblockheight), true);
                pow4=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power4);
                pow4 = Bitmap.createScaledBitmap(pow4, (int) (matblockheight), (int) (matblockheight), true);
                pow5=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power5);
                pow5 = Bitmap.createScaledBitmap(pow5, (int) (matblockheight), (int) (matblockheight), true);
                pow6=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.power6);
                pow6 = Bitmap.createScaledBitmap(pow6, (int) (matblockheight), (int) (matblockheight), true);



                // Each bird frame is the left half of its flying sheet at full height, then
                // stretched to one block square. A 400x200 sheet becomes a 200x200 crop, then
                // 97x97. These lines depend on flying1 to flying7 having been decoded above.
                bird1=Bitmap.createBitmap(flying1, 0, 0, flying1.getWidth()/2, flying1.getHeight());
               bird1=Bitmap.createScaledBitmap(bird1, (int) (matblockheight), (int) (matblockheight), true);
                bird2=Bitmap.createBitmap(flying2, 0, 0, flying2.getWidth()/2, flying2.getHeight());
                bird2=Bitmap.createScaledBitmap(bird2, (int) (matblockheight), (int) (matblockheight), true);

               bird3=Bitmap.createBitmap(flying3, 0, 0, flying3.getWidth()/2, flying3.getHeight());
               bird3=Bitmap.createScaledBitmap(bird3, (int) (matblockheight), (int) (matblockheight), true);
                bird4=Bitmap.createBitmap(flying4, 0, 0, flying4.getWidth()/2, flying4.getHeight());
                bird4=Bitmap.createScaledBitmap(bird4, (int) (matblockheight), (int) (matblockheight), true);
                bird5=Bitmap.createBitmap(flying5, 0, 0, flying5.getWidth()/2, flying5.getHeight());
                bird5=Bitmap.createScaledBitmap(bird5, (int) (matblockheight), (int) (matblockheight), true);
                bird6=Bitmap.createBitmap(flying6, 0, 0, flying6.getWidth()/2, flying6.getHeight());
                bird6=Bitmap.createScaledBitmap(bird6, (int) (matblockheight), (int) (matblockheight), true);
                bird7=Bitmap.createBitmap(flying7, 0, 0, flying7.getWidth()/2, flying7.getHeight());
                bird7=Bitmap.createScaledBitmap(bird7, (int) (matblockheight), (int) (matblockheight), true);

                dog =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.dog);
                // The dog is one block wide and matblockheight/1.25 tall. 97.12/1.25 = 77.7,
                // giving 97 by 77 pixels.
                dog = Bitmap.createScaledBitmap(dog, (int) (matblockheight), (int) (matblockheight/1.25), true);
               grass =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.grass);
                grass = Bitmap.createScaledBitmap(grass, (int) AnimatedView.screenW, (int) (matblockheight*1.5), true);
                b1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.b1);
                b1 = Bitmap.createScaledBitmap(b1, (int) (matblockheight), (int) (matblockheight), true);
                b2=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.b2);
                b2 = Bitmap.createScaledBitmap(b2, (int) (matblockheight), (int) (matblockheight), true);
                upo=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.upo);
                upo = Bitmap.createScaledBitmap(upo, (int) (matblockheight), (int) (matblockheight), true);
                corner=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.corner);
                corner = Bitmap.createScaledBitmap(corner, (int) (matblockheight), (int) (matblockheight), true);
                // gamebg and homebg keep their decoded size, while gamepage is stretched to
                // exactly the screen size.
                gamebg=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.background);
                gamepage=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.gamepage);
                gamepage = Bitmap.createScaledBitmap(gamepage,(int) AnimatedView.screenW,(int) (AnimatedView.screenH),true);

homebg=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.homebg);
                unlock_level=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.unlock_level);
                // One sixth of the screen width by one tenth of its height, the same size as
                // levellock. On 1080x1920 this is 180 by 192.
                unlock_level = Bitmap.createScaledBitmap(unlock_level, (int) (AnimatedView.screenW /6), (int) (AnimatedView.screenH)/10, true);

                levellock=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.levellock);
                levellock = Bitmap.createScaledBitmap(levellock, (int) (AnimatedView.screenW /6), (int) (AnimatedView.screenH/10), true);

                left =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.left);
                // The only bitmap sized from the constructor's blockW and blockH: two columns wide
                // and one row tall, 240 by 192 on a 1080x1920 screen.
                left = Bitmap.createScaledBitmap(left, (int) (blockW*2), (int) blockH, true);

               home =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.home);
                // home, next, retry and resume share this size of 0.2083 of the screen width by
                // 0.138 of its height. On 1080x1920 that is 224 by 264 pixels.
                home = Bitmap.createScaledBitmap(home, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.138), true);

                next =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.next);
                next = Bitmap.createScaledBitmap(next, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.138), true);

                retry =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.replay);
                retry = Bitmap.createScaledBitmap(retry, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.138), true);

                resume =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.resume);
                resume = Bitmap.createScaledBitmap(resume, (int) (AnimatedView.screenW * 0.2083), (int) (AnimatedView.screenH * 0.138), true);

                resetgame =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.resetgame);
                // resetgame and soundon are two block heights square, 194 pixels with
                // matblockheight 97.12.
                resetgame = Bitmap.createScaledBitmap(resetgame,(int)(matblockheight*2),(int) (matblockheight*2),true);
                soundon =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.soundon);
                soundon = Bitmap.createScaledBitmap(soundon,(int)(matblockheight*2),(int) (matblockheight*2),true);

                menubar1=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.btn);
                // On 1080x1920 this is 1080/1.6 = 675 by 1920/8.5 = 225.9, truncated to 225
                // pixels.
                menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (AnimatedView.screenW / 1.6), (int) (AnimatedView.screenH / 8.5), true);

                // The whole sheet is decoded unscaled; the loop below cuts it into cells by
                // integer division of its size.
                splitstone =BitmapFactory.decodeResource(ctx.getResources(),R.drawable.mysprite);

                // cut the 7x9 sprite sheet; the first two rows are full block size, the rest smaller
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 9; j++) {
                        // Each cell is width/9 by height/7 in integer pixels. The x offset
                        // multiplies before dividing (j*width/9), while the y offset divides first
                        // ((height/7)*i). For a 905-pixel-wide sheet, cells are 100 wide and
                        // column 8 starts at 7240/9 = 804, so it ends at 904, still inside the
                        // sheet.
                        splitingstone[i][j] = Bitmap.createBitmap(splitstone, (j * splitstone.getWidth()/9),(splitstone.getHeight()/7) * i,splitstone.getWidth()/9, splitstone.getHeight()/7);
                        if (i == 0 || i == 1) {
                            splitingstone[i][j]=Bitmap.createScaledBitmap(splitingstone[i][j],(int)(matblockheight),(int)(matblockheight),true);
                        } else {
                            // Rows 2 to 6 use matblockheight/1.5, about 64 pixels when the block
                            // is 97.12.
                            splitingstone[i][j]=Bitmap.createScaledBitmap(splitingstone[i][j],(int)(matblockheight/1.5),(int)(matblockheight/1.5),true);
                        }
                    }
                }
                // Set only after the last bitmap is assigned. If any decode or scale step throws,
                // the thread ends before this line and the flag stays unset.
                AnimateLogo.Bmp_Load_Complete=true;
            }
        }).start();
    }
}
