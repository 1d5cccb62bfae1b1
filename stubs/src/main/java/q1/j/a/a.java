// Stand-in for the offerwall SDK's config.
package q1.j.a;

public class a {
    private static final a config = new a();
    public String a, b, c;
    public Object d, e, f;

    public static a a() {
        return config;
    }
}
