/*
 * Adapts a zero-argument function into a FloatSupplier by converting its Number result to float,
 * with equality and hash taken from the wrapped function.
 */
package unnamed;

public final class FloatFunctionWrapper implements FloatSupplier, FunctionDelegateHolder {
    public final ZeroArgFunction function;

    public FloatFunctionWrapper(ZeroArgFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any FloatSupplier that is also a FunctionDelegateHolder with an equal delegate counts as
        // equal.
        if (other instanceof FloatSupplier && (other instanceof FunctionDelegateHolder)) {
            ComposableContent composableContent = ((FunctionDelegateHolder) other).getFunctionDelegate();
            return Intrinsics.areEqual(function, composableContent);
        } else {
            return false;
        }
    }

    @Override
    public final ComposableContent getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final float invoke() {
        // A result that is not a Number throws ClassCastException.
        return ((Number) this.function.invoke()).floatValue();
    }
}
