/*
 * Holds thirteen shared composable lambdas. Four draw text: "Search movies, tv shows, people...",
 * two "Search" labels and "Clear all". Five draw icons through tt2.b, and four have empty bodies.
 * The static initializer wraps each body object in a ComposableLambdaImpl under its group key, and
 * callers read the shared instances through the getters on INSTANCE. Each public static method
 * forwards to a private body. That body tests changed, asks composerImpl.T, and either draws or
 * calls W. The "Put in search box" body also builds its vector icon on first use and stores it in
 * the static field fz3.a_2, so its path commands run only until that field is set.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.collections.EmptyList;

import unnamed.ComposableLambdaBodyNx;
import unnamed.ComposableLambdaWrapper;
import unnamed.ai2;
import unnamed.cs;
import unnamed.d67;
import unnamed.f41;
import unnamed.fh2;
import unnamed.fz3;
import unnamed.gn5;
import unnamed.hb7;
import unnamed.hj2;
import unnamed.ih2;
import unnamed.ij2;
import unnamed.j01;
import unnamed.k54;
import unnamed.lt0;
import unnamed.mz0;
import unnamed.o13;
import unnamed.r56;
import unnamed.t86;
import unnamed.tt2;
import unnamed.xr6;
import unnamed.ys6;
import unnamed.yu2;
import unnamed.zu2;

/**
 * The fields are private static and written only in the static initializer, so each getter returns
 * the same object every time.
 */
