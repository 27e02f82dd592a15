/*
 * Builds, once at class load, a two-level description of a GraphQL mutation selection. The root
 * field parityCheck has the non-null ParityCheckMutations type, and its only child is start, a
 * non-null JSON field that takes one argument bound to the operation variable correct. The static
 * initializer builds the inner list __parityCheck before __root, because the root field's builder
 * takes it as its selections. Callers reach the result through INSTANCE.get__root().
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.JSON;
import com.solvonix.nzb360.type.ParityCheckMutations;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class StartParityCheckMutationSelections {

    public static final int $stable = 0;
    public static final StartParityCheckMutationSelections INSTANCE = new StartParityCheckMutationSelections();
    private static final List<CompiledField> __parityCheck;
    public static final List<CompiledField> __root;

    static {
        JSON.Companion companion = JSON.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        ParityCheckMutations.Companion companion2 = ParityCheckMutations.Companion;
        companion2.get__start_correct();
        // The argument definition comes from ParityCheckMutations.Companion, and its value is a
        // CompiledVariable, so the actual value is taken from the operation's variable named
        // correct rather than fixed here.
        List<CompiledArgument> startArguments = CollectionsKt.listOf(new CompiledArgument.Builder(ParityCheckMutations.Companion.get__start_correct()).value(new CompiledVariable("correct")).build());
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("start", new CompiledNotNullType(JSON.Companion.getType())).arguments(startArguments).build());
        __parityCheck = listOf;
        companion2.getType();
        // __parityCheck is already assigned at this point, as it must be: reading a blank static
        // final field before it is assigned in the initializer would not compile.
        __root = CollectionsKt.listOf(new CompiledField.Builder("parityCheck", new CompiledNotNullType(ParityCheckMutations.Companion.getType())).selections(__parityCheck).build());
    }

    private StartParityCheckMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
