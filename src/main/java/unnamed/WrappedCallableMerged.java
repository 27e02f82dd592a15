// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is WrappedCallable.java.
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.compose.ui.window.PopupLayout;

import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.dashboard2.composables.cards.CategoryItem;
import com.solvonix.nzb360.dashboard2.composables.cards.QuickButtonsCardKt;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestView;
import com.solvonix.nzb360.popularmusic.PopularMusicChartView;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportView;
import com.solvonix.nzb360.readarr.ReadarrAuthorDetailView;
import com.solvonix.nzb360.sabnzbd2.api.SabFinishAction;
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API;
import com.solvonix.nzb360.settings.SettingsAddWebView;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsLauncherViewModel;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment;
import com.skydoves.flexible.core.FlexibleSheetValue;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Each instance runs one zero-argument body, chosen by variant, over its single captured target,
 * which that body casts to the type it expects. Most bodies return straight from the switch; cases
 * 9 and 24 compute a float and break to the shared return of result. A target whose type does not
 * match its variant fails with ClassCastException inside invoke.
 */
public final class WrappedCallableMerged implements Function0 {
  // Selects which wrapped call runs
  public final byte variant;
  /**
   * Its runtime type must match what the chosen variant casts it to, or invoke throws.
   */
  public final Object target;

