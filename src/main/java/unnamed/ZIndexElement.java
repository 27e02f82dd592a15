/*
 * Holds an immutable z-index value. create builds a qm7 with F set to that value, update copies
 * the value onto an existing node, and equality, hashing and toString all depend only on the
 * value.
 */
package unnamed;

public final class ZIndexElement extends NodeElement {
  public final float zIndex;

  public ZIndexElement(float zIndex) {
    this.zIndex = zIndex;
  }

  @Override
  public final m54 create() {
    qm7 zIndexNode = new qm7();
    zIndexNode.F = zIndex;
    return zIndexNode;
  }

  @Override
  public final void update(m54 node) {
    qm7 modifier = (qm7) node;
    modifier.F = zIndex;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof ZIndexElement)) { return false; }
    ZIndexElement zIndexElement = (ZIndexElement) o;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
    // with Float.hashCode.
    return Float.compare(zIndex, zIndexElement.zIndex) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(zIndex);
  }

  @Override
  public final String toString() {
    return StringConcat.wrapFloat("ZIndexElement(zIndex=", ")", zIndex);
  }
}
