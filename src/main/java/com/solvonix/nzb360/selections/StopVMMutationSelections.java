/*
 * Defines the static selection tree for a VM stop mutation. The root field vm has the non-null
 * VmMutations type and a single child, stop, which is a non-null Boolean leaf. stop takes one
 * argument defined by VmMutations.Companion.get__stop_id(), and its value comes from the operation
 * variable stopId. The structure matches the VM start selection and differs only in the field,
 * argument and variable names.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.VmMutations;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class StopVMMutationSelections {

    public static final int $stable = 0;
    public static final StopVMMutationSelections INSTANCE = new StopVMMutationSelections();
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __vm;

    static {
        GraphQLBoolean.Companion companion = GraphQLBoolean.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        VmMutations.Companion companion2 = VmMutations.Companion;
        companion2.get__stop_id();
        // Only the variable name stopId is stored; its value is taken from the operation's
        // variables when the mutation runs.
        List<CompiledArgument> stopArguments = CollectionsKt.listOf(new CompiledArgument.Builder(VmMutations.Companion.get__stop_id()).value(new CompiledVariable("stopId")).build());
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("stop", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).arguments(stopArguments).build());
        __vm = listOf;
        companion2.getType();
        // Because stop returns a Boolean, the tree ends at __vm with no deeper selection lists.
        __root = CollectionsKt.listOf(new CompiledField.Builder("vm", new CompiledNotNullType(VmMutations.Companion.getType())).selections(__vm).build());
    }

    private StopVMMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
