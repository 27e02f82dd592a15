/*
 * Adapts the NZBGet download queue, a list of per-item HashMaps, into card rows for the owning
 * NZBgetFragment. getView binds one row: it sets the filename coloured by item state, a
 * multi-select checkbox, size text, ETA or status, category and health, a priority icon, and a
 * progress bar whose width comes from the computed percentage. The adapter shares state with the
 * fragment: expandedQueueItem holds the NZBID of the one expanded row, and queueSelectedItems and
 * IsMultiSelecting drive selection. The fragment is also the click listener for the row buttons,
 * which carry the row position as their tag. toggleExpandedView records which row is expanded so
 * that getView can restore that look when rows are recycled.
 */
package com.solvonix.nzb360.nzbget;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ResizeAnimation;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.sabapi.Calculator;
import com.solvonix.nzb360.sabapi.Formatter;

import java.util.ArrayList;
import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NZBGetQueueListRowAdapter extends ArrayAdapter<HashMap<String,Object>> {
	/**
	 * The owning fragment, not an Android Context. It supplies the activity, resources, inflater,
	 * click handling and the shared selection and expansion state.
	 */
	NZBgetFragment context;
	/**
	 * The same list handed to the base class. getView indexes it directly by position.
	 */
	private ArrayList<HashMap<String, Object>> items;
	/**
	 * When true, the size label shows only the total size; otherwise it shows "downloaded /
	 * total".
	 */
	boolean isInPaneView;

	public NZBGetQueueListRowAdapter(NZBgetFragment context, ArrayList<HashMap<String, Object>> items, boolean isInPaneView) {
		// getView builds its own rows from R.layout.nzbview_queue_list_item_normal, so the layout
		// id passed here is not what the shown rows use.
		super(context.getActivity(), R.layout.nzbview_queue_list_item_large, items);
		this.context = context;
		this.items = items;
		this.isInPaneView = isInPaneView;
		// Runs before any getView so that screenWidth is set. It needs the fragment to be
		// attached, because it calls getActivity().
		UpdateScreenWidth();
	}

	/**
	 * Stores 82% of the display width in pixels as the fallback progress bar width, e.g. 1080 px
	 * gives round(885.6) = 886. Calling it again only overwrites screenWidth.
	 */
	public void UpdateScreenWidth(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		context.getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		screenWidth = (int)Math.round((displaymetrics.widthPixels * 0.82));
	}

	int height_in_dp_normal = 42;
	int height_in_dp_large = 48;
	int height_in_dp_extralarge = 54;
	int height_in_px;
	/**
	 * Fallback used in getView when the progress background has not been measured yet and reports
	 * a width of 0.
	 */
	int screenWidth;
	/**
	 * Binds the item at position onto a recycled or newly inflated row. When position is past the
	 * end of items it returns null instead of a row.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = context.getLayoutInflater();
		View row = null;
		if(convertView == null)
		{

			row = layoutInflater.inflate(R.layout.nzbview_queue_list_item_normal, null);
		}
		else
		{
			row = convertView;
		}
		if (position < items.size()) {
			final HashMap<String, Object> values = items.get(position);

			// Recycled views may still show another item's expansion, so every bind sets the look
			// explicitly from the fragment's expanded NZBID.
			if(context.expandedQueueItem.equals(values.get("NZBID").toString()))
				setExpandedLook(row, true);
			else
				setCollapsedLook(row, true);

			CheckBox select = (CheckBox) row.findViewById(R.id.multi_selectbox);
			// The listener is replaced on every bind, so it always captures this row's values. It
			// is set before the setChecked calls below: a state change from those calls runs this
			// listener for the current item, not for a previous item the row showed.
			select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked == true)
					{
						// The contains check keeps an NZBID from being added twice when the box is
						// re-checked.
						if(!context.queueSelectedItems.contains(values.get("NZBID").toString()))
							context.queueSelectedItems.add(values.get("NZBID").toString());
					}
					else
					{
						context.queueSelectedItems.remove(values.get("NZBID").toString());
					}
					context.CalculateFabImage();
				}
			});

			// Tags are reset on every bind because rows are recycled. The fragment's click handler
			// reads the tag to find which item's button was pressed.
			row.findViewById(R.id.nzbview_menu_button).setOnClickListener(context);
			row.findViewById(R.id.nzbview_menu_button).setTag(position);
			row.findViewById(R.id.nzbview_delete_button).setOnClickListener(context);
			row.findViewById(R.id.nzbview_delete_button).setTag(position);
			row.findViewById(R.id.nzbview_setcategory_button).setOnClickListener(context);
			row.findViewById(R.id.nzbview_setcategory_button).setTag(position);

			FancyButton play_pause_btn = (FancyButton) row.findViewById(R.id.nzbview_playpause_button);
			play_pause_btn.setOnClickListener(context);
			play_pause_btn.setTag(position);
			NZBGetAPINew.ItemState state = NZBGetAPINew.GetItemState(values);
			// Every state other than PAUSED shows the pause icon, so the button offers to pause
			// anything that is not already paused.
			if (state != NZBGetAPINew.ItemState.PAUSED) {
				play_pause_btn.setIconResource(context.getResources().getDrawable(R.drawable.ic_pause));
			} else {
				play_pause_btn.setIconResource(context.getResources().getDrawable(R.drawable.play_outline));
			}

			TextView displayName = (TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename);
			displayName.setText(values.get("NZBName").toString());
			FontHelper.SetFont(getContext(),(TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename), FontHelper.FontStyle.BoldCondensed);
			NZBGetAPINew.ItemState item_state = NZBGetAPINew.GetItemState(values);
			if (item_state == NZBGetAPINew.ItemState.DOWNLOADING)
				((TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename)).setTextColor(context.getResources().getColor(R.color.nzb_downloading_color));
			else if (item_state == NZBGetAPINew.ItemState.PAUSED)
				((TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename)).setTextColor(context.getResources().getColor(R.color.nzb_paused_color));
			else if (item_state == NZBGetAPINew.ItemState.QUEUED)
				((TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename)).setTextColor(context.getResources().getColor(R.color.nzb_queued_color));
			else if (item_state == NZBGetAPINew.ItemState.POST || item_state == NZBGetAPINew.ItemState.UNKNOWN)
				((TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename)).setTextColor(context.getResources().getColor(R.color.nzb_fetching_color));

			if(context.IsMultiSelecting)
			{
				row.findViewById(R.id.multi_selectbox).setVisibility(View.VISIBLE);
				if(context.IsQueueItemSelected(values.get("NZBID").toString()))
				{
					((CheckBox)row.findViewById(R.id.multi_selectbox)).setChecked(true);
				}
				else
					((CheckBox)row.findViewById(R.id.multi_selectbox)).setChecked(false);
			}
			else
				row.findViewById(R.id.multi_selectbox).setVisibility(View.GONE);


			// Sizes default to 0 when the size lookups fail below. If only a later lookup fails,
			// FileSizeMB keeps the value it was already given.
			long FileSizeMB = 0;
			long RemainingSizeMB = 0;
			String downloadedSizes = "";
			// Any missing size value shows unknown sizes
			try
			{
				// Paused data is taken out of both totals. For example, FileSizeMB 1000,
				// RemainingSizeMB 400 and PausedSizeMB 100 give 900 active and 300 remaining.
				FileSizeMB = ((Long)values.get("FileSizeMB") - (Long)values.get("PausedSizeMB"));
				RemainingSizeMB = ((Long)values.get("RemainingSizeMB")  - (Long)values.get("PausedSizeMB"));
				if(isInPaneView)
				{
					downloadedSizes = Formatter.formatShort(((Long)values.get("FileSizeMB"))) + " MB";
				}
				else
				{
					// Downloaded = File - (Remaining - Paused). With the numbers above this is
					// 1000 - 300 = 700, shown as formatShort(700) / formatShort(1000) MB.
					downloadedSizes += Formatter.formatShort(((Long)values.get("FileSizeMB")) - (((Long)values.get("RemainingSizeMB")) - ((Long)values.get("PausedSizeMB"))));
					downloadedSizes += " / ";
					downloadedSizes += Formatter.formatShort(((Long)values.get("FileSizeMB"))) + " MB";
				}
			}
			catch (Exception e)
			{
				// Reached when a size value is null, which fails unboxing, or is not a Long, which
				// fails the cast.
				downloadedSizes = "??? / ???";
			}

			((TextView)row.findViewById(R.id.nzbview_queueRowLabelCompleted)).setText(downloadedSizes);
			((TextView)row.findViewById(R.id.nzbview_queueRowNzoId)).setText(values.get("NZBID").toString());

			double percentage = 0;

			if(NZBGetAPINew.GetItemState(values) == NZBGetAPINew.ItemState.DOWNLOADING)
			{
				// Remaining size, scaled by 1000, is passed with the global NZBGet download rate
				// to produce the ETA text.
				String adjustedEta = Calculator.calculateETANoAdjust((RemainingSizeMB * 1000), Helpers.NzbGetDownloadRate);

				((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(adjustedEta);
				if(item_state == NZBGetAPINew.ItemState.PAUSED)
					((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText("PAUSED");
				((TextView)row.findViewById(R.id.nzbview_queueRowLabelCompleted)).setVisibility(View.VISIBLE);
				// With 900 active and 300 remaining: 600 / 900 × 100 = 66.7, which rounds to 67.
				// When both are 0 the result is NaN, which Math.round turns into 0.
				percentage = Math.round(((FileSizeMB - RemainingSizeMB) / (double) FileSizeMB) * 100);
			}
			else if(NZBGetAPINew.GetItemState(values) == NZBGetAPINew.ItemState.POST)
			{
				if(values.get("Status") != null)
				{
					// VERIFYING_SOURCES is shortened to CHECKING; every other status is shown
					// unchanged.
					if(!values.get("Status").equals("VERIFYING_SOURCES"))
						((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(values.get("Status").toString());
					else
						((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText("CHECKING");
				}
				// PostStageProgress is in tenths of a percent, and the division is integer
				// division, so 734 gives 73. This branch needs PostStageProgress to be present,
				// since a null cannot be unboxed.
				percentage = Math.round(Math.round(((Long)values.get("PostStageProgress"))) / 10);
			}
			else if(NZBGetAPINew.GetItemState(values) == NZBGetAPINew.ItemState.QUEUED)
			{
				if(values.get("Status") != null)
					((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(values.get("Status").toString());
				percentage = Math.round(((FileSizeMB - RemainingSizeMB) / (double) FileSizeMB) * 100);
			}
			else
			{
				// Covers states other than DOWNLOADING, POST and QUEUED. When the calculator
				// returns "---", the label falls back to the part of Status before the first
				// underscore ("A_B" shows "A"), which requires Status to be non-null here.
				String adjustedEta = Calculator.calculateETANoAdjust((RemainingSizeMB * 1000), Helpers.NzbGetDownloadRate);

				if(!adjustedEta.equals("---"))
					((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(adjustedEta);
				else
					((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(values.get("Status").toString().split("_")[0]);
				if(item_state == NZBGetAPINew.ItemState.PAUSED)
					((TextView)row.findViewById(R.id.nzbview_queueRowLabelEta)).setText("PAUSED");
				// A paused item's remaining size is all paused, so its progress is taken against the full size.
				long fullSizeMB = (item_state == NZBGetAPINew.ItemState.PAUSED && values.get("PausedSizeMB") != null) ? FileSizeMB + (Long)values.get("PausedSizeMB") : FileSizeMB;
				// For example, File 1000, Remaining 400 and Paused 400 give FileSizeMB 600 and
				// RemainingSizeMB 0. The paused full size is 1000, so the row shows 60% rather
				// than 100%.
				percentage = Math.round(((FileSizeMB - RemainingSizeMB) / (double) fullSizeMB) * 100);
			}

			TextView categoryLabel = ((TextView)row.findViewById(R.id.nzbview_queueRowLabelCategory));
			TextView healthLabel = ((TextView)row.findViewById(R.id.nzbview_queueRowLabelHealth));
			// A null or empty category is shown as "*" in the no-category colour.
			if(values.get("Category") != null && values.get("Category").equals(""))
			{
				categoryLabel.setText("*");
				categoryLabel.setTextColor(context.getResources().getColor(R.color.nzb_nocat_color));
			}
			else if(values.get("Category") != null)
			{
				categoryLabel.setTextColor(context.getResources().getColor(R.color.nzb_secondary_info_color));
				categoryLabel.setText(values.get("Category").toString());
			}
			else
			{
				categoryLabel.setText("*");
				categoryLabel.setTextColor(context.getResources().getColor(R.color.nzb_nocat_color));
			}
			// Health is in tenths of a percent and is shown only below 1000, that is below 100%.
			// For example, 985 becomes "Health: 98%" after integer division, and a bullet
			// separator is appended to the category text.
			if(values.get("Health") != null && (Long)values.get("Health") < 1000)
			{
				categoryLabel.setText(categoryLabel.getText() + "  \u2022  ");
				healthLabel.setText("Health: " + ((Long) values.get("Health")).intValue() / 10 + "%");
			}
			else
			{
				// Clears any health text left on a recycled row.
				categoryLabel.setText(categoryLabel.getText());
				healthLabel.setText("");
			}


			// Only the values 900, 100, 50, 0, -50 and -100 change the priority icon. The three
			// positive values show red icons, 0 hides the icon and its spacer, and the negative
			// values use the darker colour.
			if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == 900)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.VISIBLE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.VISIBLE);
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setImageDrawable(context.getResources().getDrawable(R.drawable.circle));
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setColorFilter(context.getResources().getColor(R.color.red));
			}
			else if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == 100)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.VISIBLE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.VISIBLE);
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setImageDrawable(context.getResources().getDrawable(R.drawable.album));
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setColorFilter(context.getResources().getColor(R.color.red));
			}
			else if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == 50)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.VISIBLE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.VISIBLE);
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setImageDrawable(context.getResources().getDrawable(R.drawable.record_circle));
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setColorFilter(context.getResources().getColor(R.color.red));
			}
			else if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == 0)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.GONE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.GONE);
			}
			else if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == -50)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.VISIBLE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.VISIBLE);
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setImageDrawable(context.getResources().getDrawable(R.drawable.record_circle));
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setColorFilter(context.getResources().getColor(R.color.sonarr_color_dark));
			}
			else if(values.get("MaxPriority") != null && ((Long)values.get("MaxPriority")) == -100)
			{
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setVisibility(View.VISIBLE);
				((Space)row.findViewById(R.id.nzbview_queueRowPrioritySpace)).setVisibility(View.VISIBLE);
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setImageDrawable(context.getResources().getDrawable(R.drawable.album));
				((ImageView)row.findViewById(R.id.nzbview_queueRowPriority)).setColorFilter(context.getResources().getColor(R.color.sonarr_color_dark));
			}
			// The background reports width 0 before its first layout pass, so screenWidth is used
			// then. For example, 67% of 886 gives 593.6, which rounds to 594 px.
			int Width = row.findViewById(R.id.nzbview_progressBarbg).getWidth();
			if(Width == 0)
				Width = (int) Math.round((percentage / 100) * screenWidth);
			else
				Width = (int) Math.round((percentage / 100) * Width);


			// The cast requires the progress bar's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.findViewById(R.id.nzbview_progressBar).getLayoutParams();
			params.width = Width;
			row.findViewById(R.id.nzbview_progressBar).setLayoutParams(params);
			((TextView)row.findViewById(R.id.nzbview_queueRowLabelCompletedPerc)).setText(" \u2022  " +Math.round(percentage) + "%");

			return row;
		}
		return null;
	}


	/**
	 * Collapses the row's ExpandableLayout and removes the card elevation. The animated flag
	 * applies only to the ExpandableLayout; the filename is always sized to 24 dp, with an
	 * animation when it is multi-line.
	 */
	public void setCollapsedLook(View row, boolean animated)
	{
		ExpandableLayout ex = (ExpandableLayout)row.findViewById(R.id.expandable_layout);
		ex.setExpanded(false, animated);

		TextView text = (TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename);

		boolean multiline = false;
		// getLineCount is 0 before the text is laid out, so such rows take the single-line path.
		if(text.getLineCount() > 1)
			multiline = true;

		if(multiline)
		{
			// Runs a 260 ms ResizeAnimation on the filename with 24 dp and its current measured
			// height.
			ResizeAnimation a = new ResizeAnimation(
					text,
					Helpers.ConvertDPtoPx(24, row.getContext()),
					text.getMeasuredHeight()
			);
			a.setDuration(260);
			text.startAnimation(a);
		}
		else
			text.setHeight(Helpers.ConvertDPtoPx(24, row.getContext()));

		((CardView)row.findViewById(R.id.card_view)).setElevation(0);
	}

	/**
	 * Expands the row and raises the card to 4 dp elevation. A multi-line filename is animated
	 * with 48 dp and its measured height; a single-line filename keeps its height.
	 */
	public void setExpandedLook(View row, boolean animated)
	{
		ExpandableLayout ex = (ExpandableLayout)row.findViewById(R.id.expandable_layout);
		ex.setExpanded(true, animated);
		TextView text = (TextView)row.findViewById(R.id.nzbview_queueRowLabelFilename);
		boolean multiline = false;
		if(text.getLineCount() > 1)
			multiline = true;

		if(multiline)
		{
			ResizeAnimation a = new ResizeAnimation(
					text,
					Helpers.ConvertDPtoPx(48, getContext()),
					text.getMeasuredHeight()
			);
			a.setDuration(260);
			text.startAnimation(a);
		}

		((CardView)row.findViewById(R.id.card_view)).setElevation(Helpers.ConvertDPtoPx(4, row.getContext()));
	}

	/**
	 * Reads the current state from the view itself rather than from expandedQueueItem. Expanding a
	 * row replaces the stored NZBID, and a previously expanded row is collapsed only when getView
	 * next binds it.
	 */
	public void toggleExpandedView(View view, HashMap<String,Object> values)
	{
		if(((ExpandableLayout)view.findViewById(R.id.expandable_layout)).isExpanded())
		{
			setCollapsedLook(view, true);
			// Clearing the stored id stops getView from re-expanding this row on its next bind.
			context.expandedQueueItem = "";
		}
		else
		{
			setExpandedLook(view, true);
			context.expandedQueueItem = values.get("NZBID").toString();
		}
	}
}
