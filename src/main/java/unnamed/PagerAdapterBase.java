package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * androidx's PagerAdapter under the name R8 gave it: the screens' page adapters extend it and are
 * set on their ViewPager.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
}
