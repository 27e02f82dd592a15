package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/** The base of the screens' ViewPager adapters (androidx PagerAdapter). */
public abstract class PagerAdapterBase extends PagerAdapter {
}
