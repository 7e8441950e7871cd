/**
 * Holds the halls of the Svarog circle for a day (mode -1: "hallNo#hallName#god#tree", 0: its long text). Its table is not among the sources, so every code answers "", the answer kryglet3
 * gives for a code it does not know.
 */
public class mesyac {

	public static String strsa_opmesayc(final int ds, final int ms, final int mode) throws Exception {
		String str1 = new String("");

		return new String(str1);
	}
}
