// Stand-in for the offerwall SDK's load callback.
package q1.j.a.k;

public class b {
    private final q1.j.a.j.e.a type;

    public b(c manager, q1.j.a.j.e.a type) {
        this.type = type;
    }

    public void a() {
        d.a().a(type);
    }
}
