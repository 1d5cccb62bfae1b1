// Stand-in for a task success listener.
package q1.h.b.b.k;

public interface e {
    void a(Object result);
}
