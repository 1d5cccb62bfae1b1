// Stand-in for a Google API status.
package com.google.android.gms.common.api;

public class Status {
    public final int b;

    public Status(int b) {
        this.b = b;
    }

    public boolean k() {
        return b == 0;
    }
}
