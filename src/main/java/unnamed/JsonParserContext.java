/*
 * Tracks one nesting level while JSON output is written, linking it to its parent and counting
 * depth from 0 at the root. setFieldName and nextToken return int codes for each name and value.
 * In a type 2 context a name and a value must alternate, and an optional detector rejects repeated
 * names with a JsonGenerationException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;

import java.io.Closeable;

public final class JsonParserContext extends WriteContextBase {
    public final DuplicateDetector duplicateChecker;
    public String currentName;
    public final JsonParserContext parent;
    public JsonParserContext child;
    public boolean pendingValue;

    public JsonParserContext(int type, JsonParserContext parent, DuplicateDetector duplicateChecker) {
        this.type = (byte) type;
        this.parent = parent;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.duplicateChecker = duplicateChecker;
        // Starts at -1, so the first value moves it to 0.
        this.index = -1;
    }

    @Override
    public final String getCurrentName() {
        return this.currentName;
    }

    public final int setFieldName(String str) {
        try {
            // Returns 4 if this is not a type 2 context or a name is still waiting for its value.
            // Otherwise it returns 0 for the first field and 1 after that: index -1 gives 0, index
            // 0 gives 1.
            if (this.type == 2 && !this.pendingValue) {
                this.pendingValue = true;
                this.currentName = str;
                DuplicateDetector detector = this.duplicateChecker;
                if (detector != null && detector.isDuplicate(str)) {
                    Closeable closeable = (Closeable) detector.source;
                    throw new JsonGenerationException(ComposerHelpers.concat("Duplicate field '", str, "'"), closeable instanceof BaseJsonGenerator ? (BaseJsonGenerator) closeable : null);
                }
                return this.index >= 0 ? 1 : 0;
            }
            return 4;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * For type 2, 5 means no name is pending; otherwise the name is consumed and 2 returned. Type
     * 1 gives 0 on its first value and 1 after. Other types give 0 first (-1 to 0), then 3 (0 to
     * 1).
     */
    public final int nextToken() {
        byte b = this.type;
        if (b == 2) {
            if (!this.pendingValue) {
                return 5;
            }
            this.pendingValue = false;
            this.index++;
            return 2;
        }
        int i = this.index;
        if (b == 1) {
            this.index = i + 1;
            if (i >= 0) {
                return 1;
            }
        } else {
            this.index = i + 1;
            if (this.index != 0) {
                return 3;
            }
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
