/*
 * Creates six composable lambdas once in the static initializer, stores them in static fields and
 * returns them from getLambda getters named after each lambda's int. Five are Function2 bodies
 * taking only a Composer and changed, and one is a Function3 that also takes a TransitionFactory.
 * Each invoke method forwards to its private body. The bodies pass the labels "No profiles found",
 * "Automatic Search" and "Manual Search" to TextComposable.b, make two IconComponents.b calls with
 * getLidarrAccent(), and pass 32.0f to the spacer call. Each body runs its content only when
 * composerImpl.T returns true and calls W() otherwise.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.Function2;
import unnamed.CollectionUtils;
import unnamed.Function3;
import unnamed.ModifierCompanion;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.IconSource;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposableLambdaAdapterB;
import unnamed.ComposableLambdaAdapterC;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.TextComposable;

public final class ComposableSingletons$Lidarr2ArtistDetailViewKt {
    public static final ComposableSingletons$Lidarr2ArtistDetailViewKt INSTANCE = new ComposableSingletons$Lidarr2ArtistDetailViewKt();
    private static Function3 spacerContent;
    private static Function2 noProfilesContent;
    private static Function2 automaticSearchContent;
    private static Function2 accentIconContent;
    private static Function2 defaultIconContent;
    private static Function2 manualSearchContent;

    static {
        // Four lambdas use ComposableLambdaAdapterB, and the other two use ComposableLambdaAdapter
        // and ComposableLambdaAdapterC, each with its own byte argument. The int given to each
        // ComposableLambdaImpl reappears in the matching getter's name, with a leading underscore
        // for negative values.
        ComposableLambdaAdapterB composableLambdaAdapterB = new ComposableLambdaAdapterB((byte) 26);
        noProfilesContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1652575791, false, composableLambdaAdapterB);
        ComposableLambdaAdapterB composableLambdaAdapterB2 = new ComposableLambdaAdapterB((byte) 27);
        automaticSearchContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1175699629, false, composableLambdaAdapterB2);
        ComposableLambdaAdapterB composableLambdaAdapterB3 = new ComposableLambdaAdapterB((byte) 28);
        defaultIconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1556939600, false, composableLambdaAdapterB3);
        ComposableLambdaAdapterB composableLambdaAdapterB4 = new ComposableLambdaAdapterB((byte) 29);
        manualSearchContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1280767132, false, composableLambdaAdapterB4);
        spacerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1440981801, false, new ComposableLambdaAdapter((byte) 9));
        accentIconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1172918951, false, new ComposableLambdaAdapterC((byte) 0));
    }

    public static Unit invokeNoProfilesContent(Composer composer, int changed) {
        return lambda_1652575791$lambda$0(composer, changed);
    }

    public static Unit invokeAutomaticSearchContent(Composer composer, int changed) {
        return lambda_1175699629$lambda$0(composer, changed);
    }

    public static Unit invokeAccentIconContent(Composer composer, int changed) {
        return lambda_1172918951$lambda$0(composer, changed);
    }

    public static Unit invokeDefaultIconContent(Composer composer, int changed) {
        return lambda__1556939600$lambda$0(composer, changed);
    }

    public static Unit invokeSpacerContent(TransitionFactory transitionFactory, Composer composer, int changed) {
        return lambda_1440981801$lambda$0(transitionFactory, composer, changed);
    }

    public static Unit invokeManualSearchContent(Composer composer, int changed) {
        return lambda__1280767132$lambda$0(composer, changed);
    }

    private static final Unit lambda_1172918951$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The two-argument bodies test changed & 3 against 2, so changed = 2 makes the condition
        // false while changed = 3 or 0 makes it true. The three-argument spacer body tests changed
        // & 17 against 16 instead.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Differs from the body behind defaultIconContent only in the third argument:
            // IconSource.k() here versus CollectionUtils.E() there.
            IconComponents.b(null, Lidarr2DetailComposablesKt.getLidarrAccent(), IconSource.k(), null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1175699629$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Text color here is the literal -4294967296L, while the "No profiles found" label
            // takes its color from NColor.Companion. All three labels use style field k of
            // getNzB360Typography().
            TextComposable.b("Automatic Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1440981801$lambda$0(TransitionFactory transitionFactory, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same body as the spacer in ComposableSingletons$Lidarr2AlbumDetailViewKt. The two are
        // separate lambdas, so editing one leaves the other unchanged.
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            SpacerComposable.c(composerImpl, SizeModifiers.h(ModifierCompanion.c, 32.0f));
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1652575791$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Uses the bright card text color from NColor.Companion, unlike the two search labels
            // below.
            TextComposable.b("No profiles found", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1280767132$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Same call as the Automatic Search body except for the label text, so a style change
            // meant for both search labels must be made in both places.
            TextComposable.b("Manual Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1556939600$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            IconComponents.b(null, Lidarr2DetailComposablesKt.getLidarrAccent(), CollectionUtils.E(), null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Each getter returns the static field filled once in the static initializer, so repeated
     * calls yield the same lambda instance.
     */
    public final Function2 getLambda$_1280767132$app() {
        return manualSearchContent;
    }

    public final Function2 getLambda$_1556939600$app() {
        return defaultIconContent;
    }

    public final Function2 getLambda$1172918951$app() {
        return accentIconContent;
    }

    public final Function2 getLambda$1175699629$app() {
        return automaticSearchContent;
    }

    public final Function3 getLambda$1440981801$app() {
        return spacerContent;
    }

    public final Function2 getLambda$1652575791$app() {
        return noProfilesContent;
    }
}
