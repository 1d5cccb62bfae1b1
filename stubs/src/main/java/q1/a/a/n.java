// Stand-in for AdColony's reward listener.
package q1.a.a;

public interface n {
    void a(int amount);
}
