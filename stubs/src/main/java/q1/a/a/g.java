// Stand-in for AdColony's app options.
package q1.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
    public JSONObject d = new JSONObject();

    public void a(String key, String value) {
        try {
            d.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
