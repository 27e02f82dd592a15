/*
 * Callable reflected property that also exposes its delegate object and its getter.
 */
package unnamed;

public interface DelegateProvider extends ReflectedProperty, ZeroArgFunction {
    Object getDelegate();
    PropertyGetter getGetter();
}
