package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.ArchiveNotificationMutation;

import java.util.List;
import java.util.Objects;

import unnamed.bc8;
import unnamed.c53;
import unnamed.d88;
import unnamed.em5;
import unnamed.ft0;
import unnamed.l6;
import unnamed.o13;
import unnamed.o43;
import unnamed.qa1;
import unnamed.r6;

/**
 * Holds the response adapters for ArchiveNotificationMutation. Data wraps archiveNotification,
 * which carries only an id typed as Object.
 */
public final class ArchiveNotificationMutation_ResponseAdapter {
    public static final int $stable = 0;
    public static final ArchiveNotificationMutation_ResponseAdapter INSTANCE = new ArchiveNotificationMutation_ResponseAdapter();

    public static final class ArchiveNotification implements l6 {
        public static final int $stable = 0;
        public static final ArchiveNotification INSTANCE = new ArchiveNotification();
        private static final List<String> RESPONSE_NAMES = ft0.R("id");

        private ArchiveNotification() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * id is required. A JSON null for it fails at requireNonNull with a NullPointerException
         * instead of being treated as absent.
         */
        @Override
        public ArchiveNotificationMutation.ArchiveNotification fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            Object id = null;
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                em5 anyAdapter = r6.a;
                id = d88.u(jsonReader);
                // Without this check, a JSON null would leave id null and be reported below as a
                // missing field.
                Objects.requireNonNull(id);
            }
            if (id != null) {
                return new ArchiveNotificationMutation.ArchiveNotification(id);
            }
            o13.N(jsonReader, "id");
            throw null;
        }

        /**
         * id is written through bc8.P, and customScalarAdapters takes no part in writing it.
         */
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, ArchiveNotificationMutation.ArchiveNotification archiveNotification) {
            jsonWriter.g0("id");
            em5 anyAdapter = r6.a;
            Object id = archiveNotification.getId();
            bc8.P(jsonWriter, id);
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (ArchiveNotificationMutation.ArchiveNotification) value);
        }
    }

    public static final class Data implements l6 {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ft0.R("archiveNotification");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ArchiveNotificationMutation.Data fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            ArchiveNotificationMutation.ArchiveNotification archiveNotification = null;
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                archiveNotification = (ArchiveNotificationMutation.ArchiveNotification) r6.b(ArchiveNotification.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (archiveNotification != null) {
                return new ArchiveNotificationMutation.Data(archiveNotification);
            }
            // Reached only when archiveNotification was absent. A repeated key keeps the last
            // value read.
            o13.N(jsonReader, "archiveNotification");
            throw null;
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, ArchiveNotificationMutation.Data data) {
            jsonWriter.g0("archiveNotification");
            r6.b(ArchiveNotification.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getArchiveNotification());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (ArchiveNotificationMutation.Data) value);
        }
    }

    private ArchiveNotificationMutation_ResponseAdapter() {
    }
}
