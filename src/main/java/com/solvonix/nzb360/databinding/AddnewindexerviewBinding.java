/*
 * Binds the views of the addnewindexerview layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each of the 23 child views by id and casts it to its declared type. It builds the
 * object only once every view was found; otherwise it throws with the resource name of the first
 * missing id. getRoot hands back the ScrollView at the top of the layout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: it keeps no state beyond the views found at bind time, and every field is
 * final, so a newly inflated layout needs a new binding.
 */
public final class AddnewindexerviewBinding {
  /**
   * Top of the view tree, kept private and exposed through getRoot; bind casts the given root to
   * ScrollView, so any other root type fails there.
   */
  private final ScrollView rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind refuses
   * to construct the object while any lookup is missing.
   */
  public final EditText addnewindexerviewApikey;

  public final CheckBox addnewindexerviewDefaultToImdbCheckbox;

  public final EditText addnewindexerviewDescription;

  public final CheckBox addnewindexerviewEnhancedspotwebCheckbox;

  public final EditText addnewindexerviewHostaddress;

  public final LinearLayout addnewindexerviewImagelayout;

  public final LinearLayout addnewindexerviewImagelayoutContainer;

  public final CheckBox addnewindexerviewJackettCheckbox;

  public final EditText addnewindexerviewName;

  public final CheckBox addnewindexerviewProwlarrCheckbox;

  public final CheckBox addnewindexerviewSexymovielayoutCheckbox;

  public final LinearLayout customHeaderLayout;

  public final Button deleteButton;

  public final LinearLayout prowlarrLocalConnectionFieldsLayout;

  public final LinearLayout prowlarrLocalConnectionLayout;

  public final EditText prowlarrLocalConnectionstring;

  public final CheckBox prowlarrLocalconnectionswitch;

  public final EditText prowlarrSsid;

  public final Button saveButton;

  public final TextView textView1;

