/*
 * Draws one entry of the directory list. The boxed invoke unboxes the index and the flags. The
 * typed invoke takes the directory at that index, keeps a DirectoryBrowseAction for it and hands
 * both to Radarr2ManualImportViewKt.DirectoryRow.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Directory;

import java.util.List;

import unnamed.ComposerImpl;
import unnamed.ZeroArgFunction;
import unnamed.Function1;
import unnamed.Unit;
import unnamed.ComposerEmpty;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.QuadFunction;

public final class DirectoryItemContent implements QuadFunction {
    final List $items;
    final Function1 $eventSender$inlined;

    public DirectoryItemContent(List list, Function1 function1) {
        this.$items = list;
        this.$eventSender$inlined = function1;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((TransitionFactory) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(TransitionFactory items, int index, Composer composer, int i) {
        // Flag bits are filled only where the caller left them clear: 4 or 2 from g(items), and 32
        // or 16 from e(index).
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).g(items) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146. Example: 2 from items
        // plus 16 from index plus 0x80 from the caller, with 0x1 clear. W is then called and no
        // row is drawn.
        if (!((ComposerImpl) composer).T(i & 1, (i & 147) != 146)) {
            ((ComposerImpl) composer).W();
            return;
        }
        Radarr2Directory radarr2Directory = (Radarr2Directory) this.$items.get(index);
        ((ComposerImpl) composer).c0(-1866246768);
        Function1 function1 = this.$eventSender$inlined;
        // The single | runs both checks every time. The action is rebuilt when either check
        // reports true or Q returns ComposerEmpty.a; otherwise the object from Q is reused.
        boolean inputsChanged = ((ComposerImpl) composer).g(function1) | ((ComposerImpl) composer).i(radarr2Directory);
        Object onClick = ((ComposerImpl) composer).Q();
        if (inputsChanged || onClick == ComposerEmpty.a) {
            onClick = new DirectoryBrowseAction(function1, radarr2Directory);
            ((ComposerImpl) composer).m0(onClick);
        }
        Radarr2ManualImportViewKt.DirectoryRow(radarr2Directory, (ZeroArgFunction) onClick, (ComposerImpl) composer, Radarr2Directory.$stable);
        ((ComposerImpl) composer).q(false);
    }
}
