/*
 * Holds the composable pieces for a sheet that offers to add Prowlarr as an indexer service: a
 * drag handle, the prompt text, an "Add Prowlarr" label and the Yes and No button labels. Each
 * piece is a private static body wrapped once in a ComposableLambdaImpl and stored in a static
 * field, so every caller gets the same lambda object. Callers reach the pieces through the named
 * getters or the getLambda$ aliases, and both kinds return those same fields. The public $0
 * methods only forward to the private bodies.
 */
package com.solvonix.nzb360.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import androidx.compose.runtime.Composer;
import unnamed.ContentColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.Material3Sheets;
import unnamed.TextComposable;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleValue;

public final class ComposableSingletons$AddServiceSheetKt {
    /**
     * Singleton through which callers reach the getters; it holds no state of its own, since every
     * lambda lives in a static field.
     */
    public static final ComposableSingletons$AddServiceSheetKt INSTANCE = new ComposableSingletons$AddServiceSheetKt();
    /**
     * Each field wraps its body under a fixed key and a false flag. The getLambda$ aliases embed
     * these keys and write a leading minus as an underscore, so -1249154645 becomes
     * getLambda$_1249154645$app.
     */
    private static Function2<Composer, Integer, Unit> iconContentLambda = (Function2) new ComposableLambdaImpl(-1249154645, false, (Function2) (c, ch) -> iconContent$lambda$7$0((Composer) c, (Integer) ch));
    /**
     * The Yes and No labels take a RowScope receiver, so they use the three-argument Function3
     * form, unlike the pieces that take no receiver and use Function2.
     */
    private static Function3<RowScope, Composer, Integer, Unit> yesButtonLambda = (Function3) new ComposableLambdaImpl(1112088566, false, (Function3) (scope, c, ch) -> yesButton$lambda$1$0((RowScope) scope, (Composer) c, (Integer) ch));
    private static Function3<RowScope, Composer, Integer, Unit> noButtonLambda = (Function3) new ComposableLambdaImpl(-505351884, false, (Function3) (scope, c, ch) -> noButton$lambda$2$0((RowScope) scope, (Composer) c, (Integer) ch));
    private static Function2<Composer, Integer, Unit> addProwlarrButtonLambda = (Function2) new ComposableLambdaImpl(-570630193, false, (Function2) (c, ch) -> addProwlarrButton$lambda$6$0((Composer) c, (Integer) ch));
    private static Function2<Composer, Integer, Unit> prowlarrPromptLambda = (Function2) new ComposableLambdaImpl(768133230, false, (Function2) (c, ch) -> prowlarrPromptContent$lambda$3$0((Composer) c, (Integer) ch));

    /**
     * The $0 methods pass their arguments unchanged to the private body with the same prefix and
     * add no logic.
     */
    public static Unit prowlarrPromptContent$lambda$3$0(Composer composer, int $changed) {
        return prowlarrPromptContent$lambda$3(composer, $changed);
    }

    public static Unit noButton$lambda$2$0(RowScope baseCallback, Composer composer, int $changed) {
        return noButton$lambda$2(baseCallback, composer, $changed);
    }

    public static Unit iconContent$lambda$7$0(Composer composer, int $changed) {
        return iconContent$lambda$7(composer, $changed);
    }

    public static Unit addProwlarrButton$lambda$6$0(Composer composer, int $changed) {
        return addProwlarrButton$lambda$6(composer, $changed);
    }

    public static Unit yesButton$lambda$1$0(RowScope baseCallback, Composer composer, int $changed) {
        return yesButton$lambda$1(baseCallback, composer, $changed);
    }

    private static final Unit yesButton$lambda$1(RowScope $this$UnsetElseTextButton, Composer $composer, int $dirty) {
        // Calling getClass on the receiver throws NullPointerException for a null scope before
        // anything is emitted; the scope is not used otherwise.
        $this$UnsetElseTextButton.getClass();
        Composer composerImpl = (Composer) $composer;
        // Emits the content unless the composer lets this group be skipped
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            // With $dirty 16 and a skipping composer the check fails and nothing is re-emitted.
            // With 17 (low bit set) or 0, the masked value differs from 16, so the Yes label is
            // drawn with the green NColor and ContentColors.PRIMARY.
            TextComposable.Text("Yes", null, NColor.Companion.getNzb360GreenColor_0d7_KjU(), 0L, null, ContentColors.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit prowlarrPromptContent$lambda$3(Composer $composer, int $dirty) {
        Composer composerImpl = (Composer) $composer;
        // Bodies without a receiver test mask 3 against 2 instead: $dirty 2 with a skipping
        // composer skips, while 3 or 0 re-emits the text.
        if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The prompt's style is built by TextStyleValue.create from the typography's
            // bodyMedium, passing two getTdp results computed on this composer.
            TextComposable.Text("Prowlarr is added as an indexer in nzb360. Would you like to add Prowlarr as an indexer service?", null, -15824386095316992L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.create(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646141), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconContent$lambda$7(Composer $composer, int $dirty) {
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // Despite the field's name, this body draws only a drag handle through
            // Material3Sheets.dragHandle and emits no text.
            Material3Sheets.dragHandle(null, 0.0f, 0.0f, null, 0L, 31, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit noButton$lambda$2(RowScope $this$UnsetElseTextButton, Composer $composer, int $dirty) {
        $this$UnsetElseTextButton.getClass();
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            // The No label mirrors Yes but uses the bright card text color and
            // ContentColors.SECONDARY, with the same trailing arguments as Yes.
            TextComposable.Text("No", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addProwlarrButton$lambda$6(Composer $composer, int $dirty) {
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The "Add Prowlarr" label takes no receiver and passes a fixed long constant
            // directly, where the Yes and No labels pass an NColor value.
            TextComposable.Text("Add Prowlarr", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A named getter and its getLambda$ alias return the same field, so either path yields an
     * identical object.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getYesButtonLambda() {
        return yesButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getNoButtonLambda() {
        return noButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconContentLambda() {
        return iconContentLambda;
    }

    public final Function2<Composer, Integer, Unit> getAddProwlarrButtonLambda() {
        return addProwlarrButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getProwlarrPromptLambda() {
        return prowlarrPromptLambda;
    }

    /** The getters under the names the Kotlin compiler gives them (getLambda$<key>$app), as the sheet calls them. */
    public final Function2<Composer, Integer, Unit> getLambda$_1249154645$app() {
        return iconContentLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1112088566$app() {
        return yesButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_505351884$app() {
        return noButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_570630193$app() {
        return addProwlarrButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$768133230$app() {
        return prowlarrPromptLambda;
    }
}
