/*
 * Shows a list of services as rows with a title and an icon, and reports the tapped row to an
 * optional Callback. onBindViewHolder picks the title from a global setting and the icon from the
 * service's web-interface entry or its Name. Each BackButtonVH keeps its adapter and, on click,
 * reads the callback and items through the static accessors. A row with a non-negative
 * web-interface index is reported as "webinterface_" plus that index; any other row is reported by
 * its Name.
 */
package com.solvonix.nzb360.GlobalListAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.WebInterface;

import java.util.ArrayList;

public class BackButtonMenuListAdapter extends RecyclerView.Adapter<BackButtonMenuListAdapter.BackButtonVH> {
    /**
     * Stays null until setCallback is called, and clicks made before then do nothing.
     */
    private Callback mCallback = null;
    private final Context mContext;
    /**
     * The list passed in is kept by reference, so the caller must call the adapter's notify
     * methods after changing it.
     */
    private final ArrayList<ServerManager.Service> mItems;

    public interface Callback {
        void onItemClicked(String str);
    }

    public BackButtonMenuListAdapter(Context context, ArrayList<ServerManager.Service> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot, not the service, when items
        // move.
        return position;
    }

    @Override
    public void onBindViewHolder(BackButtonVH holder, int position) {
        // Only the title depends on this setting; the icon and the click string always use Name.
        if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES) {
            holder.title.setText(this.mItems.get(position).FriendlyName);
        } else {
            holder.title.setText(this.mItems.get(position).Name);
        }
        // A non-negative index into a non-empty global web-interface list picks that interface's
        // icon, and the early returns skip the name-based chain below.
        if (this.mItems.get(position).WebInterfaceIndex >= 0 && GlobalSettings.WEB_INTERFACE_LIST.size() > 0) {
            WebInterface webInterface = GlobalSettings.WEB_INTERFACE_LIST.get(this.mItems.get(position).WebInterfaceIndex);
            // An icon of -1 means the image is stored as a string and decoded to a bitmap; any
            // other value is a tag mapped to a drawable resource.
            if (webInterface.getIcon() == -1) {
                holder.icon.setImageBitmap(Helpers.convertStringToBitmap(webInterface.getBitmapIconString()));
                return;
            } else {
                holder.icon.setImageResource(Helpers.GetWebInterfaceIconByTag(webInterface.getIcon()));
                return;
            }
        }
        // Compares Name against fixed service names and the literals "Settings" and "Exit"; a name
        // matching none falls back to the grey web-browser icon.
        if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_DASHBOARD)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.view_dashboard));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_SABNZBD)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.sab2_128));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_NZBGET)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.nzbget_icon));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_TORRENT)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.torrent_icon));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_SEARCH)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.search_icon));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_SICKBEARD)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.sickbeard_logo));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_NZBDRONE)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.nzbdrone_icon));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_RADARR)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.radarr_logo));
        } else if (this.mItems.get(position).Name.equals(GlobalSettings.NAME_LIDARR)) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.lidarr_logo));
        } else if (this.mItems.get(position).Name.equals("Settings")) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.cog));
        } else if (this.mItems.get(position).Name.equals("Exit")) {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.exit_to_app));
        } else {
            holder.icon.setImageDrawable(this.mContext.getResources().getDrawable(R.drawable.ic_web_browser_grey600));
        }
    }

    @Override
    public BackButtonVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // holder gets this adapter so its click handler can reach the callback and items.
        return new BackButtonVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.backbutton_menu_listitem, parent, false), this);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public static class BackButtonVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final BackButtonMenuListAdapter adapter;
        String tag = "";
        final TextView title;

        public BackButtonVH(View view, BackButtonMenuListAdapter adapter) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.backbutton_listitem_title);
            this.icon = (ImageView) view.findViewById(R.id.backbutton_listitem_icon);
            this.adapter = adapter;
            // The whole row view is the click target.
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Without a callback the click is ignored.
            if (BackButtonMenuListAdapter.getCallback(this.adapter) == null) {
                return;
            }
            // Web-interface rows send "webinterface_" plus the index, e.g. index 2 gives
            // "webinterface_2"; the item is looked up at the holder's current adapter position.
            if (((ServerManager.Service) BackButtonMenuListAdapter.getItems(this.adapter).get(getAdapterPosition())).WebInterfaceIndex >= 0) {
                BackButtonMenuListAdapter.getCallback(this.adapter).onItemClicked("webinterface_" + ((ServerManager.Service) BackButtonMenuListAdapter.getItems(this.adapter).get(getAdapterPosition())).WebInterfaceIndex);
                return;
            }
            BackButtonMenuListAdapter.getCallback(this.adapter).onItemClicked(((ServerManager.Service) BackButtonMenuListAdapter.getItems(this.adapter).get(getAdapterPosition())).Name);
        }
    }

    public static Callback getCallback(BackButtonMenuListAdapter instance) {
        return instance.mCallback;
    }

    /**
     * Returns the raw list, so callers cast each element to ServerManager.Service.
     */
    public static ArrayList getItems(BackButtonMenuListAdapter instance) {
        return instance.mItems;
    }
}
