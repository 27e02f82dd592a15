/*
 * Decodes a versioned, length-prefixed record from a CodedReader into a FlagSet plus an e1 value.
 * parseFrom reads a version varint and rejects anything above 1, skips one varint, and parses the
 * e1 message inside a pushed limit. It then reads a compressed size and inflates the bytes that
 * follow into the FlagSet, using an Inflater owned by an InflaterHolder. The holder is closed on
 * both the success path and the failure path. DEFAULT pairs FlagSet.EMPTY with e1.A().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedProtoHolder {
    public final FlagSet descriptor;
    public final com.google.android.gms.internal.measurement.e1 unknownFields;
    public static final CompressedProtoHolder DEFAULT;

    static {
        DEFAULT = new CompressedProtoHolder(FlagSet.EMPTY, com.google.android.gms.internal.measurement.e1.A());
    }

    public CompressedProtoHolder(FlagSet descriptor, com.google.android.gms.internal.measurement.e1 unknownFields) {
        // Throws NullPointerException for a null descriptor; unknownFields gets no such check.
        descriptor.getClass();
        this.descriptor = descriptor;
        this.unknownFields = unknownFields;
    }

    public static CompressedProtoHolder parseFrom(CodedReader reader) throws IOException {
        FlagSet decodedDescriptor;
        int version = reader.readUInt32();
        // Versions 0 and 1 pass; for example, a stored 2 throws zzagl naming both 2 and the
        // current 1.
        if(version > 1) {
            StringBuilder sb = new StringBuilder(String.valueOf(version).length() + 0x2C);
            sb.append("Unsupported version: ");
            sb.append(version);
            sb.append(". Current version is: ");
            sb.append(1);
            throw new zzagl(sb.toString());
        }

        // The value of this varint is read only to advance past it.
        reader.readUInt32();
        // The length varint bounds e1.z, so it cannot read past the embedded message; popLimit
        // restores the outer limit.
        int limit = reader.pushLimit(reader.readRawVarint32());
        ExtensionRegistryHolder registryHolder = ExtensionRegistryHolder.INSTANCE;
        int runtimeVersion = ProtoRuntime.VERSION;
        com.google.android.gms.internal.measurement.e1 fields = com.google.android.gms.internal.measurement.e1.z(reader, ExtensionRegistryHolder.EMPTY);
        reader.popLimit(limit);
        InflaterHolder holder = new InflaterHolder();
        Inflater inflater = (Inflater) holder.inflater;
        try {
            int compressedSize = reader.readRawVarint32();
            // A size of 0x3000 or less takes the else branch and reads the whole payload into
            // memory at once; a larger one is streamed through HolderInputStream under a limit.
            if(compressedSize > 0x3000) {
                int bufferSize = reader.pushLimit(compressedSize);
                try {
                    HolderInputStream inflaterInputStream = new HolderInputStream(holder, reader);
                    decodedDescriptor = FlagSet.parse(CodedReader.newInstance(new InflaterInputStream(inflaterInputStream, inflater, 4096)));
                }
                finally {
                    // Reset in a finally block so the inflater's state is cleared even when
                    // FlagSet.parse throws.
                    inflater.reset();
                }

                // Bytes the inflater left unread before the limit are skipped, so the reader ends
                // exactly after the compressed block before popLimit.
                int leftoverBytes = reader.getBytesUntilLimit();
                if(leftoverBytes > 0) {
                    reader.skipRawBytes(leftoverBytes);
                }

                reader.popLimit(bufferSize);
            }
            else {
                inflater.setInput(reader.readRawBytes(compressedSize));
                try {
                    decodedDescriptor = FlagSet.parse(CodedReader.newInstance(new HolderInputStream(holder, (byte) 2)));
                }
                finally {
                    inflater.reset();
                }
            }
        }
        catch(Throwable throwable) {
            // Works like try-with-resources: a failure in close is attached as suppressed and the
            // original throwable is rethrown.
            try {
                holder.close();
            }
            catch(Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }

            throw throwable;
        }

        holder.close();
        return new CompressedProtoHolder(decodedDescriptor, fields);
    }
}
