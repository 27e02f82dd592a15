package com.solvonix.nzb360.nzbget;

import android.content.Context;
import android.content.DialogInterface;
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
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.HashMap;

import unnamed.CascadePopupMenu;
import unnamed.DragSortController;
import unnamed.DialogCallback;
import unnamed.MenuItemClickListener;
import unnamed.PagerAdapter;
import unnamed.PopupMenuBuilder;
import unnamed.SubMenuBuilder;

/**
 * Fragment showing the NZBget queue and history as two pager pages with drag reordering, context
 * menus and multi-select.
 */
public class NZBgetFragment extends Fragment implements View.OnClickListener, IOnBackPressed
{
	SlidingLayer historyDetailLayer;
	StatefulLayout historyStateLayout;
	NZBGetQueueListRowAdapter queueListRowAdapter;
	StatefulLayout queueStateLayout;
	/**
	 * When true, row taps in both lists toggle selection checkboxes instead of their normal
	 * actions.
	 */
	public boolean IsMultiSelecting;
	public String expandedQueueItem;
	/**
	 * Position of the history row whose details are currently shown.
	 */
	int historyDetailIndex;
	/**
	 * Boxed, so it stays null until the history list reports its first scroll state.
	 */
	Boolean isScrollingList;
	
	/**
	 * Builds the ViewPager pages: position 0 is the download queue, position 1 the history. Each
	 * page's list and listeners are wired as it is inflated.
	 */
	private class MyPagerAdapter extends PagerAdapter 
	{
        private Context context;
 
