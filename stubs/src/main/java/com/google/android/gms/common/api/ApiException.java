// Stand-in for Google's API exception.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super("status " + status.statusCode);
    }
}
