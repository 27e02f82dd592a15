// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ConfigSupplier.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2SettingsKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Runs one of many no-argument bodies, chosen by the selector byte, and returns that body's
 * result; the selector is fixed at construction, so one instance always runs the same body.
 */
public final class ConfigSupplierMerged implements Function0 {
    public final byte selector;

    public ConfigSupplierMerged(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte selector = this.selector;
        // Cases 0 to 27 each map to one body; for example, selector 12 returns
        // DashboardCard.pairSerializer(), while selector 30 falls through to the default branch.
        switch (selector) {
            case 0 -> {
                return ConfigCardBottomSheetKt.onCustomTmdbMovieDiscoveryReset();
            }
            case 1 -> {
                return ConfigCardBottomSheetKt.tmdbTvShowEmptyOption();
            }
            case 2 -> {
                return Dashboard2SearchBarKt.genericKeywordSearchDismiss();
            }
            case 3 -> {
                return Dashboard2SearchBarKt.createDashboard2SearchBarState();
            }
            case 4 -> {
                return Dashboard2SearchBarKt.tvShowCustomSearchNoOp();
            }
            case 5 -> {
                return Dashboard2SearchBarKt.showGenreSearchSheetDefault();
            }
            case 6 -> {
                return Dashboard2SearchBarKt.customSearchBottomSheetLambda();
            }
            case 7 -> {
                return Dashboard2SearchBarKt.resetMovieSearch();
            }
            case 8 -> {
                return Dashboard2SettingsKt.defaultAction();
            }
            case 9 -> {
                return Dashboard2View.defaultAction();
            }
            case 10 -> {
                return Dashboard2View.secondaryDefaultAction();
            }
            case 11 -> {
                return Dashboard2View.emptyAction();
            }
            case 12 -> {
                return DashboardCard.pairSerializer();
            }
            case 13 -> {
                return DashboardCard.cardTypeSerializer();
            }
            case 14 -> {
                return DashboardCardConfig.createCustomConfigSerializer();
            }
            case 15 -> {
                return DashboardTab.createCardsSerializer();
            }
            case 16 -> {
                // Each call builds a fresh MutableState holding false with structural equality, so
                // writing an equal value back does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 17 -> {
                // Returned boxed as a Float; cases 17 and 18 give the same value, 0.0.
                return 0.0F;
            }
            case 18 -> {
                return 0.0F;
            }
            case 19 -> {
                // reuses the shared builder with one-minute timeouts
                NetworkClientBuilder clientBuilder = (NetworkClientBuilder) UnraidHttpClients.builder.getValue();
                // 60000 milliseconds is one minute, used for both the connect timeout and the read
                // timeout.
                clientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
                clientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
                // The client is built after both timeouts are set, so it takes the one-minute
                // values.
                return new NetworkClient(clientBuilder);
            }
            case 20 -> {
                // Case 20 returns null rather than Unit, so a caller that reads the result has to
                // allow for null here.
                return null;
            }
            case 21 -> {
                return DockerCardKt.ignoreDockerCardAction();
            }
            case 22 -> {
                return DockerCardKt.ignoreDockerCardClick();
            }
            case 23 -> {
                return DockerCardKt.ignoreDockerCardEvent();
            }
            case 24 -> {
                return DockerCardKt.emptyDockerCardAction();
            }
            case 25 -> {
                return DockerCardKt.defaultDockerCardAction();
            }
            case 26 -> {
                return DockerCardKt.ignoreDockerUpdateAll();
            }
            case 27 -> {
                return DownloadHistoryCardKt.noOp();
            }
            default -> {
                // Any selector with no case, such as a negative byte or anything above 27, returns
                // Unit.INSTANCE, which was fetched into a local before the switch.
                return unit;
            }
        }
    }
}
