package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for SettingsLauncherScreenKt.settingsLauncherContent and passes them again
 * each time it is called with a Composer and an int.
 */
public final class SettingsLauncherLambda2 implements Function2 {
    public final SettingsUiState uiState;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function0 fifthAction;
    public final int firstFlags;
    public final int secondFlags;
    public final Function1 firstCallback;
    public final Function0 firstAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The parameter order matches the call in invoke. Seven Function1 values, five
     * Function0 values and two ints share types, so a swap compiles and hands the target the
     * wrong callback.
     */
    public SettingsLauncherLambda2(SettingsUiState uiState, Function1 firstCallback, Function0 firstAction, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 fifthAction, int firstFlags, int secondFlags) {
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
        // A wrong argument type throws ClassCastException here. A null second argument throws
        // NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        SettingsUiState uiState = this.uiState;
        Function1 firstCallback = this.firstCallback;
        Function0 firstAction = this.firstAction;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Function1 fourthCallback = this.fourthCallback;
        Function0 secondAction = this.secondAction;
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        Function1 fifthCallback = this.fifthCallback;
        Function1 sixthCallback = this.sixthCallback;
        Function1 seventhCallback = this.seventhCallback;
        // firstFlags and secondFlags are passed as captured, ahead of the int given at call time.
        // The two are never combined here.
        return SettingsLauncherScreenKt.settingsLauncherContent(uiState, firstCallback, firstAction, secondCallback, thirdCallback, fourthCallback, secondAction, thirdAction, fourthAction, fifthCallback, sixthCallback, seventhCallback, this.fifthAction, this.firstFlags, this.secondFlags, composer, intValue);
    }
}
