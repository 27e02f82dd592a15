package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

/**
 * Stateless mapper that kind selects among thirty cases. Any exception, checked or not, propagates
 * unchanged.
 */
// Kinds 25 and 26 are the top app bar's no-op lambdas (the search bar's text callback, the measured bar's empty placement), the only bodies an app caller builds (kinds 6, 24 and 27 were built only by library copies that this class alone reached); the rest are kept in ResultMapperMerged.java.
public final class ResultMapper implements Function1 {
    public final byte kind; // selects which mapping invoke applies

    public ResultMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            byte kind = this.kind;
            switch (kind) {
                case 25:
                    return TopAppBarKt.no_op_string((String) arg0);
                case 26:
                    return TopAppBarKt.no_op_painter((Placeable.PlacementScope) arg0);
                default:
                    throw new IllegalArgumentException("ResultMapper: kind " + kind + " has no body");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
