// Stand-in for the offerwall SDK's wall state.
package q1.j.a.k;

import java.util.EnumSet;
import java.util.Set;

public class d {
    private static final d state = new d();
    final Set<q1.j.a.j.e.a> ready = EnumSet.noneOf(q1.j.a.j.e.a.class);

    public static d a() {
        return state;
    }

    public void a(q1.j.a.j.e.a type) {
        ready.add(type);
    }
}
