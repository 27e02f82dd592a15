/*
 * Acts as two composable lambdas in one class, chosen by the $id each constructor sets. Id 0
 * renders a history group's item content with a card color state. Id 1 renders the group's header
 * with a title string. invoke casts its three arguments to the types its branch needs and forwards
 * them to Sonarr2HistoryComposablesKt.
 */
package com.solvonix.nzb360.sonarr2.composables;

import unnamed.ColumnScopeReceiver;
import unnamed.Composer;
import unnamed.ComposableFunction;
import unnamed.DelegatedState;
import unnamed.TransitionFactory;

public final class HistoryContentLambda implements ComposableFunction {
    public final byte $id;
    public final boolean expanded;
    public final HistoryGroup group;
    // Card color state for id 0, title string for id 1
    public final Object payload;
    
    public HistoryContentLambda(boolean expanded, HistoryGroup group, DelegatedState cardColor) {
        $id = 0;
        this.group = group;
        this.expanded = expanded;
        this.payload = cardColor;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id = this.$id;
        Object payload = this.payload;
        // Any id other than 0 takes the header branch, and the payload must then be a String or
        // the cast fails.
        switch (id) {
            case 0:
                {
                    DelegatedState cardColor = (DelegatedState) payload;
                    TransitionFactory itemScope = (TransitionFactory) p1;
                    Composer composer = (Composer) p2;
                    // Unboxing the changed flags throws NullPointerException if p3 is null.
                    int changed = (Integer) p3;
                    return Sonarr2HistoryComposablesKt.historyGroupItemContent(group, this.expanded, cardColor,
                            itemScope, composer, changed);
                }
            default:
                {
                    String title = (String) payload;
                    ColumnScopeReceiver columnScope = (ColumnScopeReceiver) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    return Sonarr2HistoryComposablesKt.historyGroupHeaderContent(this.expanded, group, title,
                            columnScope, composer, changed);
                }
        }
    }
    
    /**
     * The header variant keeps the title in payload where the item variant keeps the color state.
     */
    public HistoryContentLambda(boolean expanded, HistoryGroup group, String title) {
        $id = 1;
        this.expanded = expanded;
        this.group = group;
        this.payload = title;
    }
}
