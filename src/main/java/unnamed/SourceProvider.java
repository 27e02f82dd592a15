/*
 * Supplies a SourceData through its one getter.
 */
package unnamed;

public interface SourceProvider {
    SourceData getSource();
}
