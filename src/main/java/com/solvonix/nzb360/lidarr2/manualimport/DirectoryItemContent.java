/*
 * Builds one row of the directory lazy list from its index. The list calls invoke with an item
 * scope, the index, a composer and flags. It fetches the directory at that index, remembers a
 * DirectoryBrowseCallback for it and draws DirectoryRow. In addDirectoryItems the same list also
 * feeds the key and type lookups, so one index names the same directory in all three.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory;

import java.util.List;

import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.Function1;
import unnamed.ItemScope;
import unnamed.QuadFunction;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

public final class DirectoryItemContent implements QuadFunction {
    final List items;
    final Function1 eventSender;

    public DirectoryItemContent(List items, Function1 eventSender) {
        this.items = items;
        this.eventSender = eventSender;
    }

    public final void invoke(ItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // The itemScope field (bits 0x6) and the index field (bits 0x30) are compared only when
        // the caller left them 0; an unchanged value records 2 or 16, a changed one 4 or 32.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skipping needs dirty & 0x93 == 146: both fields unchanged, bit 0x80 supplied by the
        // caller, and bit 0 clear.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceBit = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            Lidarr2Directory directory = (Lidarr2Directory) items.get(index);
            composerImpl.startReplaceGroup(-2080964566);
            boolean callbackChanged = composerImpl.changed(eventSender) | composerImpl.changedInstance(directory);
            Object onClick = composerImpl.rememberedValue();
            // Reusing the remembered callback keeps DirectoryRow's changedInstance(onClick) check
            // false, so an unchanged row can skip.
            if (callbackChanged || onClick == ComposerEmpty.VALUE) {
                onClick = new DirectoryBrowseCallback(eventSender, directory);
                composerImpl.updateRememberedValue(onClick);
            }
            Lidarr2ManualImportViewKt.DirectoryRow(directory, (ZeroArgFunction) onClick, composerImpl,
                    Lidarr2Directory.$stable);
            composerImpl.end(false);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((ItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
