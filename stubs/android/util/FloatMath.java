package android.util;

/**
 * Stand-in for the framework's FloatMath, which Android removed in API 23: float versions of the
 * java.lang.Math functions the game calls.
 */
public final class FloatMath {

	private FloatMath() {
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}
}
