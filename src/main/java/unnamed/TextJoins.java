package unnamed;

/** Two strings joined (a Kotlin string template R8 outlined). */
public final class TextJoins {
    private TextJoins() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
