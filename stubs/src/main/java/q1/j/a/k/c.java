// Stand-in for the offerwall SDK's wall manager.
package q1.j.a.k;

public class c {
    private static final c manager = new c();
    public q1.j.a.l.c.d b;

    public static c a() {
        return manager;
    }
}
