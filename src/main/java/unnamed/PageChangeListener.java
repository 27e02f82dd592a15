package unnamed;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager's page change listener (ViewPager.OnPageChangeListener). */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
