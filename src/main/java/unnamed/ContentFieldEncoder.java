/*
 * Writes a content entry's content string into the encoder context under the single "content"
 * field key; the shared instance and key are created once.
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements ValueEncoder {
    public static final ContentFieldEncoder instance = new ContentFieldEncoder();
    public static final FieldKey CONTENT_KEY = FieldKey.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The entry must actually be a ContentEntryValue, since content is read after that cast.
        ContentEntry entry = (ContentEntry) obj;
        EncoderContext context = (EncoderContext) obj2;
        String content = ((ContentEntryValue) entry).content;
        context.add(CONTENT_KEY, content);
    }
}
