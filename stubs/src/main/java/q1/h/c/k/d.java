// Stand-in for a Firebase sign-in result.
package q1.h.c.k;

public class d {
    public final q a;

    public d(q a) {
        this.a = a;
    }
}
