package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableLambdaBodyBy;
import unnamed.ai2;
import unnamed.d67;
import unnamed.fh2;
import unnamed.jt3;
import unnamed.lt0;
import unnamed.mq3;
import unnamed.mz0;
import unnamed.r56;
import unnamed.tt2;
import unnamed.xr6;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Shared lambdas for the top app bar: search hint text, a trailing search icon and the menu icon.
 * Fields are set once in the static block and never reassigned.
 */
public final class ComposableSingletons$TopAppBarKt {
    public static final ComposableSingletons$TopAppBarKt INSTANCE = new ComposableSingletons$TopAppBarKt();
    private static fh2 searchHintTextLambda;
    private static fh2 searchIconTrailingLambda;
    private static fh2 menuIconLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyBy searchHint = new ComposableLambdaBodyBy((byte) 10);
        // ComposableLambdaBodyBy bytes 10 to 12 are used by this class.
        searchHintTextLambda = new ComposableLambdaImpl(-889491365, false, searchHint);
        ComposableLambdaBodyBy searchIconTrailing = new ComposableLambdaBodyBy((byte) 11);
        searchIconTrailingLambda = new ComposableLambdaImpl(-625470500, false, searchIconTrailing);
        ComposableLambdaBodyBy menuIcon = new ComposableLambdaBodyBy((byte) 12);
        menuIconLambda = new ComposableLambdaImpl(-675228266, false, menuIcon);
    }

    public static d67 menuIcon(mz0 composer, int changed) {
        return menuIconBody(composer, changed);
    }

    public static d67 searchHintText(mz0 composer, int changed) {
        return searchHintTextBody(composer, changed);
    }

    public static d67 searchIconTrailing(mz0 composer, int changed) {
        return searchIconTrailingBody(composer, changed);
    }

    private static final d67 searchIconTrailingBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // r56.o gets 24 here, and the tint is the same fixed long that the hint color below is
            // derived from.
            tt2.b(null,
                    -4294967296L,
                    mq3.p(),
                    r56.o(Modifier.Companion, 24.0f),
                    composerImpl,
                    3504,
                    0);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 menuIconBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The menu icon comes from a drawable resource through jt3.w, not from a vector built
            // in code, so it changes with that resource file.
            tt2.a(jt3.w(R.drawable.ic_menu_button_of_three_horizontal_lines_small,
                    composerImpl,
                    0),
                    "menuIcon",
                    null,
                    -4294967296L,
                    composerImpl,
                    3128,
                    4);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 searchHintTextBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Derived with lt0.c(0.5f, ...), the same derivation the config card labels use.
            long hintColor = lt0.c(0.5f, -4294967296L);
            TextStyle labelStyle = TypeKt.getNzB360Typography().j;
            // Unlike the other labels, this call passes getTdp(16, ...) as the fourth argument and
            // 1 as the fourteenth, and its last two ints (24576, 114666) differ. It cannot be
            // copied from the other labels by changing the text alone.
            xr6.b("Search Movies, TV...",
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
            composerImpl.W();
        }
        return d67.a;
    }

    public final fh2 getSearchIconTrailingLambda() {
        return searchIconTrailingLambda;
    }

    public final fh2 getMenuIconLambda() {
        return menuIconLambda;
    }

    public final fh2 getSearchHintTextLambda() {
        return searchHintTextLambda;
    }
}
