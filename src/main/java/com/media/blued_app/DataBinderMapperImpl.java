/*
 * Maps Android layout resources to their data binding classes so the androidx data binding runtime
 * can build a binding for an inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id
 * into a local id from 1 to 76, and that id picks a switch branch in getDataBinder. The branch
 * checks the root view's tag string and either constructs the matching binding class or throws.
 * getLayoutId goes the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup. convertBrIdToString names binding variables through InnerBrLookup, and
 * collectDependencies returns two further mappers.
 */
package com.media.blued_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.blued_app.databinding.ActExchangeBindingImpl;
import com.media.blued_app.databinding.ActMineInfoBindingImpl;
import com.media.blued_app.databinding.ActModifyNicknameBindingImpl;
import com.media.blued_app.databinding.ActRetrieveBindingImpl;
import com.media.blued_app.databinding.ActivityAppStoreBindingImpl;
import com.media.blued_app.databinding.FragSignInBindingImpl;
import com.media.blued_app.databinding.FragSignUpBindingImpl;
import com.media.blued_app.databinding.FragmentTabsBaseBindingImpl;
import com.media.blued_app.databinding.ItemAdLongBindingImpl;
import com.media.blued_app.databinding.ItemAdShortBindingImpl;
import com.media.blued_app.databinding.ItemAdVBindingImpl;
import com.media.blued_app.databinding.ItemAiVideoBindingImpl;
import com.media.blued_app.databinding.ItemAlarmBindingImpl;
import com.media.blued_app.databinding.ItemAnthologyBindingImpl;
import com.media.blued_app.databinding.ItemAnthologyHorizontalBindingImpl;
import com.media.blued_app.databinding.ItemAppHorizontalBindingImpl;
import com.media.blued_app.databinding.ItemAppVBindingImpl;
import com.media.blued_app.databinding.ItemAppVerticalBindingImpl;
import com.media.blued_app.databinding.ItemBannerHeaderBindingImpl;
import com.media.blued_app.databinding.ItemBillBindingImpl;
import com.media.blued_app.databinding.ItemCartoonLongBindingImpl;
import com.media.blued_app.databinding.ItemChapterBindingImpl;
import com.media.blued_app.databinding.ItemChatFaqBindingImpl;
import com.media.blued_app.databinding.ItemChatLogSystemBindingImpl;
import com.media.blued_app.databinding.ItemChatLogUserBindingImpl;
import com.media.blued_app.databinding.ItemClassifyBindingImpl;
import com.media.blued_app.databinding.ItemComicsShortBindingImpl;
import com.media.blued_app.databinding.ItemCommentBindingImpl;
import com.media.blued_app.databinding.ItemDownloadBindingImpl;
import com.media.blued_app.databinding.ItemExchangeBindingImpl;
import com.media.blued_app.databinding.ItemFans2BindingImpl;
import com.media.blued_app.databinding.ItemFansBindingImpl;
import com.media.blued_app.databinding.ItemFollowMediaBindingImpl;
import com.media.blued_app.databinding.ItemFollowUserItemBindingImpl;
import com.media.blued_app.databinding.ItemGameBindingImpl;
import com.media.blued_app.databinding.ItemGameRichBindingImpl;
import com.media.blued_app.databinding.ItemImageBindingImpl;
import com.media.blued_app.databinding.ItemMediaFollowShortBindingImpl;
import com.media.blued_app.databinding.ItemMediaHorizontalBindingImpl;
import com.media.blued_app.databinding.ItemMediaLongBindingImpl;
import com.media.blued_app.databinding.ItemMediaSearchBindingImpl;
import com.media.blued_app.databinding.ItemMediaShortBindingImpl;
import com.media.blued_app.databinding.ItemMediaStyle5BindingImpl;
import com.media.blued_app.databinding.ItemMediaStyle6BindingImpl;
import com.media.blued_app.databinding.ItemMediaVideo8BindingImpl;
import com.media.blued_app.databinding.ItemMediaVideo9BindingImpl;
import com.media.blued_app.databinding.ItemMediaitemHotBindingImpl;
import com.media.blued_app.databinding.ItemMine1BindingImpl;
import com.media.blued_app.databinding.ItemMine2BindingImpl;
import com.media.blued_app.databinding.ItemMine3BindingImpl;
import com.media.blued_app.databinding.ItemMyVideoBindingImpl;
import com.media.blued_app.databinding.ItemNovelShortBindingImpl;
import com.media.blued_app.databinding.ItemOfflineLayoutBindingImpl;
import com.media.blued_app.databinding.ItemPostDetailBindingImpl;
import com.media.blued_app.databinding.ItemPostFile2BindingImpl;
import com.media.blued_app.databinding.ItemPostFileBindingImpl;
import com.media.blued_app.databinding.ItemPostTagsBindingImpl;
import com.media.blued_app.databinding.ItemPostUserBindingImpl;
import com.media.blued_app.databinding.ItemPostsTagBindingImpl;
import com.media.blued_app.databinding.ItemRankBindingImpl;
import com.media.blued_app.databinding.ItemRoundAdBindingImpl;
import com.media.blued_app.databinding.ItemSearchHotBindingImpl;
import com.media.blued_app.databinding.ItemSetAvatarBindingImpl;
import com.media.blued_app.databinding.ItemShareBindingImpl;
import com.media.blued_app.databinding.ItemSubscribeBindingImpl;
import com.media.blued_app.databinding.ItemSubscribeListBindingImpl;
import com.media.blued_app.databinding.ItemSwitchLineBindingImpl;
import com.media.blued_app.databinding.ItemTagBindingImpl;
import com.media.blued_app.databinding.ItemUpBindingImpl;
import com.media.blued_app.databinding.ItemVideo2BindingImpl;
import com.media.blued_app.databinding.ItemVideo3BindingImpl;
import com.media.blued_app.databinding.ItemVideo4BindingImpl;
import com.media.blued_app.databinding.ItemVideo5BindingImpl;
import com.media.blued_app.databinding.ItemVideo8BindingImpl;
import com.media.blued_app.databinding.ItemVipQyBindingImpl;
import com.media.blued_app.databinding.ItemWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. The binding class also needs its import. Adding or removing a layout means
 * editing all of these. If the lookup entry is missing, getDataBinder returns null for that
 * layout. If the case is missing, a known layout falls out of the switch and also gets null. If
 * the tag entry is missing, getLayoutId answers 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". A layout given local id 0 could never
   * be reached. Apart from that, the values only need to be distinct positive compile-time
   * constants, which lets them serve as switch case labels.
   */
  private static final int LAYOUT_ACTEXCHANGE = 1;

  private static final int LAYOUT_ACTMINEINFO = 2;

  private static final int LAYOUT_ACTMODIFYNICKNAME = 3;

  private static final int LAYOUT_ACTRETRIEVE = 4;

  private static final int LAYOUT_ACTIVITYAPPSTORE = 5;

  private static final int LAYOUT_FRAGSIGNIN = 6;

  private static final int LAYOUT_FRAGSIGNUP = 7;

  private static final int LAYOUT_FRAGMENTTABSBASE = 8;

  private static final int LAYOUT_ITEMADLONG = 9;

  private static final int LAYOUT_ITEMADSHORT = 10;

  private static final int LAYOUT_ITEMADV = 11;

  private static final int LAYOUT_ITEMAIVIDEO = 12;

  private static final int LAYOUT_ITEMALARM = 13;

  private static final int LAYOUT_ITEMANTHOLOGY = 14;

  private static final int LAYOUT_ITEMANTHOLOGYHORIZONTAL = 15;

  private static final int LAYOUT_ITEMAPPHORIZONTAL = 16;

  private static final int LAYOUT_ITEMAPPV = 17;

  private static final int LAYOUT_ITEMAPPVERTICAL = 18;

  private static final int LAYOUT_ITEMBANNERHEADER = 19;

  private static final int LAYOUT_ITEMBILL = 20;

  private static final int LAYOUT_ITEMCARTOONLONG = 21;

  private static final int LAYOUT_ITEMCHAPTER = 22;

  private static final int LAYOUT_ITEMCHATFAQ = 23;

  private static final int LAYOUT_ITEMCHATLOGSYSTEM = 24;

  private static final int LAYOUT_ITEMCHATLOGUSER = 25;

  private static final int LAYOUT_ITEMCLASSIFY = 26;

  private static final int LAYOUT_ITEMCOMICSSHORT = 27;

  private static final int LAYOUT_ITEMCOMMENT = 28;

  private static final int LAYOUT_ITEMDOWNLOAD = 29;

  private static final int LAYOUT_ITEMEXCHANGE = 30;

  /**
   * LAYOUT_ITEMFANS is 31 and LAYOUT_ITEMFANS2 is 32. The numbers follow the layout file names in
   * sorted order, so item_fans comes before item_fans2, even though the imports list
   * ItemFans2BindingImpl first. The code only relies on each number being unique, so the order
   * carries no meaning beyond readability.
   */
  private static final int LAYOUT_ITEMFANS = 31;

  private static final int LAYOUT_ITEMFANS2 = 32;

  private static final int LAYOUT_ITEMFOLLOWMEDIA = 33;

  private static final int LAYOUT_ITEMFOLLOWUSERITEM = 34;

  private static final int LAYOUT_ITEMGAME = 35;

  private static final int LAYOUT_ITEMGAMERICH = 36;

  private static final int LAYOUT_ITEMIMAGE = 37;

  private static final int LAYOUT_ITEMMEDIAFOLLOWSHORT = 38;

  private static final int LAYOUT_ITEMMEDIAHORIZONTAL = 39;

  private static final int LAYOUT_ITEMMEDIALONG = 40;

  private static final int LAYOUT_ITEMMEDIASEARCH = 41;

  private static final int LAYOUT_ITEMMEDIASHORT = 42;

  private static final int LAYOUT_ITEMMEDIASTYLE5 = 43;

  private static final int LAYOUT_ITEMMEDIASTYLE6 = 44;

  /**
   * The constant names drop the underscores of the layout names. So item_media_video_8 becomes
   * ITEMMEDIAVIDEO8 with local id 45, while the separate layout item_video8 becomes ITEMVIDEO8
   * with local id 74. The two must stay apart, because each leads to a different binding class and
   * a different tag check.
   */
  private static final int LAYOUT_ITEMMEDIAVIDEO8 = 45;

  private static final int LAYOUT_ITEMMEDIAVIDEO9 = 46;

  private static final int LAYOUT_ITEMMEDIAITEMHOT = 47;

  private static final int LAYOUT_ITEMMINE1 = 48;

  private static final int LAYOUT_ITEMMINE2 = 49;

  private static final int LAYOUT_ITEMMINE3 = 50;

  private static final int LAYOUT_ITEMMYVIDEO = 51;

  private static final int LAYOUT_ITEMNOVELSHORT = 52;

  private static final int LAYOUT_ITEMOFFLINELAYOUT = 53;

  private static final int LAYOUT_ITEMPOSTDETAIL = 54;

  private static final int LAYOUT_ITEMPOSTFILE = 55;

  private static final int LAYOUT_ITEMPOSTFILE2 = 56;

  private static final int LAYOUT_ITEMPOSTTAGS = 57;

  private static final int LAYOUT_ITEMPOSTUSER = 58;

  /**
   * LAYOUT_ITEMPOSTSTAG (59) belongs to item_posts_tag, and LAYOUT_ITEMPOSTTAGS (57) belongs to
   * item_post_tags. The names differ only in where the letter s sits, so swapping them in the
   * lookup table or the switch would pair a tag check with the wrong binding class.
   */
  private static final int LAYOUT_ITEMPOSTSTAG = 59;

  private static final int LAYOUT_ITEMRANK = 60;

  private static final int LAYOUT_ITEMROUNDAD = 61;

  private static final int LAYOUT_ITEMSEARCHHOT = 62;

  private static final int LAYOUT_ITEMSETAVATAR = 63;

  private static final int LAYOUT_ITEMSHARE = 64;

  private static final int LAYOUT_ITEMSUBSCRIBE = 65;

  private static final int LAYOUT_ITEMSUBSCRIBELIST = 66;

  private static final int LAYOUT_ITEMSWITCHLINE = 67;

  private static final int LAYOUT_ITEMTAG = 68;

  private static final int LAYOUT_ITEMUP = 69;

  private static final int LAYOUT_ITEMVIDEO2 = 70;

  private static final int LAYOUT_ITEMVIDEO3 = 71;

  private static final int LAYOUT_ITEMVIDEO4 = 72;

  private static final int LAYOUT_ITEMVIDEO5 = 73;

  private static final int LAYOUT_ITEMVIDEO8 = 74;

  private static final int LAYOUT_ITEMVIPQY = 75;

  /**
   * The highest local id, 76, equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. That capacity is only a sizing hint,
   * so adding a seventy-seventh layout still works, with the table growing on demand.
   */
  private static final int LAYOUT_ITEMWALLET = 76;

  // Maps layout resource ids to the local ids used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Keys are layout resource ids from the R class of package com.qnmd.amldj.hv02rh, not from
    // this class's own package, so both packages must refer to the same set of layouts. For
    // example, R.layout.act_exchange maps to local id 1, which later selects the
    // ActExchangeBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.act_exchange, LAYOUT_ACTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.act_mine_info, LAYOUT_ACTMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.act_modify_nickname, LAYOUT_ACTMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.act_retrieve, LAYOUT_ACTRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.activity_app_store, LAYOUT_ACTIVITYAPPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.frag_sign_in, LAYOUT_FRAGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.frag_sign_up, LAYOUT_FRAGSIGNUP);
    // A second put with the same resource id would replace the earlier local id in the
    // SparseIntArray. Each key here is a distinct layout resource, so every one of the 76 entries
    // survives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.fragment_tabs_base, LAYOUT_FRAGMENTTABSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_ad_long, LAYOUT_ITEMADLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_ad_short, LAYOUT_ITEMADSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_ad_v, LAYOUT_ITEMADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_ai_video, LAYOUT_ITEMAIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_anthology, LAYOUT_ITEMANTHOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_anthology_horizontal, LAYOUT_ITEMANTHOLOGYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_app_horizontal, LAYOUT_ITEMAPPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_app_v, LAYOUT_ITEMAPPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_app_vertical, LAYOUT_ITEMAPPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_banner_header, LAYOUT_ITEMBANNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_cartoon_long, LAYOUT_ITEMCARTOONLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_chat_faq, LAYOUT_ITEMCHATFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_chat_log_system, LAYOUT_ITEMCHATLOGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_chat_log_user, LAYOUT_ITEMCHATLOGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_comics_short, LAYOUT_ITEMCOMICSSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_fans2, LAYOUT_ITEMFANS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_follow_media, LAYOUT_ITEMFOLLOWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_follow_user_item, LAYOUT_ITEMFOLLOWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_game_rich, LAYOUT_ITEMGAMERICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_image, LAYOUT_ITEMIMAGE);
    // An entry's value must be the constant whose case builds the binding class for that same
    // layout. For example, if item_media_follow_short were mapped to 39 instead of 38, its views
    // would reach the item_media_horizontal case and fail that tag comparison with an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_follow_short, LAYOUT_ITEMMEDIAFOLLOWSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_horizontal, LAYOUT_ITEMMEDIAHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_long, LAYOUT_ITEMMEDIALONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_search, LAYOUT_ITEMMEDIASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_short, LAYOUT_ITEMMEDIASHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_style5, LAYOUT_ITEMMEDIASTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_style6, LAYOUT_ITEMMEDIASTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_video_8, LAYOUT_ITEMMEDIAVIDEO8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_media_video_9, LAYOUT_ITEMMEDIAVIDEO9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_mediaitem_hot, LAYOUT_ITEMMEDIAITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_mine1, LAYOUT_ITEMMINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_mine2, LAYOUT_ITEMMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_mine3, LAYOUT_ITEMMINE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_my_video, LAYOUT_ITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_novel_short, LAYOUT_ITEMNOVELSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_offline_layout, LAYOUT_ITEMOFFLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_post_detail, LAYOUT_ITEMPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_post_file, LAYOUT_ITEMPOSTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_post_file2, LAYOUT_ITEMPOSTFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_post_tags, LAYOUT_ITEMPOSTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_post_user, LAYOUT_ITEMPOSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_posts_tag, LAYOUT_ITEMPOSTSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_round_ad, LAYOUT_ITEMROUNDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_set_avatar, LAYOUT_ITEMSETAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_subscribe, LAYOUT_ITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_subscribe_list, LAYOUT_ITEMSUBSCRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_switch_line, LAYOUT_ITEMSWITCHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_up, LAYOUT_ITEMUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_video2, LAYOUT_ITEMVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_video3, LAYOUT_ITEMVIDEO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_video4, LAYOUT_ITEMVIDEO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_video5, LAYOUT_ITEMVIDEO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_video8, LAYOUT_ITEMVIDEO8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_vip_qy, LAYOUT_ITEMVIPQY);
    // This is the last of the 76 puts, so the table holds one entry per LAYOUT_ constant once the
    // class has been initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qnmd.amldj.hv02rh.R.layout.item_wallet, LAYOUT_ITEMWALLET);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local id, requires the
   * view to carry a tag, and then compares that tag with the exact string expected for the layout.
   * On a match it returns a new binding. On a mismatch it throws. For a layout id this class does
   * not know, it returns null without looking at the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and that 0 is the signal for an unknown
    // layout. For example, R.layout.item_rank yields 60, while a resource id from another module's
    // layouts yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on to the tag check. With 0 the method skips straight to the
    // final return null, so the view is never touched and even a null view passes through without
    // error.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. If the view is null at this point, the
      // call to getTag throws a NullPointerException.
      final Object tag = view.getTag();
      // A null tag leaves no way to confirm that the view came from the expected layout. The
      // method throws here instead of returning null, so a known layout with an untagged view
      // fails loudly rather than looking like an unknown one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, so no case falls through to the
      // next. There is no default branch, and every LAYOUT_ constant has its own case, so a
      // positive local id from the lookup table always lands in one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTEXCHANGE: {
          // The literal goes on the left of equals, so a tag that is not a String simply compares
          // as false instead of throwing. The match is exact, including the "layout/" prefix and
          // the "_0" suffix. "layout/act_exchange_0" succeeds; "layout/act_exchange_1" or
          // "act_exchange_0" falls through to the throw below.
          if ("layout/act_exchange_0".equals(tag)) {
            // Every call constructs a fresh binding over the given view, passing the
            // DataBindingComponent through unchanged. Nothing here caches or reuses a binding
            // between calls.
            return new ActExchangeBindingImpl(component, view);
          }
          // The exception message puts the raw tag after the layout name. A view tagged
          // "layout/item_rank_0" but passed with layoutId act_exchange produces "The tag for
          // act_exchange is invalid. Received: layout/item_rank_0", which shows which layout the
          // view really came from.
          throw new IllegalArgumentException("The tag for act_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEINFO: {
          if ("layout/act_mine_info_0".equals(tag)) {
            return new ActMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFYNICKNAME: {
          if ("layout/act_modify_nickname_0".equals(tag)) {
            return new ActModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRETRIEVE: {
          if ("layout/act_retrieve_0".equals(tag)) {
            return new ActRetrieveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSTORE: {
          if ("layout/activity_app_store_0".equals(tag)) {
            return new ActivityAppStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSIGNIN: {
          if ("layout/frag_sign_in_0".equals(tag)) {
            return new FragSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSIGNUP: {
          if ("layout/frag_sign_up_0".equals(tag)) {
            return new FragSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSBASE: {
          if ("layout/fragment_tabs_base_0".equals(tag)) {
            return new FragmentTabsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_base is invalid. Received: " + tag);
        }
        // The item_ad_long, item_ad_short and item_ad_v cases share the "item_ad" prefix, but each
        // compares against a full distinct string. A view from one cannot pass the check of
        // another even when their layoutIds are mixed up.
        case  LAYOUT_ITEMADLONG: {
          if ("layout/item_ad_long_0".equals(tag)) {
            return new ItemAdLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSHORT: {
          if ("layout/item_ad_short_0".equals(tag)) {
            return new ItemAdShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADV: {
          if ("layout/item_ad_v_0".equals(tag)) {
            return new ItemAdVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIVIDEO: {
          if ("layout/item_ai_video_0".equals(tag)) {
            return new ItemAiVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARM: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANTHOLOGY: {
          if ("layout/item_anthology_0".equals(tag)) {
            return new ItemAnthologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anthology is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANTHOLOGYHORIZONTAL: {
          if ("layout/item_anthology_horizontal_0".equals(tag)) {
            return new ItemAnthologyHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anthology_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPHORIZONTAL: {
          if ("layout/item_app_horizontal_0".equals(tag)) {
            return new ItemAppHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPV: {
          if ("layout/item_app_v_0".equals(tag)) {
            return new ItemAppVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPVERTICAL: {
          if ("layout/item_app_vertical_0".equals(tag)) {
            return new ItemAppVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERHEADER: {
          if ("layout/item_banner_header_0".equals(tag)) {
            return new ItemBannerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        // Like every case, this one needs both sides to agree: layoutId must map to 21 through the
        // lookup table, and the view's own tag must name item_cartoon_long. A right tag with the
        // wrong layoutId still throws, because the check happens inside whichever case the
        // layoutId selected.
        case  LAYOUT_ITEMCARTOONLONG: {
          if ("layout/item_cartoon_long_0".equals(tag)) {
            return new ItemCartoonLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoon_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATFAQ: {
          if ("layout/item_chat_faq_0".equals(tag)) {
            return new ItemChatFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLOGSYSTEM: {
          if ("layout/item_chat_log_system_0".equals(tag)) {
            return new ItemChatLogSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_log_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLOGUSER: {
          if ("layout/item_chat_log_user_0".equals(tag)) {
            return new ItemChatLogUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_log_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFY: {
          if ("layout/item_classify_0".equals(tag)) {
            return new ItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMICSSHORT: {
          if ("layout/item_comics_short_0".equals(tag)) {
            return new ItemComicsShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comics_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGE: {
          if ("layout/item_exchange_0".equals(tag)) {
            return new ItemExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
        }
        // item_fans and item_fans2 have separate cases and separate expected tags,
        // "layout/item_fans_0" and "layout/item_fans2_0". A tag from item_fans2 reaching this case
        // fails the comparison and throws rather than building ItemFansBindingImpl.
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS2: {
          if ("layout/item_fans2_0".equals(tag)) {
            return new ItemFans2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWMEDIA: {
          if ("layout/item_follow_media_0".equals(tag)) {
            return new ItemFollowMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWUSERITEM: {
          if ("layout/item_follow_user_item_0".equals(tag)) {
            return new ItemFollowUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMERICH: {
          if ("layout/item_game_rich_0".equals(tag)) {
            return new ItemGameRichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAFOLLOWSHORT: {
          if ("layout/item_media_follow_short_0".equals(tag)) {
            return new ItemMediaFollowShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_follow_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAHORIZONTAL: {
          if ("layout/item_media_horizontal_0".equals(tag)) {
            return new ItemMediaHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALONG: {
          if ("layout/item_media_long_0".equals(tag)) {
            return new ItemMediaLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASEARCH: {
          if ("layout/item_media_search_0".equals(tag)) {
            return new ItemMediaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASHORT: {
          if ("layout/item_media_short_0".equals(tag)) {
            return new ItemMediaShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASTYLE5: {
          if ("layout/item_media_style5_0".equals(tag)) {
            return new ItemMediaStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_style5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASTYLE6: {
          if ("layout/item_media_style6_0".equals(tag)) {
            return new ItemMediaStyle6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_style6 is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscore before the 8, "layout/item_media_video_8_0", while
        // the constant name drops it. The string must follow the layout name, not the constant, or
        // every view of this layout would be rejected.
        case  LAYOUT_ITEMMEDIAVIDEO8: {
          if ("layout/item_media_video_8_0".equals(tag)) {
            return new ItemMediaVideo8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_video_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAVIDEO9: {
          if ("layout/item_media_video_9_0".equals(tag)) {
            return new ItemMediaVideo9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_video_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAITEMHOT: {
          if ("layout/item_mediaitem_hot_0".equals(tag)) {
            return new ItemMediaitemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mediaitem_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE1: {
          if ("layout/item_mine1_0".equals(tag)) {
            return new ItemMine1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE2: {
          if ("layout/item_mine2_0".equals(tag)) {
            return new ItemMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE3: {
          if ("layout/item_mine3_0".equals(tag)) {
            return new ItemMine3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIDEO: {
          if ("layout/item_my_video_0".equals(tag)) {
            return new ItemMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOVELSHORT: {
          if ("layout/item_novel_short_0".equals(tag)) {
            return new ItemNovelShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novel_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINELAYOUT: {
          if ("layout/item_offline_layout_0".equals(tag)) {
            return new ItemOfflineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTDETAIL: {
          if ("layout/item_post_detail_0".equals(tag)) {
            return new ItemPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTFILE: {
          if ("layout/item_post_file_0".equals(tag)) {
            return new ItemPostFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTFILE2: {
          if ("layout/item_post_file2_0".equals(tag)) {
            return new ItemPostFile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_file2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTTAGS: {
          if ("layout/item_post_tags_0".equals(tag)) {
            return new ItemPostTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTUSER: {
          if ("layout/item_post_user_0".equals(tag)) {
            return new ItemPostUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_user is invalid. Received: " + tag);
        }
        // This case, local id 59, expects "layout/item_posts_tag_0" and builds
        // ItemPostsTagBindingImpl. It is separate from the item_post_tags case at 57, whose tag
        // and binding class differ only by the position of the s.
        case  LAYOUT_ITEMPOSTSTAG: {
          if ("layout/item_posts_tag_0".equals(tag)) {
            return new ItemPostsTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posts_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDAD: {
          if ("layout/item_round_ad_0".equals(tag)) {
            return new ItemRoundAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_round_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETAVATAR: {
          if ("layout/item_set_avatar_0".equals(tag)) {
            return new ItemSetAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBE: {
          if ("layout/item_subscribe_0".equals(tag)) {
            return new ItemSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBELIST: {
          if ("layout/item_subscribe_list_0".equals(tag)) {
            return new ItemSubscribeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHLINE: {
          if ("layout/item_switch_line_0".equals(tag)) {
            return new ItemSwitchLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUP: {
          if ("layout/item_up_0".equals(tag)) {
            return new ItemUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO2: {
          if ("layout/item_video2_0".equals(tag)) {
            return new ItemVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO3: {
          if ("layout/item_video3_0".equals(tag)) {
            return new ItemVideo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO4: {
          if ("layout/item_video4_0".equals(tag)) {
            return new ItemVideo4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO5: {
          if ("layout/item_video5_0".equals(tag)) {
            return new ItemVideo5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video5 is invalid. Received: " + tag);
        }
        // This is local id 74 for item_video8, which is distinct from the item_media_video_8 case
        // at 45. Each checks its own tag, so the two layouts cannot stand in for each other.
        case  LAYOUT_ITEMVIDEO8: {
          if ("layout/item_video8_0".equals(tag)) {
            return new ItemVideo8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPQY: {
          if ("layout/item_vip_qy_0".equals(tag)) {
            return new ItemVipQyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_qy is invalid. Received: " + tag);
        }
        // The last case, local id 76. After this the switch ends; every case above has either
        // returned or thrown, so only an unknown layout reaches the return below.
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not in this class's table. The
    // null result tells the caller that this mapper has no binding for the layout, leaving it to
    // try other mappers such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout that binds several root views at once. A null or empty array gives null.
   * A known layout whose first view lacks a tag throws. Every other path also returns null,
   * because no case here constructs a binding from a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so a null or zero-length array never causes a
    // NullPointerException or an ArrayIndexOutOfBoundsException and simply yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method. For an
    // unknown layout id, the views are never inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout here binds several root views, so only the tag is checked
      final Object tag = views[0].getTag();
      // Only the first view's tag is examined, and only for null; its value is never compared. A
      // null tag on views[0] throws, while null tags on later elements are never looked at.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this variant receive null both for
    // unknown layouts and for known layouts with a tagged first view.
    return null;
  }

  /**
   * Turns a root view tag string back into a layout resource id. It returns 0 for a null tag or
   * for any tag missing from InnerLayoutIdLookup, so 0 again serves as the "not found" value.
   */
  @Override
  public final int getLayoutId(String tag) {
    // This early check keeps a null tag from going into the HashMap lookup and gives the same 0
    // answer an unknown tag would get.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. "layout/item_rank_0" yields R.layout.item_rank, while
    // "layout/item_rank_1" or "item_rank_0" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before it is unboxed, so an unknown tag returns 0 instead of
    // throwing a NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids 0 through 6 return the names stored in
   * InnerBrLookup; any other id returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // For example, 2 returns "item", 6 returns "viewModel", and 7 or -1 returns null. The method
    // passes that null straight through without any default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that cover layouts outside this class. It builds a new list with new
   * mapper instances on every call, so callers get no shared list that they could alter for
   * others.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. It is only an initial size, so adding a third
    // mapper later needs no other change here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper from the com.drake.brv package. Its layouts resolve
    // through that mapper, not through the tables in this class.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Read-only-by-use table from binding variable ids to their names, consulted by
   * convertBrIdToString. It holds exactly seven entries, keyed 0 through 6, and nothing in the
   * shown code changes it after the static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is tied to the name "_all" rather than to a layout variable. The names from 1 to 6
      // are in sorted order, so "isSelf" is 1 and "viewModel" is 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelf");
      sKeys.put(2, "item");
      sKeys.put(3, "time");
      sKeys.put(4, "userBean");
      sKeys.put(5, "userInfo");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: it maps each expected root tag string to its
   * layout resource id for getLayoutId. It uses a HashMap because its keys are strings, while
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by int and uses a SparseIntArray.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key must equal, character for character, the literal compared in the matching
      // getDataBinder case, and each value must be the resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to that case. Then a tag passed to getLayoutId and the resulting id passed to
      // getDataBinder select the same binding.
      sKeys.put("layout/act_exchange_0", com.qnmd.amldj.hv02rh.R.layout.act_exchange);
      sKeys.put("layout/act_mine_info_0", com.qnmd.amldj.hv02rh.R.layout.act_mine_info);
      sKeys.put("layout/act_modify_nickname_0", com.qnmd.amldj.hv02rh.R.layout.act_modify_nickname);
      sKeys.put("layout/act_retrieve_0", com.qnmd.amldj.hv02rh.R.layout.act_retrieve);
      sKeys.put("layout/activity_app_store_0", com.qnmd.amldj.hv02rh.R.layout.activity_app_store);
      sKeys.put("layout/frag_sign_in_0", com.qnmd.amldj.hv02rh.R.layout.frag_sign_in);
      sKeys.put("layout/frag_sign_up_0", com.qnmd.amldj.hv02rh.R.layout.frag_sign_up);
      sKeys.put("layout/fragment_tabs_base_0", com.qnmd.amldj.hv02rh.R.layout.fragment_tabs_base);
      sKeys.put("layout/item_ad_long_0", com.qnmd.amldj.hv02rh.R.layout.item_ad_long);
      sKeys.put("layout/item_ad_short_0", com.qnmd.amldj.hv02rh.R.layout.item_ad_short);
      sKeys.put("layout/item_ad_v_0", com.qnmd.amldj.hv02rh.R.layout.item_ad_v);
      sKeys.put("layout/item_ai_video_0", com.qnmd.amldj.hv02rh.R.layout.item_ai_video);
      sKeys.put("layout/item_alarm_0", com.qnmd.amldj.hv02rh.R.layout.item_alarm);
      sKeys.put("layout/item_anthology_0", com.qnmd.amldj.hv02rh.R.layout.item_anthology);
      sKeys.put("layout/item_anthology_horizontal_0", com.qnmd.amldj.hv02rh.R.layout.item_anthology_horizontal);
      sKeys.put("layout/item_app_horizontal_0", com.qnmd.amldj.hv02rh.R.layout.item_app_horizontal);
      sKeys.put("layout/item_app_v_0", com.qnmd.amldj.hv02rh.R.layout.item_app_v);
      sKeys.put("layout/item_app_vertical_0", com.qnmd.amldj.hv02rh.R.layout.item_app_vertical);
      sKeys.put("layout/item_banner_header_0", com.qnmd.amldj.hv02rh.R.layout.item_banner_header);
      sKeys.put("layout/item_bill_0", com.qnmd.amldj.hv02rh.R.layout.item_bill);
      sKeys.put("layout/item_cartoon_long_0", com.qnmd.amldj.hv02rh.R.layout.item_cartoon_long);
      sKeys.put("layout/item_chapter_0", com.qnmd.amldj.hv02rh.R.layout.item_chapter);
      sKeys.put("layout/item_chat_faq_0", com.qnmd.amldj.hv02rh.R.layout.item_chat_faq);
      sKeys.put("layout/item_chat_log_system_0", com.qnmd.amldj.hv02rh.R.layout.item_chat_log_system);
      sKeys.put("layout/item_chat_log_user_0", com.qnmd.amldj.hv02rh.R.layout.item_chat_log_user);
      sKeys.put("layout/item_classify_0", com.qnmd.amldj.hv02rh.R.layout.item_classify);
      sKeys.put("layout/item_comics_short_0", com.qnmd.amldj.hv02rh.R.layout.item_comics_short);
      sKeys.put("layout/item_comment_0", com.qnmd.amldj.hv02rh.R.layout.item_comment);
      sKeys.put("layout/item_download_0", com.qnmd.amldj.hv02rh.R.layout.item_download);
      sKeys.put("layout/item_exchange_0", com.qnmd.amldj.hv02rh.R.layout.item_exchange);
      sKeys.put("layout/item_fans_0", com.qnmd.amldj.hv02rh.R.layout.item_fans);
      sKeys.put("layout/item_fans2_0", com.qnmd.amldj.hv02rh.R.layout.item_fans2);
      sKeys.put("layout/item_follow_media_0", com.qnmd.amldj.hv02rh.R.layout.item_follow_media);
      sKeys.put("layout/item_follow_user_item_0", com.qnmd.amldj.hv02rh.R.layout.item_follow_user_item);
      sKeys.put("layout/item_game_0", com.qnmd.amldj.hv02rh.R.layout.item_game);
      sKeys.put("layout/item_game_rich_0", com.qnmd.amldj.hv02rh.R.layout.item_game_rich);
      sKeys.put("layout/item_image_0", com.qnmd.amldj.hv02rh.R.layout.item_image);
      sKeys.put("layout/item_media_follow_short_0", com.qnmd.amldj.hv02rh.R.layout.item_media_follow_short);
      sKeys.put("layout/item_media_horizontal_0", com.qnmd.amldj.hv02rh.R.layout.item_media_horizontal);
      sKeys.put("layout/item_media_long_0", com.qnmd.amldj.hv02rh.R.layout.item_media_long);
      sKeys.put("layout/item_media_search_0", com.qnmd.amldj.hv02rh.R.layout.item_media_search);
      sKeys.put("layout/item_media_short_0", com.qnmd.amldj.hv02rh.R.layout.item_media_short);
      sKeys.put("layout/item_media_style5_0", com.qnmd.amldj.hv02rh.R.layout.item_media_style5);
      sKeys.put("layout/item_media_style6_0", com.qnmd.amldj.hv02rh.R.layout.item_media_style6);
      sKeys.put("layout/item_media_video_8_0", com.qnmd.amldj.hv02rh.R.layout.item_media_video_8);
      sKeys.put("layout/item_media_video_9_0", com.qnmd.amldj.hv02rh.R.layout.item_media_video_9);
      sKeys.put("layout/item_mediaitem_hot_0", com.qnmd.amldj.hv02rh.R.layout.item_mediaitem_hot);
      sKeys.put("layout/item_mine1_0", com.qnmd.amldj.hv02rh.R.layout.item_mine1);
      sKeys.put("layout/item_mine2_0", com.qnmd.amldj.hv02rh.R.layout.item_mine2);
      sKeys.put("layout/item_mine3_0", com.qnmd.amldj.hv02rh.R.layout.item_mine3);
      sKeys.put("layout/item_my_video_0", com.qnmd.amldj.hv02rh.R.layout.item_my_video);
      sKeys.put("layout/item_novel_short_0", com.qnmd.amldj.hv02rh.R.layout.item_novel_short);
      sKeys.put("layout/item_offline_layout_0", com.qnmd.amldj.hv02rh.R.layout.item_offline_layout);
      sKeys.put("layout/item_post_detail_0", com.qnmd.amldj.hv02rh.R.layout.item_post_detail);
      sKeys.put("layout/item_post_file_0", com.qnmd.amldj.hv02rh.R.layout.item_post_file);
      sKeys.put("layout/item_post_file2_0", com.qnmd.amldj.hv02rh.R.layout.item_post_file2);
      sKeys.put("layout/item_post_tags_0", com.qnmd.amldj.hv02rh.R.layout.item_post_tags);
      sKeys.put("layout/item_post_user_0", com.qnmd.amldj.hv02rh.R.layout.item_post_user);
      sKeys.put("layout/item_posts_tag_0", com.qnmd.amldj.hv02rh.R.layout.item_posts_tag);
      sKeys.put("layout/item_rank_0", com.qnmd.amldj.hv02rh.R.layout.item_rank);
      sKeys.put("layout/item_round_ad_0", com.qnmd.amldj.hv02rh.R.layout.item_round_ad);
      sKeys.put("layout/item_search_hot_0", com.qnmd.amldj.hv02rh.R.layout.item_search_hot);
      sKeys.put("layout/item_set_avatar_0", com.qnmd.amldj.hv02rh.R.layout.item_set_avatar);
      sKeys.put("layout/item_share_0", com.qnmd.amldj.hv02rh.R.layout.item_share);
      sKeys.put("layout/item_subscribe_0", com.qnmd.amldj.hv02rh.R.layout.item_subscribe);
      sKeys.put("layout/item_subscribe_list_0", com.qnmd.amldj.hv02rh.R.layout.item_subscribe_list);
      sKeys.put("layout/item_switch_line_0", com.qnmd.amldj.hv02rh.R.layout.item_switch_line);
      sKeys.put("layout/item_tag_0", com.qnmd.amldj.hv02rh.R.layout.item_tag);
      sKeys.put("layout/item_up_0", com.qnmd.amldj.hv02rh.R.layout.item_up);
      sKeys.put("layout/item_video2_0", com.qnmd.amldj.hv02rh.R.layout.item_video2);
      sKeys.put("layout/item_video3_0", com.qnmd.amldj.hv02rh.R.layout.item_video3);
      sKeys.put("layout/item_video4_0", com.qnmd.amldj.hv02rh.R.layout.item_video4);
      sKeys.put("layout/item_video5_0", com.qnmd.amldj.hv02rh.R.layout.item_video5);
      sKeys.put("layout/item_video8_0", com.qnmd.amldj.hv02rh.R.layout.item_video8);
      sKeys.put("layout/item_vip_qy_0", com.qnmd.amldj.hv02rh.R.layout.item_vip_qy);
      // The last of the 76 entries. Because the keys are all distinct strings, no put replaces an
      // earlier one, so the map ends with one tag per layout.
      sKeys.put("layout/item_wallet_0", com.qnmd.amldj.hv02rh.R.layout.item_wallet);
    }
  }
}
