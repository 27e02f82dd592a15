/*
 * Zero-argument function whose kind byte chooses one of thirty branches: a preference predicate
 * result, a Lidarr2 state or action factory, a fixed value, null or an exception. Kinds 0 to 28
 * have their own branches, and every other value, negatives included, returns Boolean.FALSE.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.settings.LoggingCenterScreenKt;
import com.solvonix.nzb360.settings.components.LegacySetting;

public final class ThunkSupplier implements ZeroArgFunction {
    /**
     * Set once at construction, so every call on one instance runs the same branch.
     */
    public final byte kind;

    public ThunkSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 return the alwaysTrue result of the four legacy preference types:
                // list, multi-select, text and toggle, in that order.
                return LegacySetting.ListPref.alwaysTrue();
            case 1:
                return LegacySetting.MultiSelectPref.alwaysTrue();
            case 2:
                return LegacySetting.TextPref.alwaysTrue();
            case 3:
                return LegacySetting.TogglePref.alwaysTrue();
            case 4:
                // Kinds 4 to 20 call Lidarr2 factory functions on every invocation and return
                // whatever those functions give back.
                return Lidarr2AddBottomSheetKt.newTagSelectionState();
            case 5:
                return Lidarr2AddBottomSheetKt.newExpandedState();
            case 6:
                return Lidarr2AlbumDetailComposablesKt.createInitialState();
            case 7:
                return Lidarr2ArtistDetailViewKt.createExpandedState();
            case 8:
                return Lidarr2ArtistDetailViewKt.createQualityProfileState();
            case 9:
                return Lidarr2DetailComposablesKt.createPendingTagLabelState();
            case 10:
                return Lidarr2DetailComposablesKt.emptyAction();
            case 11:
                return Lidarr2DetailComposablesKt.createExpandedState();
            case 12:
                return Lidarr2ViewKt.screenInitialState();
            case 13:
                return Lidarr2ViewKt.screenCloseAction();
            case 14:
                return Lidarr2ViewKt.createScreenState();
            case 15:
                return Lidarr2ViewKt.createSelectionState();
            case 16:
                return Lidarr2ViewKt.artistListEmpty();
            case 17:
                return Lidarr2ViewKt.artistGridDefaultAction();
            case 18:
                return Lidarr2ViewKt.screenRoot();
            case 19:
                return Lidarr2ViewKt.screenEmptyContent();
            case 20:
                return Lidarr2ViewKt.screenEmptyAction();
            case 21:
                // Kinds 21 and 25 both return null, so a caller cannot tell them apart by result.
                return null;
            case 22:
                return NoOpHandler.INSTANCE;
            case 23:
                return coil3.compose.b.a;
            case 24:
                // Kinds 24 and 27 have no value to give: invoking them throws
                // IllegalStateException naming the CompositionLocal, so reaching them means no
                // value was supplied for that local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25:
                return null;
            case 26: {
                // read only so that its holder class gets initialized
                ProviderDefault initialized = ProviderDefaults.current;
                return EmptyProviders.value;
            }
            case 27:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28:
                return LoggingCenterScreenKt.createBooleanState();
            default:
                // Kinds 29 and above, and all negative kinds, land here.
                return Boolean.FALSE;
        }
    }
}
