package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.Mutation;
import com.solvonix.nzb360.type.NotificationCounts;
import com.solvonix.nzb360.type.NotificationOverview;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import unnamed.ImageLoadingHelper;
import unnamed.ResponseField;

/**
 * Holds the selection tree for the archive-bundle mutation in static lists that are built once
 * when the class loads. get__root returns the top level.
 */
public final class ArchiveBundleOfNotificationsMutationSelections {
  public static final int $stable = 0;

  public static final ArchiveBundleOfNotificationsMutationSelections INSTANCE = new ArchiveBundleOfNotificationsMutationSelections();

  private static final List<ResponseField> __unread;

  private static final List<ResponseField> __archiveNotifications;

  private static final List<ResponseField> __root;

  static {
    // getClass() throws NullPointerException on null, so a null type or argument in these calls
    // stops class initialisation.
    GraphQLInt.Companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    emptyList.getClass();
    __unread = CollectionUtils.singletonList(new ResponseField());
    NotificationCounts.Companion.getType().getClass();
    emptyList.getClass();
    __archiveNotifications = CollectionUtils.singletonList(new ResponseField());
    NotificationOverview.Companion.getType().getClass();
    Mutation.Companion.get__archiveNotifications_ids().getClass();
    CollectionUtils.singletonList(new ImageLoadingHelper((byte) 3));
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new ResponseField());
  }

  private ArchiveBundleOfNotificationsMutationSelections() {
  }

  public final List<ResponseField> get__root() {
    return __root;
  }
}
