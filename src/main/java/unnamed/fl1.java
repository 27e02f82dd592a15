/*
 * Holds one shared ss6 built from a color constant and lt0.c(0.4f, color).
 */
package unnamed;

public abstract class fl1 {
    public static final ss6 a;

    static {
        long color = -53331863044882432L;
        a = new ss6(color, lt0.c(0.4f, color));
    }
}
