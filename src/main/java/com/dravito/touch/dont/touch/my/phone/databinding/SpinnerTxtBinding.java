/*
 * Wraps the spinner_txt layout, whose root element is itself a TextView, so there are no child
 * views to look up and the binding holds only that root.
 */
package com.dravito.touch.dont.touch.my.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravito.touch.dont.touch.my.phone.R;

public final class SpinnerTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTxtBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the view is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spinner_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTxtBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here. Any other view reaches the cast below, which throws
    // ClassCastException unless it is a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerTxtBinding((TextView) rootView);
  }
}
