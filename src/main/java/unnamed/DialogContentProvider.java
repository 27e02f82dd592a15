/*
 * Zero-argument callback bound to one observable state. On invoke it calls a custom-view dialog
 * helper from one of three modules: the unqualified CustomViewDialogKt (sonarr2), lidarr2 or
 * radarr2. The kind byte picks both the module and the action: expanding or collapsing a sort,
 * filter, group, layout, size or status menu, or toggling the dialog. Whatever the helper returns
 * is passed back unchanged.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.CustomViewDialogKt;

public final class DialogContentProvider implements ZeroArgFunction {
    public final byte kind;
    public final ObservableState state;

    /**
     * Kind has to match one of the cases below; a value of 29 or more, or a negative byte, falls
     * to the default case.
     */
    public DialogContentProvider(ObservableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ObservableState state = this.state;
        // Kind numbers are not grouped by module or action; for example kind 0 is the sonarr2
        // sort-menu expand while its collapse is kind 3.
        switch (kind) {
            case 0:
                // The unqualified CustomViewDialogKt here resolves to the imported sonarr2 helper.
                return CustomViewDialogKt.expandSortMenu(state);
            case 1:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandSortMenu(state);
            case 2:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseSortMenu(state);
            case 3:
                return CustomViewDialogKt.collapseSortMenu(state);
            case 4:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.expandSortMenu(state);
            case 5:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.collapseSortMenu(state);
            case 6:
                return CustomViewDialogKt.expandFilterMenu(state);
            case 7:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandFilterMenu(state);
            case 8:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseFilterMenu(state);
            case 9:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.expandFilterMenu(state);
            case 10:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandGroupMenu(state);
            case 11:
                return CustomViewDialogKt.collapseFilterMenu(state);
            case 12:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseGroupMenu(state);
            case 13:
                return CustomViewDialogKt.expandGroupMenu(state);
            case 14:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandLayoutMenu(state);
            case 15:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.collapseFilterMenu(state);
            case 16:
                return CustomViewDialogKt.collapseGroupMenu(state);
            case 17:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseLayoutMenu(state);
            case 18:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.expandLayoutMenu(state);
            case 19:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandSizeMenu(state);
            case 20:
                return CustomViewDialogKt.expandLayoutMenu(state);
            case 21:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.collapseLayoutMenu(state);
            case 22:
                return CustomViewDialogKt.collapseLayoutMenu(state);
            case 23:
                return CustomViewDialogKt.expandSizeMenu(state);
            case 24:
                // Kinds 24 (radarr2) and 27 (sonarr2) toggle the dialog state instead of changing
                // a single menu.
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.toggleDialogState(state);
            case 25:
                return CustomViewDialogKt.collapseSizeMenu(state);
            case 26:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseSizeMenu(state);
            case 27:
                return CustomViewDialogKt.toggleDialogState(state);
            case 28:
                // The status-menu pair is wired up for the lidarr2 helper only.
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.expandStatusMenu(state);
            default:
                // Kind 29 and every unmatched value end up collapsing the lidarr2 status menu.
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.collapseStatusMenu(state);
        }
    }
}
