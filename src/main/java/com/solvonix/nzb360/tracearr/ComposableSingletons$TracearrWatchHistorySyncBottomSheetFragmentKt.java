/*
 * Supplies the static composable lambdas used by the watch-history sync sheet. These are the fixed
 * texts "Unlock Tracearr", "Not now" (in two separate lambdas), "Skip, just track everyone" and
 * "Close", plus one titled-text lambda that draws whatever title string it receives. Each lambda
 * is a ComposableLambdaImpl created once at class load and handed out unchanged by its getter.
 * Every content function follows the same order: compute a flag from the changed bits, cast the
 * composer, then either emit text or call composer.W. The five fixed-text functions share one
 * shape that takes a BaseCallback first; titledTextContent instead takes a SlotScope and the
 * title.
 */
package com.solvonix.nzb360.tracearr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.tracearr.composables.TracearrColors;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableFunction;
import unnamed.ContentColors;
import unnamed.LambdaContent;
import unnamed.QuadFunction;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TitledTextContent;
import unnamed.Unit;
import unnamed.SlotScope;

public final class ComposableSingletons$TracearrWatchHistorySyncBottomSheetFragmentKt {
    public static final ComposableSingletons$TracearrWatchHistorySyncBottomSheetFragmentKt INSTANCE = new ComposableSingletons$TracearrWatchHistorySyncBottomSheetFragmentKt();
    /**
     * Typed ComposableFunction because its content takes a BaseCallback before the composer,
     * unlike the four-argument titled-text lambda below.
     */
    private static ComposableFunction unlockTitleLambda = new ComposableLambdaImpl(1225974223, false, new LambdaContent((byte)1));
    /**
     * Draws the same "Not now" text as notNowButtonLambda, but it is a separate instance with its
     * own key and its own LambdaContent selector.
     */
    private static ComposableFunction notNowPromptLambda = new ComposableLambdaImpl(-1124090596, false, new LambdaContent((byte)2));
    /**
     * A QuadFunction, because its content receives a SlotScope, the title string, the composer and
     * the changed bits, in that order.
     */
    private static QuadFunction titledTextLambda = new ComposableLambdaImpl(770981453, false, new TitledTextContent((byte)9));
    private static ComposableFunction skipButtonLambda = new ComposableLambdaImpl(-125455074, false, new LambdaContent((byte)3));
    private static ComposableFunction closeButtonLambda = new ComposableLambdaImpl(-1294066297, false, new LambdaContent((byte)4));
    private static ComposableFunction notNowButtonLambda = new ComposableLambdaImpl(-1714185242, false, new LambdaContent((byte)5));

    /**
     * The only entry point here that takes caller data (a title) rather than drawing a fixed
     * string.
     */
    public static Unit invokeTitledText(SlotScope scope, String title, Composer composerArg, int changed) {
        return titledTextContent(scope, title, composerArg, changed);
    }

    public static Unit invokeUnlockTitle(BaseCallback callback, Composer composerArg, int changed) {
        return unlockTitleContent(callback, composerArg, changed);
    }

    public static Unit invokeSkipButton(BaseCallback callback, Composer composerArg, int changed) {
        return skipButtonContent(callback, composerArg, changed);
    }

    public static Unit invokeCloseButton(BaseCallback callback, Composer composerArg, int changed) {
        return closeButtonContent(callback, composerArg, changed);
    }

    public static Unit invokeNotNowButton(BaseCallback callback, Composer composerArg, int changed) {
        return notNowButtonContent(callback, composerArg, changed);
    }

    public static Unit invokeNotNowPromptButton(BaseCallback callback, Composer composerArg, int changed) {
        return notNowPromptContent(callback, composerArg, changed);
    }

