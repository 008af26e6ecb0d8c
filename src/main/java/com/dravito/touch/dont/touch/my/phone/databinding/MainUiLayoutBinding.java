/*
 * Wraps the main_ui_layout layout, whose root is a DrawerLayout, in an object with typed
 * references to its close image and six RelativeLayout rows. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up every required child by id, then either builds the
 * binding or throws, naming the first id it could not find. The binding holds no state beyond
 * these final references, so it stays valid as long as the inflated tree does.
 */
package com.dravito.touch.dont.touch.my.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravito.touch.dont.touch.my.phone.R;

public final class MainUiLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout aboutBtn;

  @NonNull
  public final ImageView closeDrBtn;

  /**
   * This is the same object as rootView, because it is taken from the root itself rather than
   * found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drwrSet;

  @NonNull
  public final RelativeLayout privacyBtn;

  @NonNull
  public final RelativeLayout rateBtn;

  @NonNull
  public final RelativeLayout shareBtn;

  @NonNull
  public final RelativeLayout tipBtn;

  private MainUiLayoutBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout aboutBtn,
      @NonNull ImageView closeDrBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout drwrSet, @NonNull RelativeLayout privacyBtn,
      @NonNull RelativeLayout rateBtn, @NonNull RelativeLayout shareBtn,
      @NonNull RelativeLayout tipBtn) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.closeDrBtn = closeDrBtn;
    this.drawerLayout = drawerLayout;
    this.drwrSet = drwrSet;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.tipBtn = tipBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. Attaching is left to
    // the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.main_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainUiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.about_btn;
      RelativeLayout aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.close_dr_btn;
      ImageView closeDrBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDrBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched. A layout whose root is not a DrawerLayout therefore
      // fails here with a ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drwr_set;
      RelativeLayout drwrSet = ViewBindings.findChildViewById(rootView, id);
      if (drwrSet == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      RelativeLayout privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      RelativeLayout rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      RelativeLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tip_btn;
      RelativeLayout tipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipBtn == null) {
        break missingId;
      }

      return new MainUiLayoutBinding((DrawerLayout) rootView, aboutBtn, closeDrBtn, drawerLayout,
          drwrSet, privacyBtn, rateBtn, shareBtn, tipBtn);
    }
    // Turns the numeric id left by the failed lookup into its resource name, such as the about_btn
    // entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
