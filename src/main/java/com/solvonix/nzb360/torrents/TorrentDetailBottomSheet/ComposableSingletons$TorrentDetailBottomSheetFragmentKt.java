/*
 * Supplies fifteen prebuilt composable lambdas for the TorrentDetailBottomSheet package: six
 * button bodies that take a BaseCallback, six styled strings, two icon calls and one ColumnScope2
 * body built on LinearProgressBar.f. The static block wraps a LambdaBody2 or LambdaBody3 in an
 * androidx ComposableLambdaImpl for each field, and instance getters on INSTANCE hand those
 * objects out. Public static forwarders call private content methods. Each content method derives
 * a run flag from the changed bitmask and passes it to ComposerImpl.T, then either emits its
 * content or calls impl.W. Each returns Unit.a.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposeSetters;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ColumnScope2;
import unnamed.BaseCallback;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.IconSource;
import unnamed.ImageVector;
import unnamed.LambdaBody2;
import unnamed.LambdaBody3;
import unnamed.LinearProgressBar;
import unnamed.MaterialIcons;
import unnamed.ModifierCompanion;
import unnamed.Modifier;
import unnamed.OffsetKt;
import unnamed.PaddingKt;
import unnamed.PauseIcons;
import unnamed.SizeKt;
import unnamed.SpacerComposable;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.TmdbIcons;
import unnamed.Unit;

/**
 * Holds static state plus the INSTANCE singleton. The getters are instance methods, so callers
 * reach the static lambdas through INSTANCE.
 */
public final class ComposableSingletons$TorrentDetailBottomSheetFragmentKt {
    public static final ComposableSingletons$TorrentDetailBottomSheetFragmentKt INSTANCE = new ComposableSingletons$TorrentDetailBottomSheetFragmentKt();
    /**
     * The seven Function3 fields match the seven content methods that take a leading BaseCallback
     * or ColumnScope2 plus Composer and changed. The eight Function2 fields match the two-argument
     * content methods. All fifteen are assigned once, in the static block.
     */
    private static Function3 DismissButtonLambda;
    private static Function3 ResumeButtonLambda;
    private static Function3 PauseButtonLambda;
    private static Function3 DeleteButtonLambda;
    private static Function2 DeleteOptionsTitleLambda;
    private static Function2 RemoveTorrentTextLambda;
    private static Function2 RemoveTorrentAndDataTextLambda;
    private static Function3 SectionDividerLambda;
    private static Function2 DefaultIconLambda;
    private static Function2 LabelTitleLambda;
    private static Function2 CustomLabelTextLambda;
    private static Function2 DropdownIconLambda;
    private static Function3 SetButtonLambda;
    private static Function3 CancelButtonLambda;
    private static Function2 LabelNameTextLambda;

