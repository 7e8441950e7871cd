import javax.microedition.rms.RecordStore;

/*
 * Stand-in for the record-store helpers of MIDletPascal's runtime (class RS), which no registry
 * serves: a javax.microedition.rms.RecordStore whose records hold text. Failures answer -1 or "".
 */
public class RS {

    /** Opens the store by name, creating it when missing. */
    public static RecordStore openStore(String name) throws Exception {
        return RecordStore.openRecordStore(name, true);
    }

    public static int getRecordCount(RecordStore rs) throws Exception {
        return rs.getNumRecords();
    }

    /** Record n (from 1) as text, "" when it cannot be read. */
    public static String readRecord(RecordStore rs, int n) {
        try {
            byte[] b = rs.getRecord(n);
            return b == null ? "" : new String(b, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** Adds s as a new record: its number, or -1 on failure. */
    public static int addRecord(RecordStore rs, String s) {
        try {
            byte[] b = s.getBytes("UTF-8");
            return rs.addRecord(b, 0, b.length);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Overwrites record n with s. */
    public static void setRecord(RecordStore rs, String s, int n) throws Exception {
        byte[] b = s.getBytes("UTF-8");
        rs.setRecord(n, b, 0, b.length);
    }

    public static void closeStore(RecordStore rs) throws Exception {
        rs.closeRecordStore();
    }
}
