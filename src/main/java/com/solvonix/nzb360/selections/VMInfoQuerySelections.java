/*
 * Holds the compiled selection tree for a VM listing query. vms (non-null Vms) selects domains,
 * and each domain selects id, name, state and uuid. The static initializer builds __domains, then
 * __vms, then __root, with each outer list using the previous one as its selections; get__root
 * exposes the root.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.PrefixedID;
import com.solvonix.nzb360.type.VmDomain;
import com.solvonix.nzb360.type.VmState;
import com.solvonix.nzb360.type.Vms;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class VMInfoQuerySelections {

    public static final int $stable = 0;
    public static final VMInfoQuerySelections INSTANCE = new VMInfoQuerySelections();
    private static final List<CompiledField> __domains;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __vms;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Within a domain, id (PrefixedID) and state (VmState) are non-null, while name and uuid
        // are nullable strings, so consumers must allow a domain without a name or uuid.
        CompiledField[] fields = new CompiledField[4];
        fields[0] = new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build();
        GraphQLString.Companion stringCompanion = GraphQLString.Companion;
        stringCompanion.getType();
        fields[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
        VmState.Companion.getType();
        fields[2] = new CompiledField.Builder("state", new CompiledNotNullType(VmState.Companion.getType())).build();
        stringCompanion.getType();
        fields[3] = new CompiledField.Builder("uuid", GraphQLString.Companion.getType()).build();
        List listOfAll = CollectionsKt.listOf(fields);
        __domains = listOfAll;
        VmDomain.Companion companion2 = VmDomain.Companion;
        companion2.getType();
        // Unlike the device and container lists in the other selections, domains is not wrapped in
        // CompiledNotNullType at the outer level. The list itself may therefore be null, but any
        // entry it holds is a non-null VmDomain.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("domains", new CompiledListType(new CompiledNotNullType(VmDomain.Companion.getType()))).selections(__domains).build());
        __vms = listOf;
        Vms.Companion companion3 = Vms.Companion;
        companion3.getType();
        // vms is non-null and takes no arguments; it only groups domains.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("vms", new CompiledNotNullType(Vms.Companion.getType())).selections(__vms).build());
        __root = listOf2;
    }

    private VMInfoQuerySelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
