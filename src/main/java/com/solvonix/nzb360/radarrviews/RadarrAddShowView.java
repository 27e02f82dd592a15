/*
 * Searches Radarr's movie lookup endpoint and lets the user act on the results. onCreate reads a
 * prefilled search term and a movie list from ActivitiesBridge. If a term was passed, it searches
 * at once; otherwise it forces the keyboard open and focuses the empty box. Each result already in
 * the library is marked "inlibrary" through the mapping cache. Tapping a result opens its details
 * or an add sheet, while a long press or the row menu shows its synopsis or IMDb page. The
 * keyboardShown flag is shared by onCreate, the search box listener, dispatchKeyEvent and onPause.
 */
package com.solvonix.nzb360.radarrviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SendFeedback;
import com.solvonix.nzb360.fragments.BottomSheetWebView;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache;
import com.solvonix.nzb360.helpers.ArrService;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IdSource;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.radarr.RadarrAddShowResultsListAdapter;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.Quality;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.radarrapi.Tag;
import com.solvonix.nzb360.radarrviews.addbottomsheet.RadarrAddMovieBottomSheetFragment;
import com.solvonix.nzb360.settings.SettingsLauncherView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

import me.saket.cascade.CascadePopupMenu;
import unnamed.CustomTabsBuilder;
import unnamed.ExceptionMessages;
import unnamed.MenuItemClickListener;
import androidx.appcompat.view.menu.MenuBuilder;
import com.loopj.android.http.TextHttpResponseHandler;

public class RadarrAddShowView extends NZB360Activity implements View.OnClickListener {
  ArrayList<Quality> qualities;
  ListView resultsListView;
  ArrayList<RootFolder> rootFolders;
  ArrayList<Tag> tags;
  TextView titleView;
  /**
   * Set when this screen forces the soft keyboard open and cleared when a search is submitted or
   * Back is pressed; onPause hides the keyboard only while this is true.
   */
  Boolean keyboardShown = false;
  /**
   * Prefill for the search box, replaced in onCreate by the bridged value; it can become null,
   * which onCreate and SetUpSearchBox both check before using it.
   */
  String searchText = "";

  /**
   * Looks up whether a Radarr library mapping exists for this TMDB id in the shared cache, so no
   * network call is made; a null id counts as not in the library.
   */
  private boolean DoesMovieExistInRadarrAlready(final String id)
  {
    if(id==null)
      return false;
    return ArrLibraryMappingCache.Companion.getInstance(getBaseContext()).hasMapping(ArrService.RADARR, IdSource.TMDB,id);
  }
  /**
   * Marks each movie whose TMDB id is already mapped with added = "inlibrary" before building a
   * fresh adapter. The item click handler reads that marker to choose between the detail screen
   * and the add sheet.
   */
  public void LoadResultsListWithContent(ArrayList<Movie> seriesList)
  {
    for(int x=0;x<seriesList.size();x++)
    {
      if(DoesMovieExistInRadarrAlready(seriesList.get(x).getTmdbId().toString()))
      {
        seriesList.get(x).setAdded("inlibrary");
      }
    }
    resultsListView.setAdapter(new RadarrAddShowResultsListAdapter(this, R.id.nzbdrone_addshow_resultslist, seriesList));
  }
  /**
   * The term is trimmed and URL-encoded before it is appended. For example, "  Blade Runner "
   * becomes "v3/movie/lookup?term=Blade+Runner", because URLEncoder turns a space into '+'.
   */
  public void SearchForShow(String str)
  {
    final String SearchText = str.trim();
    MaterialDialog.Builder progressBuilder = new MaterialDialog.Builder(this);
    progressBuilder.content("Searching for \"" + SearchText + "\"");
    progressBuilder.progress(true, 0);
    // This is an indeterminate spinner, and both callbacks below dismiss it, so it closes whether
    // the lookup succeeds or fails.
    final MaterialDialog progressDialog = progressBuilder.show();

    String url = "v3/movie/lookup?term=" + URLEncoder.encode(SearchText);
    RadarrAPI.get(url, null, new TextHttpResponseHandler()
    {
      @Override
      public void onSuccess(int statusCode, Header[] headers, String response) {
        ArrayList<Movie> result = RadarrAPI.getAllMovies(response);
        // A null parse result leaves the current list as it is and shows no message. An empty
        // result shows a notice, and only a non-empty result replaces the adapter.
        if(result!=null) {
          if (result.size() > 0) {
            LoadResultsListWithContent(result);
          } else if (result.size() == 0)
            AppMsg.Show(titleView, "No results found for \"" + SearchText + "\"", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
        }
        progressDialog.dismiss();
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
        AppMsg.Show(titleView, "Error: "+errorResponse + ".", com.devspark.appmsg.AppMsg.STYLE_ALERT);
        progressDialog.dismiss();
      }
    });
  }
  private void ShowDiscoverNewMoviesTV(final TextView tv)
  {
    String containerText = "Unsure what to add? Use the Discover Movies feature!";

    SpannableString spanableText = new SpannableString(containerText);
    // Offsets 28 to 43 (end exclusive) cover exactly "Discover Movies" in the text above, so
    // editing the sentence requires moving both spans.
    spanableText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 28, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan wcc = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // The Intent uses the TextView's own context rather than the activity field, so it works
        // from inside the span callback.
        Intent sh = new Intent(tv.getContext(), RadarrDiscoverNewMovies.class );
        tv.getContext().startActivity(sh);
      }
    };
    spanableText.setSpan(wcc, 28, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv.setText(spanableText);
    // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, and the
    // link would do nothing.
    tv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  List<Movie> radarrMovies = new ArrayList<Movie>();
  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.radarr_addshow_view);
    overlapping_panels = (OverlappingPanelsLayout) findViewById(R.id.overlapping_panels);
    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    // Any exception from the cast, for example when the bridge holds a non-String, is swallowed,
    // and searchText keeps its default of "".
    try{
      searchText = (String)ActivitiesBridge.getObject();
    } catch(Exception e) { }

