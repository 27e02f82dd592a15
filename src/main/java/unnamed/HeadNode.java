/*
 * A UiNode that adds only its printed form, "<Head>".
 */
package unnamed;

public final class HeadNode extends UiNode {
  @Override
  public final String toString() {
    return "<Head>";
  }
}
