package com.solvonix.nzb360.torrents;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.torrents.listadapters.TorrentListItemAdapter;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;
import java.util.Comparator;

import unnamed.AnalyticsTracker;
import unnamed.SortComparator;
import unnamed.MenuDismissListener;
import unnamed.ItemSelectionListener;
import unnamed.MenuItemClickListener;
import unnamed.MenuPopup;
import unnamed.Token2;
import unnamed.ErrorThrower;
import unnamed.SortKeyExtractor;
import unnamed.ListReader;

/**
 * Torrent list screen. It sorts the shared torrent list, refreshes the per-tab adapters, and hosts
 * the add, label, move and priority dialogs.
 */
public class TorrentFragment extends Fragment implements IOnBackPressed, View.OnClickListener {
  private enum SortType {
    Name,
    Status,
    DownloadPerc,
    DateAdded,
    Size,
    Ratio,
    Label,
    DownloadSpeed,
    UploadSpeed,
    ETA
  }

  /**
   * Static, so the list is shared across instances of this fragment and sorted in place.
   */
  private static ArrayList<Torrent> torrentList = new ArrayList<Torrent>();

  TorrentListItemAdapter activeListRowAdapter;
  TorrentListItemAdapter downloadingListRowAdapter;
  TorrentListItemAdapter finishedListRowAdapter;
  TorrentListItemAdapter allListRowAdapter;
  TorrentListItemAdapter errorListRowAdapter;

  SortType currentSortType = SortType.Status;
  SortType prevSortType;

  /**
   * This only toggles when the same sort type is chosen again. It is left unchanged when the type
   * changes, so a reversed state carries over to the new type.
   */
  boolean flipSort = false;
  ITorrentServerAdapter torrentAPI;
  SlidingLayer nzbgetDetailLayer;

  FrameLayout shadowView;


  SpaceNavigationView spaceNavigationView;


