package unnamed;

/**
 * A four-argument variant with untyped parameters and result.
 */
public interface QuadFunction extends ComposableContent {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
