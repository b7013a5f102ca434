/*
 * Moves one breaking-piece sprite along a ballistic arc: the constructor launches it at a random
 * angle from 0 to 179 degrees with speed 5 and sets the shared isAnimation flag.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class BallAnimation {
	private float Scale_x, Scale_y;
	private float theta1;
	private int power = 5;
	private int angle;
	public static boolean isAnimation;

	public float currX, currY;
	private float velocity_x, velocity_y;
	int counter = 0;
	static Random ranNo = new Random();
	public int animx, animy;
	public Bitmap img;

	public void valuesformation(int x, int y) {

		currX = x;
		currY = y;
		angle = ranNo.nextInt(180);
		theta1 = (float) ((Math.PI * angle) / 180);

		Scale_x = FloatMath.cos(theta1);
		Scale_y = FloatMath.sin(theta1);
		velocity_x = Scale_x * power;
		velocity_y = Scale_y * power;

	}

	/**
	 * Screen y grows downward, so upward speed is subtracted. At 90 degrees y rises 5, 4, 2, 1
	 * pixels and then falls, because each position is truncated to int.
	 */
	public void projectile_loop() {

		counter++;

		animx = (int) (currX + velocity_x);
		animy = (int) (currY - velocity_y);
		currX = animx;
		currY = animy;
		// gravity
		velocity_y -= 1.5;

	}

	BallAnimation(int x, int y, int index) {

		isAnimation = true;
		img = Images.breakings;
		valuesformation(x, y);
		animx = x;
		animy = y;

	}

}
