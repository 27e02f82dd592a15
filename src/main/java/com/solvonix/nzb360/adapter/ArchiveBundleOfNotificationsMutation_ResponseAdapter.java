package com.solvonix.nzb360.adapter;

import com.solvonix.nzb360.ArchiveBundleOfNotificationsMutation;

import java.util.List;

import unnamed.c53;
import unnamed.em5;
import unnamed.ft0;
import unnamed.l6;
import unnamed.o13;
import unnamed.o43;
import unnamed.qa1;
import unnamed.r6;

/**
 * Holds the response adapters for ArchiveBundleOfNotificationsMutation. They nest like the
 * response: Data holds archiveNotifications, which holds unread, which holds total.
 */
public final class ArchiveBundleOfNotificationsMutation_ResponseAdapter {
    public static final int $stable = 0;
    public static final ArchiveBundleOfNotificationsMutation_ResponseAdapter INSTANCE = new ArchiveBundleOfNotificationsMutation_ResponseAdapter();

    public static final class ArchiveNotifications implements l6 {
        public static final int $stable = 0;
        public static final ArchiveNotifications INSTANCE = new ArchiveNotifications();
        private static final List<String> RESPONSE_NAMES = ft0.R("unread");

        private ArchiveNotifications() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads the object for archiveNotifications. Its unread field is required, so a response
         * without it never yields an ArchiveNotifications.
         */
        @Override
        public ArchiveBundleOfNotificationsMutation.ArchiveNotifications fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            ArchiveBundleOfNotificationsMutation.Unread unread = null;
            // The loop runs only while a0 returns 0. A repeated "unread" key overwrites the
            // earlier value, so the last one wins.
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                unread = (ArchiveBundleOfNotificationsMutation.Unread) r6.b(Unread.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (unread != null) {
                return new ArchiveBundleOfNotificationsMutation.ArchiveNotifications(unread);
            }
            // Reached only when no unread was read. If the call above returns, throw null still
            // ends the method, so nothing half-built is returned.
            o13.N(jsonReader, "unread");
            throw null;
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, ArchiveBundleOfNotificationsMutation.ArchiveNotifications archiveNotifications) {
            jsonWriter.g0("unread");
            r6.b(Unread.INSTANCE).toJson(jsonWriter, customScalarAdapters, archiveNotifications.getUnread());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.ArchiveNotifications) value);
        }
    }

    public static final class Unread implements l6 {
        public static final int $stable = 0;
        public static final Unread INSTANCE = new Unread();
        private static final List<String> RESPONSE_NAMES = ft0.R("total");

        private Unread() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * total is required and kept as a plain int, so a response without it produces no Unread.
         */
        @Override
        public ArchiveBundleOfNotificationsMutation.Unread fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            Integer num = null;
            // A repeated "total" key overwrites num, keeping the last value.
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                em5 anyAdapter = r6.a;
                num = jsonReader.nextInt();
            }
            if (num != null) {
                return new ArchiveBundleOfNotificationsMutation.Unread(num.intValue());
            }
            // Reached only when total was absent. No default such as zero is substituted.
            o13.N(jsonReader, "total");
            throw null;
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, ArchiveBundleOfNotificationsMutation.Unread unread) {
            jsonWriter.g0("total");
            r6.b.toJson(jsonWriter, customScalarAdapters, unread.getTotal());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.Unread) value);
        }
    }

    public static final class Data implements l6 {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ft0.R("archiveNotifications");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Top level of the mutation response, where archiveNotifications is required.
         */
        @Override
        public ArchiveBundleOfNotificationsMutation.Data fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            ArchiveBundleOfNotificationsMutation.ArchiveNotifications archiveNotifications = null;
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                archiveNotifications = (ArchiveBundleOfNotificationsMutation.ArchiveNotifications) r6.b(ArchiveNotifications.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (archiveNotifications != null) {
                return new ArchiveBundleOfNotificationsMutation.Data(archiveNotifications);
            }
            // Reached only when archiveNotifications was absent. A repeated key keeps the last
            // value read.
            o13.N(jsonReader, "archiveNotifications");
            throw null;
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, ArchiveBundleOfNotificationsMutation.Data data) {
            jsonWriter.g0("archiveNotifications");
            r6.b(ArchiveNotifications.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getArchiveNotifications());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (ArchiveBundleOfNotificationsMutation.Data) value);
        }
    }

    private ArchiveBundleOfNotificationsMutation_ResponseAdapter() {
    }
}
