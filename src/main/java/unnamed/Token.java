/*
 * Bundles an expression scope, a name and a type byte into one immutable value.
 */
package unnamed;

public final class Token {
    public final byte type;
    public final ExpressionScope scope;
    public final String name;

    public Token(ExpressionScope scope, String str, byte b) {
        this.type = b;
        this.scope = scope;
        this.name = str;
    }
}
