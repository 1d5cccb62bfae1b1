// Stand-in for AdColony's controller.
package q1.a.a;

public class l {
    private static final l controller = new l();
    public n o;

    public static l a() {
        return controller;
    }
}
