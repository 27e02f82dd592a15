package com.solvonix.nzb360.helpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.events.LicenseCheckCompleteEvent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The old PRO licence: asks the licence server whether the device's Google account holds it, stores
 * the answer where GlobalSettings reads it ("firsttimelaunched", checked at "app_update_check") and
 * posts a LicenseCheckCompleteEvent. Any answer but "valid" (no server, an error) leaves it unlicensed.
 */
public class NZB360LicenseAPI {
    /** The account picked for a purchase, kept until the purchase is registered. */
    public static String tempAccountId = "";
    /** The licence server (the maker's backend). */
    public static String licenseServerUrl = "https://vendor-site.example/payment/";

    private static final long CHECK_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    public static void UpdateLicense(Context context) {
        UpdateLicense(false, context, false);
    }

    public static void UpdateLicense(Boolean userExplicit, Context context) {
        UpdateLicense(userExplicit, context, false);
    }

    /** Unless forced, the server is asked at most once a day. */
    public static void UpdateLicense(Boolean userExplicit, Context context, Boolean force) {
        GlobalSettings.USER_EXPLICIT_LICENSING_CHECK = userExplicit;
        final Context appContext = context.getApplicationContext();
        final SharedPreferences prefs = ServerManager.GetGlobalSharedPreferences(appContext);
        long lastCheck = prefs.getLong("app_update_check", 0);
        if (!force && System.currentTimeMillis() - lastCheck < CHECK_INTERVAL_MS)
            return;
        final String accountHash = Helpers.MD5(getAccountId(appContext)[0]);
        new Thread(() -> {
            String answer = null;
            String reason = null;
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url(licenseServerUrl + "license_check.php?accounthash=" + accountHash).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) answer = response.body().string().trim();
                else reason = "The license server answered " + response.code() + ".";
            } catch (Exception e) {
                reason = "The license server could not be reached.";
            }
            boolean isPro = "valid".equals(answer);
            prefs.edit().putBoolean("firsttimelaunched", isPro).putLong("app_update_check", System.currentTimeMillis()).commit();
            GlobalSettings.LICENSING_STORED_ISPRO = isPro;
            GlobalSettings.IS_PRO = isPro;
            Helpers.getBus().post(new LicenseCheckCompleteEvent(isPro, reason));
        }).start();
    }

    /** The device's Google account names; the picked account (or "") when there is none. */
    public static String[] getAccountId(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0)
            return new String[]{tempAccountId == null ? "" : tempAccountId};
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) names[i] = accounts[i].name;
        return names;
    }
}
