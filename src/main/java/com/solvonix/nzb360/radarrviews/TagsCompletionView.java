/*
 * Provides a token-entry text field for Radarr tags. Each Tag token is drawn as an inflated chip
 * that shows the tag's label. Typed text that is committed without picking a suggestion becomes a
 * new Tag whose label is that text.
 */
package com.solvonix.nzb360.radarrviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrapi.Tag;
import com.tokenautocomplete.TokenCompleteTextView;

public class TagsCompletionView extends TokenCompleteTextView<Tag> {

    public TagsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getViewForObject(Tag person) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is passed only to supply layout parameters; attachToRoot is false, so the
        // token library places the chip itself.
        LinearLayout view = (LinearLayout) l.inflate(R.layout.tag_token_radarr, (ViewGroup) getParent(), false);
        TextView name = view.findViewById(R.id.name);
        name.setText(person.getLabel());
        return view;
    }

    @Override
    public Tag defaultObject(String completionText) {
        Tag tag = new Tag();
        tag.setLabel(completionText);
        return tag;
    }
}
