// Stand-in for Google's sign-in mode table.
package q1.h.b.b.b.a.d;

public final class h {
    public static int[] a_4 = {1, 2, 3};
}