       @Override
        public Object instantiateItem(ViewGroup collection, int position) 
       {
    	   LayoutInflater inflater = (LayoutInflater) 
    			   collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       	   context = collection.getContext();
    	   int layoutID = 0;
           switch(position) 
           {
	           case 0:
	           {
	        	   layoutID = R.layout.nzbget_queue_pager_view;
	               break;
	           }
	           case 1:
	           {
	        	   layoutID = R.layout.nzbget_history_pager_view;
	               break;
	           }
           }
           View layout = inflater.inflate(layoutID, null);
           
           // Queue wiring is keyed on the list view being present in the inflated layout, while
           // history wiring below is keyed on the layout id.
           if(layout.findViewById(R.id.nzbview_NZBList) != null)
           {
        	   setQueueListView(NZBgetFragment.this, (DragSortListView) layout.findViewById(R.id.nzbview_NZBList));
        	   queueStateLayout = (StatefulLayout) layout.findViewById(R.id.stateful);
        	   // Only the queue state layout has its animation turned off.
        	   queueStateLayout.setAnimationEnabled(false);
        	   queueStateLayout.showContent();
        	   
        	   // Scroll speed while dragging near the list edge grows linearly with w up to 0.8
        	   // (w=0.5 gives 1.0, w=0.8 gives 1.6), then jumps to the number of queue rows (40
        	   // rows gives 40). With a single row the speed above 0.8 falls to 1, below the
        	   // linear part.
        	   getQueueListView(NZBgetFragment.this).setDragScrollProfile(new DragSortListView.DragScrollProfile() { 
					@Override 
					public float getSpeed(float w, long t) { 
					if (w > 0.8f) { 
						return queueListRowAdapter.getCount(); 
					} else {
						return 2 * w; 
						} 
					} 
       			});
           
           		final QueueListController controller = new QueueListController(getQueueListView(NZBgetFragment.this) ,R.id.nzbview_queueRowGrabber);
	            controller.setDragHandleId(R.id.nzbview_queueRowGrabber);
	            controller.setRemoveEnabled(false);
	            controller.setDragInitMode(0);
	            // The dragged row's float view gets a fully transparent background, with alpha 0.
	            controller.setBackgroundColor(0x00000000);
	            getQueueListView(NZBgetFragment.this).setDropListener(getOnDrop(NZBgetFragment.this));
	            getQueueListView(NZBgetFragment.this).setDragListener(getOnDrag(NZBgetFragment.this));
	            
	            // The same controller must be both float-view manager and touch listener for drags
	            // to start from the grab handle.
	            getQueueListView(NZBgetFragment.this).setFloatViewManager(controller);
	            getQueueListView(NZBgetFragment.this).setOnTouchListener(controller);
	            getQueueListView(NZBgetFragment.this).setDragEnabled(true);
	            
	           getQueueListView(NZBgetFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() 
	           		{
						@Override
						public void onItemClick(AdapterView<?> a, View v,final int pos, long id) 
						{
							// While multi-selecting, a tap only flips the row's checkbox and never
							// expands the row. Each row view must therefore contain
							// multi_selectbox.
							if(IsMultiSelecting == true)
							{
								CheckBox multiSelectCheckbox = (CheckBox)v.findViewById(R.id.multi_selectbox);
								multiSelectCheckbox.setChecked(!multiSelectCheckbox.isChecked());
								return;
							}
							
							// The adapter is notified after toggling so the list rebinds rows to
							// the new expanded state.
							queueListRowAdapter.toggleExpandedView(v, (HashMap)queueListRowAdapter.getItem(pos));
								queueListRowAdapter.notifyDataSetChanged();
						}
	           		});
	           		
	           getQueueListView(NZBgetFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() 
	              {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) 
					{
						// Starting a touch scroll clears the expanded queue item to an empty
						// string, not null.
						if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
							expandedQueueItem = "";
					}
					@Override
					public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {}
	              });
	           
	           getQueueListView(NZBgetFragment.this).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
	           {
					@Override
					public boolean onItemLongClick(AdapterView<?> a, View v,final int position, long id) 
					{
						// A long press on a position past the current queue rows consumes the
						// event and shows no menu. Returning true keeps the plain item click from
						// also firing.
						if(getQueueRows().size() <= position)
							return true;
						// The row map stores its ids as Long, and each action narrows LastID to
						// int. A value outside int range would wrap.
						final HashMap nzbItem = (HashMap) getQueueRows().get(position);
						View anchor = v;
						// The popup anchors on the row's menu button when the row has one,
						// otherwise on the row itself.
						if(v.getId() != R.id.nzbview_menu_button && v.findViewById(R.id.nzbview_menu_button) != null) 
							anchor = v.findViewById(R.id.nzbview_menu_button);
		        		
		        		CascadePopupMenu popup = new CascadePopupMenu(getActivity(), anchor, KotlineHelpersKt.cascadeMenuStyler(getActivity()));
		    			PopupMenuBuilder menu = popup.menu;     
		    			// Notify, Set Password and Rename carry no listener of their own. The
		    			// popup-wide listener below handles them by title.
		    			menu.addItem(0, 0, 0, "Notify")
		    			.setIcon(R.drawable.bell_ring);
		    			SubMenuBuilder priorityMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Set Priority");
		    			priorityMenu.menuItem.setIcon(R.drawable.sort);
		    			priorityMenu.setHeaderTitle("Set Priority");
		    			
		    			// Numeric NZBGet priorities: Force 900, Very High 100, High 50, Normal 0,
		    			// Low -50, Very Low -100.
		    			priorityMenu.addItem(0, 0, 0, "Force").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, 900,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				priorityMenu.addItem(0, 0, 0, "Very High").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, 100,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});	
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				priorityMenu.addItem(0, 0, 0, "High").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, 50,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});	
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				priorityMenu.addItem(0, 0, 0, "Normal").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, 0,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});	
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				priorityMenu.addItem(0, 0, 0, "Low").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, -50,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});	
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				priorityMenu.addItem(0, 0, 0, "Very Low").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								applyPriority(NZBgetFragment.this, -100,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});	
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				
		    			menu.addItem(0, 0, 0, "Set Password")
		    			.setIcon(R.drawable.lock_outline);
		    			
		    			SubMenuBuilder moveMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Move");
		    			moveMenu.menuItem.setIcon(R.drawable.sort_numeric_variant);
		    			moveMenu.setHeaderTitle("Move Options");
		    			
		    			
		    			moveMenu.addItem(0, 0, 0, "Move to Top").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								// The offsets of plus or minus 1000000 stand for "to top" and "to
								// end" because they exceed any queue length. Plus or minus 10
								// moves the item ten places.
								moveItemsFor(NZBgetFragment.this, -1000000,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
	    				
		    			moveMenu.addItem(0, 0, 0, "Move UP 10").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								moveItemsFor(NZBgetFragment.this, -10,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
		    			
		    			moveMenu.addItem(0, 0, 0, "Move DOWN 10").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								moveItemsFor(NZBgetFragment.this, 10,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
		    			
		    			moveMenu.addItem(0, 0, 0, "Move to End").clickListener = new MenuItem.OnMenuItemClickListener() 
	    				{
							@Override
							public boolean onMenuItemClick(MenuItem item) 
							{
								moveItemsFor(NZBgetFragment.this, 1000000,new Integer[] {((Long)nzbItem.get("LastID")).intValue()});
								autoCollapseIfNecessary(NZBgetFragment.this);
								return false;
							}
	    				};
		    			
		    			menu.addItem(0, 0, 0, "Rename")
		    			.setIcon(R.drawable.form_textbox);
		    			
		    			popup.setOnMenuItemClickListener(
		    				new MenuItemClickListener() 
		    				{
								@Override
		    					public boolean onMenuItemClick(MenuItem item) 
		    					{
		    						// Menu actions are dispatched by exact title text, so the
		    						// strings passed to addItem above must stay identical to the
		    						// ones compared here. Renaming an item in one place only
		    						// silently disables it.
		    						if(item.getTitle().equals("Resume"))
		    						{
		    							resumeItemsFor(NZBgetFragment.this, new Integer[] { ((Long)nzbItem.get("LastID")).intValue() });
		    						}
		    						else if(item.getTitle().equals("Pause"))
		    						{
		    							pauseItemsFor(NZBgetFragment.this, new Integer[] { ((Long)nzbItem.get("LastID")).intValue() });
		    						}
		    						else if(item.getTitle().equals("Rename"))
		    						{
		    							// Rename is given the row position captured at long-press
		    							// time, not the item id. A queue refresh before the choice
		    							// can shift which row that position names.
		    							ShowRenameDialog(position);
		    						}
		    						else if(item.getTitle().equals("Notify"))
		    						{
		    							startNotifyServiceForItem((Long)nzbItem.get("LastID"));
		    							autoCollapseIfNecessary(NZBgetFragment.this);
		    						} 
		    						else if(item.getTitle().equals("Set Password"))
		    						{
		    							MaterialDialog.Builder dailogBuilder = new MaterialDialog.Builder(getActivity());
		    				    		dailogBuilder.title("Enter Password for nzb");

		    				    		dailogBuilder.positiveText("SUBMIT");
		    				    		dailogBuilder.negativeText("Cancel");
		    				    		dailogBuilder.customView(R.layout.nzb_dialog_enterpassword, false);

		    				    		dailogBuilder.callback(new DialogCallback() 
		    				    		{
		    				    		    @Override
		    				    		    public void onPositive(MaterialDialog dialog) 
		    				    		    {
		    				    		    	EditText edit = (EditText)dialog.t.contentView.findViewById(R.id.edit_text);
		    				    		    	Editable password = edit.getText();
		    				    		    	// Any exception from applying the password shows the
		    				    		    	// toast instead. The keyboard toggle and
		    				    		    	// auto-collapse then do not run.
		    				    		    	try
		    				    		    	{
		    				    		    		// The boolean tells enterPasswordForItem which list
		    				    		    		// the position refers to: false here for the queue,
		    				    		    		// true in the history menu.
		    				    		    		enterPasswordForItem(NZBgetFragment.this, false, position, password.toString());
		    				    		    		final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    				    		    		// toggleSoftInput flips the keyboard state rather
		    				    		    		// than hiding it. The positive, negative and cancel
		    				    		    		// paths each toggle once so the keyboard opened for
		    				    		    		// the dialog is put back.
		    				    		    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		    				    		    		autoCollapseIfNecessary(NZBgetFragment.this);
		    				    		    	}
		    				    		    	catch(Exception e) 
		    				    		    	{
		    				    		    		Toast.makeText(getActivity(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
		    				    		    	}

		    				    		    }
		    				    		    @Override
		    				    		    public void onNegative(MaterialDialog dialog) 
		    				    		    {
		    				    		    	final InputMethodManager imm2 = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    								    imm2.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		    				    		    }
		    				    		});
		    				    		
		    				    		dailogBuilder.cancelListener(new DialogInterface.OnCancelListener() {
											
											@Override
											public void onCancel(DialogInterface dialog) {
												final InputMethodManager imm2 = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			    								imm2.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
											}
										});

		    				    		dailogBuilder.show();		    		    								
		    						}
		    						return true;
		    			}});
		    			popup.show(true);
						return true;
					}
				});
           }
           
           if(layoutID == R.layout.nzbget_history_pager_view)
           {
        	   setHistoryListView(NZBgetFragment.this, (ListView) layout.findViewById(R.id.nzbgetview_NZBHistoryList));
 	           getHistoryListView(NZBgetFragment.this).setTag("historyListView");
	           
	           getHistoryListView(NZBgetFragment.this).setOnScrollListener(new AbsListView.OnScrollListener() 
	              {
					@Override
					public void onScrollStateChanged(AbsListView view, int scrollState) 
					{
						// isScrollingList is true while the history list is touch-scrolled or
						// flung, and set back to false once it goes idle.
						if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isScrollingList) 
						{
							isScrollingList = false;
						}
						else if(scrollState == SCROLL_STATE_TOUCH_SCROLL)
							isScrollingList = true;
						else if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
							isScrollingList = true;
					}

					@Override
					public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {}
	              });
	           
	           getHistoryListView(NZBgetFragment.this).setOnItemClickListener(new AdapterView.OnItemClickListener() 
	           		{
						@Override
						public void onItemClick(AdapterView<?> a, View v,final int pos, long id) 
						{
							
							if(IsMultiSelecting == true)
							{
								CheckBox multiSelectCheckbox = (CheckBox)v.findViewById(R.id.multi_selectbox);
								multiSelectCheckbox.setChecked(!multiSelectCheckbox.isChecked());
								return;
							}
							
							// The tapped position is stored before the detail panel is filled, so
							// later detail actions know which history row is shown.
							historyDetailIndex = pos;
							populateHistoryDetailsFor(NZBgetFragment.this, (HashMap) getHistoryRows().get(pos),false);
							
							historyDetailLayer.i();
						}
	           		});
	           
	           getHistoryListView(NZBgetFragment.this).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
	           {
					@Override
					public boolean onItemLongClick(AdapterView<?> a, View v,final int position, long id) 
					{
						final HashMap item = (HashMap) getHistoryRows().get(position);
						String itemName; 
						if(item.get("NZBName") != null) 
							itemName = item.get("NZBName").toString();
						else if(item.get("NZBNicename") != null) 
							itemName = item.get("NZBNicename").toString();

						NZBGetAPINew.ItemHistoryState itemHistoryState;
						// Items without a "Status" field are decoded by the older history-state
						// rules.
						if(item.get("Status") == null)
							itemHistoryState = NZBGetAPINew.GetOldItemHistoryState(item);
						else
							itemHistoryState = NZBGetAPINew.GetItemHistoryState(item);
						
						View anchor = v;
						if(v.getId() != R.id.nzbview_menu_button && v.findViewById(R.id.nzbview_menu_button) != null) 
							anchor = v.findViewById(R.id.nzbview_menu_button);
		        		
		        		// The history popup gets a fixed 210dp width, converted to pixels for this
		        		// device.
		        		CascadePopupMenu popup = new CascadePopupMenu(getActivity(), anchor, KotlineHelpersKt.cascadeMenuStyler(getActivity()),Helpers.ConvertDPtoPx(210, getActivity()));
		    			PopupMenuBuilder menu = popup.menu;
		    			
		    			menu.addItem(0, 0, 0, "Copy title")
		    			.setIcon(R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
		    		
		    			// The menu depends on the item's history state. SUCCESS or UNKNOWN allow
		    			// re-download and removal. FAILURE, DELETED or WARNING allow retries, a
		    			// password and removal. Any other state offers only Copy title.
		    			if(itemHistoryState == NZBGetAPINew.ItemHistoryState.SUCCESS || itemHistoryState == NZBGetAPINew.ItemHistoryState.UNKNOWN)
		    			{
		    				menu.addItem(0, 0, 0, "Download Again")
			    				.setIcon(R.drawable.download_outline);
				    		
				    		SubMenuBuilder deleteMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Remove");
			    			deleteMenu.menuItem.setIcon(R.drawable.delete_sweep_outline);
				    		deleteMenu.setHeaderTitle("Are you sure?");
				    		deleteMenu.addItem(0, 0, 0, "Yes").setIcon(R.drawable.check).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() 
		    				{
								@Override
								public boolean onMenuItemClick(MenuItem menuItem) 
								{
									// History removal uses the item's "ID" key, whereas queue
									// actions use "LastID".
									removeItemFromHistoryFor(NZBgetFragment.this, new Integer[] {((Long)item.get("ID")).intValue()});
									return false;
								}
		    				});
		    			
		    				// Go Back has no action, so choosing it only leaves the confirmation
		    				// submenu.
		    				deleteMenu.addItem(0, 0, 0, "Go Back").setIcon(R.drawable.window_close).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() 
		    				{
								@Override
								public boolean onMenuItemClick(MenuItem item) 
								{
									return false;
								}
		    				});
		    			}
		    			else if(itemHistoryState == NZBGetAPINew.ItemHistoryState.FAILURE || itemHistoryState == NZBGetAPINew.ItemHistoryState.DELETED || itemHistoryState == NZBGetAPINew.ItemHistoryState.WARNING)
		    			{
		    				menu.addItem(0, 0, 0, "Retry Download")
		    					.setIcon(R.drawable.download_outline);
		    				menu.addItem(0, 0, 0, "Retry Post Proc.")
				    			.setIcon(R.drawable.cog_outline);
		    				menu.addItem(0, 0, 0, "Enter Password")
		    					.setIcon(R.drawable.lock_outline);
		    				SubMenuBuilder deleteMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Remove");
			    			deleteMenu.menuItem.setIcon(R.drawable.delete_sweep_outline);
				    		deleteMenu.setHeaderTitle("Are you sure?");
				    		deleteMenu.addItem(0, 0, 0, "Yes").setIcon(R.drawable.check).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() 
		    				{
								@Override
								public boolean onMenuItemClick(MenuItem menuItem) 
								{
									removeItemFromHistoryFor(NZBgetFragment.this, new Integer[] {((Long)item.get("ID")).intValue()});
									return false;
								}
		    				});
		    			
		    				deleteMenu.addItem(0, 0, 0, "Go Back").setIcon(R.drawable.window_close).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() 
		    				{
								@Override
								public boolean onMenuItemClick(MenuItem item) 
								{
									return false;
								}
		    				});
		    			}
		    			
		    			popup.setOnMenuItemClickListener(
		    				new MenuItemClickListener() 
		    				{
								@Override
		    					public boolean onMenuItemClick(MenuItem item) 
		    					{
		    						
		    						if(item.getTitle().equals("Download Again"))
		    						{
		    							retryItemDownload(NZBgetFragment.this, position);
		    						}
		    						else if(item.getTitle().equals("Copy title"))
		    						{
		    							copyTitleToClipboard(NZBgetFragment.this, position);
		    						}
		    						else if(item.getTitle().equals("Retry Download"))
		    						{
		    							retryItemFromHistoryFor(NZBgetFragment.this, position);
		    						}
		    						else if(item.getTitle().equals("Retry Post Proc."))
		    						{
		    							retryPostProcessItemFromHistoryFor(NZBgetFragment.this, position);
		    						}
		    						else if(item.getTitle().equals("Enter Password"))
		    						{
		    							MaterialDialog.Builder dailogBuilder = new MaterialDialog.Builder(getActivity());
		    				    		dailogBuilder.title("Enter Password for nzb");

		    				    		dailogBuilder.positiveText("SUBMIT");
		    				    		dailogBuilder.negativeText("Cancel");
		    				    		dailogBuilder.customView(R.layout.nzb_dialog_enterpassword, false);

		    				    		dailogBuilder.callback(new DialogCallback() 
		    				    		{
		    				    		    @Override
		    				    		    public void onPositive(MaterialDialog dialog) 
		    				    		    {
		    				    		    	EditText edit = (EditText)dialog.t.contentView.findViewById(R.id.edit_text);
		    				    		    	Editable password = edit.getText();
		    				    		    	try
		    				    		    	{
		    				    		    		enterPasswordForItem(NZBgetFragment.this, true, position, password.toString());
		    				    		    		final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    				    		    		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		    				    		    	}
		    				    		    	catch(Exception e) 
		    				    		    	{
		    				    		    		Toast.makeText(getActivity(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
		    				    		    	}

		    				    		    }
		    				    		    @Override
		    				    		    public void onNegative(MaterialDialog dialog) 
		    				    		    {
		    				    		    	final InputMethodManager imm2 = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    								    imm2.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		    				    		    }
		    				    		});
		    				    		
		    				    		dailogBuilder.cancelListener(new DialogInterface.OnCancelListener() {
											
											@Override
											public void onCancel(DialogInterface dialog) {
												final InputMethodManager imm2 = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			    								imm2.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
											}
										});

		    				    		dailogBuilder.show();	
		    				    		// Only the history password dialog forces the keyboard
		    				    		// open after showing. The queue dialog relies on the field
		    				    		// alone.
		    				    		final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    				    		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		    						}
		    						return true;
		    			}});
		    			popup.show(true);
						return true;
					}
				});
	           historyStateLayout = (StatefulLayout) layout.findViewById(R.id.stateful);
	           historyStateLayout.showContent();
           }
		     
           
           ((ViewPager) collection).addView(layout,0);
           return layout;
        }

    }
	
	/**
	 * Drag controller for the queue list. Removal is off and drags begin only from the row grab
	 * handle.
	 */
	private class QueueListController extends DragSortController
	{
		DragSortListView mDslv;
		private int mPos;
		private int mDivPos;
		public QueueListController(DragSortListView dslv, int dragHandleId) 
		{
			super(dslv, dragHandleId);
			setRemoveEnabled(false);
			mDslv = dslv;
			this.setDragInitMode(0);
		}
		
        @Override
        public View onCreateFloatView(int position) 
        {
			View v = super.onCreateFloatView(position);
			// Block pull-to-refresh while an item is being dragged
			setDragging(NZBgetFragment.this, true);
			swipeRefreshLayout.setEnabled(false);
			return v;
        }
		
	}
	
}
