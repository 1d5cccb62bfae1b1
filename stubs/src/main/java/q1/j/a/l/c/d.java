// Stand-in for the offerwall SDK's wall loader.
package q1.j.a.l.c;

import q1.j.a.h.b;

public class d {
    public void a(String appId, String userId, q1.j.a.j.e.a type, q1.j.a.k.b callback) throws b {
        if (appId == null || userId == null) throw new b();
        callback.a();
    }
}
