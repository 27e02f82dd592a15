package unnamed;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Function;

/**
 * Holds the arguments for one of two composable calls. Kind 0 is a material3 layout and kind 1 is
 * a server tab layout. The p fields hold different types per kind, so the casts in invoke depend
 * on the constructor used.
 */
public final class ScreenContentLambda3 implements Function2 {

    public final byte kind;
    public final Object p0;
    /**
     * Primitive float shared by both kinds, so it stays out of the untyped fields.
     */
    public final float p8;
    public final Function p1;
    public final Object p2;
    public final Object p3;
    public final Function p4;
    public final Function p5;
    public final Object p6;
    public final Object p7;
    public final Object p9;
    public final Object p10;
    public final int flags;
    public final int flags2;

    public ScreenContentLambda3(Modifier p0, Function2 p1, TextStyle p2, TextStyle p3,
                      androidx.compose.runtime.internal.ComposableLambdaImpl p4, androidx.compose.runtime.internal.ComposableLambdaImpl p5, float p8,
                      PaddingValues p6, Density p7, TypeAdapters p9, ScopeHolder p10, int flags, int flags2) {
        // The parameter order differs from the field names, and p8 comes before p6 here.
        this.kind = 0;
        this.p0 = p0; this.p1 = p1; this.p2 = p2; this.p3 = p3;
        this.p4 = p4; this.p5 = p5; this.p8 = p8; this.p6 = p6;
        this.p7 = p7; this.p9 = p9; this.p10 = p10; this.flags = flags; this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg10) {
        if (kind == 0) {
            Modifier modifier = (Modifier) p0;
            Function2 title = (Function2) p1;
            TextStyle firstStyle = (TextStyle) p2;
            TextStyle secondStyle = (TextStyle) p3;
            androidx.compose.runtime.internal.ComposableLambdaImpl firstContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) p4;
            androidx.compose.runtime.internal.ComposableLambdaImpl secondContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) p5;
            PaddingValues padding = (PaddingValues) p6;
            Density density = (Density) p7;
            TypeAdapters adapters = (TypeAdapters) p9;
            ScopeHolder scope = (ScopeHolder) p10;
            Composer composer = (Composer) arg0;
            ((Integer) arg10).getClass();
            // Recomposes with the captured flags plus bit 0 set, not the caller's flags.
            int changed = ChangedFlags.updateChangedFlags(flags | 1);
            int defaults = ChangedFlags.updateChangedFlags(flags2);
            androidx.compose.material3.a.a(modifier, title, firstStyle, secondStyle, firstContent, secondContent, p8,
                    padding, density, adapters, scope, composer, changed, defaults);
            return Unit.INSTANCE;
        } else {
            // Kind 1 passes both captured flags unchanged, along with the caller's changed value.
            return Radarr2ViewKt.serverTabLayout(
                    ((Contract.UIState) p0), p8, ((Function0) p1), ((Function0) p2),
                    ((Function0) p3), ((Function0) p4), ((Function0) p5),
                    ((Function0) p6), ((Function0) p7), ((Function0) p9),
                    ((Function0) p10), flags, flags2, (Composer) arg0, ((Integer) arg10).intValue());
        }
    }

    public ScreenContentLambda3(Contract.UIState p0, float p8, Function0 p1, Function0 p2,
                      Function0 p3, Function0 p4, Function0 p5, Function0 p6,
                      Function0 p7, Function0 p9, Function0 p10, int flags, int flags2) {
        // Every p field except p8 holds a Function0 for this kind.
        this.kind = 1;
        this.p0 = p0; this.p8 = p8; this.p1 = p1; this.p2 = p2;
        this.p3 = p3; this.p4 = p4; this.p5 = p5; this.p6 = p6;
        this.p7 = p7; this.p9 = p9; this.p10 = p10; this.flags = flags; this.flags2 = flags2;
    }
}
