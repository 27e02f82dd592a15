/*
 * Opens a URL by starting a VIEW intent from the stored context. When no activity can handle it,
 * the error is rethrown as IllegalArgumentException naming the URL, with the platform exception as
 * its cause.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener implements LinkHandler {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(ComposerHelpers.concat("Can't open ", url, "."), e);
        }
    }
}
