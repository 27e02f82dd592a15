package com.solvonix.nzb360.adapter;

import com.apollographql.apollo.api.json.JsonReader$Token;
import com.solvonix.nzb360.VMInfoQuery;
import com.solvonix.nzb360.type.VmState;
import com.solvonix.nzb360.type.adapter.VmState_ResponseAdapter;

import java.util.List;
import java.util.Objects;

import unnamed.bc8;
import unnamed.c53;
import unnamed.d88;
import unnamed.em5;
import unnamed.ft0;
import unnamed.k6;
import unnamed.kf4;
import unnamed.l6;
import unnamed.o13;
import unnamed.o43;
import unnamed.qa1;
import unnamed.r6;

/**
 * Holds the response adapters for VMInfoQuery. Data holds vms, vms holds an optional list of
 * domains, and each Domain has id, name, state and uuid.
 */
public final class VMInfoQuery_ResponseAdapter {
    public static final int $stable = 0;
    public static final VMInfoQuery_ResponseAdapter INSTANCE = new VMInfoQuery_ResponseAdapter();

    public static final class Data implements l6 {
        public static final int $stable = 0;
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ft0.R("vms");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public VMInfoQuery.Data fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            VMInfoQuery.Vms vms = null;
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                vms = (VMInfoQuery.Vms) r6.b(Vms.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            }
            if (vms != null) {
                return new VMInfoQuery.Data(vms);
            }
            o13.N(jsonReader, "vms");
            throw null;
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, VMInfoQuery.Data data) {
            jsonWriter.g0("vms");
            r6.b(Vms.INSTANCE).toJson(jsonWriter, customScalarAdapters, data.getVms());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Data) value);
        }
    }

    public static final class Domain implements l6 {
        public static final int $stable = 0;
        public static final Domain INSTANCE = new Domain();
        /**
         * Order matters here: fromJson tests 0 to 3 in this same order (id, name, state, uuid).
         * This list and those branches must change together.
         */
        private static final List<String> RESPONSE_NAMES = ft0.S(new String[]{"id", "name", "state", "uuid"});

        private Domain() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public VMInfoQuery.Domain fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            Object id = null;
            String name = null;
            VmState vmState = null;
            String uuid = null;
            // Any value other than 0 to 3 leaves the loop. A repeated key overwrites its earlier
            // value.
            while (true) {
                int a0 = jsonReader.a0(getRESPONSE_NAMES());
                if (a0 == 0) {
                    em5 anyAdapter = r6.a;
                    id = d88.u(jsonReader);
                    // With this check, a JSON null id fails with a NullPointerException here
                    // instead of reaching the missing-id check below.
                    Objects.requireNonNull(id);
                } else if (a0 == 1) {
                    name = (String) r6.e.fromJson(jsonReader, customScalarAdapters);
                } else if (a0 == 2) {
                    vmState = VmState_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                } else if (a0 != 3) {
                    break;
                } else {
                    uuid = (String) r6.e.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // id and state are required, while name and uuid may stay null and are passed on as
            // null. id is checked first, so when both are missing the error names "id".
            if (id == null) {
                o13.N(jsonReader, "id");
                throw null;
            }
            if (vmState != null) {
                return new VMInfoQuery.Domain(id, name, vmState, uuid);
            }
            o13.N(jsonReader, "state");
            throw null;
        }

        /**
         * Writes the four fields in the same order as RESPONSE_NAMES.
         */
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, VMInfoQuery.Domain domain) {
            jsonWriter.g0("id");
            em5 anyAdapter = r6.a;
            Object id = domain.getId();
            bc8.P(jsonWriter, id);
            jsonWriter.g0("name");
            r6.e.toJson(jsonWriter, customScalarAdapters, domain.getName());
            jsonWriter.g0("state");
            VmState_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, domain.getState());
            jsonWriter.g0("uuid");
            r6.e.toJson(jsonWriter, customScalarAdapters, domain.getUuid());
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Domain) value);
        }
    }

    public static final class Vms implements l6 {
        public static final int $stable = 0;
        public static final Vms INSTANCE = new Vms();
        private static final List<String> RESPONSE_NAMES = ft0.R("domains");

        private Vms() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * domains is optional. A missing key and a JSON null both give a Vms with a null list,
         * never an error.
         */
        @Override
        public VMInfoQuery.Vms fromJson(o43 jsonReader, qa1 customScalarAdapters) {
            List list = null;
            while (jsonReader.a0(getRESPONSE_NAMES()) == 0) {
                k6 domainAdapter = r6.b(Domain.INSTANCE);
                // The list adapter is rebuilt around the Domain adapter each time the key is read.
                kf4 listAdapter = new kf4(domainAdapter, (byte) 22);
                Object result;
                // A JSON null yields a null list
                if (jsonReader.peek() == JsonReader$Token.NULL) {
                    jsonReader.n();
                    result = null;
                } else {
                    result = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                // A repeated "domains" key replaces the earlier list.
                list = (List) result;
            }
            return new VMInfoQuery.Vms(list);
        }

        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, VMInfoQuery.Vms vms) {
            jsonWriter.g0("domains");
            k6 domainAdapter = r6.b(Domain.INSTANCE);
            kf4 listAdapter = new kf4(domainAdapter, (byte) 22);
            Iterable<?> domains = vms.getDomains();
            // A null list takes its own path and returns before g() is called, so no element is
            // written.
            if (domains == null) {
                jsonWriter.f0();
                return;
            }
            jsonWriter.g();
            // Elements are written one by one through listAdapter.s, between g() and e(), in the
            // list's iteration order.
            for (Object domain : domains) {
                ((k6) listAdapter.s).toJson(jsonWriter, customScalarAdapters, domain);
            }
            jsonWriter.e();
        }

        @Override
        public void toJson(c53 jsonWriter, qa1 customScalarAdapters, Object value) {
            toJson(jsonWriter, customScalarAdapters, (VMInfoQuery.Vms) value);
        }
    }

    private VMInfoQuery_ResponseAdapter() {
    }
}
