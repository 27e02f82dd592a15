/*
 * Provides two prebuilt composable lambdas for the main torrents screen: one draws a given label
 * string in muted, medium-weight text, and one draws a small round accent-colored box. Both are
 * created in the static initializer and returned by INSTANCE's getters. Each body draws or skips
 * to the group end depending on the composer.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabColors;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BackgroundModifiers;
import unnamed.BasicShapes;
import unnamed.BoxComponents;
import unnamed.ClipModifiers;
import unnamed.ColumnContentScope;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ContentLambda3;
import unnamed.ContentLambda4;
import unnamed.ContentScope;
import unnamed.CornerShapes;
import unnamed.FontWeights;
import unnamed.FourArgComposableBody;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.TextComponents;
import unnamed.TextStyleValue;
import unnamed.ThreeArgComposableBody;
import unnamed.UnitResult;

public final class ComposableSingletons$Torrents2ScreenKt {
    public static final ComposableSingletons$Torrents2ScreenKt INSTANCE = new ComposableSingletons$Torrents2ScreenKt();
    private static ContentLambda4 labelTextLambda;
    private static ContentLambda3 spacerLambda;

    static {
        FourArgComposableBody labelTextBody = new FourArgComposableBody((byte) 8);
        labelTextLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1614134000, false, labelTextBody);
        ThreeArgComposableBody spacerBody = new ThreeArgComposableBody((byte) 27);
        spacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-229787955, false, spacerBody);
    }

    public static UnitResult labelTextContent(ContentScope contentScope, String text, ComposeContext composer, int changed) {
        return lambda_1614134000$lambda$0(contentScope, text, composer, changed);
    }

    public static UnitResult spacerContent(ColumnContentScope columnScope, ComposeContext composer, int changed) {
        return lambda__229787955$lambda$0(columnScope, composer, changed);
    }

    private static final UnitResult lambda_1614134000$lambda$0(ContentScope contentScope, String text, ComposeContext composer, int changed) {
        // Only bits 0x30 carry the text's state. If neither is set, the composer compares the text
        // itself and adds 32 if it changed or 16 if not.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(text) ? 32 : 16;
        }
        // Once those bits are filled in, changedParams is false only for 144 (0x90); for example,
        // an incoming 0x80 with unchanged text produces it.
        boolean changedParams = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Copies the body style with medium weight and a getTdp(13) value in its second slot.
            TextStyleValue textStyle = TextStyleValue.copyDefault(TypeKt.getNzB360Typography().bodyTextStyle, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), FontWeights.medium, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // changed >> 3 & 0xe passes the text's flags on as the text call's first-parameter
            // bits; for example, 32 becomes 4.
            TextComponents.text(text, null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, textStyle, composerImpl, changed >> 3 & 0xe, 24576, 114682);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__229787955$lambda$0(ColumnContentScope columnScope, ComposeContext composer, int changed) {
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // Draws a size-8 box clipped to a circle and filled with the accent color. The clip is
            // applied before the background, so the fill is round.
            BoxComponents.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0F), CornerShapes.circle), TorColors.INSTANCE.getAccent_0d7_KjU(), BasicShapes.rectangle), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Returns the round-box lambda built under key -229787955.
     */
    public final ContentLambda3 getLambda$_229787955$app() {
        return spacerLambda;
    }

    public final ContentLambda4 getLambda$1614134000$app() {
        return labelTextLambda;
    }
}
