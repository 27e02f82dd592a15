package com.solvonix.nzb360.sabnzbd;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.text.Editable;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CroutonHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.OverscrollViewPager;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.solvonix.nzb360.sabapi.SabnzbdAPINew;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import unnamed.PopupMenuBuilder;
import unnamed.ListReader;
import unnamed.MenuItemClickListener;
import unnamed.PopupDismissListener;
import de.keyboardsurfer.android.widget.crouton.Crouton;

public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{
	protected PowerManager.WakeLock mWakeLock;

    /**
     * Static, so every instance of this fragment shares one queue list. The move dialog reads IDs
     * from it by row position.
     */
    private static final ArrayList<SabItem> queueRows = new ArrayList<>();

    SpaceNavigationView spaceNavigationView;
    private DragSortListView queueListView = null;
    SlidingLayer sabDetailLayer;
    SortType currentSortType;
    OverscrollViewPager myPager;
    FrameLayout shadowView;
	private enum SortType
	{
		Default,
		Title,
		Size,
		Paused,
		Category,
		Percentage,
	}

	enum ToggleMode
	{
		Off,
		On,
		Toggle
	}
	SabnzbdAPINew newSabnzbdAPI;

	/**
	 * The item is read from the adapter on the main thread before the task starts. The rename
	 * targets the row shown now even if the queue refreshes meanwhile.
	 */
	private void RenameNZBItem(final int rowIndex, final String newTitle)
	{
		final SabItem item = (SabItem)queueListView.getAdapter().getItem(rowIndex);
		((BaseAdapter)queueListView.getAdapter()).notifyDataSetChanged();
		AsyncTask<Integer, Void, Boolean> setDelete = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				try {
					return newSabnzbdAPI.renameItem(item.id, newTitle);
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success) {
					Crouton.makeText(getActivity(),
							"Item has been renamed",
							CroutonHelper.SABnzbd_SUCCESS,
							R.id.topportion).show();
				} else {
					Crouton.makeText(
							getActivity(),
							"Failed to rename item(s).",
							CroutonHelper.SABnzbd_FAILURE,
							R.id.topportion).show();
				}

                // The queue is reloaded whatever the outcome.
                refreshQueue(SABnzbdFragment.this);
			}
		};
		setDelete.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void RestartSABnzbd()
	{
		AsyncTask<Integer, Void, Boolean> setPause = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				try {
					return newSabnzbdAPI.sendGeneralCommand("restart");
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success)
				{
					// The fragment may be detached by the time the task finishes, so no message is
					// shown without an activity.
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Restarting SABnzbd...",
								CroutonHelper.SABnzbd_SUCCESS,
								R.id.topportion).show();
					}
				}
				else
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"ERROR: couldn't restart SABnzbd.  Try again.",
								CroutonHelper.SABnzbd_FAILURE,
								R.id.topportion).show();
					}
				}
			}
		};
		setPause.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Sends all IDs in one request as a comma-separated list, e.g. {"a", "b", "c"} becomes
	 * "a,b,c"; an empty array sends "". The count in the messages is the number of IDs given.
	 */
	private void ResumeItems(final String[] IDs)
	{
		final String[] rowIndexArray = IDs;
		final String finalIDvalString;
		String FullID = "";
		for (int i=0; i < IDs.length; i++)
		{
			if (i > 0) FullID = FullID.concat(",");
			FullID = FullID + (IDs[i]);
		}
		finalIDvalString = FullID;

		AsyncTask<Integer, Void, Boolean> resumeQueue = new AsyncTask<Integer, Void, Boolean>() {
			protected void onPreExecute() {

			}

			protected Boolean doInBackground(Integer... mode) {
				Boolean success;
				try {
					return newSabnzbdAPI.resumeItems(finalIDvalString);
				} catch (Exception e) {
					success = false;
				}
				return success;
			}

			protected void onPostExecute(Boolean success) {
				if (success)
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								Helpers.pluralize(rowIndexArray.length, "Item", "Items")
										+ " "
										+ Helpers.pluralize(rowIndexArray.length, "has", "have")
										+ " been resumed", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
					// Multi-select is switched off only on success; after a failure the selection
					// stays as it was.
					ToggleMultiSelect(ToggleMode.Off);
                    refreshQueue(SABnzbdFragment.this);
				}
				else
				{
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Failed to resume "
										+ Helpers.pluralize(rowIndexArray.length, "item",
												"items")
								, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		};
		resumeQueue.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void RetryItemFromHistory(int rowIndex)
	{
		AsyncTask<Integer, Void, Boolean> retryItemTask = new AsyncTask<Integer, Void, Boolean>() {

			protected Boolean doInBackground(Integer... mode) {
				// The row index travels as the task argument, and the history row is looked up
				// when the task runs. It reads whatever the history list holds at that time.
				SabHistoryItem item = (SabHistoryItem) getHistoryRows().get(mode[0]);
				return newSabnzbdAPI.retryItemFromHistory(item.id);
			}

			protected void onPostExecute(Boolean success) {
				// History is reloaded before the result is shown, success or not.
				refreshHistory(SABnzbdFragment.this);
				if (success) {
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Retrying item...", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
					}
				} else {
					if (getActivity() != null) {
						Crouton.makeText(
								getActivity(),
								"Failed to retry item."
								, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
					}
				}
			}
		};
		retryItemTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, rowIndex);
	}

	public static void launchAddNzbDialog(SABnzbdFragment parent) {
		parent.ShowAddNZBDialog();
	}

	/**
	 * Priority is applied only to a row the adapter still has. An index at or past its count gets
	 * the failure message and no request. The ID is read from the adapter on the main thread and
	 * handed to the task.
	 */
	private void SetPriority(final int rowIndex, final int priority)
	{
		Adapter adapter = queueListView.getAdapter();
		if (rowIndex < adapter.getCount()) {
            AsyncTask<String, Void, Boolean> setPriorityTask = new AsyncTask<String, Void, Boolean>() {

                protected Boolean doInBackground(String... idVal) {
                    Boolean success;
                    try {
                        return newSabnzbdAPI.setPriority(idVal[0], priority);
                    } catch (Exception e) {
                        success = false;
                    }
                    return success;
                }

                protected void onPostExecute(Boolean success) {
                    if (success) {
                        Crouton.makeText(getActivity(),
                                "Priority has been changed.", CroutonHelper.SABnzbd_SUCCESS, R.id.topportion).show();
                    } else {
                        Crouton.makeText(getActivity(),
                                "Failed to change priority.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
                    }
                }
            };
            setPriorityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ((SabItem) adapter.getItem(rowIndex)).id);
        }
		else
		{
			Crouton.makeText(getActivity(),
					"Failed to change priority.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show();
		}
	}

	/**
	 * A lock already held by this field is released first, so repeated calls never stack locks on
	 * it. The new lock keeps the screen bright and has no timeout, so it stays held until
	 * released.
	 */
	private void SetWakeLock()
	{
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		PowerManager mgr = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
	    mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "NZB 360: SABnzbd wakelock");
	    mWakeLock.acquire();
	}

	private void ShowAddNZBByURLDialog() {
    	// While SABnzbd is locked by the license, the upgrade screen opens instead and returns
    	// early. The "service" extra names SABnzbd.
    	if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.SABnzbd)) {
    		Intent i = new Intent(getContext(), GoProView.class);
    		i.putExtra("service", NZB360LicenseHelper.Service.SABnzbd.name());
    		startActivity(i);
    		return;
    	}

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Add NZB By Url");
        builder.positiveText("Add");
        builder.neutralText("Paste URL");
        builder.negativeText("Cancel");
        builder.customView(R.layout.nzb_dialog_add_url, false);
        // With cancelable off, each button path closes the dialog itself.
        builder.cancelable(false);
        builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                dialog.dismiss();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            @Override
            public void onNeutral(MaterialDialog dialog) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                // Nothing to paste when the clipboard is empty
                if (clip == null)
                    return;
                // Only the first clip item is pasted.
                ClipData.Item item = clip.getItemAt(0);
                ((EditText) dialog.t.dialog.findViewById(R.id.edit_text)).setText(item.getText());
                // Moves the cursor to the end of the pasted text; skipped when the clip holds no
                // text.
                if (item.getText() != null && item.getText().length() > 0)
                    ((EditText)dialog.t.dialog.findViewById(R.id.edit_text)).setSelection(((EditText)dialog.t.dialog.findViewById(R.id.edit_text)).getText().length());
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
				Editable text = ((EditText) dialog.t.dialog.findViewById(R.id.edit_text)).getText();
				// An empty field leaves the dialog open with a toast and sends nothing.
				if (text.toString().length() < 1)
				{
					Toast.makeText(getContext(), "You must enter a URL.", Toast.LENGTH_SHORT).show();
					return;
				}
                addNzbByUrl(SABnzbdFragment.this, text.toString());
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                dialog.dismiss();
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        // The keyboard is forced open right after showing. Cancel, Add and the cancel listener
        // each toggle it back, so any new exit path needs the same toggle.
        builder.show();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

	private void ShowAddNZBDialog()
	{
        PopupMenuBuilder popup = new PopupMenuBuilder(getContext(), spaceNavigationView, 5);
        popup.menu.addItem(0,0,0,"Add NZB by URL");
        popup.menu.addItem(0,0,0,"Add NZB by File");
        popup.menuItemClickListener = new MenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by title, so these strings must stay identical to the ones
                // added above.
                if (item.getTitle().equals("Add NZB by URL"))
                    launchAddNzbByUrlDialog(SABnzbdFragment.this);
                else if (item.getTitle().equals("Add NZB by File"))
                    launchFilePickerDialog(SABnzbdFragment.this);
                return true;
            }
        };
        popup.dismissListener = new PopupDismissListener() {
            @Override
            public void onDismiss(PopupMenuBuilder popup) {
                // Fades the shadow from alpha 200 back to 0 over 250 ms, undoing the fade-in
                // started when the popup opens.
                ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250);
            }
        };
        popup.show();
        ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250);
	}

	private void ShowFilePickerDialog()
	{
		Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
		// The picked file comes back through onActivityResult with request code 42, so both places
		// must use the same code.
		startActivityForResult(i, 42);
	}

	private void ShowClearHistoryDialog()
	{
		final CharSequence[] items = { "Clear all history",
				"Clear only completed items", "Clear only failed items", "Clear and delete failed items/files" };

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Clear options...");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // "which" is the position in the items array, so reordering the labels reorders
                // the actions. The last entry clears failed items and also deletes their files.
                if (which == 0)
                    clearHistoryFor(SABnzbdFragment.this, "all", false);
                else if (which == 1)
                    clearHistoryFor(SABnzbdFragment.this, "completed", false);
                else if (which == 2)
                    clearHistoryFor(SABnzbdFragment.this, "failed", false);
                else if (which == 3)
                    clearHistoryFor(SABnzbdFragment.this, "failed", true);
            }
        });
        builder.show();
	}

	/**
	 * With singleItem the one ID comes from the static queue list, and an out-of-range row returns
	 * without a dialog. Otherwise the checked items move, and rowIndex is still the base for the
	 * relative moves.
	 */
	private void ShowMoveDialog(final Boolean singleItem, final int rowIndex)
	{
		final CharSequence[] items = { "Move to Top", "Move UP 10", "Move DOWN 10", "Move to End" };

		final String[] IDs;
		if (singleItem)
		{
			if (queueRows.size() <= rowIndex) return;
			IDs = new String[] { queueRows.get(rowIndex).id };
		}
		else
		{
			IDs = GetCheckedQueueItems();
		}

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Move");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (which == 0)
                    moveNzbItemOf(SABnzbdFragment.this, IDs, 0);
                else if (which == 1) {
                    // Targets are relative to rowIndex: from row 15, "up 10" asks for 5 and "down
                    // 10" for 25.
                    int index = rowIndex - 10;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                } else if (which == 2) {
                    int index = rowIndex + 10;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                } else if (which == 3) {
                    // An index far beyond any queue length moves the items to the end; from row 3
                    // the target becomes 1000003.
                    int index = rowIndex + 1000000;
                    moveNzbItemOf(SABnzbdFragment.this, IDs, index);
                }
            }
        });
        builder.show();
	}

	private void ShowPriorityDialog(final int rowIndex)
	{
		final CharSequence[] items = { "Force", "High", "Normal", "Low", "Stop" };
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("Set Priority");
        builder.negativeText("Cancel");
        builder.items(items);
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // Labels map to SABnzbd priority values: Force 2, High 1, Normal 0, Low -1, Stop
                // -4. The item order must stay in step with these branches.
                if (which == 0)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 2);
                else if (which == 1)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 1);
                else if (which == 2)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, 0);
                else if (which == 3)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, -1);
                else if (which == 4)
                    invokeSetPriority(SABnzbdFragment.this, rowIndex, -4);
            }
        });
        builder.show();
	}

	private void ShowFirstButtonPopup() {
		// Page 0 of the pager gets the sort menu; any other page gets the history filter menu.
		if (myPager.getCurrentItem() == 0)
			ShowSortPopup();
		else
			ShowHistoryFilterPopup(spaceNavigationView.getChildAt(0));
	}

	private void ShowSortPopup()
	{
		PopupMenuBuilder popup = new PopupMenuBuilder(getContext(), spaceNavigationView.getChildAt(0), 3);
        popup.menu.addItem(0,0,0,"Default");
        popup.menu.addItem(0,0,0,"Title");
        popup.menu.addItem(0,0,0,"Size");
        popup.menu.addItem(0,0,0,"Paused");
        popup.menu.addItem(0,0,0,"Category");
        popup.menu.addItem(0,0,0,"Percentage");
        // One exclusive checkable group, so only the current sort shows as checked. Items are
        // checked by position, so their order must follow SortType.
        popup.menu.setGroupCheckable(0, true, true);
        if (currentSortType == SortType.Default)
            popup.menu.getItem(0).setChecked(true);
        else if (currentSortType == SortType.Title)
            popup.menu.getItem(1).setChecked(true);
        else if (currentSortType == SortType.Size)
            popup.menu.getItem(2).setChecked(true);
        else if (currentSortType == SortType.Paused)
            popup.menu.getItem(3).setChecked(true);
        else if (currentSortType == SortType.Category)
            popup.menu.getItem(4).setChecked(true);
        else if (currentSortType == SortType.Percentage)
            popup.menu.getItem(5).setChecked(true);

        popup.menuItemClickListener = new MenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Default"))
                    applySortType(SABnzbdFragment.this, SortType.Default, true, true);
                else if (item.getTitle().equals("Title"))
                    applySortType(SABnzbdFragment.this, SortType.Title, true, true);
                else if (item.getTitle().equals("Size"))
                    applySortType(SABnzbdFragment.this, SortType.Size, true, true);
                else if (item.getTitle().equals("Paused"))
                    applySortType(SABnzbdFragment.this, SortType.Paused, true, true);
                else if (item.getTitle().equals("Category"))
                    applySortType(SABnzbdFragment.this, SortType.Category, true, true);
                else if (item.getTitle().equals("Percentage"))
                    applySortType(SABnzbdFragment.this, SortType.Percentage, true, true);

                // The event is logged on every click, including picking the sort already in use.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                mFirebaseAnalytics.a("SABnzbd_SortedList", null);
                return true;
            }
        };
        popup.dismissListener = new PopupDismissListener() {
            @Override
            public void onDismiss(PopupMenuBuilder popup) {
                ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250);
            }
        };
        popup.show();
        ListReader.startAnimation(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250);
	}

    private void ShowHistoryFilterPopup(View displayListView) {
        PopupMenuBuilder popup = new PopupMenuBuilder(getContext(), displayListView, 0);
        popup.getInflater().inflate(R.menu.sabnzbd_history_filter_menu, popup.menu);
        popup.menu.findItem(R.id.archive).setChecked(GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE);
        popup.menu.findItem(R.id.failed).setChecked(GlobalSettings.SABNZBD_SHOW_ONLY_FAILED);
        popup.menuItemClickListener = new MenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The check mark is flipped here. Each filter is stored in GlobalSettings and in
                // preferences, and the two filters are independent.
                item.setChecked(!item.isChecked());
                if (item.getItemId() == R.id.archive) {
                    GlobalSettings.SABNZBD_SHOW_ONLY_ARCHIVE = item.isChecked();
                    ServerManager.SetSpecificPreferenceParam(getContext(), "sabnzbd_showonlyarchive", item.isChecked());
                }
                if (item.getItemId() == R.id.failed) {
                    GlobalSettings.SABNZBD_SHOW_ONLY_FAILED = item.isChecked();
                    ServerManager.SetSpecificPreferenceParam(getContext(), "sabnzbd_showonlyfailed", item.isChecked());
                }
                refreshHistory(SABnzbdFragment.this);
                // Keep the popup open while toggling the filters
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                item.setActionView(new View(getContext()));
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem arg0) {
                        return false;
                    }
                });
                return false;
            }
        };
        popup.show();
    }

	/**
	 * When desiredState is false the layer is resized first, to 82% of the smaller of the display
	 * width and 500dp. On a 1080 px display at density 3, 500dp is 1500 px, so the width is 1080
	 * and the layer becomes 886 px.
	 */
	private void ShowServerInfoLayer(boolean desiredState) {
		if (!desiredState) {
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			int width = Math.min(display.getWidth(), Helpers.ConvertDPtoPx(500, getContext()));
			ViewGroup.LayoutParams params = sabDetailLayer.getLayoutParams();
			params.width = (int) Math.round(width * 0.82);
			sabDetailLayer.setLayoutParams(params);
		}
        sabDetailLayer.i();

		// The layer's data is reloaded on every call, whichever state is asked for.
		getWarnings();
		refreshNZBHistoryInfo(300);
		getFullStatus();
		getServerStats();
	}
}
