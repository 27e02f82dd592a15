/*
 * Bundles captured arguments for one of four two-parameter composable calls behind a single fh2.
 * The constructor stores them with a byte selector, and invoke casts them back, adds the mz0 and
 * Integer it receives, and forwards everything to the chosen function. The first constructor fixes
 * the selector at 3, which has no case, so it reaches syncOptionsContent in default. The second
 * fixes 0 for artistDetailContent. The third takes the selector from its caller, and 1 or 2 picks
 * one of the two manual import item rows.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ManualImportComposableLambda implements fh2
{
    public final byte number;
    public final Object object;
    public final Object object2;
    public final Object object3;
    public final Object object4;
    public final boolean State;
    /**
     * Declared as jh2 but filled with bh2 or ch2 values, so both types must be assignable to jh2.
     * invoke casts back to whichever type its branch expects.
     */
    public final jh2 Instance;
    public final jh2 Instance2;
    /**
     * Passed through unchanged as the int argument that comes just before the composer in every
     * target call.
     */
    public final int Instance3;
    
    public ManualImportComposableLambda(final boolean state, final bh2 object, final bh2 object2, final bh2 object3, final bh2 object4, final bh2 instance, final bh2 instance2, final int instance3) {
        this.number = 3;
        this.State = state;
        this.object = object;
        this.object2 = object2;
        this.object3 = object3;
        this.object4 = object4;
        this.Instance = instance;
        this.Instance2 = instance2;
        this.Instance3 = instance3;
    }
    
    public ManualImportComposableLambda(final Lidarr2Artist object, final List object2, final Set object3, final Map object4, final boolean state, final ch2 instance, final ch2 instance2, final int instance3) {
        this.number = 0;
        this.object = object;
        this.object2 = object2;
        this.object3 = object3;
        this.object4 = object4;
        this.State = state;
        this.Instance = instance;
        this.Instance2 = instance2;
        this.Instance3 = instance3;
    }
    
    /**
     * Any number other than 0, 1 or 2 behaves like the first constructor and reaches
     * syncOptionsContent, where object is cast to bh2.
     */
    public ManualImportComposableLambda(final Object object, final boolean state, final bh2 object2, final bh2 object3, final bh2 object4, final bh2 instance, final bh2 instance2, final int instance3, final byte number) {
        this.number = number;
        this.object = object;
        this.State = state;
        this.object2 = object2;
        this.object3 = object3;
        this.object4 = object4;
        this.Instance = instance;
        this.Instance2 = instance2;
        this.Instance3 = instance3;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // In every branch, o must be an mz0 and o2 an Integer. A null o2 throws
        // NullPointerException when it is unboxed.
        switch (this.number) {
            default: {
                return TracearrWatchHistorySyncBottomSheetFragmentKt.syncOptionsContent(this.State, (bh2)this.object, (bh2)this.object2, (bh2)this.object3, (bh2)this.object4, (bh2)this.Instance, (bh2)this.Instance2, this.Instance3, (mz0)o, ((Integer)o2).intValue());
            }
            case 2: {
                return Sonarr2ManualImportComposablesKt.manualImportItemRow((Sonarr2ManualImportItem)this.object, this.State, (bh2)this.object2, (bh2)this.object3, (bh2)this.object4, (bh2)this.Instance, (bh2)this.Instance2, this.Instance3, (mz0)o, ((Integer)o2).intValue());
            }
            case 1: {
                return Lidarr2ManualImportComposablesKt.manualImportItemRow((Lidarr2ManualImportItem)this.object, this.State, (bh2)this.object2, (bh2)this.object3, (bh2)this.object4, (bh2)this.Instance, (bh2)this.Instance2, this.Instance3, (mz0)o, ((Integer)o2).intValue());
            }
            case 0: {
                return Lidarr2ArtistDetailViewKt.artistDetailContent((Lidarr2Artist)this.object, (List)this.object2, (Set)this.object3, (Map)this.object4, this.State, (ch2)this.Instance, (ch2)this.Instance2, this.Instance3, (mz0)o, ((Integer)o2).intValue());
            }
        }
    }
}
