/*
 * Captures a settings UI state, seven one-argument callbacks, five no-argument actions and two
 * ints, then renders them through SettingsLauncherScreenKt.settingsLauncherContent when called
 * with a Composer and an int. All fields are final, so each call forwards the same captured set,
 * and only the Composer and int change.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsUiState;

/**
 * The field order mixes callbacks and actions differently from the constructor; invoke follows the
 * constructor order, not the declaration order.
 */
public final class SettingsLauncherLambda2 implements DualArgFunction {
    public final SettingsUiState uiState;
    public final Function1Type fifthCallback;
    public final Function1Type sixthCallback;
    public final Function1Type seventhCallback;
    public final Function0Type fifthAction;
    public final int firstFlags;
    public final int secondFlags;
    public final Function1Type firstCallback;
    public final Function0Type firstAction;
    public final Function1Type secondCallback;
    public final Function1Type thirdCallback;
    public final Function1Type fourthCallback;
    public final Function0Type secondAction;
    public final Function0Type thirdAction;
    public final Function0Type fourthAction;

    /**
     * Parameters alternate between Function1Type callbacks and Function0Type actions, so swapping
     * two arguments of the same type compiles but reaches the wrong slot in the content function.
     */
    public SettingsLauncherLambda2(SettingsUiState uiState, Function1Type firstCallback, Function0Type firstAction, Function1Type secondCallback, Function1Type thirdCallback, Function1Type fourthCallback, Function0Type secondAction, Function0Type thirdAction, Function0Type fourthAction, Function1Type fifthCallback, Function1Type sixthCallback, Function1Type seventhCallback, Function0Type fifthAction, int firstFlags, int secondFlags) {
        this.uiState = uiState;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.fifthAction = fifthAction;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting happens before any field is read, so a wrong argument type fails here, before
        // settingsLauncherContent is reached.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Copying the fields to locals changes nothing in behavior; the call below receives them
        // in the same order as the constructor parameters.
        SettingsUiState uiState = this.uiState;
        Function1Type firstCallback = this.firstCallback;
        Function0Type firstAction = this.firstAction;
        Function1Type secondCallback = this.secondCallback;
        Function1Type thirdCallback = this.thirdCallback;
        Function1Type fourthCallback = this.fourthCallback;
        Function0Type secondAction = this.secondAction;
        Function0Type thirdAction = this.thirdAction;
        Function0Type fourthAction = this.fourthAction;
        Function1Type fifthCallback = this.fifthCallback;
        Function1Type sixthCallback = this.sixthCallback;
        Function1Type seventhCallback = this.seventhCallback;
        // fifthAction and the two ints are read straight from the fields, and the runtime Composer
        // and int come last.
        return SettingsLauncherScreenKt.settingsLauncherContent(uiState, firstCallback, firstAction, secondCallback, thirdCallback, fourthCallback, secondAction, thirdAction, fourthAction, fifthCallback, sixthCallback, seventhCallback, this.fifthAction, this.firstFlags, this.secondFlags, composer, intValue);
    }
}
