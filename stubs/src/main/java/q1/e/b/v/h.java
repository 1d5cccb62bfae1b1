// Thin name over com.android.volley.toolbox.StringRequest.
package q1.e.b.v;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import q1.e.b.p_2;
import q1.e.b.t;

public class h extends StringRequest {
    public h(int method, String url, final p_2.b listener, final p_2.a errorListener) {
        super(method, url, response -> listener.a(response), error -> errorListener.a(new t(error)));
    }

    public Map<String, String> i() throws q1.e.b.a {
        return null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return i();
    }

    /** The system property rewards.server, when set, sends the request to that server instead. */
    @Override
    public String getUrl() {
        String server = System.getProperty("rewards.server");
        return server == null ? super.getUrl() : server + "/" + super.getUrl().replaceFirst("^https?://", "");
    }
}
