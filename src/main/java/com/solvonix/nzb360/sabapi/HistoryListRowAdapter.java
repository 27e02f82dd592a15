/*
 * Binds SABnzbd history items to list rows for a SABnzbdFragment, reusing row views through a
 * ViewHolder kept as each view's tag. Each row's menu button sends its clicks to the fragment. The
 * row's checkbox adds or removes the item's id in the fragment's historySelectedItems and then
 * calls CalculateFabImage. Status text and colour depend on the item's status, and the date turns
 * the recent colour when the item finished less than seven days ago.
 */
package com.solvonix.nzb360.sabapi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragment;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class HistoryListRowAdapter extends ArrayAdapter<SabHistoryItem> {
     /**
      * The same list given to the ArrayAdapter superclass; getView reads each item from it by
      * position.
      */
     private ArrayList<SabHistoryItem> items;
     SABnzbdFragment context;

     static class ViewHolder {
         TextView title;
         TextView status;
         TextView size;
         TextView date;
         TextView id;
         ImageView menu_button;
     }
     /**
      * One shared field that each getView call reassigns, so it holds the holder of the row bound
      * most recently.
      */
     ViewHolder holder;

     public HistoryListRowAdapter(SABnzbdFragment context, ArrayList<SabHistoryItem> items) {
         super(context.getContext(), R.layout.nzbview_history_list_item_normal, items);
         this.context = context;
         this.items = items;
     }

     @Override
     public View getView(final int position, View convertView, ViewGroup parent) {
         View view = convertView;
         LayoutInflater inflater  = context.getLayoutInflater();

         if (view == null) {
             // Inflated with a null parent, so the layout params of the layout's root are not
             // applied.
             view = inflater.inflate(R.layout.nzbview_history_list_item_normal, null);
             
             holder = new ViewHolder();
             holder.title = (TextView) view.findViewById(R.id.nzbview_historyRowLabelFilename);
             holder.status = (TextView) view.findViewById(R.id.nzbview_historyRowLabelStatus);
             holder.size = (TextView) view.findViewById(R.id.nzbview_historyRowLabelSize);
             holder.date = (TextView) view.findViewById(R.id.nzbview_historyRowLabelDate);
             holder.id = (TextView) view.findViewById(R.id.nzbview_historyRowNzoId);
             holder.menu_button = (ImageView) view.findViewById(R.id.nzbview_menu_button);

             // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
             view.setTag(holder);
         }
         else
         {
             holder = (ViewHolder) view.getTag();
         }

         final SabHistoryItem i = items.get(position);

         holder.menu_button.setOnClickListener(context);
         // The row position is stored on the button, and the button is the view the fragment's
         // click listener receives.
         holder.menu_button.setTag(position);

         ((CheckBox) view.findViewById(R.id.multi_selectbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        	@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        		// The contains check keeps ids from being added twice, and CalculateFabImage runs
        		// after both checking and unchecking.
        		if(isChecked) {
          		    if(!context.historySelectedItems.contains(i.id))
         			   context.historySelectedItems.add(i.id);
         		    }
         		else
          		    context.historySelectedItems.remove(i.id);
					context.CalculateFabImage();	
				}
          });
         
          // The listener is set before setChecked below, so a state change on a recycled checkbox
          // updates this row's id, not the id of the item it showed before.
          if(context.IsMultiSelecting)
          {
	     	 view.findViewById(R.id.multi_selectbox).setVisibility(View.VISIBLE);
	     	 if(context.IsHistoryItemSelected(i.id))
	     	 {
	     		 ((CheckBox) view.findViewById(R.id.multi_selectbox)).setChecked(true);
	     	 } else {
	     		 ((CheckBox) view.findViewById(R.id.multi_selectbox)).setChecked(false);
	     	 }
	     	 
          } else {
      		  view.findViewById(R.id.multi_selectbox).setVisibility(View.GONE);
          } 
         
         holder.title.setText(i.name);
         FontHelper.SetFont(context.getContext(), (TextView) view.findViewById(R.id.nzbview_historyRowLabelFilename), FontHelper.FontStyle.BoldCondensed);
         
         // Completed uses the post-processing colour, Failed the failed colour, and any other
         // status the fetching colour; status must not be null, or equals throws.
         if(i.status.equals("Completed"))
         {
             holder.status.setTextColor(context.getResources().getColor(R.color.nzb_postprocessing_color));
         } else if(i.status.equals("Failed")) {
             holder.status.setTextColor(context.getResources().getColor(R.color.nzb_failed_color));
         } else {
             holder.status.setTextColor(context.getResources().getColor(R.color.nzb_fetching_color));
         }

         // Items that are not completed show a non-empty actionline in place of the status, but a
         // Failed item's text is then replaced below, so its actionline never shows.
         if(i.status.equals("Completed"))
         {
             holder.status.setText(i.status);
         } else {
             if( (i.actionline != null) && (i.actionline.length() > 0) )
             {
                 holder.status.setText(i.actionline);
             } else {
                 holder.status.setText(i.status);
             }
         }

         if(i.status.equals("Failed"))
         {
             holder.status.setText(i.status + " - " + i.failMessage);
         }

         holder.size.setText(i.size);

         String time = "";
         // If completed is missing or not a number, parsing throws, the empty catch leaves the
         // date text "", and the date colour keeps whatever this recycled view had before.
         try {
             // completed is in seconds, so it is multiplied by 1000 to get milliseconds; for
             // example, "60" becomes 60000.
             Date finished = new Date(Long.parseLong(i.completed)*1000);
             Date current = new Date();

             DateTime currentTime = new DateTime(); 
             DateTime finishedTimee = (new DateTime()).withMillis(Long.parseLong(i.completed) * 1000);
             Duration duration = new Duration(finishedTimee, currentTime);
             long days = duration.getStandardDays();
             // getStandardDays rounds down, so 6 days 23 hours counts as 6 and still gets the
             // recent colour, and a completion time in the future gives a negative count that also
             // counts as recent.
             if(days < 7)
                 holder.date.setTextColor(context.getResources().getColor(R.color.sabnzbd_color));
             else
                 holder.date.setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));

             time = DateTimeHelper.getInstance(context.getContext()).getSABnzbdHistoryTime(finished, current);
         }
         catch(Exception e)
         {

         }
         holder.date.setText(time);

         holder.id.setText(i.id);

         return view;
     }
}
