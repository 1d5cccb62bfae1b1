// Stand-in for AdColony's interstitial: showing a rewarded one grants its reward.
package q1.a.a;

public class k {
    public boolean i;
    public boolean j;
    final int amount;

    k(int amount) {
        this.amount = amount;
    }

    public boolean b() {
        if (i || j) return false;
        j = true;
        n listener = l.a().o;
        if (listener != null && amount > 0) listener.a(amount);
        return true;
    }
}
