/*
 * Converts the JSON result of the archive-bundle mutation to and from its typed objects, using
 * three nested adapters that are stateless singletons. Reading starts at Data, which hands the
 * archiveNotifications object to ArchiveNotifications. That adapter hands the unread object to
 * Unread, which reads the integer total, and writing follows the same chain downward. Each
 * fromJson reads the name/value pairs of an object the caller has already opened. Each level's
 * single field is required, so a missing one stops reading at that level through missingField.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.ArchiveBundleOfNotificationsMutation;

import java.util.List;

import com.apollographql.apollo.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;

public final class ArchiveBundleOfNotificationsMutation_ResponseAdapter {
    public static final int $stable = 0;
    public static final ArchiveBundleOfNotificationsMutation_ResponseAdapter INSTANCE = new ArchiveBundleOfNotificationsMutation_ResponseAdapter();

    public static final class ArchiveNotifications implements Adapter {
        public static final int $stable = 0;
        public static final ArchiveNotifications INSTANCE = new ArchiveNotifications();
        /**
         * Names this adapter recognises; selectName returns a position in this list, so 0 means
         * "unread" and any other result ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("unread");

        private ArchiveNotifications() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveBundleOfNotificationsMutation.ArchiveNotifications fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArchiveBundleOfNotificationsMutation.Unread unread = null;
            // Loops while the next recognised name is "unread"; a repeated "unread" overwrites the
            // earlier value, so the last one wins.
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                unread = (ArchiveBundleOfNotificationsMutation.Unread) Adapters.obj(Unread.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            // unread is still null only when the key never appeared, so {"unread":{"total":3}}
            // yields ArchiveNotifications(Unread(3)) while {} reaches missingField.
            if (unread != null) {
                return new ArchiveBundleOfNotificationsMutation.ArchiveNotifications(unread);
            }
            // missingField reports the absent key by throwing, so control does not continue past
            // it; the throw null only marks this path as ending.
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "unread");
            throw null;
        }

        /**
         * Writes only the name and value and leaves the surrounding beginObject and endObject to
         * the caller, matching what fromJson expects.
         */
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArchiveBundleOfNotificationsMutation.ArchiveNotifications archiveNotifications) throws IOException {
            jsonWriter.name("unread");
            Adapters.obj(Unread.INSTANCE).toJson(jsonWriter, customScalarAdapters, archiveNotifications.getUnread());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Untyped entry point required by Adapter; a value of any other type fails the cast
            // with ClassCastException.
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.ArchiveNotifications) value);
        }
    }

    public static final class Unread implements Adapter {
        public static final int $stable = 0;
        public static final Unread INSTANCE = new Unread();
        /**
         * Only "total" is recognised, so index 0 is the sole value that keeps the read loop going.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("total");

        private Unread() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveBundleOfNotificationsMutation.Unread fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer num = null;
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                Adapter anyAdapter = Adapters.anyAdapter;
                // Reads total with nextInt directly, while toJson writes it through
                // Adapters.intAdapter; a repeated "total" keeps the last value.
                num = jsonReader.nextInt();
            }
            // An Integer is used so that null can mean "total never seen"; a present total of 0 is
            // still non-null and is accepted.
            if (num != null) {
                return new ArchiveBundleOfNotificationsMutation.Unread(num.intValue());
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "total");
            throw null;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArchiveBundleOfNotificationsMutation.Unread unread) throws IOException {
            jsonWriter.name("total");
            Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, unread.getTotal());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.Unread) value);
        }
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("archiveNotifications");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveBundleOfNotificationsMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArchiveBundleOfNotificationsMutation.ArchiveNotifications archiveNotifications = null;
            // Same single-key loop as the inner adapters: "archiveNotifications" is read through
            // the ArchiveNotifications adapter, and a later duplicate replaces an earlier one.
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                archiveNotifications = (ArchiveBundleOfNotificationsMutation.ArchiveNotifications) Adapters.obj(ArchiveNotifications.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            // For {"archiveNotifications":{"unread":{"total":0}}} all three levels are filled; an
            // empty object reaches missingField here before any inner adapter runs.
            if (archiveNotifications != null) {
                return new ArchiveBundleOfNotificationsMutation.Data(archiveNotifications);
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "archiveNotifications");
            throw null;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArchiveBundleOfNotificationsMutation.Data data) throws IOException {
            // The nested object is written under the same key that fromJson looks for, so output
            // read back through Data gives an equal structure.
            jsonWriter.name("archiveNotifications");
            Adapters.obj(ArchiveNotifications.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getArchiveNotifications());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.Data) value);
        }
    }

    private ArchiveBundleOfNotificationsMutation_ResponseAdapter() {
    }
}
