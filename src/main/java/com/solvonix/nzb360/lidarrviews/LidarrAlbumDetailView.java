/*
 * Shows one album's detail screen. It takes the album's images, id and optional title from
 * ActivitiesBridge, loads the cover, then fetches the tracks and afterwards their track files,
 * attaching each file to its track. A bottom sheet hosts the release search. The search button
 * either posts an automatic search command, or fetches releases, sorts them by the current
 * SortMode and lists them. Each listed release can be downloaded, opened on the web, or have its
 * rejection reasons shown. The sheet's state drives the dim overlay, the navigation bar colour and
 * whether the search button is extended. The tracks, trackFiles and releases lists are changed in
 * place and their adapters are then notified.
 */
package com.solvonix.nzb360.lidarrviews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.discord.panels.OverlappingPanelsLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.lidarrapi.Image;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.lidarrapi.ManualRelease;
import com.solvonix.nzb360.lidarrapi.Track;
import com.solvonix.nzb360.lidarrapi.TrackFile;
import com.solvonix.nzb360.lidarrlistadapters.LidarrAlbumReleaseListAdapter;
import com.solvonix.nzb360.lidarrlistadapters.LidarrAlbumTrackListAdapter;
import com.solvonix.nzb360.settings.SettingsLauncherView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import unnamed.CascadeMenu;
import com.afollestad.materialdialogs.MaterialDialog;
import com.loopj.android.http.TextHttpResponseHandler;
import unnamed.MenuItemClickListener;
import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import unnamed.DiskCachePolicy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.ExceptionMessages;

/**
 * The activity itself is passed to both list adapters as a click listener, and onClick tells the
 * row buttons apart by view id.
 */
public class LidarrAlbumDetailView extends NZB360Activity implements View.OnClickListener {
  ListView tracksListView;
  LidarrAlbumTrackListAdapter trackListAdapter;
  RecyclerView releasesSearchList;
  /**
   * After a successful load, index 0 holds a spacer Track. The list is cleared and refilled in
   * place rather than reassigned, because the adapter was built around this instance.
   */
  List<Track> tracks;
  List<TrackFile> trackFiles;
  ProgressBar progressBar;
  BottomSheetBehavior sheetBehavior;
  MenuItem toggleMonitoringMenu;
  /**
   * Zero means no album was handed over. onResume then closes the screen and GetReleases refuses
   * to search.
   */
  long albumId = 0;
  String albumTitle = "";
  protected boolean paused;
  LidarrAlbumReleaseListAdapter releaseListAdapter;
  ImageButton sortButton;
  ExtendedFloatingActionButton searchFab;
  /**
   * Defaults to Age, but LoadReleasesIntoList may replace it from the global default-sort setting
   * whenever a result list is loaded.
   */
  SortMode sortMode = SortMode.Age;
  List<Image> images;
  /**
   * Stays null until the first release request succeeds. It is sorted in place by
   * SortManuallyFetchedReleases and is the list the release adapter shows.
   */
  List<ManualRelease> releases;

  View blackOverlay;

  /**
   * Each value selects one comparator in SortManuallyFetchedReleases. A value is set either from a
   * sort-menu title or from the default-sort setting string.
   */
  enum SortMode {
    Age,
    Size,
    Rejections,
    Seeders,
    Indexer,
    Quality,
    CustomFormatScore
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onCreate(Bundle savedInstanceState) {
    // A window feature has to be requested before the content view is set, so this runs before
    // super.onCreate and setContentView.
    this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
    super.onCreate(savedInstanceState);

    // The previous screen hands over an Object[]: [0] the image list, [1] the album id and an
    // optional [2] title. If the array or either of the first two entries is missing, the screen
    // closes at once.
    Object[] objectArray = (Object[])ActivitiesBridge.getObject();
    if (objectArray == null) {
      finish();
      return;
    }

    var objImages = objectArray[0];
    if (objImages == null) {
      finish();
      return;
    }
    var albumIdObject = objectArray[1];
    if (albumIdObject == null) {
      finish();
      return;
    }
    images = (List<Image>)objImages;
    // Parsing the id's toString accepts a boxed number or a numeric string alike; for example, 42L
    // becomes "42", which becomes 42.
    albumId = Integer.parseInt(albumIdObject.toString());

    // The title is optional. A missing or non-String third entry leaves albumTitle as "", so the
    // toolbar shows an empty title.
    if (objectArray.length > 2) {
      Object titleObj = objectArray[2];
      if (titleObj instanceof String)
        albumTitle = (String)titleObj;
    }

    this.setContentView(R.layout.lidarr_album_detail_view);
    getWindow().setNavigationBarColor(getResources().getColor(R.color.lidarr_bg_color));
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }

