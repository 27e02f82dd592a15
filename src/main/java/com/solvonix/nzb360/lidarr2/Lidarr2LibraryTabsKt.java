/*
 * Saves Lidarr library tabs to JSON, builds the add-tab menu, and filters which tabs are shown.
 * Each tab's optional sort, monitored, status and missing-scope defaults are written by constant
 * name, with the ascending flag always written. They are read back through the shared optEnum
 * helper into a new LibraryTab whose id, type, custom filter id and custom name come from the base
 * tab. The menu and event methods turn each user choice into a Contract event handed to the
 * caller's onEvent.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabMenu;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabOption;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabBase;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStore;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStyle;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import unnamed.BoundItemLambda;
import unnamed.BoundLambda;
import unnamed.BoundPairLambda;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PairLambda;
import unnamed.StringLambda;

/**
 * Lidarr library tabs on top of the shared arr library-tab framework ([ArrLibraryTabsKt]).
 *
 * Tabs are persisted through [ArrLibraryTabStore] under the "lidarr_library_tabs" key, with the
 * Lidarr-specific defaults (sort, monitored, status and missing scope) stored in each tab's JSON.
 */
public final class Lidarr2LibraryTabsKt {
    // Stored via the shared ArrLibraryTabStore; the Lidarr-typed LibraryTab fields are
    // written to and read from the tab's JSON object by the two codec lambdas.
    private static final ArrLibraryTabStore<LibraryTab> LibraryTabStore =
        new ArrLibraryTabStore<>(
            "lidarr_library_tabs",
            new PairLambda((byte) 16),
            new PairLambda((byte) 17)
        );

    /**
     * Returns the single store built at class load, so every caller reads and writes the same key
     * with the same codecs.
     */
    public static ArrLibraryTabStore<LibraryTab> getLibraryTabStore() {
        return LibraryTabStore;
    }

