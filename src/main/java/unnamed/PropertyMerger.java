package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.collections.CollectionsKt;

/**
 * Single two-argument function whose behavior is picked by classId; what first and second mean
 * depends on the case, and any classId above 28 runs the default comparator.
 */
// Kinds 23 and 27 are the only bodies callers build (IntervalSet, AnimatedScaleState); the other bodies R8 merged into this class are kept in PropertyMergerMerged.java.
public final class PropertyMerger implements Function2 {
    public final byte classId;

    public PropertyMerger(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 23: {
                Object[] values = new Object[4];
                SaverScope scope = (SaverScope) first;
                TextStateSnapshot snapshot = (TextStateSnapshot) second;
                // Entry order is fixed: start, end, composition, then the text as produced by its
                // own saver with the same scope.
                values[0] = snapshot.selectionStart;
                values[1] = snapshot.selectionEnd;
                values[2] = snapshot.composition;
                RichText text = snapshot.text;
                values[3] = ((Function2) RichText.saver.saveFunction).invoke(scope, text);
                return CollectionsKt.listOf(values);
            }
            case 27: {
                SaverScope scope = (SaverScope) first;
                Float[] values = new Float[3];
                OffsetHolder holder = (OffsetHolder) second;
                // Saved as [limit, offset, offset state value], in that order.
                values[0] = holder.limit;
                values[1] = holder.offset();
                values[2] = ((FloatState) holder.offsetState).getFloatValue();
                return CollectionsKt.listOf(values);
            }
            default:
                throw new IllegalArgumentException("PropertyMerger: kind " + this.classId + " has no body");
        }
    }
}
