// Stand-in for a completed Google Play task.
package q1.h.b.b.k;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class c0<T> extends g<T> {
    private final T v;
    private final Exception x;
    public final q b = new q();

    public c0(T v, Exception x) {
        this.v = v;
        this.x = x;
    }

    public boolean d() {
        return x == null;
    }

    public <X extends Throwable> T a(Class<X> type) throws X {
        if (x == null) return v;
        if (type.isInstance(x)) throw type.cast(x);
        throw new RuntimeException(x);
    }

    public c0<T> a(Executor ex, e l) {
        b.a(new r<T>(ex, t -> {
            if (d()) l.a(v);
        }));
        f();
        return this;
    }

    public void f() {
        for (r<T> l; (l = b.q.poll()) != null; ) l.a(this);
    }

    public class q {
        private final ArrayDeque<r<T>> q = new ArrayDeque<>();

        public void a(r<T> l) {
            q.add(l);
        }
    }

    public static class a extends LifecycleCallback {
        private final ArrayDeque<r<?>> l = new ArrayDeque<>();

        public a(q1.h.b.b.d.n.n.i owner) {
            owner.a("TaskOnStopCallback", this);
        }

        public void a(r<?> x) {
            l.add(x);
        }
    }
}
