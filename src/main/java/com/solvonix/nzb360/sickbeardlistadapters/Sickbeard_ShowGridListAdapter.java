/*
 * Adapts Sick Beard shows into poster grid cells. If the show's cache reports a poster, getView
 * asks the SickBeard API for the poster URI, loads it with Glide and keeps the title hidden.
 * Otherwise it shows a stock poster drawable with the show name over it in a bold condensed font.
 * Cells are recycled through a ViewHolder stored on the view's tag.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;

import java.net.URI;
import java.util.ArrayList;

import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class Sickbeard_ShowGridListAdapter extends ArrayAdapter<Show> {
		private Context context;
		private ArrayList<Show> items;

		SickBeard sickbeardApi;

		public Sickbeard_ShowGridListAdapter(Context context, int textViewResourceId,
				ArrayList<Show> objects, SickBeard sickbeardApi)
		{
			super(context, textViewResourceId, objects);
			this.context = context;
			this.items = objects;
			this.sickbeardApi = sickbeardApi;
		}

		/**
		 * Reassigned on every getView call, so it refers only to the cell being bound.
		 */
		ViewHolder holder;
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;

            if (v == null) {
            	LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            	v = vi.inflate(R.layout.sickbeard_gridposter_item, null);
            	holder = new ViewHolder();
                holder.iv = (ImageView) v.findViewById(R.id.sickbeard_gridposter_image);
                holder.title = (TextView) v.findViewById(R.id.sickbeard_showbanner_gridposter_title);
                v.setTag(holder);
                
            } else { holder = (ViewHolder)v.getTag();}
            
            
            Show o = items.get(position);
            if (o != null) {
            	ImageView iv = (ImageView)holder.iv;
            	TextView tv = (TextView)holder.title;

            	// Hidden first, because a recycled cell may still show the title left by a show
            	// without a poster.
            	tv.setVisibility(View.GONE);

                if(iv!=null && o.cache.poster){
                	URI url=null;
                    try{	
            			// A failure while getting the URI is printed and leaves url null, so no
            			// load is started.
            			url = sickbeardApi.showGetPoster(o.id);
                    }catch(Exception e){e.printStackTrace();}
            		
                	if(url!=null) {
						try{
							// Disk caching is off for these URIs, so each bind loads from the
							// memory cache or the network; the placeholder shows until the image
							// arrives.
							Glide.with(context)
									.load(url.toString())
									.centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
									.diskCacheStrategy(DiskCacheStrategy.NONE)
									.placeholder(R.drawable.cp_bg_scaler)
									.into(holder.iv);
						}
						catch (Exception ex){
							ex.printStackTrace();
						}
                	}
                } else {
                	// Clearing cancels any pending load on the recycled ImageView, so an earlier
                	// show's poster cannot replace the stock image.
                	Glide.with(context).clear(iv);
                	iv.setImageDrawable(context.getResources().getDrawable(R.drawable.poster));
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(o.showName);
                    FontHelper.SetFont(context,tv,FontHelper.FontStyle.BoldCondensed);
                }
            }
            
            return v;
	    }
		
		
	    static class ViewHolder {
	    	ImageView iv;
	        TextView title;
	    }
	}
