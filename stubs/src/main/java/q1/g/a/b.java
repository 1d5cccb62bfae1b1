// Thin name over Glide's request manager.
package q1.g.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class b {
    public final RequestManager manager;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b a(Activity activity) {
        return new b(Glide.with(activity));
    }

    public static b b(Context context) {
        return new b(Glide.with(context));
    }

    public i a(String url) {
        return new i(manager.load(url));
    }

    public i a(Integer resourceId) {
        return new i(manager.load(resourceId));
    }
}
