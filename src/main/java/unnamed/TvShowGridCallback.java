/*
 * One-argument callback that passes a selected item, with the captured RecyclerView and grid view,
 * to one of five static DashboardTVShowGridView handlers chosen by variant. Variants 0 to 3 take a
 * calendar item, a TMDB show, a record and an anticipated show. Any other value takes a TMDB show
 * for onPopularShowSelected.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.dashboard.tvshows.AnticipatedShow;
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowGridView;
import com.solvonix.nzb360.nzbdroneapi.CalendarItem;
import com.solvonix.nzb360.nzbdroneapi.Record;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;

public final class TvShowGridCallback implements OneArgFunction {
  // Selects which grid callback runs
  public final byte variant;
  public final RecyclerView recyclerView;
  public final DashboardTVShowGridView gridView;

  public TvShowGridCallback(final RecyclerView recyclerView, final DashboardTVShowGridView gridView, final byte variant) {
    this.variant = variant;
    this.recyclerView = recyclerView;
    this.gridView = gridView;
  }

  @Override
  public final Object invoke(final Object o) {
    byte variant = this.variant;
    DashboardTVShowGridView gridView = this.gridView;
    RecyclerView recyclerView = this.recyclerView;
    switch (variant) {
      case 0:
        // The argument is cast to the type the variant expects. Another type throws
        // ClassCastException, for example a Record with variant 0.
        return DashboardTVShowGridView.onCalendarItemSelected(recyclerView, gridView, (CalendarItem) o);
      case 1:
        return DashboardTVShowGridView.onTmdbShowSelected(recyclerView, gridView, (BaseTvShow) o);
      case 2:
        return DashboardTVShowGridView.onRecordSelected(recyclerView, gridView, (Record) o);
      case 3:
        return DashboardTVShowGridView.onAnticipatedShowSelected(recyclerView, gridView, (AnticipatedShow) o);
      default:
        return DashboardTVShowGridView.onPopularShowSelected(recyclerView, gridView, (BaseTvShow) o);
    }
  }
}
