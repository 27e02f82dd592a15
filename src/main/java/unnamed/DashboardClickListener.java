/*
 * Routes clicks to one of two dashboard screens: kind 0 hands the clicked view to
 * DashboardMoviesFragment.handleClick, and any other kind, negative ones included, hands it to
 * DashboardTVShowFragment.handleClick.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment;
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final byte kind;

    public DashboardClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DashboardMoviesFragment.handleClick(view);
                return;
            default:
                DashboardTVShowFragment.handleClick(view);
                return;
        }
    }
}
