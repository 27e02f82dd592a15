/*
 * Font family whose subclasses supply the FontFamilyBase to delegate to.
 */
package unnamed;

public abstract class DelegatingFontFamily extends FontFamilyBase {
    public abstract FontFamilyBase resolveDelegate();
}
