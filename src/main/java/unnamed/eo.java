package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The custom tab builder R8 merged into a class with a kind byte (kind 18: androidx.browser's
 * CustomTabsIntent.Builder, the only kind the Docker card builds). U = setShowTitle, r = build,
 * and the built intent's s = launchUrl.
 */
public final class eo {
    private final CustomTabsIntent.Builder builder;

    public eo(byte kind) {
        this.builder = new CustomTabsIntent.Builder();
    }

    public eo U(boolean showTitle) {
        builder.setShowTitle(showTitle);
        return this;
    }

    public Built r() {
        return new Built(builder.build());
    }

    /** The built custom tab intent. */
    public static final class Built {
        private final CustomTabsIntent intent;

        Built(CustomTabsIntent intent) {
            this.intent = intent;
        }

        public void s(Context context, Uri url) {
            intent.launchUrl(context, url);
        }
    }
}
