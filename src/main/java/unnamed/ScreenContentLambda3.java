/*
 * Wraps one of two composable calls as a two-argument function. Kind 0 forwards a modifier, a
 * title function, two text styles, two contents, padding and other values to
 * androidx.compose.material3.a.a. Kind 1 forwards a Radarr UI state and nine zero-argument
 * callbacks to Radarr2ViewKt.serverTabLayout. Each constructor fixes kind and fills the same slots
 * p0 to p10, with p8 the only float, so each slot's value must match the cast invoke applies to
 * it.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

public final class ScreenContentLambda3 implements Function2 {

    public final byte kind;
    public final Object p0;
    /**
     * A primitive float in both kinds; it sits between p5 and p6 in kind 0's parameter list but
     * second in kind 1's.
     */
    public final float p8;
    public final AnyFunction p1;
    public final Object p2;
    public final Object p3;
    public final AnyFunction p4;
    public final AnyFunction p5;
    public final Object p6;
    public final Object p7;
    public final Object p9;
    public final Object p10;
    /**
     * Kind 0 passes flags with its lowest bit set, and flags2 unchanged, through
     * ChangedFlags.updateChangedFlags, while kind 1 passes both words raw.
     */
    public final int flags;
    public final int flags2;

    public ScreenContentLambda3(Modifier p0, Function2 p1, TextStyleValue p2, TextStyleValue p3,
                      androidx.compose.runtime.internal.a p4, androidx.compose.runtime.internal.a p5, float p8,
                      PaddingValuesImpl p6, DensityScope p7, TypeAdapters p9, ScopeHolder p10, int flags, int flags2) {
        this.kind = 0;
        this.p0 = p0; this.p1 = p1; this.p2 = p2; this.p3 = p3;
        this.p4 = p4; this.p5 = p5; this.p8 = p8; this.p6 = p6;
        this.p7 = p7; this.p9 = p9; this.p10 = p10; this.flags = flags; this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg10) {
        // Any kind other than 0 takes the Radarr branch, which returns the callee's result; kind 0
        // returns Unit.
        if (kind == 0) {
            Modifier modifier = (Modifier) p0;
            Function2 title = (Function2) p1;
            TextStyleValue firstStyle = (TextStyleValue) p2;
            TextStyleValue secondStyle = (TextStyleValue) p3;
            androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a) p4;
            androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a) p5;
            PaddingValuesImpl padding = (PaddingValuesImpl) p6;
            DensityScope density = (DensityScope) p7;
            TypeAdapters adapters = (TypeAdapters) p9;
            ScopeHolder scope = (ScopeHolder) p10;
            Composer composer = (Composer) arg0;
            ((Integer) arg10).getClass();
            // For example, flags 4 becomes 5 after ORing in 1.
            int changed = ChangedFlags.updateChangedFlags(flags | 1);
            int defaults = ChangedFlags.updateChangedFlags(flags2);
            androidx.compose.material3.a.a(modifier, title, firstStyle, secondStyle, firstContent, secondContent, p8,
                    padding, density, adapters, scope, composer, changed, defaults);
            return Unit.INSTANCE;
        } else {
            return Radarr2ViewKt.serverTabLayout(
                    ((Contract.UIState) p0), p8, ((ZeroArgFunction) p1), ((ZeroArgFunction) p2),
                    ((ZeroArgFunction) p3), ((ZeroArgFunction) p4), ((ZeroArgFunction) p5),
                    ((ZeroArgFunction) p6), ((ZeroArgFunction) p7), ((ZeroArgFunction) p9),
                    ((ZeroArgFunction) p10), flags, flags2, (Composer) arg0, ((Integer) arg10).intValue());
        }
    }

    public ScreenContentLambda3(Contract.UIState p0, float p8, ZeroArgFunction p1, ZeroArgFunction p2,
                      ZeroArgFunction p3, ZeroArgFunction p4, ZeroArgFunction p5, ZeroArgFunction p6,
                      ZeroArgFunction p7, ZeroArgFunction p9, ZeroArgFunction p10, int flags, int flags2) {
        this.kind = 1;
        this.p0 = p0; this.p8 = p8; this.p1 = p1; this.p2 = p2;
        this.p3 = p3; this.p4 = p4; this.p5 = p5; this.p6 = p6;
        this.p7 = p7; this.p9 = p9; this.p10 = p10; this.flags = flags; this.flags2 = flags2;
    }
}
