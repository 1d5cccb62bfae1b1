// Stand-in for a completion listener bound to an executor.
package q1.h.b.b.k;

import java.util.concurrent.Executor;

public class r<T> {
    private final Executor x;
    private final c<T> l;

    public r(Executor x, c<T> l) {
        this.x = x;
        this.l = l;
    }

    public void a(g<T> task) {
        x.execute(() -> l.a(task));
    }
}
