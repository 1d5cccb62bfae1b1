// Stand-in for the small helpers of the AdColony SDK that the code calls.
package p.t;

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
}
