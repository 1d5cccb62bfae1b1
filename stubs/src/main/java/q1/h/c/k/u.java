// Stand-in for a Google credential given to Firebase.
package q1.h.c.k;

public class u {
    public final String a;

    public u(String idToken, String accessToken) {
        a = idToken;
    }
}
