/*
 * Stores eight callbacks in final fields assigned once by the constructor and returns each through
 * a plain getter, so an instance carries a fixed set of actions and cannot change after it is
 * built.
 */
package com.solvonix.nzb360.lidarr2.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bundle of track-row callbacks passed around as one value. Function1 fields take one argument and
 * Function0 fields take none. The constructor does no null checks, so each getter returns
 * exactly what was passed in.
 */
public final class AlbumTrackActions {
    public static final int $stable = 0;
    /**
     * Function1 and Function0 are used as raw types here, so the argument a Function1 field
     * receives is not type-checked at compile time.
     */
    private final Function1 onToggleExpanded;
    private final Function0 onSearch;
    private final Function0 onInteractiveSearch;
    private final Function1 onDeleteFile;
    private final Function0 onDeleteAllFiles;
    private final Function1 onRemoveFromQueue;
    private final Function1 onManualImport;
    private final Function1 onOpenDownloader;

    /**
     * Arguments are positional and several share a type: onSearch, onInteractiveSearch and
     * onDeleteAllFiles are all Function0, and the other five are all Function1. Swapping two of
     * the same type still compiles but wires the wrong action, so callers must keep this order.
     */
    public AlbumTrackActions(Function1 onToggleExpanded, Function0 onSearch, Function0 onInteractiveSearch, Function1 onDeleteFile, Function0 onDeleteAllFiles, Function1 onRemoveFromQueue, Function1 onManualImport, Function1 onOpenDownloader) {
        this.onToggleExpanded = onToggleExpanded;
        this.onSearch = onSearch;
        this.onInteractiveSearch = onInteractiveSearch;
        this.onDeleteFile = onDeleteFile;
        this.onDeleteAllFiles = onDeleteAllFiles;
        this.onRemoveFromQueue = onRemoveFromQueue;
        this.onManualImport = onManualImport;
        this.onOpenDownloader = onOpenDownloader;
    }

    public final Function0 getOnDeleteAllFiles() {
        return this.onDeleteAllFiles;
    }

    public final Function1 getOnDeleteFile() {
        return this.onDeleteFile;
    }

    public final Function0 getOnInteractiveSearch() {
        return this.onInteractiveSearch;
    }

    public final Function1 getOnManualImport() {
        return this.onManualImport;
    }

    public final Function1 getOnOpenDownloader() {
        return this.onOpenDownloader;
    }

    public final Function1 getOnRemoveFromQueue() {
        return this.onRemoveFromQueue;
    }

    public final Function0 getOnSearch() {
        return this.onSearch;
    }

    public final Function1 getOnToggleExpanded() {
        return this.onToggleExpanded;
    }
}
