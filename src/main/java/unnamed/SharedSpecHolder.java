/*
 * Builds one shared default ComposeSpec, once, when the class is initialized.
 */
package unnamed;

public abstract class SharedSpecHolder {
    public static final ComposeSpec defaultSpec;

    static {
        byte b = 8;
        defaultSpec = new ComposeSpec(new SpecSeed(b), (byte) 0);
    }
}
