package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh listener (SwipeRefreshLayout.OnRefreshListener). */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
