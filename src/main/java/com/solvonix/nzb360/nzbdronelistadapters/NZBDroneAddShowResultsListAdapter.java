/*
 * Fills rows of the add-show search results list from Series objects. The NzbDroneAddShowView
 * passed in serves as the Context for inflation and Glide, and as the click listener for each
 * row's menu button. A tag on that button tells the view which series was tapped. Each row shows
 * the series' poster, title, year with an optional rating, an in-library marker and its overview.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdroneviews.NzbDroneAddShowView;

import java.util.ArrayList;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class NZBDroneAddShowResultsListAdapter extends ArrayAdapter<Series> {

	private ArrayList<Series> items;
	private Context context;
	private NzbDroneAddShowView nzbView;

	/**
	 * The view argument is kept both as the Context and as nzbView, so it must implement
	 * View.OnClickListener for the menu button wiring below.
	 */
	public NZBDroneAddShowResultsListAdapter(NzbDroneAddShowView context, int LayoutID, ArrayList<Series> items) {
		super(context, LayoutID, items);
		this.context = context;
		this.items = items;
		this.nzbView = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated only when the list has no recycled view to reuse; there is no view
		// holder, so each call looks up its child views again.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.nzbdrone_addshow_result_listitem, null);
		}

		Series series = items.get(position);

		if (series != null) {
			ImageView imageView = (ImageView) view.findViewById(R.id.nzbdrone_addshow_result_listitem_icon);
			if (imageView != null) {
				try {
					// Any exception while building or starting the poster request is only printed,
					// so the text fields are still filled.
					RequestBuilder builder = (RequestBuilder) Glide.with(context).load(NzbDroneAPI.GetImageTypeFromSeries(series, NzbDroneAPI.ImageType.poster, true)).centerCrop();
					RequestBuilder requestBuilder = (RequestBuilder) (((RequestBuilder) ((RequestBuilder) builder.transition(DrawableTransitionOptions.withCrossFade())
							.diskCacheStrategy(DiskCacheStrategy.NONE))));
					requestBuilder.into(imageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			TextView nameTextView = (TextView) view.findViewById(R.id.nzbdrone_addshow_result_listitem_title);
			if (nameTextView != null) {
				nameTextView.setText(series.getTitle());
			}

			TextView YearTextView = (TextView) view.findViewById(R.id.nzbdrone_addshow_result_listitem_year);
			if (YearTextView != null) {
				YearTextView.setText(String.valueOf(series.getYear()));
				// A rating is appended only when it is present and positive, so year 2015 with
				// rating 8.4 shows "2015  •  8.4", and with rating 0 it shows just "2015".
				if (series.getRatings() != null && series.getRatings().getValue() != null && series.getRatings().getValue() > 0)
					YearTextView.setText(YearTextView.getText() + "  •  " + series.getRatings().getValue().toString());
			}

			TextView alreadyInLibraryTextView = (TextView) view.findViewById(R.id.nzbdrone_addshow_result_listitem_alreadyinlibrary);
			if (alreadyInLibraryTextView != null) {
				// The text is cleared in the else branch because a recycled row may still show the
				// marker from an earlier series.
				if (series.getAdded().equals("inlibrary")) {
					alreadyInLibraryTextView.setText("•   In Library");
					alreadyInLibraryTextView.setTextColor(context.getColor(R.color.sonarr_color));
				} else {
					alreadyInLibraryTextView.setText("");
				}
			}

			TextView descriptionTextView = (TextView) view.findViewById(R.id.nzbdrone_addshow_result_listitem_description);
			if (descriptionTextView != null) {
				descriptionTextView.setText(series.getOverview());
			}


			// The series itself is the tag, so the view's onClick can read back which result's
			// menu was pressed.
			view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton).setTag(series);
			view.findViewById(R.id.sickbeard_showstandard_listitem_menubutton).setOnClickListener(nzbView);
		}

		return view;
	}



}
