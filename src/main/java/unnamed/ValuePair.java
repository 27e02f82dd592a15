/*
 * Fixed pair of values in which any side not given to a constructor is filled with
 * MultiRoleInstance.INSTANCE.
 */
package unnamed;

public final class ValuePair {
  public final Object first;
  public final Object second;

  public ValuePair() {
    this(MultiRoleInstance.INSTANCE, MultiRoleInstance.INSTANCE);
  }

  public ValuePair(Object first) {
    this(first, MultiRoleInstance.INSTANCE);
  }

  public ValuePair(Object first, Object second) {
    super();
    this.first = first;
    this.second = second;
  }
}
