/*
 * Encodes bytes as Base64 text with a caller-given 64-character alphabet and '=' padding, writing
 * four characters for every three input bytes into the target builder.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends PaddedEncoding {
    public Base64Encoder(String tableName, String table) {
        super(new EncodingAlphabet(tableName, table.toCharArray()), (char) '=');
        // The table must have exactly 64 characters, because each output character indexes it with
        // a 6-bit value from 0 to 63.
        ChangedFlags.checkArgument((table.length() == 64));
    }

    @Override
    public final void encodeBlock(StringBuilder target, byte[] bytes, int len) throws IOException {
        int length = bytes.length;
        int off = 0;
        // Rejects a len outside 0..bytes.length before any byte is read; encoding always starts at
        // offset 0.
        ChangedFlags.checkPositionIndexes(0, len, length);
        for (int remaining = len; remaining >= 3; remaining -= 3) {
            // Packs three bytes into 24 bits, with & 255 undoing sign extension; e.g. 0x4D 0x61
            // 0x6E give 0x4D616E, which splits into indices 19, 22, 5 and 46.
            int combined = ((bytes[off] & 255) << 16)
                    | ((bytes[off + 1] & 255) << 8)
                    | (bytes[off + 2] & 255);
            off += 3;

            char[] encoding = this.alphabet.chars;
            target.append(encoding[combined >>> 18]);
            target.append(encoding[(combined >>> 12) & 0x3f]);
            target.append(encoding[(combined >>> 6) & 0x3f]);
            target.append(encoding[combined & 0x3f]);
        }
        // Fewer than three bytes are left; encode them with padding
        if (off < len) {
            encodeChunk(target, bytes, off, len - off);
        }
    }
}
