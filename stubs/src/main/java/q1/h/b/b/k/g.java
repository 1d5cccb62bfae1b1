// Stand-in for a Google Play task.
package q1.h.b.b.k;

public abstract class g<T> {
    public abstract boolean d();

    public abstract <X extends Throwable> T a(Class<X> type) throws X;
}
