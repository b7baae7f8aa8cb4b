/*
 * Binds the fragment_app layout's views to typed fields: two Banner views, two RatioLayout
 * containers and two RecyclerView lists. Callers then use those fields instead of looking views up
 * by id. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by id in a fixed order and creates the binding only if all six are present. The root must
 * be a NestedScrollView, because bind casts it to one.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.common.widget.RatioLayout;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final RatioLayout ratio;

  @NonNull
  public final RatioLayout ratio1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv2;

  private FragmentAppBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull Banner banner1, @NonNull RatioLayout ratio, @NonNull RatioLayout ratio1,
      @NonNull RecyclerView rv, @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.ratio = ratio;
    this.ratio1 = ratio1;
    this.rv = rv;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build matching layout params, but attaching
    // is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found.
    // For example, if banner and banner1 exist but ratio does not, id ends as R.id.ratio and the
    // rv lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.ratio;
      RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.ratio1;
      RatioLayout ratio1 = ViewBindings.findChildViewById(rootView, id);
      if (ratio1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is another type.
      return new FragmentAppBinding((NestedScrollView) rootView, banner, banner1, ratio, ratio1, rv,
          rv2);
    }
    // Turns the numeric id into its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
