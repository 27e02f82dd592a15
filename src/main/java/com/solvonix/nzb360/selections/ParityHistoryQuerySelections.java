/*
 * Describes, as Apollo compiled selections, a query with two root fields: parityHistory and array.
 * parityHistory is a list of parity checks. array selects its parity disks and the current parity
 * check status. The static block builds four inner lists in order: history fields, parity disk
 * fields, check-status fields, then the array level that attaches the second and third. Only then
 * does it assemble both root fields. get__root() on INSTANCE returns the two-field root.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.ArrayDisk;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.BigInt;
import com.solvonix.nzb360.type.DateTime;
import com.solvonix.nzb360.type.GraphQLBoolean;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.ParityCheck;
import com.solvonix.nzb360.type.ParityCheckStatus;
import com.solvonix.nzb360.type.UnraidArray;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;

public final class ParityHistoryQuerySelections {
   public static final int $stable = 0;
   public static final ParityHistoryQuerySelections INSTANCE = new ParityHistoryQuerySelections();
   /**
    * Fields read for each parity check in the parityHistory list.
    */
   private static final List<CompiledSelection> __parityHistory;
   /**
    * Fields read for each parity disk under array.parities.
    */
   private static final List<CompiledSelection> __parities;
   /**
    * Fields read for the single parity check under array.parityCheckStatus.
    */
   private static final List<CompiledSelection> __parityCheckStatus;
   /**
    * The two array sub-fields, each carrying one of the lists above.
    */
   private static final List<CompiledSelection> __array;
   public static final List<CompiledSelection> __root;

   private ParityHistoryQuerySelections() {
   }

   /**
    * Returns the two-element root list fixed during class initialization.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      DateTime.Companion dateTimeCompanion = DateTime.Companion;
      dateTimeCompanion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Nine parity check fields; none has a NotNull wrapper, so each may come back null.
      CompiledSelection[] historyFields = new CompiledSelection[9];
      emptyList.getClass();
      historyFields[0] = new CompiledField.Builder("date", DateTime.Companion.getType()).build();
      GraphQLInt.Companion intCompanion = GraphQLInt.Companion;
      intCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[1] = new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build();
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      stringCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[2] = new CompiledField.Builder("speed", GraphQLString.Companion.getType()).build();
      ParityCheckStatus.Companion checkStatusCompanion = ParityCheckStatus.Companion;
      checkStatusCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[3] = new CompiledField.Builder("status", ParityCheckStatus.Companion.getType()).build();
      intCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[4] = new CompiledField.Builder("errors", GraphQLInt.Companion.getType()).build();
      intCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[5] = new CompiledField.Builder("progress", GraphQLInt.Companion.getType()).build();
      GraphQLBoolean.Companion booleanCompanion = GraphQLBoolean.Companion;
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[6] = new CompiledField.Builder("correcting", GraphQLBoolean.Companion.getType()).build();
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[7] = new CompiledField.Builder("paused", GraphQLBoolean.Companion.getType()).build();
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      historyFields[8] = new CompiledField.Builder("running", GraphQLBoolean.Companion.getType()).build();
      // The list order follows the array: date, duration, speed, status, errors, progress,
      // correcting, paused, running.
      __parityHistory = CollectionUtils.listOf(historyFields);
      ArrayDiskStatus.Companion.getType().getClass();
      CompiledSelection[] parityFields = new CompiledSelection[3];
      emptyList.getClass();
      // Parity disk status, name and numErrors are all nullable; numErrors uses the BigInt scalar.
      parityFields[0] = new CompiledField.Builder("status", ArrayDiskStatus.Companion.getType()).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      parityFields[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
      BigInt.Companion.getType().getClass();
      emptyList.getClass();
      parityFields[2] = new CompiledField.Builder("numErrors", BigInt.Companion.getType()).build();
      __parities = CollectionUtils.listOf(parityFields);
      dateTimeCompanion.getType().getClass();
      // Repeats the nine parityHistory field names and types in the same order but builds a
      // separate list, so a change to one does not carry over to the other.
      CompiledSelection[] statusFields = new CompiledSelection[9];
      emptyList.getClass();
      statusFields[0] = new CompiledField.Builder("date", DateTime.Companion.getType()).build();
      intCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[1] = new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[2] = new CompiledField.Builder("speed", GraphQLString.Companion.getType()).build();
      checkStatusCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[3] = new CompiledField.Builder("status", ParityCheckStatus.Companion.getType()).build();
      intCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[4] = new CompiledField.Builder("errors", GraphQLInt.Companion.getType()).build();
      intCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[5] = new CompiledField.Builder("progress", GraphQLInt.Companion.getType()).build();
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[6] = new CompiledField.Builder("correcting", GraphQLBoolean.Companion.getType()).build();
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[7] = new CompiledField.Builder("paused", GraphQLBoolean.Companion.getType()).build();
      booleanCompanion.getType().getClass();
      emptyList.getClass();
      statusFields[8] = new CompiledField.Builder("running", GraphQLBoolean.Companion.getType()).build();
      __parityCheckStatus = CollectionUtils.listOf(statusFields);
      ArrayDisk.Companion.getType().getClass();
      __parities.getClass();
      CompiledSelection[] arrayFields = new CompiledSelection[2];
      emptyList.getClass();
      // parities is typed [ArrayDisk!]!, and each disk is read with the three fields in
      // __parities.
      arrayFields[0] = new CompiledField.Builder("parities", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ArrayDisk.Companion.getType())))).selections(__parities).build();
      ParityCheck.Companion parityCheckCompanion = ParityCheck.Companion;
      parityCheckCompanion.getType().getClass();
      __parityCheckStatus.getClass();
      emptyList.getClass();
      // parityCheckStatus is a single non-null ParityCheck, the same type as each parityHistory
      // element.
      arrayFields[1] = new CompiledField.Builder("parityCheckStatus", new CompiledNotNullType(ParityCheck.Companion.getType())).selections(__parityCheckStatus).build();
      __array = CollectionUtils.listOf(arrayFields);
      parityCheckCompanion.getType().getClass();
      __parityHistory.getClass();
      // The root has two fields, so it is built from a two-slot array with listOf rather than
      // singletonList as the other levels are.
      CompiledSelection[] rootFields = new CompiledSelection[2];
      emptyList.getClass();
      // parityHistory is a required list of required ParityCheck objects.
      rootFields[0] = new CompiledField.Builder("parityHistory", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParityCheck.Companion.getType())))).selections(__parityHistory).build();
      UnraidArray.Companion.getType().getClass();
      __array.getClass();
      emptyList.getClass();
      // array is a non-null UnraidArray that holds both parities and parityCheckStatus.
      rootFields[1] = new CompiledField.Builder("array", new CompiledNotNullType(UnraidArray.Companion.getType())).selections(__array).build();
      __root = CollectionUtils.listOf(rootFields);
   }
}
