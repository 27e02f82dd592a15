package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.tapadoo.alerter.Alerter;

import java.lang.ref.WeakReference;

/**
 * A top-of-screen alert being built (Alerter): target holds the alert's own settings, the holder
 * its background and entry animation; postGroupRunnable shows it on the next frame of the
 * activity's window (after alerts dismissed in between are gone).
 */
public final class AlertHolder {
    private final Activity activity;
    private final Alerter alerter;
    public final Target target;

    AlertHolder(Activity activity) {
        this.activity = activity;
        this.alerter = Alerter.create(activity);
        this.target = new Target();
    }

    public AlertHolder setAlertBackgroundColorRes(int colorRes) {
        alerter.setBackgroundColorRes(colorRes);
        return this;
    }

    public AlertHolder setEnterAnimationRes(int animationRes) {
        alerter.setEnterAnimation(animationRes);
        return this;
    }

    /** Shows the alert once the window's pending work has run; the window's group is remembered for dismissal. */
    public void postGroupRunnable() {
        final ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        TaggedValue.parentRef = new WeakReference<>(group);
        group.post(alerter::show);
    }

    /** The alert's own settings. */
    public final class Target {
        /** The exit animation the alert leaves with (the stand-in alert fades out on its own). */
        public Animation exitAnimation;
        public boolean iconPulse = true;

        public Context getContext() {
            return activity;
        }

        public void setText(CharSequence text) {
            alerter.setText(text);
        }

        public void setIcon(int iconRes) {
            alerter.setIcon(iconRes);
        }

        public void setIconColorFilter(int color) {
            alerter.setIconColorFilter(color);
        }

        public void setEnableIconPulse(boolean enabled) {
            iconPulse = enabled;
        }

        public void setVibrationEnabled(boolean enabled) {
            alerter.enableVibration(enabled);
        }

        public void setDuration(long milliseconds) {
            alerter.setDuration(milliseconds);
        }

        public void setExitAnimation(Animation animation) {
            exitAnimation = animation;
        }
    }
}
