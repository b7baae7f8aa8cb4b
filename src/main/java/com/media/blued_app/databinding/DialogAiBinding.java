/*
 * Binds the dialog_ai layout. bind finds three TextViews, tv_face, tv_clothing and tv_draw, and
 * stores them with the LinearLayout root. Because inflate always ends in bind, a missing child
 * shows up as an exception when the binding is created, never as a null field later.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qnmd.amldj.hv02rh.R;

public final class DialogAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvClothing;

  @NonNull
  public final TextView tvDraw;

  private DialogAiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFace, @NonNull TextView tvClothing, @NonNull TextView tvDraw) {
    this.rootView = rootView;
    this.tvFace = tvFace;
    this.tvClothing = tvClothing;
    this.tvDraw = tvDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is left to the addView
    // below rather than to the inflater.
    View root = inflater.inflate(R.layout.dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiBinding bind(@NonNull View rootView) {
    int id;
    // Each typed local adds a cast, so a view with the right id that is not a TextView throws
    // ClassCastException instead of leaving the block.
    missingId: {
      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_clothing;
      TextView tvClothing = ViewBindings.findChildViewById(rootView, id);
      if (tvClothing == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DialogAiBinding((LinearLayout) rootView, tvFace, tvClothing, tvDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
