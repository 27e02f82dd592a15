package unnamed;

import java.nio.charset.Charset;

/** The charset Glide cache keys are written in: Kotlin's UTF-8 ({@code kotlin.text.Charsets.UTF_8}). */
public final class Charsets {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
