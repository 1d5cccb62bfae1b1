// Stand-in for AdColony's interstitial listener.
package q1.a.a;

public abstract class m {
    public abstract void a(k ad);
}
