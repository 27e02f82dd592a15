package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/** androidx's PagerAdapter under the name R8 gave it (see PagerAdapterBase). */
public abstract class PagerViewAdapter extends PagerAdapter {
}
