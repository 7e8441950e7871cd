/**
 * Holds the text descriptions for circle 6. Its table is not among the sources, so every code answers "", the answer kryglet3
 * gives for a code it does not know.
 */
public class kryglet6 {

	public static String strsaletoopisanie6(final int star) throws Exception {
		String str1 = new String("");

		return new String(str1);
	}
}
