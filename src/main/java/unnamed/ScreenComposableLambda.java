/*
 * Bundles one of thirty composable calls into a single two-argument function object: each
 * constructor stores up to three captured objects and an int, and classId picks the branch invoke
 * runs. invoke takes the Composer as its first argument, casts the stored objects to the types the
 * chosen callee needs and forwards them with the stored int. The nineteen branches that also read
 * the second argument as an Integer return their callee's result; the other eleven ignore it,
 * build their own flags and return Unit. Which field a value lands in depends on the constructor,
 * so each classId must be built with a matching field order.
 */
package unnamed;

import com.solvonix.nzb360.BackupRestoreNewViewKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2SettingsKt;
import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.lidarr2.AlbumSearchState;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2QueueComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.unraid.api.NetworkMetric;
import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Selects the invoke branch; five constructors fix it and the other four take it as their last
     * argument.
     */
    public final byte classId;
    public final Object first;
    public final Object second;
    /**
     * Stored int forwarded to the callee either as-is, as a plain argument, or, in most Unit
     * branches, OR-ed with 1 and passed through updateChangedFlags.
     */
    public final int changed;
    public final Object third;

    /**
     * Fixes classId 15: the scope goes to first, obj and obj2 to second and third, and i to
     * changed, all passed raw to the item-host call.
     */
    public ScreenComposableLambda(ItemHostScope itemHostScope, Object obj, int i, Object obj2, int i2) {
        this.classId = 15;
        this.first = itemHostScope;
        this.second = obj;
        this.changed = i;
        this.third = obj2;
    }

    /**
     * Places the list in third and obj2 in second, the reverse of the parameter order.
     */
    public ScreenComposableLambda(Object obj, List list, Object obj2, int i, byte b) {
        this.classId = b;
        this.first = obj;
        this.third = list;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Stores the three objects in first, second and third in parameter order.
     */
    public ScreenComposableLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.classId = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Puts the Function1 in first and obj in second, so branches that read a callback from first,
     * such as 7, 14 or 19, can be built here.
     */
    public ScreenComposableLambda(Object obj, Object obj2, Function1 function1, int i, byte b) {
        this.classId = b;
        this.second = obj;
        this.first = function1;
        this.third = obj2;
        this.changed = i;
    }

    /**
     * Same layout as the constructor above, with third typed as a ZeroArgFunction, the shape
     * branches 10 and 11 read.
     */
    public ScreenComposableLambda(Object obj, Function1 function1, ZeroArgFunction zeroArgFunction, int i, byte b) {
        this.classId = b;
        this.second = obj;
        this.first = function1;
        this.third = zeroArgFunction;
        this.changed = i;
    }

    /**
     * Fixes classId 9 for the search-results branch: the results list in third, the two callbacks
     * in first and second.
     */
    public ScreenComposableLambda(List list, Function1 function1, Function1 function12, int i) {
        this.classId = 9;
        this.third = list;
        this.first = function1;
        this.second = function12;
        this.changed = i;
    }

    /**
     * Fixes classId 28: values list in third, metric in second, callback in first.
     */
    public ScreenComposableLambda(List list, NetworkMetric networkMetric, Function1 function1, int i) {
        this.classId = 28;
        this.third = list;
        this.second = networkMetric;
        this.first = function1;
        this.changed = i;
    }

    /**
     * Fixes classId 12; i becomes changed, which branch 12 passes as a plain argument rather than
     * as flags.
     */
    public ScreenComposableLambda(Modifier modifier, int i, Function1 function1, SelectorColors selectorColors, int i2) {
        this.classId = 12;
        this.second = modifier;
        this.changed = i;
        this.first = function1;
        this.third = selectorColors;
    }

    /**
     * Fixes classId 16: obj in first, i in changed, the scope in second and the content in third.
     */
    public ScreenComposableLambda(Object obj, int i, KeyedContentScope keyedContentScope, androidx.compose.runtime.internal.a aVar, int i2) {
        this.classId = 16;
        this.first = obj;
        this.changed = i;
        this.second = keyedContentScope;
        this.third = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.classId;
        int changed = this.changed;
        // Unit.INSTANCE is what the eleven branches that call their target only for its effect
        // return.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Each branch casts the locals to fixed types, so a classId paired with the wrong stored
        // objects fails with a ClassCastException.
        switch (classId) {
            case 0: {
                Function1 onSelect = (Function1) first;
                androidx.compose.foundation.j foundationState = (androidx.compose.foundation.j) second;
                List items = (List) third;
                Composer composer = (Composer) obj;
                // Unboxing obj2 throws a NullPointerException when it is null; every
                // result-returning branch unboxes it the same way.
                int intValue = (Integer) obj2;
                return AddNewCardBottomSheetKt.cardTypeListContent(onSelect, foundationState, items, changed, composer, intValue);
            }
            case 1: {
                HostState hostState = (HostState) first;
                HostOptions hostOptions = (HostOptions) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) obj;
                // Sets bit 0 before updateChangedFlags: a stored 4 is passed in as 5, and a stored
                // 5 stays 5. Branches 5, 8, 13, 17, 25 and 26 follow the same rule.
                ContentHosts.host(hostState, hostOptions, content, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                ArrActivityQueueBottomSheetFragment.ArrType type = (ArrActivityQueueBottomSheetFragment.ArrType) second;
                ArrEditPathBottomSheetViewModel viewModel = (ArrEditPathBottomSheetViewModel) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // first is forwarded without a cast, leaving its type to the callee.
                return ArrEditPathBottomSheetFragmentKt.editPathSheetContent(first, type, viewModel, changed, composer, intValue);
            }
            case 3: {
                NavIcon icon = (NavIcon) first;
                NavIcon selectedIcon = (NavIcon) second;
                ZeroArgFunction onClick = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The two icons from first and second precede the click action, all in the generic
                // constructor's order.
                return ArrNavBarKt.navBarButtonContent(icon, selectedIcon, onClick, changed, composer, intValue);
            }
            case 4: {
                ZeroArgFunction firstAction = (ZeroArgFunction) first;
                ZeroArgFunction secondAction = (ZeroArgFunction) second;
                ZeroArgFunction thirdAction = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // All three actions are ZeroArgFunctions, so this branch can be built with the
                // generic three-object constructor in parameter order.
                return BackupRestoreNewViewKt.backupRestoreActionsContent(firstAction, secondAction, thirdAction, changed, composer, intValue);
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                ContainerSpec containerSpec = (ContainerSpec) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) obj;
                ModifierContainers.container(modifier, containerSpec, content, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 6: {
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) first;
                Composer composer = (Composer) obj;
                // Here bit 0 is set after updateChangedFlags rather than before, so the flags
                // passed on always have bit 0 set whatever the helper returns.
                content.h(second, third, composer, RecomposeFlags.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 7: {
                // The callback comes from first and the pair from second, the layout the Function1
                // constructor produces.
                Pair pair = (Pair) second;
                DashboardCard card = (DashboardCard) third;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ConfigCardBottomSheetKt.configCardOptionContent(pair, card, onChange, changed, composer, intValue);
            }
            case 8: {
                ContainerScope containerScope = (ContainerScope) first;
                Modifier modifier = (Modifier) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) obj;
                // The scope from first leads the call, so the generic constructor's order matches
                // the argument order.
                ScopedContainers.scopedContainer(containerScope, modifier, content, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 9: {
                List results = (List) third;
                Function1 firstCallback = (Function1) first;
                Function1 secondCallback = (Function1) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both callbacks are Function1 values read from first and second, the layout the
                // classId 9 constructor fixes.
                return Dashboard2SearchBarKt.searchBarResultsContent(results, firstCallback, secondCallback, changed, composer, intValue);
            }
            case 10: {
                DashboardCard card = (DashboardCard) second;
                Function1 onChange = (Function1) first;
                ZeroArgFunction onClick = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Branches 10 and 11 differ only in reading a card or a tab from second and in
                // which row renderer they call.
                return Dashboard2SettingsKt.cardSettingsRowContent(card, onChange, onClick, changed, composer, intValue);
            }
            case 11: {
                DashboardTab tab = (DashboardTab) second;
                Function1 onChange = (Function1) first;
                ZeroArgFunction onClick = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Dashboard2SettingsKt.tabSettingsRowContent(tab, onChange, onClick, changed, composer, intValue);
            }
            case 12: {
                Modifier modifier = (Modifier) second;
                Function1 onSelect = (Function1) first;
                SelectorColors colors = (SelectorColors) third;
                Composer composer = (Composer) obj;
                // Flags come from the constant 7, not from changed; changed is passed as the
                // second argument of the call instead.
                int flags = RecomposeFlags.updateChangedFlags(7);
                androidx.compose.material3.m.f(modifier, changed, onSelect, colors, composer, flags);
                return unit;
            }
            case 13: {
                ActionState actionState = (ActionState) first;
                ActionStyle actionStyle = (ActionStyle) second;
                ZeroArgFunction onClick = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                StateActions.stateAction(actionState, actionStyle, onClick, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 14: {
                Request request = (Request) second;
                Set selection = (Set) third;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The request in second and the selection set in third come from obj and obj2 of
                // the Function1 constructor.
                return EditRequestBottomSheetKt.editRequestOptionsContent(request, selection, onChange, changed, composer, intValue);
            }
            case 15: {
                ItemHostScope itemHostScope = (ItemHostScope) first;
                Composer composer = (Composer) obj;
                int flags = RecomposeFlags.updateChangedFlags(1);
                // Flags are fixed at updateChangedFlags(1); second, changed and third go through
                // exactly as the item-host constructor stored them.
                ItemHosts.itemHost(itemHostScope, this.second, this.changed, this.third, composer, flags);
                return unit;
            }
            case 16: {
                KeyedContentScope keyedContentScope = (KeyedContentScope) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) obj;
                // Uses the fixed constant 3585 for flags; the key object from first and changed
                // lead the argument list.
                int flags = RecomposeFlags.updateChangedFlags(3585);
                KeyedContents.keyedContent(this.first, this.changed, keyedContentScope, content, composer, flags);
                return unit;
            }
            case 17: {
                ContentSlot contentSlot = (ContentSlot) first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) third;
                Composer composer = (Composer) obj;
                // The stored first object receives the render call, taking the untyped second
                // value and the content.
                contentSlot.render(second, content, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 18: {
                Lidarr2Album album = (Lidarr2Album) first;
                List firstList = (List) third;
                List secondList = (List) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The list from third is passed before the one from second, so argument order
                // differs from field order.
                return Lidarr2AlbumDetailComposablesKt.albumDetailContent(album, firstList, secondList, changed, composer, intValue);
            }
            case 19: {
                Lidarr2Artist artist = (Lidarr2Artist) second;
                List items = (List) third;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Lidarr2ArtistDetailViewKt.artistDetailContent(artist, items, onChange, changed, composer, intValue);
            }
            case 20: {
                ZeroArgFunction firstAction = (ZeroArgFunction) first;
                String text = (String) second;
                ZeroArgFunction secondAction = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The string sits in second between two actions, so the generic constructor keeps
                // the call's order.
                return Lidarr2DetailComposablesKt.detailHeaderContent(firstAction, text, secondAction, changed, composer, intValue);
            }
            case 21: {
                Lidarr2QueueItem item = (Lidarr2QueueItem) second;
                QueueItemAction itemAction = (QueueItemAction) third;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The queue item comes from second here but from first in branch 22, so the two
                // need different constructors.
                return Lidarr2QueueComposablesKt.queueItemContent(item, itemAction, onChange, changed, composer, intValue);
            }
            case 22: {
                Lidarr2QueueItem item = (Lidarr2QueueItem) first;
                ZeroArgFunction onClick = (ZeroArgFunction) second;
                QueueItemHandler itemHandler = (QueueItemHandler) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Lidarr2QueueComposablesKt.queueItemActionsContent(item, onClick, itemHandler, changed, composer, intValue);
            }
            case 23: {
                AlbumSearchState state = (AlbumSearchState) first;
                ZeroArgFunction firstAction = (ZeroArgFunction) second;
                ZeroArgFunction secondAction = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Lidarr2ViewKt.albumSearchContent(state, firstAction, secondAction, changed, composer, intValue);
            }
            case 24: {
                Lidarr2Artist artist = (Lidarr2Artist) first;
                String text = (String) second;
                ZeroArgFunction onClick = (ZeroArgFunction) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Lidarr2ViewKt.artistRowContent(artist, text, onClick, changed, composer, intValue);
            }
            case 25: {
                BindingSource bindingSource = (BindingSource) second;
                BindingTarget bindingTarget = (BindingTarget) third;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                // Source and target come from second and third while the callback in first is
                // passed last, so this branch is built with the Function1 constructor.
                StateBinders.bind(bindingSource, bindingTarget, onChange, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 26: {
                Modifier modifier = (Modifier) first;
                List data = (List) third;
                ChartConfig chartConfig = (ChartConfig) second;
                Composer composer = (Composer) obj;
                // Data comes from third and the config from second, but the call takes data before
                // config.
                ir.ehsannarmani.compose_charts.c.b(modifier, data, chartConfig, composer, RecomposeFlags.updateChangedFlags(changed | 1));
                return unit;
            }
            case 27: {
                String text = (String) first;
                ServerManager.Service service = (ServerManager.Service) second;
                // The stored third value is itself a two-argument function, passed through to the
                // row renderer.
                Function2 content = (Function2) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NavDrawerLayoutEditorViewKt.serviceRowContent(text, service, content, changed, composer, intValue);
            }
            case 28: {
                List values = (List) third;
                NetworkMetric metric = (NetworkMetric) second;
                Function1 onChange = (Function1) first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Field layout matches the classId 28 constructor, so values, metric and callback
                // reach the callee in that order.
                return NetworkCardKt.networkMetricContent(values, metric, onChange, changed, composer, intValue);
            }
            // Reached by classId 29 and by any byte outside 0 to 28, negative values included.
            default: {
                OnboardingPage page = (OnboardingPage) first;
                String firstText = (String) second;
                String secondText = (String) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both strings come from second and third and are forwarded in field order after
                // the page.
                return OnboardingScreenKt.onboardingPageContent(page, firstText, secondText, changed, composer, intValue);
            }
        }
    }
}
