/*
 * Holds the compiled selection set for archiving a bundle of notifications as nested CompiledField
 * lists, built once in the static initializer. The lists are built from the inside out: __unread
 * selects a non-null Int total, and __archiveNotifications selects the non-null unread counts
 * using __unread. __root calls archiveNotifications with its ids argument bound to the operation
 * variable "ids" and applies __archiveNotifications to the returned overview. Callers read the
 * tree through INSTANCE.get__root() or the public __root field.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.Mutation;
import com.solvonix.nzb360.type.NotificationCounts;
import com.solvonix.nzb360.type.NotificationOverview;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;

public final class ArchiveBundleOfNotificationsMutationSelections {
  public static final int $stable = 0;

  public static final ArchiveBundleOfNotificationsMutationSelections INSTANCE = new ArchiveBundleOfNotificationsMutationSelections();

  private static final List<CompiledField> __unread;

  private static final List<CompiledField> __archiveNotifications;

  public static final List<CompiledField> __root;

  static {
    // Calling getClass() on a value throws NullPointerException if it is null, so a missing schema
    // type stops class initialization before any field is built.
    GraphQLInt.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    emptyList.getClass();
    __unread = CollectionUtils.singletonList(new CompiledField.Builder("total", new CompiledNotNullType(GraphQLInt.Companion.getType())).build());
    NotificationCounts.Companion.getType().getClass();
    emptyList.getClass();
    __archiveNotifications = CollectionUtils.singletonList(new CompiledField.Builder("unread", new CompiledNotNullType(NotificationCounts.Companion.getType())).selections(__unread).build());
    NotificationOverview.Companion.getType().getClass();
    Mutation.Companion.get__archiveNotifications_ids().getClass();
    // The argument value is a variable reference, not a literal, so the list of ids is supplied
    // with each execution.
    List<CompiledArgument> archiveNotificationsArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(Mutation.Companion.get__archiveNotifications_ids()).value(new CompiledVariable("ids")).build());
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new CompiledField.Builder("archiveNotifications", new CompiledNotNullType(NotificationOverview.Companion.getType())).arguments(archiveNotificationsArguments).selections(__archiveNotifications).build());
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ArchiveBundleOfNotificationsMutationSelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
