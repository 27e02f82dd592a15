/*
 * Binds each Torrent in a list to a card row for a TorrentFragment. Each row shows the name,
 * downloaded and total size, a status line coloured by state, transfer speeds, low availability,
 * ETA, a progress bar scaled to the row width, a label and a multi-select checkbox. The fragment
 * is shared state. It handles clicks on every row button, and the adapter reads and writes its
 * expandedQueueItem and multiSelectedItems fields. getView chooses the expanded or collapsed look
 * from expandedQueueItem, and toggleExpandedView flips one row and stores that torrent's unique ID
 * back on the fragment.
 */
package com.solvonix.nzb360.torrents.listadapters;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FileSizeConverter;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ResizeAnimation;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.torrents.Torrent;
import com.solvonix.nzb360.torrents.TorrentFragment;
import com.solvonix.nzb360.torrents.TorrentStatus;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TorrentListItemAdapter extends ArrayAdapter<Torrent>
{
	/**
	 * Owning fragment: supplies the inflater and resources, receives button clicks and holds the
	 * expanded-row and multi-selection state.
	 */
	TorrentFragment context;
    /**
     * The same list given to ArrayAdapter, so row positions index straight into it.
     */
    private ArrayList<Torrent> items = new ArrayList<Torrent>();
    /**
     * Fallback progress-bar width in pixels, 90% of the display width, used while the bar's
     * background has not been measured yet.
     */
    int screenWidth;
    /**
     * When true, "Downloading" is shortened to "DL-ing" in the status line.
     */
    boolean isInPaneMode = false;
    final float scale;
    /**
     * Two-decimal format for ratio and availability; the constructor sets it to truncate, so 1.999
     * shows as "1.99", not "2.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    int height_in_px= 0;
    
    /**
     * Needs the fragment attached to an activity, because getActivity() is used for the display
     * metrics.
     */
    public TorrentListItemAdapter(TorrentFragment context, ArrayList<Torrent> values, boolean isInPane)
    {
        super(context.getActivity(), R.layout.torrent_list_item, values);
        this.context = context;
        items = values;
        
        isInPaneMode = isInPane;
    	
    	// Both modes take 90% of the display width, so a 1080 px wide display gives screenWidth
    	// 972.
    	DisplayMetrics metrics = new DisplayMetrics();
    	context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	if(isInPane) {
    		screenWidth = (int)Math.round(metrics.widthPixels * .9); }
    	else {
    		screenWidth = (int)Math.round(metrics.widthPixels * .9); }
		scale = context.getResources().getDisplayMetrics().density;
    	decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = context.getLayoutInflater();
		View rowView = convertView;
        
		if(rowView == null)
		{
			rowView = inflater.inflate(R.layout.torrent_list_item, null);
		}
		
        if (position < items.size())
        {
        	final Torrent torrentItem = items.get(position);
                
            // A recycled row may still show the previous torrent's expansion, so one look is
            // always applied; expandedQueueItem must be non-null for this equals call.
            if(context.expandedQueueItem.equals(torrentItem.getUniqueID()))
            	setExpandedLook(rowView, true);
            else
            	setCollapsedLook(rowView, true);
            
	        ((TextView) rowView.findViewById(R.id.torrent_listitem_name)).setText(torrentItem.getName());
            FontHelper.SetFont(context.getContext(), (TextView) rowView.findViewById(R.id.torrent_listitem_name), FontHelper.FontStyle.BoldCondensed);
	            
            (rowView.findViewById(R.id.torrent_listitem_menubutton)).setOnClickListener(context);
            (rowView.findViewById(R.id.torrent_listitem_menubutton)).setTag(position);
            (rowView.findViewById(R.id.nzbview_delete_button)).setOnClickListener(context);
            (rowView.findViewById(R.id.nzbview_delete_button)).setTag(position);
            (rowView.findViewById(R.id.nzbview_setcategory_button)).setOnClickListener(context);
            (rowView.findViewById(R.id.nzbview_setcategory_button)).setTag(position);

            // Every row button carries its row position as a tag, so the fragment's single click
            // handler can tell which torrent was pressed.
            FancyButton playPauseButton = (FancyButton)rowView.findViewById(R.id.nzbview_playpause_button);
            (playPauseButton).setOnClickListener(context);
            (playPauseButton).setTag(position);

            // The icon shows the action on offer: pause when the torrent can be paused, play
            // otherwise.
            if(torrentItem.canPause())
            	playPauseButton.setIconResource(context.getResources().getDrawable(R.drawable.ic_pause));
            else
            	playPauseButton.setIconResource(context.getResources().getDrawable(R.drawable.play_outline));
            
            View progressBar = rowView.findViewById(R.id.torrent_progressBar);
            double progressPercent;
            String line2 = "";

            // A fraction from 0 to 1; it scales the bar width below and is then multiplied by 100
            // for the percent text.
            progressPercent = torrentItem.getPartDone();
            
            line2 += FileSizeConverter.getSize(torrentItem.getDownloadedEver());
            line2 += " / ";
            line2 += FileSizeConverter.getSize(torrentItem.getTotalSize());
            
            (((TextView) rowView.findViewById(R.id.torrent_listitem_progress_text))).setText(line2);
                        
            ((TextView) rowView.findViewById(R.id.torrent_listitem_id)).setText(torrentItem.getUniqueID());
            
            TextView statusTextView = (((TextView)rowView.findViewById(R.id.torrent_listitem_statustext)));
            String statusString = "";
            // Seeding rows show leechers connected over known, and downloading rows show seeders,
            // e.g. "  •  3/12 peers"; the other states only change the colour.
            if(torrentItem.getStatusCode() == TorrentStatus.Seeding)
            {
            	statusTextView.setTextColor(context.getResources().getColor(R.color.sonarr_color));
            	statusString += "  •  "+torrentItem.getLeechersConnected()+"/"+torrentItem.getLeechersKnown()+" peers";
            }
            else if(torrentItem.getStatusCode() == TorrentStatus.Finished)
            {
            	statusTextView.setTextColor(context.getResources().getColor(R.color.sickbeard_color_bright));
            }
            else if(torrentItem.getStatusCode() == TorrentStatus.Paused ||
            		torrentItem.getStatusCode() == TorrentStatus.Paused)
            {
            	statusTextView.setTextColor(context.getResources().getColor(R.color.nzb_paused_color));
            }
            else if(torrentItem.getStatusCode() == TorrentStatus.Downloading)
            {
            	statusTextView.setTextColor(context.getResources().getColor(R.color.torrent_color_superlight));
            	statusString += "  •  "+torrentItem.getSeedersConnected()+"/"+torrentItem.getSeedersKnown()+" peers";
            }
            else if(torrentItem.getStatusCode() == TorrentStatus.Error)
            {
            	statusTextView.setTextColor(context.getResources().getColor(R.color.error_color));
            }
            else if(torrentItem.getStatusCode() == TorrentStatus.Stopped)
            	statusTextView.setTextColor(context.getResources().getColor(R.color.nzb_secondary_info_color));
            else
            	statusTextView.setTextColor(context.getResources().getColor(R.color.nzb_secondary_info_color));

            String forcedStartString = "";
            // "[F]" marks a forced start; otherwise the status text starts with a single space.
            if(torrentItem.isForcedStart())
            	forcedStartString = "[F]";
            
            if(!isInPaneMode)
            	statusTextView.setText(forcedStartString + " " + torrentItem.getStatusCode().toString() + statusString);
            else
            	statusTextView.setText(forcedStartString + " " + torrentItem.getStatusCode().toString().replace("Downloading", "DL-ing") + statusString);
            
            // Appended after the status text is set, e.g. ratio 1.2345 gives "  •  Ratio: 1.23".
            if(torrentItem.getStatusCode() == TorrentStatus.Seeding || torrentItem.getStatusCode() == TorrentStatus.Finished)
            {
            	statusTextView.setText(statusTextView.getText()+ "  •  Ratio: "+ decimalFormat.format(torrentItem.getRatio()));
            }
            
            TextView speedsTextView = ((TextView) rowView.findViewById(R.id.torrent_listitem_speeds));
            
            String speedsString = "";
            
            // Download speed is shown only when it is nonzero and the torrent is not seeding. In
            // bit mode the bytes per second are converted, e.g. 1,310,720 B/s / 1024 / 1024 =
            // 1.25, × 8 = 10.0 Mbps at one decimal.
            if(torrentItem.getRateDownload() != 0)
            {
            	if(GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                {
                	if(torrentItem.getStatusCode() == TorrentStatus.Seeding)
                	{
                		
                	}
                	else
                		speedsString += "▼ " + Helpers.round((torrentItem.getRateDownload() / 1024.0 / 1024.0)*8, 1) + " Mbps";
                }
                else
                {
                	if(torrentItem.getStatusCode() == TorrentStatus.Seeding)
                	{
                		
                	}
                	else
                		speedsString += "▼ " + FileSizeConverter.getSize(torrentItem.getRateDownload()) + "/s";
                	
                }
            }
            // Upload speed goes after the download part, with a " • " separator only when the
            // download rate is positive.
            if(torrentItem.getRateUpload() != 0)
            {
                if(GlobalSettings.GENERAL_SHOW_DISPLAY_SPEED_IN_BITS)
                {
                	if(torrentItem.getRateDownload() > 0)
                		speedsString += " • ";
                	speedsString += Helpers.round((torrentItem.getRateUpload() / 1024.0 / 1024.0)*8, 1) + " Mbps ▲";
                }
                else
                {
                	if(torrentItem.getRateDownload() > 0)
                		speedsString += " • ";
                	speedsString += FileSizeConverter.getSize(torrentItem.getRateUpload()) + "/s ▲";
                }
            }
            
            TextView lowAvailTextView = (((TextView) rowView.findViewById(R.id.torrent_listitem_lowavailability)));
            // Shown only while downloading with availability strictly between -1 and 1, truncated
            // to two decimals, e.g. 0.756 gives " •  0.75".
            if(torrentItem.isDownloading(false) && torrentItem.getAvailability() < 1 && torrentItem.getAvailability() > -1)
            {
            	lowAvailTextView.setVisibility(View.VISIBLE);
            	lowAvailTextView.setText(" •  "+decimalFormat.format(torrentItem.getAvailability()));
            }
            else
            {
            	lowAvailTextView.setVisibility(View.GONE);
            }
             
            // set ETA
            speedsTextView.setText(speedsString);
            TextView etaTextView = ((TextView) rowView.findViewById(R.id.torrent_listitem_etatext));
            // The flag passed along is true when the ETA is 60 or less.
            etaTextView.setText(Helpers.GetSexyUpdateTimeString(Long.valueOf(torrentItem.getEta()), torrentItem.getEta() <= 60 ? true : false));
            
            // set progressBar
            int width = rowView.findViewById(R.id.torrent_progressBarbg).getWidth();
            // A freshly inflated row reports width 0 before layout, so the screen-based fallback
            // is used. Example: progress 0.4 on an 800 px background gives a 320 px bar.
            if (width == 0)
            	width = (int) Math.round(progressPercent*screenWidth);
            else
            	width = (int) Math.round(progressPercent*width);
            
            // The cast requires the progress bar's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)progressBar.getLayoutParams();
            params.width = width;
            progressBar.setLayoutParams(params);
            
            progressPercent *= 100;
            // Up to 99% the value is rounded to a whole number; above that it is truncated to one
            // decimal, so 99.96 shows "99.9%" instead of rounding up to 100.
            if (progressPercent <= 99.0)
            	((TextView)rowView.findViewById(R.id.torrent_listitem_progress_text_perc)).setText("  •  " + Math.round(progressPercent) + "%");
            else
            {
            	NumberFormat formatter = new DecimalFormat("#.#");
            	formatter.setRoundingMode(RoundingMode.DOWN);
            	((TextView)rowView.findViewById(R.id.torrent_listitem_progress_text_perc)).setText("  •  " + formatter.format(progressPercent)+"%");
            }
            
            // The label view is hidden when the label is null or empty.
            if(torrentItem.getLabelName() != null && torrentItem.getLabelName().length() > 0)
            {
            	(((TextView) rowView.findViewById(R.id.torrent_listitem_label))).setText(torrentItem.getLabelName());
            	(((TextView) rowView.findViewById(R.id.torrent_listitem_label))).setVisibility(View.VISIBLE);
            }
            else
            	(((TextView) rowView.findViewById(R.id.torrent_listitem_label))).setVisibility(View.GONE);
            
            (((CheckBox) rowView.findViewById(R.id.multi_selectbox))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
				// The listener is replaced on every bind and closes over this row's torrent, so a
				// recycled checkbox updates the right ID. It is set before setChecked below, so
				// that call also runs it; the contains check stops duplicate IDs, and the fab
				// image is recalculated after each change.
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if(isChecked)
					{
						if(!context.multiSelectedItems.contains(torrentItem.getUniqueID()))
						context.multiSelectedItems.add(torrentItem.getUniqueID());
					}
					else
					{
						context.multiSelectedItems.remove(torrentItem.getUniqueID());
					}
					context.CalculateFabImage();
				}
            });
            
            // Outside multi-select the checkbox is hidden. Inside it, the box mirrors the
            // fragment's selection, and jumpDrawablesToCurrentState skips the check animation on
            // recycled rows.
            if(context.IsMultiSelecting)
            {
            	rowView.findViewById(R.id.multi_selectbox).setVisibility(View.VISIBLE);
            	if(context.IsItemMultiSelected(torrentItem.getUniqueID()))
	            	((CheckBox) rowView.findViewById(R.id.multi_selectbox)).setChecked(true);
            	else
            		((CheckBox) rowView.findViewById(R.id.multi_selectbox)).setChecked(false);
            		
            	((CheckBox) rowView.findViewById(R.id.multi_selectbox)).jumpDrawablesToCurrentState();
	        }
	        else
	        	rowView.findViewById(R.id.multi_selectbox).setVisibility(View.GONE);
	        
            return rowView;
        }
        return null;
    }

    /**
     * Collapses the detail section and clears the card elevation. A name that wraps onto several
     * lines is animated over 260 ms with a ResizeAnimation built from 30 dp in pixels and its
     * measured height; a one-line name gets a 30 dp height at once.
     */
    public void setCollapsedLook(View root, boolean animate)
    {
    	((ExpandableLayout)root.findViewById(R.id.expandable_layout)).setExpanded(false, animate);
        TextView tv = ((TextView) root.findViewById(R.id.torrent_listitem_name));
        if(tv.getLineCount() > 1) {
            ResizeAnimation a = new ResizeAnimation(tv, Helpers.ConvertDPtoPx(30, getContext()), tv.getMeasuredHeight());
            a.setDuration(260);
            tv.startAnimation(a);
        } else { tv.setHeight(Helpers.ConvertDPtoPx(30, root.getContext())); }
    	((CardView)root.findViewById(R.id.card_view)).setElevation(0);
    }

    /**
     * Opposite of setCollapsedLook, using 48 dp for a wrapping name and 4 dp card elevation; a
     * one-line name keeps its current height.
     */
    public void setExpandedLook(View root, boolean animate)
    {
    	((ExpandableLayout)root.findViewById(R.id.expandable_layout)).setExpanded(true, animate);
        TextView tv = ((TextView) root.findViewById(R.id.torrent_listitem_name));
        if(tv.getLineCount() > 1) {
            ResizeAnimation a = new ResizeAnimation(tv, Helpers.ConvertDPtoPx(48, getContext()), tv.getMeasuredHeight());
            a.setDuration(260);
            tv.startAnimation(a);
        }
    	((CardView)root.findViewById(R.id.card_view)).setElevation(Helpers.ConvertDPtoPx(4, root.getContext()));
    }

    /**
     * Decides from the view's own expansion state, not the fragment's, then records the newly
     * expanded torrent's ID on the fragment or clears it on collapse, so the next getView redraws
     * the row the same way.
     */
    public void toggleExpandedView(View root, Torrent torrentItem)
    {
        if ((((ExpandableLayout) root.findViewById(R.id.expandable_layout))).isExpanded()){
        	setCollapsedLook(root, true);
            context.expandedQueueItem = "";
        } else {
            setExpandedLook(root, true);
        	context.expandedQueueItem = torrentItem.getUniqueID();
        }
    }
}
