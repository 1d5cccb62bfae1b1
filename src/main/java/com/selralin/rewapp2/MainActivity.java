/*
 * Signs the user in with Google, then with Firebase, and passes the profile to
 * ApiClient.loginUser. onCreate builds the Google sign-in options and client; googlelogin launches
 * the sign-in intent with request code 234; onActivityResult turns the returned data into an
 * account and passes it to firebaseAuthWithGoogle, whose completion listener logs the user in or
 * shows an error. onStart skips the whole flow for a user Firebase already holds. progressDialog
 * is shown by googlelogin and dismissed on the failure paths and after loginUser.
 */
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
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInHelper;
import com.google.android.gms.common.ErrorDialogs;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CompletionListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.FirebaseUserImpl;
import com.google.firebase.auth.internal.UserProfile;
import com.selralin.myrewardapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.rewards.api.ApiClient;

public class MainActivity extends AppCompatActivity
{
    public GoogleSignInClient signInClient;
    public ProgressDialog progressDialog;
    public ApiClient apiClient;
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct)
    {
        Log.d("googlelogin", "firebaseAuthWithGoogle:" + acct.id);
        progressDialog.setMessage("Checking Logging Info....");
        // The Google ID token is the only credential input; the access token argument is null.
        GoogleAuthCredential credentials = new GoogleAuthCredential(acct.idToken, null);
        // The cast to TaskImpl gives direct access to the task's listener list, which the steps
        // below use.
        final TaskImpl task = (TaskImpl) auth.signInWithCredential(credentials);
        OnCompleteListener<AuthResult> completeListener = new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(Task<AuthResult> task)
            {
                if (task.isSuccessful())
                {
                    Log.d("googlelogin", "signInWithCredential:success");
                    UserProfile userInfo = ((FirebaseUserImpl) auth.getCurrentUser()).profile;
                    // Build the cached Uri from its string form when it is missing
                    if (!TextUtils.isEmpty(userInfo.photoUrl) && userInfo.photoUri == null)
                    {
                        userInfo.photoUri = Uri.parse(userInfo.photoUrl);
                    }
                    // loginUser receives name, email, uid and the photo Uri as a string from the
                    // Firebase profile; the dialog closes after the call returns.
                    apiClient.loginUser(userInfo.displayName, userInfo.email, userInfo.uid, userInfo.photoUri.toString());
                    progressDialog.dismiss();
                }
                else
                {
                    // On failure the progress dialog closes first, then an error dialog appears
                    // whose button only dismisses itself.
                    progressDialog.dismiss();
                    ErrorDialogs.show(MainActivity.this, "Authentication failed", new DialogInterface.OnClickListener()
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
        // The listener is added to the task's list and also registered with the activity's
        // TaskOnStopCallback, looked up on the lifecycle fragment and created when absent, which
        // binds it to this activity's lifecycle. notifyListeners runs last, after both
        // registrations.
        CompletionListener onCompleteListener = new CompletionListener<>(TaskExecutors.MAIN_THREAD, completeListener);
        task.listeners.add(onCompleteListener);
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity(MainActivity.this));
        TaskImpl.TaskOnStopCallback taskStopCallback =
                    lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        if (taskStopCallback == null) taskStopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
        taskStopCallback.add(onCompleteListener);
        task.notifyListeners();
    }

    public void googlelogin(View view)
    {
        // The dialog is shown before the intent starts and stays until onActivityResult or the
        // Firebase listener dismisses it.
        progressDialog.show();
        GoogleSignInClient client = signInClient;
        Context context = client.context;
        Intent intent;
        // signInMode() is used as a 1-based value, hence the "- 1" index. Cases 1 and the default set
        // their own intent action, while case 2 keeps the returned one.
        switch (GoogleSignInClient.SIGN_IN_MODES[client.signInMode() - 1])
        {
            case 1:
            {
                GoogleSignInOptions options = client.options;
                SignInHelper.logger.log("getFallbackSignInIntent()");
                intent = SignInHelper.signInIntent(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = SignInHelper.signInIntent(context, client.options);
                break;
            default:
            {
                GoogleSignInOptions options = client.options;
                SignInHelper.logger.log("getNoImplementationSignInIntent()");
                intent = SignInHelper.signInIntent(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // Request code 234 is what onActivityResult matches to process the returned sign-in data.
        startActivityForResult(intent, 234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets only the superclass handling.
        if (requestCode == 234)
        {
            GoogleSignInResult result = SignInHelper.signInResult(data);
            GoogleSignInAccount account = result.account;
            Task<GoogleSignInAccount> task;
            // Success needs both an ok status and a non-null account. Otherwise the task is built
            // from the status, so task.getResult below throws the exception caught here.
            if (result.status.isSuccess() && account != null)
            {
                task = Tasks.forResult(account);
            }
            else
            {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(result.status));
            }
            try
            {
                // A successful result goes straight to Firebase; the progress dialog stays open
                // for firebaseAuthWithGoogle to dismiss.
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(acct);
            }
            catch (ApiException e)
            {
                progressDialog.dismiss();
                ErrorDialogs.show(MainActivity.this, "Sign in Failed", new DialogInterface.OnClickListener()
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
        FirebaseApp.initializeApp(MainActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        progressDialog = new ProgressDialog(MainActivity.this);
        // Not cancelable, so only the code paths that call dismiss close the dialog while sign-in
        // is in progress.
        progressDialog.setCancelable(false);
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaultOptions);
        // Starts from a new set holding the default scopes, so the additions and removals below
        // leave the DEFAULT_SIGN_IN collection unchanged.
        Set scopes = new HashSet<>(defaultOptions.scopes);
        Map<Integer, GoogleSignInOptionsExtension> extensions = GoogleSignInOptions.extensionsByType(defaultOptions.extensions);
        // The web client id from resources becomes the server client id; checkNotEmpty rejects an
        // empty value, and checkArgument fails if the defaults already carry a different id.
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkArgument(defaultOptions.serverClientId == null || defaultOptions.serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        // When both SCOPE_GAMES and SCOPE_GAMES_LITE are present, only SCOPE_GAMES is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES) && scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE))
        {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
        }
        // Since SCOPE_OPENID was just added, scopes is never empty here, so SCOPE_PROFILE is always added.
        if (defaultOptions.account == null || !scopes.isEmpty())
        {
            scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        // The fourth argument, true, requests an ID token, which firebaseAuthWithGoogle later
        // reads as acct.idToken. Apart from the edited scope list and clientId, the values come
        // from the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, defaultOptions.account, true, defaultOptions.serverAuthCodeRequested, defaultOptions.forceCodeForRefreshToken, clientId, defaultOptions.hostedDomain, extensions, defaultOptions.logSessionId);
        Preconditions.checkNotNull(gso);
        // googlelogin reads its context and options from signInClient.
        signInClient = new GoogleSignInClient(this, gso);
        apiClient = new ApiClient(MainActivity.this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // With no Firebase user the logohandler view is shown so sign-in can start; with one it is
        // hidden and loginUser is called with only the uid, the other fields empty.
        if (auth.getCurrentUser() == null)
        {
            findViewById(R.id.logohandler).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.logohandler).setVisibility(View.GONE);
            apiClient.loginUser("", "", auth.getCurrentUser().getUid(), "");
        }
    }
}
