package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.VmMutations;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

/**
 * Singleton for the stop-VM mutation selections; both lists are final and set exactly once in the
 * static block, __vm before __root.
 */
public final class StopVMMutationSelections {

    public static final int $stable = 0;
    public static final StopVMMutationSelections INSTANCE = new StopVMMutationSelections();
    private static final List<CompiledField> __root;
    private static final List<CompiledField> __vm;

    static {
        GraphQLBoolean.Companion companion = GraphQLBoolean.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        VmMutations.Companion companion2 = VmMutations.Companion;
        companion2.get__stop_id();
        CollectionsKt.listOf(new CompiledArgument((byte) 3));
        List listOf = CollectionsKt.listOf(new CompiledField());
        __vm = listOf;
        companion2.getType();
        __root = CollectionsKt.listOf(new CompiledField());
    }

    private StopVMMutationSelections() {
    }

    /**
     * Every call returns the same __root object built at class initialization.
     */
    public final List<CompiledField> get__root() {
        return __root;
    }
}
