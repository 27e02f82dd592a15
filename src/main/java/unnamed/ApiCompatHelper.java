/*
 * Static one-line wrappers that each apply a single newer Android platform setting to an object
 * the caller supplies: ActivityOptions, BroadcastOptions, an EditText or a SearchBar. No method
 * holds state, so callers can keep configuring the same object afterwards. The methods that return
 * a value hand back whatever the platform setter returns.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class ApiCompatHelper {

    public static void setForegroundBackgroundStarts(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void allowBackgroundStartsIfVisible(ActivityOptions options) {
        // Passes the raw mode value 4 rather than a named constant.
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void sendBroadcastWithOptions(
            Context context, Intent intent, Bundle options) {
        // A null receiver permission means receivers need no permission; the options Bundle is
        // passed through unchanged.
        context.sendBroadcast(intent, /* receiverPermission= */ null, options);
    }

    public static ActivityOptions allowForegroundBackgroundStarts(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static ActivityOptions allowBackgroundActivityStarts(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return  options.setShareIdentityEnabled(true);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float offsetLeft, float offsetRight) {
        // Only horizontal offsets are set; top and bottom are always 0.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0, offsetRight, 0);
    }
}
