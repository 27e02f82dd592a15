/*
 * Response body backed by a DataBuffer, with a content type string and a length fixed at
 * construction; the type string is parsed again on each contentType call.
 */
package unnamed;

import kotlin.text.Regex;

public final class SourceResponseBody extends BaseResponseBody {
    public final String contentTypeValue;
    public final long contentLengthValue;
    public final DataBuffer source;

    public SourceResponseBody(String contentType, long contentLength, DataBuffer source) {
        this.contentTypeValue = contentType;
        this.contentLengthValue = contentLength;
        this.source = source;
    }


    @Override
    public final long contentLength() {
        return contentLengthValue;
    }

    @Override
    public final ContentMediaType contentType() {
        // A null type, or one whose parse throws IllegalArgumentException, yields null instead of
        // an exception.
        if (contentTypeValue != null) {
            Regex regex = ContentMediaType.PATTERN;
            try {
                return ModifierNodeScheduler.parseMediaType(contentTypeValue);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public final ReadableSource source() {
        return source;
    }


}
