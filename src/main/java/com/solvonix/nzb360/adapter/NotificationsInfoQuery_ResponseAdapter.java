/*
 * Reads and writes the JSON response of NotificationsInfoQuery as the nested
 * NotificationsInfoQuery model types. Data reads the "notifications" object through Notifications,
 * which reads its "list" array element by element through the adapter named List. That adapter
 * fills one notification from nine keys and uses the generated enum adapters for importance and
 * type. Each adapter is a stateless singleton whose RESPONSE_NAMES order sets the index that
 * selectName returns and that fromJson switches on. The toJson methods write the same keys in the
 * same order.
 */
package com.solvonix.nzb360.adapter;

import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.solvonix.nzb360.NotificationsInfoQuery;
import com.solvonix.nzb360.type.NotificationImportance;
import com.solvonix.nzb360.type.NotificationType;
import com.solvonix.nzb360.type.adapter.NotificationImportance_ResponseAdapter;
import com.solvonix.nzb360.type.adapter.NotificationType_ResponseAdapter;

import java.util.ArrayList;

import com.apollographql.apollo.api.json.JsonWriter;
import unnamed.JsonValues;
import unnamed.CollectionUtils;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import unnamed.Adapters;
import unnamed.ListReader;

/**
 * Holds no state of its own; it only groups the nested adapters, and INSTANCE is the only instance
 * created.
 */
