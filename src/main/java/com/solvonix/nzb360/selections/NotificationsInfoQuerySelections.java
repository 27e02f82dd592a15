/*
 * Describes, as Apollo compiled selections, a query reading notifications and then a filtered
 * list. Each notification selects id, title, subject, description, importance, link, type,
 * timestamp and formattedTimestamp. The static block builds the per-notification fields, then the
 * list field with its filter argument bound to an operation variable, then the single root field.
 * get__root() on INSTANCE returns the finished tree.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.Notification;
import com.solvonix.nzb360.type.NotificationImportance;
import com.solvonix.nzb360.type.NotificationType;
import com.solvonix.nzb360.type.Notifications;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledArgument;

public final class NotificationsInfoQuerySelections {
   public static final int $stable = 0;
   public static final NotificationsInfoQuerySelections INSTANCE = new NotificationsInfoQuerySelections();
   private static final List<CompiledSelection> __list;
   private static final List<CompiledSelection> __notifications;
   public static final List<CompiledSelection> __root;

   private NotificationsInfoQuerySelections() {
   }

   /**
    * Returns the root list assembled in the static block; the same object on every call.
    */
   public final List<CompiledSelection> get__root() {
      return __root;
   }

   // Builds the selection sets from the innermost fields up to the root.
   static {
      PrefixedID.Companion.getType().getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      // Nine fields per notification; the array length must equal the number of assignments that
      // follow.
      CompiledSelection[] listFields = new CompiledSelection[9];
      emptyList.getClass();
      // id, title, subject, description, importance and type are wrapped as non-null.
      listFields[0] = new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build();
      GraphQLString.Companion stringCompanion = GraphQLString.Companion;
      stringCompanion.getType().getClass();
      emptyList.getClass();
      listFields[1] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      listFields[2] = new CompiledField.Builder("subject", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      listFields[3] = new CompiledField.Builder("description", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
      NotificationImportance.Companion.getType().getClass();
      emptyList.getClass();
      listFields[4] = new CompiledField.Builder("importance", new CompiledNotNullType(NotificationImportance.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      // link, timestamp and formattedTimestamp carry no wrapper and may be null.
      listFields[5] = new CompiledField.Builder("link", GraphQLString.Companion.getType()).build();
      NotificationType.Companion.getType().getClass();
      emptyList.getClass();
      listFields[6] = new CompiledField.Builder("type", new CompiledNotNullType(NotificationType.Companion.getType())).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      listFields[7] = new CompiledField.Builder("timestamp", GraphQLString.Companion.getType()).build();
      stringCompanion.getType().getClass();
      emptyList.getClass();
      listFields[8] = new CompiledField.Builder("formattedTimestamp", GraphQLString.Companion.getType()).build();
      __list = CollectionUtils.listOf(listFields);
      Notification.Companion.getType().getClass();
      Notifications.Companion notificationsCompanion = Notifications.Companion;
      // get__list_filter() supplies the argument definition used for the filter argument of
      // Notifications.list.
      notificationsCompanion.get__list_filter().getClass();
      // The value is a CompiledVariable, so the filter comes from the operation's variable named
      // filter when the query runs. The string has to match that variable's name.
      List<CompiledArgument> listArguments = CollectionUtils.singletonList(new CompiledArgument.Builder(Notifications.Companion.get__list_filter()).value(new CompiledVariable("filter")).build());
      __list.getClass();
      emptyList.getClass();
      // list takes the filter argument, returns [Notification!]! and reads each element with
      // __list.
      __notifications = CollectionUtils.singletonList(new CompiledField.Builder("list", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Notification.Companion.getType())))).arguments(listArguments).selections(__list).build());
      notificationsCompanion.getType().getClass();
      emptyList.getClass();
      // Root field notifications is non-null and wraps only the filtered list.
      __root = CollectionUtils.singletonList(new CompiledField.Builder("notifications", new CompiledNotNullType(Notifications.Companion.getType())).selections(__notifications).build());
   }
}
