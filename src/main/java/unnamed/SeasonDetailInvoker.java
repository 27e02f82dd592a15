/*
 * Turns a Function1 stored at construction into a no-argument action. invoke picks one of thirty
 * view functions by the selector byte, calls it with that same Function1, and returns its result.
 * Selectors 0–14 go to the season detail view functions, and 15 and above to the series detail
 * view functions.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;

public final class SeasonDetailInvoker implements Function0 {
	public final byte selector;
	public final Function1 argument;

	/**
	 * The selector is stored without a range check, so an unexpected byte silently reaches the
	 * default branch and never throws.
	 */
	public SeasonDetailInvoker(Function1 argument, byte selector) {
		this.selector = selector;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		byte selector = this.selector;
		Function1 argument = this.argument;
		// Cases 0–28 each name one function. Every other value, such as 29 or any negative byte,
		// reaches seriesDetailRow. Giving 29 its own case would therefore change what existing
		// instances built with 29 do. The argument is passed through unchanged, so every target
		// receives the same Function1 and decides alone what to call on it.
		switch (selector) {
			case 0: return Sonarr2SeasonDetailViewKt.seasonDetailSheet(argument);
			case 1: return Sonarr2SeasonDetailViewKt.seasonDetailActionOne(argument);
			case 2: return Sonarr2SeasonDetailViewKt.seasonDetailFooter(argument);
			case 3: return Sonarr2SeasonDetailViewKt.seasonScreenAction(argument);
			case 4: return Sonarr2SeasonDetailViewKt.seasonScreenPanel(argument);
			case 5: return Sonarr2SeasonDetailViewKt.seasonDetailActionFour(argument);
			case 6: return Sonarr2SeasonDetailViewKt.seasonDetailHeaderAction(argument);
			case 7: return Sonarr2SeasonDetailViewKt.seasonDetailRefresh(argument);
			case 8: return Sonarr2SeasonDetailViewKt.seasonDetailPopup(argument);
			case 9: return Sonarr2SeasonDetailViewKt.seasonDetailSubtitle(argument);
			case 10: return Sonarr2SeasonDetailViewKt.seasonScreenEffect(argument);
			case 11: return Sonarr2SeasonDetailViewKt.seasonDetailFab(argument);
			case 12: return Sonarr2SeasonDetailViewKt.seasonDetailTitle(argument);
			case 13: return Sonarr2SeasonDetailViewKt.seasonDetailDialog(argument);
			case 14: return Sonarr2SeasonDetailViewKt.episodeFileDetailsCardHandler(argument);
			case 15: return Sonarr2SeriesDetailViewKt.seriesDetailBody(argument);
			case 16: return Sonarr2SeriesDetailViewKt.onHeaderActionClick(argument);
			case 17: return Sonarr2SeriesDetailViewKt.screenAction(argument);
			case 18: return Sonarr2SeriesDetailViewKt.seriesDetailMenuAction(argument);
			case 19: return Sonarr2SeriesDetailViewKt.seriesDetailBanner(argument);
			case 20: return Sonarr2SeriesDetailViewKt.seriesDetailPoster(argument);
			case 21: return Sonarr2SeriesDetailViewKt.seriesDetailRating(argument);
			case 22: return Sonarr2SeriesDetailViewKt.seriesDetailGenres(argument);
			case 23: return Sonarr2SeriesDetailViewKt.seriesDetailCast(argument);
			case 24: return Sonarr2SeriesDetailViewKt.seriesDetailSeasons(argument);
			case 25: return Sonarr2SeriesDetailViewKt.seriesDetailOverview(argument);
			case 26: return Sonarr2SeriesDetailViewKt.invokeStatusAction(argument);
			case 27: return Sonarr2SeriesDetailViewKt.invokeDetailCallback(argument);
			case 28: return Sonarr2SeriesDetailViewKt.invokeDismissAction(argument);
			default: return Sonarr2SeriesDetailViewKt.seriesDetailRow(argument);
		}
	}
}
