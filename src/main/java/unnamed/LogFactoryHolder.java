/*
 * Holds one LogFactory, created when the class loads and shared through a static field.
 */
package unnamed;

public abstract class LogFactoryHolder {
    public static final LogFactory LOGGER = new LogFactory();
}
