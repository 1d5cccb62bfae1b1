// Stand-in for a task completion listener.
package q1.h.b.b.k;

public interface c<T> {
    void a(g<T> task);
}
