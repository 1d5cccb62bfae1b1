// Stand-in for a Firebase user.
package q1.h.c.k;

public abstract class q {
    public abstract String getUid();
}
