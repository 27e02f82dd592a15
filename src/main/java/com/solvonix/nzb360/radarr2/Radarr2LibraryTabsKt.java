/*
 * Converts Radarr library tabs to and from JSON and builds the menu for adding tabs.
 * writeTabToJson and readTabFromJson turn a tab's default sort, sort direction and filter choices
 * into enum names and back, and public wrappers expose these and the other private helpers to
 * lambda classes. radarrAddTabMenu builds the menu options, and each option sends an AddTab or
 * ShowCreateViewDialog event to the onAdd callback. visibleTabsOf narrows the saved tabs using the
 * filter ids of the popular custom views.
 */
package com.solvonix.nzb360.radarr2;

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

import unnamed.CustomViewAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.RectFactory;
import unnamed.TabStoreLambda;
import unnamed.CollectionUtils;
import unnamed.WatchedEnumLookup;
import unnamed.EnumLookup;
import unnamed.Intrinsics;
import unnamed.ChannelAction;

public final class Radarr2LibraryTabsKt {
    private static final String PREF = "radarr_library_tabs";
    /**
     * Single shared store for every Radarr tab, created with the "radarr_library_tabs" name and
     * two lambda objects.
     */
    private static final ArrLibraryTabStore<LibraryTab> LibraryTabStore = new ArrLibraryTabStore<>(PREF,
            new TabStoreLambda((byte) 4), new TabStoreLambda((byte) 5));
    /**
     * Shared styling for Radarr tab bars: the Radarr colour, the "Radarr" and "All movies"
     * strings, the movie icon, and a null last argument.
     */
    private static final ArrLibraryTabStyle RadarrLibraryTabStyle = new ArrLibraryTabStyle(NColor.Companion.getRadarrColor_0d7_KjU(),
            "Radarr", "All movies", RectFactory.getViewMovieIcon(), null);

    /**
     * Writes each enum default only when it is non-null, so a missing key means no default, while
     * "asc" is always written. Enum values are stored by name(), so MONITORED_ONLY is written as
     * "MONITORED_ONLY". Any exception from put is rethrown unchecked through sneakyThrow.
     */
    private static final Unit writeTabToJson(JSONObject dst, LibraryTab tab) {
        try {
            SortOption defaultSort = tab.getDefaultSort();
            if (defaultSort != null) {
                dst.put("sort", defaultSort.name());
            }
            dst.put("asc", tab.getDefaultSortAscending());
            MonitoredFilterOption defaultMonitoredFilter = tab.getDefaultMonitoredFilter();
            if (defaultMonitoredFilter != null) {
                dst.put("monitored", defaultMonitoredFilter.name());
            }
            MissingFilterOption defaultMissingFilter = tab.getDefaultMissingFilter();
            if (defaultMissingFilter != null) {
                dst.put("missing", defaultMissingFilter.name());
            }
            WatchedFilterOption defaultWatchedFilter = tab.getDefaultWatchedFilter();
            if (defaultWatchedFilter != null) {
                dst.put("watched", defaultWatchedFilter.name());
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rebuilds a tab from the shared base fields (id, type, custom filter id and custom name) plus
     * the stored defaults. "asc" falls back to true when it is absent, and each enum is read
     * through optEnum with its own lookup object.
     */
    private static final LibraryTab readTabFromJson(JSONObject src, ArrLibraryTabBase base) {
        return new LibraryTab(base.getId(), base.getType(), base.getCustomFilterId(),
                (SortOption) ArrLibraryTabsKt.optEnum(src, "sort", new EnumLookup((byte) 27)),
                src.optBoolean("asc", true),
                (MonitoredFilterOption) ArrLibraryTabsKt.optEnum(src, "monitored", new EnumLookup((byte) 28)),
                (MissingFilterOption) ArrLibraryTabsKt.optEnum(src, "missing", new EnumLookup((byte) 29)),
                (WatchedFilterOption) ArrLibraryTabsKt.optEnum(src, "watched", new WatchedEnumLookup((byte) 0)),
                base.getCustomName());
    }

    /**
     * Linear scan that compares s with each constant's name() and returns the first match, or null
     * when no name matches.
     */
    private static final SortOption parseSortOption(String s) {
        Iterator iterator = SortOption.getEntries().iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (Intrinsics.areEqual(((SortOption) o).name(), s)) {
                return (SortOption) o;
            }
        }
        return null;
    }

    /**
     * Uses the same exact-name scan: "MONITORED_ONLY" returns MONITORED_ONLY, while the label
     * "Monitored Only" returns null.
     */
    private static final MonitoredFilterOption parseMonitoredFilter(String s) {
        Iterator iterator = MonitoredFilterOption.getEntries().iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (Intrinsics.areEqual(((MonitoredFilterOption) o).name(), s)) {
                return (MonitoredFilterOption) o;
            }
        }
        return null;
    }

    /**
     * Same scan over MissingFilterOption: "UPCOMING" matches, but the label text "Upcoming" yields
     * null.
     */
    private static final MissingFilterOption parseMissingFilter(String s) {
        Iterator iterator = MissingFilterOption.getEntries().iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (Intrinsics.areEqual(((MissingFilterOption) o).name(), s)) {
                return (MissingFilterOption) o;
            }
        }
        return null;
    }

