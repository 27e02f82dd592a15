/*
 * Adapts static view-model callbacks to a one-argument function. Each instance keeps a view model
 * and an id, and invoke passes the view model plus its single argument, cast to the type that
 * branch expects, to one of thirteen static methods on Dashboard2ViewModel. Whatever the chosen
 * method returns is returned unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2ViewModel;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

public final class Dashboard2Lambda implements Function1 {
    /**
     * Picks the callback; ids 0 to 11 have their own branches and every other value uses the
     * default.
     */
    public final byte $r8$classId;
    public final Dashboard2ViewModel viewModel;

    public Dashboard2Lambda(Dashboard2ViewModel dashboard2ViewModel, byte b) {
        this.$r8$classId = b;
        this.viewModel = dashboard2ViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The bound view model is always the first argument of the chosen callback.
        Dashboard2ViewModel dashboard2ViewModel = this.viewModel;
        switch (this.$r8$classId) {
            case 0:
                return Dashboard2ViewModel.refreshTmdbCard$lambda$47(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 1:
                return Dashboard2ViewModel.loadDashboardCards$lambda$2(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 2:
                return Dashboard2ViewModel.loadDashboardCards$lambda$22(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 3:
                return Dashboard2ViewModel.loadDashboardCards$lambda$30(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            // Ids 4 and 8 expect a TraktWatchingNowCard and id 7 a TracearrStreams; any other card
            // type there throws ClassCastException.
            case 4:
                return Dashboard2ViewModel.loadDashboardCards$lambda$34(dashboard2ViewModel, (DashboardCardData.TraktWatchingNowCard) obj);
            case 5:
                return Dashboard2ViewModel.loadDashboardCards$lambda$4(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 6:
                return Dashboard2ViewModel.loadDashboardCards$lambda$52(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 7:
                return Dashboard2ViewModel.loadDashboardCards$lambda$75(dashboard2ViewModel, (DashboardCardData.TracearrStreams) obj);
            case 8:
                return Dashboard2ViewModel.loadDashboardCards$lambda$72(dashboard2ViewModel, (DashboardCardData.TraktWatchingNowCard) obj);
            case 9:
                return Dashboard2ViewModel.loadDashboardCards$lambda$9(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            case 10:
                return Dashboard2ViewModel.updateTmdbCard$lambda$21(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
            // Id 11 is the only branch that takes the UI state instead of a card.
            case 11:
                return Dashboard2ViewModel.loadDashboardCards$lambda$60(dashboard2ViewModel, (Contract.UIState) obj);
            // Reached for any id above 11 or below 0.
            default:
                return Dashboard2ViewModel.loadDashboardCards$lambda$0(dashboard2ViewModel, (DashboardCardData.BaseTMDBCard) obj);
        }
    }
}
