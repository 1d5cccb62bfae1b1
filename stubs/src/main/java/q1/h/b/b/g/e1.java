// Stand-in for Google Play task and dialog helpers.
package q1.h.b.b.g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import q1.h.b.b.k.c0;
import q1.h.b.b.k.g;

public final class e1 {
    public static <T> g<T> a(T v) {
        return new c0<>(v, null);
    }

    public static <T> g<T> a(Exception x) {
        return new c0<>(null, x);
    }

    public static void a(Context c, String m, DialogInterface.OnClickListener l) {
        new AlertDialog.Builder(c).setMessage(m).setPositiveButton("OK", l).show();
    }
}
