/*
 * Wraps a no-argument function so it can serve as a LongProvider: reading value calls the function
 * and unwraps the PackedLong it returns. Equality and hashing go through the wrapped function, so
 * the adapter equals any LongProvider that is also a FunctionDelegateHolder whose functionDelegate
 * equals f.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Adapts a no-argument function to [LongProvider]; the long is read from the value the function returns.
 */
class LongSupplierAdapter(
    val f: () -> Any?,
    val kind: Byte,
) : LongProvider, FunctionDelegateHolder {

    override val value: Long
        get() = when (kind.toInt()) {
            0 -> (f() as PackedLong).value
            else -> ((f as PropertyReference0Impl).invoke() as PackedLong).value
        }

    override val functionDelegate: Function<*> get() = when (kind.toInt()) {
        0 -> f
        else -> f as PropertyReference0Impl
    }

    /**
     * Kind 0 compares f directly, while any other kind first casts f to PropertyReference0Impl, so
     * a non-zero kind with a plain lambda fails with ClassCastException here and in value,
     * functionDelegate and hashCode.
     */
    override fun equals(
        other: Any?,
    ): Boolean = when (kind.toInt()) {
        0 -> other is LongProvider && other is FunctionDelegateHolder && f == (other).functionDelegate
        else -> other is LongProvider && other is FunctionDelegateHolder && (f as PropertyReference0Impl) == (other).functionDelegate
    }

    override fun hashCode(): Int = when (kind.toInt()) {
        0 -> f.hashCode()
        else -> (f as PropertyReference0Impl).hashCode()
    }
}
