// Stand-in for ayeT's offerwall manager.
package q1.f.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class a {
    private static final a manager = new a();
    public static Application c;
    public static Context d;
    public static String e;
    public static String h_2 = "YOUR_AYET_APP_KEY";
    public static Object i;
    public static d o;
    public static Object f;

    public static a a(Application application, Object listener) {
        return manager;
    }

    public static void a(Application application, String appKey, String userId, Object listener) {
        c = application;
        h_2 = appKey;
        e = userId;
    }

    public static void b(Application application, String placement) {
        Uri wall = Uri.parse("https://wall.example/ayet?appkey=" + Uri.encode(h_2) + "&placement=" + Uri.encode(placement) + "&userid=" + Uri.encode(e));
        application.startActivity(new Intent(Intent.ACTION_VIEW, wall).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class d implements Application.ActivityLifecycleCallbacks {
        public d(Object listener) {
        }

        public void onActivityCreated(Activity activity, Bundle state) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
