/*
 * Single-argument function whose behavior is fixed by the code byte chosen at construction; invoke
 * switches on that code to one of many small bodies. Most bodies return a constant or the unit
 * value. Some move a pair of floats between a packed 64-bit value and FloatVector2, and some set
 * properties on an ItemListener. A code without its own case calls every function registered in
 * ObserverRegistry with the argument.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.EvaluationVersionCardKt;
import com.solvonix.nzb360.feature_bounties.FeatureBountyAccountView;
import com.skydoves.flexible.core.FlexibleSheetValue;

import java.util.List;
import java.util.Map;

// Each code selects the body of one single-argument lambda.
public final class ByteSwitchFunction implements OneArgFunction {
    public final byte code;

    /**
     * Always selects body 28, which returns the current value of a ValueHolder argument.
     */
    public ByteSwitchFunction(int marker) {
        this.code = 28;
    }

    @Override
    public final Object invoke(Object arg) {
        byte code = this.code;
        boolean isApp = true;
        int i = 0;
        switch (code) {
            case 0:
                return new PackedLong(0L);
            case 2:
            case 9:
            case 11:
                return 0;
            case 1:
                return 0;
            case 3:
                // Unary minus applies before the division, which truncates toward zero: an
                // argument of 7 gives -7 / 2 = -3.
                return -((Integer) arg).intValue() / 2;
            case 4:
                return ColorValue.withDefaults(0.0F, 0.0F, null, 7);
            case 5:
                return new PackedOffset(0L);
            case 6:
                return (PackedLong) arg;
            case 7: {
                PackedPoint point = (PackedPoint) arg;
                // high 32 bits hold the first float, low 32 bits the second
                return new FloatVector2(Float.intBitsToFloat((int) (point.packedValue >> 32)),
                        Float.intBitsToFloat((int) (point.packedValue & 4294967295L)));
            }
            case 8: {
                FloatVector2 vector = (FloatVector2) arg;
                // Goes from a FloatVector2 to a PackedPoint by packing its two floats into one
                // value, the opposite direction of case 7.
                return new PackedPoint(LabelPositioner.pack(vector.v1, vector.v2));
            }
            case 10:
                return new PackedLong(0L);
            case 12:
                return androidx.compose.animation.b.g;
            case 13:
                return EvaluationVersionCardKt.createEvaluationEffect((EffectScope) arg);
            case 14:
                return EvaluationVersionCardKt.drawEvaluationGradient((DrawingScope) arg);
            case 15:
                return FeatureBountyAccountView.acceptResult(arg);
            case 16:
                return FallbackValues.CORRUPTION_FALLBACK;
            case 17: {
                ItemListener listener = (ItemListener) arg;
                ListenerProperties.setTitle("Bottom Sheet", listener);
                return UnitValue.INSTANCE;
            }
            case 18:
                return UnitValue.INSTANCE;
            case 19: {
                ItemListener listener = (ItemListener) arg;
                listener.put(PropertyKeys.markerKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 20:
                return true;
            case 21: {
                Object key = ((Map.Entry) arg).getKey();
                // This is an identity comparison: the result is false only when the entry's key is
                // the Hidden sheet value, and true for every other key.
                if (key == FlexibleSheetValue.Hidden) {
                    isApp = false;
                }
                return isApp;
            }
            case 22:
                ListenerProperties.setMode((ItemListener) arg, 0);
                return UnitValue.INSTANCE;
            case 23:
                return arg;
            case 24:
                return UnitValue.INSTANCE;
            case 25:
                return UnitValue.INSTANCE;
            case 26:
                return UnitValue.INSTANCE;
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return ((ValueHolder) arg).current();
            default:
                // Reached by codes outside 0 to 28, which only the byte constructor can set.
                // Observers run while the registry lock is held, and the loop uses the size read
                // once under that lock.
                synchronized (ObserverRegistry.lock) {
                    List observers = ObserverRegistry.observers;
                    int size = observers.size();

                    while (i < size) {
                        OneArgFunction observer = (OneArgFunction) observers.get(i);
                        observer.invoke(arg);
                        ++i;
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    public ByteSwitchFunction(byte code) {
        this.code = code;
    }
}
