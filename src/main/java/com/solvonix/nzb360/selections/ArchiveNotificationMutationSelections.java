/*
 * Builds, once at class load, the compiled selection set for archiving a single notification. The
 * archiveNotification mutation takes its id argument from the variable archiveNotificationId and
 * returns a non-null Notification, from which only its non-null id is selected. The inner list is
 * built before __root because __root nests it through selections.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.Mutation;
import com.solvonix.nzb360.type.Notification;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;

public final class ArchiveNotificationMutationSelections {
  public static final int $stable = 0;

  public static final ArchiveNotificationMutationSelections INSTANCE = new ArchiveNotificationMutationSelections();

  private static final List<CompiledField> __archiveNotification;

  public static final List<CompiledField> __root;

  static {
    PrefixedID.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    emptyList.getClass();
    __archiveNotification = CollectionUtils.singletonList(new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build());
    Notification.Companion.getType().getClass();
    Mutation.Companion.get__archiveNotification_id().getClass();
    // The argument definition comes from Mutation and its value is bound by name to the operation
    // variable archiveNotificationId.
    List<CompiledArgument> archiveNotificationArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(Mutation.Companion.get__archiveNotification_id()).value(new CompiledVariable("archiveNotificationId")).build());
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new CompiledField.Builder("archiveNotification", new CompiledNotNullType(Notification.Companion.getType())).arguments(archiveNotificationArguments).selections(__archiveNotification).build());
  }

  private ArchiveNotificationMutationSelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
