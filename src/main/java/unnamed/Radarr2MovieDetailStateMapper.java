/*
 * Applies two booleans fixed at construction to whichever state object each invoke receives, by
 * calling Radarr2MovieDetailViewModel.T and returning its result.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;

// Maps the current UI state through Radarr2MovieDetailViewModel.T.
public final class Radarr2MovieDetailStateMapper implements Function1Type {
    public final boolean isLoading;
    public final boolean isFavorite;

    public Radarr2MovieDetailStateMapper(boolean isLoading, boolean isFavorite) {
        this.isLoading = isLoading;
        this.isFavorite = isFavorite;
    }

    /**
     * current is cast to Radarr2MovieDetailContract.UiState. Any other type throws
     * ClassCastException, while null passes the cast and reaches T.
     */
    @Override
    public final Object invoke(Object current) {
        return Radarr2MovieDetailViewModel.T(
                this.isLoading, this.isFavorite,
                (Radarr2MovieDetailContract.UiState) current);
    }
}
