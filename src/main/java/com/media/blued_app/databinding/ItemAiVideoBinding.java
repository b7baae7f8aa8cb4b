/*
 * Abstract data binding for item_ai_video with an ivSelect ImageView and a bindable AITemplate.
 * The static factories pass the item_ai_video layout id to the data-binding library, which builds
 * the generated subclass. That subclass implements setItem and, on rebind, loads the template's
 * image and text into views that this class does not expose.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.media.blued_app.entity.AITemplate;
import com.qnmd.amldj.hv02rh.R;

public abstract class ItemAiVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the template most recently given to setItem; null until one is set.
   */
  @Bindable
  protected AITemplate mItem;

  /**
   * Receives the ImageView the implementation found by id. The field count passed through is the
   * number of observed fields, which is 0 for this layout.
   */
  protected ItemAiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  /**
   * Implementations store the template and schedule a rebind; the views change on that rebind.
   */
  public abstract void setItem(@Nullable AITemplate item);

  @Nullable
  public AITemplate getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding class registered for item_ai_video. root and attachToRoot have the same
    // meaning as for LayoutInflater.
    return ViewDataBinding.<ItemAiVideoBinding>inflateInternal(inflater, R.layout.item_ai_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiVideoBinding>inflateInternal(inflater, R.layout.item_ai_video, null, false, component);
  }

  public static ItemAiVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an item_ai_video root, because the binding is resolved from that layout id.
    return (ItemAiVideoBinding)bind(component, view, R.layout.item_ai_video);
  }
}
