package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager's page-change listener under the name R8 gave it; the pagers' anonymous listeners
 * implement it and are added with ViewPager.addOnPageChangeListener.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
