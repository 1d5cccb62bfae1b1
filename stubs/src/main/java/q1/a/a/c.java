// Stand-in for AdColony's banner size.
package q1.a.a;

public class c {
    public static final c c = new c(320, 50);
    final int width;
    final int height;

    c(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
