/*
 * One class stands in for many composable lambdas. Each constructor captures up to five objects,
 * an int of flags and a kind byte, and invoke(composer, changed) switches on kind to call exactly
 * one composable with those captured values. Kinds 0, 1, 3 and 10 rebuild the changed bits from
 * the captured flags and return VoidResult. Kind 2 runs a preview composable through reflection
 * and records any failure on the preview adapter. Every other kind forwards flags and changed
 * untouched and returns whatever the callee returns.
 */
package unnamed;

import androidx.compose.material3.i0;
import androidx.compose.runtime.internal.a;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNetworkCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.lidarr2.AlbumSearchState;
import com.solvonix.nzb360.lidarr2.Lidarr2MissingAlbum;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.MonitoredFilterOption;
import com.solvonix.nzb360.lidarr2.StatusFilterOption;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.WatchedFilterOption;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.settings.ServiceItem;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.sonarr2.EpisodeSearchState;
import com.solvonix.nzb360.sonarr2.Sonarr2MissingEpisode;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2EpisodeFile;
import com.solvonix.nzb360.sonarr2.detail.NextAiringUi;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2NextAiringCardKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.torrents2.TorTerms;
import com.solvonix.nzb360.torrents2.ui.TorListKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ComposableLambdaWrapper4 implements TwoArgFunction {
    /**
     * The slots are untyped: each branch of invoke casts them to its own types, so a caller must
     * fill them in the order that branch reads them, or the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Picks the branch in invoke: 0 to 24 have their own cases, and 25 or any other value falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * For kinds 0, 3 and 10 this gets bit 0 set before ChangedFlags.update; for kind 1 bit 0 is
     * set after update; kind 2 reuses it as a preview parameter index; all other kinds pass it
     * through raw.
     */
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General form: the caller names the kind, so the slot order must match that kind's case in
     * invoke.
     */
    public ComposableLambdaWrapper4(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes kind 25, the default branch, and narrows the long to int by cast, dropping the high 32
     * bits; for example 0x1_0000_0002L is stored as 2.
     */
    public ComposableLambdaWrapper4(ZeroArgFunction first, ZeroArgFunction second, DashboardCardData.UnraidNetwork third, DashboardCard fourth, OneArgFunction fifth, long flags) {
        this.kind = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = (int) flags;
    }

    /**
     * The first parameter lands in the fifth slot, which is where kinds 11 and 17 read their
     * UiModifier.
     */
    public ComposableLambdaWrapper4(UiModifier fifth, Object first, Object second, Object third, FunctionBase fourth, int flags, byte kind) {
        this.kind = kind;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 0: the i0 goes to the fourth slot, the modifier to the fifth and the second lambda to
     * the third, matching the casts in case 0.
     */
    public ComposableLambdaWrapper4(ContainerState first, a second, i0 fourth, UiModifier fifth, a third, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Kind 3: the modifier goes to the fifth slot and the content lambda to the second, as case 3
     * reads them.
     */
    public ComposableLambdaWrapper4(AnimatedTarget first, UiModifier fifth, AnimationSpecFactory third, OneArgFunction fourth, a second, int flags) {
        this.kind = 3;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Kind 1: the composable lambda sits in the second slot, and invoke calls j on it with the
     * other four slots as arguments.
     */
    public ComposableLambdaWrapper4(a second, Object first, Object third, Object fourth, Object fifth, int flags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 2 (preview): flags carries the parameter index and the fifth slot holds the adapter
     * that receives errors.
     */
    public ComposableLambdaWrapper4(String first, String second, ComposerHandle third, Class fourth, int flags, ComposeViewAdapter fifth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts require changed to be an Integer; kind 2 unboxes it, so null there throws
        // NullPointerException.
        return invoke((ComposerHandle) composer, (Integer) changed);
    }

    public final Object invoke(ComposerHandle composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // The incoming changed is ignored here; the bits come only from the captured flags
                // with bit 0 forced on.
                ContainerLayouts.container((ContainerState) this.first, (a) this.second, (i0) this.fourth, (UiModifier) this.fifth, (a) this.third, composer, ChangedFlags.update(this.flags | 1));
                return VoidResult.INSTANCE;
            // Unlike kind 0, bit 0 is OR'ed onto the result of ChangedFlags.update rather than
            // onto its input.
            case 1:
                ((a) this.second).j(this.first, this.third, this.fourth, this.fifth, composer, ChangedFlags.update(this.flags) | 1);
                return VoidResult.INSTANCE;
            case 2:
                String className = (String) this.first;
                String methodName = (String) this.second;
                ComposerHandle targetComposer = (ComposerHandle) this.third;
                Class parameterProvider = (Class) this.fourth;
                // The captured int serves as an index into the preview parameter provider rather
                // than as change flags.
                int parameterIndex = this.flags;
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.fifth;
                int changedBits = changed;
                int adapterConstant = ComposeViewAdapter.K;
                // This is false only when the low two bits of changed are exactly binary 10; for
                // example changed = 2 gives false, while 0, 1 and 3 give true.
                boolean z = true;
                if ((changedBits & 3) == 2) {
                    z = false;
                }
                ComposerSession session = (ComposerSession) composer;
                // When the session declines to execute, the group is skipped instead of re-running
                // the preview.
                if (session.shouldExecute(changedBits & 1, z)) {
                    try {
                        // Parameters come from the provider class at the given index; copyOf
                        // passes a fresh array of the same length as the varargs.
                        Object[] previewParameters = PreviewParameterUtils.getPreviewProviderParameters(parameterIndex, parameterProvider);
                        AnimatedContentHelper.invokeComposable(className, methodName, targetComposer, Arrays.copyOf(previewParameters, previewParameters.length));
                        return VoidResult.INSTANCE;
                    } catch (Throwable th) {
                        // Unwrap reflection wrappers to keep the real cause
                        Throwable cause = th;
                        // Example: an InvocationTargetException wrapping an IllegalStateException
                        // stops at the IllegalStateException; a reflective exception with a null
                        // cause is kept as it is.
                        while ((cause instanceof ReflectiveOperationException) && cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        // The cause is stored under the queue's lock so other threads reading
                        // error see a consistent value; the original throwable, not the unwrapped
                        // one, is then rethrown.
                        PostQueue postQueue = composeViewAdapter.y;
                        synchronized (postQueue.lock) {
                            postQueue.error = cause;
                        }
                        throw th;
                    }
                } else {
                    session.skipToGroupEnd();
                    return VoidResult.INSTANCE;
                }
            case 3:
                // Same pattern as kind 0: captured flags with bit 0 set, changed ignored,
                // VoidResult returned.
                AnimatedComposables.animated((AnimatedTarget) this.first, (UiModifier) this.fifth, (AnimationSpecFactory) this.third, (OneArgFunction) this.fourth, (a) this.second, composer, ChangedFlags.update(this.flags | 1));
                return VoidResult.INSTANCE;
            case 4:
                // From here on, each case hands both the raw flags and changed to the callee and
                // returns its result unchanged.
                return GoProView.featureRow((GoProView) this.first, (String) this.second, (String) this.third, (ZeroArgFunction) this.fourth, (TwoArgFunction) this.fifth, this.flags, composer, changed);
            case 5:
                return Lidarr2AlbumDetailComposablesKt.albumTrackSection((Lidarr2Album) this.first, (List) this.second, (List) this.third, (ZeroArgFunction) this.fourth, (OneArgFunction) this.fifth, this.flags, composer, changed);
            case 6:
                return Lidarr2ArtistDetailViewKt.renderAlbumMonitorSheet((Lidarr2Artist) this.first, (List) this.second, (ZeroArgFunction) this.third, (OneArgFunction) this.fourth, (OneArgFunction) this.fifth, this.flags, composer, changed);
            case 7:
                return Lidarr2DetailComposablesKt.drawPickerDetailRow((IconImage) this.first, (String) this.second, this.third, (List) this.fourth, (OneArgFunction) this.fifth, this.flags, composer, changed);
            case 8:
                return Lidarr2ViewKt.libraryFiltersChip((MonitoredFilterOption) this.first, (MonitoredFilterOption) this.second, (StatusFilterOption) this.third, (StatusFilterOption) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 9:
                return Lidarr2ViewKt.missingAlbumRowContent((Lidarr2MissingAlbum) this.first, (AlbumSearchState) this.second, (OneArgFunction) this.third, (OneArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 10:
                // Like kinds 0 and 3, this rebuilds the change bits from flags and discards the
                // callee's result.
                ListItemComposables.listItem((ListItemScope) this.first, (ListItemState) this.second, (ListItemShape) this.third, (ListItemPalette) this.fourth, (TwoArgFunction) this.fifth, composer, ChangedFlags.update(this.flags | 1));
                return VoidResult.INSTANCE;
            case 11:
                // The modifier is read from the fifth slot first, matching the constructor that
                // stores its first argument there.
                return OverseerrViewKt.filterMenuEntry((UiModifier) this.fifth, (List) this.first, (IconImage) this.second, (String) this.third, (OneArgFunction) this.fourth, this.flags, composer, changed);
            case 12:
                return Radarr2MovieDetailViewKt.heroHeader((Radarr2Movie) this.first, (Radarr2MovieDetailContract.UiState) this.second, (OneArgFunction) this.third, (OneArgFunction) this.fourth, (OneArgFunction) this.fifth, this.flags, composer, changed);
            case 13:
                // The fully qualified radarr2 filter type is needed because the imported
                // MonitoredFilterOption is the lidarr2 one.
                return Radarr2ViewKt.libraryFiltersChip((com.solvonix.nzb360.radarr2.MonitoredFilterOption) this.first, (com.solvonix.nzb360.radarr2.MonitoredFilterOption) this.second, (WatchedFilterOption) this.third, (WatchedFilterOption) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 14:
                return SabSheetsKt.historySheetAction((UsenetClientInfo) this.first, (SabHistorySlot) this.second, (OneArgFunction) this.third, (ZeroArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 15:
                return SabSheetsKt.speedSheet((Sabnzbd2Contract.UIState) this.first, (OneArgFunction) this.second, (ZeroArgFunction) this.third, (ZeroArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 16:
                return SettingsComponentsKt.recomposeMultiSelectDialog((String) this.first, (List) this.second, (Set) this.third, (OneArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 17:
                // Reads the modifier from the fifth slot, like kind 11.
                return SettingsLauncherScreenKt.serviceItemPill((UiModifier) this.fifth, (ServiceItem) this.first, (ZeroArgFunction) this.second, (ZeroArgFunction) this.third, (ZeroArgFunction) this.fourth, this.flags, composer, changed);
            case 18:
                return SettingsLauncherScreenKt.servicePillGrid((List) this.first, (OneArgFunction) this.second, (OneArgFunction) this.third, (OneArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 19:
                return Sonarr2NextAiringCardKt.renderNextAiringCard((NextAiringUi) this.first, (ZeroArgFunction) this.second, (ZeroArgFunction) this.third, (ZeroArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 20:
                return Sonarr2SeasonDetailViewKt.episodeFileDetailsCard((Sonarr2Episode) this.first, (Sonarr2EpisodeFile) this.second, (Sonarr2SeasonDetailContract.UIState) this.third, (OneArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 21:
                // Both filter types are qualified to the sonarr2 package, because the imports
                // resolve to the lidarr2 and radarr2 versions.
                return Sonarr2ViewKt.libraryFiltersChip((com.solvonix.nzb360.sonarr2.MonitoredFilterOption) this.first, (com.solvonix.nzb360.sonarr2.MonitoredFilterOption) this.second, (com.solvonix.nzb360.sonarr2.WatchedFilterOption) this.third, (com.solvonix.nzb360.sonarr2.WatchedFilterOption) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 22:
                return Sonarr2ViewKt.missingEpisodeRowContent((Sonarr2MissingEpisode) this.first, (EpisodeSearchState) this.second, (OneArgFunction) this.third, (OneArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            case 23:
                return TorListKt.drawRowSource((IconImage) this.first, (String) this.second, (String) this.third, (TextStyleValue) this.fourth, (UiModifier) this.fifth, this.flags, composer, changed);
            case 24:
                return TorSheetsKt.selectionSheet((TorTerms) this.first, (List) this.second, (List) this.third, (TwoArgFunction) this.fourth, (ZeroArgFunction) this.fifth, this.flags, composer, changed);
            default:
                // Reached by kind 25 from the long-flags constructor and by any kind outside 0 to
                // 24, including negative bytes.
                return UnraidNetworkCardKt.renderNetworkCardContent((ZeroArgFunction) this.first, (ZeroArgFunction) this.second, (DashboardCardData.UnraidNetwork) this.third, (DashboardCard) this.fourth, (OneArgFunction) this.fifth, this.flags, composer, changed);
        }
    }
}
