package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;

import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;

/**
 * Small helpers that R8 merged into one class from several places of the app: the
 * "message: exception" strings of the log lines, string-builder starts of Kotlin string
 * templates, the dashboards' empty-list row, a fade animator, and opening a link in a custom tab.
 * Kept under the name the callers use, with the members they call.
 */
public final class ExceptionMessages {
    private static final ExceptionMessages INSTANCE = new ExceptionMessages();

    private ExceptionMessages() {
    }

    /** "prefix" + the throwable's toString (class name and message). */
    public static String appendMessage(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }

    public static String withMessage(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }

    public static String format(Throwable error, StringBuilder prefix) {
        return prefix.append(error).toString();
    }

    /** A builder holding first + second, for callers that append more. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The empty-list row of the dashboard lists, inflated from parent's context into root. */
    public static DashboardEmptyListLayoutBinding inflateEmptyListBinding(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), root, attachToRoot);
    }

    public static DashboardEmptyListLayoutBinding inflate(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return inflateEmptyListBinding(parent, root, attachToRoot);
    }

    /** Starts the animator with the given duration in milliseconds. */
    public static void animateWithDuration(ObjectAnimator animator, long durationMs) {
        animator.setDuration(durationMs);
        animator.start();
    }

    public static ExceptionMessages getInstance() {
        return INSTANCE;
    }

    /** Opens the link in a custom tab (the browser when no custom-tab provider is installed). */
    public void openUrl(Context context, Uri uri) {
        new CustomTabsIntent.Builder().build().launchUrl(context, uri);
    }
}
