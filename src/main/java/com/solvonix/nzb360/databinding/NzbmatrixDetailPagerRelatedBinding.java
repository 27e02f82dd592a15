/*
 * Binds the nzbmatrix_detail_pager_related layout, whose RelativeLayout root holds an info
 * TextView, a loading LinearLayout, a ProgressBar, a ListView and a Button. Each child becomes a
 * final field. The inflate overloads create the view tree, optionally attach it to a parent, and
 * pass it to bind. bind checks the five children in declaration order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID, so
 * callers never receive a partly filled binding.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbmatrixDetailPagerRelatedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nzbmatrixDetailPagerRelatedInfotext;

  @NonNull
  public final LinearLayout nzbmatrixDetailPagerRelatedLoadinglayout;

  @NonNull
  public final ProgressBar nzbmatrixDetailPagerRelatedProgress;

  @NonNull
  public final ListView nzbmatrixDetailPagerRelatedRelatedList;

  @NonNull
  public final Button nzbmatrixDetailPagerRelatedStartbutton;

  private NzbmatrixDetailPagerRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nzbmatrixDetailPagerRelatedInfotext,
      @NonNull LinearLayout nzbmatrixDetailPagerRelatedLoadinglayout,
      @NonNull ProgressBar nzbmatrixDetailPagerRelatedProgress,
      @NonNull ListView nzbmatrixDetailPagerRelatedRelatedList,
      @NonNull Button nzbmatrixDetailPagerRelatedStartbutton) {
    this.rootView = rootView;
    this.nzbmatrixDetailPagerRelatedInfotext = nzbmatrixDetailPagerRelatedInfotext;
    this.nzbmatrixDetailPagerRelatedLoadinglayout = nzbmatrixDetailPagerRelatedLoadinglayout;
    this.nzbmatrixDetailPagerRelatedProgress = nzbmatrixDetailPagerRelatedProgress;
    this.nzbmatrixDetailPagerRelatedRelatedList = nzbmatrixDetailPagerRelatedRelatedList;
    this.nzbmatrixDetailPagerRelatedStartbutton = nzbmatrixDetailPagerRelatedStartbutton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixDetailPagerRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  public static NzbmatrixDetailPagerRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.nzbmatrix_detail_pager_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixDetailPagerRelatedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it holds the ID that just failed. For
    // example, if only the ListView is missing, the first three checks pass, and the fourth break
    // leaves id set to nzbmatrix_detail_pager_related_relatedList. The exception names that ID,
    // and the start button is never searched for.
    missingId: {
      id = R.id.nzbmatrix_detail_pager_related_infotext;
      TextView nzbmatrixDetailPagerRelatedInfotext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedInfotext == null) {
        break missingId;
      }

      id = R.id.nzbmatrix_detail_pager_related_loadinglayout;
      LinearLayout nzbmatrixDetailPagerRelatedLoadinglayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedLoadinglayout == null) {
        break missingId;
      }

      id = R.id.nzbmatrix_detail_pager_related_progress;
      ProgressBar nzbmatrixDetailPagerRelatedProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedProgress == null) {
        break missingId;
      }

      // This resource ID uses camel case, relatedList, unlike the lowercase IDs around it, so the
      // name must match exactly.
      id = R.id.nzbmatrix_detail_pager_related_relatedList;
      ListView nzbmatrixDetailPagerRelatedRelatedList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedRelatedList == null) {
        break missingId;
      }

      id = R.id.nzbmatrix_detail_pager_related_startbutton;
      Button nzbmatrixDetailPagerRelatedStartbutton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerRelatedStartbutton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new NzbmatrixDetailPagerRelatedBinding((RelativeLayout) rootView,
          nzbmatrixDetailPagerRelatedInfotext, nzbmatrixDetailPagerRelatedLoadinglayout,
          nzbmatrixDetailPagerRelatedProgress, nzbmatrixDetailPagerRelatedRelatedList,
          nzbmatrixDetailPagerRelatedStartbutton);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
