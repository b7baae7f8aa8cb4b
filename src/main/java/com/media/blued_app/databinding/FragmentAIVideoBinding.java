/*
 * View binding for the fragment_a_i_video layout. It keeps the root ConstraintLayout and nine
 * children: a button, two radio buttons, a radio group, a text input, two RecyclerViews (fileList
 * and rv) and two TextViews. inflate creates the view tree and hands it to bind, which resolves
 * each id in turn and returns a holder only if all nine are present. A missing view stops bind
 * with a NullPointerException naming that id.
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

public final class FragmentAIVideoBinding implements ViewBinding {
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
  public final RadioGroup group;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTips;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private FragmentAIVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull RadioButton btnPrivate, @NonNull RadioButton btnPublic,
      @NonNull AppCompatEditText edContent, @NonNull RecyclerView fileList,
      @NonNull RadioGroup group, @NonNull RecyclerView rv, @NonNull TextView txt,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnPrivate = btnPrivate;
    this.btnPublic = btnPublic;
    this.edContent = edContent;
    this.fileList = fileList;
    this.group = group;
    this.rv = rv;
    this.txt = txt;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAIVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAIVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so root is the layout's own top
    // view for bind; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_a_i_video, parent, false);
    if (attachToParent) {
      // Attached afterwards only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAIVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report which view was absent.
    int id;
    // A lookup that returns null leaves this labelled block early and skips the constructor call.
    missingId: {
      id = R.id.btn;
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

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is looked up separately from fileList; both must exist for bind to succeed.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that type is the layout's root element.
      return new FragmentAIVideoBinding((ConstraintLayout) rootView, btn, btnPrivate, btnPublic,
          edContent, fileList, group, rv, txt, txtTips);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
