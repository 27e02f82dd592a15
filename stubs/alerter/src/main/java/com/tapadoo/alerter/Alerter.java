// Stand-in for the Alerter library (com.tapadoo, not served by the registry): only the members this app calls.
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A banner that drops in at the top of an activity with an icon, a text and an optional progress
 * bar, and goes away after its duration, on a tap (when dismissable) or on {@link #hide()}.
 * One alert shows at a time: showing a new one replaces the previous.
 */
public final class Alerter {

    private static WeakReference<View> current = new WeakReference<>(null);
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private CharSequence text;
    private int iconRes;
    private int iconColorFilter;
    private boolean hasIconColorFilter;
    private int backgroundColor = Color.DKGRAY;
    private int progressColor = Color.WHITE;
    private long duration = 3000L;
    private boolean progress;
    private boolean vibration;
    private boolean dismissable = true;
    private int enterAnimation;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Removes the alert that is showing, if any. */
    public static void hide() {
        final View view = current.get();
        current = new WeakReference<>(null);
        if (view == null) return;
        // The view is removed at once; the library's hide plays an exit animation first.
        HANDLER.post(() -> {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        });
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        iconColorFilter = color;
        hasIconColorFilter = true;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        backgroundColor = activity.getColor(colorRes);
        return this;
    }

    public Alerter setProgressColorRes(int colorRes) {
        progressColor = activity.getColor(colorRes);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter enableProgress(boolean enable) {
        progress = enable;
        return this;
    }

    public Alerter enableVibration(boolean enable) {
        vibration = enable;
        return this;
    }

    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Alerter setEnterAnimation(int animationRes) {
        enterAnimation = animationRes;
        return this;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics()));
    }

    public View show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        hide();

        LinearLayout alert = new LinearLayout(activity);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setBackgroundColor(backgroundColor);
        int statusBar = 0;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) statusBar = activity.getResources().getDimensionPixelSize(id);
        alert.setPadding(dp(16), statusBar + dp(16), dp(16), dp(16));
        alert.setClickable(true);

        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            if (hasIconColorFilter) icon.setColorFilter(iconColorFilter, PorterDuff.Mode.SRC_IN);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(32), dp(32));
            lp.rightMargin = dp(16);
            alert.addView(icon, lp);
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        column.addView(textView);
        if (progress) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            bar.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
            column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(4)));
        }
        alert.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (dismissable) alert.setOnClickListener(v -> hide());
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // With no enter animation set, the banner appears without one; the library slides it in
        // from the top by default.
        if (enterAnimation != 0) alert.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimation));
        current = new WeakReference<>(alert);
        if (vibration) vibrate();
        HANDLER.postDelayed(() -> {
            if (current.get() == alert) hide();
        }, duration);
        return alert;
    }

    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } catch (SecurityException ignored) {
            // Without the VIBRATE permission the alert shows silently.
        }
    }
}
