/*
 * Defines how Sonarr library tabs are stored, looked up and added. A shared ArrLibraryTabStore
 * under the key "sonarr_library_tabs" uses persistTabDefaults to write a tab's sort, ascending
 * flag and filter defaults to JSON, and parseTabFromJson to rebuild a LibraryTab from that JSON
 * plus the common base fields. The name lookups turn persisted enum names back into values and
 * return null when nothing matches. sonarrAddTabMenu builds the add-tab menu, whose entries send
 * AddTab or ShowCreateViewDialog events through the supplied callback.
 */
package com.solvonix.nzb360.sonarr2;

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

import org.json.JSONObject;

import unnamed.CollectionsUtil;
import unnamed.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Sonarr2LibraryTabsKt {
    /**
     * The two method references are the store's write and read steps, so a field added to one must
     * be added to the other under the same JSON key.
     */
    private static final ArrLibraryTabStore<LibraryTab> LibraryTabStore = new ArrLibraryTabStore<>("sonarr_library_tabs", (Function2<JSONObject, LibraryTab, Unit>) Sonarr2LibraryTabsKt::persistTabDefaults, (Function2<JSONObject, ArrLibraryTabBase, LibraryTab>) Sonarr2LibraryTabsKt::parseTabFromJson);
    /**
     * Shared tab style: the Sonarr colour, the strings "Sonarr" and "All series", the rounded TV
     * icon and a null final argument.
     */
    private static final ArrLibraryTabStyle SonarrLibraryTabStyle = new ArrLibraryTabStyle(NColor.Companion.getSonarrColor_0d7_KjU(), "Sonarr", "All series", androidx.compose.material.icons.rounded.TvKt.getTv(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null);

    // Writes the tab's default sort and filters into its persisted JSON object.
    private static final Unit persistTabDefaults(JSONObject json, LibraryTab tab) {
        try {
            SortOption defaultSort = tab.getDefaultSort();
            if (defaultSort != null) {
                // Enum values are stored by name(), so renaming a SortOption constant means
                // findSortOption no longer matches the saved string and returns null.
                json.put("sort", defaultSort.name());
            }
            // The ascending flag is written even when there is no sort, and on read a missing
            // "asc" key defaults to true.
            json.put("asc", tab.getDefaultSortAscending());
            // Null defaults are skipped, so their keys are not written.
            MonitoredFilterOption defaultMonitoredFilter = tab.getDefaultMonitoredFilter();
            if (defaultMonitoredFilter != null) {
                json.put("monitored", defaultMonitoredFilter.name());
            }
            WatchedFilterOption defaultWatchedFilter = tab.getDefaultWatchedFilter();
            if (defaultWatchedFilter != null) {
                json.put("watched", defaultWatchedFilter.name());
            }
            MissingScope defaultMissingScope = tab.getDefaultMissingScope();
            if (defaultMissingScope != null) {
                json.put("missingScope", defaultMissingScope.name());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // JSONObject.put declares JSONException, and sneakyThrow rethrows it unchanged as an
            // unchecked throw; its return type only satisfies this throw statement.
            throw sneakyThrow(throwable);
        }
    }

    private static final LibraryTab parseTabFromJson(JSONObject json, ArrLibraryTabBase base) {
        // Id, type, custom filter id and custom name come from the shared base, while sort and the
        // three filters come from this tab's JSON through the name lookups.
        return new LibraryTab(base.getId(), base.getType(), base.getCustomFilterId(), ArrLibraryTabsKt.optEnum(json, "sort", Sonarr2LibraryTabsKt::findSortOption), json.optBoolean("asc", true), ArrLibraryTabsKt.optEnum(json, "monitored", Sonarr2LibraryTabsKt::findMonitoredFilter), ArrLibraryTabsKt.optEnum(json, "watched", Sonarr2LibraryTabsKt::findWatchedFilter), ArrLibraryTabsKt.optEnum(json, "missingScope", Sonarr2LibraryTabsKt::findMissingScope), base.getCustomName());
    }

    private static final SortOption findSortOption(String name) {
        Object entry;
        // Linear scan comparing each entry's name() with the string: a matching name returns that
        // constant, while an unknown or null name leaves entry null after the loop.
        Iterator it = SortOption.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (Intrinsics.areEqual(((SortOption) entry).name(), name)) {
                break;
            }
        }
        return (SortOption) entry;
    }

    private static final MonitoredFilterOption findMonitoredFilter(String name) {
        Object entry;
        // Same name-matching scan as findSortOption, here over MonitoredFilterOption entries.
        Iterator it = MonitoredFilterOption.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (Intrinsics.areEqual(((MonitoredFilterOption) entry).name(), name)) {
                break;
            }
        }
        return (MonitoredFilterOption) entry;
    }

    private static final WatchedFilterOption findWatchedFilter(String name) {
        // Unlike the other lookups, watched filters are resolved through the enum's own
        // fromPersistedName.
        return WatchedFilterOption.Companion.fromPersistedName(name);
    }

    private static final MissingScope findMissingScope(String name) {
        Object entry;
        // Same scan again for MissingScope, where no match gives null.
        Iterator it = MissingScope.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = it.next();
            if (Intrinsics.areEqual(((MissingScope) entry).name(), name)) {
                break;
            }
        }
        return (MissingScope) entry;
    }

    /**
     * This and the other public one-line methods below only delegate to the private helper with
     * the same role.
     */
    public static Unit writeLibraryTab(JSONObject json, LibraryTab tab) {
        return persistTabDefaults(json, tab);
    }

    public static LibraryTab readLibraryTab(JSONObject json, ArrLibraryTabBase base) {
        return parseTabFromJson(json, base);
    }

    public static Unit onShowCreateViewClick(Function1 onEvent) {
        return addShowCreateViewAction(onEvent);
    }

    public static Unit onAddCustomTabClick(Function1 onEvent, CustomView customView) {
        return addCustomTabAction(onEvent, customView);
    }

    public static SortOption sortOptionByName(String name) {
        return findSortOption(name);
    }

    public static Unit onAddMissingTabClick(Function1 onEvent, MissingScope scope) {
        return addMissingTabAction(onEvent, scope);
    }

    public static WatchedFilterOption watchedFilterByName(String name) {
        return findWatchedFilter(name);
    }

    public static final ArrLibraryTabStore<LibraryTab> getLibraryTabStore() {
        return LibraryTabStore;
    }

    public static final ArrLibraryTabStyle getSonarrLibraryTabStyle() {
        return SonarrLibraryTabStyle;
    }

    public static MonitoredFilterOption monitoredFilterByName(String name) {
        return findMonitoredFilter(name);
    }

    public static Unit onAddAllTabClick(Function1 onEvent) {
        return addAllTabAction(onEvent);
    }

    public static MissingScope missingScopeByName(String name) {
        return findMissingScope(name);
    }

    public static final ArrAddTabMenu sonarrAddTabMenu(List<CustomView> customViews, Function1 onEvent) {
        // Every menu action is a lambda capturing onEvent, so an event is sent only when that
        // option is chosen, not while the menu is built.
        Function0<Unit> allTabAction = () -> addAllTabAction(onEvent);
        Iterable entries = MissingScope.getEntries();
        // Options are filled in entry order, so the MissingScope declaration order decides their
        // order in the menu.
        ArrayList<ArrAddTabOption> missingOptions = new ArrayList(CollectionsUtil.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            MissingScope missingScope = (MissingScope) it.next();
            // Each iteration captures its own missingScope, so every option sends its own scope.
            missingOptions.add(new ArrAddTabOption(missingScope.getTabLabel(), () -> addMissingTabAction(onEvent, missingScope)));
        }
        ArrayList<ArrAddTabOption> customOptions = new ArrayList(CollectionsUtil.collectionSizeOrDefault(customViews, 10));
        Iterator it2 = customViews.iterator();
        while (it2.hasNext()) {
            CustomView customView = (CustomView) it2.next();
            // Custom options are labelled by their filter's label, and choosing one adds a tab
            // keyed by that filter's id.
            customOptions.add(new ArrAddTabOption(customView.getFilter().getLabel(), () -> addCustomTabAction(onEvent, customView)));
        }
        // Arguments in order: the all-series action, the missing-scope options, the custom-view
        // options, then the create-view action.
        return new ArrAddTabMenu(allTabAction, missingOptions, customOptions, () -> addShowCreateViewAction(onEvent));
    }

    private static final Unit addAllTabAction(Function1 onEvent) {
        // The all tab sends id 0 and no scope; missing tabs also send 0 but with their scope, and
        // custom tabs send the filter id and null.
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.ALL, 0, null));
        return Unit.INSTANCE;
    }

    private static final Unit addMissingTabAction(Function1 onEvent, MissingScope scope) {
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.MISSING, 0, scope));
        return Unit.INSTANCE;
    }

    private static final Unit addCustomTabAction(Function1 onEvent, CustomView customView) {
        onEvent.invoke(new Contract.Event.AddTab(ArrLibraryTabType.CUSTOM, customView.getFilter().getId(), null));
        return Unit.INSTANCE;
    }

    private static final Unit addShowCreateViewAction(Function1 onEvent) {
        // Opens the create-view dialog instead of adding a tab.
        onEvent.invoke(Contract.Event.ShowCreateViewDialog.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final List<LibraryTab> visibleTabsOf(List<LibraryTab> list, List<CustomView> customViews) {
        // Collects the filter ids of the existing custom views into a set, where duplicates
        // collapse and an empty list gives an empty set; the tabs and this set go to
        // visibleLibraryTabs, whose result is returned as is.
        HashSet filterIds = new HashSet();
        Iterator<CustomView> it = customViews.iterator();
        while (it.hasNext()) {
            filterIds.add(Integer.valueOf(it.next().getFilter().getId()));
        }
        return ArrLibraryTabsKt.visibleLibraryTabs(list, filterIds);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as is and the method never returns normally.
        throw (T) thrown;
    }

    /** The store's write step under the name the merged lambda class PropertyMerger (kinds 14/15, now kept aside) calls. */
    public static Unit applyLibraryTab(JSONObject json, LibraryTab tab) {
        return persistTabDefaults(json, tab);
    }

    /** The store's read step under the name the merged lambda class PropertyMerger (kinds 14/15, now kept aside) calls. */
    public static LibraryTab applyArrLibraryTab(JSONObject json, ArrLibraryTabBase base) {
        return parseTabFromJson(json, base);
    }
}
