/*
 * Adapts a list of Sick Beard shows into list rows and supports fast scrolling by first letter.
 * UpdateScrollIndexes builds three maps from the current list, and getSections,
 * getPositionForSection and getSectionForPosition then read those maps. It must run again after
 * the list changes, or the fast-scroll index no longer matches the rows. getView recycles rows
 * through a ViewHolder, loads the poster with Glide and fills the status and network lines from
 * each Show's fields. It also hands menu button taps to the SickbeardView.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.helpers.DateHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import unnamed.TextSetter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SickbeardShowStandardListAdapter extends ArrayAdapter<Show> implements SectionIndexer {
    private Context context;
    private ArrayList<Show> items;
    /**
     * Maps the item position where each new first letter first appears to that letter; insertion
     * order gives the section order that getSections returns.
     */
    private LinkedHashMap<Integer,String> sectionList = new LinkedHashMap<Integer,String>();
    /**
     * Maps each item position to the index of the section it falls in.
     */
    private HashMap<Integer,Integer> sectionPositions = new HashMap<Integer,Integer>();
    /**
     * Maps each section index to the first item position of that section.
     */
    private HashMap<Integer,Integer> positionsForSection = new HashMap<Integer,Integer>();
    SickBeard sickbeardApi;
    SickbeardView sbView;

    public SickbeardShowStandardListAdapter(Context context, int textViewResourceId,
                                   ArrayList<Show> objects, boolean done, SickBeard sickbeardAPI, SickbeardView sbView)
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
        this.sickbeardApi = sickbeardAPI;
        this.sbView = sbView;
        // Builds the index now, so the fast scroller has sections before the first row is drawn.
        UpdateScrollIndexes();
    }

    // Builds the first-letter fast-scroll sections, ignoring a leading "The "
    public void UpdateScrollIndexes(){
        sectionList.clear();
        positionsForSection.clear();
        sectionPositions.clear();
        // A null or empty list leaves all maps empty, so every lookup falls back to 0.
        if(items==null || items.size()<=0) return;
        for (int i=0;i<items.size();i++){
            String tempName = items.get(i).showName;
            if(items.get(i).showName.startsWith("The "))tempName = items.get(i).showName.substring(4);
            // A name that is one character or shorter after stripping gets the empty string as its
            // label, and that label forms a section of its own.
            String mapIndex =(tempName.length()>1) ? tempName.substring(0, 1).toUpperCase() : "";
            if(mapIndex!=null){
                // A letter starts a section only the first time it is seen; a later repeat of that
                // letter joins the latest section, so the index lines up with letters only when
                // the list is ordered by them.
                if(!sectionList.containsValue(mapIndex)){
                    sectionList.put(i, mapIndex);
                    positionsForSection.put(sectionList.size()-1,i);
                }
            }
            // Every position maps to the most recently added section.
            sectionPositions.put(i,sectionList.size()-1);
        }
    }

    /**
     * Shared across getView calls and reassigned on each one, so it describes only the row
     * currently being bound.
     */
    ViewHolder holder;

    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public int getPositionForSection(int arg0) {
        // An unknown section index maps to the top of the list.
        if(positionsForSection.get(arg0)!=null)
            return positionsForSection.get(arg0);
        else return 0;
    }

    @Override
    public int getSectionForPosition(int arg0) {
        // A position missing from the built index maps to section 0.
        if(sectionPositions.get(arg0)!=null)
            return	 sectionPositions.get(arg0);
        else return 0;
    }

    @Override
    public Object[] getSections() {
        return sectionList.values().toArray();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sickbeard_showfanart_listitem, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_icon);
            holder.icon_fanart = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_fanart);
            holder.title = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_title);
            holder.seasonCount = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_seasons_count);
            holder.airTime = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_time_display);
            holder.menuButton = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            v.setTag(holder);
        }
        else
        {holder = (ViewHolder)v.getTag();}
        // The row position is stored on the button's tag, so the single listener set on every row
        // can read which position the tap came from.
        holder.menuButton.setTag(position);
        holder.menuButton.setOnClickListener(sbView);
        final Show o = items.get(position);
        if (o != null) {
            // Any exception from starting the poster load is caught and ignored, so the rest of
            // the row is still filled.
            try{
                Glide.with(context)
                        .load(o.posterUrl)
                        .centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(holder.icon);
            }catch(Exception ex){}
            holder.title.setText(o.showName);

            // Status line priority: paused first, then a null status shows ---, an ended show
            // shows Ended, then a known next air date, and otherwise Next Ep: ---.
            if(o.paused) {
                holder.seasonCount.setText("Paused");
                holder.seasonCount.setTextColor(context.getResources().getColor(R.color.sickbeard_wanted_color));
            } else {
                if (o.status == null || o.status.equalsIgnoreCase("ended")) {
                    if (o.status == null) {
                        holder.seasonCount.setText("---");
                        holder.seasonCount.setTextColor(context.getResources().getColor(R.color.sonarr_secondaryinfo));
                    } else {
                        holder.seasonCount.setText("Ended");
                        holder.seasonCount.setTextColor(context.getResources().getColor(R.color.sonarr_secondaryinfo));
                    }
                    } else if(o.nextAirDate != null && o.nextAirDate.length()>0) {
                    // Joda parses the stored date string. The two-digit day of month (e.g. 03 → 3)
                    // indexes DateHelpers.suffixes, and the chosen suffix is handed to TextSetter
                    // with the formatted date.
                    org.joda.time.DateTime nextairdate = new org.joda.time.DateTime(o.nextAirDate);
                    holder.seasonCount.setTextColor(context.getResources().getColor(R.color.sonarr_secondaryinfo));
                    TextSetter.appendAndSet(new StringBuilder("Next Ep: ").append(nextairdate.toString(org.joda.time.format.DateTimeFormat.forPattern("EEE, " +
                                    " MMM d"))),
                                    DateHelpers.suffixes[Integer.parseInt(nextairdate.toString(org.joda.time.format.DateTimeFormat.forPattern("dd")))]
                            , holder.seasonCount);
                } else {
                    holder.seasonCount.setText("Next Ep: ---");
                    holder.seasonCount.setTextColor(context.getResources().getColor(R.color.sonarr_secondaryinfo));
                }
            }

            // Set only when the layout has this view. An ended show reads Aired on plus its
            // network, any other show shows just the network, and a null network gives an empty
            // string.
            if (holder.airTime != null){
                String showStatus = "";
                if(o.status!=null && o.status.toLowerCase().equals("ended") && o.network!=null)
                    showStatus = "Aired on " + o.network;
                else if(o.network!=null)
                    showStatus = o.network + "";
                holder.airTime.setText(showStatus);
            }
        }
        return v;
    }

    /**
     * Caches the row's child views on the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        ImageView icon_fanart;
        TextView title;
        TextView airTime;
        TextView seasonCount;
        ImageView menuButton;
    }
}
