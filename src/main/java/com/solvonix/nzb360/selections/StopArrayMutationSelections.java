package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.ArrayMutations;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.UnraidArray;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

/**
 * Singleton holding the selection lists for the stop-array mutation; the static block runs exactly
 * once, and the JVM finishes it before any caller can read a field.
 */
public final class StopArrayMutationSelections {

    public static final int $stable = 0;
    public static final StopArrayMutationSelections INSTANCE = new StopArrayMutationSelections();
    private static final List<CompiledField> __array;
    private static final List<CompiledField> __root;
    private static final List<CompiledField> __setState;

    static {
        ArrayState.Companion companion = ArrayState.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // __setState is assigned first and __root last, so the nested levels are filled leaf to
        // root.
        List listOf = CollectionsKt.listOf(new CompiledField());
        __setState = listOf;
        UnraidArray.Companion companion2 = UnraidArray.Companion;
        companion2.getType();
        ArrayMutations.Companion companion3 = ArrayMutations.Companion;
        companion3.get__setState_input();
        MapsKt.mapOf(new Pair("desiredState", "STOP"));
        CollectionsKt.listOf(new CompiledArgument((byte) 3));
        List listOf2 = CollectionsKt.listOf(new CompiledField());
        __array = listOf2;
        companion3.getType();
        __root = CollectionsKt.listOf(new CompiledField());
    }

    private StopArrayMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