  /**
   * The target comes first and the variant second, the reverse of the field order.
   */
  public WrappedCallableMerged(final Object target, final byte variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Every body runs inside this try so that checked exceptions, such as those from getResources
    // or toURI in case 17, pass through sneakyThrow unwrapped, since Function0.invoke declares
    // none.
    try {
      byte variant = this.variant;
      // This is the default answer for the float cases 9 and 24; after their break it is boxed by
      // the return below the switch.
      float result = 1.0F;
      Unit unit = Unit.INSTANCE;
      androidx.compose.foundation.c indication = null;
      Float maxOffset = null;
      // Cases 20, 21 and 25 return this or set it only on success, so their failure paths leave it
      // null.
      Object value = null;
      Object target = this.target;
      switch (variant) {
        case 0:
          // Reading the lazy value makes the disk cache get built on the first call, and the same
          // instance comes back on later calls.
          return (ImageDiskCache) ((coil3.a) target).a_2.diskCacheLazy.getValue();
        case 1:
          return (HttpCallEngine) ((com.apollographql.apollo.network.http.d) target).c.invoke();
        case 2: {
          ListState listState = (ListState) target;
          return new ListStateView(listState);
        }
        case 3:
          return OverseerrAddRequestView.finishActivity((OverseerrAddRequestView) target);
        case 4:
          return PersonalUserPickerBottomSheetFragment.handleClearClicked((PersonalUserPickerBottomSheetFragment) target);
        case 5:
          return PopularMusicChartView.finishActivity((PopularMusicChartView) target);
        case 6:
          return PopupLayout.l((PopupLayout) target);
        case 7:
          return PreferencesTracearrView.onPersonalUserCleared((PreferencesTracearrView) target);
        case 8: {
          ((UuidProvider) target).getClass();
          UUID uuid = UUID.randomUUID();
          uuid.getClass();
          return uuid.toString();
        }
        case 9:
          // The negated comparison keeps 1.0 only when the supplier gives at least 1; 0.5 gives
          // 0.3, and NaN also gives 0.3 because every comparison with NaN is false.
          if (!(((FloatSupplier) target).invoke() >= 1.0F)) {
            result = 0.3F;
          }
          break;
        case 10:
          return QuickButtonsCardKt.invokeCategoryClick((CategoryItem) target);
        case 11:
          return Radarr2AddMovieView.navigateBack((Radarr2AddMovieView) target);
        case 12:
          return Radarr2CollectionsView.closeView((Radarr2CollectionsView) target);
        case 13:
          return Radarr2ManualImportView.finishActivity((Radarr2ManualImportView) target);
        case 14:
          return Radarr2MovieDetailComposablesKt.tagsEditorStateOf((Radarr2Movie) target);
        case 15:
          return ReadarrAuthorDetailView.reloadAuthorDetails((ReadarrAuthorDetailView) target);
        case 16: {
          OnPositionedDispatcher dispatcher = (OnPositionedDispatcher) target;
          dispatcher.pending = null;
          // endSection sits in finally so that a throwing dispatch still closes the trace section
          // it opened.
          Trace.beginSection("OnPositionedDispatch");
          try {
            dispatcher.dispatch();
          } finally {
            Trace.endSection();
          }
          return unit;
        }
        case 17: {
          ClasspathResourceLoader loader = (ClasspathResourceLoader) target;
          ClassLoader classLoader = loader.classLoader;
          PathFileSystem fileSystem = loader.fileSystem;
          // Looking up the empty resource name lists the classpath roots; only file: URLs become
          // (fileSystem, path) pairs, and every other protocol is dropped.
          Enumeration<URL> resources = classLoader.getResources("");
          resources.getClass();
          Iterable rootUrls = Collections.list(resources);
          rootUrls.getClass();
          ArrayList directoryRoots = new ArrayList<>();
          for (URL url : (Iterable<URL>) rootUrls) {
            url.getClass();
            Pair pair;
            if (!ObjectChecks.areEqual(url.getProtocol(), "file")) {
              pair = null;
            } else {
              String separator = FilePath.SEPARATOR;
              String filePath = new File(url.toURI()).toString();
              filePath.getClass();
              FilePath path = PathFactory.toPath(filePath);
              pair = new Pair<>(fileSystem, path);
            }
            if (pair != null) {
              directoryRoots.add(pair);
            }
          }
          // Every jar that holds a manifest is found here.
          Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
          manifests.getClass();
          Iterable manifestUrls = Collections.list(manifests);
          manifestUrls.getClass();
          ArrayList jarRoots = new ArrayList<>();
          for (URL url : (Iterable<URL>) manifestUrls) {
            url.getClass();
            String urlText = url.toString();
            urlText.getClass();
            int separatorIndex;
            Pair pair;
            // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, "!" is searched from index 6, and
            // substring(4, index) drops "jar:", leaving file:/a/b.jar, which URI.create and File
            // turn into /a/b.jar.
            if (StringsKt.startsWith(urlText, "jar:file:", false) && (separatorIndex = StringSearch.indexOf(6, urlText, "!")) != -1) {
              String separator = FilePath.SEPARATOR;
              String jarPath = new File(URI.create(urlText.substring(4, separatorIndex))).toString();
              jarPath.getClass();
              // The jar is opened as an archive file system over the same fileSystem, and its root
              // is paired with it.
              ArchiveFileSystem archive = ZipFileSystems.open(PathFactory.toPath(jarPath), fileSystem, new PathPredicates((byte) 10));
              FilePath root = ClasspathResourceLoader.ROOT;
              pair = new Pair<>(archive, root);
            } else {
              pair = null;
            }
            if (pair != null) {
              jarRoots.add(pair);
            }
          }
          // Directory roots come before jar roots in the combined list.
          return CollectionsKt.plus(directoryRoots, jarRoots);
        }
        case 18:
          return Sabnzbd2API.describeFinishAction((SabFinishAction) target);
        case 19:
          return Sabnzbd2API.fromString((String) target);
        case 20: {
          SaveableHolder holder = (SaveableHolder) target;
          StateSaver saver = holder.saver;
          Object current = holder.value;
          // The saved form comes from the holder's own saver; with a null value,
          // CoroutineErrors.fail gets the message instead.
          if (current != null) {
            value = saver.save(holder, current);
          } else {
            CoroutineErrors.fail("Value should be initialized");
          }
          return value;
        }
        case 21: {
          SavedStateController controller = ((SavedStateOwnerImpl) target).controller;
          // With no controller, null is returned.
          if (controller != null) {
            // The map is always empty, so pairs is zero-length and bundleOf builds an empty Bundle
            // for the controller to fill.
            Map map = MapsKt.emptyMap();
            Pair[] pairs;
            if (map.isEmpty()) {
              pairs = new Pair[0];
            } else {
              ArrayList entries = new ArrayList<>(map.size());
              for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object entryValue = entry.getValue();
                entries.add(new Pair(key, entryValue));
              }
              pairs = (Pair[]) entries.toArray(new Pair[0]);
            }
            Bundle bundle = RuntimeFactories.bundleOf(Arrays.copyOf(pairs, pairs.length));
            controller.performSave(bundle);
            // A bundle the controller left empty yields null rather than an empty Bundle.
            if (!bundle.isEmpty()) {
              value = bundle;
            }
          }
          return value;
        }
        case 22:
          return OwnerHelpers.createDefault((ComponentOwner) target);
        case 23: {
          LifecycleHost host = (SavedStateHost) target;
          // An observer built over the host is added to the host's own lifecycle, and Unit is
          // returned.
          host.getLifecycle().addObserver(new LifecycleObservers(host, (byte) 0));
          return unit;
        }
        case 24: {
          // The sheet's progress comes out as a fraction from 0 to 1, measured from its Hidden
          // anchor toward the largest offset among the anchors that pass the filter.
          com.skydoves.flexible.core.d sheetState = ((com.skydoves.flexible.core.a) target).g;
          Map anchors = sheetState.d();
          Float offset = sheetState.e();
          anchors.getClass();
          if (offset != null && !anchors.isEmpty()) {
            Float hiddenOffset = (Float) anchors.get(FlexibleSheetValue.Hidden);
            if (hiddenOffset == null) {
              // With no Hidden anchor, this break skips the zero assignment below, so the result
              // stays 1.0.
              break;
            }
            float hiddenValue = hiddenOffset;
            Iterable entries = (Iterable) anchors.entrySet();
            entries.getClass();
            IterableSequence sequence = new IterableSequence(entries, (byte) 1);
            EntryPredicates predicate = new EntryPredicates((byte) 21);
            FilteredSequence filtered = new FilteredSequence(sequence, true, predicate);
            FilteredIterator iterator = new FilteredIterator(filtered);
            // The largest value among the filtered anchors is kept; if no entry passes the filter,
            // value stays null and the result becomes 0.
            if (iterator.hasNext()) {
              float maxValue = ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue();
              while (iterator.hasNext()) {
                maxValue = Math.max(maxValue,
                    ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue());
              }
              maxOffset = maxValue;
              value = maxOffset;
            }
            if (value != null) {
              // For hidden 1000, largest anchor 400 and offset 700, the range is 600 and the
              // result is (1000 - 700) / 600 = 0.5; offsets outside the range are clamped to 0 or
              // 1.
              float range = hiddenValue - maxOffset;
              if (range > 0.0F) {
                result = RangeUtils.coerceIn((hiddenValue - offset) / range, 0.0F, 1.0F);
                break;
              }
              // With a range of zero or less, an offset above the hidden anchor keeps 1.0, while
              // one at or below it falls through to 0.
              if (offset < hiddenValue) {
                break;
              }
            }
          }
          // This is also reached with a null offset or an empty anchor map.
          result = 0.0F;
          break;
        }
        case 25: {
          RippleIndicationNode node = (RippleIndicationNode) target;
          // The config is stored on the node even when it is null, and a null config clears the
          // node's indication as well.
          RippleConfig config = (RippleConfig) CompositionLocalReader.currentValueOf(node, RippleLocals.CONFIGURATION);
          node.rippleConfig = config;
          if (config != null) {
            indication = new androidx.compose.foundation.c(config.color, config.alpha, config.radius);
            value = indication;
          }
          node.indication = indication;
          return unit;
        }
        // Having no break, case 27 falls into case 26, so it returns the node found by key, while
        // case 26 returns the target itself.
        case 27: {
          KeyedNode node = (KeyedNode) target;
          target = NodeLookup.find(node, node.key);
        }
        case 26:
          return target;
        case 28:
          return SettingsAddWebView.finishView((SettingsAddWebView) target);
        // The default catches variant 29 and every other value not listed, negatives included.
        default:
          return SettingsLauncherScreenKt.refreshSettingsModel((SettingsLauncherViewModel) target);
      }
      return result;
    } catch (Throwable thrown) {
      // The caught throwable is rethrown unchanged, checked or not.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable is thrown as it is while the compiler sees no
    // checked exception; the RuntimeException return type lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