    private static final Unit unlockTitleContent(BaseCallback callback, Composer composerArg, int changed) {
        // The mask 17 covers bit 0 and bit 4, the bits that belong to the callback parameter slot.
        // For example, changed 16 gives false and leads to composer.W, while changed 0 or 17 gives
        // true.
        boolean shouldCompose = (changed & 17) != 16;
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            // The title style is read from the app typography on each composing pass rather than
            // kept in a field.
            TextStyleValue titleStyle = TypeKt.getNzB360Typography().titleStyle;
            // Passes color 0L and ContentColors.EMPHASIS in the sixth slot instead of a
            // TracearrColors tint, which sets this title apart from the secondary-colored button
            // texts below.
            TextComposable.text(
                    "Unlock Tracearr",
                    null,
                    0L,
                    0L,
                    null,
                    ContentColors.EMPHASIS,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    1572870,
                    0,
                    131006
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    private static final Unit titledTextContent(SlotScope scope, String title, Composer composerArg, int changed) {
        // Both getClass calls throw NullPointerException on a null scope or title, before any
        // composer work starts.
        scope.getClass();
        title.getClass();
        // When neither bit 4 nor bit 5 is set (mask 48), one of them is filled in from
        // composer.g(title): 32 when it returns true, 16 when false. For example, changed 0 with g
        // false becomes 16.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composerArg).g(title) ? 32 : 16;
        }

        // The mask 145 covers bits 0, 4 and 7, and only the exact pattern 144 (bits 4 and 7 set,
        // bit 0 clear) yields false. For example, changed 16 from the step above gives 16 & 145 =
        // 16, so the text is composed; changed 144 gives false and composer.W runs.
        boolean shouldCompose = (changed & 145) != 144;
        int changedBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changedBit, shouldCompose)) {
            TextStyleValue titleStyle = TypeKt.getNzB360Typography().titleStyle;
            // Unlike the fixed titles, the text comes from the caller. The flags argument carries
            // title's bits shifted down: for changed 32, (32 >> 3) & 14 is 4, and ORed with
            // 1572864 that gives 1572868.
            TextComposable.text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    ContentColors.EMPHASIS,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    ((changed >> 3) & 14) | 1572864,
                    0,
                    131006
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    /**
     * The body matches notNowButtonContent exactly: "Not now" in the secondary text color with
     * labelStyle, behind the same mask-17 gate.
     */
    private static final Unit notNowPromptContent(BaseCallback callback, Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 17) != 16;
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            TextComposable.text(
                    "Not now",
                    null,
                    TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits the skip label in TracearrColors' secondary color with labelStyle; it shares the gate
     * and argument layout of the other button texts, so only the string differs.
     */
    private static final Unit skipButtonContent(BaseCallback callback, Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 17) != 16;
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            TextComposable.text(
                    "Skip, just track everyone",
                    null,
                    TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    /**
     * The "Close" label uses the same secondary color and labelStyle as the other fixed button
     * texts. Each string is written inline, so editing one text leaves the others as they are.
     */
    private static final Unit closeButtonContent(BaseCallback callback, Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 17) != 16;
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            TextComposable.text(
                    "Close",
                    null,
                    TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same "Not now" output as notNowPromptContent; a change to one does not carry over to the
     * other, because each has its own copy of the call.
     */
    private static final Unit notNowButtonContent(BaseCallback callback, Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 17) != 16;
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            TextComposable.text(
                    "Not now",
                    null,
                    TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    /**
     * Each getter in this group returns the instance created at class load, so repeated calls
     * yield the identical object.
     */
    public final ComposableFunction getNotNowPromptLambda$app() {
        return notNowPromptLambda;
    }

    public final ComposableFunction getSkipButtonLambda$app() {
        return skipButtonLambda;
    }

    public final ComposableFunction getCloseButtonLambda$app() {
        return closeButtonLambda;
    }

    public final ComposableFunction getNotNowButtonLambda$app() {
        return notNowButtonLambda;
    }

    public final ComposableFunction getUnlockTitleLambda$app() {
        return unlockTitleLambda;
    }

    public final QuadFunction getTitledTextLambda$app() {
        return titledTextLambda;
    }
}
