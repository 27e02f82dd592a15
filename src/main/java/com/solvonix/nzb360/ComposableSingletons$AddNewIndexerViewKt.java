/*
 * Holds three prebuilt composable lambdas for an add-indexer screen: a SAVE label in the settings
 * green, a DISCARD label in the settings danger color, and a "Save your changes?" prompt. Each
 * static field wraps one content path in a ComposableLambdaImpl once, at class load. The getters
 * named by key then hand out that same instance, so callers share one lambda object instead of
 * building a new one on every composition. The public render methods only forward to the matching
 * private content method.
 */
package com.solvonix.nzb360;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.settings.components.SettingsColors;

import unnamed.BaseCallback;
import unnamed.CallbackFactory;
import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.Function2;
import unnamed.PromptFactory;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$AddNewIndexerViewKt {
    public static final ComposableSingletons$AddNewIndexerViewKt INSTANCE = new ComposableSingletons$AddNewIndexerViewKt();
    /**
     * Built once when the class initializes. The int key passed here is the number that appears in
     * this field's getter name.
     */
    private static ComposableFunction saveButtonLambda = new ComposableLambdaImpl(1990657036, false, new CallbackFactory((byte) 7));
    private static ComposableFunction discardButtonLambda = new ComposableLambdaImpl(2010198158, false, new CallbackFactory((byte) 8));
    private static Function2 savePromptLambda = new ComposableLambdaImpl(666905683, false, new PromptFactory((byte) 8));

    public static Unit renderSaveButton(BaseCallback baseCallback, Composer composer, int i) {
        return saveButtonContent(baseCallback, composer, i);
    }

    public static Unit renderDiscardButton(BaseCallback baseCallback, Composer composer, int i) {
        return discardButtonContent(baseCallback, composer, i);
    }

    public static Unit renderSaveChangesPrompt(Composer composer, int i) {
        return savePromptContent(composer, i);
    }

    private static final Unit saveButtonContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        // The composer runs the body unless it reports that it can skip. With i = 16 (0x10),
        // needsRender is false and forceFlag is 0. With i = 0 or i = 17, needsRender is true. When
        // the body does not run, skipCurrentGroup is called instead of emitting the text.
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // The label color is read from SettingsColors on every run, so it follows whatever
            // that object returns at the time.
            TextComposable.text("SAVE", null, SettingsColors.INSTANCE.getGreen_0d7_KjU(), 0L, null, ContentColors.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit discardButtonContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // Same flag handling as the SAVE label. Only the string and the color differ, and here
            // the color comes from the danger entry.
            TextComposable.text("DISCARD", null, SettingsColors.INSTANCE.getDanger_0d7_KjU(), 0L, null, ContentColors.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit savePromptContent(Composer composer, int i) {
        // This content takes no scope parameter, so only the low two bits are tested. i = 2 gives
        // needsRender false, while i = 0 or i = 3 give true.
        boolean needsRender = (i & 3) != 2;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            TextComposable.text("Save your changes?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the shared static instance, so repeated calls yield the same object.
     */
    public final ComposableFunction getLambda$1990657036$app() {
        return saveButtonLambda;
    }

    public final ComposableFunction getLambda$2010198158$app() {
        return discardButtonLambda;
    }

    public final Function2 getLambda$666905683$app() {
        return savePromptLambda;
    }
}
