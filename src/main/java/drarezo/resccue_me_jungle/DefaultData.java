/*
 * Holds mutable static defaults: a numeric id, two numeric strings and a default URL.
 */
package drarezo.resccue_me_jungle;

public class DefaultData {

	public static int cid = 10006;
	public static String score_row = "10";
	public static String pid_game = "805";
	public static String defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";

}