    KotlineHelpersKt.setTransparentStatusBarPlus(this);

    // overlapping_panels is an inherited field; onClick uses it to open the end panel for a
    // release that has already been sent.
    overlapping_panels = (OverlappingPanelsLayout)findViewById(R.id.overlapping_panels);
    getSupportActionBar().setTitle(albumTitle);
    progressBar = (ProgressBar)findViewById(R.id.nzbdrone_show_season_detail_view_loadingcircle);
    LoadPosterImage(images);
    GetTrackInfo();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.HideHamburgerMenu();
    tracks = new ArrayList<>();
    trackFiles = new ArrayList<>();
    trackListAdapter = new LidarrAlbumTrackListAdapter(LidarrAlbumDetailView.this, R.id.lidarr_album_detail_view_tracklist, tracks, LidarrAlbumDetailView.this);
    tracksListView = (ListView)findViewById(R.id.lidarr_album_detail_view_tracklist);
    tracksListView.setAdapter(trackListAdapter);
    blackOverlay = findViewById(R.id.radarr_moviedetail_blackoverlay);
    // The sheet starts hidden. Turning off fit-to-contents lets the 0.37 half-expanded ratio
    // apply, and the expanded offset stops a fully opened sheet just below the status bar.
    sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    sheetBehavior.setFitToContents(false);
    sheetBehavior.setHalfExpandedRatio(0.37f);
    sheetBehavior.setExpandedOffset(Helpers.getStatusBarHeight(this));
    sheetBehavior.addBottomSheetCallback(new BottomSheetCallback() {
      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
        // The overlay darkens as the sheet rises, but its alpha never exceeds 0.8; a fully
        // expanded sheet reports an offset of 1.0, which is capped to 0.8.
        blackOverlay.setAlpha(Math.min(slideOffset, 0.8f));
      }

      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // A hidden sheet restores the screen's navigation colour and extends the search button.
        // Any other state, including collapsed, switches to the card colour and shrinks the button
        // so it does not cover the sheet.
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
        {
          getWindow().setNavigationBarColor(getResources().getColor(R.color.lidarr_bg_color));
          searchFab.extend();
        }
        else
        {
          getWindow().setNavigationBarColor(getResources().getColor(R.color.newCardColor));
          searchFab.shrink();
        }
      }
    });
    sortButton = (ImageButton)findViewById(R.id.nzbdrone_show_detail_view_sort);
    sortButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Menu items are matched by their exact title text, so these strings must match the titles
        // in lidarr_release_sort_menu. An unmatched title leaves sortMode unchanged and still
        // consumes the click.
        CascadePopupMenu myPopup = new CascadePopupMenu(view.getContext(), sortButton, 0);
        new android.view.MenuInflater(view.getContext()).inflate(R.menu.lidarr_release_sort_menu, myPopup.menu);
        myPopup.setOnMenuItemClickListener(new MenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            if (item.getTitle().equals("Sort by Age")) {
              sortMode = SortMode.Age;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Size")) {
              sortMode = SortMode.Size;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Seeders")) {
              sortMode = SortMode.Seeders;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Indexer")) {
              sortMode = SortMode.Indexer;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Rejections")) {
              sortMode = SortMode.Rejections;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Quality")) {
              sortMode = SortMode.Quality;
              SortManuallyFetchedReleases();
            }
            else if (item.getTitle().equals("Sort by Custom Score")) {
              sortMode = SortMode.CustomFormatScore;
              SortManuallyFetchedReleases();
            }
            return true;
          }
        });
        myPopup.show();
      }
    });
    searchFab = (ExtendedFloatingActionButton)findViewById(R.id.search_fab);
    searchFab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both items are added with id 0, so the listener below can only tell them apart by title.
        CascadeMenu myPopup = new CascadeMenu(
                view.getContext(),
                view,
                KotlineHelpersKt.cascadeMenuStyler(view.getContext()),
                KotlineHelpersKt.getDp(222)
        );

        MenuBuilder menuModel = myPopup.menu;
        menuModel.add(0, 0, 0, "Automatic Search").setIcon(getResources().getDrawable(R.drawable.magnify));
        menuModel.add(0, 0, 0, "Interactive Search").setIcon(getResources().getDrawable(R.drawable.account));
        myPopup.setIconsVisible(true);
        myPopup.showWithListener(new MenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            if (item.getTitle().equals("Automatic Search")) {
              AutomaticAlbumSearch();
            }
            else if (item.getTitle().equals("Interactive Search")) {
              StartManualAlbumSearch();
            }
            return false;
          }
        });
      }
    });
    Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      if (bundle.getBoolean("manualAlbumSearch", false)) {
        // Applies by hand the same navigation colour and shrunken button that the sheet callback
        // sets for a visible sheet, then opens the search straight away when the caller passed
        // manualAlbumSearch.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.newCardColor));
        searchFab.shrink();
        StartManualAlbumSearch();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    paused = true;
    // Sets the shrink animation pair used when this screen is left.
    overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Covers the case where onCreate returned early without setting an album id.
    if (albumId == 0)
      finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The Refresh item is recognised later by its title, not by an id.
    final MenuItem m1 = menu.add("Refresh").setIcon(R.drawable.ic_refresh_material);
    m1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.home_menu_settings) {
      startActivity(new Intent(LidarrAlbumDetailView.this, SettingsLauncherView.class));
      return true;
    }

    if (id == R.id.home_menu_sendfeedback) {
      startActivity(new Intent(LidarrAlbumDetailView.this, SendFeedback.class));
      return true;
    }

    if (id == R.id.home_menu_about) {
      startActivity(new Intent(LidarrAlbumDetailView.this, AboutView.class));
      return true;
    }

    // The toolbar's up arrow closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    // Refresh reloads only the track files and re-attaches them to the tracks already shown; the
    // track list itself is not fetched again.
    if (item.getTitle().equals("Refresh"))
      GetTrackFileInfo();

    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent e) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back first collapses an expanded or half-expanded sheet and consumes the key. A collapsed
      // or hidden sheet lets back behave normally.
      if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)
      {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
      }
      return super.onKeyDown(keyCode, e);
    }
    else {
      return super.onKeyDown(keyCode, e);
    }
  }

  private void GetTrackInfo() {
    // Tracks are ordered by medium number and then by absolute track number, so (medium 1, track
    // 12) comes before (medium 2, track 1).
    LidarrAPI.get("track?albumId=" + albumId, null, new TextHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String rawJson) {
        try {
          tracks.clear();
          tracks.addAll(LoganSquare.parseList(rawJson, Track.class));
          tracks.sort(new Comparator<Track>() {
            @Override
            public int compare(Track track, Track t1) {
              int res = track.getMediumNumber().compareTo(t1.getMediumNumber());
              if (res == 0)
                return track.getAbsoluteTrackNumber().compareTo(t1.getAbsoluteTrackNumber());
              return res;
            }
          });
          // Spacer row at the top of the track list
          Track track = new Track();
          track.isSpacer = true;
          // The spacer is inserted after sorting so the comparator never moves it off the top row.
          tracks.add(0, track);
          trackListAdapter.notifyDataSetChanged();
          progressBar.setVisibility(View.GONE);
          // Track files are requested only once the tracks exist, so that UpdateTracksWithFileInfo
          // has rows to attach them to.
          GetTrackFileInfo();
        }
        catch (IOException e) {
          e.printStackTrace();
          AppMsg.Show(LidarrAlbumDetailView.this, "Could not load Album Track Data", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorString, Throwable error) {
        AppMsg.Show(LidarrAlbumDetailView.this, "Could not load Album Track Data: " + errorString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
        progressBar.setVisibility(View.GONE);
      }
    });

  }

  private void GetTrackFileInfo() {
    // A success replaces the whole file list and re-joins it to the current tracks. A failure
    // shows the server's error text and hides the spinner.
    LidarrAPI.get("trackFile?albumId=" + albumId, null, new TextHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String rawJson) {
        try {
          trackFiles.clear();
          trackFiles.addAll(LoganSquare.parseList(rawJson, TrackFile.class));
          UpdateTracksWithFileInfo();
          trackListAdapter.notifyDataSetChanged();
        }  catch (IOException e) {
          e.printStackTrace();
          AppMsg.Show(LidarrAlbumDetailView.this, "Could not load Album Track Data", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorString, Throwable error) {
        AppMsg.Show(LidarrAlbumDetailView.this, "Could not load Album Track Data: " + errorString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
        progressBar.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Each track file is compared against every track, costing files × tracks checks. A track whose
   * trackFileId equals a file's id gets that file; for example, file id 7 attaches to the track
   * with trackFileId 7. Tracks with no match keep whatever trackFile they already had.
   */
  private void UpdateTracksWithFileInfo() {
    if (trackFiles == null || tracks == null)
      return;
    for(int i = 0; i < trackFiles.size(); i++)
      for (int j = 0; j < tracks.size(); j++)
        if (trackFiles.get(i).getId() == tracks.get(j).getTrackFileId()) {
          tracks.get(j).trackFile = trackFiles.get(i);
        }
  }

  /**
   * A tap on the sheet toggles it: expanded or collapsed moves to half-expanded, and half-expanded
   * moves to collapsed. A hidden, dragging or settling sheet is left alone.
   */
  public void bottomSheetClicked(View view) {
    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
      sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
      sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    else
    {
      if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  private void StartManualAlbumSearch() {
    // Does nothing while the sheet is fully expanded. Otherwise it shows the sheet as a 72 dp
    // collapsed strip with a spinner, hides the result list and starts the request.
    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
      (((TextView)findViewById(R.id.radarr_moviedetail_releaselist_searching_title))).setText("Searching for album...");
      sheetBehavior.setPeekHeight(Helpers.ConvertDPtoPx(72, this), true);
      sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      GetReleases();
      findViewById(R.id.radarr_moviedetail_releaselist_searching_title).setVisibility(View.VISIBLE);
      findViewById(R.id.radarr_moviedetail_releaselist_searching_progressbar).setVisibility(View.VISIBLE);
      findViewById(R.id.radarr_moviedetail_releaselist_layout).setVisibility(View.GONE);
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          // After 300 ms the sheet can no longer be swiped away. Hiding is only allowed again by
          // drawerCloseButtonClicked, a failed request or an empty result.
          sheetBehavior.setHideable(false);
        }
      }, 300);
    }
  }

  private void AutomaticAlbumSearch() {
    // Builds the command body; for album id 42 this is {"name":"AlbumSearch","albumIds":[42]}. The
    // body is posted to the command endpoint, and a success only confirms the server accepted the
    // command.
    JSONObject postJsonObj = new JSONObject();
    try {
      postJsonObj.put("name", "AlbumSearch");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    try {
      postJsonObj.put("albumIds", new org.json.JSONArray().put(albumId));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    StringEntity setData = null;
    try {
      setData = new StringEntity(postJsonObj.toString());
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }
    LidarrAlbumDetailView nzbDroneView = this;
    LidarrAPI.post(this, "command", setData, "application/json", new TextHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String rawJson) {
        AppMsg.Show(nzbDroneView, "Searching for album...", com.devspark.appmsg.AppMsg.STYLE_INFO);
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorString, Throwable error) {
        AppMsg.Show(nzbDroneView, "ERROR: couldn't search for album.  Try again.  Error: " + errorString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
      }
    });
  }

  public void drawerCloseButtonClicked(View view) {
    // The sheet must be made hideable first, or the request to hide it would not be honoured while
    // the search has it locked.
    sheetBehavior.setHideable(true);
    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  private void GetReleases() {
    if (albumId == 0) {
      Toast.makeText(this, "This album needs refreshing to pull releases.", Toast.LENGTH_LONG).show();
      return;
    }

    LidarrAPI.get("release?albumId=" + albumId, null, 95000, new TextHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String rawJson) {
        // Results are kept in any case, but they are shown only if the user has not closed the
        // sheet in the meantime, so a finished search does not reopen it.
        releases = LidarrAPI.getAllReleases(rawJson);
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)
          LoadReleasesIntoList();
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorString, Throwable error) {
        // A failed request shows the error and unlocks and hides the sheet, so it does not stay
        // stuck on the spinner.
        AppMsg.Show(blackOverlay, "Error: " + errorString + ".", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    });
  }

  private void LoadReleasesIntoList() {
    releasesSearchList = (RecyclerView)findViewById(R.id.radarr_moviedetail_releases_list);
    // A null list leaves the sheet showing its spinner with only a message. An empty list instead
    // unlocks and hides the sheet.
    if (releases == null) {
      AppMsg.Show(blackOverlay, "Error searching for releases, try again.", com.devspark.appmsg.AppMsg.STYLE_INFO);
      return;
    }
    if (releases.size() == 0) {
      AppMsg.Show(blackOverlay, "No releases found", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
      sheetBehavior.setHideable(true);
      sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      return;
    }

    // A setting of "default" keeps the current sortMode. Any other known key picks a mode and an
    // unknown key falls back to Age. Sorting happens here, before the new adapter is created, so
    // the list is bound already in order.
    if (!GlobalSettings.RADARR_SEARCHRESULTS_DEFAULT_SORT.equals("default"))
    {
      switch (GlobalSettings.RADARR_SEARCHRESULTS_DEFAULT_SORT)
      {
        case "rejections":
          sortMode = SortMode.Rejections;
          break;
        case "age":
          sortMode = SortMode.Age;
          break;
        case "size":
          sortMode = SortMode.Size;
          break;
        case "quality":
          sortMode = SortMode.Quality;
          break;
        case "custom_score":
          sortMode = SortMode.CustomFormatScore;
          break;
        case "indexer":
          sortMode = SortMode.Indexer;
          break;
        case "seeders":
          sortMode = SortMode.Seeders;
          break;
        default:
          sortMode = SortMode.Age;
      }

      SortManuallyFetchedReleases();
    }

    releaseListAdapter = new LidarrAlbumReleaseListAdapter(releases, this);
    releasesSearchList.setLayoutManager(new LinearLayoutManager(this));
    releasesSearchList.setAdapter(releaseListAdapter);
    ((TextView)findViewById(R.id.radarr_moviedetail_releaselist_releases_title)).setText(releases.size() + " releases found");
    findViewById(R.id.radarr_moviedetail_releaselist_searching_title).setVisibility(View.GONE);
    findViewById(R.id.radarr_moviedetail_releaselist_searching_progressbar).setVisibility(View.GONE);
    findViewById(R.id.radarr_moviedetail_releaselist_layout).setVisibility(View.VISIBLE);
    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
      sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
  }

  /**
   * Sorts releases in place. Size puts the largest first, Age the fewest hours old first, Indexer
   * runs in reverse alphabetical order and Quality in alphabetical order of the quality name.
   * Rejections moves rejected releases after accepted ones and, because List.sort is stable,
   * otherwise keeps their order. Any exception thrown while sorting is swallowed, and the adapter
   * is notified only if it has been created.
   */
  private void SortManuallyFetchedReleases() {
    try {
      if (sortMode == SortMode.Size)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            return o2.getSize().compareTo(o1.getSize());
          }
        });
      else if (sortMode == SortMode.Age)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            return o1.getAgeHours().compareTo(o2.getAgeHours());
          }
        });
      else if (sortMode == SortMode.Rejections)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            if (o1.getRejected().booleanValue() != o2.getRejected().booleanValue())
              return  o1.getRejected() ? 1 : -1;
            return 0;
          }
        });
      else if (sortMode == SortMode.Indexer)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            return o2.getIndexer().compareTo(o1.getIndexer());
          }
        });
      else if (sortMode == SortMode.Quality)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            return o1.getQuality().getQuality().getName().compareTo(o2.getQuality().getQuality().getName());
          }
        });
      else if (sortMode == SortMode.CustomFormatScore)
        releases.sort(new Comparator<ManualRelease>() {
          @Override
          public int compare(ManualRelease o1, ManualRelease o2) {
            // Releases that have custom formats come before those without, and among the former a
            // higher score comes first. For example, A (formats, score 50), B (formats, score 10)
            // and C (no formats) sort as A, B, C; two releases with no formats compare equal.
            if (o2.getCustomFormats().size() == 0 && o1.getCustomFormats().size() > 0)
              return -1;
            if (o1.getCustomFormats().size() == 0 && o2.getCustomFormats().size() > 0)
              return 1;
            if (o1.getCustomFormats().size() == 0 && o2.getCustomFormats().size() == 0)
              return 0;
            if (o1.getCustomFormatScore() > o2.getCustomFormatScore())
              return -1;
            if (o1.getCustomFormatScore().intValue() == o2.getCustomFormatScore().intValue())
              return 0;
            return 1;
          }
        });
      if (releaseListAdapter != null)
        releaseListAdapter.notifyDataSetChanged();
    } catch (Exception ignored) {}
  }

  @Override
  public void onClick(View v) {
    // Every button carries its ManualRelease as the view tag. A release already sent to the server
    // opens the end panel instead of being posted again.
    if (v.getId() == R.id.downloadButton)
    {
      ManualRelease release = (ManualRelease)v.getTag();
      if (release.isFetched()) {
        overlapping_panels.openEndPanel(false);
        return;
      }
      releaseDownloadButtonClicked(release);
    }
    if (v.getId() == R.id.viewOnWebButton)
    {
      ManualRelease release = (ManualRelease)v.getTag();
      ExceptionMessages.getInstance().openUrl(this, Uri.parse(release.getInfoUrl()));
    }
    if (v.getId() == R.id.rejectionButton)
    {
      ManualRelease release = (ManualRelease)v.getTag();
      ShowRejectionReasonDialog(release);
    }
  }

  /**
   * The title becomes plural when there is more than one reason. Reasons are bulleted, separated
   * by a blank line, and stripped of "[]". For example, ["a", "b []"] gives " • a\n\n • b ". An
   * empty list gives an empty message under the singular title.
   */
  private void ShowRejectionReasonDialog(ManualRelease rel) {
    String title = "Rejection Reason";
    String message = "";
    if (rel.getRejections().size() > 1)
      title = "Rejection Reasons";
    for (int i = 0; i < rel.getRejections().size(); i++) {
      if (i > 0)
        message += "\n\n";
      message += " \u2022 " + rel.getRejections().get(i).replace("[]", "");
    }
    MaterialDialog.Builder myDialog = new MaterialDialog.Builder(this);
    myDialog.title(title);
    myDialog.content(message);
    myDialog.positiveText("Close");
    myDialog.show();
  }

  /**
   * Picks the album's cover URL from the image list and loads it through Glide for the configured
   * server address, with a placeholder and error image and a cross-fade. When there is no cover
   * URL, no load is started and the view keeps the image from its layout.
   */
  public void LoadPosterImage(List<Image> images)
  {
    ImageView posterImageView = (ImageView)findViewById(R.id.lidarr_album_detail_view_fanart);
    String posterUrl = LidarrAPI.GetImageTypeFromSeries(images, LidarrAPI.ImageType.cover, LidarrAPI.ImageTypeArtistAlbum.Album);
    GlideUrl url = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, posterUrl);
    if (posterUrl != null && posterUrl.length() > 0)
    {
      Glide.with(this).load(url)
              .placeholder(R.drawable.lidarr_empty_poster_large)
              .transition(DrawableTransitionOptions.withCrossFade())
              .diskCacheStrategy(DiskCachePolicy.DEFAULT)
              .error(R.drawable.lidarr_empty_poster_large)
              .into(posterImageView);
    }
  }

  /**
   * A locked license sends the user to GoProView tagged with this service, and nothing is posted.
   * Otherwise the release's raw JSON is posted as UTF-8 to the release endpoint while its row
   * shows a downloading state.
   */
  public void releaseDownloadButtonClicked(final ManualRelease release)
  {
    if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Lidarr))
    {
      Intent goProIntent = new Intent(getApplicationContext(), GoProView.class);
      goProIntent.putExtra("service", NZB360LicenseHelper.Service.Lidarr.name());
      startActivity(goProIntent);
      return;
    }

    release.setDownloading(true);
    releaseListAdapter.notifyDataSetChanged();
    StringEntity entity = null;
    try {
      entity = new StringEntity(release.getRawJsonString(), "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    entity.setContentType("application/json");
    LidarrAPI.post(this, "release", entity, "application/json", new TextHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String rawJson) {
        AppMsg.Show(blackOverlay, "Downloading release", com.devspark.appmsg.AppMsg.STYLE_INFO);
        release.setDownloading(false);
        // Marking the release as fetched makes its next download tap open the end panel. A failure
        // only clears the downloading flag, so the user can try again.
        release.setFetched(true);
        releaseListAdapter.notifyDataSetChanged();
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorString, Throwable error) {
        AppMsg.Show(blackOverlay, "ERROR: couldn't download release.  Try again.  Error: " + errorString, com.devspark.appmsg.AppMsg.STYLE_ALERT);
        release.setDownloading(false);
        releaseListAdapter.notifyDataSetChanged();
      }
    });
  }
}