public final class ComposableSingletons$Dashboard2SearchBarKt {
    public static final ComposableSingletons$Dashboard2SearchBarKt INSTANCE = new ComposableSingletons$Dashboard2SearchBarKt();
    private static fh2 searchPlaceholderTextLambda;
    private static fh2 searchIconOneLambda;
    private static fh2 clearIconLambda;
    /**
     * The three ih2 fields are clearAllText, searchLabelStyled and searchLabel. They match the
     * three static methods here that take a gn5.
     */
    private static ih2 clearAllTextLambda;
    private static fh2 putInSearchBoxIconLambda;
    private static fh2 removeHistoryIconLambda;
    private static fh2 emptyContentOneLambda;
    private static fh2 emptyContentFourLambda;
    private static ih2 searchLabelStyledLambda;
    private static ih2 searchLabelLambda;
    private static fh2 emptyContentTwoLambda;
    private static fh2 emptyContentThreeLambda;
    private static fh2 removeChipIconLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyNx searchPlaceholder = new ComposableLambdaBodyNx((byte) 4);
        searchPlaceholderTextLambda = new ComposableLambdaImpl(-1164648637, false, searchPlaceholder);
        ComposableLambdaBodyNx searchIconOne = new ComposableLambdaBodyNx((byte) 9);
        searchIconOneLambda = new ComposableLambdaImpl(-795959351, false, searchIconOne);
        ComposableLambdaBodyNx clearIcon = new ComposableLambdaBodyNx((byte) 10);
        clearIconLambda = new ComposableLambdaImpl(-545864024, false, clearIcon);
        ComposableLambdaWrapper clearAll = new ComposableLambdaWrapper((byte) 9);
        clearAllTextLambda = new ComposableLambdaImpl(1706640931, false, clearAll);
        ComposableLambdaBodyNx putInSearchBoxIcon = new ComposableLambdaBodyNx((byte) 11);
        putInSearchBoxIconLambda = new ComposableLambdaImpl(-2121004798, false, putInSearchBoxIcon);
        ComposableLambdaBodyNx removeHistoryIcon = new ComposableLambdaBodyNx((byte) 12);
        removeHistoryIconLambda = new ComposableLambdaImpl(1889669291, false, removeHistoryIcon);
        ComposableLambdaBodyNx emptyContentOne = new ComposableLambdaBodyNx((byte) 13);
        emptyContentOneLambda = new ComposableLambdaImpl(-1469164691, false, emptyContentOne);
        ComposableLambdaBodyNx emptyContentFour = new ComposableLambdaBodyNx((byte) 5);
        emptyContentFourLambda = new ComposableLambdaImpl(2054639208, false, emptyContentFour);
        // searchLabelStyled and searchLabel are separate lambdas with separate keys, even though
        // their bodies draw the same text with the same arguments.
        ComposableLambdaWrapper searchLabelStyled = new ComposableLambdaWrapper((byte) 7);
        searchLabelStyledLambda = new ComposableLambdaImpl(-1125598035, false, searchLabelStyled);
        ComposableLambdaWrapper searchLabel = new ComposableLambdaWrapper((byte) 8);
        searchLabelLambda = new ComposableLambdaImpl(-1652191530, false, searchLabel);
        ComposableLambdaBodyNx emptyContentTwo = new ComposableLambdaBodyNx((byte) 6);
        emptyContentTwoLambda = new ComposableLambdaImpl(1847916687, false, emptyContentTwo);
        ComposableLambdaBodyNx emptyContentThree = new ComposableLambdaBodyNx((byte) 7);
        emptyContentThreeLambda = new ComposableLambdaImpl(950949912, false, emptyContentThree);
        ComposableLambdaBodyNx removeChipIcon = new ComposableLambdaBodyNx((byte) 8);
        removeChipIconLambda = new ComposableLambdaImpl(196992796, false, removeChipIcon);
    }

    /**
     * The public methods forward unchanged. Each body casts composer to ai2, so any other mz0
     * implementation throws ClassCastException.
     */
    public static d67 removeChipIcon(mz0 composer, int changed) {
        return removeChipIconBody(composer, changed);
    }

    public static d67 searchIconOne(mz0 composer, int changed) {
        return searchIconOneBody(composer, changed);
    }

    public static d67 removeHistoryIcon(mz0 composer, int changed) {
        return removeHistoryIconBody(composer, changed);
    }

    public static d67 searchPlaceholder(mz0 composer, int changed) {
        return searchPlaceholderBody(composer, changed);
    }

    public static d67 searchLabel(gn5 callback, mz0 composer, int changed) {
        return searchLabelBody(callback, composer, changed);
    }

    public static d67 emptyContentOne(mz0 composer, int changed) {
        return emptyContentOneBody(composer, changed);
    }

    public static d67 putInSearchBoxIcon(mz0 composer, int changed) {
        return putInSearchBoxIconBody(composer, changed);
    }

    public static d67 searchLabelStyled(gn5 callback, mz0 composer, int changed) {
        return searchLabelStyledBody(callback, composer, changed);
    }

    public static d67 emptyContentTwo(mz0 composer, int changed) {
        return emptyContentTwoBody(composer, changed);
    }

    public static d67 emptyContentThree(mz0 composer, int changed) {
        return emptyContentThreeBody(composer, changed);
    }

    public static d67 clearIcon(mz0 composer, int changed) {
        return clearIconBody(composer, changed);
    }

    public static d67 clearAllText(gn5 callback, mz0 composer, int changed) {
        return clearAllTextBody(callback, composer, changed);
    }

    private static final d67 clearAllTextBody(gn5 callback, mz0 composer, int changed) {
        // getClass() is a null check only. A null callback throws NullPointerException before the
        // composer is used.
        callback.getClass();
        // Mask 0x11: changed = 16 leaves 16, so needsCompose is false. Changed = 17 or 0 leaves a
        // different value, so those calls draw if T agrees.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The color is lt0.c(0.6f, -4294967296L), the same value given to the history and
            // search-box icons. The style is typography field l passed through ys6.b, with
            // getTdp(13, composerImpl, 6) as its third argument.
            xr6.b("Clear all",
                    null,
                    lt0.c(0.6f, -4294967296L),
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
                    ys6.b(TypeKt.getNzB360Typography().l,
                            0L,
                            CommonComposablesKt.getTdp(13, composerImpl, 6),
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777213),
                    composerImpl,
                    390,
                    0,
                    131066);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentThreeBody(mz0 composer, int changed) {
        // Empty body: T is checked, and W runs only when T returns false. Nothing is emitted
        // otherwise, and the other three empty bodies here do the same.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 removeHistoryIconBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // hj2.i() is also the icon for clearIconBody. Here it gets the text "Remove from
            // history", the 0.6 color, r56.o(k54.c, 18.0f), and 3504, 0 after the composer.
            zu2 icon = hj2.i();
            tt2.b("Remove from history",
                    lt0.c(0.6f, -4294967296L),
                    icon,
                    r56.o(k54.c, 18.0f),
                    composerImpl,
                    3504,
                    0);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 removeChipIconBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Unlike the other icons in this file, this call passes 0L as the color. Its size
            // argument is r56.o(k54.c, 16.0f), the smallest of the three sizes given here.
            tt2.b("Remove chip",
                    0L,
                    ij2.w(),
                    r56.o(k54.c, 16.0f),
                    composerImpl,
                    432,
                    8);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentFourBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentTwoBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 searchLabelStyledBody(gn5 callback, mz0 composer, int changed) {
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The style is built before xr6.b is called, from typography field j with getTdp(16,
            // composerImpl, 6). This body and searchLabelBody below are identical line for line.
            ys6 labelStyle = ys6.b(TypeKt.getNzB360Typography().j,
                    0L,
                    CommonComposablesKt.getTdp(16, composerImpl, 6),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777213);
            // The color is read with composerImpl.k(f41.a), cast to lt0 and then its field a is
            // passed. A value of another type there throws ClassCastException.
            xr6.b("Search",
                    null,
                    ((lt0) composerImpl.k(f41.a)).a,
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
                    labelStyle,
                    composerImpl,
                    6,
                    0,
                    131066);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 searchPlaceholderBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The placeholder takes NColor.Companion.getCardTextColor_0d7_KjU() as its color and
            // typography field k through ys6.b with getTdp(18, composerImpl, 6). The final
            // 16777213 is the same in all four ys6.b calls in this file.
            xr6.b("Search movies, tv shows, people...",
                    null,
                    NColor.Companion.getCardTextColor_0d7_KjU(),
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
                    ys6.b(TypeKt.getNzB360Typography().k,
                            0L,
                            CommonComposablesKt.getTdp(18, composerImpl, 6),
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777213),
                    composerImpl,
                    6,
                    0,
                    131066);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 emptyContentOneBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 searchLabelBody(gn5 callback, mz0 composer, int changed) {
        callback.getClass();
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // This repeats searchLabelStyledBody, so a change to the look of one "Search" label
            // must be made in both bodies to keep them the same.
            ys6 labelStyle = ys6.b(TypeKt.getNzB360Typography().j,
                    0L,
                    CommonComposablesKt.getTdp(16, composerImpl, 6),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777213);
            xr6.b("Search",
                    null,
                    ((lt0) composerImpl.k(f41.a)).a,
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
                    labelStyle,
                    composerImpl,
                    6,
                    0,
                    131066);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 putInSearchBoxIconBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Builds the vector icon on first use and caches it.
            zu2 icon = fz3.a_2;
            if (icon == null) {
                // The icon is named "Rounded.NorthWest" with four 24.0f sizes. The trailing 96 and
                // the other values are passed unchanged to yu2.
                yu2 builder = new yu2("Rounded.NorthWest",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        96);
                EmptyList emptyList = hb7.a;
                t86 fill = new t86(-72057594037927936L);
                // The commands feed pathBuilder. yu2.a reads pathBuilder.a only after the last
                // command, d(), and builder.b() then produces the icon.
                j01 pathBuilder = cs.z(6.0f, 15.0f, 6.0f, 15.0f);
                pathBuilder.f(0.56f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.o(8.41f);
                pathBuilder.i(17.89f, 19.3f);
                pathBuilder.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                pathBuilder.j(0.0f, 0.0f);
                pathBuilder.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.i(8.41f, 7.0f);
                pathBuilder.g(14.0f);
                pathBuilder.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.o(6.0f);
                pathBuilder.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.g(6.0f);
                pathBuilder.e(5.45f, 5.0f, 5.0f, 5.45f, 5.0f, 6.0f);
                pathBuilder.o(14.0f);
                pathBuilder.e(5.0f, 14.55f, 5.45f, 15.0f, 6.0f, 15.0f);
                pathBuilder.d();
                // The fill is the t86 created above. The path goes in before builder.b() is
                // called, and the builder is not touched afterwards.
                yu2.a(builder, pathBuilder.a, 0, fill, null, 1.0f, 0, 2, 1.0f);
                icon = builder.b();
                // The icon is stored before drawing, so even this first call draws the value now
                // held in the cache.
                fz3.a_2 = icon;
            }
            // The size is r56.o(k54.c, 20.0f), larger than the 18 of the history icon and the 16
            // of the chip icon.
            tt2.b("Put in search box",
                    lt0.c(0.6f, -4294967296L),
                    icon,
                    r56.o(k54.c, 20.0f),
                    composerImpl,
                    3504,
                    0);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 clearIconBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // clearIcon and searchIconOne both pass the raw -4294967296L as color, a null
            // modifier, and 3120, 4. They differ only in the icon, hj2.i() here and o13.v() below.
            tt2.b(null,
                    -4294967296L,
                    hj2.i(),
                    null,
                    composerImpl,
                    3120,
                    4);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 searchIconOneBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            tt2.b(null,
                    -4294967296L,
                    o13.v(),
                    null,
                    composerImpl,
                    3120,
                    4);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * This forwarder comes after the bodies, but it works like the others and passes both
     * arguments unchanged to emptyContentFourBody.
     */
    public static d67 emptyContentFour(mz0 composer, int changed) {
        return emptyContentFourBody(composer, changed);
    }

    /**
     * The getters return the static fields as set at class initialization: ih2 for the three
     * gn5-taking bodies and fh2 for the other ten.
     */
    public final ih2 getSearchLabelStyledLambda() {
        return searchLabelStyledLambda;
    }

    public final fh2 getSearchPlaceholderTextLambda() {
        return searchPlaceholderTextLambda;
    }

    public final fh2 getEmptyContentOneLambda() {
        return emptyContentOneLambda;
    }

    public final ih2 getSearchLabelLambda() {
        return searchLabelLambda;
    }

    public final fh2 getPutInSearchBoxIconLambda() {
        return putInSearchBoxIconLambda;
    }

    public final fh2 getClearIconLambda() {
        return clearIconLambda;
    }

    public final fh2 getSearchIconOneLambda() {
        return searchIconOneLambda;
    }

    public final ih2 getClearAllTextLambda() {
        return clearAllTextLambda;
    }

    public final fh2 getEmptyContentTwoLambda() {
        return emptyContentTwoLambda;
    }

    public final fh2 getRemoveHistoryIconLambda() {
        return removeHistoryIconLambda;
    }

    public final fh2 getRemoveChipIconLambda() {
        return removeChipIconLambda;
    }

    public final fh2 getEmptyContentFourLambda() {
        return emptyContentFourLambda;
    }

    public final fh2 getEmptyContentThreeLambda() {
        return emptyContentThreeLambda;
    }
}
