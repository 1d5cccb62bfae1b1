/*
 * A shared base for Robolectric tests. startServer points the app's https traffic at a local stub
 * backend, and the helpers drive the real screens. A typical test calls home(id), which signs in
 * on the launcher screen and starts HomeActivity with the intent that sign-in launches. It then
 * uses await so main-looper work and network replies can finish. post, user and stored talk to the
 * stub directly to check what the app sent.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Starts the stub server for the app and drives the app's start and sign-in as a user would. */
public abstract class AppRun {
    /** Sends the app's https requests to the server named by the system property rewards.server. */
    @BeforeClass
    public static void startServer() throws Exception {
        try {
            // Only https is redirected. Returning null for other protocols keeps the default
            // handler, so the plain http requests to the stub are not redirected again. For
            // example, a request for host H and path /api/login opens the server address plus
            // /H/api/login.
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // The property is read on each connection, so it can be set after the factory
                    // is installed.
                    return new URL(System.getProperty("rewards.server") + "/" + url.getAuthority() + url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // Set by an earlier test class.
        }
        // A server already named by the property is reused. Otherwise one is started once per JVM
        // and destroyed at shutdown.
        if (System.getProperty("rewards.server") != null) return;
        Process server = new ProcessBuilder("python3", "stubs/server/server.py").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // This blocks until the server prints its first line, and takes that line from its sixth
        // character on as the port.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().substring(5);
        System.setProperty("rewards.server", "http://127.0.0.1:" + port);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds run 25 ms apart, about ten seconds in all. Each round first runs
        // pending main-looper tasks so callbacks posted there execute.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        // After the last round, this fails the test if the condition is still false.
        assertTrue(done.getAsBoolean());
    }

    /** Posts a form straight to the stub server, as the app's backend calls do. */
    public static JSONObject post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        // pairs alternates name and value, and only values are URL-encoded. For example, post(p,
        // "uid", "a b") sends uid=a+b.
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rewards.server") + "/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole body as one token.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    public static JSONObject user(String uid) throws Exception {
        // Sends only uid to the stub's login path and returns the user object of the reply.
        return post("backend.example/api/login", "uid", uid).getJSONObject("user");
    }

    /** The backend's stored value of a user's field, or "" while it can't be read. */
    public static String stored(String uid, String field) {
        // Any failure reads as empty, including a user not yet stored, so await can keep polling
        // this.
        try {
            return user(uid).getString(field);
        } catch (Exception e) {
            return "";
        }
    }

    /** Taps "Sign in" on the launcher screen and answers the account picker with this account. */
    public static Intent signIn(MainActivity main, String id) throws Exception {
        main.findViewById(R.id.sign_in).performClick();
        // Robolectric records a launch for result in both started lists. The second call drops the
        // plain copy so that started() waits for the screen launched after sign-in, not the
        // picker.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity();
        // A null id answers the picker with no data. Otherwise the name, email and photo are all
        // built from id.
        Intent account = id == null ? null : new Intent().putExtra("id", id).putExtra("name", "User " + id)
                .putExtra("email", id + "@mail.example").putExtra("photo", "https://img.example/" + id + ".png");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, account);
        // A null or empty id returns null at once instead of waiting for a launch.
        return id == null || id.isEmpty() ? null : started(main);
    }

    public static Intent started(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static HomeActivity home(String id) throws Exception {
        // The intent launched by sign-in is given to HomeActivity, so it starts the way it does
        // after a real login.
        Intent home = signIn(Robolectric.buildActivity(MainActivity.class).setup().get(), id);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Row position of list, made and bound by the list's adapter. */
    public static View row(RecyclerView list, int position) {
        // Uses view type 0 and binds directly without layout, so a row is produced even if the
        // list was never measured.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown text views under view, in screen order. */
    public static String texts(View view) {
        // Hidden or gone views add nothing, and a TextView's children are not visited, so each
        // shown text appears once, followed by a newline.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
