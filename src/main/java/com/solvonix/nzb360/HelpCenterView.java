/*
 * Shows a scrolling list of setup guides and opens the chosen one in HelpCenterMarkdownView.
 * onCreate builds the RecyclerView and its GuideAdapter, then LoadHelpList fills proItemList, the
 * list the adapter reads for both its count and its rows. Tapping a row goes to
 * onGuideItemClicked. For the torrent row it first asks which client to show through a
 * single-choice dialog; every other row starts the markdown screen at once with the row's title
 * and key. Page views and each opened guide are logged as Firebase Analytics events.
 */
package com.solvonix.nzb360;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class HelpCenterView extends AppCompatActivity
{
    /**
     * Created in onCreate before LoadHelpList runs, and null until then.
     */
    private GuideAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is appended to only in LoadHelpList and never
     * cleared, so a second call would show every guide twice.
     */
    private List<GuideItem> proItemList = new ArrayList<>();
    private RecyclerView recyclerView;


    /**
     * Appends eleven fixed guide rows in display order, then refreshes the adapter once. It must
     * run after mAdapter is assigned, because the final notifyDataSetChanged call dereferences it.
     */
    private void LoadHelpList()
    {
        // The last argument is the guide key. It becomes the Url extra and the analytics event
        // suffix when the row is opened.
        GuideItem item = new GuideItem("General nzb360 Overview",
                "Learn about what nzb360 is designed to do and the services that it supports.",
                R.drawable.ic_nzb360icon_24dp_white,
                "generalguide");
        proItemList.add(item);

        item = new GuideItem("Remote Access Guide",
                "Step by step walkthrough on setting up remote access to your services in nzb360.",
                R.drawable.mixcloud,
                "remoteaccessguide");
        proItemList.add(item);

        item = new GuideItem("SABnzbd Setup Guide",
                "Step by step walkthrough on getting SABnzbd connected to nzb360.",
                R.drawable.sab2_128,
                "sabnzbdguide");
        proItemList.add(item);

        item = new GuideItem("NZBget Setup Guide",
                "Step by step walkthrough on getting NZBget connected to nzb360.",
                R.drawable.nzbget_icon,
                "nzbgetguide");
        proItemList.add(item);

        // This row's title is matched exactly in onGuideItemClicked to show the client picker, so
        // its key here is not used when the row is tapped.
        item = new GuideItem("Torrent Setup Guide",
                "Step by step walkthrough on getting Deluge, Transmission, uTorrent, or qBittorrent connected to nzb360.",
                R.drawable.torrent_icon,
                "torrentguide");
        proItemList.add(item);

        item = new GuideItem("Sonarr Setup Guide",
                "Step by step walkthrough on getting Sonarr connected to nzb360.",
                R.drawable.nzbdrone_icon,
                "sonarrguide");
        proItemList.add(item);

        item = new GuideItem("Radarr Setup Guide",
                "Step by step walkthrough on getting Radarr connected to nzb360.",
                R.drawable.radarr_logo,
                "radarrguide");
        proItemList.add(item);

        item = new GuideItem("Lidarr Setup Guide",
                "Step by step walkthrough on getting Lidarr connected to nzb360.",
                R.drawable.lidarr_logo,
                "lidarrguide");
        proItemList.add(item);

        item = new GuideItem("Chaptarr Setup Guide",
                "Step by step walkthrough on getting Chaptarr connected to nzb360.",
                R.drawable.readarr_icon,
                "readarrguide");
        proItemList.add(item);

        item = new GuideItem("Unraid Setup Guide",
                "Step by step walkthrough on getting Unraid connected to nzb360.",
                R.drawable.unraid_icon,
                "unraidguide");
        proItemList.add(item);

        item = new GuideItem("Deeplinks / Notification Guide",
                "Details about nzb360's supported deeplinks and how to configure third-party services to use them.",
                R.drawable.link_variant,
                "deeplinksguide");
        proItemList.add(item);

        // One full refresh after all the adds; the adapter reads size and rows straight from
        // proItemList.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpcenterview);

        recyclerView = findViewById(R.id.recycler_view);
        // The back button closes this screen directly rather than going through
        // onOptionsItemSelected.
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist and be attached before LoadHelpList, which calls
        // notifyDataSetChanged on it.
        mAdapter = new GuideAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        LoadHelpList();

        // Logged each time onCreate runs, so a recreated activity logs another page view.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
        firebaseAnalytics.logEvent("HelpCenter_PageView", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home/up item is handled here. It acts like the back action and reports
        // the event as consumed; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ProItemViewHolder>
    {
        /**
         * Looks up the three row views once per inflated row, so binding only sets their content.
         */
        class ProItemViewHolder extends RecyclerView.ViewHolder
        {
            public TextView title;
            public TextView description;
            public ImageView icon;

            public ProItemViewHolder(View view)
            {
                super(view);
                title = (TextView) view.findViewById(R.id.pro_feature_row_title);
                description = (TextView) view.findViewById(R.id.pro_feature_row_description);
                icon = (ImageView) view.findViewById(R.id.pro_feature_row_icon);

                // Resolves the theme's selectableItemBackground attribute to a drawable resource
                // id so rows show the standard touch feedback. Passing true follows attribute
                // references down to the final resource.
                TypedValue outValue = new TypedValue();
                view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                view.setBackgroundResource(outValue.resourceId);
            }
        }

        @Override
        public int getItemCount()
        {
            return proItemList.size();
        }

        @Override
        public void onBindViewHolder(final GuideAdapter.ProItemViewHolder holder, int position)
        {
            final GuideItem item = proItemList.get(position);
            holder.title.setText(item.Title);
            holder.description.setText(item.Description);
            holder.icon.setImageResource(item.ImageResource);

            // The listener is replaced on every bind, so a recycled row view opens the item now at
            // its position and not the one it showed before.
            holder.itemView.setOnClickListener(view -> onGuideItemClicked(view, item));
        }

        @Override
        public GuideAdapter.ProItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // still passed so the row layout's layout params are applied.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.help_center_row, parent, false);

            return new GuideAdapter.ProItemViewHolder(itemView);
        }
    }

    /**
     * Routes a tapped row by its exact title. The torrent row opens a client picker; all other
     * rows open their guide directly.
     */
    private void onGuideItemClicked(View view, final GuideItem item)
    {
        if(item.Title.equals("Torrent Setup Guide"))
        {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(view.getContext());
            dialog.title("Which Torrent Client?");
            dialog.items("Deluge", "Transmission", "µTorrent", "qBittorent");
            // -1 leaves no entry preselected. The index i follows the order of the items above:
            // picking Transmission gives i = 1 and opens the transmissionguide key.
            dialog.itemsCallbackSingleChoice(-1, new ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog materialDialog, View itemView, int i, CharSequence charSequence)
                {
                    Intent intent = new Intent(view.getContext(),HelpCenterMarkdownView.class);
                    switch (i)
                    {
                        case 0:
                            intent.putExtra("Title", "Deluge");
                            intent.putExtra("Url", "delugeguide");
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
                            firebaseAnalytics.logEvent("HelpCenter_ViewedDeluge", null);
                            break;
                        case 1:
                            intent.putExtra("Title", "Transmission");
                            intent.putExtra("Url", "transmissionguide");
                            firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
                            firebaseAnalytics.logEvent("HelpCenter_ViewedTransmission", null);
                            break;
                        case 2:
                            intent.putExtra("Title", "µTorrent");
                            intent.putExtra("Url", "utorrentguide");
                            firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
                            firebaseAnalytics.logEvent("HelpCenter_ViewedUTorrent", null);
                            break;
                        case 3:
                            intent.putExtra("Title", "qBittorrent");
                            intent.putExtra("Url", "qbittorrentguide");
                            firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
                            firebaseAnalytics.logEvent("HelpCenter_ViewedQBittorrent", null);
                            break;
                    }
                    startActivity(intent);
                    // The return value tells the dialog to accept the chosen entry.
                    return true;
                }
            });
            dialog.show();
            return;
        }
        else
        {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseContext());
            // The event name is built from the suffix key, e.g. "HelpCenter_Viewedsonarrguide".
            firebaseAnalytics.logEvent("HelpCenter_Viewed" + item.urlSuffix, null);
            // The generic path sends the row's own title and key as the Title and Url extras.
            Intent intent = new Intent(view.getContext(),HelpCenterMarkdownView.class);
            intent.putExtra("Title", item.Title);
            intent.putExtra("Url", item.urlSuffix);
            startActivity(intent);
        }
    }

    /**
     * Although its fields are public, it is built once in LoadHelpList and only read afterwards.
     */
    private static class GuideItem
    {
        public String Title;
        public String Description;
        public int ImageResource;
        /**
         * Short key for the guide, reused as the Url extra and as the analytics event suffix.
         */
        public String urlSuffix;

        public GuideItem(String title, String description, int imageResource, String urlSuffix)
        {
            Title = title;
            Description = description;
            ImageResource = imageResource;
            this.urlSuffix = urlSuffix;
        }
    }
}
