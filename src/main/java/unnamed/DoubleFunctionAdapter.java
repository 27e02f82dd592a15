/*
 * Lets a OneArgFunction serve as a DoubleUnaryOperator: the double is boxed, passed in, and the
 * Number that comes back is read as a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final OneArgFunction function;

    public DoubleFunctionAdapter(OneArgFunction function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        byte kind = this.kind;
        // The cast runs on every call, so a function that is not a DoubleMapper throws
        // ClassCastException; both branches convert alike.
        DoubleMapper mapper = (DoubleMapper) this.function;
        switch (kind) {
            case 0:
                return ((Number) mapper.invoke(d)).doubleValue();
            default:
                return ((Number) mapper.invoke(d)).doubleValue();
        }
    }
}
