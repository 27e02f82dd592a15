/*
 * Packs eleven kinds of deferred no-argument call into one class: five Object slots hold the
 * captured values and $r8$classId picks which call invoke makes. Each case casts the slots back to
 * the types its target expects, so a slot filled with the wrong type fails with ClassCastException
 * only when invoke runs. Ids 1 and 8 build new state objects, id 0 calls setContent on a popup
 * host, and the remaining ids forward to static functions. The typed constructors fix ids 7 and 5,
 * and the generic one takes any id.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.SearchType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt;
import com.solvonix.nzb360.lidarr2.CustomViewDialogKt;
import com.solvonix.nzb360.lidarr2.FilterField;
import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.kizitonwose.calendar.core.OutDateStyle;
import com.uwetrottmann.tmdb2.entities.BaseKeyword;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.Locale;
import java.util.Map;

public final class ComposeLambda4 implements ZeroArgFunction {
    /**
     * Fixed at construction and read on every invoke; values outside 0 to 9 all take the default
     * branch.
     */
    public final byte $r8$classId;
    /**
     * The slots are typed Object because their meaning depends on the id, and for ids 5 and 7 the
     * field names do not follow the order in which arguments are passed.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Typed constructor for id 7: the SearchType goes into third and the ZeroArgFunction into
     * second, which is how case 7 reads them back before passing them as second and third
     * arguments.
     */
    public ComposeLambda4(Function2 first, SearchType third, ZeroArgFunction second, MutableState fourth, MutableIntState fifth) {
        this.$r8$classId = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Id 0 reads the content from second and the properties from third, so a
            // generic-constructor caller must pass them as obj2 and obj3; the branch returns Unit
            // after configuring the host.
            case 0:
                ((PopupLayoutHost) this.first).setContent((ZeroArgFunction) this.second, (WindowDialogProperties) this.third, (LayoutDirection) this.fourth, (DensityScope) this.fifth);
                return Unit.INSTANCE;
            // Id 1 reads YearMonths from first, second and fourth, a DayOfWeek from third and an
            // OutDateStyle from fifth, and passes null as the final constructor argument.
            case 1:
                YearMonth value = (YearMonth) this.first;
                YearMonth end = (YearMonth) this.second;
                DayOfWeek value2 = (DayOfWeek) this.third;
                YearMonth visible = (YearMonth) this.fourth;
                OutDateStyle style = (OutDateStyle) this.fifth;
                return new CalendarScrollState(value, end, value2, visible, style, null);
            case 2:
                return ConfigCardBottomSheetKt.configCardBottomSheetAction$lambda$5((CoroutineScope2) this.first, (DashboardCard) this.second, (Function1) this.third, (androidx.compose.material3.a0) this.fourth, (MutableState) this.fifth);
            case 3:
                // Ids 3 and 4 share one slot layout but call same-named functions in two different
                // packages, each with its own FilterField type.
                return CustomViewDialogKt.selectFilterField$lambda$2((FilterField) this.first, (Map) this.second, (Map) this.third, (Function1) this.fourth, (MutableState) this.fifth);
            case 4:
                return com.solvonix.nzb360.sonarr2.CustomViewDialogKt.selectFilterField$lambda$2((com.solvonix.nzb360.sonarr2.FilterField) this.first, (Map) this.second, (Map) this.third, (Function1) this.fourth, (MutableState) this.fifth);
            case 5:
                // Id 5 passes the slots in first, third, fourth, second, fifth order, matching the
                // typed constructor below that stores the Map.Entry in third and the
                // ZeroArgFunction in second.
                return Dashboard2SearchBarKt.genericGenreSearchItemClicked$lambda$37$lambda$36((Function2) this.first, (Map.Entry) this.third, (SearchType) this.fourth, (ZeroArgFunction) this.second, (MutableIntState) this.fifth);
            case 6:
                return Dashboard2SearchBarKt.toggleKeywordChip$lambda$38((BaseKeyword) this.first, (Function1) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth);
            case 7:
                return Dashboard2SearchBarKt.searchTypeItemClicked((Function2) this.first, (SearchType) this.third, (ZeroArgFunction) this.second, (MutableState) this.fourth, (MutableIntState) this.fifth);
            // Id 8 expects boxed Longs in first and second and passes a fixed 0 as the fourth
            // constructor argument.
            case 8:
                Long selectedDate = (Long) this.first;
                Long displayedMonth = (Long) this.second;
                YearRange yearRange = (YearRange) this.third;
                SelectableDates selectableDates = (SelectableDates) this.fourth;
                Locale locale = (Locale) this.fifth;
                return new DatePickerStateHolder(selectedDate, displayedMonth, yearRange, 0, selectableDates, locale);
            case 9:
                return NavDrawerLayoutEditorViewKt.addNewSection$lambda$41((SnapshotStateList) this.first, (CoroutineScope2) this.second, (MutableState) this.third, (Context) this.fourth, (androidx.compose.foundation.lazy.b) this.fifth);
            // Any id other than 0 to 9 lands here instead of failing, so a mistyped id calls
            // fetchFavicon$lambda$26 and then fails only if the slot types do not match.
            default:
                return SettingsAddWebViewKt.fetchFavicon$lambda$26((Function2) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth);
        }
    }

    /**
     * Typed constructor for id 5; parameter order mirrors the argument order used by case 5.
     */
    public ComposeLambda4(Function2 first, Map.Entry third, SearchType fourth, ZeroArgFunction second, MutableIntState fifth) {
        this.$r8$classId = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Generic constructor: slots are filled first through fifth in parameter order and the caller
     * supplies the id, so the caller must use the layout that the matching case reads.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$r8$classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
