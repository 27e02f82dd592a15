/*
 * Supplies two prebuilt row-content lambdas for buttons: one shows the plain text Settings and the
 * other the bold text Retry. Both are built once in the static initializer and returned by
 * INSTANCE's getters. Each body runs or skips depending on the composer's decision.
 */
package com.solvonix.nzb360.torrents2.ui;

import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ContentLambda3;
import unnamed.FontWeights;
import unnamed.RowContentScope;
import unnamed.TextComponents;
import unnamed.ThreeArgComposableBody;
import unnamed.UnitResult;

public final class ComposableSingletons$TorListKt {
    public static final ComposableSingletons$TorListKt INSTANCE = new ComposableSingletons$TorListKt();
    /**
     * Set only in the static block; getLambda$300971477$app returns this field, and its name
     * repeats the key the field was built with.
     */
    private static ContentLambda3 settingsButtonLambda;
    private static ContentLambda3 retryButtonLambda;

    static {
        ThreeArgComposableBody settingsBody = new ThreeArgComposableBody((byte) 15);
        settingsButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(300971477, false, settingsBody);
        ThreeArgComposableBody retryBody = new ThreeArgComposableBody((byte) 16);
        retryButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-922746484, false, retryBody);
    }

    public static UnitResult retryButtonContent(RowContentScope rowScope, ComposeContext composer, int changed) {
        return lambda__922746484$lambda$0(rowScope, composer, changed);
    }

    public static UnitResult settingsButtonContent(RowContentScope rowScope, ComposeContext composer, int changed) {
        return lambda_300971477$lambda$0(rowScope, composer, changed);
    }

    private static final UnitResult lambda_300971477$lambda$0(RowContentScope rowScope, ComposeContext composer, int changed) {
        // Row-scoped bodies test bits 0x11 instead of 3. For example, changed = 16 gives 16 & 0x11
        // = 16, so changedParams is false; changed = 17 gives 17, so it is true, with forceBit 1.
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            TextComponents.text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__922746484$lambda$0(RowContentScope rowScope, ComposeContext composer, int changed) {
        boolean changedParams = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changedParams)) {
            // This is the same call as Settings, except that FontWeights.bold is passed, so the
            // flag and mask arguments handed to text differ too.
            TextComponents.text("Retry", null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870,
                    0, 262078);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentLambda3 getLambda$_922746484$app() {
        return retryButtonLambda;
    }

    public final ContentLambda3 getLambda$300971477$app() {
        return settingsButtonLambda;
    }
}
