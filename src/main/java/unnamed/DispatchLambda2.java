/*
 * Packs seven different two-argument Compose callbacks into one fh2 class. Each constructor
 * captures a fixed set of values into shared generic fields and sets kind to a value from 0 to 6.
 * invoke switches on kind, casts the fields back to the types that constructor took, appends the
 * two call arguments and forwards everything to one composable function. Which field holds which
 * value differs per kind, so a constructor and its case in invoke must be changed together. Kinds
 * 4 and 5 return d67.a after the call, and the others return whatever their target returns.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTab;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStyle;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.lidarr2.Lidarr2MissingGroup;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.popularmusic.ChartCountry;
import com.solvonix.nzb360.popularmusic.PopularMusicCharts;
import com.solvonix.nzb360.tracearr.api.UserStatsResponseV2;
import com.solvonix.nzb360.tracearr.composables.UserDetailScreenKt;

import java.util.List;
import java.util.Map;

public final class DispatchLambda2 implements fh2 {
    /**
     * Set once by the constructor that was used, to a value from 0 to 6. invoke switches on it, so
     * it also decides how every other field is cast.
     */
    public final byte kind;
    /**
     * These generic fields hold different types per kind. For example, obj is an ArrLibraryTab for
     * kind 0 but a List for kind 2, so a field can only be read through the casts in the matching
     * case.
     */
    public final Object obj;
    public final Object mObj1;
    public final Object mObj2;
    public final boolean mZ1;
    public final Object mObj3;
    public final Object mObj4;
    public final Object mObj5;
    public final Object mObj;
    /**
     * Most kinds pass this through unchanged to the target call. Kinds 4 and 5 instead set its
     * lowest bit and hand the result to lq3.H.
     */
    public final int mArg;

    /**
     * Here all eight values reach invokeManageTabRow in plain field order: obj, mObj1, mObj2, mZ1,
     * mObj3, mObj4, mObj5, mObj.
     */
    public DispatchLambda2(ArrLibraryTab obj, String mObj1, ArrLibraryTabStyle mObj2, boolean mZ1, n54 mObj3,
            bh2 mObj4, bh2 mObj5, bh2 mObj, int mArg) {
        kind = 0;
        this.obj = obj;
        this.mObj1 = mObj1;
        this.mObj2 = mObj2;
        this.mZ1 = mZ1;
        this.mObj3 = mObj3;
        this.mObj4 = mObj4;
        this.mObj5 = mObj5;
        this.mObj = mObj;
        this.mArg = mArg;
    }

    /**
     * Kind 1 stores the Map in mObj1 and its three ch2 values in mObj2, mObj3 and mObj, and invoke
     * reads them back in that order after the two bh2 values.
     */
    public DispatchLambda2(Lidarr2MissingGroup obj, boolean mZ1, Map mObj1, bh2 mObj4, bh2 mObj5, ch2 mObj2,
            ch2 mObj3, ch2 mObj, int mArg) {
        kind = 1;
        this.obj = obj;
        this.mZ1 = mZ1;
        this.mObj1 = mObj1;
        this.mObj4 = mObj4;
        this.mObj5 = mObj5;
        this.mObj2 = mObj2;
        this.mObj3 = mObj3;
        this.mObj = mObj;
        this.mArg = mArg;
    }

    /**
     * Kind 2 puts the String in mObj1 and the List in obj. drawerFooterEntry receives them as
     * mObj1, obj, mZ1, mObj4, mObj5, mObj2, mObj, mObj3, so mObj comes before mObj3 here.
     */
    public DispatchLambda2(String mObj1, List obj, boolean mZ1, bh2 mObj4, bh2 mObj5, ch2 mObj2, bh2 mObj,
            bh2 mObj3, int mArg) {
        kind = 2;
        this.mObj1 = mObj1;
        this.obj = obj;
        this.mZ1 = mZ1;
        this.mObj4 = mObj4;
        this.mObj5 = mObj5;
        this.mObj2 = mObj2;
        this.mObj = mObj;
        this.mObj3 = mObj3;
        this.mArg = mArg;
    }

    /**
     * Kind 3 is the only one that forwards its boolean last, after mArg and mObj5, just ahead of
     * the two invoke arguments.
     */
    public DispatchLambda2(DashboardCardData.PopularMusic obj, ChartCountry mObj1, PopularMusicCharts mObj2,
            Context mObj3, bh2 mObj4, List mObj, int mArg, bh2 mObj5, boolean mZ1) {
        kind = 3;
        this.obj = obj;
        this.mObj1 = mObj1;
        this.mObj2 = mObj2;
        this.mObj3 = mObj3;
        this.mObj4 = mObj4;
        this.mObj = mObj;
        this.mArg = mArg;
        this.mObj5 = mObj5;
        this.mZ1 = mZ1;
    }

    /**
     * For kinds 4 and 5, invoke never reads its second argument; the int it passes is derived from
     * mArg instead.
     */
    public DispatchLambda2(androidx.compose.runtime.internal.a obj, boolean mZ1, ch2 mObj1, n54 mObj3, q16 mObj2,
            zt5 mObj4, fi7 mObj5, androidx.compose.runtime.internal.a mObj, int mArg) {
        kind = 4;
        this.obj = obj;
        this.mZ1 = mZ1;
        this.mObj1 = mObj1;
        this.mObj3 = mObj3;
        this.mObj2 = mObj2;
        this.mObj4 = mObj4;
        this.mObj5 = mObj5;
        this.mObj = mObj;
        this.mArg = mArg;
    }

    public DispatchLambda2(n54 mObj3, androidx.compose.material3.g0 obj, boolean mZ1, ch2 mObj1, bh2 mObj4,
            v94 mObj2, androidx.compose.runtime.internal.a mObj5, androidx.compose.runtime.internal.a mObj,
            int mArg) {
        kind = 5;
        this.mObj3 = mObj3;
        this.obj = obj;
        this.mZ1 = mZ1;
        this.mObj1 = mObj1;
        this.mObj4 = mObj4;
        this.mObj2 = mObj2;
        this.mObj5 = mObj5;
        this.mObj = mObj;
        this.mArg = mArg;
    }

    public DispatchLambda2(j97 obj, UserStatsResponseV2 mObj1, List mObj2, List mObj3, List mObj5, boolean mZ1,
            bh2 mObj4, ch2 mObj, int mArg) {
        kind = 6;
        this.obj = obj;
        this.mObj1 = mObj1;
        this.mObj2 = mObj2;
        this.mObj3 = mObj3;
        this.mObj5 = mObj5;
        this.mZ1 = mZ1;
        this.mObj4 = mObj4;
        this.mObj = mObj;
        this.mArg = mArg;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (this.kind) {
            case 0:
                return ArrLibraryTabsUiKt.invokeManageTabRow(
                    (ArrLibraryTab) obj, (String) mObj1, (ArrLibraryTabStyle) mObj2, this.mZ1, (n54) mObj3,
                    (bh2) mObj4, (bh2) mObj5, (bh2) this.mObj, this.mArg, (mz0) obj0, ((Integer) obj1).intValue());
            case 1:
                return Lidarr2ViewKt.missingGroupCard(
                    (Lidarr2MissingGroup) obj, this.mZ1, (Map) mObj1, (bh2) mObj4, (bh2) mObj5,
                    (ch2) mObj2, (ch2) mObj3, (ch2) this.mObj, this.mArg, (mz0) obj0, ((Integer) obj1).intValue());
            case 2:
                return NavigationDrawerContentKt.drawerFooterEntry(
                    (String) mObj1, (List) obj, this.mZ1, (bh2) mObj4, (bh2) mObj5, (ch2) mObj2,
                    (bh2) this.mObj, (bh2) mObj3, this.mArg, (mz0) obj0, ((Integer) obj1).intValue());
            case 3:
                return PopularMusicCardKt.popularMusicCardContent(
                    (DashboardCardData.PopularMusic) obj, (ChartCountry) mObj1, (PopularMusicCharts) mObj2,
                    (Context) mObj3, (bh2) mObj4, (List) this.mObj, this.mArg, (bh2) mObj5,
                    this.mZ1, (mz0) obj0, ((Integer) obj1).intValue());
            case 4:
                // The int argument is mArg with its lowest bit forced on, passed through lq3.H;
                // for example, mArg 6 becomes 7 before that call.
                androidx.compose.material3.x.b((androidx.compose.runtime.internal.a) obj, this.mZ1, (ch2) mObj1,
                    (n54) mObj3, (q16) mObj2, (zt5) mObj4,
                    (fi7) mObj5, (androidx.compose.runtime.internal.a) this.mObj, (mz0) obj0, lq3.H(this.mArg | 1));
                // The target returns nothing, so d67.a is returned in its place.
                return d67.a;
            case 5:
                androidx.compose.material3.f0.f((n54) mObj3, (androidx.compose.material3.g0) obj, this.mZ1, (ch2) mObj1,
                    (bh2) mObj4, (v94) mObj2, (androidx.compose.runtime.internal.a) mObj5,
                    (androidx.compose.runtime.internal.a) this.mObj, (mz0) obj0, lq3.H(this.mArg | 1));
                return d67.a;
            default:
                return UserDetailScreenKt.invokeUserDetailScreen(
                    (j97) obj, (UserStatsResponseV2) mObj1, (List) mObj2, (List) mObj3,
                    (List) mObj5, this.mZ1, (bh2) mObj4, (ch2) this.mObj,
                    this.mArg, (mz0) obj0, ((Integer) obj1).intValue());
        }
    }
}
