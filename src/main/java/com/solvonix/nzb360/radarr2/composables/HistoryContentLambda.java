/*
 * A Function3 composable body for a history group header, with two variants chosen by which
 * constructor ran. The String constructor sets classId 0, and invoke then renders
 * groupHeaderContent in a column scope with the title. The MutableState constructor sets classId
 * 1, and invoke renders groupHeaderItem with the delete-dialog state and a transition receiver.
 * Both pass along the expanded flag, the group, the composer and the changed flags.
 */
package com.solvonix.nzb360.radarr2.composables;

import unnamed.Function3;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.MutableState;
import unnamed.ColumnScopeReceiver;

public final class HistoryContentLambda implements Function3 {
    public final byte classId;
    public final boolean $expanded;
    public final HistoryGroup $group;
    /**
     * Holds either the title String or the delete-dialog MutableState; classId records which one,
     * and invoke casts to match.
     */
    public final Object $argument;

    public HistoryContentLambda(boolean expanded, HistoryGroup historyGroup, MutableState showDeleteDialog) {
        this.classId = 1;
        this.$group = historyGroup;
        this.$expanded = expanded;
        this.$argument = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.classId;
        Object argument = this.$argument;
        switch (id) {
            case 0:
                {
                    String title = (String) argument;
                    ColumnScopeReceiver columnScopeReceiver = (ColumnScopeReceiver) obj;
                    Composer composer = (Composer) obj2;
                    // obj3 must be a boxed Integer holding the changed flags; a null throws when
                    // it is unboxed.
                    int intValue = (Integer) obj3;
                    return Radarr2HistoryComposablesKt.groupHeaderContent(this.$expanded, this.$group, title,
                            columnScopeReceiver, composer, intValue);
                }
            default:
                {
                    MutableState showDeleteDialog = (MutableState) argument;
                    TransitionFactory transitionFactory = (TransitionFactory) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return Radarr2HistoryComposablesKt.groupHeaderItem(this.$group, this.$expanded, showDeleteDialog,
                            transitionFactory, composer, intValue);
                }
        }
    }

    public HistoryContentLambda(boolean expanded, HistoryGroup historyGroup, String title) {
        this.classId = 0;
        this.$expanded = expanded;
        this.$group = historyGroup;
        this.$argument = title;
    }
}