    try{
      // The bridged list is copied into radarrMovies only when the cast succeeds and the list is
      // non-null.
      ArrayList<Movie> list = (ArrayList<Movie>) ActivitiesBridge.getObjectTwo();
      if(list!=null)
        radarrMovies.addAll(list);
    } catch(Exception e) { }

    //actionbar stuff
    titleView = (TextView) findViewById(R.id.nzbdrone_addshow_searchheadertext);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    HideHamburgerMenu();
    SetUpList();

    // With no term, the keyboard is forced open and the flag is set so that onPause later closes
    // it. With a term, the search starts immediately and the box is filled without taking focus.
    if(searchText == null || searchText.isEmpty()) {
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
      keyboardShown = true;
      SetUpSearchBox(true);
    }
    else
    {
      SearchForShow(searchText);
      SetUpSearchBox(false);
    }

    TextView discoverNewMoviesText = (TextView) findViewById(R.id.nzbdrone_addshow_discovernewmovies_text);
    ShowDiscoverNewMoviesTV(discoverNewMoviesText);
  }

  /**
   * Shows the title and overview with an IMDb button. A missing IMDb id only shows a toast.
   */
  public void ShowSynoposisDialog(final Movie series)
  {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title(series.getTitle());
    builder.content(series.getOverview());
    builder.positiveText("Dismiss");
    builder.negativeText("View IMDb");
    builder.onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            if(series.getImdbId()==null) {
              Toast.makeText(dialog.getContext(), "IMDb info not found", Toast.LENGTH_SHORT).show();
              return;
            }
            // Picks how to open IMDb from the global setting: an in-app bottom sheet, a browser
            // custom tab, or the IMDb app if it is installed. Any other setting value does
            // nothing.
            switch (GlobalSettings.GENERAL_IMDB_HANDLING) {
              case "in_app_browser":
                BottomSheetWebView bswv = BottomSheetWebView.newInstance(false, "https://m.imdb.com/title/" + series.getImdbId());
                bswv.show(getSupportFragmentManager(), "bottomsheeetwebview");
                break;
              case "device_browser":
                CustomTabsBuilder browserIntent = new CustomTabsBuilder((byte) 18);
                browserIntent.setToolbarColor(dialog.getContext().getColor(R.color.newBGColor));
                browserIntent.setShowTitle(false);
                browserIntent.build().launchUrl(dialog.getContext(), Uri.parse("https://m.imdb.com/title/" + series.getImdbId()));
                break;
              case "native_app":
                if(Helpers.IsPackageInstalled("com.imdb.mobile", getPackageManager())) {
                  String imdbPath = "imdb:///title/" + series.getImdbId();
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(imdbPath));
                  startActivity(intent);
                } else
                  Toast.makeText(dialog.getContext(), "IMDb app not installed", Toast.LENGTH_SHORT).show();
                break;
            }
          }
        });
    builder.show();
  }

  public void SetUpSearchBox(boolean show)
  {
    // Fills the box with searchText and, when show is true, gives it focus. Submitting through the
    // keyboard's search action runs a search only for non-empty text, then hides the keyboard and
    // clears keyboardShown.
    final EditText searchTextBox = (EditText)findViewById(R.id.nzbdrone_addshow_searchtextbox);
    if(show)
      searchTextBox.requestFocus();
    searchTextBox.setText(this.searchText);
    searchTextBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchTextBox.getText() != null && searchTextBox.getText().length() > 0) {
              SearchForShow(searchTextBox.getText().toString());
            }
            else
              Toast.makeText(getApplicationContext(), "Please enter a movie title.",  Toast.LENGTH_SHORT).show();

          ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
          keyboardShown = false;
          return true;
        }
        return false;
      }
    });
    // Places the cursor after any prefilled text; the null check is needed because searchText may
    // have been set to null from the bridge.
    String search = searchText;
    if(search!=null) {
      if (search.length()>0) {
        searchTextBox.setSelection(search.length());
      }
    }
  }
  public void SetUpList()
  {
    resultsListView = (ListView)findViewById(R.id.nzbdrone_addshow_resultslist);
    resultsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The movie is read back from the current adapter by position, so it always matches the
        // list most recently loaded.
        Movie obj = (Movie)resultsListView.getAdapter().getItem(position);
        if(obj.getAdded().equals("inlibrary")){
          Intent target = new Intent(getBaseContext(), RadarrMovieDetailView.class);
          // The movie id is placed on the bridge before startActivity, so the detail screen can
          // read it when it is created.
          ActivitiesBridge.setObject(obj.getId());
          startActivity(target);
        }
        else{
          // Movies not in the library open the add bottom sheet instead, with no series passed in
          // and the final flag set to false.
          RadarrAddMovieBottomSheetFragment.newInstance(null, obj, false).show(getSupportFragmentManager(), "RadarrAddMovieBottomSheet");
        }

      }
    });
    resultsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view,
                                     int position, long id) {
        Movie obj = (Movie)resultsListView.getAdapter().getItem(position);
        ShowSynoposisDialog(obj);
        return true;
      }});
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == R.id.home_menu_settings) {
      Intent settingsActivity = new Intent(this, SettingsLauncherView.class);
      startActivity(settingsActivity);
      return true;
    } if (id == R.id.home_menu_sendfeedback) {
      Intent settingsActivity = new Intent(this, SendFeedback.class);
      startActivity(settingsActivity);
      return true;
    } if (id == R.id.home_menu_about) {
      Intent settingsActivity = new Intent(this, AboutView.class);
      startActivity(settingsActivity);
      return true;
    }
    else if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {

    int action = event.getAction();
    int keyCode = event.getKeyCode();
    // On Back key-down the flag is cleared and the event continues normally. Enter is consumed on
    // both key-down and key-up, but a search runs only on key-down, so one press triggers one
    // search.
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        if (action == KeyEvent.ACTION_DOWN)
          keyboardShown = false;
        break;
      case KeyEvent.KEYCODE_ENTER:
        if (action == KeyEvent.ACTION_DOWN) {
          EditText searchTextBox = (EditText)findViewById(R.id.nzbdrone_addshow_searchtextbox);
          if (searchTextBox.getText() != null && searchTextBox.getText().length() > 0) {
            SearchForShow(searchTextBox.getText().toString());
          }
          else
            Toast.makeText(getApplicationContext(), "Please enter a movie title.",  Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    return super.dispatchKeyEvent(event);
  }
  @Override
  public void onPause() {
    super.onPause();
    // The keyboard is hidden only if this screen opened it and it was not closed by a search or
    // Back since then.
    if(keyboardShown)
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
  }
  @Override
  public void onResume(){
    super.onResume();
    // When another screen has flagged that data changed, this screen closes itself on return
    // instead of showing stale results.
    if(ActivitiesBridge.needsUpdate)
      finish();
  }
  @Override
  public void onClick(View view) {
    // Handles the per-row menu button; its tag holds the row's Movie, which may be null and is
    // checked before the IMDb action.
    if(view.getId() == R.id.sickbeard_showstandard_listitem_menubutton)
    {
      final Movie movie = (Movie)view.getTag();
      final RadarrAddShowView activity = this;
      CascadePopupMenu popupMenu = new CascadePopupMenu(this, view, KotlineHelpersKt.cascadeMenuStyler(this));
      MenuBuilder popupMenuModel = popupMenu.menu;

      // Both items below are added with id 0, so the listener tells them apart by title. Renaming
      // either title requires changing the matching string here.
      popupMenu.setOnMenuItemClickListener(new MenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          if(item.getTitle().equals("Show Synopsis")){
            ShowSynoposisDialog(movie);
          }
          else if(item.getTitle().equals("View IMDb")){
            if(movie==null || movie.getImdbId() == null || movie.getImdbId().length() == 0)
            {
              Toast.makeText(activity, "No IMDb info found", Toast.LENGTH_SHORT).show();
              return true;
            }
            ExceptionMessages.getInstance().openUrl(activity, android.net.Uri.parse("https://m.imdb.com/title/" + movie.getImdbId().toString()));
          }
          return true;
        }
      });
      popupMenuModel.add(0, 0, 0, "Show Synopsis").setIcon(R.drawable.ic_information_outline_white_24dp);
      popupMenuModel.add(0, 0, 0, "View IMDb").setIcon(R.drawable.imdb_logo_small_white);
      popupMenu.show(true);
    }
  }
}
