/*
 * Holds four prebuilt composable lambdas for a card, together with the bodies that draw two icons
 * and two text labels. Each static field is created once when the class loads, and its getter
 * returns it unchanged. Each public render method forwards to a private body. That body decodes
 * the int n into a changed flag and a force bit, asks the ComposerImpl through shouldExecute
 * whether to emit, and otherwise skips the group; every body returns Unit.INSTANCE. The Composer
 * passed in is cast to ComposerImpl, so a Composer of any other type fails with
 * ClassCastException.
 */
package com.solvonix.nzb360.sonarr2.detail;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.CollectionUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.LambdaBodyA;
import unnamed.SonarrIcons;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$Sonarr2NextAiringCardKt {
    public static final ComposableSingletons$Sonarr2NextAiringCardKt INSTANCE = new ComposableSingletons$Sonarr2NextAiringCardKt();
    /**
     * Built once when the class loads: each field passes `a` a fixed integer, false, and a
     * LambdaBodyA whose byte tag (3 to 6 here) differs per field. Because the fields are static, a
     * getter hands out the same object on every call.
     */
    private static Function2 automaticSearchLambda = new a(-1972106356, false, new LambdaBodyA((byte) 3));
    private static Function2 nextAiringIconLambda = new a(-1737743089, false, new LambdaBodyA((byte) 4));
    private static Function2 manualSearchLambda = new a(1271733699, false, new LambdaBodyA((byte) 5));
    private static Function2 nextAiringSecondIconLambda = new a(-1138433402, false, new LambdaBodyA((byte) 6));

    public final Function2 getAutomaticSearchLambda() {
        return automaticSearchLambda;
    }

    public final Function2 getNextAiringIconLambda() {
        return nextAiringIconLambda;
    }

    public final Function2 getManualSearchLambda() {
        return manualSearchLambda;
    }

    public final Function2 getNextAiringSecondIconLambda() {
        return nextAiringSecondIconLambda;
    }

    public static Unit renderNextAiringIcon(Composer composer, int n) {
        return nextAiringIconContent(composer, n);
    }

    private static final Unit nextAiringIconContent(Composer composer, int n) {
        // changed is false only when the low two bits of n equal 2: n = 2 (binary 10) gives false,
        // while n = 0, 1 or 3 give true. force is bit 0, so n = 3 gives force 1 with changed true;
        // the other bodies decode n the same way.
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws CollectionUtils.automaticSearchIcon tinted by getSonarrColor_0d7_KjU with a
            // null description; the second-icon body differs only in drawing
            // SonarrIcons.manualSearchIcon.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), CollectionUtils.automaticSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderNextAiringSecondIcon(Composer composer, int n) {
        return nextAiringSecondIconContent(composer, n);
    }

    private static final Unit nextAiringSecondIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), SonarrIcons.manualSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderAutomaticSearchText(Composer composer, int n) {
        return automaticSearchContent(composer, n);
    }

    private static final Unit automaticSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Automatic Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderManualSearchText(Composer composer, int n) {
        return manualSearchContent(composer, n);
    }

    private static final Unit manualSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Manual Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
