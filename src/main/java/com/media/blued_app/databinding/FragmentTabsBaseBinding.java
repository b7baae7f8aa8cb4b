/*
 * Declares the data-binding type for the fragment_tabs_base layout, exposing two tab strips and a
 * pager as final fields set by the constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those pass
 * the layout id to ViewDataBinding, which creates the concrete binding for that layout.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.qnmd.amldj.hv02rh.R;

public abstract class FragmentTabsBaseBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout homeTab;

  @NonNull
  public final SlidingTabLayout homeTab2;

  @NonNull
  public final ViewPager2 pager;

  public FragmentTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout homeTab, SlidingTabLayout homeTab2, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.homeTab2 = homeTab2;
    this.pager = pager;
  }

  @NonNull
  public static FragmentTabsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_tabs_base; whether the result is attached to root follows
    // attachToRoot.
    return ViewDataBinding.<FragmentTabsBaseBinding>inflateInternal(inflater, R.layout.fragment_tabs_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<FragmentTabsBaseBinding>inflateInternal(inflater, R.layout.fragment_tabs_base, null, false, component);
  }

  @Deprecated
  public static FragmentTabsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_tabs_base layout id and casts the result to
    // this type.
    return (FragmentTabsBaseBinding)bind(component, view, R.layout.fragment_tabs_base);
  }
}
