/*
 * Stands in for a composable lambda taking a composer and a changed-flags int. The type code picks
 * one of four composable functions: tab menu button, titled action, title and subtitle, or watch
 * provider item. Each receives the captured float, two captured objects and the captured flags.
 * One instance serves any of these call sites; the casts in invoke depend on the objects matching
 * the chosen type.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabMenu;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStyle;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

public final class ComposeSlotLambda2 implements TwoArgFunction {
    public final byte type;
    public final float floatParam;
    public final Object firstParam;
    public final Object secondParam;
    public final int changedFlags;

    /**
     * General constructor: type selects the branch in invoke, and the two objects must have the
     * types that branch casts them to.
     */
    public ComposeSlotLambda2(float f9, Object obj, Object obj2, int i, byte type) {
        this.type = type;
        this.floatParam = f9;
        this.firstParam = obj;
        this.secondParam = obj2;
        this.changedFlags = i;
    }

    /**
     * Fixes type 3, so invoke takes the default branch and calls watchProviderItem with the
     * provider and the dismiss callback.
     */
    public ComposeSlotLambda2(WatchProvider watchProvider, float f9, NoArgFunction function0, int i) {
        this.type = (byte) 3;
        this.firstParam = watchProvider;
        this.floatParam = f9;
        this.secondParam = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Object obj3 = this.secondParam;
        Object obj4 = this.firstParam;
        float f9 = this.floatParam;
        switch (b) {
            case 0:
                ArrLibraryTabStyle arrLibraryTabStyle = (ArrLibraryTabStyle) obj4;
                ArrAddTabMenu addTabMenu = (ArrAddTabMenu) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ArrLibraryTabsUiKt.addTabMenuButton(f9, arrLibraryTabStyle, addTabMenu, this.changedFlags, composer, intValue);
            case 1:
                String str = (String) obj4;
                NoArgFunction onClick = (NoArgFunction) obj3;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OnboardingScreenKt.titleWithAction(f9, str, onClick, this.changedFlags, composer2, intValue2);
            case 2:
                String allMovies = (String) obj4;
                String movieTitle = (String) obj3;
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return Radarr2ViewKt.titleAndSubtitle(f9, allMovies, movieTitle, this.changedFlags, composer3, intValue3);
            default:
                WatchProvider provider = (WatchProvider) obj4;
                NoArgFunction onDismiss = (NoArgFunction) obj3;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return WatchProviderBottomSheetFragmentKt.watchProviderItem(provider, f9, onDismiss, this.changedFlags, composer4, intValue4);
        }
    }
}
