package com.solvonix.nzb360.sabnzbd;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.sabapi.QueueListRowAdapter;
import com.solvonix.nzb360.sabapi.SabHistoryItem;
import com.solvonix.nzb360.sabapi.SabItem;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import unnamed.CascadePopupMenu;
import unnamed.DragSortController;
import unnamed.MenuItemClickListener;
import unnamed.PagerAdapter;
import unnamed.PopupMenuBuilder;
import unnamed.SubMenuBuilder;

/**
 * Hosts the queue and history pages in a pager. Long-press popups on either list run actions
 * against the selected item.
 */
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {

  SlidingLayer historyDetailLayer;
  StatefulLayout historyStateLayout;
  QueueListRowAdapter queueListRowAdapter;
  StatefulLayout queueStateLayout;
  MultiSwipeRefreshLayout swipeRefreshLayout;
  /**
   * When true, row taps on either list toggle the row checkbox instead of their normal action.
   */
  public boolean IsMultiSelecting = false;
  /**
   * Empty means no queue row is recorded as expanded. It is reset when the queue starts scrolling.
   */
  public String expandedQueueItem = "";
  /**
   * Index into the history rows of the item shown in the detail layer.
   */
  int historyDetailIndex = 0;
  /**
   * Set while the history list is being touch-scrolled or flung.
   */
  Boolean isScrollingList;
  /**
   * Page views indexed by pager position, 0 for the queue and 1 for the history.
   */
  View[] pagerViews;

  /**
   * This adapter serves two pages: position 0 is the queue and position 1 is the history. Each
   * page's view is cached in pagerViews by position.
   */
  private class  MyPagerAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
      // instantiateItem returns the page view itself as the key, so identity comparison is enough.
      return arg0 == (View)arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      int queueId = 0;

      LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(container.getContext().LAYOUT_INFLATER_SERVICE);

      // Only positions 0 and 1 map to a layout.
      switch (position)
      {
        case 0:
          queueId = R.layout.nzb_queue_pager_view;
          break;
        case 1:
          queueId = R.layout.nzb_history_pager_view;
          break;
      }

      View queueView = inflater.inflate(queueId, null);
      // The queue page is recognised by its list view being present, not by position.
      if(queueView.findViewById(R.id.nzbview_NZBList) != null) {
        setQueueListView(SABnzbdFragment.this, (DragSortListView) queueView.findViewById(R.id.nzbview_NZBList));
        queueStateLayout = (StatefulLayout) queueView.findViewById(R.id.stateful);
        queueStateLayout.setAnimationEnabled(false);
        queueStateLayout.showContent();

        ((DragSortListView) getQueueListView(SABnzbdFragment.this)).setDropListener(getOnDrop(SABnzbdFragment.this));
        ((DragSortListView) getQueueListView(SABnzbdFragment.this)).setDragListener(getOnDrag(SABnzbdFragment.this));
        ((DragSortListView) getQueueListView(SABnzbdFragment.this)).setDragScrollProfile(new DragSortListView.DragScrollProfile() {
          // While the drag is within the top 0.8 of the scroll speed, the speed is doubled: 0.5
          // gives 1.0. Above that it jumps to the queue's row count, so 40 rows give 40.
          @Override
          public float getSpeed(float maxSpeed, long msDur) {
            float speed;
            if (maxSpeed > .8f)
              speed = queueListRowAdapter.getCount();
            else
              speed = maxSpeed * 2;
            return speed;
          }
        });

        // The controller is both the float view manager and the touch listener. It needs the
        // touches to start drags from the grabber handle, and it builds the floating row.
        QueueListController controller = new QueueListController(getQueueListView(SABnzbdFragment.this), R.id.nzbview_queueRowGrabber);
        controller.setDragHandleId(R.id.nzbview_queueRowGrabber);
        // With remove off, rows can only be reordered, not swiped out of the queue.
        controller.setRemoveEnabled(false);
        controller.setDragInitMode(0);
        controller.setBackgroundColor(Color.TRANSPARENT);
        getQueueListView(SABnzbdFragment.this).setFloatViewManager(controller);
        getQueueListView(SABnzbdFragment.this).setOnTouchListener(controller);
        getQueueListView(SABnzbdFragment.this).setDragEnabled(true);

        getQueueListView(SABnzbdFragment.this).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In multi-select mode a tap toggles the row's checkbox instead of expanding or
            // collapsing it.
            if (IsMultiSelecting) {
              CheckBox cb = (CheckBox) view.findViewById(R.id.multi_selectbox);
              cb.setChecked(!cb.isChecked());
            } else {
              queueListRowAdapter.toggleExpandedView(view, (SabItem) queueListRowAdapter.getItem(position));
              queueListRowAdapter.notifyDataSetChanged();
            }
          }
        });
        getQueueListView(SABnzbdFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
          public void onScroll(AbsListView absListView, int i, int i2, int i3) {
          }

          @Override
          public void onScrollStateChanged(AbsListView absListView, int i) {
            // State 1 is SCROLL_STATE_TOUCH_SCROLL. Once the user starts dragging the queue, no
            // row stays recorded as expanded.
            if (i == 1) {
              expandedQueueItem = "";
            }
          }
        });
        getQueueListView(SABnzbdFragment.this).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
          @Override
          public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            // A long-press on a row past the current queue rows is consumed without a menu.
            // Returning true keeps a click from following the long-press.
            if(getQueueRows().size() <= position)
              return true;
            final SabItem sabItem = (SabItem) getQueueRows().get(position);
            final String status = sabItem.status;
            View anchor = view;
            // The popup is anchored to the row's menu button when the row has one, otherwise to
            // the row itself.
            if (view.getId() != R.id.nzbview_menu_button) {
              if (view.findViewById(R.id.nzbview_menu_button) != null) {
                anchor = view.findViewById(R.id.nzbview_menu_button);
              }
            }
            CascadePopupMenu popup = new CascadePopupMenu(getContext(), anchor, KotlineHelpersKt.cascadeMenuStyler(getContext()));
            final PopupMenuBuilder inflate = popup.menu;
            inflate.addItem(0, 0, 0, "Notify").setIcon(R.drawable.bell_ring);

            final SubMenuBuilder priorityOptions = (SubMenuBuilder) inflate.addSubMenu( 0, 0, 0, "Set Priority");
            priorityOptions.item.setIcon(R.drawable.sort);
            priorityOptions.setHeaderTitle("Set Priority");

            // Each label pairs with the priority value it sends: Force 2, High 1, Normal 0, Low
            // -1, Stop -4.
            priorityOptions.addItem( 0, 0, 0, "Force").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                invokeSetPriority(SABnzbdFragment.this, position, 2);
                refreshAfterAction(SABnzbdFragment.this);
                return false;
              }
            };
            priorityOptions.addItem( 0, 0, 0, "High").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                invokeSetPriority(SABnzbdFragment.this, position, 1);
                refreshAfterAction(SABnzbdFragment.this);
                return false;
              }
            };
            priorityOptions.addItem( 0, 0, 0, "Normal").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                invokeSetPriority(SABnzbdFragment.this, position, 0);
                refreshAfterAction(SABnzbdFragment.this);
                return false;
              }
            };
            priorityOptions.addItem( 0, 0, 0, "Low").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                invokeSetPriority(SABnzbdFragment.this, position, -1);
                refreshAfterAction(SABnzbdFragment.this);
                return false;
              }
            };
            priorityOptions.addItem( 0, 0, 0, "Stop").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                invokeSetPriority(SABnzbdFragment.this, position, -4);
                refreshAfterAction(SABnzbdFragment.this);
                return false;
              }
            };
            inflate.addItem(0, 0, 0, "Set Password").setIcon(R.drawable.lock_outline);
            final SubMenuBuilder moveOptions = (SubMenuBuilder) inflate.addSubMenu( 0, 0, 0, "Move");
            moveOptions.item.setIcon(R.drawable.sort_numeric_variant);
            moveOptions.setHeaderTitle("Move Options");
            // Each move item checks the row count again, because the queue can refresh between
            // opening the menu and tapping an item.
            moveOptions.addItem( 0, 0, 0, "Move to Top").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                if(getQueueRows().size() > position) {
                  SabItem sabItem = (SabItem) getQueueRows().get(position);
                  String[] nzoid = new String[1]; nzoid[0] = sabItem.id;
                  moveNzbItemOf(SABnzbdFragment.this, nzoid, 0);
                  refreshAfterAction(SABnzbdFragment.this);
                }
                return false;
              }
            };
            // Up and down move ten places from the tapped row: row 14 targets 4 or 24. For the
            // first ten rows Up targets a number below zero, which is sent as is.
            moveOptions.addItem( 0, 0, 0, "Move UP 10").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                if(getQueueRows().size() > position) {
                  SabItem sabItem = (SabItem) getQueueRows().get(position);
                  String[] nzoid = new String[1];
                  nzoid[0] = sabItem.id;
                  moveNzbItemOf(SABnzbdFragment.this, nzoid, position-10);
                  refreshAfterAction(SABnzbdFragment.this);
                }
                return false;
              }
            };
            moveOptions.addItem( 0, 0, 0, "Move DOWN 10").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                if(getQueueRows().size() > position) {
                  SabItem sabItem = (SabItem) getQueueRows().get(position);
                  String[] nzoid = new String[1];
                  nzoid[0] = sabItem.id;
                  moveNzbItemOf(SABnzbdFragment.this, nzoid, position + 10);
                  refreshAfterAction(SABnzbdFragment.this);
                }
                return false;
              }
            };
            moveOptions.addItem( 0, 0, 0, "Move to End").clickListener = new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {
                if(getQueueRows().size() > position) {
                  SabItem sabItem = (SabItem) getQueueRows().get(position);
                  String[] nzoid = new String[1];
                  nzoid[0] = sabItem.id;
                  // Move to End adds 1000000 to the row, so row 3 targets 1000003, past the end of
                  // any realistic queue.
                  moveNzbItemOf(SABnzbdFragment.this, nzoid, position + 1000000);
                  refreshAfterAction(SABnzbdFragment.this);
                }
                return false;
              }
            };

            inflate.addItem(0, 0, 0, "Rename").setIcon(R.drawable.form_textbox);

            // Items without their own listener are matched here by title, so each title must equal
            // its addItem text exactly.
            popup.setOnMenuItemClickListener(new MenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {

                if(menuItem.getTitle().equals("Resume"))
                {
                  invokeResumeItems(SABnzbdFragment.this, new String[]{sabItem.id});
                }
                else if(menuItem.getTitle().equals("Pause"))
                {
                  pauseItemsOf(SABnzbdFragment.this, new String[]{sabItem.id});
                }
                else if(menuItem.getTitle().equals("Rename"))
                {
                  ShowRenameDialog(position);
                }
                else if(menuItem.getTitle().equals("Notify"))
                {
                  startNotifyServiceForItem(sabItem.id);
                  refreshAfterAction(SABnzbdFragment.this);
                }
                else if(menuItem.getTitle().equals("Set Password"))
                {
                  MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                  builder.title("Enter Password for nzb");
                  builder.positiveText("SUBMIT");
                  builder.negativeText("Cancel");
                  builder.customView(R.layout.nzb_dialog_enterpassword, false);
                  builder.callback(new MaterialDialog.ButtonCallback() {
                        @Override public void onPositive(MaterialDialog dialog) {

                          EditText txtURL = (EditText) dialog.t.p.findViewById(R.id.edit_text);

                          Editable pass = txtURL.getText();
                          // Any exception from sending the password shows the invalid-password
                          // toast. The keyboard toggle and the refresh run only on success.
                          try
                          {
                            SABnzbdFragment.callEnterQueuePassword(SABnzbdFragment.this, position, pass.toString());
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                            refreshAfterAction(SABnzbdFragment.this);
                          }
                          catch(Exception ex)
                          {
                            Toast.makeText(getContext(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
                          }
                        }

                        @Override public void onNegative(MaterialDialog dialog) {
                          ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                      });
                  builder.cancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                              ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                            }});
                  builder.show();

                }
                return true;
              }
            });
            popup.showMenu(true);
            return true;
          }
        });
      }

      // The history page's listeners are set up only when the history layout was inflated.
      if(queueId == R.layout.nzb_history_pager_view)
      {
        setHistoryListView(SABnzbdFragment.this, (ListView) queueView.findViewById(R.id.nzbview_NZBHistoryList));
        getHistoryListView(SABnzbdFragment.this).setTag("historyListView");
        getHistoryListView(SABnzbdFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() {
          public void onScroll(AbsListView absListView, int i, int i2, int i3) {}

          @Override
          public void onScrollStateChanged(AbsListView absListView, int i) {
            // Touch scrolling (1) and flinging (2) mark the history list as scrolling. Going idle
            // (0) clears the mark.
            if (i == 0 && isScrollingList) {
              isScrollingList = false;
            } else if (i == 1) {
              isScrollingList = true;
            } else if (i == 2) {
              isScrollingList = true;
            }
          }
        });
        getHistoryListView(SABnzbdFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
            // In multi-select mode a tap toggles the checkbox instead of opening the detail layer.
            if(IsMultiSelecting) {
              CheckBox cb = (CheckBox)view.findViewById(R.id.multi_selectbox);
              cb.setChecked(!cb.isChecked());
            }
            else
            {
              // The tapped index is kept so the detail layer refers to the same history row.
              historyDetailIndex = index;
              populateHistoryDetailsOf(SABnzbdFragment.this, (SabHistoryItem)getHistoryRows().get(historyDetailIndex));
              historyDetailLayer.i();
            }

          }
        });

        getHistoryListView(SABnzbdFragment.this).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
          @Override
          public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            final SabHistoryItem sabItem = (SabHistoryItem)getHistoryRows().get(position);

            View anchor = view;
            if(view.getId() != R.id.nzbview_menu_button){
              if(view.findViewById(R.id.nzbview_menu_button) != null){
                anchor = view.findViewById(R.id.nzbview_menu_button);
              }
            }
            CascadePopupMenu popup = new CascadePopupMenu(getContext(), anchor, KotlineHelpersKt.cascadeMenuStyler(getContext()));
            final PopupMenuBuilder inflate = popup.menu;
            inflate.addItem(0, 0, 0, "Copy title").setIcon(R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
            // A missing status counts as failed. Only failed items offer Retry and Enter Password,
            // while Remove is offered in both cases.
            if(sabItem.status == null || sabItem.status.equals("Failed"))
            {
              inflate.addItem(0, 0, 0, "Retry").setIcon(R.drawable.refresh);
              inflate.addItem(0, 0, 0, "Enter Password").setIcon(R.drawable.lock_outline);
              final SubMenuBuilder removeOptions = (SubMenuBuilder)inflate.addSubMenu(0, 0, 0, "Remove");
              removeOptions.item.setIcon(R.drawable.delete_sweep_outline);
              removeOptions.setHeaderTitle("Remove Options");
              removeOptions.addItem( 0, 0, 0, "Remove from history").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                  // Removing from history goes by row position, while remove-and-delete goes by
                  // the item's id.
                  invokeRemoveItemFromHistory(SABnzbdFragment.this, position);
                  return false;
                }
              };
              removeOptions.addItem( 0, 0, 0, "Remove and del. files").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                  removeAndDeleteItemsFromHistoryOf(SABnzbdFragment.this, new String[]{sabItem.id});
                  return false;
                }
              };
            }
            else
            {
              final SubMenuBuilder removeOptions = (SubMenuBuilder)inflate.addSubMenu(0, 0, 0, "Remove");
              removeOptions.item.setIcon(R.drawable.delete_sweep_outline);
              removeOptions.setHeaderTitle("Remove Options");
              removeOptions.addItem( 0, 0, 0, "Remove from history").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                  invokeRemoveItemFromHistory(SABnzbdFragment.this, position);
                  return false;
                }
              };
              removeOptions.addItem( 0, 0, 0, "Remove and del. files").clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                  removeAndDeleteItemsFromHistoryOf(SABnzbdFragment.this, new String[]{sabItem.id});
                  return false;
                }
              };
            }

            popup.setOnMenuItemClickListener(new MenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem menuItem) {

                if(menuItem.getTitle().equals("Retry"))
                {
                  invokeRetryItemFromHistory(SABnzbdFragment.this, position);
                }
                else if(menuItem.getTitle().equals("Copy title"))
                {
                  copyTitleToClipboardFor(SABnzbdFragment.this, position);
                }
                else if(menuItem.getTitle().equals("Remove from history"))
                {
                  invokeRemoveItemFromHistory(SABnzbdFragment.this, position);
                }
                else if(menuItem.getTitle().equals("Enter Password"))
                {
                  MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                  builder.title("Enter Password for nzb");
                  builder.positiveText("SUBMIT");
                  builder.negativeText("Cancel");
                  builder.customView(R.layout.nzb_dialog_enterpassword, false);
                  builder.callback(new MaterialDialog.ButtonCallback() {
                        @Override public void onPositive(MaterialDialog dialog) {

                          EditText txtURL = (EditText) dialog.t.p.findViewById(R.id.edit_text);

                          Editable pass = txtURL.getText();
                          try
                          {
                            enterHistoryPasswordFor(SABnzbdFragment.this, position, pass.toString());
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                          }
                          catch(Exception ex)
                          {
                            Toast.makeText(getContext(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
                          }
                        }

                        @Override public void onNegative(MaterialDialog dialog) {
                          ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                      });
                  builder.cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                          ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }});
                  builder.show();
                  ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
                return true;
              }
            });
            popup.showMenu(true);
            return true;
          }
        });
        historyStateLayout = (StatefulLayout) queueView.findViewById(R.id.stateful);
        historyStateLayout.setAnimationEnabled(false);
        historyStateLayout.showContent();
      }

      ((ViewPager) container).addView(queueView, 0);

      // pagerViews must hold at least two slots before the pager asks for its pages.
      pagerViews[position] = queueView;

      return queueView;
    }

    @Override
    public Parcelable saveState() {
      // No pager state is saved, so pages are rebuilt rather than restored.
      return null;
    }
  }

  /**
   * This controller keeps removal off and sets the drag init mode from its constructor. The pager
   * adapter sets the same values again after creating it.
   */
  private class QueueListController extends DragSortController {
    DragSortListView mDslv;
    private int mPos;
    private int mDivPos;

    public QueueListController(DragSortListView dslv, int dragHandleId) {
      super(dslv, dragHandleId);
      setRemoveEnabled(false);
      mDslv = dslv;
      setDragInitMode(0);
    }

    @Override
    public View onCreateFloatView(int position) {
      View fv = super.onCreateFloatView(position);
      // The fragment is flagged as dragging from the moment the floating row is created.
      setDragging(SABnzbdFragment.this, true);
      swipeRefreshLayout.setEnabled(false);// no swipe-to-refresh while an item is dragged
      return fv;
    }
  }

  /**
   * Off and On set a state outright, while Toggle flips it.
   */
  enum ToggleMode {
    Off,On,Toggle
  };

  /**
   * Pairs a display label with a rate. The rate is a boxed Integer and may be null.
   */
  public class SpeedLimitThreshold{
    public String DisplayString = "";
    public Integer ThresholdRate;

    public SpeedLimitThreshold(String name, Integer rate)
    {
      DisplayString = name;
      ThresholdRate = rate;
    }
  }
}