  public final TextView textView2;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is a
   * non-null view of the declared type.
   */
  private AddnewindexerviewBinding(ScrollView rootView, EditText addnewindexerviewApikey,
      CheckBox addnewindexerviewDefaultToImdbCheckbox, EditText addnewindexerviewDescription,
      CheckBox addnewindexerviewEnhancedspotwebCheckbox, EditText addnewindexerviewHostaddress,
      LinearLayout addnewindexerviewImagelayout, LinearLayout addnewindexerviewImagelayoutContainer,
      CheckBox addnewindexerviewJackettCheckbox, EditText addnewindexerviewName,
      CheckBox addnewindexerviewProwlarrCheckbox, CheckBox addnewindexerviewSexymovielayoutCheckbox,
      LinearLayout customHeaderLayout, Button deleteButton,
      LinearLayout prowlarrLocalConnectionFieldsLayout,
      LinearLayout prowlarrLocalConnectionLayout, EditText prowlarrLocalConnectionstring,
      CheckBox prowlarrLocalconnectionswitch, EditText prowlarrSsid, Button saveButton,
      TextView textView1, TextView textView2, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.addnewindexerviewApikey = addnewindexerviewApikey;
    this.addnewindexerviewDefaultToImdbCheckbox = addnewindexerviewDefaultToImdbCheckbox;
    this.addnewindexerviewDescription = addnewindexerviewDescription;
    this.addnewindexerviewEnhancedspotwebCheckbox = addnewindexerviewEnhancedspotwebCheckbox;
    this.addnewindexerviewHostaddress = addnewindexerviewHostaddress;
    this.addnewindexerviewImagelayout = addnewindexerviewImagelayout;
    this.addnewindexerviewImagelayoutContainer = addnewindexerviewImagelayoutContainer;
    this.addnewindexerviewJackettCheckbox = addnewindexerviewJackettCheckbox;
    this.addnewindexerviewName = addnewindexerviewName;
    this.addnewindexerviewProwlarrCheckbox = addnewindexerviewProwlarrCheckbox;
    this.addnewindexerviewSexymovielayoutCheckbox = addnewindexerviewSexymovielayoutCheckbox;
    this.customHeaderLayout = customHeaderLayout;
    this.deleteButton = deleteButton;
    this.prowlarrLocalConnectionFieldsLayout = prowlarrLocalConnectionFieldsLayout;
    this.prowlarrLocalConnectionLayout = prowlarrLocalConnectionLayout;
    this.prowlarrLocalConnectionstring = prowlarrLocalConnectionstring;
    this.prowlarrLocalconnectionswitch = prowlarrLocalconnectionswitch;
    this.prowlarrSsid = prowlarrSsid;
    this.saveButton = saveButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same ScrollView instance that bind received, so it is the object to attach or
   * display.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container and the view is left detached.
   */
  public static AddnewindexerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddnewindexerviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent; attaching is done by hand below, which keeps bind receiving the ScrollView.
    View root = inflater.inflate(R.layout.addnewindexerview, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // no-parent overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a ScrollView containing every id
   * listed below. Each lookup result is cast to its field type, so a view of another class under a
   * matching id throws ClassCastException instead of returning.
   */
  public static AddnewindexerviewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // holding the failing id; reaching the return inside means all lookups succeeded. Checks run
    // in this fixed order, so if both addnewindexerview_apikey and save_button were absent, the
    // message would name only addnewindexerview_apikey.
    missingId: {
      id = R.id.addnewindexerview_apikey;
      // findChildViewById searches the views below rootView by id and yields null when none
      // matches, which every following null check relies on.
      EditText addnewindexerviewApikey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewApikey == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_defaultToImdb_checkbox;
      CheckBox addnewindexerviewDefaultToImdbCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewDefaultToImdbCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_description;
      EditText addnewindexerviewDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewDescription == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_enhancedspotweb_checkbox;
      CheckBox addnewindexerviewEnhancedspotwebCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewEnhancedspotwebCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_hostaddress;
      EditText addnewindexerviewHostaddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewHostaddress == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_imagelayout;
      LinearLayout addnewindexerviewImagelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewImagelayout == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_imagelayout_container;
      LinearLayout addnewindexerviewImagelayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewImagelayoutContainer == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_jackett_checkbox;
      CheckBox addnewindexerviewJackettCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewJackettCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_name;
      EditText addnewindexerviewName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewName == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_prowlarr_checkbox;
      CheckBox addnewindexerviewProwlarrCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewProwlarrCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_sexymovielayout_checkbox;
      CheckBox addnewindexerviewSexymovielayoutCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewSexymovielayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.customHeaderLayout;
      LinearLayout customHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customHeaderLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.prowlarrLocalConnectionFieldsLayout;
      LinearLayout prowlarrLocalConnectionFieldsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrLocalConnectionFieldsLayout == null) {
        break missingId;
      }

      id = R.id.prowlarrLocalConnectionLayout;
      LinearLayout prowlarrLocalConnectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrLocalConnectionLayout == null) {
        break missingId;
      }

      id = R.id.prowlarr_local_connectionstring;
      EditText prowlarrLocalConnectionstring = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrLocalConnectionstring == null) {
        break missingId;
      }

      id = R.id.prowlarr_localconnectionswitch;
      CheckBox prowlarrLocalconnectionswitch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrLocalconnectionswitch == null) {
        break missingId;
      }

      id = R.id.prowlarr_ssid;
      EditText prowlarrSsid = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrSsid == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new AddnewindexerviewBinding((ScrollView) rootView, addnewindexerviewApikey,
          addnewindexerviewDefaultToImdbCheckbox, addnewindexerviewDescription,
          addnewindexerviewEnhancedspotwebCheckbox, addnewindexerviewHostaddress,
          addnewindexerviewImagelayout, addnewindexerviewImagelayoutContainer,
          addnewindexerviewJackettCheckbox, addnewindexerviewName, addnewindexerviewProwlarrCheckbox,
          addnewindexerviewSexymovielayoutCheckbox, customHeaderLayout, deleteButton,
          prowlarrLocalConnectionFieldsLayout, prowlarrLocalConnectionLayout,
          prowlarrLocalConnectionstring, prowlarrLocalconnectionswitch, prowlarrSsid, saveButton,
          textView1, textView2, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its full resource name, so the error names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix; a missing save_button, for example, gives a message
    // ending in a name of the form package:id/save_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