    // Each singleton wraps a lambda body under its fixed Compose group key
    static {
        // The byte given to each LambdaBody3 (20 to 26) or LambdaBody2 (22 to 29) is distinct
        // within its own body class, though a byte such as 22 appears once in each class. Each
        // ComposableLambdaImpl is built with tracked set to false and a key that no other entry
        // shares.
        LambdaBody3 dismissButtonBody = new LambdaBody3((byte) 20);
        DismissButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1129431473, false, dismissButtonBody);
        LambdaBody3 resumeButtonBody = new LambdaBody3((byte) 24);
        ResumeButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-935400600, false, resumeButtonBody);
        LambdaBody3 pauseButtonBody = new LambdaBody3((byte) 25);
        PauseButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1146329295, false, pauseButtonBody);
        LambdaBody3 deleteButtonBody = new LambdaBody3((byte) 26);
        DeleteButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1892539907, false, deleteButtonBody);
        LambdaBody2 deleteOptionsTitleBody = new LambdaBody2((byte) 29);
        DeleteOptionsTitleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(212346915, false, deleteOptionsTitleBody);
        LambdaBody2 removeTorrentTextBody = new LambdaBody2((byte) 22);
        RemoveTorrentTextLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(416590111, false, removeTorrentTextBody);
        LambdaBody2 removeTorrentAndDataTextBody = new LambdaBody2((byte) 23);
        RemoveTorrentAndDataTextLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1739416584, false, removeTorrentAndDataTextBody);
        LambdaBody3 sectionDividerBody = new LambdaBody3((byte) 21);
        SectionDividerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(743266368, false, sectionDividerBody);
        LambdaBody2 defaultIconBody = new LambdaBody2((byte) 24);
        DefaultIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1058674566, false, defaultIconBody);
        LambdaBody2 labelTitleBody = new LambdaBody2((byte) 25);
        LabelTitleLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-48961979, false, labelTitleBody);
        LambdaBody2 customLabelTextBody = new LambdaBody2((byte) 26);
        CustomLabelTextLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-599942501, false, customLabelTextBody);
        LambdaBody2 dropdownIconBody = new LambdaBody2((byte) 27);
        DropdownIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(476345282, false, dropdownIconBody);
        LambdaBody3 setButtonBody = new LambdaBody3((byte) 22);
        SetButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1211087733, false, setButtonBody);
        LambdaBody3 cancelButtonBody = new LambdaBody3((byte) 23);
        CancelButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2041741367, false, cancelButtonBody);
        LambdaBody2 labelNameTextBody = new LambdaBody2((byte) 28);
        LabelNameTextLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1666128398, false, labelNameTextBody);
    }

    /**
     * This and each other public static method only forwards its arguments to the matching private
     * content method and returns its Unit.a. Any change to the output belongs in the content
     * method.
     */
    public static Unit DismissButton(BaseCallback callback, Composer composer, int changed) {
        return dismissButtonContent(callback, composer, changed);
    }

    public static Unit ResumeButton(BaseCallback callback, Composer composer, int changed) {
        return resumeButtonContent(callback, composer, changed);
    }

    public static Unit DefaultIcon(Composer composer, int changed) {
        return defaultIconContent(composer, changed);
    }

    public static Unit LabelTitle(Composer composer, int changed) {
        return labelTitleContent(composer, changed);
    }

    public static Unit CancelButton(BaseCallback callback, Composer composer, int changed) {
        return cancelButtonContent(callback, composer, changed);
    }

    public static Unit DeleteOptionsTitle(Composer composer, int changed) {
        return deleteOptionsTitleContent(composer, changed);
    }

    public static Unit SetButton(BaseCallback callback, Composer composer, int changed) {
        return setButtonContent(callback, composer, changed);
    }

    public static Unit DeleteButton(BaseCallback callback, Composer composer, int changed) {
        return deleteButtonContent(callback, composer, changed);
    }

    public static Unit SectionDivider(ColumnScope2 scope, Composer composer, int changed) {
        return sectionDividerContent(scope, composer, changed);
    }

    public static Unit LabelNameText(Composer composer, int changed) {
        return labelNameTextContent(composer, changed);
    }

    public static Unit RemoveTorrentAndDataText(Composer composer, int changed) {
        return removeTorrentAndDataTextContent(composer, changed);
    }

    public static Unit PauseButton(BaseCallback callback, Composer composer, int changed) {
        return pauseButtonContent(callback, composer, changed);
    }

    /**
     * Passes TmdbIcons.n() as the third argument of IconComponents.b. The fourth argument is null,
     * in the position where dropdownIconContent passes a Modifier chain.
     */
    private static final Unit defaultIconContent(Composer composer, int changed) {
        // In two-argument bodies the low two bits decide the run flag. With changed = 2, 2 & 3 =
        // 2, so shouldRun is false; changed = 0 or 3 gives true. flags keeps only bit 0, so
        // changed = 3 yields 1 and changed = 2 yields 0.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // Both derived values go to impl.T. On true the body emits its content; on false it calls
        // impl.W and emits nothing else. Unit.a is returned either way.
        if (impl.T(flags, shouldRun)) {
            IconComponents.b(null, -4294967296L, TmdbIcons.n(), null, impl, 3120, 4);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Uses the same arguments as removeTorrentTextContent except for the literal: both pass
     * getTdp(15, impl, 6) into TextStyle.b over the typography's i style. Keep the two in step if
     * the captions must match.
     */
    private static final Unit removeTorrentAndDataTextContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Remove torrent + data", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, -4294967296L, CommonComposablesKt.getTdp(15, impl, 6), null,
                    null, 0L, null, 0, 0L, null, null, 16777212), impl, 6, 0, 131070);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Emits, in call order, IconComponents.b with IconSource.z(), a SpacerComposable sized through
     * SizeKt.s(base, 4.0F), and the "Delete" string. The icon and the text get the same long
     * constant in the positions where pauseButtonContent passes the background color.
     */
    private static final Unit deleteButtonContent(BaseCallback callback, Composer composer, int changed) {
        // Dereferencing callback throws NullPointerException on null before anything is composed.
        // The body does not read callback again.
        callback.getClass();
        // Bodies with a leading argument test bits 0 and 4 (mask 0x11). changed = 16 or 18 gives
        // 16, so shouldRun is false; changed = 17 or 0 gives true. flags still comes from bit 0
        // alone.
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            IconComponents.b(null, -4294967296L, IconSource.z(), null, impl, 3120, 4);
            ModifierCompanion baseModifier = ModifierCompanion.c;
            SpacerComposable.c(impl, SizeKt.s(baseModifier, 4.0F));
            TextKt.b("Delete", OffsetKt.B(baseModifier, 0.0F, 1.0F, 1), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, impl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), impl, 438, 0, 131064);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Passes "Delete Options" with an OffsetKt.B(c, 0.0F, 2.0F, 1) modifier. Its TextStyle.b copy
     * uses the bright card text color and getTdp(13, impl, 6), both read on each emitting run.
     */
    private static final Unit deleteOptionsTitleContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            Modifier modifier = OffsetKt.B(ModifierCompanion.c, 0.0F, 2.0F, 1);
            TextStyle textStyle = TypeKt.getNzB360Typography().i;
            long tdp = CommonComposablesKt.getTdp(13, impl, 6);
            TextKt.b("Delete Options", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(textStyle, NColor.Companion.getCardTextColorBright_0d7_KjU(), tdp, null, null, 0L, null, 0, 0L, null,
                    null, 16777212), impl, 54, 0, 131068);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Uses the same style arguments as removeTorrentAndDataTextContent; only the literal differs.
     */
    private static final Unit removeTorrentTextContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Remove torrent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, -4294967296L, CommonComposablesKt.getTdp(15, impl, 6), null,
                    null, 0L, null, 0, 0L, null, null, 16777212), impl, 6, 0, 131070);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Passes MaterialIcons.w() with the bright card text color. The modifier chains PaddingKt.F(c,
     * 8.0F, 0.0F, 2), then SizeKt.o(…, 18.0F), then OffsetKt.B(…, 0.0F, -2.0F, 1), with the
     * innermost call first.
     */
    private static final Unit dropdownIconContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            ImageVector icon = MaterialIcons.w();
            IconComponents.b(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon,
                    OffsetKt.B(SizeKt.o(PaddingKt.F(ModifierCompanion.c, 8.0F, 0.0F, 2), 18.0F), 0.0F, -2.0F, 1), impl, 432, 0);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Calls LinearProgressBar.f with 0.0F first and the bright card text color. The modifier is
     * built from PaddingKt.H with 25.0F, wrapped by SizeKt.h with 4.0F. Nothing is read from
     * scope.
     */
    private static final Unit sectionDividerContent(ColumnScope2 scope, Composer composer, int changed) {
        // scope is only null-checked here and throws NullPointerException when null.
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            Modifier modifier = SizeKt.h(PaddingKt.H(ModifierCompanion.c, 0.0F, 25.0F, 0.0F, 0.0F, 13), 4.0F);
            LinearProgressBar.f(0.0F, NColor.Companion.getCardTextColorBright_0d7_KjU(), modifier, 0, 0L, impl, 6, 28);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Passes only the "Dismiss" string with a null style argument, unlike the captions that build
     * a TextStyle. setButtonContent and cancelButtonContent have the same shape with "Set" and
     * "Cancel".
     */
    private static final Unit dismissButtonContent(BaseCallback callback, Composer composer, int changed) {
        callback.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                    262142);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * The icon and the text both take colors.getBgColor_0d7_KjU(), so they stay matched. The 4.0F
     * spacer sits between them as in the delete and resume bodies.
     */
    private static final Unit pauseButtonContent(BaseCallback callback, Composer composer, int changed) {
        callback.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            ImageVector icon = PauseIcons.m();
            NColor.Companion colors = NColor.Companion;
            IconComponents.b(null, colors.getBgColor_0d7_KjU(), icon, null, impl, 48, 4);
            ModifierCompanion baseModifier = ModifierCompanion.c;
            SpacerComposable.c(impl, SizeKt.s(baseModifier, 4.0F));
            // The OffsetKt.B(base, 0.0F, 1.0F, 1) on the text matches the modifier the delete and
            // resume bodies put on their text.
            TextKt.b("Pause", OffsetKt.B(baseModifier, 0.0F, 1.0F, 1), colors.getBgColor_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, impl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), impl, 54, 0, 131064);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Same shape as dismissButtonContent with "Set". The callback is only null-checked.
     */
    private static final Unit setButtonContent(BaseCallback callback, Composer composer, int changed) {
        callback.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Set", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                    262142);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Passes "Label name" with the bright card text color and getTdp(15, impl, 6), the same size
     * value the remove captions use.
     */
    private static final Unit labelNameTextContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextStyle textStyle = TypeKt.getNzB360Typography().i;
            long tdp = CommonComposablesKt.getTdp(15, impl, 6);
            TextKt.b("Label name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(textStyle, NColor.Companion.getCardTextColorBright_0d7_KjU(), tdp, null, null, 0L, null, 0, 0L, null,
                    null, 16777212), impl, 6, 0, 131070);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Same shape as dismissButtonContent with "Cancel".
     */
    private static final Unit cancelButtonContent(BaseCallback callback, Composer composer, int changed) {
        callback.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                    262142);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * The literal " Label" starts with a space, which is passed as is. It uses getTdp(12, impl, 6)
     * and getTorrentColorSuperLight_0d7_KjU rather than the bright card color of the other label
     * captions.
     */
    private static final Unit labelTitleContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextStyle textStyle = TypeKt.getNzB360Typography().i;
            long tdp = CommonComposablesKt.getTdp(12, impl, 6);
            TextKt.b(" Label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(textStyle, NColor.Companion.getTorrentColorSuperLight_0d7_KjU(), tdp, null, null, 0L, null, 0, 0L,
                    null, null, 16777212), impl, 6, 0, 131070);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * "Custom Label..." gets a PaddingKt.E(c, 6.0F, 12.0F) modifier. Its TextStyle.b takes the
     * same second argument and getTdp(15, impl, 6) as the remove captions.
     */
    private static final Unit customLabelTextContent(Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            TextKt.b("Custom Label...", PaddingKt.E(ModifierCompanion.c, 6.0F, 12.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, -4294967296L, CommonComposablesKt.getTdp(15, impl, 6), null,
                    null, 0L, null, 0, 0L, null, null, 16777212), impl, 54, 0, 131068);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Passes ComposeSetters.l() as the icon argument and 0L as the third TextKt.b argument, where
     * deleteButtonContent passes a nonzero constant. Otherwise it keeps the delete body's order of
     * icon, 4.0F spacer, then offset text.
     */
    private static final Unit resumeButtonContent(BaseCallback callback, Composer composer, int changed) {
        callback.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(flags, shouldRun)) {
            IconComponents.b(null, -4294967296L, ComposeSetters.l(), null, impl, 3120, 4);
            ModifierCompanion baseModifier = ModifierCompanion.c;
            SpacerComposable.c(impl, SizeKt.s(baseModifier, 4.0F));
            TextKt.b("Resume", OffsetKt.B(baseModifier, 0.0F, 1.0F, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle.b(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, impl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), impl, 54, 0, 131068);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Forwards like the other public static methods and adds nothing beyond the call.
     */
    public static Unit CustomLabelText(Composer composer, int changed) {
        return customLabelTextContent(composer, changed);
    }

    public static Unit RemoveTorrentText(Composer composer, int changed) {
        return removeTorrentTextContent(composer, changed);
    }

    public static Unit DropdownIcon(Composer composer, int changed) {
        return dropdownIconContent(composer, changed);
    }

    /**
     * Each getter returns the static field set in the static block, so repeated calls return the
     * same object and never build a new lambda.
     */
    public final Function3 getDismissButtonLambda() {
        return DismissButtonLambda;
    }

    public final Function3 getPauseButtonLambda() {
        return PauseButtonLambda;
    }

    public final Function3 getSetButtonLambda() {
        return SetButtonLambda;
    }

    public final Function2 getLabelNameTextLambda() {
        return LabelNameTextLambda;
    }

    public final Function3 getCancelButtonLambda() {
        return CancelButtonLambda;
    }

    public final Function2 getLabelTitleLambda() {
        return LabelTitleLambda;
    }

    public final Function2 getCustomLabelTextLambda() {
        return CustomLabelTextLambda;
    }

    public final Function3 getResumeButtonLambda() {
        return ResumeButtonLambda;
    }

    public final Function2 getDefaultIconLambda() {
        return DefaultIconLambda;
    }

    public final Function2 getRemoveTorrentAndDataTextLambda() {
        return RemoveTorrentAndDataTextLambda;
    }

    public final Function3 getDeleteButtonLambda() {
        return DeleteButtonLambda;
    }

    public final Function2 getDeleteOptionsTitleLambda() {
        return DeleteOptionsTitleLambda;
    }

    public final Function2 getRemoveTorrentTextLambda() {
        return RemoveTorrentTextLambda;
    }

    public final Function2 getDropdownIconLambda() {
        return DropdownIconLambda;
    }

    public final Function3 getSectionDividerLambda() {
        return SectionDividerLambda;
    }
}