  /**
   * Does nothing until a server adapter is set. The checked entry reflects currentSortType.
   */
  private void ShowSortPopup() {
    if (torrentAPI == null)
      return;

    MenuPopup popup = new MenuPopup(getActivity(), spaceNavigationView.getChildAt(0), 3);
    Token2 sortMenu = popup.menu;

    sortMenu.addItem(0, 0, 0, "Name");
    sortMenu.addItem(0, 0, 0, "Status");
    sortMenu.addItem(0, 0, 0, "Download %");
    sortMenu.addItem(0, 0, 0, "Download Speed");
    sortMenu.addItem(0, 0, 0, "Upload Speed");
    sortMenu.addItem(0, 0, 0, "Size");
    sortMenu.addItem(0, 0, 0, "Ratio");
    sortMenu.addItem(0, 0, 0, "ETA");
    sortMenu.addItem(0, 0, 0, "Label");
    // Date Added is appended last and only when the server supports it, so positions 0 to 8 stay
    // fixed for the index checks below.
    if (torrentAPI.canSortByDate()) {
      sortMenu.addItem(0, 0, 0, "Date Added");
    }

    sortMenu.setGroupCheckable(0, true, true);

    // These indices must follow the addItem order above. Label is always index 8: with Date Added
    // the menu has 10 items (10 - 2 = 8), and without it the menu has 9 (9 - 1 = 8).
    if (currentSortType == SortType.Name)
      sortMenu.getItem(0).setChecked(true);
    else if (currentSortType == SortType.Status)
      sortMenu.getItem(1).setChecked(true);
    else if (currentSortType == SortType.DownloadPerc)
      sortMenu.getItem(2).setChecked(true);
    else if (currentSortType == SortType.DownloadSpeed)
      sortMenu.getItem(3).setChecked(true);
    else if (currentSortType == SortType.UploadSpeed)
      sortMenu.getItem(4).setChecked(true);
    else if (currentSortType == SortType.Size)
      sortMenu.getItem(5).setChecked(true);
    else if (currentSortType == SortType.Ratio)
      sortMenu.getItem(6).setChecked(true);
    else if (currentSortType == SortType.ETA)
      sortMenu.getItem(7).setChecked(true);
    else if (currentSortType == SortType.DateAdded && torrentAPI.canSortByDate())
      sortMenu.getItem(9).setChecked(true);
    else if (currentSortType == SortType.Label) {
      boolean hasDate = torrentAPI.canSortByDate();
      if (hasDate)
        sortMenu.getItem(sortMenu.items.size() - 2).setChecked(true);
      else
        sortMenu.getItem(sortMenu.items.size() - 1).setChecked(true);
    }


    // Dispatch is by title, so these strings must match the addItem titles exactly. Any other
    // title sorts nothing but is still tracked below.
    popup.itemClickListener = new MenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Name"))
          runSortTorrents(TorrentFragment.this, SortType.Name);
        else if (item.getTitle().equals("Status"))
          runSortTorrents(TorrentFragment.this, SortType.Status);
        else if (item.getTitle().equals("Download %"))
          runSortTorrents(TorrentFragment.this, SortType.DownloadPerc);
        else if (item.getTitle().equals("Date Added"))
          runSortTorrents(TorrentFragment.this, SortType.DateAdded);
        else if (item.getTitle().equals("Size"))
          runSortTorrents(TorrentFragment.this, SortType.Size);
        else if (item.getTitle().equals("Ratio"))
          runSortTorrents(TorrentFragment.this, SortType.Ratio);
        else if (item.getTitle().equals("Label"))
          runSortTorrents(TorrentFragment.this, SortType.Label);
        else if (item.getTitle().equals("Download Speed"))
          runSortTorrents(TorrentFragment.this, SortType.DownloadSpeed);
        else if (item.getTitle().equals("Upload Speed"))
          runSortTorrents(TorrentFragment.this, SortType.UploadSpeed);
        else if (item.getTitle().equals("ETA"))
          runSortTorrents(TorrentFragment.this, SortType.ETA);

        AnalyticsTracker.trackEvent(TorrentFragment.this, "Torrents_SortedList", null);
        return true;
      }
    };
    popup.dismissListener = new MenuDismissListener() {
      @Override
      public void onDismiss(MenuPopup popup) {
        ListReader.animate(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250);
      }
    };
    popup.show();

    // The shadow fades to alpha 200 on show and back to 0 on dismiss, with the same duration both
    // ways.
    ListReader.animate(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250);
  }

  /**
   * Choosing the current type again reverses the order.
   */
  private void SortTorrents(SortType sort) {
    currentSortType = sort;
    SortLists(true, true);
  }

  /**
   * Re-sorts the shared list by currentSortType. If flipAllowed is false, the current direction is
   * reapplied without toggling. If updateAdapters is false, no tab is refreshed.
   */
  private void SortLists(boolean updateAdapters, boolean flipAllowed) {
    if (torrentList == null)
      return;
    if(flipAllowed) {
      // prevSortType is null before the first sort, so the first sort never flips.
      if (prevSortType != null && currentSortType == prevSortType)
        flipSort = !flipSort;
    }

    Comparator<Torrent> c;
    // Percent, date, size, ratio and both speeds are reversed so the largest values come first.
    // Name, Status, Label and ETA sort ascending.
    switch (currentSortType) {
      case Name:
        c = Comparator.comparing(new SortKeyExtractor((byte) 16),
            new SortComparator((byte) 22));
        break;
      case Status:
        c = Comparator.comparing(new SortKeyExtractor((byte) 11));
        break;
      case DownloadPerc:
        c = Comparator.comparing(new SortKeyExtractor((byte) 12), new SortComparator((byte) 18)).reversed();
        break;
      case DateAdded:
        // reversed() runs after nullsLast here, so torrents with no date sort to the front. A
        // further flip below puts them back at the end.
        c = Comparator.comparing(new SortKeyExtractor((byte) 13), Comparator.nullsLast(new SortComparator((byte) 19))).reversed();
        break;
      case Size:
        c = Comparator.comparing(new SortKeyExtractor((byte) 14), new SortComparator((byte) 20)).reversed();
        break;
      case Ratio:
        c = Comparator.comparing(new SortKeyExtractor((byte) 15), new SortComparator((byte) 21)).reversed();
        break;
      case Label:
        // nullsLast keeps unlabelled torrents after labelled ones in ascending order.
        c = Comparator.comparing(new SortKeyExtractor((byte) 17), Comparator.nullsLast(new SortComparator((byte) 22)));
        break;
      case DownloadSpeed:
        c = Comparator.comparing(new SortKeyExtractor((byte) 8)).reversed();
        break;
      case UploadSpeed:
        c = Comparator.comparing(new SortKeyExtractor((byte) 9)).reversed();
        break;
      case ETA:
        c = Comparator.comparing(new SortKeyExtractor((byte) 10), new SortComparator((byte) 17));
        break;
      default:
        ErrorThrower.throwIllegalArgumentWithSuffix(currentSortType, "Unknown sort type: ");
        // This return keeps c definitely assigned for the code below.
        return;
    }

    if (flipSort)
      c = c.reversed();

    // List.sort is stable and works in place, so torrents with equal keys keep their previous
    // relative order. Adapters reading this list see the new order without being replaced.
    torrentList.sort(c);

    // Each adapter may be null if its tab was never created. The filtered tabs are refilled before
    // notifying so that they pick up the new order.
    if (updateAdapters) {
      if (allListRowAdapter != null)
        allListRowAdapter.notifyDataSetChanged();
      if (activeListRowAdapter != null) {
        FillActiveTab();
        activeListRowAdapter.notifyDataSetChanged();
      }
      if (downloadingListRowAdapter != null) {
        FillDownloadingTab();
        downloadingListRowAdapter.notifyDataSetChanged();
      }
      if (finishedListRowAdapter != null) {
        FillFinishedTab();
        finishedListRowAdapter.notifyDataSetChanged();
      }
      if (errorListRowAdapter != null) {
        FillErrorTab();
        errorListRowAdapter.notifyDataSetChanged();
      }
      updateTabTitles();
    }
    // This is recorded even when flipping was not allowed, so the next explicit pick of the same
    // type flips.
    prevSortType = currentSortType;
  }

  private void ShowAddTorrentPopup() {
    MenuPopup popup = new MenuPopup(getActivity(), spaceNavigationView, 5);
    Token2 addMenu = popup.menu;

    addMenu.addItem(0, 0, 0, "Add Torrent File");
    addMenu.addItem(0, 0, 0, "Add Magnet Link");


    popup.itemClickListener = new MenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Add Torrent File")) {
          runShowFilePickerDialog(TorrentFragment.this);
        } else if (item.getTitle().equals("Add Magnet Link")) {
          MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
          dialog.title("Add Magnet Link");
          dialog.positiveText("Add");
          dialog.neutralText("Paste URL");
          dialog.negativeText("Cancel");
          dialog.customView(R.layout.nzb_dialog_add_url, false);
          // Auto-dismiss is off so a rejected entry keeps the dialog open. Each button has to
          // dismiss it explicitly.
          dialog.autoDismiss(false);
          dialog.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {

              // While the torrents service is locked, this opens the upgrade screen instead of
              // adding, and the dialog stays open.
              if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents)) {
                Intent intent = new Intent(getActivity(), GoProView.class);
                intent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
                startActivity(intent);
                return;
              }

              Editable text = ((EditText) dialog.t.customView.findViewById(R.id.edit_text)).getText();
              // Only an empty field is rejected. Whitespace passes through.
              if (text.toString().length() < 1) {
                AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a URL.");
                return;
              }

              // A magnet link added from here always gets an empty label.
              runAddMagnetLink(TorrentFragment.this, text.toString(), "");
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
              dialog.dismiss();
            }

            @Override
            public void onNeutral(MaterialDialog dialog) {
              // getPrimaryClip returns null when the clipboard is empty. The resulting exception
              // is swallowed and the field is left unchanged.
              try {
                ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                ((EditText) dialog.t.customView.findViewById(R.id.edit_text)).setText(item.getText());
                // The cursor is moved to the end only when text was pasted.
                if (item.getText() != null && item.getText().length() > 0)
                  ((EditText) dialog.t.customView.findViewById(R.id.edit_text)).setSelection(((EditText) dialog.t.customView.findViewById(R.id.edit_text)).getText().length());
              } catch (Exception ex) {
              }
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
              dialog.dismiss();
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
          });

          dialog.cancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
              ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
          });
          dialog.show();

        }
        return true;
      }
    };
    popup.dismissListener = new MenuDismissListener() {
      @Override
      public void onDismiss(MenuPopup popup) {
        ListReader.animate(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 200, 0), 250);
      }
    };
    popup.show();

    ListReader.animate(ObjectAnimator.ofInt(shadowView.getForeground(), "alpha", 0, 200), 250);
  }

  private void ShowLabelDialog(Torrent... nzbObjects) {
    ArrayList<CharSequence> labels = new ArrayList<>();

    // With no labels the user gets a toast and no dialog is shown.
    if (torrentAPI.torrentLabels() == null || torrentAPI.torrentLabels().size() == 0) {
      AnalyticsTracker.showToast(0, this, "You do not have any available labels");
      return;
    }

    for (int i = 0; i < torrentAPI.torrentLabels().size(); i++)
      labels.add(torrentAPI.torrentLabels().get(i).getName());

    // This entry is always last and opens free-text entry instead of setting a label.
    labels.add("Custom Label...");

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
    builder.title("Set Label");
    builder.negativeText("Cancel");
    builder.items(labels);
    builder.itemsColor(android.R.color.white);
    builder.dividerColor(R.color.nzbdrone_lightgray_color);
    builder.itemsCallback(new ItemSelectionListener() {
      public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (String.valueOf(text)) {
          case "Custom Label...":
            runShowCustomLabelDialog(TorrentFragment.this, nzbObjects);
            break;
          // This clears the label by sending an empty string. It is reached only if the server's
          // list contains a label with this name.
          case "No Label":
            setTorrentsLabel(TorrentFragment.this, "", nzbObjects);
            break;
          default:
            setTorrentsLabel(TorrentFragment.this, text.toString(), nzbObjects);
            break;
        }
      }
    });
    builder.show();
  }

  private void ShowLabelDialogForUpload(String magnetLink) {
    ArrayList<CharSequence> labels = new ArrayList<>();

    // With no labels the magnet link is added at once with an empty label, skipping the dialog.
    if (torrentAPI.torrentLabels() == null || torrentAPI.torrentLabels().size() == 0) {
      addMagnetLink(magnetLink, "");
      return;
    }

    for (int i = 0; i < torrentAPI.torrentLabels().size(); i++)
      labels.add(torrentAPI.torrentLabels().get(i).getName());

    MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
    builder.title("Set Label for torrent");
    builder.negativeText("Cancel");
    builder.items(labels);
    builder.itemsColor(android.R.color.white);
    builder.dividerColor(R.color.nzbdrone_lightgray_color);
    builder.itemsCallback(new ItemSelectionListener() {
      public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (String.valueOf(text)) {
          case "Custom Label...":
            break;
          case "No Label":
            runAddMagnetLink(TorrentFragment.this, magnetLink, "");
            break;
          default:
            runAddMagnetLink(TorrentFragment.this, magnetLink, text.toString());
            break;
        }
      }
    });
    builder.show();
  }

  /**
   * Offers queue moves for the torrent at position. Targets are computed here and passed on
   * unchanged. For example, position 3 moved up 10 gives -7, and Move to End uses position +
   * 1000000.
   */
  private void ShowMoveDialog(int position) {
    final CharSequence[] addActions =
        new CharSequence[]{"Move to Top", "Move UP 10", "Move DOWN 10", "Move to End", "Move to position..."};

    MaterialDialog.Builder builderSingle = new MaterialDialog.Builder(getActivity());
    builderSingle.title("Move");
    builderSingle.negativeText("Cancel");
    builderSingle.items(addActions);
    builderSingle.itemsCallback(new ItemSelectionListener() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0)
          moveItem(TorrentFragment.this, position, 0);
        else if (which == 1)
          moveItem(TorrentFragment.this, position, position - 10);
        else if (which == 2)
          moveItem(TorrentFragment.this, position, position + 10);
        else if (which == 3)
          moveItem(TorrentFragment.this, position, position + 1000000);
        else if (which == 4)
          showCustomMoveDialog(position);

      }
    });
    builderSingle.show();
  }

  private void ShowPriorityDialog(int position) {
    // The order here maps to the values below: Force 900, Very High 100, High 50, Normal 0, Low
    // -50, Very Low -100.
    final CharSequence[] items = new CharSequence[]{"Force", "Very High", "High", "Normal", "Low", "Very Low"};
    MaterialDialog.Builder builderSingle = new MaterialDialog.Builder(getActivity());
    builderSingle.title("Set Priority");
    builderSingle.negativeText("Cancel");
    builderSingle.items(items);
    builderSingle.itemsCallback(new ItemSelectionListener() {
      @Override
      public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0)
          runSetPriority(TorrentFragment.this, position, 900);
        else if (which == 1)
          runSetPriority(TorrentFragment.this, position, 100);
        else if (which == 2)
          runSetPriority(TorrentFragment.this, position, 50);
        else if (which == 3)
          runSetPriority(TorrentFragment.this, position, 0);
        else if (which == 4)
          runSetPriority(TorrentFragment.this, position, -50);
        else if (which == 5)
          runSetPriority(TorrentFragment.this, position, -100);

      }
    });
    builderSingle.show();
  }

  /**
   * An empty label is rejected. The keyboard is forced open after show, and every close path
   * toggles it again.
   */
  private void ShowCustomLabelDialog(Torrent... torrentItems) {
    MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
    dialog.title("Set Custom Label");
    dialog.positiveText("Set");
    dialog.negativeText("Cancel");
    dialog.customView(R.layout.custom_torrentlabel_view, false);
    dialog.callback(new MaterialDialog.ButtonCallback() {
      @Override
      public void onPositive(MaterialDialog dialog) {

        Editable text = ((EditText) dialog.t.customView.findViewById(R.id.edit_text)).getText();
        if (text.toString().length() < 1) {
          AnalyticsTracker.showToast(0, TorrentFragment.this, "You must enter a label.");
          return;
        }

        setTorrentsLabel(TorrentFragment.this, text.toString(), torrentItems);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        autoCollapseIfNecessary(TorrentFragment.this);
      }

      @Override
      public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
    });
    dialog.cancelListener(new DialogInterface.OnCancelListener() {
      public void onCancel(DialogInterface dialog) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
    });
    dialog.show();
    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }

  private void ShowFilePickerDialog() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
    startActivityForResult(intent, 42);
  }

  /**
   * In non-compact mode the layer width is 82% of the screen width, capped at 500dp. For example,
   * a 1080px screen at density 3 caps at 1500px, so the width is 1080 * 0.82 = 885.6, rounded to
   * 886.
   */
  private void ShowServerInfoLayer(boolean isCompact) {
    if (!isCompact) {
      int windowwidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
      int maxwidth = Helpers.ConvertDPtoPx(500, getActivity());
      windowwidth = Math.min(windowwidth, maxwidth);
      ViewGroup.LayoutParams layer_params = nzbgetDetailLayer.getLayoutParams();
      layer_params.width = (int) Math.round(windowwidth * 0.82);
      nzbgetDetailLayer.setLayoutParams(layer_params);
    }
    nzbgetDetailLayer.i();

    PopulateServerInfoLayer();
  }
}
