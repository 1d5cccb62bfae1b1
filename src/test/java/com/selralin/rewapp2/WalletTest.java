/*
 * Tests the wallet screen and payouts. The wallet helper seeds a backend user with PayPal, a
 * payment email and a points total, signs in and picks the wallet tab. dialogText waits for the
 * fragment's message dialog and joins its title and message. Points convert at 1000 per dollar
 * (4000 shows $4, 6000 pays $6) against a $5 minimum. Some tests set AppConstants.points and call
 * WalletFragment.refreshBalance to change the shown balance without the backend.
 */
package com.selralin.rewapp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.selralin.myrewardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.rewards.model.AppConstants;
import app.rewards.ui.WalletFragment;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppRun {
    /** A backend user with a PayPal account (minimum $5) and these points. */
    static HomeActivity wallet(String uid, int points) throws Exception {
        post("backend.example/api/login", "uid", uid);
        post("backend.example/api/update", "uid", uid, "field", "payment_method", "value", "PayPal");
        post("backend.example/api/update", "uid", uid, "field", "payment_email", "value", uid + "@pay.example");
        post("backend.example/api/update", "uid", uid, "field", "points", "value", String.valueOf(points));
        HomeActivity home = home(uid);
        HomeTest.pick(home, R.id.wide);
        return home;
    }

    static String dialogText(WalletFragment wallet) throws Exception {
        // The dialog may be created only after a request finishes, so the wait checks both that it
        // exists and that it is showing.
        await(() -> wallet.messageDialog != null && wallet.messageDialog.isShowing());
        View dialog = wallet.messageDialog.getWindow().getDecorView();
        return text(dialog, R.id.dialog_title) + ": " + text(dialog, R.id.dialog_message);
    }

    @Test
    public void aPaymentMethodNeedsAValidEmail() throws Exception {
        HomeActivity home = home("lena");
        home.findViewById(R.id.methodicon).performClick();
        // The method icon's intent is replayed into Payment_Method, whose row 1 is expected to be
        // Amazon gift card.
        Payment_Method methods = Robolectric.buildActivity(Payment_Method.class, shadowOf(home).getNextStartedActivity()).setup().get();
        row(methods.findViewById(R.id.methods), 1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Amazon gift card Email", text(sheet.getWindow().getDecorView(), R.id.title_template));
        EditText email = sheet.findViewById(R.id.error_view);
        email.setText("lena-at-mail");
        // switch_question_txt serves as the sheet's save button. lena-at-mail is refused with an
        // error on the field, and nothing is returned.
        sheet.findViewById(R.id.switch_question_txt).performClick();
        assertEquals("Enter a valid email", email.getError().toString());
        email.setText("lena@pay.example");
        sheet.findViewById(R.id.switch_question_txt).performClick();
        // A valid address finishes Payment_Method with RESULT_OK. The wallet already shows the new
        // method and $0, while the backend write is waited for.
        assertEquals(Activity.RESULT_OK, shadowOf(methods).getResultCode());
        assertEquals("Amazon gift card", text(((WalletFragment) home.walletFragment).rootView, R.id.methodname));
        assertEquals("$0", text(((WalletFragment) home.walletFragment).rootView, R.id.userid));
        await(() -> stored("lena", "payment_email").equals("lena@pay.example"));
        assertEquals("Amazon gift card", user("lena").getString("payment_method"));
    }

    @Test
    public void theWalletShowsTheWayToTheThreshold() throws Exception {
        HomeActivity home = wallet("mona", 4000);
        View root = ((WalletFragment) home.walletFragment).rootView;
        assertEquals("PayPal", text(root, R.id.methodname));
        // 4000 points show as $4, which is 4/5, or 80%, of the $5 PayPal minimum. Below that
        // amount, cashout stays hidden and transition_layout_save shows.
        assertEquals("$4", text(root, R.id.userid));
        assertEquals("Paid if the total is at least $5", text(root, R.id.attached_images_layout));
        assertEquals("You've reached 80% of your payment threshold", text(root, R.id.redeemnow));
        assertEquals(View.GONE, root.findViewById(R.id.cashout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.transition_layout_save).getVisibility());
        // 5000 points is exactly $5, and that is enough to show cashout, so the minimum itself
        // qualifies.
        AppConstants.points = 5000;
        WalletFragment.refreshBalance();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cashout).getVisibility());
    }

    @Test
    public void aCashOutIsRecordedAndTheTransactionListed() throws Exception {
        HomeActivity home = wallet("nora", 6000);
        WalletFragment wallet = (WalletFragment) home.walletFragment;
        wallet.rootView.findViewById(R.id.cashout).performClick();
        // A 6000-point cash-out is expected to zero the points in the coins view and in the
        // backend user right away.
        assertEquals("Payments: Your payout request has been received. Please Refresh Your App", dialogText(wallet));
        assertEquals("0", HomeActivity.coinsView.getText().toString());
        assertEquals(0, user("nora").getInt("points"));
        // Signing nora in again with 0 points rebuilds the wallet, so its history list loads the
        // new transaction.
        HomeActivity again = wallet("nora", 0);
        WalletFragment list = (WalletFragment) again.walletFragment;
        row(list.historyList, 0).performClick();
        // $6 comes from 6000 points at 1000 per dollar, and a new payout starts as Pending.
        assertEquals("Amount: $6\nStatus: Pending", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_message));
    }

    @Test
    public void aRefusedOrFailedCashOutSaysSo() throws Exception {
        HomeActivity home = wallet("olga", 1000);
        WalletFragment wallet = (WalletFragment) home.walletFragment;
        // The shown balance is raised to 5000 while the backend still holds 1000. The refusal with
        // the 5 USD minimum shows that the check relies on the backend's points.
        AppConstants.points = 5000;
        WalletFragment.refreshBalance();
        wallet.rootView.findViewById(R.id.cashout).performClick();
        assertEquals("Opps: Minimum payout is 5 USD.", dialogText(wallet));
        // The first dialog is closed so that dialogText waits for the next one instead of
        // returning the old text.
        wallet.messageDialog.findViewById(R.id.dialog_button).performClick();
        String server = System.getProperty("rewards.server");
        // The server is switched to an address the test expects to fail, and finally restores it
        // for later tests.
        System.setProperty("rewards.server", "http://127.0.0.1:9");
        try {
            wallet.rootView.findViewById(R.id.cashout).performClick();
            assertTrue(dialogText(wallet).startsWith("Opps: Something went wrong"));
        } finally {
            System.setProperty("rewards.server", server);
        }
    }
}
