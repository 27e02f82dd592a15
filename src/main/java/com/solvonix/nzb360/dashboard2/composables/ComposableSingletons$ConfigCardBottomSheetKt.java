/*
 * Holds eleven shared composable lambdas. Five show fixed labels: "Directories to filter", "Card
 * Title" twice, "Section Title" and "Save". The other six have bodies that emit nothing. The
 * static initializer wraps each body object in a ComposableLambdaImpl under a fixed group key, and
 * callers read those instances through the getters on INSTANCE. Every public static method
 * forwards to a private body. The body tests changed, asks composerImpl.T, runs its xr6.b call
 * only when T returns true, and calls W when T returns false.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableLambdaBodyFx;
import unnamed.ComposableLambdaBodyHx;
import unnamed.ai2;
import unnamed.d67;
import unnamed.fh2;
import unnamed.gn5;
import unnamed.ih2;
import unnamed.lt0;
import unnamed.mz0;
import unnamed.xr6;

/**
 * All eleven fields are private static and written only in the static initializer, so repeated
 * getter calls return one object per field.
 */
public final class ComposableSingletons$ConfigCardBottomSheetKt {
    public static final ComposableSingletons$ConfigCardBottomSheetKt INSTANCE = new ComposableSingletons$ConfigCardBottomSheetKt();
    /**
     * This is the only ih2 field here, and its static method saveButtonText is the only one in
     * this class that also takes a gn5.
     */
    private static ih2 saveButtonTextLambda;
    private static fh2 emptyContentThreeLambda;
    private static fh2 emptyContentSixLambda;
    private static fh2 sectionTitleLabelLambda;
    private static fh2 emptyContentFourLambda;
    private static fh2 directoriesFilterLabelLambda;
    private static fh2 emptyContentOneLambda;
    private static fh2 cardTitleLabelLambda;
    private static fh2 emptyContentFiveLambda;
    private static fh2 cardTitleTextLambda;
    private static fh2 emptyContentTwoLambda;

    static {
        // Each lambda is wrapped once together with its Compose group key.
        ComposableLambdaBodyHx saveButton = new ComposableLambdaBodyHx((byte) 14);
        saveButtonTextLambda = new ComposableLambdaImpl(251274590, false, saveButton);
        ComposableLambdaBodyFx emptyContentThree = new ComposableLambdaBodyFx((byte) 15);
        emptyContentThreeLambda = new ComposableLambdaImpl(2065748251, false, emptyContentThree);
        ComposableLambdaBodyFx emptyContentSix = new ComposableLambdaBodyFx((byte) 16);
        emptyContentSixLambda = new ComposableLambdaImpl(-1738473275, false, emptyContentSix);
        ComposableLambdaBodyFx sectionTitleLabel = new ComposableLambdaBodyFx((byte) 17);
        sectionTitleLabelLambda = new ComposableLambdaImpl(-399981020, false, sectionTitleLabel);
        ComposableLambdaBodyFx emptyContentFour = new ComposableLambdaBodyFx((byte) 18);
        emptyContentFourLambda = new ComposableLambdaImpl(277280339, false, emptyContentFour);
        ComposableLambdaBodyFx directoriesFilterLabel = new ComposableLambdaBodyFx((byte) 19);
        directoriesFilterLabelLambda = new ComposableLambdaImpl(1495559956, false, directoriesFilterLabel);
        ComposableLambdaBodyFx emptyContentOne = new ComposableLambdaBodyFx((byte) 20);
        emptyContentOneLambda = new ComposableLambdaImpl(-1465864208, false, emptyContentOne);
        ComposableLambdaBodyFx cardTitleLabel = new ComposableLambdaBodyFx((byte) 21);
        cardTitleLabelLambda = new ComposableLambdaImpl(-595042609, false, cardTitleLabel);
        ComposableLambdaBodyFx emptyContentFive = new ComposableLambdaBodyFx((byte) 22);
        emptyContentFiveLambda = new ComposableLambdaImpl(-754705873, false, emptyContentFive);
        // cardTitleText (byte 13, key 470959920) and cardTitleLabel (byte 21, key -595042609) are
        // separate lambdas. Their bodies pass the same text, color and arguments, so editing one
        // body leaves the other lambda unchanged.
        ComposableLambdaBodyFx cardTitleText = new ComposableLambdaBodyFx((byte) 13);
        cardTitleTextLambda = new ComposableLambdaImpl(470959920, false, cardTitleText);
        ComposableLambdaBodyFx emptyContentTwo = new ComposableLambdaBodyFx((byte) 14);
        emptyContentTwoLambda = new ComposableLambdaImpl(-1561916779, false, emptyContentTwo);
    }

    /**
     * Each public method passes its arguments straight through. The bodies cast composer to ai2,
     * so any other mz0 implementation throws ClassCastException.
     */
    public static d67 emptyContentOne(mz0 composer, int changed) {
        return emptyContentOneBody(composer, changed);
    }

    public static d67 directoriesFilterLabel(mz0 composer, int changed) {
        return directoriesFilterLabelBody(composer, changed);
    }

    public static d67 emptyContentTwo(mz0 composer, int changed) {
        return emptyContentTwoBody(composer, changed);
    }

    public static d67 emptyContentThree(mz0 composer, int changed) {
        return emptyContentThreeBody(composer, changed);
    }

