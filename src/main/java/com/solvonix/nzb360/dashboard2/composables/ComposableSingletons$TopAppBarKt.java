/*
 * Holds three shared composable lambdas: a "Search Movies, TV..." hint text, a search icon sized
 * 24.0f, and a menu icon loaded from the drawable ic_menu_button_of_three_horizontal_lines_small.
 * The static initializer wraps each ComposableLambdaBodyBy object in a ComposableLambdaImpl under
 * its group key. Callers read the lambdas through INSTANCE, either by the plain getters or by the
 * key-named ones. Each body draws when the low two bits of changed are not exactly 2 or the
 * composer is not skipping, and calls skipToGroupEnd otherwise.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableLambdaBodyBy;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeBridges;
import unnamed.TextComposable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * The fields are private static and written only in the static initializer, so both getters for a
 * field return the same object.
 */
public final class ComposableSingletons$TopAppBarKt {
    public static final ComposableSingletons$TopAppBarKt INSTANCE = new ComposableSingletons$TopAppBarKt();
    private static Function2 searchHintTextLambda;
    private static Function2 searchIconTrailingLambda;
    private static Function2 menuIconLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyBy searchHint = new ComposableLambdaBodyBy((byte) 10);
        searchHintTextLambda = new ComposableLambdaImpl(-889491365, false, searchHint);
        ComposableLambdaBodyBy searchIconTrailing = new ComposableLambdaBodyBy((byte) 11);
        searchIconTrailingLambda = new ComposableLambdaImpl(-625470500, false, searchIconTrailing);
        ComposableLambdaBodyBy menuIcon = new ComposableLambdaBodyBy((byte) 12);
        menuIconLambda = new ComposableLambdaImpl(-675228266, false, menuIcon);
    }

    /**
     * The public methods forward unchanged to the private bodies. The bodies take the androidx
     * Composer directly, with no cast to another type.
     */
    public static Unit menuIcon(Composer composer, int changed) {
        return menuIconBody(composer, changed);
    }

    public static Unit searchHintText(Composer composer, int changed) {
        return searchHintTextBody(composer, changed);
    }

    public static Unit searchIconTrailing(Composer composer, int changed) {
        return searchIconTrailingBody(composer, changed);
    }

    private static final Unit searchIconTrailingBody(Composer composer, int changed) {
        // Changed = 2 or 6 makes needsCompose false, while 0, 1 or 3 make it true.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // ComposeBridges.size gets 24 here, and the tint is the same fixed long that the hint color below is
            // derived from.
            ComposeBridges.icon(unnamed.ContextChecker.searchIcon(),
                    null,
                    ComposeBridges.size(Modifier.Companion, 24.0f),
                    -4294967296L,
                    composerImpl,
                    3504,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit menuIconBody(Composer composer, int changed) {
        // This uses the same mask as the other two bodies. Changed = 2 reaches skipToGroupEnd only
        // while getSkipping() is true.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // The menu icon comes from a drawable resource through PainterResources.painterResource, not from a vector built
            // in code, so it changes with that resource file.
            ComposeBridges.icon(unnamed.PainterResources.painterResource(R.drawable.ic_menu_button_of_three_horizontal_lines_small,
                    composerImpl,
                    0),
                    "menuIcon",
                    null,
                    -4294967296L,
                    composerImpl,
                    3128,
                    4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit searchHintTextBody(Composer composer, int changed) {
        // Worked values: changed = 6 gives 6 & 3 = 2, so needsCompose is false; changed = 7 gives
        // 3, so it is true.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Derived with ComposeBridges.withAlpha(0.5f, ...), the same derivation the config card labels use.
            long hintColor = ComposeBridges.withAlpha(0.5f, -4294967296L);
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyLarge();
            // The text call gets getTdp(16, composerImpl, 6) as its fourth argument and passes 1
            // right after false, where the xr6.b calls in the other files pass 0. Then 390, 24576
            // and 114666 follow the composer.
            TextComposable.text("Search Movies, TV...",
                    null,
                    hintColor,
                    CommonComposablesKt.getTdp(16, composerImpl, 6),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    labelStyle,
                    composerImpl,
                    390,
                    24576,
                    114666);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each field has two getters, this plain one and a key-named one below, and both return the
     * same object.
     */
    public final Function2 getSearchIconTrailingLambda() {
        return searchIconTrailingLambda;
    }

    public final Function2 getMenuIconLambda() {
        return menuIconLambda;
    }

    public final Function2 getSearchHintTextLambda() {
        return searchHintTextLambda;
    }

    /** The getters under the names TopAppBarKt reads (the lambdas' keys). */
    public final Function2 getLambda$_889491365$app() {
        return searchHintTextLambda;
    }

    public final Function2 getLambda$_625470500$app() {
        return searchIconTrailingLambda;
    }

    public final Function2 getLambda$_675228266$app() {
        return menuIconLambda;
    }
}
