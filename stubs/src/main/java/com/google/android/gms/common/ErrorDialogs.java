// Stand-in for Google Play's error dialog.
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ErrorDialogs {
    public static void show(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", listener).show();
    }
}
