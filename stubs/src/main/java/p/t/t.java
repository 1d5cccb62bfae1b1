// Stand-in for the small checks and helpers of the sign-in and AdColony SDKs that the code calls.
package p.t;

import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class t {
    public static boolean c;

    public static q1.a.a.l b() {
        return q1.a.a.l.a();
    }

    public static boolean a(JSONObject object, String key, boolean value) {
        try {
            object.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static <T> T b(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static String d(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void a(boolean condition, Object message) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static q1.h.b.b.d.n.b a(Status status) {
        return new q1.h.b.b.d.n.b(status);
    }
}
