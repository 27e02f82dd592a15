package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A four-argument variant with untyped parameters and result.
 */
public interface QuadFunction extends Function2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
