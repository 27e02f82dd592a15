package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** androidx ViewCompat's insets listener setter under the name R8 gave its holder. */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
