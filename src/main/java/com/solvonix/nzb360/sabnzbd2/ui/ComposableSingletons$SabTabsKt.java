/*
 * Provides one cached composable lambda, a 22-unit clear-search button: a clipped square filled
 * with the raised-card color that centers a 14-unit Clear search icon. The lambda is built once in
 * a static field and returned by its getter. Its entry point runs the body, which emits the box
 * node itself and places the icon inside before closing the node.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.AnimatedContentHelper;
import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BoxComposable;
import unnamed.CollectionUtils;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalScope;
import unnamed.CornerRadius;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.LambdaFactoryA;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.PowerCardIconCache;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$SabTabsKt {
    public static final ComposableSingletons$SabTabsKt INSTANCE = new ComposableSingletons$SabTabsKt();

    private static Function2 lambda$495112713 = new ComposableLambdaImpl(495112713, false, new LambdaFactoryA((byte) 27));

    // Entry point called by the lambda factory class.
    public static Unit clearSearchButton(Composer composer, int i) {
        return lambda_495112713$lambda$0(composer, i);
    }

    private static final Unit lambda_495112713$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With no parameters, only bits 1 and 2 are tested: i & 3 equal to 2 passes false, and
        // otherwise the body emits the box.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            // Size is set before clip and background, so the 22-unit bounds are what is clipped
            // with CornerRadius.zero and then filled.
            Modifier modifier = AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 22.0f), CornerRadius.zero);
            SabColors colors = SabColors.INSTANCE;
            Modifier background = BackgroundKt.background(modifier, colors.getCardRaised_0d7_KjU(), CollectionUtils.defaultShape);
            BackgroundStyle rememberBox = BoxComposable.rememberBox(TaggedValue.CENTER, false);
            // The key hash, composition locals and resolved background modifier are gathered first
            // and written onto the node once it is created or reused.
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier resolveModifier = ComposeNodeHelper.resolveModifier(composerImpl, background);
            // This is paired with endGroup(true) at the end; the icon emitted in between becomes
            // the box's only child.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, rememberBox);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, currentCompositionLocalScope);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, Integer.valueOf(i2));
            ComposeSetters.finishNode(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, resolveModifier);
            ImageVector cachedIcon = PowerCardIconCache.cachedIcon();
            // The 14-unit icon sits inside the 22-unit box and is centered by the CENTER policy
            // from rememberBox.
            IconComponents.icon("Clear search", colors.getTextBright_0d7_KjU(), cachedIcon, SizeModifiers.size(modifierCompanion, 14.0f), composerImpl, 432, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$495112713$app() {
        return lambda$495112713;
    }
}
