/*
 * Describes, as a static Apollo compiled-field tree, the selection of a VM start mutation. The
 * root field vm has the non-null VmMutations type and contains start, a non-null Boolean field
 * with no sub-selections. start takes one argument whose definition comes from
 * VmMutations.Companion and whose value is read from the operation variable startId. The tree is
 * built once in the static initializer, inner list first, and get__root returns it unchanged.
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

public final class StartVMMutationSelections {

    public static final int $stable = 0;
    public static final StartVMMutationSelections INSTANCE = new StartVMMutationSelections();
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __vm;

    static {
        GraphQLBoolean.Companion companion = GraphQLBoolean.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        VmMutations.Companion companion2 = VmMutations.Companion;
        companion2.get__start_id();
        // Only the variable name startId is stored here, so it has to match the variable the
        // operation declares; the value itself arrives with the operation's variables.
        List<CompiledArgument> startArguments = CollectionsKt.listOf(new CompiledArgument.Builder(VmMutations.Companion.get__start_id()).value(new CompiledVariable("startId")).build());
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("start", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).arguments(startArguments).build());
        __vm = listOf;
        companion2.getType();
        // Because start is a Boolean leaf, __vm has no nested selections, and __root wraps it as
        // the single selection of vm.
        __root = CollectionsKt.listOf(new CompiledField.Builder("vm", new CompiledNotNullType(VmMutations.Companion.getType())).selections(__vm).build());
    }

    private StartVMMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
