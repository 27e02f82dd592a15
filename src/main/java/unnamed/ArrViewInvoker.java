/*
 * Adapts a two-argument call into a top-bar recomposition. The constructor captures every argument
 * except the composer and bit flags, and invoke supplies those two at call time. The kind byte
 * picks which of the three imported view classes receives the call, so one class serves all three.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class ArrViewInvoker implements TwoArgFunction {
    /**
     * Selects the target: 0 and 1 each choose a specific view class, and any other value falls to
     * the default branch.
     */
    public final byte kind;
    public final ValueSelector navigator;
    public final String name;
    public final boolean flag;
    public final FloatValueDelegate first;
    public final FloatValueDelegate second;
    public final ZeroArgFunction callback;
    public final int index;
    
    public ArrViewInvoker(ValueSelector navigator, String name, boolean flag, 
            FloatValueDelegate first, FloatValueDelegate second, 
            ZeroArgFunction callback, int index, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.name = name;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch p1 must be a ComposerHandle and p2 a boxed Integer, or the casts throw
        // ClassCastException.
        switch (kind) {
            default:
                ComposerHandle composer = (ComposerHandle) p1;
                int bits = (Integer) p2;
                return Sonarr2ViewKt.recomposeTopBar(navigator, name, flag, first, 
                        second, callback, index, composer, bits);
            case 0:
                ComposerHandle lidarrComposer = (ComposerHandle) p1;
                int lidarrBits = (Integer) p2;
                return Lidarr2ViewKt.recomposeTopBar(navigator, name, flag, first, 
                        second, callback, index, lidarrComposer, lidarrBits);
            case 1:
                ComposerHandle radarrComposer = (ComposerHandle) p1;
                int radarrBits = (Integer) p2;
                return Radarr2ViewKt.recomposeTopBar(navigator, name, flag, first, 
                        second, callback, index, radarrComposer, radarrBits);
        }
    }
}
