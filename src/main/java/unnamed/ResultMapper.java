package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless mapper that kind selects among thirty cases. Any exception, checked or not, propagates
 * unchanged.
 */
// Kinds 6, 24, 25, 26 and 27 are the only bodies callers build; the other bodies R8 merged into this class are kept in ResultMapperMerged.java.
public final class ResultMapper implements Function1 {
    public final byte kind; // selects which mapping invoke applies

    public ResultMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            byte kind = this.kind;
            boolean defaultResult = true;
            EditDelta delta = null;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 6:
                    {
                        ((Integer) arg0).intValue();
                        return SessionFactory.headerText;
                    }
                case 24:
                    {
                        arg0.getClass();
                        // Saved layout: type, index, scrolling flag, then the saved anchor. Any
                        // null entry throws.
                        List args = (List) arg0;
                        Object typeValue = args.get(0);
                        typeValue.getClass();
                        int type = (Integer) typeValue;
                        Object indexValue = args.get(1);
                        indexValue.getClass();
                        int index = (Integer) indexValue;
                        Object scrollingValue = args.get(2);
                        scrollingValue.getClass();
                        boolean scrolling = (Boolean) scrollingValue;
                        Object anchorValue = args.get(3);
                        anchorValue.getClass();
                        // The anchor is restored through its own saver before the interval set is
                        // built.
                        Object restored = ((Function1) SelectionAnchor.SAVER.restoreFunction).invoke(anchorValue);
                        restored.getClass();
                        SelectionAnchor anchor = (SelectionAnchor) restored;
                        return new IntervalSet(anchor, type, index, scrolling);
                    }
                case 25:
                    return TopAppBarKt.labelFor((String) arg0);
                case 26:
                    return TopAppBarKt.stateFor((MediaPlayerInfo) arg0);
                case 27:
                    {
                        List values = (List) arg0;
                        Object saver = AnimatedScaleState.STATE_SAVER;
                        // Expects at least three numbers. Any Number subtype is accepted.
                        float first = ((Number) values.get(0)).floatValue();
                        float second = ((Number) values.get(1)).floatValue();
                        float third = ((Number) values.get(2)).floatValue();
                        return new AnimatedScaleState(first, second, third);
                    }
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
