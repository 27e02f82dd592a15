/*
 * Holds one shared composable lambda, wrapped in a ComposableLambdaImpl under key 1128266003,
 * whose body draws nothing and only decides whether to call skipToGroupEnd. Both getters on
 * INSTANCE return that same instance.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaBodyFx;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CardContainerKt {
    public static final ComposableSingletons$CardContainerKt INSTANCE = new ComposableSingletons$CardContainerKt();
    private static Function2 cardContainerContentLambda;

    static {
        // The lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyFx cardContainer = new ComposableLambdaBodyFx((byte) 11);
        cardContainerContentLambda = new ComposableLambdaImpl(1128266003, false, cardContainer);
    }

    public static Unit cardContainerContent(Composer composer, int changed) {
        return cardContainerContentBody(composer, changed);
    }

    private static final Unit cardContainerContentBody(Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        // The condition reduces to !needsCompose && getSkipping(). So skipToGroupEnd runs only
        // when the low two bits of changed are exactly 2 (for example 2 or 6) while the composer
        // is skipping. Otherwise the body emits nothing and returns.
        if (!(needsCompose || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCardContainerContentLambda() {
        return cardContainerContentLambda;
    }

    /** The getter under the name CardContainerKt reads (the lambda's key). */
    public final Function2 getLambda$1128266003$app() {
        return cardContainerContentLambda;
    }
}
