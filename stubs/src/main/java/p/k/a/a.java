// Thin name over a transaction begun on a FragmentManager.
package p.k.a;

public class a extends t {
    public a(k manager) {
        super(manager.manager.beginTransaction());
    }
}
