/*
 * Binds the fragment_key_words layout, a ConstraintLayout root with fifteen required children of
 * mixed types, including a search bar, containers, lists, labels, a banner and a RatioLayout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each child in a fixed
 * order and then either hands all fifteen to the private constructor or throws, naming the first
 * one absent. Nothing here adds listeners or changes visibility; callers do that through the
 * public fields once binding succeeds.
 */
package com.media.blued_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.common.widget.RatioLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.qnmd.amldj.hv02rh.R;
import com.youth.banner.Banner;

public final class FragmentKeyWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final AppCompatEditText ed;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout historyRecord;

  @NonNull
  public final ConstraintLayout hot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RatioLayout ratioAd;

  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final BLLinearLayout searchLayout;

  @NonNull
  public final TextView searchRecord;

  @NonNull
  public final RecyclerView searchRecordList;

  /**
   * Unlike the RecyclerView bound to the same id name in fragment_home_tag, this is a TextView;
   * the lookup searches only this root, so the type follows this layout.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtRecommend;

  /**
   * Private so that bind is the only way in, which guarantees that each argument was actually
   * found in the tree.
   */
  private FragmentKeyWordsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull BLTextView btnSearch, @NonNull AppCompatEditText ed, @NonNull FrameLayout fl,
      @NonNull ConstraintLayout historyRecord, @NonNull ConstraintLayout hot,
      @NonNull RecyclerView list, @NonNull RatioLayout ratioAd, @NonNull ConstraintLayout result,
      @NonNull BLLinearLayout searchLayout, @NonNull TextView searchRecord,
      @NonNull RecyclerView searchRecordList, @NonNull TextView tag, @NonNull TextView txtClear,
      @NonNull TextView txtRecommend) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSearch = btnSearch;
    this.ed = ed;
    this.fl = fl;
    this.historyRecord = historyRecord;
    this.hot = hot;
    this.list = list;
    this.ratioAd = ratioAd;
    this.result = result;
    this.searchLayout = searchLayout;
    this.searchRecord = searchRecord;
    this.searchRecordList = searchRecordList;
    this.tag = tag;
    this.txtClear = txtClear;
    this.txtRecommend = txtRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true it is added to
    // parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_key_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyWordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Target of every failed lookup. With fifteen checks, a layout edit that drops or renames ids
    // fails at the first one in this order. For example, a missing history_record is reported even
    // if txt_clear is missing too, because id still holds history_record when the break happens.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed;
      AppCompatEditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.history_record;
      ConstraintLayout historyRecord = ViewBindings.findChildViewById(rootView, id);
      if (historyRecord == null) {
        break missingId;
      }

      id = R.id.hot;
      ConstraintLayout hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ratioAd;
      RatioLayout ratioAd = ViewBindings.findChildViewById(rootView, id);
      if (ratioAd == null) {
        break missingId;
      }

      id = R.id.result;
      ConstraintLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BLLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_record;
      TextView searchRecord = ViewBindings.findChildViewById(rootView, id);
      if (searchRecord == null) {
        break missingId;
      }

      id = R.id.search_record_list;
      RecyclerView searchRecordList = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordList == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_recommend;
      TextView txtRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommend == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. history_record, hot and result are all
      // ConstraintLayouts and four children are TextViews, so swapping any of those would still
      // compile but would bind the wrong views.
      return new FragmentKeyWordsBinding((ConstraintLayout) rootView, banner, btnSearch, ed, fl,
          historyRecord, hot, list, ratioAd, result, searchLayout, searchRecord, searchRecordList,
          tag, txtClear, txtRecommend);
    }
    // Turns the numeric id left over from the failed step into its resource name for the message;
    // the exception is a NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
