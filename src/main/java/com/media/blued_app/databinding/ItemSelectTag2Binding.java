/*
 * Binds the item_select_tag2 layout, whose root is itself a TextView, so the binding exposes
 * nothing beyond getRoot. inflate creates the view detached and hands it to bind, which only wraps
 * it.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.qnmd.amldj.hv02rh.R;

public final class ItemSelectTag2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectTag2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_select_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTag2Binding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here that would otherwise fail. The
    // cast below throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSelectTag2Binding((TextView) rootView);
  }
}
