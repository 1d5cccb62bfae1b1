// Stand-in for a Google API status.
package com.google.android.gms.common.api;

public class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
