/*
 * Stateless singleton element that creates a ForegroundInvalidationNode. Equality, hash and string
 * are fixed, so any two instances compare equal.
 */
package unnamed;

final class ForegroundContentInvalidationElement extends NodeElement {

  public static final ForegroundContentInvalidationElement INSTANCE =
      new ForegroundContentInvalidationElement();

  private ForegroundContentInvalidationElement() {}

  @Override
  public UiNode create() {
    return new ForegroundInvalidationNode();
  }

  /**
   * The cast only checks the node's type; the element carries no state, so nothing is copied onto
   * the node.
   */
  @Override
  public void update(UiNode node) {
    ((ForegroundInvalidationNode) node).getClass();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ForegroundContentInvalidationElement)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 134442787;
  }

  @Override
  public String toString() {
    return "ForegroundContentInvalidationElement";
  }
}
