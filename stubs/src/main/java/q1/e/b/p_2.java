// Thin names over Volley's Response.Listener and Response.ErrorListener.
package q1.e.b;

public class p_2 {
    public interface b {
        void a(Object response);
    }

    public interface a {
        void a(t error);
    }
}
