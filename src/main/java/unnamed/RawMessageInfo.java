/*
 * Keeps a message's info string and objects and decodes an int flags value from the start of the
 * string; syntax() maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo {
    public final int flags;
    public final String info;
    public final Object[] objects;
    public final DefaultInstanceSource defaultInstance;

    public RawMessageInfo(DefaultInstanceSource defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char c = info.charAt(0);
        if (c < 55296) {
            this.flags = c;
            return;
        }
        // Flags are spread over several chars, 13 bits each, until a char below the surrogate range
        int result = c & 8191;
        int shift = 13;
        int pos = 1;
        // Example: chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385. The first char below 55296
        // ends the loop.
        while (true) {
            int pos1 = pos + 1;
            char c1 = info.charAt(pos);
            if (c1 < 55296) {
                this.flags = result | (c1 << shift);
                return;
            } else {
                result |= (c1 & 8191) << shift;
                shift += 13;
                pos = pos1;
            }
        }
    }

    public final int syntax() {
        int i = this.flags;
        // Bit 1 is checked before bit 4: flags 5 give 1, flags 4 give 3 and flags 0 give 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
