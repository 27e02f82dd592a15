/*
 * Draws the "Backup & Restore" settings screen inside a SettingsScaffold whose back action is
 * onBack. The scaffold body is composed by BackupRestoreScreen$lambda$0, reached through
 * screenContent. It shows a looping Lottie animation from R.raw.packaging in a centered box, a
 * "Transfer Settings" label, a card and a caption. The card body, composed by
 * BackupRestoreScreen$lambda$0$2 through cardContent, holds two action rows wired to
 * onCreateBackup and onRestore. After each pass, the restart scope re-invokes BackupRestoreScreen
 * with the original arguments.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.settings.components.SettingsColors;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

import androidx.compose.material3.MaterialTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import unnamed.ComposeSupport;
import androidx.compose.material.icons.outlined.BackupKt;
import unnamed.PaddingModifiers;
import unnamed.BoxLayoutHelper;
import unnamed.Alignments;
import androidx.compose.material.icons.outlined.RestoreKt;
import unnamed.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import com.airbnb.lottie.LottieComposition;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SizeModifiers;
import kotlin.jvm.functions.Function3;
import com.airbnb.lottie.compose.LottieCompositionResult;
import unnamed.ModifierHelpers;
import unnamed.LottieCompose;
import unnamed.ComposeNodeHelper;
import unnamed.TextFns;
import unnamed.SpacerComposable;
import unnamed.ComposableLambdas;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.TextStyleValue;

public final class BackupRestoreNewViewKt {
    /**
     * Each parameter owns a 3-bit group in changed: onBack uses mask 6, onCreateBackup 48 and
     * onRestore 384. When the caller gives no state for a parameter, the composer compares it and
     * sets 4 (changed) or 2 (same), shifted by 3 bits per parameter.
     */
    static final void BackupRestoreScreen(final Function0 onBack, final Function0 onCreateBackup, final Function0 onRestore, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(977605334);
        int dirty = changed;
        if ((changed & 6) == 0) dirty = changed | (composerImpl.changed(onBack) ? 4 : 2);
        if ((changed & 48) == 0) dirty |= composerImpl.changed(onCreateBackup) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composerImpl.changed(onRestore) ? 256 : 128;

        // Mask 147 covers the three "same" bits plus bit 0. The screen is skipped only when dirty
        // is exactly 146 (2 | 16 | 128, all three unchanged, no force) and the composer is
        // skipping.
        if (!((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            // onBack is the scaffold's second parameter, so (dirty << 3) & 112 moves its bits from
            // the first slot to the second. The default mask 60 (0b111100) marks the four
            // null/0L/null arguments as defaults.
            SettingsComponentsKt.SettingsScaffold_3f6hBDE("Backup & Restore", onBack, null, null, 0L, null,
                    (Function3) ComposableLambdas.composableLambda(555656370, (Function3) (scope, c, ch) -> screenContent(onCreateBackup, onRestore, (ColumnScope) scope, (Composer) c, (Integer) ch), composerImpl), composerImpl, 0x180006 | ((dirty << 3) & 112), 60);
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a recompose.
        // Otherwise the lambda reruns this function with changed | 1, which forces a full pass.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> BackupRestoreScreen$lambda$1(onBack, onCreateBackup, onRestore, changed, (Composer) c, (Integer) i));
        }
    }

    private static final Unit BackupRestoreScreen$lambda$0(Function0 onCreateBackup, Function0 onRestore, ColumnScope columnScope, Composer composer, int changed) {
        // The lambda renders unless bit 4 is set while bit 0 is clear. Even then it renders if the
        // composer is not skipping.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            int packaging = R.raw.packaging;
            // The composition is remembered per call site and loaded from the raw resource. Its
            // value is read through BackupRestoreScreen$lambda$0$0.
            com.airbnb.lottie.compose.LottieCompositionResult compositionResult = LottieCompose.rememberRawComposition(packaging, composerImpl, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The trailing 13 (0b1101) flags start, end and bottom as defaults, so only the 4.0
            // top padding is applied.
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // Box layout node that hosts the animation.
            MeasurePolicy measurePolicy = BoxLayoutHelper.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierHelpers.materialize(composerImpl, boxModifier);
            // The node is created on the first insert and reused afterwards. Measure policy,
            // locals and key hash are set before reconcile, and the modifier after it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeNodeHelper.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeNodeHelper.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeNodeHelper.reconcile(composerImpl);
            ComposeNodeHelper.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The packaging animation repeats for as long as it is shown.
            LottieCompose.animation(BackupRestoreScreen$lambda$0$0(compositionResult), SizeModifiers.size(modifier, 220.0F),
                    Integer.MAX_VALUE, composerImpl, 48);
            composerImpl.endNode();
            SettingsComponentsKt.SectionLabel_PIknLig("Transfer Settings", null, null, null, false, null, null, composerImpl, 6,
                    126);
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdas.composableLambda(-958213341, (Function3) (scope, c, ch) -> cardContent(onCreateBackup, onRestore, (ColumnScope) scope, (Composer) c, (Integer) ch), composerImpl), composerImpl, 48, 1);
            // The caption style copies bodyMedium with font size 12 and line height 17, both
            // through getTdp. The large last argument tells copy which arguments are defaults.
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifier, 18.0F)); androidx.compose.ui.text.TextStyle captionStyle = TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, 16646141);
            TextFns.text("Got a new device? Back up here, move the .zip to the new device, and restore to get up and running fast.",
                    null, SettingsColors.INSTANCE.getLabelMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final LottieComposition BackupRestoreScreen$lambda$0$0(LottieCompositionResult result) {
        return (LottieComposition) ((com.airbnb.lottie.compose.LottieCompositionResult) result).getValue();
    }

    private static final Unit BackupRestoreScreen$lambda$0$2(Function0 onCreateBackup, Function0 onRestore, ColumnScope columnScope, Composer composer, int changed) {
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRender || !composerImpl.getSkipping()) {
            // Default mask 200 (0b11001000) marks arguments 3, 6 and 7 (null, false, null) as
            // defaults. Each row receives its callback directly, so tapping it calls
            // onCreateBackup or onRestore.
            SettingsComponentsKt.SettingsActionRow_AAXhOkM(BackupKt.getBackup(Icons.Outlined.INSTANCE), "Create a backup", onCreateBackup, null,
                    "Save all settings to a .zip file to store locally or move to another device.", true, false, null,
                    composerImpl, 221232, 200);
            // Draws a divider with the value 16.0 between the two action rows.
            SettingsComponentsKt.RowDivider_kHDZbjc(16.0F, composerImpl, 6, 0);
            SettingsComponentsKt.SettingsActionRow_AAXhOkM(RestoreKt.getRestore(Icons.Outlined.INSTANCE), "Restore from a file", onRestore, null,
                    "Pick an nzb360 backup .zip on your device to replace all current settings.", true, false, null, composerImpl,
                    221232, 200);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart parameter unusedChanged is ignored. The originally captured changed value is
     * reused, with bit 0 set to force the rerun.
     */
    private static final Unit BackupRestoreScreen$lambda$1(Function0 onBack, Function0 onCreateBackup, Function0 onRestore, int changed, Composer composer, int unusedChanged) {
        BackupRestoreScreen(onBack, onCreateBackup, onRestore, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit screenContent(Function0 onCreateBackup, Function0 onRestore, ColumnScope columnScope, Composer composer, int changed) {
        return BackupRestoreScreen$lambda$0(onCreateBackup, onRestore, columnScope, composer, changed);
    }

    public static Unit cardContent(Function0 onCreateBackup, Function0 onRestore, ColumnScope columnScope, Composer composer, int changed) {
        return BackupRestoreScreen$lambda$0$2(onCreateBackup, onRestore, columnScope, composer, changed);
    }

    /**
     * Public wrapper that forwards to the private restart lambda, so other code can re-run the
     * screen.
     */
    public static Unit restartScreen(Function0 onBack, Function0 onCreateBackup, Function0 onRestore, int changed, Composer composer, int unusedChanged) {
        return BackupRestoreScreen$lambda$1(onBack, onCreateBackup, onRestore, changed, composer, unusedChanged);
    }
}
