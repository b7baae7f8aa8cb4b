/*
 * Declares the typed view holder for the item_banner_header layout: a Banner, a marquee notice
 * text and the root constraint layout, with one bindable BannerWrapper. Static inflate and bind
 * methods hand the layout id to the data binding library, which constructs the concrete subclass.
 * That subclass reacts to setItem by feeding the wrapper's banners to the Banner view.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.media.blued_app.bean.BannerWrapper;
import com.media.common.widget.MarqueeTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public abstract class ItemBannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerRoot;

  @NonNull
  public final MarqueeTextView noticeView;

  /**
   * Holds the wrapper last passed to setItem; it is null until then.
   */
  @Bindable
  protected BannerWrapper mItem;

  public ItemBannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout bannerRoot, MarqueeTextView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRoot = bannerRoot;
    this.noticeView = noticeView;
  }

  public abstract void setItem(@Nullable BannerWrapper item);

  @Nullable
  public BannerWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated component overload, so inflation
    // always ends in inflateInternal with item_banner_header.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHeaderBinding>inflateInternal(inflater, R.layout.item_banner_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHeaderBinding>inflateInternal(inflater, R.layout.item_banner_header, null, false, component);
  }

  /**
   * Attaches to an already inflated item_banner_header view; the cast in the component overload
   * assumes the library returns this binding type for that layout.
   */
  public static ItemBannerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerHeaderBinding)bind(component, view, R.layout.item_banner_header);
  }
}
