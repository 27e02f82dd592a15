/*
 * Describes, as Apollo compiled selections, a mutation that selects array and then setState with a
 * fixed input. It then reads back the resulting array state. The static block builds the state
 * selection, then the setState field with its argument, then the single root array field.
 * get__root() on INSTANCE returns it.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.ArrayMutations;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.UnraidArray;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledArgument;
import kotlin.collections.MapsKt;

public final class StartArrayMutationSelections {
   public static final int $stable = 0;
   public static final StartArrayMutationSelections INSTANCE = new StartArrayMutationSelections();
   private static final List<CompiledSelection> __setState;
   private static final List<CompiledSelection> __array;
   public static final List<CompiledSelection> __root;

   private StartArrayMutationSelections() {
   }

   /**
    * Returns the root list assembled in the static block.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      ArrayState.Companion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      emptyList.getClass();
      // Only the array's required state is read back after the mutation.
      __setState = CollectionUtils.singletonList(new CompiledField.Builder("state", new CompiledNotNullType(ArrayState.Companion.getType())).build());
      UnraidArray.Companion.getType().getClass();
      ArrayMutations.Companion arrayMutationsCompanion = ArrayMutations.Companion;
      arrayMutationsCompanion.get__setState_input().getClass();
      MapsKt.mapOf(new Pair<>("desiredState", "START"));
      // Unlike the docker mutations, the input value is a literal map with desiredState set to
      // START rather than an operation variable, so every use of this selection set carries that
      // same value.
      List<CompiledArgument> setStateArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(ArrayMutations.Companion.get__setState_input()).value(java.util.Collections.singletonMap("desiredState", "START")).build());
      emptyList.getClass();
      // setState returns a non-null UnraidArray read with __setState.
      __array = CollectionUtils.singletonList(new CompiledField.Builder("setState", new CompiledNotNullType(UnraidArray.Companion.getType())).arguments(setStateArguments).selections(__setState).build());
      arrayMutationsCompanion.getType().getClass();
      emptyList.getClass();
      // Root field array uses the ArrayMutations type and wraps only setState.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("array", new CompiledNotNullType(ArrayMutations.Companion.getType())).selections(__array).build());
   }
}