    /**
     * Null defaults are skipped rather than written, so an unset enum leaves its key absent, while
     * 'asc' is a primitive boolean and is always present. Enums are stored by name(), so renaming
     * a constant leaves older saved names unmatched by the lookups below.
     */
    private static Unit storeTabDefaults(JSONObject obj, LibraryTab tab) {
        try {
            SortOption defaultSort = tab.getDefaultSort();
            if (defaultSort != null) {
                obj.put("sort", defaultSort.name());
            }
            obj.put("asc", tab.getDefaultSortAscending());
            MonitoredFilterOption defaultMonitoredFilter = tab.getDefaultMonitoredFilter();
            if (defaultMonitoredFilter != null) {
                obj.put("monitored", defaultMonitoredFilter.name());
            }
            StatusFilterOption defaultStatusFilter = tab.getDefaultStatusFilter();
            if (defaultStatusFilter != null) {
                obj.put("status", defaultStatusFilter.name());
            }
            MissingScope defaultMissingScope = tab.getDefaultMissingScope();
            if (defaultMissingScope != null) {
                obj.put("missingScope", defaultMissingScope.name());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing 'asc' reads as true, meaning ascending. The identity fields and the custom name
     * come from base, not from obj, so this method only decodes the Lidarr defaults.
     */
    private static LibraryTab createTabFromJson(JSONObject obj, ArrLibraryTabBase base) {
        return new LibraryTab(
            base.getId(),
            base.getType(),
            base.getCustomFilterId(),
            (SortOption) ArrLibraryTabsKt.optEnum(obj, "sort", new StringLambda((byte) 24)),
            obj.optBoolean("asc", true),
            (MonitoredFilterOption) ArrLibraryTabsKt.optEnum(obj, "monitored", new StringLambda((byte) 25)),
            (StatusFilterOption) ArrLibraryTabsKt.optEnum(obj, "status", new StringLambda((byte) 26)),
            (MissingScope) ArrLibraryTabsKt.optEnum(obj, "missingScope", new StringLambda((byte) 27)),
            base.getCustomName()
        );
    }

    // Look up an enum constant by its exact name; null when none matches.
    private static SortOption sortOptionByName(String name) {
        // Linear, case-sensitive match on the constant name: 'DATE_ADDED' finds DATE_ADDED, but
        // 'date_added', the label 'Date Added' or a null name all return null.
        Iterable entries = SortOption.getEntries();
        for (Object element : entries) if (Intrinsics.areEqual(((SortOption) element).name(), name)) return (SortOption) element;
        return null;
    }

    /**
     * Same exact-name scan as above, over the three monitored filter constants.
     */
    private static MonitoredFilterOption monitoredOptionByName(String name) {
        Iterable entries = MonitoredFilterOption.getEntries();
        for (Object element : entries) if (Intrinsics.areEqual(((MonitoredFilterOption) element).name(), name)) return (MonitoredFilterOption) element;
        return null;
    }

    /**
     * Same scan over the status constants, so an unknown or null name gives null.
     */
    private static StatusFilterOption statusOptionByName(String name) {
        Iterable entries = StatusFilterOption.getEntries();
        for (Object element : entries) if (Intrinsics.areEqual(((StatusFilterOption) element).name(), name)) return (StatusFilterOption) element;
        return null;
    }

    /**
     * Same scan over the four missing scopes, for example 'CUTOFF_UNMET' returns CUTOFF_UNMET.
     */
    private static MissingScope missingScopeByName(String name) {
        Iterable entries = MissingScope.getEntries();
        for (Object element : entries) if (Intrinsics.areEqual(((MissingScope) element).name(), name)) return (MissingScope) element;
        return null;
    }

    // --- Entry points used by the codec and tab-menu lambda objects ---
    public static SortOption findSortOption(String name) { return sortOptionByName(name); }
    public static MonitoredFilterOption findMonitoredFilterOption(String name) { return monitoredOptionByName(name); }
    public static StatusFilterOption findStatusFilterOption(String name) { return statusOptionByName(name); }
    public static MissingScope findMissingScope(String name) { return missingScopeByName(name); }
    /**
     * This codec pair only passes through, so createTabFromJson and storeTabDefaults must keep the
     * same keys as each other.
     */
    public static LibraryTab tabFromJson(JSONObject obj, ArrLibraryTabBase base) { return createTabFromJson(obj, base); }
    public static Unit tabToJson(JSONObject obj, LibraryTab tab) { return storeTabDefaults(obj, tab); }
    public static Unit onAddMissingTab(Function1 onEvent, MissingScope scope) { return addMissingScopeEvent(onEvent, scope); }
    public static Unit onAddAllTab(Function1 onEvent) { return addAllTabEvent(onEvent); }
    public static Unit onShowCreateViewDialog(Function1 onEvent) { return showCreateViewDialogEvent(onEvent); }
    public static Unit onAddCustomTab(Function1 onEvent, CustomView view) { return addCustomTabEvent(onEvent, view); }

    public static ArrLibraryTabStyle getLidarrLibraryTabStyle() {
        return LidarrLibraryTabStyle;
    }

    // Tab style: Lidarr accent color with the default title and subtitle.
    private static final ArrLibraryTabStyle LidarrLibraryTabStyle =
        new ArrLibraryTabStyle(NColor.Companion.getLidarrColorAccent_0d7_KjU(), "Lidarr", "All artists", androidx.compose.material.icons.rounded.LibraryMusicKt.getLibraryMusic(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null);

    // --- Events -> the concrete Lidarr2 Contract events ---
    public static ArrAddTabMenu lidarrAddTabMenu(List<CustomView> customViews, Function1 onEvent) {
        // ArrAddTabMenu receives four parts in order: this bound action, one option per missing
        // scope, one per custom view, and a second bound action built from onEvent.
        BoundLambda createCustomAction = new BoundLambda(onEvent, (byte) 1);
        Iterable scopeEntries = MissingScope.getEntries();
        ArrayList scopeOptions = new ArrayList(CollectionUtils.collectionSizeOrDefault(scopeEntries, 10));
        Iterator it = scopeEntries.iterator();
        while (it.hasNext()) {
            // Options follow enum order and use the tab label, so the menu reads Wanted, Missing,
            // Cutoff Unmet, Upcoming, and ALL appears as 'Wanted', not 'All'.
            MissingScope scope = (MissingScope) it.next();
            scopeOptions.add(new ArrAddTabOption(scope.getTabLabel(), new BoundPairLambda(onEvent, scope, (byte) 27)));
        }
        List missingScopes = scopeOptions;
        Iterable customViewItems = customViews;
        ArrayList viewOptions = new ArrayList(CollectionUtils.collectionSizeOrDefault(customViewItems, 10));
        Iterator it2 = customViewItems.iterator();
        while (it2.hasNext()) {
            // One option per custom view in list order, labelled with its filter's label, and an
            // empty customViews list gives no view options.
            CustomView customView = (CustomView) it2.next();
            viewOptions.add(new ArrAddTabOption(customView.getFilter().getLabel(), new BoundItemLambda(onEvent, customView, (byte) 1)));
        }
        List customViewOptions = viewOptions;
        BoundLambda showCreateViewDialogAction = new BoundLambda(onEvent, (byte) 2);
        return new ArrAddTabMenu(createCustomAction, missingScopes, customViewOptions, showCreateViewDialogAction);
    }

    /**
     * Non-custom tabs pass 0 as the second AddTab argument, whereas addCustomTabEvent passes the
     * filter id there.
     */
    private static Unit addMissingScopeEvent(Function1 onEvent, MissingScope scope) {
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.MISSING, 0, scope));
        return Unit.INSTANCE;
    }

    private static Unit addAllTabEvent(Function1 onEvent) {
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.ALL, 0, (MissingScope) null));
        return Unit.INSTANCE;
    }

    private static Unit addCustomTabEvent(Function1 onEvent, CustomView it) {
        // Only the filter id is kept on the tab, and visibleTabsOf later matches it against the
        // ids of the current custom views.
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.CUSTOM, it.getFilter().getId(), (MissingScope) null));
        return Unit.INSTANCE;
    }

    private static Unit showCreateViewDialogEvent(Function1 onEvent) {
        onEvent.invoke(Contract.Event.ShowCreateViewDialog.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Gathers the filter ids of the existing custom views into a set, which collapses duplicates,
     * and hands it to the shared visibleLibraryTabs. An empty customViews list passes an empty
     * set.
     */
    public static List<LibraryTab> visibleTabsOf(List<LibraryTab> tabs, List<CustomView> customViews) {
        Set visibleCustomIds = new HashSet();
        Iterator it = customViews.iterator();
        while (it.hasNext()) {
            CustomView customView = (CustomView) it.next();
            visibleCustomIds.add(customView.getFilter().getId());
        }
        return ArrLibraryTabsKt.visibleLibraryTabs(tabs, visibleCustomIds);
    }

    // Rethrows a checked exception (JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the original Throwable
        // propagates as it is. The RuntimeException return type only lets call sites write 'throw
        // sneakyThrow(thrown)'.
        throw (T) thrown;
    }
}
