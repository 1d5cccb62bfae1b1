/*
 * Holds process-wide static state: fixed endpoint and app values, plus per-user fields.
 * ApiClient.load overwrites the per-user fields on each successful login, and screens and
 * listeners read and change them directly, as VideoRewardListener does with points.
 */
package app.rewards.model;

import java.util.ArrayList;

/**
 * The signed-in user's values and lists, filled by ApiClient.loginUser and shared by every screen.
 */
public class AppConstants {
    public static final String baseUrl = "https://backend.example/api/";
    public static final String browserUrl = "https://backend.example/privacy";
    public static final String supportEmail = "support@backend.example";
    public static final String appId = "rewards-app";
    public static final String appSecret = "rewards-secret";
    public static final int pointsPerUsd = 1000;

    public static int points;
    public static int minimumPayout;
    /**
     * These are empty strings until the first load, so reading one before login gives an empty
     * string rather than null.
     */
    public static String userName = "", userEmail = "", profileImage = "", accountId = "", inviteCode = "",
            referCode = "", paymentMethod = "", paymentEmail = "", checkInDate = "", token = "", ipInfo = "",
            playerId = "";

    /**
     * These final lists are cleared and refilled in place by ApiClient.fill, so any code holding a
     * reference sees the new contents.
     */
    public static final ArrayList<Game> games = new ArrayList<>();
    public static final ArrayList<HistoryItem> history = new ArrayList<>();
    public static final ArrayList<Transaction> transactions = new ArrayList<>();
    public static final ArrayList<Referral> referrals = new ArrayList<>();
    public static final ArrayList<TopUser> topUsers = new ArrayList<>();
    public static final ArrayList<PaymentOption> paymentMethods = new ArrayList<>();
}
