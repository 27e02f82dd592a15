package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.solvonix.nzb360.R;

/**
 * Sizes the screen's bottomNavColor strip to the system bars' bottom inset (the colour behind
 * the navigation bar) and passes the insets on.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    private final Activity activity;

    public WindowInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        View navBarColorView = activity.findViewById(R.id.bottomNavColor);
        if (navBarColorView != null) {
            ViewGroup.LayoutParams params = navBarColorView.getLayoutParams();
            if (params != null) {
                params.height = bottom;
                navBarColorView.setLayoutParams(params);
            }
        }
        return insets;
    }
}
