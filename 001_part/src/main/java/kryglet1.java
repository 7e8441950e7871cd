/**
 * Holds the text descriptions for the first circle. Its table is not among the sources, so every code answers "", the answer kryglet3
 * gives for a code it does not know.
 */
public class kryglet1 {

	public static String strsaletoopisanie(final int star) throws Exception {
		String str1 = new String("");

		return new String(str1);
	}
}
