/*
 * Holds the fixed composable content pieces for the dashboard settings screen: each static field
 * wraps one static method in a ComposableLambdaImpl, and getters expose those wrappers. The
 * settings-screen piece keeps the editable tab list in remembered state seeded from
 * Dashboard2SettingsKt.savedTabs(). It hands that list to SettingsScreen together with a callback,
 * which writes the new list into the state and then persists it with saveTabs. The other pieces
 * draw fixed labels ("Tab Name", "Add Tab", "Add Card") or the delete icon with a fixed text.
 * Dashboard2Settings passes the settings-screen wrapper to setContent.
 */
package com.solvonix.nzb360.dashboard2.Screens.Settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.IconComponents;
import unnamed.TextComposable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleValue;

public final class ComposableSingletons$Dashboard2SettingsKt {

    /**
     * The lambda fields are static, so each wrapper is built once when the class initialises and
     * every caller going through this instance gets the same object.
     */
    public static final ComposableSingletons$Dashboard2SettingsKt INSTANCE = new ComposableSingletons$Dashboard2SettingsKt();

    /**
     * Each wrapper pairs a numeric key with a method reference, and Compose calls the referenced
     * method with the composer and change flags whenever this content is composed.
     */
    private static Function2 tabNameTextLambda =
            new ComposableLambdaImpl(1833490866, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::tabNameTextContent);

    private static Function2 settingsScreenLambda =
            new ComposableLambdaImpl(853377791, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::settingsScreenContent);

    private static Function3 addCardButtonLambda =
            new ComposableLambdaImpl(-1517723188, false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::addCardButtonContent);

    /**
     * Wraps deleteCardIconContent, which draws the delete icon with the text "Delete Card".
     */
    private static Function2 deleteCardDialogLambda =
            new ComposableLambdaImpl(1770186044, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::deleteCardIconContent);

    private static Function3 addTabButtonLambda =
            new ComposableLambdaImpl(779364901, false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::addTabButtonContent);

    private static Function2 deleteTabDialogLambda =
            new ComposableLambdaImpl(-1811406416, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$Dashboard2SettingsKt::deleteTabIconContent);

    public static Unit tabNameTextContent(Composer composer, int i) {
        return lambda_1833490866$lambda$0(composer, i);
    }

    public static Unit settingsScreenContent(Composer composer, int i) {
        return lambda_853377791$lambda$0(composer, i);
    }

    /**
     * Replaces the whole tab list held in state and saves it; a null list throws before anything is stored.
     */
    public static Unit updateTabs(MutableState state, List list) {
        return lambda_853377791$lambda$0$3$0(state, list);
    }

    public static Unit deleteTabIconContent(Composer composer, int i) {
        return lambda__1811406416$lambda$0(composer, i);
    }

    public static Unit addCardButtonContent(RowScope scope, Composer composer, int i) {
        return lambda__1517723188$lambda$0(scope, composer, i);
    }

    public static Unit deleteCardIconContent(Composer composer, int i) {
        return deleteCardDialogContent(composer, i);
    }

    public static Unit addTabButtonContent(RowScope scope, Composer composer, int i) {
        return lambda_779364901$lambda$0(scope, composer, i);
    }

    private static final Unit deleteCardDialogContent(Composer composer, int i) {
        // The body runs when the low two flag bits are anything other than 2 or when the composer
        // is not skipping; otherwise skipToGroupEnd keeps the earlier output. Each two-argument
        // body below repeats this test.
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            ImageVector icon = unnamed.DeleteIcons.deleteIcon();
            // Draws the delete vector tinted with the accent colour; the trailing integers are
            // flag arguments passed straight to the icon helper.
            IconComponents.icon("Delete Card", NColor.Companion.getReadarrColorAccent_0d7_KjU(), icon, null, impl, 48, 4);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1833490866$lambda$0(Composer composer, int i) {
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            // Shows "Tab Name" with default values for every text parameter except the style,
            // which is a copy of the large title style given the green colour.
            TextComposable.text("Tab Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().getTitleLarge(), NColor.Companion.getNzb360GreenColor_0d7_KjU(), 0L, null,
                    null, 0L, null, 0, 0L, null, null, 16777214), impl, 6, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_779364901$lambda$0(RowScope scope, Composer composer, int i) {
        // Throws if the row scope is null; the scope is not used otherwise.
        scope.getClass();
        // Row-scoped bodies mask with 0x11 and compare against 16 instead of 3 and 2; the skip
        // decision is otherwise the same.
        boolean z = (i & 0x11) != 16;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            TextComposable.text("Add Tab", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                    262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_853377791$lambda$0(Composer composer, int i) {
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            // remembered state holding the editable tab list
            Object o = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // EMPTY marks the first composition; the state is created once from the saved layout,
            // and later recompositions reuse it, keeping user edits.
            if (o == empty) {
                // With structural equality, setting a list equal to the current one does not
                // invalidate readers, while a list with different contents does.
                o = SnapshotStateKt.mutableStateOf(Dashboard2SettingsKt.savedTabs(), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(o);
            }
            MutableState tabsState = (MutableState) o;
            // Reading the state value during composition subscribes this group, so a later
            // setValue from the callback recomposes it with the new list.
            List<DashboardTab> list = lambda_853377791$lambda$0$1(tabsState);
            Object o1 = impl.rememberedValue();
            // The callback is remembered once with no keys; this holds because tabsState is the
            // same remembered object on every recomposition, so the captured reference stays
            // current.
            if (o1 == empty) {
                o1 = (Function1<List, Unit>) tabs -> updateTabs(tabsState, tabs);
                impl.updateRememberedValue(o1);
            }
            // Every edit SettingsScreen reports through the callback comes back through
            // updateTabs.
            Dashboard2SettingsKt.SettingsScreen(list, (Function1) o1, impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final List<DashboardTab> lambda_853377791$lambda$0$1(MutableState state) {
        return (List) state.getValue();
    }

    private static final void lambda_853377791$lambda$0$2(MutableState state, List<DashboardTab> list) {
        state.setValue(list);
    }

    private static final Unit lambda_853377791$lambda$0$3$0(MutableState state, List list) {
        list.getClass();
        // The state is set before saving, so the screen already shows the new list if saveTabs
        // throws afterwards.
        lambda_853377791$lambda$0$2(state, list);
        Dashboard2SettingsKt.saveTabs(list);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1517723188$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z = (i & 0x11) != 16;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            TextComposable.text("Add Card", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0,
                    262142);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1811406416$lambda$0(Composer composer, int i) {
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            ImageVector icon = unnamed.DeleteIcons.deleteIcon();
            IconComponents.icon("Delete Tab", NColor.Companion.getReadarrColorAccent_0d7_KjU(), icon, null, impl, 48, 4);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static wrapper; the number in its name matches the wrapper's key,
     * and getLambda$853377791$app is the one Dashboard2Settings passes to setContent.
     */
    public final Function3 getLambda$_1517723188$app() {
        return addCardButtonLambda;
    }

    public final Function2 getLambda$_1811406416$app() {
        return deleteTabDialogLambda;
    }

    public final Function2 getLambda$1770186044$app() {
        return deleteCardDialogLambda;
    }

    public final Function2 getLambda$1833490866$app() {
        return tabNameTextLambda;
    }

    public final Function3 getLambda$779364901$app() {
        return addTabButtonLambda;
    }

    public final Function2 getLambda$853377791$app() {
        return settingsScreenLambda;
    }
}
