/*
 * Key built from a context, a lazily provided memory cache and a padding value, with equals and
 * hashCode over those three. equals compares exact classes through getClass, so null or any other
 * type is unequal.
 */
package unnamed;

import android.content.Context;

public final class ContextStateKey {
    public final Context context;
    public final PaddingValuesImpl disposable;
    public final Lazy memoryCache;

    public ContextStateKey(Context context, Lazy lazy, PaddingValuesImpl paddingValuesImpl) {
        this.context = context;
        this.memoryCache = lazy;
        this.disposable = paddingValuesImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            if (ContextStateKey.class.equals(cls)) {
                ContextStateKey contextStateKey = (ContextStateKey) obj;
                if (Intrinsics.areEqual(this.context, contextStateKey.context) && Intrinsics.areEqual(this.memoryCache, contextStateKey.memoryCache) && TimeUtil.sameTime(-43234558140743680L, -43234558140743680L) && this.disposable.equals(contextStateKey.disposable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is called directly here, so a null field throws in hashCode, while equals
        // accepts nulls through areEqual.
        return ((((this.memoryCache.hashCode() + (this.context.hashCode() * 31)) * 31) - 10066330) * 31) + this.disposable.hashCode();
    }
}
