/*
 * Holds one UI parameter set and one scroll configuration as a fixed pair.
 */
package unnamed;

public final class SlotPair {
  public final UiParams first;
  public final ScrollConfig second;

  public SlotPair(UiParams left, ScrollConfig right) {
    super();
    this.first = left;
    this.second = right;
  }
}
