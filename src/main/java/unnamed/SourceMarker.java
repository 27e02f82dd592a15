/*
 * Marker interface that extends SourceBase with no members of its own.
 */
package unnamed;

public interface SourceMarker extends SourceBase {
}
