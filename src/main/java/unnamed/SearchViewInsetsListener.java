/*
 * Handles window insets for a SearchView. One callback hands the insets to the view's own handler.
 * The other re-pads the bar view so its horizontal padding includes the system insets. Both return
 * the insets unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements InsetsListener2, Observer {
  public final SearchView searchView;

  public SearchViewInsetsListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
    int i = SearchView.a0;
    this.searchView.h(insets);
    return insets;
  }

  @Override
  public final WindowInsets2 onApplyInsets(View view, WindowInsets2 insets, ViewPadding viewPadding) {
    int i = SearchView.a0;
    View barView = this.searchView.x;
    int systemWindowInsetLeft;
    int systemWindowInsetRight;
    // In right-to-left layout the start padding is on the right. So with start 8 and end 16, left
    // padding uses 16 and right uses 8.
    if (SpacerComposable.isRtl(barView)) {
      systemWindowInsetLeft = viewPadding.end;
      systemWindowInsetRight = viewPadding.start;
    } else {
      systemWindowInsetLeft = viewPadding.start;
      systemWindowInsetRight = viewPadding.end;
    }
    Insets systemInsets = insets.impl.getInsets(647);
    // Only left and right gain the system insets; top and bottom keep the relative padding as
    // given.
    barView.setPadding(systemWindowInsetLeft + systemInsets.left, viewPadding.top, systemWindowInsetRight + systemInsets.right, viewPadding.bottom);
    return insets;
  }
}
