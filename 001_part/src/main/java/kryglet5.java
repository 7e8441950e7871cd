/**
 * Holds the text descriptions for circle 5. Its table is not among the sources, so every code answers "", the answer kryglet3
 * gives for a code it does not know.
 */
public class kryglet5 {

	public static String strsaletoopisanie5(final int star) throws Exception {
		String str1 = new String("");

		return new String(str1);
	}
}
