/**
 * Holds the quarters of a month (mode -1: the quarter's text, 0: the day in its quarter). Its table is not among the sources, so every code answers "", the answer kryglet3
 * gives for a code it does not know.
 */
public class hetvmes {

	public static String strhetvmes(final int a, final int b, final int mode) throws Exception {
		String str1 = new String("");

		return new String(str1);
	}
}
