/*
 * Composable content callback bound to a navigation fragment: it casts its two arguments to the
 * Composer and the Int flags, then id 0 renders through setDrawerContent and any other id through
 * setContentWithTheme.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NavigationLambda implements Function2 {
    public final byte $r8$classId;
    public final NavigationFragment fragment;

    public NavigationLambda(NavigationFragment navigationFragment, byte b) {
        this.$r8$classId = b;
        this.fragment = navigationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; unboxing a null throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                return NavigationFragment.setDrawerContent(this.fragment, composer, intValue);
            default:
                return NavigationFragment.setContentWithTheme(this.fragment, composer, intValue);
        }
    }
}
