// Thin name over Volley's request queue, with the small checks and helpers the code calls.
package p.t;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class t {
    public static boolean c;
    private static t queue;
    public final Context context;
    public final RequestQueue requests;

    private t(Context context) {
        this.context = context;
        requests = Volley.newRequestQueue(context);
    }

    public static t d(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || queue.context != app) {
            if (queue != null) queue.requests.stop();
            queue = new t(app);
        }
        return queue;
    }

    public void a(Request<?> request) {
        requests.add(request);
    }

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
