/*
 * Holds two shared composable lambdas, each drawing a 24-unit icon with its own tint: primaryIcon
 * takes PaddingModifiers.primaryTint and secondaryIcon takes ContextChecker.secondaryTint. The
 * static block builds both once, wrapping IconLambda instances made with different byte tags, and
 * the two getters return those same instances. primaryIconContent and secondaryIconContent call
 * the renderers directly. Each renderer either draws its icon or, when shouldExecute returns
 * false, skips the current group.
 */
package com.solvonix.nzb360.unraid.cards.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.IconLambda;
import unnamed.PaddingModifiers;
import unnamed.ContextChecker;
import unnamed.Function2;
import unnamed.ModifierCompanion;
import unnamed.Composer;
import unnamed.SizeModifiers;
import unnamed.IconComponents;

public final class ComposableSingletons$UnraidCardContainerKt {
    public static final ComposableSingletons$UnraidCardContainerKt INSTANCE = new ComposableSingletons$UnraidCardContainerKt();
    private static Function2 primaryIconLambda;
    private static Function2 secondaryIconLambda;

    static {
        // Each wrapper gets its own integer key, and the matching getter's name repeats that key.
        IconLambda primaryContent = new IconLambda((byte) 12);
        primaryIconLambda = new ComposableLambdaImpl(-1897188217, false, primaryContent);
        IconLambda secondaryContent = new IconLambda((byte) 13);
        secondaryIconLambda = new ComposableLambdaImpl(922164560, false, secondaryContent);
    }

    public static Unit primaryIconContent(Composer composer, int changed) {
        return primaryIcon(composer, changed);
    }

    public static Unit secondaryIconContent(Composer composer, int changed) {
        return secondaryIcon(composer, changed);
    }

    private static final Unit secondaryIcon(Composer composer, int changed) {
        // The two low bits equal 2 only when nothing changed. That flag and the lowest bit both go
        // to shouldExecute, which decides between drawing and skipping.
        boolean needsExecution = (changed & 3) != 2;
        int skipBits = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Renders only when the inputs changed, otherwise skips the group
        if (composer2.shouldExecute(skipBits, needsExecution)) {
            // The size modifier fixes the icon at 24 on each side. primaryIcon differs only in
            // where its tint comes from.
            IconComponents.icon(null, -4294967296L, ContextChecker.secondaryTint(), SizeModifiers.size(ModifierCompanion.modifier, 24.0f), composer2, 3504, 0);
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit primaryIcon(Composer composer, int changed) {
        boolean needsExecution = (changed & 3) != 2;
        int skipBits = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Renders only when the inputs changed, otherwise skips the group
        if (composer2.shouldExecute(skipBits, needsExecution)) {
            IconComponents.icon(null, -4294967296L, PaddingModifiers.primaryTint(), SizeModifiers.size(ModifierCompanion.modifier, 24.0f), composer2, 3504, 0);
        } else {
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1897188217$app() {
        return primaryIconLambda;
    }

    /**
     * Returns the secondary instance built in the static block, shared by every caller.
     */
    public final Function2 getLambda$922164560$app() {
        return secondaryIconLambda;
    }
}
