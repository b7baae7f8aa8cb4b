/*
 * Gives typed access to the activity_aiclothing screen under a ConstraintLayout root. That screen
 * holds a button, two radio buttons, a radio group, two edit fields, a RecyclerView and three
 * TextViews. inflate creates the layout detached, adds it to a parent when asked, and passes the
 * root to bind. bind resolves ten views by id in a fixed order and stores them in final public
 * fields. Any missing view stops bind with a NullPointerException that names the first absent id,
 * so no partly filled binding is ever built.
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

public final class ActivityAiclothingBinding implements ViewBinding {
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
  public final AppCompatEditText edNum;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtTips;

  /**
   * Private, so instances come only from bind, which ensures every argument has been found and is
   * non-null.
   */
  private ActivityAiclothingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn, @NonNull RadioButton btnPrivate, @NonNull RadioButton btnPublic,
      @NonNull AppCompatEditText edContent, @NonNull AppCompatEditText edNum,
      @NonNull RecyclerView fileList, @NonNull RadioGroup group, @NonNull TextView txtDraw,
      @NonNull TextView txtNum, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnPrivate = btnPrivate;
    this.btnPublic = btnPublic;
    this.edContent = edContent;
    this.edNum = edNum;
    this.fileList = fileList;
    this.group = group;
    this.txtDraw = txtDraw;
    this.txtNum = txtNum;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The layout is built without a parent, so the root's
   * layout params from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityAiclothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiclothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root can be bound before it is added. The explicit
    // addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_aiclothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiclothingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported. If both edNum and txt_num are missing, the
    // message names edNum, because it is checked first.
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

      // edContent and edNum share the type AppCompatEditText. Only presence and type are checked,
      // so swapping their ids in the layout would still bind without error.
      id = R.id.edContent;
      AppCompatEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edNum;
      AppCompatEditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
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

      id = R.id.txt_draw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAiclothingBinding((ConstraintLayout) rootView, btn, btnPrivate, btnPublic,
          edContent, edNum, fileList, group, txtDraw, txtNum, txtTips);
    }
    // getResourceName gives the full package:type/entry form of the saved id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
