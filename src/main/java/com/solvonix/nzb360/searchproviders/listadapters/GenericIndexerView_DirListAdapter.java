/*
 * Binds a list of newznab categories to rows that each show an icon and a name. getView reuses a
 * recycled row when it gets one and inflates a new one otherwise, then sets the icon from
 * CategoryIcons.forCategory with the category ID and the title from the category Name.
 */
package com.solvonix.nzb360.searchproviders.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.sabconnect.newznabapi.NewznabServerProperties;

import java.util.ArrayList;

import unnamed.CategoryIcons;

public class GenericIndexerView_DirListAdapter extends ArrayAdapter<NewznabServerProperties.NewznabCategory> {
    private Context context;
    private ArrayList<NewznabServerProperties.NewznabCategory> items;

    public GenericIndexerView_DirListAdapter(Context context, int textViewResourceId, ArrayList<NewznabServerProperties.NewznabCategory> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means there is no row to recycle. Inflating with a null parent means
        // the row gets no layout parameters from the list.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.nzbmatrix_dirlistitem, null);
        }
        NewznabServerProperties.NewznabCategory item = items.get(position);
        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (item != null) {
            ImageView icon = (ImageView) view.findViewById(R.id.nzbmatrix_dirlistitem_icon);
            if (icon != null) {
                icon.setImageResource(CategoryIcons.forCategory(item.ID));
            }
            TextView title = (TextView) view.findViewById(R.id.nzbmatrix_dirlistitem_title);
            if (title != null) {
                title.setText(item.Name);
            }
        }
        return view;
    }
}
