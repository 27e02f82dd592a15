/*
 * Lists the items stored in the offline queue and lets the user start sending them or remove one
 * through a long-press context menu. LoadList re-reads the queue from OfflineQueue.GetOfflineQueue
 * and builds a new adapter each time it runs: at creation, on resume, after a removal and on every
 * OfflineQueueEvent. UpdateRefreshIcon reads the static flag OfflineQueue.isProcessingQueue to
 * switch the send button and progress ring between their idle and busy states. Bus events reach
 * this screen only between onStart and onStop.
 */
package com.solvonix.nzb360;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvonix.nzb360.helpers.AppMsg;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.helpers.OfflineQueueItem;
import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.settings.SettingsLauncherView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.CategoryIcons;
import org.greenrobot.eventbus.Subscribe;

public class OfflineQueueView extends NZB360Activity {

  FancyButton sendQueueButton;
  ProgressBar progressBar;
  ListView queueItemList;
  String[] supportedServices;

  /**
   * Id of the only context menu entry; onContextItemSelected tests for the literal 0, so this
   * value has to stay 0.
   */
  public static final int MENU_REMOVE_FROM_QUEUE = 0;

  ProgressDialog sendAllProgressDialog;
  
  Boolean hasLoaded = false;

  /**
   * Snapshot from the most recent LoadList; it may be null, which LoadList treats like an empty
   * queue when deciding whether to show the no-items panel.
   */
  List<OfflineQueueItem> offlineQueueItems;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
      // Set before super.onCreate, so the flag already holds while the base class's onCreate runs.
      NetworkSwitcherEnabled = true;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.offlinequeueview);

      Toolbar toolbar = findViewById(R.id.toolbar);
      // The view is made the action bar only when the layout contains a toolbar view.
      if (toolbar != null) {
          setSupportActionBar(toolbar);
      }

    SetUpNavBar();

    // The button and progress bar must be assigned before the UpdateRefreshIcon call at the end of
    // onCreate, because that method dereferences both.
    sendQueueButton = (FancyButton)findViewById(R.id.offlinequeueview_sendqueuebutton);
    sendQueueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Null is passed because sendItemsClicked never reads its View argument.
        sendItemsClicked(null);
      }
    });

    progressBar = (ProgressBar)findViewById(R.id.offlinequeueview_progressring);

    LoadList();
    HideHamburgerMenu();

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    UpdateRefreshIcon();
  }
  /**
   * Reloads the queue, toggles the no-items panel, and attaches a fresh adapter that wraps the
   * returned list directly.
   */
  private void LoadList() {
    offlineQueueItems = OfflineQueue.GetOfflineQueue(this);

    //no items available
    if (offlineQueueItems == null || offlineQueueItems.size() <= 0)
      findViewById(R.id.offlinequeueview_noitems_layout).setVisibility(View.VISIBLE);
    else
      findViewById(R.id.offlinequeueview_noitems_layout).setVisibility(View.GONE);

    queueItemList = (ListView)findViewById(R.id.offlinequeueview_list);
    // Registration runs on every reload; the same ListView is simply registered again.
    registerForContextMenu(queueItemList);

    queueItemList.setAdapter(new OfflineQueueListAdapter(OfflineQueueView.this, R.layout.offlinequeue_listitem, offlineQueueItems));
    queueItemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      }
    });
  }

  /**
   * Resolves the long-pressed row from its adapter position and returns true for every menu id, so
   * no selection is passed on to other handlers.
   */
  @Override
  public boolean onContextItemSelected(MenuItem item) {
    AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo)item
            .getMenuInfo();

    OfflineQueueItem clickedItem =
            (OfflineQueueItem) queueItemList.getAdapter().getItem(menuInfo.position);

    // 0 is MENU_REMOVE_FROM_QUEUE.
    if (item.getItemId() == 0) {
        // While the queue is sending, a removal is refused with a message and the list is left as
        // it is.
        if (OfflineQueue.isProcessingQueue) {
            AppMsg.Show(queueItemList, "Unable to remove items while queue is processing...", com.devspark.appmsg.AppMsg.STYLE_CONFIRM);
            return true;
        } else {
            OfflineQueue.RemoveItemFromQueue(this, clickedItem);
            // Under greenrobot EventBus, a ThreadMode.MAIN post from the main thread is delivered
            // at once, so this activity's own onEvent reloads the list here, and LoadList runs
            // again on the next line.
            Helpers.getBus().post(new OfflineQueueEvent("item_deleted"));
            LoadList();
        }
      return true;
    }

    return true;
  }

  @Override
  public void onCreateContextMenu(ContextMenu aMenu, View aView,
                                  ContextMenu.ContextMenuInfo aMenuInfo) {
    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)aMenuInfo;

    OfflineQueueItem item =
            (OfflineQueueItem) queueItemList.getAdapter().getItem(info.position);

    // If the position maps to no item, no menu entries are added.
    if (item == null)
      return;

    aMenu.setHeaderTitle(item.Name);
      aMenu.add(0, MENU_REMOVE_FROM_QUEUE, 0, "Remove from queue");
  }

  @Override
	public void onStart() {
		super.onStart();
		// Registration is paired with the unregister in onStop; events missed while stopped are
		// covered by the LoadList call in onResume.
		Helpers.getBus().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Helpers.getBus().unregister(this);
	}

	/**
	 * Runs on the main thread because it touches views. Any event refreshes the button and reloads
	 * the list; a "finished" event also dismisses the send-all dialog when one exists.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OfflineQueueEvent aEvent){
    UpdateRefreshIcon();

    if (aEvent.Event.equals("finished")) {
      LoadList();
      if (sendAllProgressDialog != null) {
        sendAllProgressDialog.dismiss();
      }
    }
    else {
      LoadList();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ReloadNavBar();
    // Picks up queue changes that happened while the screen was stopped and not listening to the
    // bus.
    LoadList();
    UpdateRefreshIcon();
  }
    @Override
    public void onPause()
    {
        super.onPause();
    }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
      super.onConfigurationChanged(newConfig);

  }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings, feedback and about each open their own activity; any other id, such as the up
        // arrow, goes to the base class.
        int id = item.getItemId();

        if (id == R.id.home_menu_settings) {
            Intent prefsView = new Intent(this, SettingsLauncherView.class);
            startActivity(prefsView);
            return true;
        } else if (id == R.id.home_menu_sendfeedback) {
            Intent sendFeedbackView = new Intent(this, SendFeedback.class);
            startActivity(sendFeedbackView);
            return true;
        } else if (id == R.id.home_menu_about) {
            Intent monitorIntent = new Intent(this, AboutView.class);
            startActivity(monitorIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * No menu resource is inflated here; returning true still lets the menu be shown, and each
     * time it is built the send button state is refreshed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        UpdateRefreshIcon();

        return true;
    }

  /**
   * Starts the static queue run and then re-reads the processing flag at once; later state changes
   * reach this screen through OfflineQueueEvent in onEvent.
   */
  public void sendItemsClicked(View view) {

    OfflineQueue.RunProcessQueue();
      UpdateRefreshIcon();
  }

  /**
   * While isProcessingQueue is true the button is disabled, so a second run cannot be started from
   * this screen until the flag clears.
   */
  private void UpdateRefreshIcon() {
    if (OfflineQueue.isProcessingQueue) {
      sendQueueButton.setEnabled(false);
      sendQueueButton.setText("   Processing queue...");
      progressBar.setVisibility(View.VISIBLE);
    }
    else {
      sendQueueButton.setEnabled(true);
      sendQueueButton.setText("   Send Queued Items");
      progressBar.setVisibility(View.GONE);
    }


  }

    /**
     * Binds each OfflineQueueItem to an offlinequeue_listitem row, reading from the same list that
     * was handed to ArrayAdapter.
     */
    public class OfflineQueueListAdapter extends ArrayAdapter<OfflineQueueItem> {

        private List<OfflineQueueItem> items;
        private Context context;

        public OfflineQueueListAdapter(Context context, int textViewResourceId,
                                               List<OfflineQueueItem> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            items = objects;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Recycled rows are reused; a new row is inflated only when convertView is null.
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.offlinequeue_listitem, null);
            }

            final OfflineQueueItem item = items.get(position);

            if (item != null) {

                ImageView iconImg = (ImageView)view.findViewById(R.id.offlinequeueview_listitem_icon);
                if (iconImg != null) {

                    //icon
                    if (item.Type.equals(OfflineQueueItem.OfflineQueueType.SearchItem)) {
                        int catId = CategoryIcons.forCategory(item.NzbItem.Category);
                        iconImg.setImageResource(catId);
                    } else {
                        iconImg.setImageDrawable(null);
                    }
                }

                ImageView serviceIconImg = (ImageView)view.findViewById(R.id.offlinequeueview_listitem_serviceicon);
                if (serviceIconImg != null) {
                    if (item.Service.equals(OfflineQueueItem.OfflineQueueService.SABnzbd))
                        serviceIconImg.setImageResource(R.drawable.sab2_64);
                    else if (item.Service.equals(OfflineQueueItem.OfflineQueueService.NZBget))
                        serviceIconImg.setImageResource(R.drawable.nzbget_icon);
                }

                TextView titleView = (TextView)view.findViewById(R.id.offlinequeueview_listitem_title);
                if (titleView != null) {
                    titleView.setText(item.Name);
                    FontHelper.SetFont(context, titleView, FontHelper.FontStyle.BoldCondensed);
                }

                TextView descriptionView = (TextView)view.findViewById(R.id.offlinequeueview_listitem_description);
                if (descriptionView != null) {
                    // Search items show their size and age; other types get an empty description,
                    // which also clears the text left in a recycled row.
                    if (item.Type.equals(OfflineQueueItem.OfflineQueueType.SearchItem)) {
                        try {
                            DateTime now = new DateTime();
                            // The publish time is moved 15 minutes later before the age is
                            // measured. Example: published at 10:00 and viewed at 10:40 gives 25
                            // m; viewed at 10:05 gives −10, which is clamped to 0 m.
                            DateTime published = new DateTime(item.NzbItem.PubDate).plusMinutes(15);
                            Duration duration = new Duration(published, now);
                            String timeString;

                            // Ages are whole units, truncated: under 60 minutes in minutes, under
                            // 24 hours in hours (5 h 30 m shows "5 hr"), otherwise in days (50 h
                            // shows "2 d").
                            if (duration.getStandardMinutes() < 60) {
                                long m = duration.getStandardMinutes();
                                if (m < 0)
                                    m = 0;
                                timeString = m + " m";
                            } else if (duration.getStandardHours() < 24)
                                timeString = duration.getStandardHours() + " hr";
                            else
                                timeString = duration.getStandardDays() + " d";

                            // Size is parsed as a byte count; any exception in this block, such as
                            // a non-numeric Size, makes the row show "???".
                            double doubleSize = Double.parseDouble(item.NzbItem.Size);
                            descriptionView.setText(" \u2022  " + Helpers.GetStringSizeFromBytes(doubleSize) + "  \u2022  " + timeString);
                        }
                        catch (Exception e) {
                            descriptionView.setText("???");
                        }
                    } else {
                        descriptionView.setText("");
                    }
                }
            }
            return view;
        }
    }

}
