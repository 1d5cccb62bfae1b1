// Stand-in for AdColony's banner listener.
package q1.a.a;

public abstract class f {
    public abstract void a(d view);
}
