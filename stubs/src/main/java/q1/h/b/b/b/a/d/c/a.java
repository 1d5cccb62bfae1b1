// Stand-in for a Google sign-in options extension.
package q1.h.b.b.b.a.d.c;

public class a {
    public final int a;

    public a(int type) {
        a = type;
    }
}
