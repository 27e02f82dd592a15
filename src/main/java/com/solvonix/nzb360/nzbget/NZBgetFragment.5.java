package com.solvonix.nzb360.nzbget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.HashCombiner;
import unnamed.DragHandler;
import unnamed.WindowInsets2;
import unnamed.DropHandler;
import unnamed.ListReader;

public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
  /**
   * Static, so every instance of this fragment shares the same queue and history rows.
   */
  private static final ArrayList<HashMap<String, Object>> queueRows = new ArrayList<>();
	private static final ArrayList<HashMap<String, Object>> historyRows = new ArrayList<>();
	public static ArrayList getHistoryRows() { return historyRows; }
	StatefulLayout queueStateLayout;
	StatefulLayout historyStateLayout;
	OverscrollViewPager myPager;
	SlidingLayer historyDetailLayer;
  int historyDetailIndex;
  private ListView historyListView;
  private boolean isDragging = false;
  private boolean isSendingCommand;
  private DragHandler onDrag;
  private DropHandler onDrop;
  private boolean didConnect;
	NZBGetAPINew nzbGetAPINew;
  private boolean isNZBScanPaused;
	View fragmentView;
  LinearLayout notConnectedMessageView;
  LinearLayout nothingInQueueView;
  private boolean isNZBDownloadPaused;
  private boolean isPPPaused;
	private Runnable autoRefreshDelayed;
	MultiSwipeRefreshLayout swipeRefreshLayout;
  protected boolean paused;

  NZBGetHistoryListRowAdapter historyListRowAdapter;
  NZBGetQueueListRowAdapter queueListRowAdapter;
  private DragSortListView queueListView;
  public static DragSortListView getQueueListView(NZBgetFragment x) { return x.queueListView; }

  Boolean isScrollingList;

  TextView currentSpeedTextView;
  boolean isRefreshingQueue;
  boolean isRefreshingHistory;
  public String expandedQueueItem;

  private void handleAutoCollapseIfNecessary() {
    if (GlobalSettings.NZBGET_AUTO_COLLAPSE_AFTER_ACTION) {
      // An empty key matches no queue item, so every row renders collapsed.
      expandedQueueItem = "";
      queueListRowAdapter.notifyDataSetChanged();
    }
  }

  private void handleUploadingOfIntentedNzb(Intent i) {
    Uri uri = i.getData();
    File file = new File(String.valueOf(uri));
    String finalfileName = "";
    String[] returnedValues = new String[2];
    String nzbName = "";
    boolean errorOccured = false;
    try {
      InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
      returnedValues = NZBGetAPINew.getInstance(getActivity()).getNZBNameAndContentFromInputStream(inputStream);
      finalfileName = returnedValues[0];
      // Name fallback order: the name read from the NZB content, then the uri's file name from
      // Helpers, then the last path part of the uri string, then "UnnamedNzb".
      if( finalfileName == null || (finalfileName.length() == 0) ) {
        finalfileName = Helpers.getFileName(uri, getActivity());
        if (finalfileName == null )
          finalfileName = file.getName();
      }
      if( finalfileName == null || (finalfileName.length() == 0) )
        finalfileName = "UnnamedNzb";
      nzbName = finalfileName;

    } catch( Exception ex ) {
      errorOccured = true;
      ex.printStackTrace();
    }
    final String finalName = nzbName;
    final String[] finalNameAndContent = returnedValues;
    // Cleared even when reading failed, so the activity no longer carries this intent's data.
    getActivity().setIntent(null);

    // A read failure shows no dialog and no message, only the stack trace.
    if( errorOccured )
      return;

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.title("Add NZB");
    builder.content("Upload: " + finalName + "?");
    builder.positiveText("Yes, upload!", new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        try {
          // Index 1 of the returned pair is the NZB content and index 0 is its name.
          uploadNzbFile(NZBgetFragment.this, finalNameAndContent[1], finalName);
        }
        catch( Exception ex ) {
          Toast.makeText(getActivity(), "File error: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
          ex.printStackTrace();
        }
      }});
    builder.negativeText("Nope", new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) { }});
    builder.show();
  }

	private void hideNothingInQueueMessage() {
	  nothingInQueueView.setVisibility(View.GONE);
    notConnectedMessageView.setVisibility(View.GONE);
  }

  public static Runnable getAutoRefreshDelayed(NZBgetFragment x) { return x.autoRefreshDelayed; }
	public static ArrayList getQueueRows() { return queueRows; }
  public static boolean getDidConnect(NZBgetFragment x) { return x.didConnect; }
	public static ListView getHistoryListView(NZBgetFragment x) { return x.historyListView; }
	public static boolean isDragging(NZBgetFragment x) { return x.isDragging; }

	private void handlePermissionResult(boolean permGranted) {
    if (permGranted)
      ShowFilePickerDialog();
    else
      Toast.makeText(getActivity(), "nzb360 needs access to your internal storage to browse and upload nzb files", Toast.LENGTH_LONG).show();
  }

  /**
   * getClass on a null reference throws NullPointerException, so this fails fast on null.
   */
  private static void checkNotNull (Boolean b) {
    b.getClass();
  }

  /**
   * Copies the bottom inset height into the bottomNavColor view and passes the insets on
   * unchanged.
   */
  private WindowInsets2 applyBottomInset(View view, WindowInsets2 insets) {
    int bottomHeight = insets.impl.getInsets(519).bottom;
    View bottomNavColor = fragmentView.findViewById(R.id.bottomNavColor);
    ViewGroup.LayoutParams params = bottomNavColor.getLayoutParams();
    params.height = bottomHeight;
    return insets;
  }

  public static boolean isNZBDownloadPaused(NZBgetFragment x) { return x.isNZBDownloadPaused; }
  public static boolean isNZBScanPaused(NZBgetFragment x) { return x.isNZBScanPaused; }
  public static boolean isPPPaused(NZBgetFragment x) { return x.isPPPaused; }
  public static DragHandler getOnDrag(NZBgetFragment x) { return x.onDrag; }
  public static DropHandler getOnDrop(NZBgetFragment x) { return x.onDrop; }


  private void refreshNZBHistoryInfo () {
		// Skipped while the list is scrolling or a history refresh is already running.
		// isScrollingList is a Boolean, so it must be set before this runs or unboxing throws.
		if (isScrollingList || isRefreshingHistory)return;
		AsyncTask<Integer, Void, Object> refreshInfoTask = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... arg0) {
        // An Integer 0 marks failure and an ArrayList marks success; onPostExecute branches on
        // instanceof. A null reply from history keeps the 0, so it is treated like a failed
        // connection.
        Object history = Integer.valueOf(0);
        try {
          Object[] historyObj = (Object[]) nzbGetAPINew.history(false);
          if (historyObj != null) {
            ArrayList<HashMap<String, Object>> temp1 = new ArrayList<>();
            for (int i = 0; i < historyObj.length; i++) {
              if( GlobalSettings.NZBGET_SHOW_DELETED_ITEMS )
                temp1.add((HashMap<String, Object>) historyObj[i]);
              else {
                HashMap<String, Object> hmap = (HashMap<String, Object>) historyObj[i];
                // An entry without a Status value throws here, and the catch turns the whole
                // refresh into a failure.
                if (!hmap.get("Status").equals("DELETED/MANUAL"))
                  temp1.add((HashMap<String, Object>) historyObj[i]);
              }
            }
            history = temp1;
          }
        } catch (Exception e) {
          UniversalLoggingItem.ServiceType srv = UniversalLoggingItem.ServiceType.NZBget;
          ULogger.Companion.add(srv, ListReader.appendMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
          return Integer.valueOf(0);
        }
        return history;
      }

      @Override
      protected void onPostExecute(Object result) {
        isRefreshingHistory = false;
				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefresh(NZBgetFragment.this, myPager.getCurrentItem());
        if (result instanceof ArrayList) {
					getHistoryRows().clear();
					getHistoryRows().addAll((ArrayList<HashMap<String, Object>>) result);
					if (getHistoryListView(NZBgetFragment.this) != null && (!isDragging(NZBgetFragment.this))) {
						if (getHistoryListView(NZBgetFragment.this).getAdapter() == null)
							getHistoryListView(NZBgetFragment.this).setAdapter(historyListRowAdapter);
						historyListRowAdapter.notifyDataSetChanged();
					}
					if (historyListRowAdapter != null && historyListRowAdapter.getCount() > 0) {
						if (historyStateLayout != null) {
							// The tag records which state is shown, so the "no history" view below
							// is built once rather than on every refresh.
							historyStateLayout.setTag("");
							historyStateLayout.showLoading();
						}
					} else if ((didConnect) && (historyStateLayout != null)) {
						if ((historyStateLayout.getTag() == null) || (!historyStateLayout.getTag().equals("no history"))) {
							historyStateLayout.setTag("no history");
							HashCombiner.swizzleState(new CustomStateOptions(), R.drawable.sb_history, "No history.", historyStateLayout);
						}
					}
          // When the detail layer is open it is redrawn from the refreshed list at the same index,
          // which may now hold a different entry or be out of range if history changed.
          if (historyDetailLayer.M)
            populateHistoryDetailsFor(NZBgetFragment.this, (HashMap<String, Object>) NZBgetFragment.getHistoryRows().get(historyDetailIndex), true);
				} else {
          if (historyStateLayout != null)
            historyStateLayout.showError("Could not connect to NZBget.",
                new View.OnClickListener() {
                  public void onClick(View paramAnonymousView) {
                    refreshButtonClicked(true);
                  }
                });
				}
			}

			@Override
			protected void onPreExecute() {
         isRefreshingHistory = true;
       }
		};
    // The thread pool lets this run alongside the queue refresh instead of waiting behind it on
    // AsyncTask's default serial executor.
    refreshInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void refreshNZBQueueInfo() {
		// Queue refresh is skipped during a drag, while a command is being sent, while paused, or
		// while one is already running.
		if (isDragging || isSendingCommand || paused || isRefreshingQueue) return;
		AsyncTask<Integer, Void, Object> refreshInfoTask = new AsyncTask<Integer, Void, Object>() {
      @Override
      protected Object doInBackground(Integer... arg0) {
        Object groups = Integer.valueOf(0);
        try {
          Object[] groupsObj = (Object[]) nzbGetAPINew.listgroups();

          if (groupsObj != null) {
            ArrayList<HashMap<String, Object>> temp1 = new ArrayList<>();
            for (int i = 0; i < groupsObj.length; i++)
              temp1.add((HashMap<String, Object>) groupsObj[i]);
            // Unlike history, the shared queue rows are replaced here on the worker thread, not in
            // onPostExecute.
            queueRows.clear();
            queueRows.addAll(temp1);
            // 1 means the rows were replaced. A null reply or an exception yields 0.
            return Integer.valueOf(1);
          }
        } catch (Exception e) {
          UniversalLoggingItem.ServiceType srv = UniversalLoggingItem.ServiceType.NZBget;
          ULogger.Companion.add(srv, ListReader.appendMessage(e, new StringBuilder("Error getting queue: ")), UniversalLoggingItem.Severity.Error);
          return Integer.valueOf(0);
        }

        return groups;
      }

      @Override
      protected void onPostExecute(Object result) {
        // Sorting runs before the result is checked, so the existing rows are re-sorted even when
        // the refresh failed.
        sortItems(NZBgetFragment.this, currentSortType, false, false);
        isRefreshingQueue = false;
				swipeRefreshLayout.setRefreshing(false);
				updateSwipeRefresh(NZBgetFragment.this, myPager.getCurrentItem());
				if ((Integer) result == 1) {
					if (getQueueListView(NZBgetFragment.this) != null && !isScrollingList) {
            if (getQueueListView(NZBgetFragment.this).getAdapter() == null)
              getQueueListView(NZBgetFragment.this).setAdapter(queueListRowAdapter);

            setDidConnect(NZBgetFragment.this);

            // a() hides the state overlay. An empty list on a reached server shows the empty-queue
            // state instead.
            if(getQueueListView(NZBgetFragment.this) != null &&
                getQueueListView(NZBgetFragment.this).getAdapter().getCount() > 0)
                queueStateLayout.showLoading();
            else if (didConnect)
              HashCombiner.swizzleState(new CustomStateOptions(), R.drawable.empty_queue, "Your queue is empty.", queueStateLayout);
          }
        } else if (getQueueListView(NZBgetFragment.this) == null || getQueueListView(NZBgetFragment.this).getAdapter() == null || getQueueListView(NZBgetFragment.this).getAdapter().getCount() != 0) {
          showNotConnected(NZBgetFragment.this);
				}
			}

			@Override
			protected void onPreExecute() {
        isRefreshingQueue = true;
      }
		};
    refreshInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

  /**
   * This setter only sets the flag to true and has no way to clear it.
   */
  public static void setDidConnect(NZBgetFragment x) { x.didConnect = true; }

  private void showInternetSpeedLimitDialog() {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
		builder.title("Customize Speed Limit");
		builder.positiveText("Save");
		builder.negativeText("Cancel");
		builder.customView(R.layout.internetspeed_threshold_view, false);

		builder.callback(new MaterialDialog.ButtonCallback() {

			@Override
			public void onNegative(MaterialDialog dialog) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggleSoftInput flips the keyboard state. It pairs with the forced show after
				// the dialog opens, so every exit path closes the keyboard it opened.
				inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}

			@Override
			public void onPositive(MaterialDialog dialog) {
        // The text is stored unparsed. The catch covers failures while saving the preference or
        // refreshing settings, not bad number formats.
        Editable newInterval = ((EditText) dialog.t.p.findViewById(R.id.edit_text)).getText();
				// An empty entry is rejected with a toast and nothing is saved.
				if (newInterval.toString().length() < 1) {
					Toast.makeText(getActivity(), "You must enter a value.", Toast.LENGTH_SHORT).show();
					return;
        } else {
					try {
            ServerManager.SetSpecificPreferenceParam(getActivity(), "nzbget_maximum_connection_speed_preference", newInterval.toString());
            GlobalSettings.RefreshSettings(dialog.getContext());

            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          }
					catch (Exception localException) {
            Toast.makeText(getActivity(), "That value doesn't seem to work.", Toast.LENGTH_SHORT).show();
          }
        }
			}
		});
		builder.cancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface paramAnonymousDialogInterface) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
		builder.show();
		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard up for the dialog's edit field. Each close path toggles it back
		// down.
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

  private void showNotConnectedMessage() {
	  // Both state layouts get a retry action that resets and refreshes both queue and history, so
	  // either tap recovers both tabs.
	  if (queueStateLayout != null && historyStateLayout != null)
			queueStateLayout.showError("Could not connect to NZBget.", new View.OnClickListener() {
				public void onClick(View paramAnonymousView) {
					queueStateLayout.showContent();
					refreshQueueInfo(NZBgetFragment.this);
					historyStateLayout.showContent();
					refreshHistoryInfo(NZBgetFragment.this);
				}
			});
		if (historyStateLayout != null && historyStateLayout != null)
			historyStateLayout.showError("Could not connect to NZBget.", new View.OnClickListener() {
				public void onClick(View paramAnonymousView) {
					queueStateLayout.showContent();
					refreshQueueInfo(NZBgetFragment.this);
					historyStateLayout.showContent();
					refreshHistoryInfo(NZBgetFragment.this);
				}
			});
		((TextView) fragmentView.findViewById(R.id.nzbview_statusText)).setText("Connecting");
		((TextView) fragmentView.findViewById(R.id.nzbview_totalTime)).setText("---");
		if (currentSpeedTextView != null)
			currentSpeedTextView.setText("");
	}

  private void showNothingInQueueMessage() {
	  if (nothingInQueueView == null || notConnectedMessageView == null)
			return;
		nothingInQueueView.setVisibility(View.VISIBLE);
		notConnectedMessageView.setVisibility(View.GONE);
	}

  public static void setHistoryListView(NZBgetFragment x, ListView y) { x.historyListView = y; }

  public static void setDragging(NZBgetFragment x, boolean y) { x.isDragging = y; }

  SortType currentSortType;
}
