/*
 * Binds a Function1 callback and a Sonarr2Series into a no-argument action. The selector byte
 * decides whether invoke calls the quick-action, refresh or delete handler with both.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;

public final class SeriesDetailInvoker implements Function0 {
	public final byte selector;
	public final Function1 callback;
	public final Sonarr2Series series;

	/**
	 * Fixes selector 2, so invoke always takes the default branch and calls onSeriesDelete.
	 */
	public SeriesDetailInvoker(Function1 callback, Sonarr2Series series) {
		selector = 2;
		this.callback = callback;
		this.series = series;
	}

	@Override
	public final Object invoke() {
		byte selector = this.selector;
		Sonarr2Series series = this.series;
		Function1 callback = this.callback;
		// Selector 0 means quick action and 1 means refresh. Every other value, including
		// negatives, deletes.
		switch (selector) {
			case 0: return Sonarr2SeriesDetailViewKt.onQuickActionSeries(callback, series);
			case 1: return Sonarr2SeriesDetailViewKt.onSeriesRefresh(callback, series);
			default: return Sonarr2SeriesDetailViewKt.onSeriesDelete(callback, series);
		}
	}

	public SeriesDetailInvoker(Sonarr2Series series, Function1 callback, byte selector) {
		this.selector = selector;
		this.series = series;
		this.callback = callback;
	}
}
