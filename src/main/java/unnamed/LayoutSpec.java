/*
 * Marker interface that adds nothing to BaseSpec; it only tags a type.
 */
package unnamed;

public interface LayoutSpec extends BaseSpec {
}
