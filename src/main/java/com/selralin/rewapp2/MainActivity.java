package com.selralin.rewapp2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.selralin.myrewardapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import p.t.t;

import q1.h.b.b.g.e1;
import q1.h.b.b.k.g;
import q1.h.b.b.k.i;
import q1.h.b.b.k.r;
import q1.h.c.k.d;
import q1.h.c.k.h0.c0;
import q1.h.c.k.h0.y;
import q1.h.c.k.q;
import q1.h.c.k.u;

import app.rewards.api.ApiClient;

/**
 * Sign-in screen. A Google account is exchanged for a Firebase sign-in, and the user is then
 * registered with ApiClient.loginUser.
 */
public class MainActivity extends AppCompatActivity
{
    public q1.h.b.b.b.a.d.a signInClient;
    public ProgressDialog progressDialog;
    public ApiClient apiClient;
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * Shows the dialog message and starts the Firebase sign-in. On both success and failure, the
     * completion listener is what dismisses the progress dialog.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct)
    {
        Log.d("googlelogin", "firebaseAuthWithGoogle:" + acct.c_3);
        progressDialog.setMessage("Checking Logging Info....");
        u credentials = new u(acct.d, null);
        final q1.h.b.b.k.c0 task = (q1.h.b.b.k.c0) auth.a(credentials);
        q1.h.b.b.k.c<d> completeListener = new q1.h.b.b.k.c<d>()
        {
            @Override
            public void a(g<d> task)
            {
                if (task.d())
                {
                    Log.d("googlelogin", "signInWithCredential:success");
                    q currentUser = auth.f;
                    y userInfo = ((c0) currentUser).c;
                    // Build the cached Uri from its string form when it is missing
                    if (!TextUtils.isEmpty(userInfo.e) && userInfo.f == null)
                    {
                        userInfo.f = Uri.parse(userInfo.e);
                    }
                    // The dialog stays up until loginUser has been called.
                    apiClient.loginUser(userInfo.d, userInfo.g, userInfo.a, userInfo.f.toString());
                    progressDialog.dismiss();
                }
                else
                {
                    progressDialog.dismiss();
                    e1.a(MainActivity.this, "Authentication failed", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    });
                }
            }
        };
        // The same listener is registered on the task and on the activity's "TaskOnStopCallback"
        // holder. The holder is created only if the lookup returns none, and reused after that.
        r onCompleteListener = new r<>(i.a, completeListener);
        task.b.a(onCompleteListener);
        q1.h.b.b.d.n.n.i ownerClassInstance = LifecycleCallback.a(new q1.h.b.b.d.n.n.h(MainActivity.this));
        q1.h.b.b.k.c0.a taskStopCallback =
                    ownerClassInstance.a("TaskOnStopCallback", q1.h.b.b.k.c0.a.class);
        if (taskStopCallback == null) taskStopCallback = new q1.h.b.b.k.c0.a(ownerClassInstance);
        taskStopCallback.a(onCompleteListener);
        task.f();
    }

    public void googlelogin(View view)
    {
        // The dialog cannot be cancelled. Every outcome must dismiss it, whether in the Firebase
        // callbacks or in the failure branch of onActivityResult.
        progressDialog.show();
        q1.h.b.b.b.a.d.a client = signInClient;
        Context context = client.a_4;
        Intent intent;
        // c() is used as a 1-based value, hence the "- 1" index. Cases 1 and the default set their
        // own intent action, while case 2 keeps the returned one.
        switch (q1.h.b.b.b.a.d.h.a_4[client.c() - 1])
        {
            case 1:
            {
                GoogleSignInOptions options = client.c;
                q1.h.b.b.b.a.d.c.h.a.a("getFallbackSignInIntent()");
                intent = q1.h.b.b.b.a.d.c.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = q1.h.b.b.b.a.d.c.h.a(context, client.c);
                break;
            default:
            {
                GoogleSignInOptions options = client.c;
                q1.h.b.b.b.a.d.c.h.a.a("getNoImplementationSignInIntent()");
                intent = q1.h.b.b.b.a.d.c.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // 234 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 234)
        {
            q1.h.b.b.b.a.d.b result = q1.h.b.b.b.a.d.c.h.a(data);
            GoogleSignInAccount account = result.c;
            g<GoogleSignInAccount> task;
            // Success needs both an ok status and a non-null account. Otherwise the task is built
            // from the status, so task.a below throws the exception caught here.
            if (result.a.k() && account != null)
            {
                task = e1.a(account);
            }
            else
            {
                task = e1.a(t.a(result.a));
            }
            try
            {
                GoogleSignInAccount acct = task.a(q1.h.b.b.d.n.b.class);
                firebaseAuthWithGoogle(acct);
            }
            catch (q1.h.b.b.d.n.b e)
            {
                progressDialog.dismiss();
                e1.a(MainActivity.this, "Sign in Failed", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        q1.h.c.d.a(MainActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setCancelable(false);
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        new HashSet<>();
        new HashMap<>();
        t.b(defaultOptions);
        Set scopes = new HashSet<>(defaultOptions.c);
        Map<Integer, q1.h.b.b.b.a.d.c.a> extensions = GoogleSignInOptions.a(defaultOptions.j);
        String clientId = getString(R.string.default_web_client_id);
        t.d(clientId);
        // Throws if the default options already hold a server client id different from this one.
        t.a(defaultOptions.h == null || defaultOptions.h.equals(clientId), (Object) "two different server client ids provided");
        scopes.add(GoogleSignInOptions.m);
        // When both p_3 and o are present, only p_3 is kept.
        if (scopes.contains(GoogleSignInOptions.p_3) && scopes.contains(GoogleSignInOptions.o))
        {
            scopes.remove(GoogleSignInOptions.o);
        }
        // Since m was just added, scopes is never empty here, so n is always added.
        if (defaultOptions.d == null || !scopes.isEmpty())
        {
            scopes.add(GoogleSignInOptions.n);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, defaultOptions.d, true, defaultOptions.f, defaultOptions.g, clientId, defaultOptions.i, extensions, defaultOptions.k);
        t.b(gso);
        signInClient = new q1.h.b.b.b.a.d.a(this, gso);
        apiClient = new ApiClient(MainActivity.this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // With no signed-in user, the sign-in view is shown. With one, loginUser is called with
        // only the uid and empty strings for the other fields.
        if (auth.f == null)
        {
            findViewById(R.id.logohandler).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.logohandler).setVisibility(View.GONE);
            apiClient.loginUser("", "", ((c0) auth.f).c.a, "");
        }
    }
}
