import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

/*
 * Stand-in for the form helpers of MIDletPascal's runtime (class FS), which no registry serves.
 * Items are appended to FW.F; an item's handle is its index there.
 */
public class FS {

    public static int createTextField(String label, String text, int max, int constraints) {
        return FW.F.append(new TextField(label, text, max, constraints));
    }

    public static int createChoice(String label, int choiceType) {
        return FW.F.append(new ChoiceGroup(label, choiceType));
    }

    public static void appendChoice(int h, String s) {
        ((ChoiceGroup) FW.F.get(h)).append(s, null);
    }

    public static String getFieldText(int h) {
        return ((TextField) FW.F.get(h)).getString();
    }

    public static void setFieldText(int h, String s) {
        ((TextField) FW.F.get(h)).setString(s);
    }

    public static int getChoiceIndex(int h) {
        return ((ChoiceGroup) FW.F.get(h)).getSelectedIndex();
    }
}
