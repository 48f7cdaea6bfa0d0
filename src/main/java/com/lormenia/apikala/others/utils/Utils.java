/*
 * Static helpers used across screens, grouped into SharedPreferences access, toast and vibration
 * feedback, keyboard and focus control, and storage permission checks. Further groups cover
 * number, digit, colour, URL and date formatting, badges on bottom navigation items, and turning a
 * push message into a notification. The only state they touch is the preference files and the
 * notification channel they write.
 */
package com.lormenia.apikala.others.utils;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.others.BASE_PARAMS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Shared helpers. Preferences live in the SharedPreferences file named by the {@code file}
 * argument (e.g. BASE_PARAMS.APP_SETTING, BASE_PARAMS.USER_DATA, APP_DATA_KEY.USER_KEY).
 */
public class Utils {

    /**
     * The id of the single channel sendNotification posts to; changing it creates a new channel,
     * and user settings made on the old one do not carry over.
     */
    private static final String CHANNEL_ID = "apikala_messages";

    public static String getStringPreference(Context context, String file, String key, String defValue) {
        // Each call looks the file up by name in MODE_PRIVATE, so a key must be read with the same
        // file argument it was written with.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setStringPreference(Context context, String file, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setBooleanPreference(Context context, String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Shows msg in the app's toast_custom layout.
     */
    public static void createToast(Activity activity, String msg) {
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_custom, null);
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);
        // The toast is built on the application context rather than on the activity itself.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * A longer buzz (300 ms).
     */
    public static void createVibrate(Context context) {
        vibrate(context, 300);
    }

    /**
     * A short tick, used as touch feedback.
     */
    public static void createVibrateFeedback(Context context) {
        vibrate(context, 40);
    }

    private static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later take a VibrationEffect at default strength, while older versions use
        // the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(millis);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than an activity's resources; at density 2.0, 24
        // dp becomes 48 px, and at 1.5, 3 dp gives 4.5, which rounds to 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideSoftKeyboard(FragmentActivity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still provides a window token, so the keyboard
        // can be hidden anyway.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideDialogKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the token from editText itself, so it targets whichever window holds that field,
        // for example a dialog.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Focuses editText and opens the keyboard; also works before the dialog holding it is shown.
     */
    public static void requestFocus(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the current state, so calling it while the keyboard is already
        // open may close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * True when the app may write to external storage (where the invoice PDFs are saved).
     */
    public static boolean getPermissionPermission(FragmentActivity activity) {
        // Reads the current grant without prompting; requestPermissionStorage is the method that
        // asks the user.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for storage access; the caller does not wait for the answer.
     */
    public static void requestPermissionStorage(FragmentActivity activity) {
        // The base listener ignores the outcome, so callers learn the answer only by calling
        // getPermissionPermission again later.
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new BaseMultiplePermissionsListener())
                .check();
    }

    /**
     * Whole number with comma thousands separators and Latin digits, e.g. 1250000 -> "1,250,000".
     */
    public static String intToStringNoDecimal(int number) {
        // A negative value keeps its sign, e.g. -1500 gives "-1,500".
        return String.format(Locale.US, "%,d", number);
    }

    /**
     * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become Latin digits.
     */
    public static String replacePersian(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        // Each digit is shifted by its offset from its block's zero, e.g. U+06F5 minus U+06F0 is
        // 5, giving '5'. All other characters, Latin digits included, pass through unchanged, and
        // a null text throws NullPointerException.
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9')
                c = (char) ('0' + (c - '\u06F0'));
            else if (c >= '\u0660' && c <= '\u0669')
                c = (char) ('0' + (c - '\u0660'));
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Color.parseColor that also takes the short "#RGB" form, e.g. "#f80" reads as "#ff8800".
     */
    public static int parseColor(String color) {
        // Any string of length 4 is treated as "#RGB" without checking its first character; other
        // lengths go to Color.parseColor unchanged, which throws IllegalArgumentException for
        // formats it does not know.
        if (color.length() == 4) {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                    + color.charAt(3) + color.charAt(3);
        }
        return Color.parseColor(color);
    }

    public static boolean IsValidUrl(String url) {
        // Both checks must pass: URLUtil.isValidUrl looks at the scheme prefix, and
        // Patterns.WEB_URL must match the whole string, so text without a scheme is rejected even
        // when WEB_URL alone would accept it.
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Formats epoch milliseconds given as text with pattern, in the device time zone.
     */
    public static String convertDate(String millis, String pattern) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and Locale.US
        // keeps month names and digits in English and Latin form.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis)));
    }

    /**
     * Puts the layout_news_badge view showing value on the item itemId, replacing an earlier one.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, int itemId, String value) {
        // Removing first means repeated calls replace the badge rather than stacking several on
        // the item.
        removeBadge(bottomNavigationView, itemId);
        ViewGroup itemView = bottomNavigationView.findViewById(itemId);
        // Inflated against itemView with attachToRoot false, so it gets the item's layout
        // parameters, and it is then added explicitly below.
        View badge = LayoutInflater.from(context).inflate(R.layout.layout_news_badge, itemView, false);
        TextView textView = badge.findViewById(R.id.badge_text_view);
        textView.setText(value);
        itemView.addView(badge);
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView, int itemId) {
        ViewGroup itemView = bottomNavigationView.findViewById(itemId);
        // An earlier badge is found by R.id.badge_frame_layout, so only a view with that id inside
        // the item is removed; when there is none, the call does nothing.
        View badge = itemView.findViewById(R.id.badge_frame_layout);
        if (badge != null)
            itemView.removeView(badge);
    }

    /**
     * Posts the message's title and body (from its notification part, else its data "title" and
     * "body"). A tap opens the app through its splash; when the data carries "searchBody" (a
     * SearchBody in JSON) and "appType" (the store), the splash hands the search on to
     * ActivityApplications, which checks that store and then shows the search.
     */
    public static void sendNotification(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        // Whenever the notification part is present, its title and body win over the data keys.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String searchBody = data.get("searchBody");
        String appType = data.get("appType");
        // Only when both keys are present is the store saved to preferences and the search
        // attached; the preference is written when this method runs, before any tap.
        if (searchBody != null && appType != null) {
            setStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING_JSON, appType);
            intent.putExtra("searchBody", new Gson().fromJson(searchBody, SearchBody.class));
        }
        // NEW_TASK lets the activity start from a context that is not an activity, and CLEAR_TOP
        // removes activities above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The truncated millisecond clock serves as both request code and notification id, so
        // notifications posted at different times neither replace each other nor share one
        // PendingIntent whose extras FLAG_UPDATE_CURRENT would overwrite.
        int id = (int) System.currentTimeMillis();
        // FLAG_IMMUTABLE is added only from API 23, the first level that defines it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later a channel must exist before posting, and creating it again with the
        // same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_HIGH));
        // BigTextStyle shows the whole body when expanded, PRIORITY_HIGH takes the place of
        // channel importance before API 26, and auto-cancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.apikala_car)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
