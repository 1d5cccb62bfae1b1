// Thin name over com.android.volley.AuthFailureError.
package q1.e.b;

import com.android.volley.AuthFailureError;

public class a extends AuthFailureError {
}
