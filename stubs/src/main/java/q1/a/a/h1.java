// Stand-in for AdColony's id check.
package q1.a.a;

public class h1 {
    public static boolean e(String id) {
        return id != null && id.matches("[\\w.:-]{1,128}");
    }
}
