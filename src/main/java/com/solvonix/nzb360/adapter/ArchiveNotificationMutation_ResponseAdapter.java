/*
 * Converts the JSON result of the single-notification archive mutation to and from typed objects,
 * using two stateless singleton adapters. Data reads the required archiveNotification object and
 * passes it to ArchiveNotification. That adapter reads the required id as an untyped value through
 * JsonValues, and toJson goes down the same path. Both fromJson methods read the fields of an
 * object the caller has already opened, and both end in missingField when their key is absent.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.solvonix.nzb360.ArchiveNotificationMutation;

import java.util.List;
import java.util.Objects;

import com.apollographql.apollo.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.JsonValues;

public final class ArchiveNotificationMutation_ResponseAdapter {
    public static final int $stable = 0;
    public static final ArchiveNotificationMutation_ResponseAdapter INSTANCE = new ArchiveNotificationMutation_ResponseAdapter();

    public static final class ArchiveNotification implements Adapter {
        public static final int $stable = 0;
        public static final ArchiveNotification INSTANCE = new ArchiveNotification();
        /**
         * The id is kept as Object, so whatever JsonValues.readAny produces is carried on without
         * conversion.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

        private ArchiveNotification() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveNotificationMutation.ArchiveNotification fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Object id = null;
            // Only index 0 ("id") continues the loop; a repeated "id" overwrites the earlier one.
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                Adapter anyAdapter = Adapters.anyAdapter;
                id = JsonValues.readAny(jsonReader);
                // A present id that reads back as null fails here with NullPointerException,
                // before the missingField branch below, so an explicit null and an absent key fail
                // differently.
                Objects.requireNonNull(id);
            }
            // By this point id can be null only when the key never appeared at all.
            if (id != null) {
                return new ArchiveNotificationMutation.ArchiveNotification(id);
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "id");
            throw null;
        }

        /**
         * id is written through JsonValues.writeAny, and customScalarAdapters takes no part in writing it.
         */
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArchiveNotificationMutation.ArchiveNotification archiveNotification) throws IOException {
            jsonWriter.name("id");
            Adapter anyAdapter = Adapters.anyAdapter;
            Object id = archiveNotification.getId();
            JsonValues.writeAny(jsonWriter, id);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(jsonWriter, customScalarAdapters, (ArchiveNotificationMutation.ArchiveNotification) value);
        }
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("archiveNotification");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveNotificationMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            ArchiveNotificationMutation.ArchiveNotification archiveNotification = null;
            while (jsonReader.selectName(getRESPONSE_NAMES()) == 0) {
                // The nested object is read by the ArchiveNotification adapter; a duplicate
                // "archiveNotification" key replaces the earlier value.
                archiveNotification = (ArchiveNotificationMutation.ArchiveNotification) Adapters.obj(ArchiveNotification.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            // Both levels are required, so {"archiveNotification":{}} fails inside
            // ArchiveNotification with "id", while {} fails here with "archiveNotification".
            if (archiveNotification != null) {
                return new ArchiveNotificationMutation.Data(archiveNotification);
            }
            com.apollographql.apollo.api.Assertions.missingField(jsonReader, "archiveNotification");
            throw null;
        }

        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ArchiveNotificationMutation.Data data) throws IOException {
            // Writes the nested object under the key fromJson expects; opening and closing the
            // outer object is left to the caller.
            jsonWriter.name("archiveNotification");
            Adapters.obj(ArchiveNotification.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getArchiveNotification());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Untyped Adapter entry point; a value of another type fails the cast with
            // ClassCastException.
            toJson(jsonWriter, customScalarAdapters, (ArchiveNotificationMutation.Data) value);
        }
    }

    private ArchiveNotificationMutation_ResponseAdapter() {
    }
}
