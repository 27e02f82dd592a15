/*
 * Holds one shared SpecDefinition, built once when the class initializes, from a ServiceFactory.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final SpecDefinition defaultSpec = new SpecDefinition(new ServiceFactory((byte) 8), (byte) 1);
}
