package com.solvonix.nzb360.nzbdroneviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.nzbdroneapi.Tag;
import com.tokenautocomplete.CharacterTokenizer;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.Collections;

/**
 * Chip-style input whose tokens are Tag objects; each token is shown with the tag_token layout.
 */
public class TagsCompletionView extends TokenCompleteTextView<Tag> {
    public TagsCompletionView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns typed text into a new Tag whose label is that text. No id or other field is set here.
     */
    @Override
    public Tag defaultObject(String completionText) {
        Tag s = new Tag();
        s.setLabel(completionText);
        return s;
    }

    /**
     * Parent is passed only for layout params. attachToRoot is false, so the library adds the view
     * itself.
     */
    @Override
    public View getViewForObject(Tag object) {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout)l.inflate(R.layout.tag_token, (ViewGroup)TagsCompletionView.this.getParent(), false);
        TextView name = (TextView)view.findViewById(R.id.name);
        name.setText(object.getLabel());
        return view;
    }


    /** When false, a tag whose label is already a token is not added a second time. */
    private boolean duplicatesAllowed = true;

    /** Typing this character ends the current token (besides picking a suggestion). */
    public void setSplitChar(char splitChar) {
        setTokenizer(new CharacterTokenizer(Collections.singletonList(splitChar), String.valueOf(splitChar)));
    }

    public void allowDuplicates(boolean allow) {
        duplicatesAllowed = allow;
    }

    /** Tags are compared by label, so a typed label matches an existing token of the same text. */
    @Override
    public boolean shouldIgnoreToken(Tag token) {
        if (duplicatesAllowed || token == null) {
            return false;
        }
        for (Tag existing : getObjects()) {
            if (existing != null && existing.getLabel() != null && existing.getLabel().equalsIgnoreCase(token.getLabel())) {
                return true;
            }
        }
        return false;
    }

    /** Adds the tag as a token right away (the text field is updated on this thread). */
    public void addObject(Tag tag) {
        addObjectSync(tag);
    }
}
