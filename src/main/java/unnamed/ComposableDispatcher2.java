package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.common.SettingsSectionsScreenKt;
import com.solvonix.nzb360.settings.components.LegacySetting;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragmentKt;
import com.solvonix.nzb360.tracearr.composables.ViolationsTabContentKt;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.unraid.cards.VMCardKt;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * One class stands in for many two-argument lambdas. kind picks the target, and each target gets
 * the same MutableState. For most kinds the arguments are a Composer and boxed change flags. Kinds
 * 7 and 8 take a preference and its current value instead.
 */
public final class ComposableDispatcher2 implements Function2 {

    public final byte kind;
    public final MutableState state;

    public ComposableDispatcher2(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final byte kind = this.kind;
        final MutableState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return PersonalUserPickerBottomSheetFragmentKt.SelectionIcon(state, composer0, changed0);
            }

            case 1: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return PersonalUserPickerBottomSheetFragmentKt.ClearSearchButton(state, composer0, changed0);
            }

            case 2: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return Radarr2ManualImportComposablesKt.renderItemMenu(state, composer0, changed0);
            }

            case 3: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return Radarr2MovieDetailComposablesKt.manualSearchSheetFooterSlot(state, composer0, changed0);
            }

            case 4: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return Radarr2MovieDetailComposablesKt.manualSearchSheetSectionSlot(state, composer0, changed0);
            }

            case 5: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return SettingsLauncherScreenKt.launcherHeaderAction(state, composer0, changed0);
            }

            case 6: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return SettingsLauncherScreenKt.drawProfileAction(state, composer0, changed0);
            }

            case 7: {
                // Here the two invoke arguments are reinterpreted as a text preference and its
                // String value, not composer and flags.
                final LegacySetting.TextPref pref = (LegacySetting.TextPref) composer;
                final String currentValue = (String) changed;
                return SettingsSectionsScreenKt.openTextEdit(state, pref, currentValue);
            }

            case 8: {
                // Same reinterpretation for a multi-select preference and its Set of selected
                // values.
                final LegacySetting.MultiSelectPref pref = (LegacySetting.MultiSelectPref) composer;
                final Set currentSelected = (Set) changed;
                return SettingsSectionsScreenKt.openMultiSelect(state, pref, currentSelected);
            }

            case 9: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return Sonarr2ManualImportComposablesKt.rejectionMenuBodyAccessor(state, composer0, changed0);
            }

            case 10: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return Sonarr2SeriesDetailComposablesKt.seasonsSummaryRowContent(state, composer0, changed0);
            }

            case 11: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return TorrentDetailBottomSheetFragmentKt.labelInputField(state, composer0, changed0);
            }

            case 12: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return TorrentDetailBottomSheetFragmentKt.selectionIndicator(state, composer0, changed0);
            }

            case 13: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return UnraidNotificationsCardKt.notificationsCardSlot(state, composer0, changed0);
            }

            case 14: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return UnraidView.archiveAllButton(state, composer0, changed0);
            }

            case 15: {
                Composer composer0 = (Composer) composer;
                int changed0 = (Integer) changed;
                // The first flag records whether the low two change bits differ from 2. Bit 0
                // alone is passed as the second argument.
                boolean skipping = (changed0 & 3) != 2;
                changed0 &= 1;
                Composer composerImpl = (Composer) composer0;
                if (skipping || !composerImpl.getSkipping()) {
                    // The state must hold a String. Non-empty shows the action slot. Empty opens
                    // an empty group under a different key, so the composer can tell the two
                    // branches apart.
                    if (((String) state.getValue()).length() > 0) {
                        composerImpl.startReplaceableGroup(-1939395059);
                        // The click handler is remembered, so it is built once for this slot and
                        // not on every recomposition. Composer.Companion.getEmpty() marks a slot not yet
                        // filled.
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateClickHandler(state, (byte) 3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Intrinsics.renderActionSlot(1572870, 62, (Composer) composerImpl, (Function0) rememberedValue, ButtonDefaults.Default, null, null, null, false);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1939015464);
                        // The group is opened and closed with nothing inside, which keeps the
                        // group structure the same shape in both branches.
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // No execution is needed, so the composer keeps the earlier output of this
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return VMCardKt.vmCardSlot(state, composer0, changed0);
            }

            case 17: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return ViolationsTabContentKt.renderSeverityFilterChips(state, composer0, changed0);
            }

            // Handles kind 18 and also any other byte value outside 0 to 17, including negatives.
            default: {
                Composer composer0 = (Composer) composer;
                Integer changed0 = (Integer) changed;
                return ViolationsTabContentKt.renderStatusFilterChips(state, composer0, changed0);
            }
        }
    }
}
