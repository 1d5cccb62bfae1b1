// Stand-in for Google sign-in options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final String SCOPE_OPENID = "openid", SCOPE_PROFILE = "profile";
    public static final String SCOPE_GAMES_LITE = "https://www.googleapis.com/auth/games_lite", SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(List.of(SCOPE_PROFILE)), null, false, false, false, null, null, new HashMap<>(), null);
    public final ArrayList<?> scopes;
    public final Account account;
    public final boolean serverAuthCodeRequested, forceCodeForRefreshToken;
    public final String serverClientId, hostedDomain, logSessionId;
    public final ArrayList<GoogleSignInOptionsExtension> extensions;

    /**
     * Drops idTokenRequested and version, unlike the library, which keeps idTokenRequested for
     * isIdTokenRequested().
     */
    public GoogleSignInOptions(int version, ArrayList<?> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtension> extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtension> extensionsByType(List<GoogleSignInOptionsExtension> list) {
        Map<Integer, GoogleSignInOptionsExtension> byType = new HashMap<>();
        for (GoogleSignInOptionsExtension extension : list) byType.put(extension.type, extension);
        return byType;
    }
}
