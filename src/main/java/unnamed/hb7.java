package unnamed;

/** Kotlin's empty list under the name R8 gave its holder (the material icons' default clip path data). */
public final class hb7 {
    private hb7() {
    }

    public static final kotlin.collections.EmptyList a = kotlin.collections.EmptyList.INSTANCE;
}