    /**
     * Delegates to the companion's fromPersistedName instead of scanning names like the other
     * parsers.
     */
    private static final WatchedFilterOption parseWatchedFilter(String s) {
        return WatchedFilterOption.Companion.fromPersistedName(s);
    }

    // Entry points for the lambda classes created for this file.
    public static MonitoredFilterOption monitoredFilterOf(String s) {
        return parseMonitoredFilter(s);
    }

    public static SortOption sortOptionOf(String s) {
        return parseSortOption(s);
    }

    public static Unit onAddAllTab(Function1 onAdd) {
        return addAllTab(onAdd);
    }

    public static Unit writeTab(JSONObject dst, LibraryTab tab) {
        return writeTabToJson(dst, tab);
    }

    public static MissingFilterOption missingFilterOf(String s) {
        return parseMissingFilter(s);
    }

    public static WatchedFilterOption watchedFilterOf(String s) {
        return parseWatchedFilter(s);
    }

    public static LibraryTab readTab(JSONObject src, ArrLibraryTabBase base) {
        return readTabFromJson(src, base);
    }

    public static final ArrLibraryTabStore<LibraryTab> getLibraryTabStore() {
        return LibraryTabStore;
    }

    public static final ArrLibraryTabStyle getRadarrLibraryTabStyle() {
        return RadarrLibraryTabStyle;
    }

    public static Unit onAddCustomTab(Function1 onAdd, CustomView view) {
        return addCustomTab(onAdd, view);
    }

    public static Unit onAddMissingTab(Function1 onAdd, MissingFilterOption option) {
        return addMissingTab(onAdd, option);
    }

    public static Unit onShowCreateViewDialog(Function1 onAdd) {
        return showCreateViewDialog(onAdd);
    }

    /**
     * Assembles the menu in four parts: an all-movies action, one option per MissingFilterOption
     * in declaration order shown by its label, one option per preset shown by its filter label,
     * and a create-view action. Both option lists are pre-sized from their source collections.
     */
    public static final ArrAddTabMenu radarrAddTabMenu(List<CustomView> presets, Function1 onAdd) {
        ChannelAction onAll = new ChannelAction(onAdd, (byte) 12);
        Iterable entries = MissingFilterOption.getEntries();
        ArrayList<ArrAddTabOption> missingOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (MissingFilterOption option : (Iterable<MissingFilterOption>) entries) {
            // Each lambda captures its own option, so choosing "Upcoming" sends AddTab(MISSING, 0,
            // UPCOMING).
            missingOptions.add(new ArrAddTabOption(option.getLabel(), () -> addMissingTab(onAdd, option)));
        }
        ArrayList<ArrAddTabOption> customOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(presets, 10));
        for (CustomView view : presets) {
            // Custom options are labelled from the view's filter, and choosing one adds a tab tied
            // to that filter.
            customOptions.add(new ArrAddTabOption(view.getFilter().getLabel(), new CustomViewAction(onAdd, view, (byte) 1)));
        }
        ChannelAction onCreateView = new ChannelAction(onAdd, (byte) 13);
        return new ArrAddTabMenu(onAll, missingOptions, customOptions, onCreateView);
    }

    private static final Unit addAllTab(Function1 onAdd) {
        // The all-movies tab carries a zero filter id and no missing option.
        onAdd.invoke(new Contract.Event.AddTab(ArrLibraryTabType.ALL, 0, null));
        return Unit.INSTANCE;
    }

    private static final Unit addMissingTab(Function1 onAdd, MissingFilterOption option) {
        // Missing tabs carry the chosen option together with a zero filter id.
        onAdd.invoke(new Contract.Event.AddTab(ArrLibraryTabType.MISSING, 0, option));
        return Unit.INSTANCE;
    }

    private static final Unit addCustomTab(Function1 onAdd, CustomView view) {
        // Custom tabs carry the filter id and a null option, so a view whose filter id is 7 sends
        // AddTab(CUSTOM, 7, null).
        onAdd.invoke(new Contract.Event.AddTab(ArrLibraryTabType.CUSTOM, view.getFilter().getId(), null));
        return Unit.INSTANCE;
    }

    private static final Unit showCreateViewDialog(Function1 onAdd) {
        onAdd.invoke(Contract.Event.ShowCreateViewDialog.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Collects the popular views' filter ids into a set, where duplicates collapse, and hands
     * filtering to visibleLibraryTabs. An empty popular list gives an empty id set.
     */
    public static final List<LibraryTab> visibleTabsOf(List<LibraryTab> tabs, List<CustomView> popular) {
        HashSet<Integer> ids = new HashSet<>();
        Iterator<CustomView> iterator = popular.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getFilter().getId());
        }
        return ArrLibraryTabsKt.visibleLibraryTabs(tabs, ids);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets checked exceptions escape without being declared or
        // wrapped. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)", and the method never actually returns.
        throw (T) thrown;
    }
}
