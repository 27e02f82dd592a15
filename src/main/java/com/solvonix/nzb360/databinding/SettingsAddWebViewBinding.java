/*
 * Exposes the settings_add_web_view layout, rooted in a ScrollView, as 25 typed child views: five
 * checkboxes, four text fields, a spinner, two buttons, an image button, seven LinearLayouts,
 * three text views, a toolbar and a WebView. Either inflate overload builds the tree and hands its
 * root to bind. bind resolves the 25 ids in a fixed order and calls the private constructor only
 * when every one is found. The first absent view ends the search with a NullPointerException
 * naming its id. Once built, the binding holds final references set only in the constructor.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsAddWebViewBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are the layout ids in camel case, with the letter after each underscore raised, so
   * addnewindexerview_desktopmode_checkbox becomes this field; renaming an id in the layout
   * renames the field its callers use.
   */
  @NonNull
  public final CheckBox addnewindexerviewDesktopmodeCheckbox;

  @NonNull
  public final CheckBox addnewindexerviewEnableLocalConnectionSwitchingCheckbox;

  @NonNull
  public final CheckBox addnewindexerviewEnablepulltorefreshCheckbox;

  @NonNull
  public final CheckBox addnewindexerviewExternalbrowserCheckbox;

  @NonNull
  public final EditText addnewindexerviewHostaddress;

  /**
   * imagelayout and imagelayout_container are separate ids, each looked up and each required for
   * the binding to be built.
   */
  @NonNull
  public final LinearLayout addnewindexerviewImagelayout;

  @NonNull
  public final LinearLayout addnewindexerviewImagelayoutContainer;

  /**
   * Case inside a segment is kept, so the id addnewindexerview_localSSIDs gives LocalSSIDs, not
   * Localssids.
   */
  @NonNull
  public final EditText addnewindexerviewLocalSSIDs;

  @NonNull
  public final EditText addnewindexerviewLocalhostaddress;

  @NonNull
  public final Spinner addnewindexerviewMenubuttonPositionSpinner;

  @NonNull
  public final EditText addnewindexerviewName;

  @NonNull
  public final CheckBox addnewindexerviewShowmenubuttonCheckbox;

  @NonNull
  public final Button deleteButton;

  /**
   * Typed as ImageButton, so the cast in bind expects that class for R.id.favicon.
   */
  @NonNull
  public final ImageButton favicon;

  @NonNull
  public final Button saveButton;

  /**
   * The five settingsaddwebview LinearLayout fields carry a different prefix from the controls
   * above; go by the id to find each one in the layout.
   */
  @NonNull
  public final LinearLayout settingsaddwebviewDesktopmodeLayout;

  @NonNull
  public final LinearLayout settingsaddwebviewEnablePulltorefreshLayout;

  @NonNull
  public final LinearLayout settingsaddwebviewLocalconnectionLayout;

  @NonNull
  public final LinearLayout settingsaddwebviewMenubuttonPositionLayout;

  @NonNull
  public final LinearLayout settingsaddwebviewShowmenubuttonLayout;

  @NonNull
  public final TextView textView1;

  /**
   * R.id.textView2 is also bound by SendFeedbackBinding, but lookups stay within this root, so
   * each binding gets its own view.
   */
  @NonNull
  public final TextView textView2;

  /**
   * R.id.toolbar is shared with SearchviewBinding in the same way and is resolved here only inside
   * this layout's tree.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Created during inflation like every other child, so it already exists when bind returns.
   */
  @NonNull
  public final WebView webview;

  /**
   * Takes the root plus 25 views in field order. bind must pass them in that same order, and
   * because five CheckBox and seven LinearLayout parameters share a type, a swapped pair would
   * still compile.
   */
  private SettingsAddWebViewBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox addnewindexerviewDesktopmodeCheckbox,
      @NonNull CheckBox addnewindexerviewEnableLocalConnectionSwitchingCheckbox,
      @NonNull CheckBox addnewindexerviewEnablepulltorefreshCheckbox,
      @NonNull CheckBox addnewindexerviewExternalbrowserCheckbox,
      @NonNull EditText addnewindexerviewHostaddress,
      @NonNull LinearLayout addnewindexerviewImagelayout,
      @NonNull LinearLayout addnewindexerviewImagelayoutContainer,
      @NonNull EditText addnewindexerviewLocalSSIDs,
      @NonNull EditText addnewindexerviewLocalhostaddress,
      @NonNull Spinner addnewindexerviewMenubuttonPositionSpinner,
      @NonNull EditText addnewindexerviewName,
      @NonNull CheckBox addnewindexerviewShowmenubuttonCheckbox, @NonNull Button deleteButton,
      @NonNull ImageButton favicon, @NonNull Button saveButton,
      @NonNull LinearLayout settingsaddwebviewDesktopmodeLayout,
      @NonNull LinearLayout settingsaddwebviewEnablePulltorefreshLayout,
      @NonNull LinearLayout settingsaddwebviewLocalconnectionLayout,
      @NonNull LinearLayout settingsaddwebviewMenubuttonPositionLayout,
      @NonNull LinearLayout settingsaddwebviewShowmenubuttonLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull WebView webview) {
    // Each parameter goes to the field of the same name, and the root stays private behind
    // getRoot().
    this.rootView = rootView;
    this.addnewindexerviewDesktopmodeCheckbox = addnewindexerviewDesktopmodeCheckbox;
    this.addnewindexerviewEnableLocalConnectionSwitchingCheckbox = addnewindexerviewEnableLocalConnectionSwitchingCheckbox;
    this.addnewindexerviewEnablepulltorefreshCheckbox = addnewindexerviewEnablepulltorefreshCheckbox;
    this.addnewindexerviewExternalbrowserCheckbox = addnewindexerviewExternalbrowserCheckbox;
    this.addnewindexerviewHostaddress = addnewindexerviewHostaddress;
    this.addnewindexerviewImagelayout = addnewindexerviewImagelayout;
    this.addnewindexerviewImagelayoutContainer = addnewindexerviewImagelayoutContainer;
    this.addnewindexerviewLocalSSIDs = addnewindexerviewLocalSSIDs;
    this.addnewindexerviewLocalhostaddress = addnewindexerviewLocalhostaddress;
    this.addnewindexerviewMenubuttonPositionSpinner = addnewindexerviewMenubuttonPositionSpinner;
    this.addnewindexerviewName = addnewindexerviewName;
    this.addnewindexerviewShowmenubuttonCheckbox = addnewindexerviewShowmenubuttonCheckbox;
    this.deleteButton = deleteButton;
    this.favicon = favicon;
    this.saveButton = saveButton;
    this.settingsaddwebviewDesktopmodeLayout = settingsaddwebviewDesktopmodeLayout;
    this.settingsaddwebviewEnablePulltorefreshLayout = settingsaddwebviewEnablePulltorefreshLayout;
    this.settingsaddwebviewLocalconnectionLayout = settingsaddwebviewLocalconnectionLayout;
    this.settingsaddwebviewMenubuttonPositionLayout = settingsaddwebviewMenubuttonPositionLayout;
    this.settingsaddwebviewShowmenubuttonLayout = settingsaddwebviewShowmenubuttonLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  /**
   * Returns ScrollView rather than plain View, so callers need no cast to use scrolling methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAddWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller gets a detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAddWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent must be non-null when attachToParent is
    // true, because addView runs on it directly.
    View root = inflater.inflate(R.layout.settings_add_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAddWebViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named
    int id;
    // Any failed lookup breaks to the throw below with id naming that view. Every successful
    // lookup overwrites id, so it always holds the latest attempt.
    missingId: {
      // The 25 lookups run in this order; with only the WebView missing, 24 succeed, id ends as
      // R.id.webview, and that is the view reported.
      id = R.id.addnewindexerview_desktopmode_checkbox;
      CheckBox addnewindexerviewDesktopmodeCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewDesktopmodeCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_enable_local_connection_switching_checkbox;
      CheckBox addnewindexerviewEnableLocalConnectionSwitchingCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewEnableLocalConnectionSwitchingCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_enablepulltorefresh_checkbox;
      CheckBox addnewindexerviewEnablepulltorefreshCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewEnablepulltorefreshCheckbox == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_externalbrowser_checkbox;
      CheckBox addnewindexerviewExternalbrowserCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewExternalbrowserCheckbox == null) {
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

      id = R.id.addnewindexerview_localSSIDs;
      EditText addnewindexerviewLocalSSIDs = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewLocalSSIDs == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_localhostaddress;
      EditText addnewindexerviewLocalhostaddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewLocalhostaddress == null) {
        break missingId;
      }

      // The spinner is only found here; no adapter or selection is set, so callers must fill it.
      id = R.id.addnewindexerview_menubutton_position_spinner;
      Spinner addnewindexerviewMenubuttonPositionSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewMenubuttonPositionSpinner == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_name;
      EditText addnewindexerviewName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewName == null) {
        break missingId;
      }

      id = R.id.addnewindexerview_showmenubutton_checkbox;
      CheckBox addnewindexerviewShowmenubuttonCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (addnewindexerviewShowmenubuttonCheckbox == null) {
        break missingId;
      }

      // The two buttons and the favicon come after the checkbox and text controls; the order
      // decides only which missing view is named, not how views are found.
      id = R.id.delete_button;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.favicon;
      ImageButton favicon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (favicon == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingsaddwebview_desktopmode_layout;
      LinearLayout settingsaddwebviewDesktopmodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsaddwebviewDesktopmodeLayout == null) {
        break missingId;
      }

      id = R.id.settingsaddwebview_enable_pulltorefresh_layout;
      LinearLayout settingsaddwebviewEnablePulltorefreshLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsaddwebviewEnablePulltorefreshLayout == null) {
        break missingId;
      }

      id = R.id.settingsaddwebview_localconnection_layout;
      LinearLayout settingsaddwebviewLocalconnectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsaddwebviewLocalconnectionLayout == null) {
        break missingId;
      }

      id = R.id.settingsaddwebview_menubutton_position_layout;
      LinearLayout settingsaddwebviewMenubuttonPositionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsaddwebviewMenubuttonPositionLayout == null) {
        break missingId;
      }

      id = R.id.settingsaddwebview_showmenubutton_layout;
      LinearLayout settingsaddwebviewShowmenubuttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsaddwebviewShowmenubuttonLayout == null) {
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

      // This is the last lookup, so reaching the return below means all 25 views were found.
      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The ScrollView cast runs after every lookup, so a root of another type throws a
      // ClassCastException only once all children are present.
      return new SettingsAddWebViewBinding((ScrollView) rootView, addnewindexerviewDesktopmodeCheckbox,
          addnewindexerviewEnableLocalConnectionSwitchingCheckbox,
          addnewindexerviewEnablepulltorefreshCheckbox, addnewindexerviewExternalbrowserCheckbox,
          addnewindexerviewHostaddress, addnewindexerviewImagelayout,
          addnewindexerviewImagelayoutContainer, addnewindexerviewLocalSSIDs,
          addnewindexerviewLocalhostaddress, addnewindexerviewMenubuttonPositionSpinner,
          addnewindexerviewName, addnewindexerviewShowmenubuttonCheckbox, deleteButton, favicon,
          saveButton, settingsaddwebviewDesktopmodeLayout, settingsaddwebviewEnablePulltorefreshLayout,
          settingsaddwebviewLocalconnectionLayout, settingsaddwebviewMenubuttonPositionLayout,
          settingsaddwebviewShowmenubuttonLayout, textView1, textView2, toolbar, toolbarTitle,
          webview);
    }
    // The name has the package:type/entry form, e.g. ending in id/webview, so the message points
    // at the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws rather than returning null, inflate and bind either give a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
