/*
 * Packs four different composable calls into one two-argument function type. Each constructor
 * fixes kind and stores its arguments in the shared slots first to sixth, two boolean flags and
 * two int flag words. invoke reads those slots back with the casts that kind expects and forwards
 * them to one target, together with the composer and changed value it receives. Kind 0 calls
 * CalendarLayouts.monthContent, kind 1 iconSettingItem, kind 2 textSettingItem, and any other kind
 * planLauncherContent. Which slot an argument lands in differs by kind, so a constructor and its
 * invoke case must change together or the casts throw ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.settings.PlanState;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.kizitonwose.calendar.compose.ContentHeightMode;

import java.util.List;

public final class DispatchingLambda2 implements Function2 {
    public final byte kind; // selects which call invoke makes
    /**
     * Holds the modifier for kinds 0, 1 and 2 but the PlanState for kind 3; the other object slots
     * are likewise reused with a different type per kind.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final Object third;
    /**
     * Kind 0 sets the lowest bit before passing this word through ChangedFlags.updateChangedFlags,
     * while kinds 1 to 3 hand it to their target unchanged.
     */
    public final int changedFlags;
    public final boolean secondFlag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int defaultFlags;

    /**
     * Kind 1 constructor: the icon goes to second and the modifier to first, matching the casts in
     * case 1 of invoke.
     */
    public DispatchingLambda2(IconImage icon, String title, ZeroArgFunction onClick, Modifier modifier, String subtitle,
            boolean firstFlag, boolean secondFlag, ItemStyle style, int changedFlags, int defaultFlags) {
        kind = 1;
        this.second = icon;
        this.third = title;
        this.fourth = onClick;
        this.first = modifier;
        fifth = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        sixth = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copies the fields into locals once, so each case casts from the same values.
        byte kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only kinds 0 to 2 have their own case; kind 3, and any other byte, falls to default.
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    CalendarMonthData month = (CalendarMonthData) second;
                    PaddingValuesImpl padding = (PaddingValuesImpl) third;
                    ContentHeightMode mode = (ContentHeightMode) fourth;
                    androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a) fifth;
                    androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // ORing in 1 sets the lowest bit, so a stored 6 becomes 7 before
                    // ChangedFlags.updateChangedFlags sees it; defaultFlags goes through without
                    // that bit.
                    int changed = ChangedFlags.updateChangedFlags(changedFlags | 1);
                    int defaults = ChangedFlags.updateChangedFlags(defaultFlags);
                    CalendarLayouts.monthContent(modifier, month, firstFlag, secondFlag, padding, mode, firstContent,
                            secondContent, composer, changed, defaults);
                    // Returns Unit rather than the callee's result, unlike the other cases, which
                    // return whatever their target returns.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    IconImage icon = (IconImage) second;
                    String title = (String) third;
                    ZeroArgFunction onClick = (ZeroArgFunction) fourth;
                    Modifier modifier = (Modifier) first;
                    String subtitle = (String) fifth;
                    ItemStyle style = (ItemStyle) sixth;
                    Composer composer = (Composer) composerArg;
                    // Unboxing a null changedArg here would throw NullPointerException.
                    int changed = (Integer) changedArg;
                    // Passes the stored flag words unchanged and the invocation's changed value
                    // last, so this target receives both.
                    return SettingsComponentsKt.iconSettingItem(icon, title, onClick, modifier, subtitle, firstFlag,
                            secondFlag, style, changedFlags, defaultFlags, composer, changed);
                }
            case 2:
                {
                    String title = (String) second;
                    String value = (String) third;
                    Function1 onChange = (Function1) fourth;
                    Modifier modifier = (Modifier) first;
                    String hint = (String) fifth;
                    String summary = (String) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SettingsComponentsKt.textSettingItem(title, value, onChange, modifier, hint, summary,
                            firstFlag, secondFlag, changedFlags, defaultFlags, composer, changed);
                }
            default:
                {
                    // In kind 3 the PlanState sits in first and the boxed selection in second,
                    // unlike kinds 0 to 2.
                    PlanState state = (PlanState) first;
                    Integer selection = (Integer) second;
                    List items = (List) third;
                    ZeroArgFunction onPrimary = (ZeroArgFunction) fourth;
                    ZeroArgFunction onSecondary = (ZeroArgFunction) fifth;
                    ZeroArgFunction onTertiary = (ZeroArgFunction) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The argument order interleaves stored flags with objects (firstFlag before
                    // items, changedFlags before secondFlag), mirroring the kind 3 constructor's
                    // parameter order.
                    return SettingsLauncherScreenKt.planLauncherContent(state, selection, firstFlag, items,
                            changedFlags, secondFlag, onPrimary, onSecondary, onTertiary, defaultFlags, composer,
                            changed);
                }
        }
    }

    /**
     * Kind 0 constructor: the two composable contents take fifth and sixth.
     */
    public DispatchingLambda2(Modifier modifier, CalendarMonthData month, boolean firstFlag, boolean secondFlag,
            PaddingValuesImpl padding, ContentHeightMode mode, androidx.compose.runtime.internal.a firstContent,
            androidx.compose.runtime.internal.a secondContent, int changedFlags, int defaultFlags) {
        kind = 0;
        this.first = modifier;
        this.second = month;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = padding;
        this.fourth = mode;
        fifth = firstContent;
        sixth = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 constructor; its parameter order matches the call in invoke's default case.
     */
    public DispatchingLambda2(PlanState state, Integer selection, boolean firstFlag, List items, int changedFlags,
            boolean secondFlag, ZeroArgFunction onPrimary, ZeroArgFunction onSecondary, ZeroArgFunction onTertiary,
            int defaultFlags) {
        kind = 3;
        this.first = state;
        this.second = selection;
        this.firstFlag = firstFlag;
        this.third = items;
        this.changedFlags = changedFlags;
        this.secondFlag = secondFlag;
        this.fourth = onPrimary;
        fifth = onSecondary;
        sixth = onTertiary;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 constructor: title goes to second and modifier to first, as in kind 1.
     */
    public DispatchingLambda2(String title, String value, Function1 onChange, Modifier modifier, String hint,
            String summary, boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags) {
        kind = 2;
        this.second = title;
        this.third = value;
        this.fourth = onChange;
        this.first = modifier;
        fifth = hint;
        sixth = summary;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
