package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
        assertEquals(user("alice").getString("invite_code"), AppConstants.inviteCode);
        assertEquals(3, AppConstants.paymentMethods.size());
        assertEquals("0", ((android.widget.TextView) home.findViewById(R.id.coins)).getText().toString());
    }
}
