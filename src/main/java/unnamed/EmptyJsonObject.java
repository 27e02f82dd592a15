/*
 * One shared instance whose string form is always "{}".
 */
package unnamed;

public final class EmptyJsonObject extends ht3 {
    public static final EmptyJsonObject INSTANCE = new EmptyJsonObject();

    @Override
    public final String toString() {
        return "{}";
    }
}
