/*
 * Wraps the pager_item layout, a RelativeLayout holding three TextViews for a title, an index and
 * a description, in an object that exposes those views as fields. Inflation hands the new tree to
 * bind, which finds each TextView by id and builds the binding only if all three are found.
 */
package com.dravito.touch.dont.touch.my.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravito.touch.dont.touch.my.phone.R;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descp;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView title;

  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descp,
      @NonNull TextView index, @NonNull TextView title) {
    this.rootView = rootView;
    this.descp = descp;
    this.index = index;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout parameters, but attaches only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in the order descp, index, title. When several views are absent, the exception
      // names only the first one in this order, such as descp when descp and title are both
      // missing.
      id = R.id.descp;
      TextView descp = ViewBindings.findChildViewById(rootView, id);
      if (descp == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, so it must be a RelativeLayout.
      return new PagerItemBinding((RelativeLayout) rootView, descp, index, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
