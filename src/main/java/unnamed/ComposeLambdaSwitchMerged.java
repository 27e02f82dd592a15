// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposeLambdaSwitch.java.
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarItem;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;
import com.solvonix.nzb360.settings.arr.ArrSettingsScreenKt;
import com.solvonix.nzb360.settings.arr.ArrSettingsViewModel;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function4;

/**
 * Acts as a (Composer, Int) composable lambda whose body is picked by kind: invoke receives the
 * composer and the $changed flags as its two arguments and hands them, together with the captured
 * first, second and arg, to the composable that kind names.
 */
public final class ComposeLambdaSwitchMerged implements Function2 {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so one instance always
     * runs the same body.
     */
    public final byte kind;
    /**
     * A long handed unchanged to every branch; where it goes in each call's argument list differs
     * by kind.
     */
    public final long arg;
    /**
     * Each branch casts first to the type it expects, so building an instance with a kind whose
     * types don't match makes invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * One of three constructors that fill the same four fields and differ only in parameter order;
     * this one types second as Function2.
     */
    public ComposeLambdaSwitchMerged(long arg, Object first, Function2 second, byte kind) {
        this.kind = kind;
        this.arg = arg;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied into locals so each branch reads them without going back through
        // this.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kept false, so in kinds 4, 5 and 7 shouldExecute comes down to (changed & 3) != 2.
        boolean defaultFlag = false;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 7 are listed. Any other kind falls to the default branch, which expects a
        // Function0 and a String.
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) first;
                    State valueState = (State) second;
                    Composer composer = (Composer) composerArg;
                    // Unboxes the $changed flags; a null changedArg would throw
                    // NullPointerException here.
                    int changed = (Integer) changedArg;
                    return ArrLibraryTabsUiKt.invokeRenameDialogBody(callback, valueState, this.arg, composer, changed);
                }
            case 1:
                {
                    ArrNavBarItem item = (ArrNavBarItem) first;
                    NavBarContent navContent = (NavBarContent) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ArrNavBarKt.drawItemBadge(item, this.arg, navContent, composer, changed);
                }
            case 2:
                {
                    ArrSettingsConfig config = (ArrSettingsConfig) first;
                    Function4 quad = (Function4) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ArrSettingsScreenKt.buildAdvancedSection(config, this.arg, quad, composer, changed);
                }
            case 3:
                {
                    ArrSettingsViewModel.UiState state = (ArrSettingsViewModel.UiState) first;
                    State valueState = (State) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ArrSettingsScreenKt.buildRpcPathRow(state, this.arg, valueState, composer, changed);
                }
            case 4:
                {
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) first;
                    Function3 content = (Function3) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // For example, changed = 2 gives (2 & 3) == 2, so shouldExecute is false,
                    // while changed = 3 gives 3 != 2 and the body always runs.
                    boolean shouldExecute = (changed & 3) != 2 ? true : defaultFlag;
                    int mask = changed & 1;
                    Composer impl = (Composer) composer;
                    // The body is skipped only when the flags report no change and the composer is
                    // also skipping; either condition failing runs the body.
                    if (shouldExecute || !impl.getSkipping()) {
                        // Reads the typography from the composition local ThemeKeys.TYPOGRAPHY and
                        // takes its text style for the label.
                        TextStyle textStyle = ((ThemeHolder) impl.consume(ThemeKeys.TYPOGRAPHY)).values.textStyle;
                        // Wraps the captured scope holder and content in a composable lambda with
                        // a fixed key, so the same group is matched on each recomposition.
                        androidx.compose.runtime.internal.ComposableLambdaImpl lambda = ComposableLambdaFactory.createLambda(417635459, new ComposeLambdaAdapter(scopeHolder, content, (byte) 9), impl);
                        // Lays the label out with arg, the theme's text style and the wrapped
                        // content.
                        LabelPositioner.placeLabel(this.arg, textStyle, lambda, impl, 384);
                    } else {
                        // Skipping to the group end keeps the composer's slot position in step
                        // without emitting the label again.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    TextStyle textStyle = (TextStyle) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldExecute = (changed & 3) != 2 ? true : defaultFlag;
                    int mask = changed & 1;
                    Composer impl = (Composer) composer;
                    if (shouldExecute || !impl.getSkipping()) {
                        // Differs from kind 4 in that the text style comes from the captured
                        // first, not from the theme, and the content is a Function2 wrapped with
                        // its own key.
                        androidx.compose.runtime.internal.ComposableLambdaImpl lambda = ComposableLambdaFactory.createLambda(-1767363041, new ContentLambda(content, (byte) 2), impl);
                        LabelPositioner.placeLabel(this.arg, textStyle, lambda, impl, 384);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Function1 callback = (Function1) first;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // second is passed on without a cast, so the callee receives it as Object.
                    return SabSheetsKt.sheetDropdownSelection(callback, this.second, this.arg, composer, changed);
                }
            case 7:
                {
                    TextStyle textStyle = (TextStyle) first;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldExecute = (changed & 3) != 2 ? true : defaultFlag;
                    int mask = changed & 1;
                    Composer impl = (Composer) composer;
                    if (shouldExecute || !impl.getSkipping()) {
                        // The captured ComposableLambdaImpl is passed straight through, not
                        // rewrapped, with $changed 0.
                        androidx.compose.material3.internal.o.d(this.arg, textStyle, content, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached by every kind outside 0 to 7; first must be a Function0 and second a String.
            default:
                {
                    Function0 content = (Function0) first;
                    String label = (String) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return TraktMovieDetailComposablesKt.overviewSection(content, label, this.arg, composer, changed);
                }
        }
    }

    /**
     * Same fields, taking first as a Function2 and arg third.
     */
    public ComposeLambdaSwitchMerged(Function2 first, Object second, long arg, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    /**
     * Same fields, with arg placed between first and second.
     */
    public ComposeLambdaSwitchMerged(Object first, long arg, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.arg = arg;
        this.second = second;
    }
}
