/*
 * Stand-in for MIDletPascal's real-number register (class Real), which no registry serves. Every
 * operation changes this value and returns nothing; a double inside does the work.
 */
public class Real {

    private double v;

    public Real() {
    }

    public Real(int i) {
        v = i;
    }

    /** From text such as "22.500000". */
    public Real(String s) {
        v = Double.parseDouble(s.trim());
    }

    public Real(Real r) {
        v = r.v;
    }

    public void add(Real r) {
        v += r.v;
    }

    public void sub(Real r) {
        v -= r.v;
    }

    public void mul(Real r) {
        v *= r.v;
    }

    public void div(Real r) {
        v /= r.v;
    }

    /** Radians. */
    public void sin() {
        v = Math.sin(v);
    }

    public void cos() {
        v = Math.cos(v);
    }

    /** Toward zero. */
    public void trunc() {
        v = v < 0 ? Math.ceil(v) : Math.floor(v);
    }

    public int toInteger() {
        return (int) v;
    }
}
