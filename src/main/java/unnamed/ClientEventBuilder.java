/*
 * Builds protobuf logging messages and returns null instead of throwing when anything fails, so
 * every caller must handle a null result. describeException reduces an exception to a
 * "SimpleName:message" text of at most 40 characters, which a caller can pass as the message
 * argument of buildLogEvent. buildLogEvent fills a ClientEvent from EventDetails plus an optional
 * payload and message, then hands that builder to a LogEvent builder that also gets an event code
 * and an optional source action. buildRequest builds a smaller DataSourceMessage from a kind and
 * an optional action. Each setter call on a builder's instance is preceded by ensureMutable on
 * that builder.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.play_billing.zzjz;

public abstract class ClientEventBuilder {
    /**
     * Always 0, since the static block assigns it once and nothing else writes it.
     */
    public static final int SCHEMA_VERSION;

    static {
        SCHEMA_VERSION = 0;
        int i = ClientConstants.flags;
    }

    public static final String describeException(Exception exc) {
        String str;
        // A null exception yields null, the same result as a failure inside the try block.
        if (exc == null) {
            return null;
        }
        try {
            String obj = exc.getClass().getSimpleName();
            String message = exc.getMessage();
            // A null message becomes empty, so an IOException with no message gives "IOException:"
            // rather than "IOException:null".
            if (message == null) {
                message = "";
            }
            String str2 = obj + ":" + message;
            int i = com.google.android.gms.internal.play_billing.a.a;
            // Only the first 40 characters are kept: a 55-character "IllegalStateException:..."
            // text is cut to 40, while a 30-character text is returned whole.
            if (str2.length() > 40) {
                str = str2.substring(0, 40);
            } else {
                str = str2;
            }
            return str;
        } catch (Throwable unused) {
            int i2 = com.google.android.gms.internal.play_billing.a.a;
            return null;
        }
    }

    public static final LogEvent buildLogEvent(zzjs instanceBuilderBuilder, int i, EventDetails details, String str, zzjz action) {
        try {
            ClientEventBuilderImpl newBuilder = ClientEvent.newBuilder();
            int i2 = details.schemaVersion;
            // Every setter below follows its own ensureMutable call on the same builder before it
            // writes into builder.instance.
            newBuilder.ensureMutable();
            ClientEvent.setSchemaVersion((ClientEvent) newBuilder.instance, i2);
            String str2 = details.name;
            newBuilder.ensureMutable();
            ClientEvent.setName((ClientEvent) newBuilder.instance, str2);
            int i3 = details.code;
            // A code of 0 is treated as "no code" and is left unset, so 0 and an absent code
            // cannot be told apart in the result.
            if (i3 != 0) {
                newBuilder.ensureMutable();
                ClientEvent.setCode((ClientEvent) newBuilder.instance, i3);
            }
            // The payload and the message are each written only when non-null, so a null argument
            // leaves that field at its default.
            if (instanceBuilderBuilder != null) {
                newBuilder.ensureMutable();
                ClientEvent.setPayload((ClientEvent) newBuilder.instance, instanceBuilderBuilder);
            }
            if (str != null) {
                newBuilder.ensureMutable();
                ClientEvent.setMessage((ClientEvent) newBuilder.instance, str);
            }
            LogEventBuilder newBuilder2 = LogEvent.newBuilder();
            // The LogEvent builder takes the whole ClientEvent builder through mergeFrom before
            // its own fields are set.
            newBuilder2.mergeFrom(newBuilder);
            newBuilder2.ensureMutable();
            LogEvent.setEventCode((LogEvent) newBuilder2.instance, i);
            // The source is set only for actions other than BROADCAST_ACTION_UNSPECIFIED, and
            // action must be non-null: a null action throws NullPointerException here, which the
            // catch below turns into null.
            if (!action.equals(zzjz.BROADCAST_ACTION_UNSPECIFIED)) {
                newBuilder2.ensureMutable();
                LogEvent.setSource((LogEvent) newBuilder2.instance, action);
            }
            return (LogEvent) newBuilder2.build();
        } catch (Throwable unused) {
            int i2 = com.google.android.gms.internal.play_billing.a.a;
            return null;
        }
    }

    public static final DataSourceMessage buildRequest(int i, zzjz action) {
        try {
            DataSourceMessageBuilder newBuilder = DataSourceMessage.newBuilder();
            newBuilder.ensureMutable();
            DataSourceMessage.setKind((DataSourceMessage) newBuilder.instance, i);
            // As in buildLogEvent, the unspecified action leaves the value code unset, and a null
            // action throws inside the try block.
            if (!action.equals(zzjz.BROADCAST_ACTION_UNSPECIFIED)) {
                newBuilder.ensureMutable();
                DataSourceMessage.setValueCode((DataSourceMessage) newBuilder.instance, action);
            }
            return (DataSourceMessage) newBuilder.build();
        } catch (Exception unused) {
            int i2 = com.google.android.gms.internal.play_billing.a.a;
            return null;
        }
    }
}
