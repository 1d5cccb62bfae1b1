// Stand-in for a Firebase instance id result.
package q1.h.c.q;

public class a {
    private final String t;

    public a(String t) {
        this.t = t;
    }

    public String a() {
        return t;
    }
}
