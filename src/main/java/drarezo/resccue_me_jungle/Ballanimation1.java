/*
 * Moves one stone fragment along an arc with speed 3 and gravity of 1.5 per projectile_loop step.
 * Its image comes from a random row 2 to 5 of Images.splitingstone, at the given column.
 */
package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class Ballanimation1 {
	private float Scale_x, Scale_y;
	private float theta1;
	private int power = 3;
	private int angle;
	private float velocity_y;
	private float velocity_x;
	public static boolean isAnimation1;

	public float currX, currY;
	int counter = 0;
	static Random ranNo = new Random();
	public int animx, animy;
	public Bitmap img;
	int index;

	Ballanimation1(int x, int y, int index) {
		isAnimation1 = true;
		img = Images.splitingstone[ranNo.nextInt(4) + 2][index];
		this.index = index;
		valuesformation(x, y);
		animx = x;
		animy = y;
	}

	public float getVelocity_y() {
		return velocity_y;
	}

	public void setVelocity_y(float velocity_y) {
		this.velocity_y = velocity_y;
	}

	public void valuesformation(int x, int y) {

		currX = x;
		currY = y;
		// The random 1 to 7 is used directly as radians. For 2, cos is about -0.42 and sin about
		// 0.91, giving velocities of about -1.25 and 2.73.
		angle = ranNo.nextInt(7) + 1;
		theta1 = angle;

		Scale_x = FloatMath.cos(theta1);
		Scale_y = FloatMath.sin(theta1);
		velocity_x = Scale_x * power;
		velocity_y = Scale_y * power;

	}

	public void projectile_loop() {

		animx = (int) (currX + velocity_x);
		animy = (int) (currY - velocity_y);
		currX = animx;
		currY = animy;
		velocity_y -= 1.5;

	}

	/**
	 * Computes the next position without storing it or applying gravity, so repeated calls give
	 * the same point.
	 */
	public void projectile_loop1() {

		animx = (int) (currX + velocity_x);
		animy = (int) (currY - velocity_y);

	}

}
