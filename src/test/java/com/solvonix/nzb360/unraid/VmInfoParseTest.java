package com.solvonix.nzb360.unraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;
import com.solvonix.nzb360.VMInfoQuery;
import com.solvonix.nzb360.unraid.api.UnraidAPIKt;
import com.solvonix.nzb360.type.VmState;
import okio.Buffer;
import org.junit.Test;

/** The Unraid VM list as the server's GraphQL answer reaches the VM card: parsed by the query's adapters. */
public class VmInfoParseTest {
    @Test
    public void parsesDomainsAndKeepsUnknownStates() throws Exception {
        String json = "{\"vms\":{\"domains\":["
                + "{\"id\":\"a1\",\"name\":\"Windows 11\",\"state\":\"RUNNING\",\"uuid\":\"u-1\"},"
                + "{\"id\":\"b2\",\"name\":null,\"state\":\"HIBERNATING\",\"uuid\":null}]}}";
        VMInfoQuery.Data data = VMInfoQuery.Companion.getADAPTER().fromJson(
                new BufferedSourceJsonReader(new Buffer().writeUtf8(json)), CustomScalarAdapters.Empty);
        assertEquals(2, data.getVms().getDomains().size());
        VMInfoQuery.Domain first = data.getVms().getDomains().get(0);
        assertEquals("Windows 11", first.getName());
        assertEquals(VmState.RUNNING, first.getState());
        assertEquals("u-1", first.getUuid());
        // a state the schema doesn't list doesn't fail the whole answer
        assertEquals(VmState.UNKNOWN__, data.getVms().getDomains().get(1).getState());
    }

    @Test
    public void noDomainListGivesNoVms() throws Exception {
        // a server with no VM list (domains is optional in the schema) reaches the VM card as no VMs
        String json = "{\"vms\":{\"domains\":null}}";
        VMInfoQuery.Data data = VMInfoQuery.Companion.getADAPTER().fromJson(
                new BufferedSourceJsonReader(new Buffer().writeUtf8(json)), CustomScalarAdapters.Empty);
        assertTrue(UnraidAPIKt.toModel(data).getVirtualMachines().isEmpty());
    }
}
