/**
 * Holds the epochs for a Лето (mode 1: "no#name#god", 2: long text, 3: the path of its picture).
 * Its table is not among the sources, so every code answers "", the answer kryglet3 gives for a
 * code it does not know; the picture asked for is the blank placeholder "/00Epoxa.png", as a hall
 * with no answer is "/00Hertog.png".
 */
public class epoxa {

	public static String strsaepoxa(final int ls, final int mode) throws Exception {
		String str1 = new String("");
		if (mode == 3 ? true : false) {
			str1 = new String("/00Epoxa.png");
		}

		return new String(str1);
	}
}
