import javax.microedition.lcdui.Font;

/*
 * Stand-in for the bitmap-font library Lib_font32, whose font files are not in the sources. Each
 * slot keeps the phone's own Font for the size in the font's name (9 or 10: small, 12: medium) and
 * the colour its name gives (Grey, else black); text is drawn on M.G as it is given.
 */
public class Lib_font32 {

    private static Font[] fonts;
    private static int[] colours;
    private static int slot;
    private static int spacing;

    public static void init(int slots) {
        fonts = new Font[slots];
        colours = new int[slots];
        for (int i = 0; i < slots; i++) fonts[i] = Font.getDefaultFont();
    }

    /** Selects the slot that loadfont fills and the drawing calls use. */
    public static void font(int n) {
        slot = n;
    }

    public static void loadfont(String name) {
        String digits = "";
        for (int i = 0; i < name.length(); i++) {
            if (Character.isDigit(name.charAt(i))) digits += name.charAt(i);
        }
        int size = digits.length() > 0 && Integer.parseInt(digits) >= 12 ? Font.SIZE_MEDIUM : Font.SIZE_SMALL;
        fonts[slot] = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
        colours[slot] = name.indexOf("Grey") >= 0 ? 0x808080 : 0x000000;
    }

    /** Extra pixels after each character. */
    public static void spacing(int px) {
        spacing = px;
    }

    /** Draws s with its top-left corner at x, y; the caller's font and colour stay. */
    public static void drawstring(String s, int x, int y) {
        Font f = M.G.getFont();
        int c = M.G.getColor();
        M.G.setFont(fonts[slot]);
        M.G.setColor(colours[slot]);
        for (int i = 0; i < s.length(); i++) {
            M.G.drawChar(s.charAt(i), x, y, 20);
            x += fonts[slot].charWidth(s.charAt(i)) + spacing;
        }
        M.G.setFont(f);
        M.G.setColor(c);
    }

    public static int textwidth(String s) {
        return fonts[slot].stringWidth(s) + spacing * s.length();
    }

    public static int textheight() {
        return fonts[slot].getHeight();
    }
}
