/*
 * Holds a position, a bitmap number and an index, set by the constructor.
 */
package drarezo.resccue_me_jungle;

public class Slide_Object {
	float x;
	float y;
	int bitmap;
	int index;

	public Slide_Object(float x, float y, int bitmap, int index) {
		this.x = x;
		this.y = y;
		this.bitmap = bitmap;
		this.index = index;
	}
}
