/*
 * Checks MainActivity's sign-in paths. With nobody signed in, the sign-in view shows. A successful
 * sign-in fills AppConstants from the backend user and opens home. A failed attempt explains
 * itself in an alert dialog and closes the progress dialog. A returning user skips the button and
 * goes straight to HomeActivity, with the user loaded again.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selralin.myrewardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.rewards.model.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppRun {
    @Test
    public void nobodySignedInSeesTheSignInScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.logohandler).getVisibility());
    }

    @Test
    public void signInLoadsTheBackendUserAndOpensHome() throws Exception {
        HomeActivity home = home("alice");
        assertEquals("User alice", AppConstants.userName);
        assertEquals("alice@mail.example", AppConstants.userEmail);
        // The invite code must match the one the backend holds for alice.
        assertEquals(user("alice").getString("invite_code"), AppConstants.inviteCode);
        // Three payment methods are expected, and a new user starts at 0 coins.
        assertEquals(3, AppConstants.paymentMethods.size());
        assertEquals("0", ((android.widget.TextView) home.findViewById(R.id.coins)).getText().toString());
    }

    @Test
    public void failedSignInsSayWhy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // null and "" are two kinds of failure: null reports Sign in Failed at once, while ""
        // reports Authentication failed only later, so that message is waited for.
        signIn(main, null);
        assertEquals("Sign in Failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        signIn(main, "");
        await(() -> "Authentication failed".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(!main.progressDialog.isShowing());
    }

    @Test
    public void aReturningUserIsLoadedWithoutTheButton() throws Exception {
        home("bob");
        // Clearing the cached name shows that the returning user's name is loaded again, not left
        // over from the earlier sign-in.
        AppConstants.userName = "";
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.logohandler).getVisibility());
        // The activity started from the new MainActivity must be HomeActivity.
        assertEquals(HomeActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals("User bob", AppConstants.userName);
    }
}
