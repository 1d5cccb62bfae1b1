// Thin name over com.android.volley.VolleyError.
package q1.e.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(Throwable cause) {
        super(cause);
    }
}
