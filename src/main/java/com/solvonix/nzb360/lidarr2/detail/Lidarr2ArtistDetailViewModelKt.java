/*
 * Top-level helpers for the artist detail screen. They provide a fixed list of album monitor
 * options, a function that turns an option key into the set of album ids to monitor, and a builder
 * for the event that opens GoProView tagged with the Lidarr service. The option list is built once
 * in the static initializer. Its keys match the cases albumIdsToMonitor handles, except none,
 * which reaches the fall-through empty set.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;
import com.solvonix.nzb360.lidarr2.Lidarr2CommonKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.SetUtils;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class Lidarr2ArtistDetailViewModelKt {
   /**
    * Built once at class load and returned by reference from getAlbumMonitorOptions; each entry
    * holds a key, a title and a short description.
    */
   private static final List<AlbumMonitorOption> AlbumMonitorOptions;

   /**
    * Only missing, first and latest are limited to released albums; all, existing and future read
    * the full list. Unknown keys and none return an empty set.
    */
   public static final Set<Integer> albumIdsToMonitor(List<Lidarr2Album> albums, String monitorOption) {
      List<Lidarr2Album> releasedAlbums = new ArrayList<>();
      for (Lidarr2Album album : albums) {
         if (Lidarr2CommonKt.isReleased(album)) {
            releasedAlbums.add(album);
         }
      }
      // Released albums sorted by their parsed release date
      List<Lidarr2Album> released = CollectionsKt.sortedWith(releasedAlbums, (Comparator<Lidarr2Album>) (first, second) -> ComparisonsKt.compareValues(Lidarr2CommonKt.parseReleaseDate(first.getReleaseDate()), Lidarr2CommonKt.parseReleaseDate(second.getReleaseDate())));
      // compareValues orders a null parsed date before any real date, so an album whose date does
      // not parse counts as oldest for first and latest. A null key throws NullPointerException at
      // this String switch.
      switch (monitorOption) {
         case "missing": {
            List<Lidarr2Album> missing = new ArrayList<>();
            for (Lidarr2Album album : released) {
               // An album counts as missing when it has fewer files than tracks, such as 7 of 10,
               // or when it reports zero tracks; 10 of 10 is skipped.
               if (album.getTrackFileCount() < album.getTrackCount() || album.getTrackCount() == 0) {
                  missing.add(album);
               }
            }
            List<Integer> missingIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(missing, 10));

            for (Lidarr2Album album : missing) {
               missingIds.add(album.getId());
            }

            // Converting to a set drops repeated ids if the same album appears twice in the input.
            return CollectionsKt.toSet(missingIds);
         }
         case "existing": {
            List<Lidarr2Album> existing = new ArrayList<>();
            for (Lidarr2Album album : albums) {
               // Any file at all qualifies, so a released album with 1 of 12 tracks on disk lands
               // in both existing and missing.
               if (album.getTrackFileCount() > 0) {
                  existing.add(album);
               }
            }
            List<Integer> existingIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(existing, 10));

            for (Lidarr2Album album : existing) {
               existingIds.add(album.getId());
            }

            return CollectionsKt.toSet(existingIds);
         }
         case "all": {
            List<Integer> allIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(albums, 10));

            for (Lidarr2Album album : albums) {
               allIds.add(album.getId());
            }

            return CollectionsKt.toSet(allIds);
         }
         case "first": {
            // released is sorted oldest first, so its head is the earliest released album; with no
            // released albums the result is the empty set.
            Lidarr2Album firstAlbum = (Lidarr2Album) CollectionsKt.firstOrNull(released);
            Integer firstId = firstAlbum != null ? firstAlbum.getId() : null;
            return firstId != null ? SetUtils.setOf(firstId) : EmptySet.INSTANCE;
         }
         case "latest": {
            // The tail is the newest released album; on equal dates the later one in input order
            // wins, because sortedWith is a stable sort.
            Lidarr2Album latestAlbum = (Lidarr2Album) CollectionsKt.lastOrNull(released);
            Integer latestId = latestAlbum != null ? latestAlbum.getId() : null;
            return latestId != null ? SetUtils.setOf(latestId) : EmptySet.INSTANCE;
         }
         case "future": {
            List<Lidarr2Album> future = new ArrayList<>();
            for (Lidarr2Album album : albums) {
               // This is the exact complement of the released filter, so released and future
               // albums together cover every album once.
               if (!Lidarr2CommonKt.isReleased(album)) {
                  future.add(album);
               }
            }
            List<Integer> futureIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(future, 10));

            for (Lidarr2Album album : future) {
               futureIds.add(album.getId());
            }

            return CollectionsKt.toSet(futureIds);
         }
      }

      return EmptySet.INSTANCE;
   }

   public static final List<AlbumMonitorOption> getAlbumMonitorOptions() {
      return AlbumMonitorOptions;
   }

   /**
    * The extras come from extrasOf with the pair service and Lidarr.
    */
   public static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
      return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Lidarr"));
   }

   static {
      // The list order here is the order callers get from getAlbumMonitorOptions.
      List<AlbumMonitorOption> options = CollectionUtils.listOf(new AlbumMonitorOption[]{new AlbumMonitorOption("all", "All Albums", "Every release"), new AlbumMonitorOption("future", "Future Albums", "Only ones not out yet"), new AlbumMonitorOption("missing", "Missing Albums", "Released, no files yet"), new AlbumMonitorOption("existing", "Existing Albums", "Ones you already have"), new AlbumMonitorOption("latest", "Latest Album", "Just the newest release"), new AlbumMonitorOption("first", "First Album", "Just the debut"), new AlbumMonitorOption("none", "None", "Stop watching every album")});
      AlbumMonitorOptions = options;
   }
}
