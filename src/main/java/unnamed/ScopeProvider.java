/*
 * Anything that can hand out a ProvidedScope through getScope.
 */
package unnamed;

public interface ScopeProvider {
    ProvidedScope getScope();
}
