/*
 * Holds a compiled selection tree for an array state mutation that is three levels deep. array
 * (non-null ArrayMutations) selects setState (non-null UnraidArray), which selects the single
 * non-null field state of type ArrayState. Unlike the sibling mutations, setState's input argument
 * is not a variable but a fixed object {desiredState: STOP}, so every use of this tree requests
 * that state. The static initializer builds __setState, then __array, then __root, and each list
 * holds one field.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledNotNullType;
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

public final class StopArrayMutationSelections {

    public static final int $stable = 0;
    public static final StopArrayMutationSelections INSTANCE = new StopArrayMutationSelections();
    private static final List<CompiledField> __array;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __setState;

    static {
        ArrayState.Companion companion = ArrayState.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("state", new CompiledNotNullType(ArrayState.Companion.getType())).build());
        __setState = listOf;
        UnraidArray.Companion companion2 = UnraidArray.Companion;
        companion2.getType();
        ArrayMutations.Companion companion3 = ArrayMutations.Companion;
        companion3.get__setState_input();
        MapsKt.mapOf(new Pair("desiredState", "STOP"));
        // The value is a one-entry map from Collections.singletonMap, which cannot be modified.
        // The desired state is the literal string STOP, so requesting a different state means
        // changing this literal rather than passing a variable.
        List<CompiledArgument> setStateArguments = CollectionsKt.listOf(new CompiledArgument.Builder(ArrayMutations.Companion.get__setState_input()).value(java.util.Collections.singletonMap("desiredState", "STOP")).build());
        // The result of setState is read through __setState, so the array's state field is the
        // only data selected after the mutation.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("setState", new CompiledNotNullType(UnraidArray.Companion.getType())).arguments(setStateArguments).selections(__setState).build());
        __array = listOf2;
        companion3.getType();
        __root = CollectionsKt.listOf(new CompiledField.Builder("array", new CompiledNotNullType(ArrayMutations.Companion.getType())).selections(__array).build());
    }

    private StopArrayMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