    public static d67 cardTitleLabel(mz0 composer, int changed) {
        return cardTitleLabelBody(composer, changed);
    }

    public static d67 sectionTitleLabel(mz0 composer, int changed) {
        return sectionTitleLabelBody(composer, changed);
    }

    public static d67 emptyContentFour(mz0 composer, int changed) {
        return emptyContentFourBody(composer, changed);
    }

    public static d67 emptyContentFive(mz0 composer, int changed) {
        return emptyContentFiveBody(composer, changed);
    }

    public static d67 emptyContentSix(mz0 composer, int changed) {
        return emptyContentSixBody(composer, changed);
    }

    public static d67 cardTitleText(mz0 composer, int changed) {
        return cardTitleTextBody(composer, changed);
    }

    public static d67 saveButtonText(gn5 callback, mz0 composer, int changed) {
        return saveButtonTextBody(callback, composer, changed);
    }

    private static final d67 directoriesFilterLabelBody(mz0 composer, int changed) {
        // Worked values: changed = 2 makes needsCompose false, while changed = 3 or 0 makes it
        // true. Only changed & 1 is handed to T.
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The color argument is lt0.c(0.5f, -4294967296L), the same expression the "Card
            // Title" and "Section Title" labels use. This label differs from those by taking
            // typography field l as its style and 131066 as the last argument, where they pass
            // null and 262138.
            xr6.b("Directories to filter",
                    null,
                    lt0.c(0.5f, -4294967296L),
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
                    TypeKt.getNzB360Typography().l,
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
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        // In this empty body, nothing is emitted when T returns true, and W is the only call when
        // it returns false. The other five empty bodies in this class follow the same steps.
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 saveButtonTextBody(gn5 callback, mz0 composer, int changed) {
        // getClass() is only a null check. A null callback throws NullPointerException before T is
        // reached.
        callback.getClass();
        // Mask 0x11 = 17. Changed = 16 leaves 16, so needsCompose is false. Changed = 17 leaves 17
        // and changed = 0 leaves 0, and both of those draw.
        boolean needsCompose = (changed & 0x11) != 16;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // Passes the raw -4294967296L as the color, not the lt0.c(0.5f, ...) result the other
            // labels use. It also passes null where they pass a typography style.
            xr6.b("Save",
                    null,
                    -4294967296L,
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
                    null,
                    composerImpl,
                    390,
                    0,
                    262138);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Empty body, the same steps as emptyContentThreeBody.
     */
    private static final d67 emptyContentFourBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 cardTitleTextBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // The arguments match cardTitleLabelBody exactly, so a change to the look of "Card
            // Title" has to be made in both bodies.
            xr6.b("Card Title",
                    null,
                    lt0.c(0.5f, -4294967296L),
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
                    null,
                    composerImpl,
                    390,
                    0,
                    262138);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Empty body: T is checked, and W runs only when T returns false.
     */
    private static final d67 emptyContentOneBody(mz0 composer, int changed) {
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

    private static final d67 emptyContentSixBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 sectionTitleLabelBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // "Section Title" uses the same faded color, null style and 390, 0, 262138 as both
            // "Card Title" bodies. Only the string differs.
            xr6.b("Section Title",
                    null,
                    lt0.c(0.5f, -4294967296L),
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
                    null,
                    composerImpl,
                    390,
                    0,
                    262138);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 cardTitleLabelBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(defaultBits, needsCompose)) {
            // This is the second "Card Title" body, reached through cardTitleLabelLambda rather
            // than cardTitleTextLambda.
            xr6.b("Card Title",
                    null,
                    lt0.c(0.5f, -4294967296L),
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
                    null,
                    composerImpl,
                    390,
                    0,
                    262138);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Empty body, the same steps as the other empty bodies in this class.
     */
    private static final d67 emptyContentFiveBody(mz0 composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int defaultBits = changed & 1;
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T(defaultBits, needsCompose)) {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * The getters are instance methods that read static fields, so any instance returns the same
     * objects. The return types follow the field types: fh2 for every field here except the save
     * label, which is ih2.
     */
    public final fh2 getEmptyContentOneLambda() {
        return emptyContentOneLambda;
    }

    public final fh2 getEmptyContentTwoLambda() {
        return emptyContentTwoLambda;
    }

    public final fh2 getEmptyContentSixLambda() {
        return emptyContentSixLambda;
    }

    public final fh2 getSectionTitleLabelLambda() {
        return sectionTitleLabelLambda;
    }

    public final fh2 getCardTitleLabelLambda() {
        return cardTitleLabelLambda;
    }

    public final fh2 getEmptyContentFiveLambda() {
        return emptyContentFiveLambda;
    }

    public final fh2 getDirectoriesFilterLabelLambda() {
        return directoriesFilterLabelLambda;
    }

    public final fh2 getEmptyContentThreeLambda() {
        return emptyContentThreeLambda;
    }

    /**
     * This is the only getter here that returns ih2, the type of the save label field.
     */
    public final ih2 getSaveButtonTextLambda() {
        return saveButtonTextLambda;
    }

    public final fh2 getEmptyContentFourLambda() {
        return emptyContentFourLambda;
    }

    public final fh2 getCardTitleTextLambda() {
        return cardTitleTextLambda;
    }
}
