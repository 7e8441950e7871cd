/*
 * Stand-in for the string helpers of MIDletPascal's runtime (class S), which no registry serves.
 * Only the members the programs call.
 */
public class S {

    /** Char code at i, 0 when i lies outside s (the programs' loops read one past the end). */
    public static int gc(String s, int i) {
        return i >= 0 && i < s.length() ? s.charAt(i) : 0;
    }

    /** s with the char at i replaced by code c; s as it is when i lies outside it. */
    public static String gc(String s, int c, int i) {
        if (i < 0 || i >= s.length()) return s;
        return s.substring(0, i) + (char) c + s.substring(i + 1);
    }

    /** The number in s, 0 when s holds none (an empty form field). */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
