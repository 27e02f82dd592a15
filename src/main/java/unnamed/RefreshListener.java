package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's pull-to-refresh listener under the name R8 gave it; the screens'
 * anonymous listeners implement it and are set with setOnRefreshListener.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