public final class NotificationsInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final NotificationsInfoQuery_ResponseAdapter INSTANCE = new NotificationsInfoQuery_ResponseAdapter();

    private NotificationsInfoQuery_ResponseAdapter() {
    }

    public static final class Data implements Adapter {
        public static final int $stable = 0;
        public static final Data INSTANCE;
        /**
         * Declared as java.util.List because the nested adapter class named List shadows the
         * simple name throughout this file.
         */
        private static final java.util.List<String> RESPONSE_NAMES;

        static {
            Data data = new Data();
            INSTANCE = data;
            RESPONSE_NAMES = CollectionUtils.singletonList("notifications");
        }

        private Data() {
        }

        @Override
        public NotificationsInfoQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Stays null until a "notifications" key is read, so a response without it is rejected
            // below; a repeated key keeps the later object.
            NotificationsInfoQuery.Notifications notifications = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                notifications = (NotificationsInfoQuery.Notifications) Adapters.obj(Notifications.INSTANCE).fromJson(reader, customScalarAdapters);
            }
            if (notifications != null) {
                return new NotificationsInfoQuery.Data(notifications);
            }
            // missingField reports the absent field by throwing, and the plain throw only ends a
            // path that has no return value.
            Assertions.missingField(reader, "notifications");
            throw null;
        }

        public final java.util.List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes only the key and nested value, so the caller must already have opened the
         * enclosing object.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationsInfoQuery.Data value) throws IOException {
            writer.name("notifications");
            Adapters.obj(Notifications.INSTANCE).toJson(writer, customScalarAdapters, value.getNotifications());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NotificationsInfoQuery.Data) value);
        }
    }

    /**
     * Reads and writes a single notification object; each element of the "list" array passes
     * through it.
     */
    public static final class List implements Adapter {
        public static final int $stable = 0;
        public static final List INSTANCE;
        private static final java.util.List<String> RESPONSE_NAMES;

        static {
            List list = new List();
            INSTANCE = list;
            // Positions map to the switch cases in fromJson, from 0 for id to 8 for
            // formattedTimestamp; the two must change together.
            RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"id", "title", "subject", "description", "importance", "link", "type", "timestamp", "formattedTimestamp"});
        }

        private List() {
        }

        @Override
        public NotificationsInfoQuery.List fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // All nine locals start null so the default branch can tell which keys were present.
            // id is untyped because it takes whatever readAny returns.
            Object id = null;
            String title = null;
            String subject = null;
            String description = null;
            NotificationImportance importance = null;
            String link = null;
            NotificationType type = null;
            String timestamp = null;
            String formattedTimestamp = null;
            while (true) {
                // Each case consumes one value and continues the loop, so a repeated key keeps its
                // last value. Any index outside 0 to 8 falls to default, which finishes the
                // object.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        Adapter stringAdapter = Adapters.StringAdapter;
                        id = JsonValues.readAny(reader);
                        continue;
                    }
                    case 1: {
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // title, subject and description are read as plain strings and must be
                        // present. Only link, timestamp and formattedTimestamp go through the
                        // nullable adapter.
                        title = reader.nextString();
                        continue;
                    }
                    case 2: {
                        Adapter stringAdapter = Adapters.StringAdapter;
                        subject = reader.nextString();
                        continue;
                    }
                    case 3: {
                        Adapter stringAdapter = Adapters.StringAdapter;
                        description = reader.nextString();
                        continue;
                    }
                    case 4:
                        // Converted by the generated enum adapter; the default branch requires the
                        // result to be non-null.
                        importance = NotificationImportance_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        link = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        type = NotificationType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        timestamp = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        formattedTimestamp = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        // Required fields are checked in the order id, title, subject,
                        // description, importance, type, so an object lacking both title and type
                        // reports title. link, timestamp and formattedTimestamp may still be null
                        // in the result.
                        if (id == null) {
                            Assertions.missingField(reader, "id");
                            throw null;
                        }
                        if (title == null) {
                            Assertions.missingField(reader, "title");
                            throw null;
                        }
                        if (subject == null) {
                            Assertions.missingField(reader, "subject");
                            throw null;
                        }
                        if (description == null) {
                            Assertions.missingField(reader, "description");
                            throw null;
                        }
                        if (importance == null) {
                            Assertions.missingField(reader, "importance");
                            throw null;
                        }
                        if (type != null) {
                            // For example, an object with all six required keys and no "link" key
                            // returns a notification whose link is null.
                            return new NotificationsInfoQuery.List(id, title, subject, description, importance, link, type, timestamp, formattedTimestamp);
                        }
                        Assertions.missingField(reader, "type");
                        throw null;
                }
            }
        }

        public final java.util.List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the nine keys in RESPONSE_NAMES order, emitting null for absent optional values;
         * the caller must already have opened the object.
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationsInfoQuery.List value) throws IOException {
            writer.name("id");
            Adapter stringAdapter = Adapters.StringAdapter;
            Object id = value.getId();
            // id is written back as the same untyped value that fromJson stored.
            JsonValues.writeAny(writer, id);
            writer.name("title");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
            writer.name("subject");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSubject());
            writer.name("description");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescription());
            writer.name("importance");
            // Both enums are written through the same adapters that read them, so a value read
            // here writes back the same way.
            NotificationImportance_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getImportance());
            writer.name("link");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getLink());
            writer.name("type");
            NotificationType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
            writer.name("timestamp");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getTimestamp());
            writer.name("formattedTimestamp");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getFormattedTimestamp());
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NotificationsInfoQuery.List) value);
        }
    }

    public static final class Notifications implements Adapter {
        public static final int $stable = 0;
        public static final Notifications INSTANCE;
        private static final java.util.List<String> RESPONSE_NAMES;

        static {
            Notifications notifications = new Notifications();
            INSTANCE = notifications;
            RESPONSE_NAMES = CollectionUtils.singletonList("list");
        }

        private Notifications() {
        }

        @Override
        public NotificationsInfoQuery.Notifications fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Null means "list" was never seen; an empty JSON array yields an empty, non-null list
            // and therefore a valid Notifications.
            ArrayList list = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                ObjectAdapter itemAdapter = Adapters.obj(List.INSTANCE);
                // The list returned here collects each notification, and reading continues until
                // hasNext reports the end of the array, which endArray then closes.
                list = ListReader.beginList(reader);
                try {
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } catch (ApolloGraphQLException e) {
                    // Skip the rest of the array so the reader stays consistent, then rethrow
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                    // The element error still reaches the caller after the array is closed;
                    // exceptions of other types skip this cleanup.
                    throw e;
                }
            }
            if (list != null) {
                return new NotificationsInfoQuery.Notifications(list);
            }
            Assertions.missingField(reader, "list");
            throw null;
        }

        public final java.util.List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Emits every notification as an element of a JSON array in iteration order; an empty list
         * writes [].
         */
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotificationsInfoQuery.Notifications value) throws IOException {
            writer.name("list");
            ObjectAdapter itemAdapter = Adapters.obj(List.INSTANCE);
            Iterable list = value.getList();
            writer.beginArray();
            for (Object item : list) {
                itemAdapter.toJson(writer, customScalarAdapters, item);
            }
            writer.endArray();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            toJson(writer, customScalarAdapters, (NotificationsInfoQuery.Notifications) value);
        }
    }
}
