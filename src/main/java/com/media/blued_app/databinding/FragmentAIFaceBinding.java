/*
 * View binding for the fragment_a_i_face layout. It holds the root ConstraintLayout and ten child
 * views: a button, two radio buttons, a radio group, a text input, two RecyclerViews and three
 * TextViews. inflate builds the layout and passes it to bind, which looks up each view by id in a
 * fixed order. The holder is built only when every lookup succeeds; otherwise bind throws with the
 * resource name of the first id it failed to find.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qnmd.amldj.hv02rh.R;

public final class FragmentAIFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final RadioButton btnPrivate;

  @NonNull
  public final RadioButton btnPublic;

  @NonNull
  public final AppCompatEditText edContent;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RecyclerView fileList2;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtTips;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentAIFaceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull RadioButton btnPrivate, @NonNull RadioButton btnPublic,
      @NonNull AppCompatEditText edContent, @NonNull RecyclerView fileList,
      @NonNull RecyclerView fileList2, @NonNull RadioGroup group, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnPrivate = btnPrivate;
    this.btnPublic = btnPublic;
    this.edContent = edContent;
    this.fileList = fileList;
    this.fileList2 = fileList2;
    this.group = group;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAIFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAIFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root rather than the
    // parent, and that root is what bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_a_i_face, parent, false);
    if (attachToParent) {
      // Added by hand only when requested; the layout root is still what is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAIFaceBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // end of the block means every view was found.
    missingId: {
      id = R.id.btn;
      // Searches the root's child views for the id; null means this layout has no such view.
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_private;
      RadioButton btnPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivate == null) {
        break missingId;
      }

      id = R.id.btn_public;
      RadioButton btnPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnPublic == null) {
        break missingId;
      }

      id = R.id.edContent;
      AppCompatEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.file_list2;
      RecyclerView fileList2 = ViewBindings.findChildViewById(rootView, id);
      if (fileList2 == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentAIFaceBinding((ConstraintLayout) rootView, btn, btnPrivate, btnPublic,
          edContent, fileList, fileList2, group, txt1, txt2, txtTips);
    }
    // Turns the numeric id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
