// Stand-in for the main-thread task executor.
package q1.h.b.b.k;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class i {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
