/*
 * Keeps two reusable composable lambdas for the Tracearr view: a "Web Interface" icon and a "Visit
 * Upgrade Center" label in the app's labelStyle. Both are static instances created once and
 * returned unchanged by their getters. Each private content function first computes a flag from
 * the changed bits. It then either draws its element or, when composer.T returns false, calls
 * composer.W instead.
 */
package com.solvonix.nzb360.tracearr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableFunction;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.LambdaContent;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.WebInterfaceContent;
import unnamed.WebInterfaceIcons;

public final class ComposableSingletons$TracearrViewKt {
    public static final ComposableSingletons$TracearrViewKt INSTANCE = new ComposableSingletons$TracearrViewKt();
    private static Function2 webInterfaceLabelLambda = new ComposableLambdaImpl(919578925, false, new WebInterfaceContent((byte)2));
    /**
     * Typed as ComposableFunction rather than Function2 because its content function takes a
     * BaseCallback ahead of the composer and changed bits.
     */
    private static ComposableFunction upgradeLinkLambda = new ComposableLambdaImpl(953146744, false, new LambdaContent((byte)0));

    public static Unit invokeUpgradeLink(BaseCallback callback, Composer composerArg, int changed) {
        return upgradeLinkContent(callback, composerArg, changed);
    }

    public static Unit invokeWebInterfaceLabel(Composer composerArg, int changed) {
        return webInterfaceLabelContent(composerArg, changed);
    }

    private static final Unit webInterfaceLabelContent(Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changedBit, shouldCompose)) {
            // No size modifier is passed (null here), and the tint is a fixed long constant rather
            // than a TracearrColors value, unlike the picker's clear icon.
            IconComponents.icon("Web Interface", -39560995303063552L, WebInterfaceIcons.webIcon(), null, composer, 3120, 4);
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    private static final Unit upgradeLinkContent(BaseCallback callback, Composer composerArg, int changed) {
        // The mask 17 covers bit 0 and bit 4, because the first parameter slot belongs to
        // callback. For example, changed 16 gives false, while 0 or 17 gives true.
        boolean shouldCompose = (changed & 17) != 16;
        // changed is reused to hold only its low bit, which is all composer.T receives besides the
        // flag.
        changed &= 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changed, shouldCompose)) {
            TextComposable.text(
                    "Visit Upgrade Center",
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
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    390,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getWebInterfaceLabelLambda$app() {
        return webInterfaceLabelLambda;
    }

    public final ComposableFunction getUpgradeLinkLambda$app() {
        return upgradeLinkLambda;
    }
}
