package drarezo.resccue_me_jungle;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns bitmaps for the board frame and the thunder strip.
 */
public class RotateBug {

	/**
	 * Returns a copy of the bitmap turned clockwise by the given degrees; 90 and 270 swap its
	 * width and height.
	 */
	public Bitmap getOrientedPhoto(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		// Filtering smooths angles that are not multiples of 90. The result is sized to the turned
		// bounds.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
