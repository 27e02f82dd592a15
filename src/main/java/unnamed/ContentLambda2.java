/*
 * Holds the captured arguments for three different composable calls in shared untyped slots and
 * replays them when invoked with a composer and an int. Each constructor fixes a kind byte and
 * decides what first, second and third hold. invoke casts the slots back according to that kind,
 * so a slot's meaning depends entirely on which constructor built the instance.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.composables.BottomNavItem;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackActions;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackUi;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;

public final class ContentLambda2 implements fh2 {

    /**
     * Kind 0 stores a bh2 here, kind 1 the album, kind 2 a bh2.
     */
    public final Object first;

    public final boolean flag1;

    public final boolean flag2;

    /**
     * Kind 0 stores a ch2, kind 1 the track row, kind 2 a modifier.
     */
    public final Object second;

    public final int index;

    /**
     * Kind 0 stores the navigation item, kind 1 the track actions, kind 2 the action style.
     */
    public final Object third;

    /**
     * Chosen by the constructor and read only in invoke; casts in invoke are valid only for the
     * slot layout that constructor wrote.
     */
    public final byte kind;

    public ContentLambda2(bh2 function0, ch2 function1, int index, BottomNavItem bottomNavItem, boolean flag1, boolean flag2) {
        this.kind = (byte) 0;
        this.first = function0;

        this.second = function1;

        this.index = index;

        this.third = bottomNavItem;

        this.flag1 = flag1;

        this.flag2 = flag2;


    }

    public ContentLambda2(Lidarr2Album lidarr2Album, AlbumTrackUi track, boolean flag1, boolean flag2, AlbumTrackActions albumTrackActions, int index) {
        this.kind = (byte) 1;
        this.first = lidarr2Album;
        this.second = track;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.third = albumTrackActions;
        this.index = index;
    }

    /**
     * Note the parameter order differs from the stored order: flag1 comes first here but is still
     * passed first to the renderer.
     */
    public ContentLambda2(boolean flag1, bh2 function0, n54 modifier, boolean flag2, ActionStyle actionStyle, int index) {
        this.kind = 2;

        this.flag1 = flag1;

        this.first = function0;

        this.second = modifier;

        this.flag2 = flag2;

        this.third = actionStyle;

        this.index = index;

    }





    @Override
    public final Object invoke(Object object, Object object2) {
        byte by;
        by = this.kind;
        switch (by) {
            case (byte) 0:
                return Dashboard2View.renderNavigationItem(
                        (bh2) this.first,
                        (ch2) this.second,
                        this.index,
                        (BottomNavItem) this.third,
                        this.flag1,
                        this.flag2,
                         (mz0) object,
                        ((Integer) object2).intValue()
            );
            case (byte) 1:
                return Lidarr2AlbumDetailComposablesKt.albumTrackRow(
                        (Lidarr2Album) this.first,
                        (AlbumTrackUi) this.second,
                        this.flag1,
                        this.flag2,
                        (AlbumTrackActions) this.third,
                        this.index,
                       (mz0) object,
                       ((Integer) object2).intValue()
                );
            // Any kind other than 0 or 1 is treated as the action-style layout.
            default:
                int changed;
                {
                    // Unlike the other branches, the incoming int is ignored here; the stored
                    // index with its low bit set is converted and passed instead, so index 4 goes
                    // in as 5 before conversion.
                    changed = ComposeFlags.updateChanged(this.index | 1);
                    ActionStyleComposables.render(
                            this.flag1,
                            (bh2)this.first,
                            (n54)this.second,
                            this.flag2,
                            (ActionStyle)this.third,
                            (mz0)object,
                            changed
                    );
                    // The renderer is called as a statement, and d67.a is returned as this
                    // function's result.
                    return d67.a;
                }

        }
    }
}
