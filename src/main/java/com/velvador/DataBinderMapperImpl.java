/*
 * Maps this package's layout resources to their ViewDataBinding classes for androidx data binding.
 * In getDataBinder, a layout resource id is turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * string and builds the matching binding class. getLayoutId works the other way, from a tag string
 * back to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding-variable ids into names through InnerBrLookup. The constants, both lookup tables and the
 * switch must all list the same layouts under the same names, and collectDependencies returns the
 * mappers of two other packages.
 */
package com.velvador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvador.databinding.ActivityAccountBingBindingImpl;
import com.velvador.databinding.ActivityAccountDeletionBindingImpl;
import com.velvador.databinding.ActivityActiveBindingImpl;
import com.velvador.databinding.ActivityAnswerBindingImpl;
import com.velvador.databinding.ActivityAnswerInfoBindingImpl;
import com.velvador.databinding.ActivityBrowserBindingImpl;
import com.velvador.databinding.ActivityBrowserV2BindingImpl;
import com.velvador.databinding.ActivityBuyCoinBindingImpl;
import com.velvador.databinding.ActivityBuyVipBindingImpl;
import com.velvador.databinding.ActivityComicInfoBindingImpl;
import com.velvador.databinding.ActivityComicPlayerBindingImpl;
import com.velvador.databinding.ActivityComicPlayerV2BindingImpl;
import com.velvador.databinding.ActivityCommentDialogBindingImpl;
import com.velvador.databinding.ActivityCommentInfoBindingImpl;
import com.velvador.databinding.ActivityCommonIssueBindingImpl;
import com.velvador.databinding.ActivityCommonIssueInfoBindingImpl;
import com.velvador.databinding.ActivityCouponListBindingImpl;
import com.velvador.databinding.ActivityCropImageBindingImpl;
import com.velvador.databinding.ActivityDeletionConfirmBindingImpl;
import com.velvador.databinding.ActivityDeletionCustomizeBindingImpl;
import com.velvador.databinding.ActivityDeletionDramaBindingImpl;
import com.velvador.databinding.ActivityDeletionReasonBindingImpl;
import com.velvador.databinding.ActivityDramaInfoBindingImpl;
import com.velvador.databinding.ActivityDramaMoreBindingImpl;
import com.velvador.databinding.ActivityDramaPlayerBindingImpl;
import com.velvador.databinding.ActivityFavoritesBindingImpl;
import com.velvador.databinding.ActivityInnerMessageBindingImpl;
import com.velvador.databinding.ActivityLoginV2BindingImpl;
import com.velvador.databinding.ActivityLoginVerifyBindingImpl;
import com.velvador.databinding.ActivityMainBindingImpl;
import com.velvador.databinding.ActivityMainV2BindingImpl;
import com.velvador.databinding.ActivityMemberInfoBindingImpl;
import com.velvador.databinding.ActivityMessageBindingImpl;
import com.velvador.databinding.ActivityMoreRankingBindingImpl;
import com.velvador.databinding.ActivityNewsBindingImpl;
import com.velvador.databinding.ActivityNoticeBindingImpl;
import com.velvador.databinding.ActivityNovelInfoBindingImpl;
import com.velvador.databinding.ActivityNovelPlayerBindingImpl;
import com.velvador.databinding.ActivityNovelPlayerV2BindingImpl;
import com.velvador.databinding.ActivitySearchBindingImpl;
import com.velvador.databinding.ActivitySearchResultBindingImpl;
import com.velvador.databinding.ActivityServiceBindingImpl;
import com.velvador.databinding.ActivityStartBindingImpl;
import com.velvador.databinding.ActivitySystemSetBindingImpl;
import com.velvador.databinding.ActivityThumbedUpBindingImpl;
import com.velvador.databinding.ActivityUserInviteV3LayoutBindingImpl;
import com.velvador.databinding.ActivityUserResetV2BindingImpl;
import com.velvador.databinding.AdapterActiveBindingImpl;
import com.velvador.databinding.AdapterAnswerBindingImpl;
import com.velvador.databinding.AdapterCatalogListBindingImpl;
import com.velvador.databinding.AdapterClassedListBindingImpl;
import com.velvador.databinding.AdapterClassifyItemBindingImpl;
import com.velvador.databinding.AdapterComicViewBindingImpl;
import com.velvador.databinding.AdapterComicViewListBindingImpl;
import com.velvador.databinding.AdapterCommentInfoBindingImpl;
import com.velvador.databinding.AdapterCommentInfoItemBindingImpl;
import com.velvador.databinding.AdapterCommentListBindingImpl;
import com.velvador.databinding.AdapterCommentListItemBindingImpl;
import com.velvador.databinding.AdapterCouponBindingImpl;
import com.velvador.databinding.AdapterDeletionReasonBindingImpl;
import com.velvador.databinding.AdapterFavoritesBindingImpl;
import com.velvador.databinding.AdapterFeedsImageBindingImpl;
import com.velvador.databinding.AdapterGoodsPayChannelBindingImpl;
import com.velvador.databinding.AdapterGuessYouLikeBindingImpl;
import com.velvador.databinding.AdapterHomeBannerBindingImpl;
import com.velvador.databinding.AdapterHomeGridsThemeBindingImpl;
import com.velvador.databinding.AdapterHomeListBindingImpl;
import com.velvador.databinding.AdapterHomeOftenListBindingImpl;
import com.velvador.databinding.AdapterHomeScrollThemeBindingImpl;
import com.velvador.databinding.AdapterHomeUnitBindingImpl;
import com.velvador.databinding.AdapterInnerMessageBindingImpl;
import com.velvador.databinding.AdapterIssueInfoBindingImpl;
import com.velvador.databinding.AdapterListenFolderBindingImpl;
import com.velvador.databinding.AdapterListenOrderBindingImpl;
import com.velvador.databinding.AdapterListenRecordBindingImpl;
import com.velvador.databinding.AdapterMemberCoinBindingImpl;
import com.velvador.databinding.AdapterMemberExclusiveBindingImpl;
import com.velvador.databinding.AdapterMemberGoodsBindingImpl;
import com.velvador.databinding.AdapterMemberMenuListBindingImpl;
import com.velvador.databinding.AdapterMoreRankingBindingImpl;
import com.velvador.databinding.AdapterNewsBindingImpl;
import com.velvador.databinding.AdapterNovelChapterBindingImpl;
import com.velvador.databinding.AdapterNovelViewBindingImpl;
import com.velvador.databinding.AdapterSearchClassedBindingImpl;
import com.velvador.databinding.AdapterSearchHistoryBindingImpl;
import com.velvador.databinding.AdapterSearchHotBindingImpl;
import com.velvador.databinding.AdapterSearchRecyclerBindingImpl;
import com.velvador.databinding.AdapterSearchResultBindingImpl;
import com.velvador.databinding.AdapterSeekingListBindingImpl;
import com.velvador.databinding.AdapterServiceChatBindingImpl;
import com.velvador.databinding.AdapterServiceChatMediaBindingImpl;
import com.velvador.databinding.AdapterServiceIssueBindingImpl;
import com.velvador.databinding.AdapterTagStringBindingImpl;
import com.velvador.databinding.AdapterThumbedUpBindingImpl;
import com.velvador.databinding.EmptyNone01V2BindingImpl;
import com.velvador.databinding.EmptyNone02V2BindingImpl;
import com.velvador.databinding.EmptyNone03V2BindingImpl;
import com.velvador.databinding.EmptyNone04V2BindingImpl;
import com.velvador.databinding.FragmentClassifyBindingImpl;
import com.velvador.databinding.FragmentComicChapterBindingImpl;
import com.velvador.databinding.FragmentComicInfoBindingImpl;
import com.velvador.databinding.FragmentComicV2BindingImpl;
import com.velvador.databinding.FragmentDramaCommentBindingImpl;
import com.velvador.databinding.FragmentDramaIntroductionBindingImpl;
import com.velvador.databinding.FragmentHomeItemV2BindingImpl;
import com.velvador.databinding.FragmentHomeV2BindingImpl;
import com.velvador.databinding.FragmentListenV2BindingImpl;
import com.velvador.databinding.FragmentMineBindingImpl;
import com.velvador.databinding.FragmentNovelChapterBindingImpl;
import com.velvador.databinding.FragmentNovelInfoBindingImpl;
import com.velvador.databinding.FragmentNovelV2BindingImpl;
import com.velvador.databinding.FragmentRecordBindingImpl;
import com.velvador.databinding.MiniPlayerUnitBindingImpl;
import com.velvador.databinding.PopupButtonTipsBindingImpl;
import com.velvador.databinding.PopupBuyTipsBindingImpl;
import com.velvador.databinding.PopupCatalogBindingImpl;
import com.velvador.databinding.PopupChapterTipsBindingImpl;
import com.velvador.databinding.PopupCollectTipsBindingImpl;
import com.velvador.databinding.PopupComicFunctionBindingImpl;
import com.velvador.databinding.PopupComicMenuBindingImpl;
import com.velvador.databinding.PopupCommentFunctionBindingImpl;
import com.velvador.databinding.PopupCommentMoreBindingImpl;
import com.velvador.databinding.PopupCouponListBindingImpl;
import com.velvador.databinding.PopupCustomTimeBindingImpl;
import com.velvador.databinding.PopupDateTimerBindingImpl;
import com.velvador.databinding.PopupEnlargeImageBindingImpl;
import com.velvador.databinding.PopupFavoritesBindingImpl;
import com.velvador.databinding.PopupFavoritesCreateBindingImpl;
import com.velvador.databinding.PopupGoldCoinBuyBindingImpl;
import com.velvador.databinding.PopupGroupImageBindingImpl;
import com.velvador.databinding.PopupHistoryRecordBindingImpl;
import com.velvador.databinding.PopupHomeSeekingBindingImpl;
import com.velvador.databinding.PopupIconTipsBindingImpl;
import com.velvador.databinding.PopupIssuedCouponBindingImpl;
import com.velvador.databinding.PopupMaxImageBindingImpl;
import com.velvador.databinding.PopupMemberBuyBindingImpl;
import com.velvador.databinding.PopupNoticeBindingImpl;
import com.velvador.databinding.PopupNovelFunctionBindingImpl;
import com.velvador.databinding.PopupNovelMenuBindingImpl;
import com.velvador.databinding.PopupPlayerMoreBindingImpl;
import com.velvador.databinding.PopupRetireTipsBindingImpl;
import com.velvador.databinding.PopupSendInputBindingImpl;
import com.velvador.databinding.PopupServiceFeedbackBindingImpl;
import com.velvador.databinding.PopupShareBindingImpl;
import com.velvador.databinding.PopupSimpleBackgroundBindingImpl;
import com.velvador.databinding.PopupSimpleInputBindingImpl;
import com.velvador.databinding.PopupSimpleSelectBindingImpl;
import com.velvador.databinding.PopupSimpleTipsBindingImpl;
import com.velvador.databinding.PopupSimpleTopTipsBindingImpl;
import com.velvador.databinding.PopupSlideCaptchaBindingImpl;
import com.velvador.databinding.PopupTimingCloseBindingImpl;
import com.velvador.databinding.PopupUserServiceBindingImpl;
import com.velvador.databinding.PreOrderPopupBindingImpl;
import com.velvador.databinding.SpaceTipsPopupBindingImpl;
import com.velvador.databinding.SubtitleSpeedPopupBindingImpl;
import com.velvador.databinding.UnitBannerMinBindingImpl;
import com.velvador.databinding.UnitCatalogBindingImpl;
import com.velvador.databinding.UnitClassifyItemBindingImpl;
import com.velvador.databinding.UnitCommentContentBindingImpl;
import com.velvador.databinding.UnitDateTimerBindingImpl;
import com.velvador.databinding.UnitGuessYouLikeBindingImpl;
import com.velvador.databinding.UnitHomeOftenItemBindingImpl;
import com.velvador.databinding.UnitHomeOftenPageBindingImpl;
import com.velvador.databinding.UnitHomeRankingBindingImpl;
import com.velvador.databinding.UnitHomeRankingItemBindingImpl;
import com.velvador.databinding.UnitHomeRankingPageBindingImpl;
import com.velvador.databinding.UnitHomeRankingViewBindingImpl;
import com.velvador.databinding.UnitHomeThemeBindingImpl;
import com.velvador.databinding.UnitMemberBrandBindingImpl;
import com.velvador.databinding.UnitOftenListenBindingImpl;
import com.velvador.databinding.UnitPayChannelBindingImpl;
import com.velvador.databinding.UnitPlayerKeyBindingImpl;
import com.velvador.databinding.ViewCaliperProgressBarBindingImpl;
import com.velvador.databinding.ViewMenuBarBindingImpl;
import com.velvador.databinding.ViewSearchLayouBindingImpl;
import com.velvador.databinding.ViewShrinkTextBindingImpl;
import com.velvador.databinding.ActivityAddressEdAddBindingImpl;
import com.velvador.databinding.ActivityCommentDetailBindingImpl;
import com.velvador.databinding.ActivitySortLayoutBindingImpl;
import com.velvador.databinding.ActivityXShopProductDetailBindingImpl;
import com.velvador.databinding.ClassificationFragmentLayoutBindingImpl;
import com.velvador.databinding.ClassificationIndexLayoutBindingImpl;
import com.velvador.databinding.DramaBdFregmentLayoutBindingImpl;
import com.velvador.databinding.DramaBdMainLayoutBindingImpl;
import com.velvador.databinding.DramaClassificationLayoutBindingImpl;
import com.velvador.databinding.DramaDetailV2LayoutBindingImpl;
import com.velvador.databinding.DramaFragmentLayoutBindingImpl;
import com.velvador.databinding.DramaMainFragmentLayoutBindingImpl;
import com.velvador.databinding.DramaMainLayoutBindingImpl;
import com.velvador.databinding.DramaSeriesPlayLayout1BindingImpl;
import com.velvador.databinding.DramaSeriesPlayLayout2BindingImpl;
import com.velvador.databinding.DramaUpdateLayoutBindingImpl;
import com.velvador.databinding.FeedBackDetailsLayoutBindingImpl;
import com.velvador.databinding.FragmentHomeChildV2LayoutBindingImpl;
import com.velvador.databinding.FragmentHomeChildV3LayoutBindingImpl;
import com.velvador.databinding.FragmentHomeChildV4LayoutBindingImpl;
import com.velvador.databinding.FragmentHomeSiteBindingImpl;
import com.velvador.databinding.FragmentHomeV2LayoutBindingImpl;
import com.velvador.databinding.FragmentHomeV3LayoutBindingImpl;
import com.velvador.databinding.FragmentHomeVideoLayoutBindingImpl;
import com.velvador.databinding.FragmentListenLayoutBindingImpl;
import com.velvador.databinding.FragmentNewMineBindingImpl;
import com.velvador.databinding.FragmentSortLayoutBindingImpl;
import com.velvador.databinding.FragmentWelfareBindingImpl;
import com.velvador.databinding.InDetailLayoutBindingImpl;
import com.velvador.databinding.InMainLayoutBindingImpl;
import com.velvador.databinding.IncludeRecyclerviewBindingImpl;
import com.velvador.databinding.ItemFeedBackDetailsListLayoutBindingImpl;
import com.velvador.databinding.JfExchangeLayoutBindingImpl;
import com.velvador.databinding.MyClloectLayoutBindingImpl;
import com.velvador.databinding.NewDramaPlayLayoutBindingImpl;
import com.velvador.databinding.NewFragmentHomeVideoLayoutBindingImpl;
import com.velvador.databinding.PhbFragmentLayoutBindingImpl;
import com.velvador.databinding.PlayListFragmentLayoutBindingImpl;
import com.velvador.databinding.QiujvFragmentLayoutBindingImpl;
import com.velvador.databinding.RecyclerViewListLayoutBindingImpl;
import com.velvador.databinding.SubjectDetailLayoutBindingImpl;
import com.velvador.databinding.VideoListLayoutBindingImpl;
import com.velvador.databinding.VipBuyFragmentLayoutBindingImpl;
import com.velvador.databinding.VipBuyLayoutBindingImpl;
import com.velvador.databinding.VipBuyResultLayoutBindingImpl;
import com.velvador.databinding.WaquPhbLayoutBindingImpl;
import com.velvador.databinding.WeekHotLayoutBindingImpl;
import com.velvador.databinding.ActivityAddressListBindingImpl;
import com.velvador.databinding.ActivityBambooRecordBindingImpl;
import com.velvador.databinding.ActivityBandEmailBindingImpl;
import com.velvador.databinding.ActivityConfirmOrderBindingImpl;
import com.velvador.databinding.ActivityCountDownBindingImpl;
import com.velvador.databinding.ActivityCouponMainBindingImpl;
import com.velvador.databinding.ActivityDownManngerMainBindingImpl;
import com.velvador.databinding.ActivityExchangeCdkBindingImpl;
import com.velvador.databinding.ActivityExchangeSuccessBindingImpl;
import com.velvador.databinding.ActivityFeedBackBindingImpl;
import com.velvador.databinding.ActivityFeedBackListBindingImpl;
import com.velvador.databinding.ActivityForgetMainBindingImpl;
import com.velvador.databinding.ActivityMessageCenterBindingImpl;
import com.velvador.databinding.ActivityNoticeMainBindingImpl;
import com.velvador.databinding.ActivityOrderBindingImpl;
import com.velvador.databinding.ActivityOrderDetailBindingImpl;
import com.velvador.databinding.ActivityPlayVideoBindingImpl;
import com.velvador.databinding.ActivityRulesHtmlBindingImpl;
import com.velvador.databinding.ActivitySetPwdOneBindingImpl;
import com.velvador.databinding.ActivitySetPwdTwoBindingImpl;
import com.velvador.databinding.ActivitySignBindingImpl;
import com.velvador.databinding.ActivityToushiListBindingImpl;
import com.velvador.databinding.ActivityUserEditBindingImpl;
import com.velvador.databinding.ActivityUserEditNameBindingImpl;
import com.velvador.databinding.ActivityUserInviteMainBindingImpl;
import com.velvador.databinding.ActivityUserSetMainBindingImpl;
import com.velvador.databinding.ActivityVipRecordBindingImpl;
import com.velvador.databinding.ActivityWalletMainBindingImpl;
import com.velvador.databinding.ActivityWebMainBindingImpl;
import com.velvador.databinding.ActivityWelfareRecordBindingImpl;
import com.velvador.databinding.ActivityWithdrawBindingImpl;
import com.velvador.databinding.ActivityWithdrawRecordBindingImpl;
import com.velvador.databinding.ActivityXShopMainBindingImpl;
import com.velvador.databinding.BambooBuyV2LayoutBindingImpl;
import com.velvador.databinding.FeedbackCustomerLayoutBindingImpl;
import com.velvador.databinding.FeedbackListFragmentLayoutBindingImpl;
import com.velvador.databinding.NoticeDetailLayoutBindingImpl;
import com.velvador.databinding.NoticeFragmentLayoutBindingImpl;
import com.velvador.databinding.QiujvActivityLayoutBindingImpl;
import com.velvador.databinding.QiujvZhuigengLayoutBindingImpl;
import com.velvador.databinding.QuestionBackLayoutBindingImpl;
import com.velvador.databinding.WithdrawRecordChildLayoutBindingImpl;
import com.velvador.databinding.WithdrawResultLayoutBindingImpl;
import com.velvador.databinding.YjWithdrawalLayoutBindingImpl;
import com.velvador.databinding.DramaClassificationFragmentLayoutBindingImpl;
import com.velvador.databinding.DramaDetailLayoutBindingImpl;
import com.velvador.databinding.DramaExpandAdapterBindingImpl;
import com.velvador.databinding.DramaSearchLayoutBindingImpl;
import com.velvador.databinding.DramaSeriesPlayLayoutBindingImpl;
import com.velvador.databinding.FragmentHomeChildBindingImpl;
import com.velvador.databinding.InMainFragmentBindingImpl;
import com.velvador.databinding.InNovelDetailLabelListAdapterBindingImpl;
import com.velvador.databinding.InNovelDetailsActivityBindingImpl;
import com.velvador.databinding.ActivitySplashBindingImpl;
import com.velvador.databinding.ComicDetailsActivityBindingImpl;
import com.velvador.databinding.ComicMainFragmentBindingImpl;
import com.velvador.databinding.ComicPlayerActivityBindingImpl;
import com.velvador.databinding.ComicSubjectSeriesUnitBindingImpl;
import com.velvador.databinding.InBookHistoryAdapterBindingImpl;
import com.velvador.databinding.InEndToPageUnitBindingImpl;
import com.velvador.databinding.InExpandTextUnitBindingImpl;
import com.velvador.databinding.InNovelMoreActivityBindingImpl;
import com.velvador.databinding.InNovelPlayerActivityBindingImpl;
import com.velvador.databinding.InSubjectSeriesUnitBindingImpl;
import com.velvador.databinding.InWeekHotUnitBindingImpl;
import com.velvador.databinding.InYouLikeBindingImpl;
import com.velvador.databinding.ActivityUserInviteV2LayoutBindingImpl;
import com.velvador.databinding.ActivityUserMainBindingImpl;
import com.velvador.databinding.BambooBuyLayoutBindingImpl;
import com.velvador.databinding.ViewAnnexItemsBindingImpl;
import com.velvador.databinding.ActivityStationMsgDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance fields exist; all state lives in static tables filled once when the class or its
 * nested holders initialise. Every instance therefore behaves the same, and the methods only read
 * those tables after initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "not one of these layouts", so no constant here may ever be 0 or
   * negative.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBING = 1;

  /**
   * Each constant must be distinct. These values are case labels in getDataBinder's switch, and
   * Java rejects two case labels with the same value at compile time, so a copied number fails the
   * build.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETION = 2;

  /**
   * The numbers run 1 to 294 with no gaps. The gaplessness only matters for readability, because
   * lookups go through the table and the switch rather than through array indexes.
   */
  private static final int LAYOUT_ACTIVITYACTIVE = 3;

  private static final int LAYOUT_ACTIVITYANSWER = 4;

  private static final int LAYOUT_ACTIVITYANSWERINFO = 5;

  /**
   * activity_browser (6) and activity_browser_v2 (7) are separate layouts with separate numbers. A
   * view tagged "layout/activity_browser_0" only satisfies case 6, and passing
   * R.layout.activity_browser_v2 with that view throws.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 6;

  /**
   * The V2 suffix in the constant name comes from the "_v2" in the layout name. The constant keeps
   * the layout name with underscores removed and the letters upper-cased.
   */
  private static final int LAYOUT_ACTIVITYBROWSERV2 = 7;

  private static final int LAYOUT_ACTIVITYBUYCOIN = 8;

  private static final int LAYOUT_ACTIVITYBUYVIP = 9;

  private static final int LAYOUT_ACTIVITYCOMICINFO = 10;

  /**
   * activity_comic_player_v2 (12) sits next to activity_comic_player (11). Both are distinct from
   * comic_player_activity (280), which has its own constant, table entry and case.
   */
  private static final int LAYOUT_ACTIVITYCOMICPLAYER = 11;

  private static final int LAYOUT_ACTIVITYCOMICPLAYERV2 = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTDIALOG = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTINFO = 14;

  private static final int LAYOUT_ACTIVITYCOMMONISSUE = 15;

  private static final int LAYOUT_ACTIVITYCOMMONISSUEINFO = 16;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 17;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 18;

  private static final int LAYOUT_ACTIVITYDELETIONCONFIRM = 19;

  private static final int LAYOUT_ACTIVITYDELETIONCUSTOMIZE = 20;

  private static final int LAYOUT_ACTIVITYDELETIONDRAMA = 21;

  private static final int LAYOUT_ACTIVITYDELETIONREASON = 22;

  private static final int LAYOUT_ACTIVITYDRAMAINFO = 23;

  private static final int LAYOUT_ACTIVITYDRAMAMORE = 24;

  private static final int LAYOUT_ACTIVITYDRAMAPLAYER = 25;

  private static final int LAYOUT_ACTIVITYFAVORITES = 26;

  private static final int LAYOUT_ACTIVITYINNERMESSAGE = 27;

  /**
   * activity_login_v2 (28) and activity_login_verify (29) differ after "activity_login_". Their
   * tags "layout/activity_login_v2_0" and "layout/activity_login_verify_0" are compared in full,
   * so neither can satisfy the other's case.
   */
  private static final int LAYOUT_ACTIVITYLOGINV2 = 28;

  private static final int LAYOUT_ACTIVITYLOGINVERIFY = 29;

  /**
   * activity_main (30) and activity_main_v2 (31) are two layouts. Passing R.layout.activity_main
   * with a view tagged "layout/activity_main_v2_0" selects case 30 and throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMAINV2 = 31;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 32;

  private static final int LAYOUT_ACTIVITYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYMORERANKING = 34;

  private static final int LAYOUT_ACTIVITYNEWS = 35;

  /**
   * activity_notice (36) is one of three similarly named layouts, alongside popup_notice (137) and
   * activity_notice_main (237). Each has its own number and its own exact tag string.
   */
  private static final int LAYOUT_ACTIVITYNOTICE = 36;

  private static final int LAYOUT_ACTIVITYNOVELINFO = 37;

  /**
   * activity_novel_player (38), activity_novel_player_v2 (39) and in_novel_player_activity (286)
   * are three separate entries. Renaming one layout means updating its constant, both tables and
   * its case together.
   */
  private static final int LAYOUT_ACTIVITYNOVELPLAYER = 38;

  private static final int LAYOUT_ACTIVITYNOVELPLAYERV2 = 39;

  private static final int LAYOUT_ACTIVITYSEARCH = 40;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 41;

  private static final int LAYOUT_ACTIVITYSERVICE = 42;

  private static final int LAYOUT_ACTIVITYSTART = 43;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 44;

  private static final int LAYOUT_ACTIVITYTHUMBEDUP = 45;

  /**
   * activity_user_invite_v3_layout takes 46, while activity_user_invite_v2_layout takes 290 and
   * activity_user_invite_main takes 248. The numbers do not follow the v2 and v3 order of the
   * names.
   */
  private static final int LAYOUT_ACTIVITYUSERINVITEV3LAYOUT = 46;

  private static final int LAYOUT_ACTIVITYUSERRESETV2 = 47;

  /**
   * The adapter_ layouts take 48 to 94. As elsewhere, the values only need to be unique and
   * positive and to agree with the table and the switch.
   */
  private static final int LAYOUT_ADAPTERACTIVE = 48;

  private static final int LAYOUT_ADAPTERANSWER = 49;

  private static final int LAYOUT_ADAPTERCATALOGLIST = 50;

  private static final int LAYOUT_ADAPTERCLASSEDLIST = 51;

  private static final int LAYOUT_ADAPTERCLASSIFYITEM = 52;

  private static final int LAYOUT_ADAPTERCOMICVIEW = 53;

  private static final int LAYOUT_ADAPTERCOMICVIEWLIST = 54;

  /**
   * adapter_comment_info (55) and adapter_comment_info_item (56) share a prefix. The tag check
   * uses String.equals on the whole string, so "layout/adapter_comment_info_item_0" does not
   * satisfy case 55.
   */
  private static final int LAYOUT_ADAPTERCOMMENTINFO = 55;

  private static final int LAYOUT_ADAPTERCOMMENTINFOITEM = 56;

  private static final int LAYOUT_ADAPTERCOMMENTLIST = 57;

  private static final int LAYOUT_ADAPTERCOMMENTLISTITEM = 58;

  private static final int LAYOUT_ADAPTERCOUPON = 59;

  private static final int LAYOUT_ADAPTERDELETIONREASON = 60;

  private static final int LAYOUT_ADAPTERFAVORITES = 61;

  private static final int LAYOUT_ADAPTERFEEDSIMAGE = 62;

  private static final int LAYOUT_ADAPTERGOODSPAYCHANNEL = 63;

  private static final int LAYOUT_ADAPTERGUESSYOULIKE = 64;

  private static final int LAYOUT_ADAPTERHOMEBANNER = 65;

  private static final int LAYOUT_ADAPTERHOMEGRIDSTHEME = 66;

  private static final int LAYOUT_ADAPTERHOMELIST = 67;

  private static final int LAYOUT_ADAPTERHOMEOFTENLIST = 68;

  private static final int LAYOUT_ADAPTERHOMESCROLLTHEME = 69;

  private static final int LAYOUT_ADAPTERHOMEUNIT = 70;

  private static final int LAYOUT_ADAPTERINNERMESSAGE = 71;

  private static final int LAYOUT_ADAPTERISSUEINFO = 72;

  private static final int LAYOUT_ADAPTERLISTENFOLDER = 73;

  private static final int LAYOUT_ADAPTERLISTENORDER = 74;

  private static final int LAYOUT_ADAPTERLISTENRECORD = 75;

  private static final int LAYOUT_ADAPTERMEMBERCOIN = 76;

  private static final int LAYOUT_ADAPTERMEMBEREXCLUSIVE = 77;

  private static final int LAYOUT_ADAPTERMEMBERGOODS = 78;

  private static final int LAYOUT_ADAPTERMEMBERMENULIST = 79;

  private static final int LAYOUT_ADAPTERMORERANKING = 80;

  private static final int LAYOUT_ADAPTERNEWS = 81;

  private static final int LAYOUT_ADAPTERNOVELCHAPTER = 82;

  private static final int LAYOUT_ADAPTERNOVELVIEW = 83;

  private static final int LAYOUT_ADAPTERSEARCHCLASSED = 84;

  private static final int LAYOUT_ADAPTERSEARCHHISTORY = 85;

  private static final int LAYOUT_ADAPTERSEARCHHOT = 86;

  private static final int LAYOUT_ADAPTERSEARCHRECYCLER = 87;

  private static final int LAYOUT_ADAPTERSEARCHRESULT = 88;

  private static final int LAYOUT_ADAPTERSEEKINGLIST = 89;

  private static final int LAYOUT_ADAPTERSERVICECHAT = 90;

  private static final int LAYOUT_ADAPTERSERVICECHATMEDIA = 91;

  private static final int LAYOUT_ADAPTERSERVICEISSUE = 92;

  private static final int LAYOUT_ADAPTERTAGSTRING = 93;

  private static final int LAYOUT_ADAPTERTHUMBEDUP = 94;

  /**
   * The four empty_none_0N_v2 layouts take 95 to 98, one number each. Only the digit differs
   * between them, so a copy-paste slip in any of the four places would pair the wrong binding
   * class with a tag.
   */
  private static final int LAYOUT_EMPTYNONE01V2 = 95;

  private static final int LAYOUT_EMPTYNONE02V2 = 96;

  private static final int LAYOUT_EMPTYNONE03V2 = 97;

  /**
   * empty_none_04_v2 ends the empty_none group at 98. fragment_classify continues at 99 with no
   * gap.
   */
  private static final int LAYOUT_EMPTYNONE04V2 = 98;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 99;

  private static final int LAYOUT_FRAGMENTCOMICCHAPTER = 100;

  private static final int LAYOUT_FRAGMENTCOMICINFO = 101;

  private static final int LAYOUT_FRAGMENTCOMICV2 = 102;

  private static final int LAYOUT_FRAGMENTDRAMACOMMENT = 103;

  private static final int LAYOUT_FRAGMENTDRAMAINTRODUCTION = 104;

  /**
   * fragment_home_item_v2 takes 105. It is not the same layout as fragment_home_v2 (106),
   * fragment_home_v2_layout (198) or fragment_home_v3_layout (199).
   */
  private static final int LAYOUT_FRAGMENTHOMEITEMV2 = 105;

  /**
   * LAYOUT_FRAGMENTHOMEV2 (106) belongs to fragment_home_v2. LAYOUT_FRAGMENTHOMEV2LAYOUT (198)
   * belongs to fragment_home_v2_layout; the two constant names differ only by the trailing LAYOUT.
   */
  private static final int LAYOUT_FRAGMENTHOMEV2 = 106;

  private static final int LAYOUT_FRAGMENTLISTENV2 = 107;

  private static final int LAYOUT_FRAGMENTMINE = 108;

  private static final int LAYOUT_FRAGMENTNOVELCHAPTER = 109;

  private static final int LAYOUT_FRAGMENTNOVELINFO = 110;

  private static final int LAYOUT_FRAGMENTNOVELV2 = 111;

  private static final int LAYOUT_FRAGMENTRECORD = 112;

  /**
   * mini_player_unit takes 113 and sits alone between the fragment_ group and the popup_ group,
   * which starts at 114.
   */
  private static final int LAYOUT_MINIPLAYERUNIT = 113;

  /**
   * The popup_ layouts take 114 to 152. pre_order_popup, space_tips_popup and
   * subtitle_speed_popup, which end in "popup" instead of starting with it, follow at 153 to 155.
   */
  private static final int LAYOUT_POPUPBUTTONTIPS = 114;

  private static final int LAYOUT_POPUPBUYTIPS = 115;

  private static final int LAYOUT_POPUPCATALOG = 116;

  private static final int LAYOUT_POPUPCHAPTERTIPS = 117;

  private static final int LAYOUT_POPUPCOLLECTTIPS = 118;

  private static final int LAYOUT_POPUPCOMICFUNCTION = 119;

  private static final int LAYOUT_POPUPCOMICMENU = 120;

  private static final int LAYOUT_POPUPCOMMENTFUNCTION = 121;

  private static final int LAYOUT_POPUPCOMMENTMORE = 122;

  private static final int LAYOUT_POPUPCOUPONLIST = 123;

  private static final int LAYOUT_POPUPCUSTOMTIME = 124;

  private static final int LAYOUT_POPUPDATETIMER = 125;

  private static final int LAYOUT_POPUPENLARGEIMAGE = 126;

  private static final int LAYOUT_POPUPFAVORITES = 127;

  private static final int LAYOUT_POPUPFAVORITESCREATE = 128;

  private static final int LAYOUT_POPUPGOLDCOINBUY = 129;

  private static final int LAYOUT_POPUPGROUPIMAGE = 130;

  private static final int LAYOUT_POPUPHISTORYRECORD = 131;

  private static final int LAYOUT_POPUPHOMESEEKING = 132;

  private static final int LAYOUT_POPUPICONTIPS = 133;

  private static final int LAYOUT_POPUPISSUEDCOUPON = 134;

  private static final int LAYOUT_POPUPMAXIMAGE = 135;

  private static final int LAYOUT_POPUPMEMBERBUY = 136;

  private static final int LAYOUT_POPUPNOTICE = 137;

  private static final int LAYOUT_POPUPNOVELFUNCTION = 138;

  private static final int LAYOUT_POPUPNOVELMENU = 139;

  private static final int LAYOUT_POPUPPLAYERMORE = 140;

  private static final int LAYOUT_POPUPRETIRETIPS = 141;

  private static final int LAYOUT_POPUPSENDINPUT = 142;

  private static final int LAYOUT_POPUPSERVICEFEEDBACK = 143;

  private static final int LAYOUT_POPUPSHARE = 144;

  private static final int LAYOUT_POPUPSIMPLEBACKGROUND = 145;

  private static final int LAYOUT_POPUPSIMPLEINPUT = 146;

  private static final int LAYOUT_POPUPSIMPLESELECT = 147;

  private static final int LAYOUT_POPUPSIMPLETIPS = 148;

  private static final int LAYOUT_POPUPSIMPLETOPTIPS = 149;

  private static final int LAYOUT_POPUPSLIDECAPTCHA = 150;

  private static final int LAYOUT_POPUPTIMINGCLOSE = 151;

  private static final int LAYOUT_POPUPUSERSERVICE = 152;

  /**
   * pre_order_popup (153) is named with "popup" last, so its constant is LAYOUT_PREORDERPOPUP and
   * its tag is "layout/pre_order_popup_0".
   */
  private static final int LAYOUT_PREORDERPOPUP = 153;

  private static final int LAYOUT_SPACETIPSPOPUP = 154;

  private static final int LAYOUT_SUBTITLESPEEDPOPUP = 155;

  /**
   * The unit_ layouts take 156 to 172. unit_guess_you_like (161) is distinct from
   * adapter_guess_you_like (64) and in_you_like (289).
   */
  private static final int LAYOUT_UNITBANNERMIN = 156;

  private static final int LAYOUT_UNITCATALOG = 157;

  private static final int LAYOUT_UNITCLASSIFYITEM = 158;

  private static final int LAYOUT_UNITCOMMENTCONTENT = 159;

  private static final int LAYOUT_UNITDATETIMER = 160;

  private static final int LAYOUT_UNITGUESSYOULIKE = 161;

  private static final int LAYOUT_UNITHOMEOFTENITEM = 162;

  private static final int LAYOUT_UNITHOMEOFTENPAGE = 163;

  private static final int LAYOUT_UNITHOMERANKING = 164;

  private static final int LAYOUT_UNITHOMERANKINGITEM = 165;

  private static final int LAYOUT_UNITHOMERANKINGPAGE = 166;

  private static final int LAYOUT_UNITHOMERANKINGVIEW = 167;

  private static final int LAYOUT_UNITHOMETHEME = 168;

  private static final int LAYOUT_UNITMEMBERBRAND = 169;

  private static final int LAYOUT_UNITOFTENLISTEN = 170;

  private static final int LAYOUT_UNITPAYCHANNEL = 171;

  private static final int LAYOUT_UNITPLAYERKEY = 172;

  /**
   * The view_ layouts take 173 to 176. view_annex_items is not in this group and has 293.
   */
  private static final int LAYOUT_VIEWCALIPERPROGRESSBAR = 173;

  private static final int LAYOUT_VIEWMENUBAR = 174;

  /**
   * view_search_layou is used exactly as spelled in the layout name. The constant, the table key,
   * the tag "layout/view_search_layou_0" and the binding class ViewSearchLayouBindingImpl all
   * carry the same spelling.
   */
  private static final int LAYOUT_VIEWSEARCHLAYOU = 175;

  /**
   * 176 closes the first run of layouts, which runs in name order from activity_account_bing to
   * view_shrink_text.
   */
  private static final int LAYOUT_VIEWSHRINKTEXT = 176;

  /**
   * Numbering continues at 177 with a second run, again in name order but separate from the first.
   * Position carries no meaning for lookups; only uniqueness and agreement across the tables and
   * the switch matter.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDADD = 177;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 178;

  private static final int LAYOUT_ACTIVITYSORTLAYOUT = 179;

  private static final int LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL = 180;

  private static final int LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT = 181;

  private static final int LAYOUT_CLASSIFICATIONINDEXLAYOUT = 182;

  /**
   * drama_bd_fregment_layout is used as spelled, in the constant, the tag
   * "layout/drama_bd_fregment_layout_0" and DramaBdFregmentLayoutBindingImpl.
   */
  private static final int LAYOUT_DRAMABDFREGMENTLAYOUT = 183;

  private static final int LAYOUT_DRAMABDMAINLAYOUT = 184;

  private static final int LAYOUT_DRAMACLASSIFICATIONLAYOUT = 185;

  private static final int LAYOUT_DRAMADETAILV2LAYOUT = 186;

  private static final int LAYOUT_DRAMAFRAGMENTLAYOUT = 187;

  private static final int LAYOUT_DRAMAMAINFRAGMENTLAYOUT = 188;

  private static final int LAYOUT_DRAMAMAINLAYOUT = 189;

  /**
   * drama_series_play_layout1 (190) and drama_series_play_layout2 (191) are separate layouts from
   * drama_series_play_layout (272). Their tags differ only by the digit before "_0".
   */
  private static final int LAYOUT_DRAMASERIESPLAYLAYOUT1 = 190;

  private static final int LAYOUT_DRAMASERIESPLAYLAYOUT2 = 191;

  private static final int LAYOUT_DRAMAUPDATELAYOUT = 192;

  private static final int LAYOUT_FEEDBACKDETAILSLAYOUT = 193;

  private static final int LAYOUT_FRAGMENTHOMECHILDV2LAYOUT = 194;

  private static final int LAYOUT_FRAGMENTHOMECHILDV3LAYOUT = 195;

  private static final int LAYOUT_FRAGMENTHOMECHILDV4LAYOUT = 196;

  private static final int LAYOUT_FRAGMENTHOMESITE = 197;

  /**
   * fragment_home_v2_layout (198) and fragment_home_v3_layout (199) each need their own exact tag.
   * The same holds for fragment_home_child_v2_layout to fragment_home_child_v4_layout (194 to 196)
   * and fragment_home_child (273).
   */
  private static final int LAYOUT_FRAGMENTHOMEV2LAYOUT = 198;

  private static final int LAYOUT_FRAGMENTHOMEV3LAYOUT = 199;

  /**
   * fragment_home_video_layout (200) and new_fragment_home_video_layout (212) are separate. Tag
   * comparison is whole-string, so the "new_" prefix alone keeps them apart.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIDEOLAYOUT = 200;

  private static final int LAYOUT_FRAGMENTLISTENLAYOUT = 201;

  private static final int LAYOUT_FRAGMENTNEWMINE = 202;

  private static final int LAYOUT_FRAGMENTSORTLAYOUT = 203;

  private static final int LAYOUT_FRAGMENTWELFARE = 204;

  private static final int LAYOUT_INDETAILLAYOUT = 205;

  private static final int LAYOUT_INMAINLAYOUT = 206;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 207;

  private static final int LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT = 208;

  private static final int LAYOUT_JFEXCHANGELAYOUT = 209;

  private static final int LAYOUT_MYCLLOECTLAYOUT = 210;

  private static final int LAYOUT_NEWDRAMAPLAYLAYOUT = 211;

  /**
   * new_fragment_home_video_layout takes 212, in name order among this run's "n" entries after
   * new_drama_play_layout at 211.
   */
  private static final int LAYOUT_NEWFRAGMENTHOMEVIDEOLAYOUT = 212;

  private static final int LAYOUT_PHBFRAGMENTLAYOUT = 213;

  private static final int LAYOUT_PLAYLISTFRAGMENTLAYOUT = 214;

  private static final int LAYOUT_QIUJVFRAGMENTLAYOUT = 215;

  private static final int LAYOUT_RECYCLERVIEWLISTLAYOUT = 216;

  private static final int LAYOUT_SUBJECTDETAILLAYOUT = 217;

  private static final int LAYOUT_VIDEOLISTLAYOUT = 218;

  private static final int LAYOUT_VIPBUYFRAGMENTLAYOUT = 219;

  private static final int LAYOUT_VIPBUYLAYOUT = 220;

  private static final int LAYOUT_VIPBUYRESULTLAYOUT = 221;

  private static final int LAYOUT_WAQUPHBLAYOUT = 222;

  private static final int LAYOUT_WEEKHOTLAYOUT = 223;

  /**
   * 224 starts a third run in name order. activity_address_list here differs from
   * activity_address_ed_add (177) in the earlier run.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 224;

  private static final int LAYOUT_ACTIVITYBAMBOORECORD = 225;

  private static final int LAYOUT_ACTIVITYBANDEMAIL = 226;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 227;

  /**
   * activity_count_down takes 228. Its constant joins the words into COUNTDOWN, and its tag keeps
   * the underscores: "layout/activity_count_down_0".
   */
  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 228;

  private static final int LAYOUT_ACTIVITYCOUPONMAIN = 229;

  private static final int LAYOUT_ACTIVITYDOWNMANNGERMAIN = 230;

  private static final int LAYOUT_ACTIVITYEXCHANGECDK = 231;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 232;

  /**
   * activity_feed_back (233) and activity_feed_back_list (234) share a prefix. The same holds for
   * feed_back_details_layout (193) and item_feed_back_details_list_layout (208), and each needs
   * its own exact tag.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 233;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 234;

  private static final int LAYOUT_ACTIVITYFORGETMAIN = 235;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 236;

  private static final int LAYOUT_ACTIVITYNOTICEMAIN = 237;

  private static final int LAYOUT_ACTIVITYORDER = 238;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 239;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 240;

  private static final int LAYOUT_ACTIVITYRULESHTML = 241;

  private static final int LAYOUT_ACTIVITYSETPWDONE = 242;

  private static final int LAYOUT_ACTIVITYSETPWDTWO = 243;

  private static final int LAYOUT_ACTIVITYSIGN = 244;

  private static final int LAYOUT_ACTIVITYTOUSHILIST = 245;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 246;

  private static final int LAYOUT_ACTIVITYUSEREDITNAME = 247;

  private static final int LAYOUT_ACTIVITYUSERINVITEMAIN = 248;

  private static final int LAYOUT_ACTIVITYUSERSETMAIN = 249;

  private static final int LAYOUT_ACTIVITYVIPRECORD = 250;

  private static final int LAYOUT_ACTIVITYWALLETMAIN = 251;

  private static final int LAYOUT_ACTIVITYWEBMAIN = 252;

  private static final int LAYOUT_ACTIVITYWELFARERECORD = 253;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 254;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 255;

  /**
   * activity_x_shop_main (256) and activity_x_shop_product_detail (180) sit in different runs but
   * follow the same pattern: the constant drops underscores, giving XSHOP.
   */
  private static final int LAYOUT_ACTIVITYXSHOPMAIN = 256;

  /**
   * bamboo_buy_v2_layout takes 257 and bamboo_buy_layout takes 292. The v2 name has the lower
   * number.
   */
  private static final int LAYOUT_BAMBOOBUYV2LAYOUT = 257;

  private static final int LAYOUT_FEEDBACKCUSTOMERLAYOUT = 258;

  private static final int LAYOUT_FEEDBACKLISTFRAGMENTLAYOUT = 259;

  private static final int LAYOUT_NOTICEDETAILLAYOUT = 260;

  private static final int LAYOUT_NOTICEFRAGMENTLAYOUT = 261;

  private static final int LAYOUT_QIUJVACTIVITYLAYOUT = 262;

  private static final int LAYOUT_QIUJVZHUIGENGLAYOUT = 263;

  private static final int LAYOUT_QUESTIONBACKLAYOUT = 264;

  private static final int LAYOUT_WITHDRAWRECORDCHILDLAYOUT = 265;

  private static final int LAYOUT_WITHDRAWRESULTLAYOUT = 266;

  private static final int LAYOUT_YJWITHDRAWALLAYOUT = 267;

  /**
   * 268 starts a fourth run, from drama_classification_fragment_layout to
   * in_novel_details_activity (276). drama_classification_layout (185) is a different layout.
   */
  private static final int LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT = 268;

  /**
   * drama_detail_layout (269) is distinct from drama_detail_v2_layout (186), and each case accepts
   * only its own tag.
   */
  private static final int LAYOUT_DRAMADETAILLAYOUT = 269;

  private static final int LAYOUT_DRAMAEXPANDADAPTER = 270;

  private static final int LAYOUT_DRAMASEARCHLAYOUT = 271;

  /**
   * drama_series_play_layout takes 272. A view tagged "layout/drama_series_play_layout1_0" passed
   * with this id reaches case 272 and throws IllegalArgumentException.
   */
  private static final int LAYOUT_DRAMASERIESPLAYLAYOUT = 272;

  /**
   * fragment_home_child takes 273. Its tag "layout/fragment_home_child_0" is not a match for any
   * of the fragment_home_child_vN_layout cases.
   */
  private static final int LAYOUT_FRAGMENTHOMECHILD = 273;

  private static final int LAYOUT_INMAINFRAGMENT = 274;

  private static final int LAYOUT_INNOVELDETAILLABELLISTADAPTER = 275;

  private static final int LAYOUT_INNOVELDETAILSACTIVITY = 276;

  /**
   * 277 starts a fifth run, from activity_splash to in_you_like (289).
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 277;

  private static final int LAYOUT_COMICDETAILSACTIVITY = 278;

  private static final int LAYOUT_COMICMAINFRAGMENT = 279;

  /**
   * comic_player_activity (280) is a different layout from activity_comic_player (11) and
   * activity_comic_player_v2 (12).
   */
  private static final int LAYOUT_COMICPLAYERACTIVITY = 280;

  private static final int LAYOUT_COMICSUBJECTSERIESUNIT = 281;

  private static final int LAYOUT_INBOOKHISTORYADAPTER = 282;

  private static final int LAYOUT_INENDTOPAGEUNIT = 283;

  private static final int LAYOUT_INEXPANDTEXTUNIT = 284;

  private static final int LAYOUT_INNOVELMOREACTIVITY = 285;

  private static final int LAYOUT_INNOVELPLAYERACTIVITY = 286;

  private static final int LAYOUT_INSUBJECTSERIESUNIT = 287;

  private static final int LAYOUT_INWEEKHOTUNIT = 288;

  private static final int LAYOUT_INYOULIKE = 289;

  /**
   * 290 to 292 form a short run of their own: activity_user_invite_v2_layout, activity_user_main
   * and bamboo_buy_layout.
   */
  private static final int LAYOUT_ACTIVITYUSERINVITEV2LAYOUT = 290;

  /**
   * activity_user_main (291) differs from activity_user_set_main (249) and activity_user_edit
   * (246), each with its own tag.
   */
  private static final int LAYOUT_ACTIVITYUSERMAIN = 291;

  private static final int LAYOUT_BAMBOOBUYLAYOUT = 292;

  /**
   * view_annex_items (293) and activity_station_msg_details (294) each stand alone at the end of
   * the numbering.
   */
  private static final int LAYOUT_VIEWANNEXITEMS = 293;

  /**
   * 294 is the highest number in use. Adding a layout means a new constant (295), an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in InnerLayoutIdLookup, all
   * using one name.
   */
  private static final int LAYOUT_ACTIVITYSTATIONMSGDETAILS = 294;

  /**
   * The initial capacity of 294 equals the number of entries put below, so the array does not have
   * to grow during class initialisation. Keys are R.layout values and values are the LAYOUT_
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(294);

  static {
    // Runs once, when the class first initialises. SparseIntArray keeps its keys sorted, so the
    // order of these puts has no effect on lookups. A second put with an existing key would
    // silently replace that key's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bing, LAYOUT_ACTIVITYACCOUNTBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_deletion, LAYOUT_ACTIVITYACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active, LAYOUT_ACTIVITYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_info, LAYOUT_ACTIVITYANSWERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_v2, LAYOUT_ACTIVITYBROWSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_coin, LAYOUT_ACTIVITYBUYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_info, LAYOUT_ACTIVITYCOMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_player, LAYOUT_ACTIVITYCOMICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_player_v2, LAYOUT_ACTIVITYCOMICPLAYERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_dialog, LAYOUT_ACTIVITYCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_info, LAYOUT_ACTIVITYCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_issue, LAYOUT_ACTIVITYCOMMONISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_issue_info, LAYOUT_ACTIVITYCOMMONISSUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deletion_confirm, LAYOUT_ACTIVITYDELETIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deletion_customize, LAYOUT_ACTIVITYDELETIONCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deletion_drama, LAYOUT_ACTIVITYDELETIONDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deletion_reason, LAYOUT_ACTIVITYDELETIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_info, LAYOUT_ACTIVITYDRAMAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_more, LAYOUT_ACTIVITYDRAMAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_player, LAYOUT_ACTIVITYDRAMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inner_message, LAYOUT_ACTIVITYINNERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_v2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify, LAYOUT_ACTIVITYLOGINVERIFY);
    // Example: R.layout.activity_main maps to 30 here. getDataBinder's case 30 then accepts only a
    // view tagged "layout/activity_main_0" and builds ActivityMainBindingImpl from it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_ranking, LAYOUT_ACTIVITYMORERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_info, LAYOUT_ACTIVITYNOVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_player, LAYOUT_ACTIVITYNOVELPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_player_v2, LAYOUT_ACTIVITYNOVELPLAYERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbed_up, LAYOUT_ACTIVITYTHUMBEDUP);
    // activity_user_invite_v3_layout maps to 46, and activity_user_invite_v2_layout further down
    // maps to 290. Both keys are separate resource ids, so both entries survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_v3_layout, LAYOUT_ACTIVITYUSERINVITEV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_reset_v2, LAYOUT_ACTIVITYUSERRESETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_active, LAYOUT_ADAPTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_answer, LAYOUT_ADAPTERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_catalog_list, LAYOUT_ADAPTERCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classed_list, LAYOUT_ADAPTERCLASSEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_item, LAYOUT_ADAPTERCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comic_view, LAYOUT_ADAPTERCOMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comic_view_list, LAYOUT_ADAPTERCOMICVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_info, LAYOUT_ADAPTERCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_info_item, LAYOUT_ADAPTERCOMMENTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_list, LAYOUT_ADAPTERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_list_item, LAYOUT_ADAPTERCOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_coupon, LAYOUT_ADAPTERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_deletion_reason, LAYOUT_ADAPTERDELETIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorites, LAYOUT_ADAPTERFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feeds_image, LAYOUT_ADAPTERFEEDSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_goods_pay_channel, LAYOUT_ADAPTERGOODSPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_guess_you_like, LAYOUT_ADAPTERGUESSYOULIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_banner, LAYOUT_ADAPTERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_grids_theme, LAYOUT_ADAPTERHOMEGRIDSTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_list, LAYOUT_ADAPTERHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_often_list, LAYOUT_ADAPTERHOMEOFTENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_scroll_theme, LAYOUT_ADAPTERHOMESCROLLTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_unit, LAYOUT_ADAPTERHOMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inner_message, LAYOUT_ADAPTERINNERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_issue_info, LAYOUT_ADAPTERISSUEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listen_folder, LAYOUT_ADAPTERLISTENFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listen_order, LAYOUT_ADAPTERLISTENORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listen_record, LAYOUT_ADAPTERLISTENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_coin, LAYOUT_ADAPTERMEMBERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_exclusive, LAYOUT_ADAPTERMEMBEREXCLUSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_goods, LAYOUT_ADAPTERMEMBERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_menu_list, LAYOUT_ADAPTERMEMBERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_more_ranking, LAYOUT_ADAPTERMORERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news, LAYOUT_ADAPTERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_novel_chapter, LAYOUT_ADAPTERNOVELCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_novel_view, LAYOUT_ADAPTERNOVELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_classed, LAYOUT_ADAPTERSEARCHCLASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_history, LAYOUT_ADAPTERSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_hot, LAYOUT_ADAPTERSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_recycler, LAYOUT_ADAPTERSEARCHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_result, LAYOUT_ADAPTERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_seeking_list, LAYOUT_ADAPTERSEEKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_chat, LAYOUT_ADAPTERSERVICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_chat_media, LAYOUT_ADAPTERSERVICECHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_issue, LAYOUT_ADAPTERSERVICEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag_string, LAYOUT_ADAPTERTAGSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_thumbed_up, LAYOUT_ADAPTERTHUMBEDUP);
    // The four empty_none puts map four resource ids to 95 through 98. Pairing a resource id with
    // the wrong constant would send that layout to another layout's case, where its tag fails and
    // IllegalArgumentException follows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_none_01_v2, LAYOUT_EMPTYNONE01V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_none_02_v2, LAYOUT_EMPTYNONE02V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_none_03_v2, LAYOUT_EMPTYNONE03V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_none_04_v2, LAYOUT_EMPTYNONE04V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_chapter, LAYOUT_FRAGMENTCOMICCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_info, LAYOUT_FRAGMENTCOMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_v2, LAYOUT_FRAGMENTCOMICV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_comment, LAYOUT_FRAGMENTDRAMACOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_introduction, LAYOUT_FRAGMENTDRAMAINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item_v2, LAYOUT_FRAGMENTHOMEITEMV2);
    // fragment_home_v2 maps to 106. fragment_home_v2_layout is entered further down with 198.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_v2, LAYOUT_FRAGMENTLISTENV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_chapter, LAYOUT_FRAGMENTNOVELCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_info, LAYOUT_FRAGMENTNOVELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel_v2, LAYOUT_FRAGMENTNOVELV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_player_unit, LAYOUT_MINIPLAYERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_button_tips, LAYOUT_POPUPBUTTONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_buy_tips, LAYOUT_POPUPBUYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_catalog, LAYOUT_POPUPCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chapter_tips, LAYOUT_POPUPCHAPTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_collect_tips, LAYOUT_POPUPCOLLECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comic_function, LAYOUT_POPUPCOMICFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comic_menu, LAYOUT_POPUPCOMICMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_function, LAYOUT_POPUPCOMMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_more, LAYOUT_POPUPCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon_list, LAYOUT_POPUPCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_custom_time, LAYOUT_POPUPCUSTOMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_date_timer, LAYOUT_POPUPDATETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_enlarge_image, LAYOUT_POPUPENLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_favorites, LAYOUT_POPUPFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_favorites_create, LAYOUT_POPUPFAVORITESCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gold_coin_buy, LAYOUT_POPUPGOLDCOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_group_image, LAYOUT_POPUPGROUPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_history_record, LAYOUT_POPUPHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_seeking, LAYOUT_POPUPHOMESEEKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_icon_tips, LAYOUT_POPUPICONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_issued_coupon, LAYOUT_POPUPISSUEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_max_image, LAYOUT_POPUPMAXIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_member_buy, LAYOUT_POPUPMEMBERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_notice, LAYOUT_POPUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_novel_function, LAYOUT_POPUPNOVELFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_novel_menu, LAYOUT_POPUPNOVELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_player_more, LAYOUT_POPUPPLAYERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_retire_tips, LAYOUT_POPUPRETIRETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_send_input, LAYOUT_POPUPSENDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_service_feedback, LAYOUT_POPUPSERVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_background, LAYOUT_POPUPSIMPLEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_input, LAYOUT_POPUPSIMPLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_select, LAYOUT_POPUPSIMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_tips, LAYOUT_POPUPSIMPLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_simple_top_tips, LAYOUT_POPUPSIMPLETOPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slide_captcha, LAYOUT_POPUPSLIDECAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_timing_close, LAYOUT_POPUPTIMINGCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_service, LAYOUT_POPUPUSERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_order_popup, LAYOUT_PREORDERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_tips_popup, LAYOUT_SPACETIPSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtitle_speed_popup, LAYOUT_SUBTITLESPEEDPOPUP);
    // The unit_ entries map to 156 through 172 in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_banner_min, LAYOUT_UNITBANNERMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_catalog, LAYOUT_UNITCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_classify_item, LAYOUT_UNITCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_comment_content, LAYOUT_UNITCOMMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_date_timer, LAYOUT_UNITDATETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_guess_you_like, LAYOUT_UNITGUESSYOULIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_often_item, LAYOUT_UNITHOMEOFTENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_often_page, LAYOUT_UNITHOMEOFTENPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_ranking, LAYOUT_UNITHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_ranking_item, LAYOUT_UNITHOMERANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_ranking_page, LAYOUT_UNITHOMERANKINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_ranking_view, LAYOUT_UNITHOMERANKINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_home_theme, LAYOUT_UNITHOMETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_member_brand, LAYOUT_UNITMEMBERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_often_listen, LAYOUT_UNITOFTENLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_pay_channel, LAYOUT_UNITPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_player_key, LAYOUT_UNITPLAYERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_caliper_progress_bar, LAYOUT_VIEWCALIPERPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_bar, LAYOUT_VIEWMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_layou, LAYOUT_VIEWSEARCHLAYOU);
    // view_shrink_text is the last entry of the first run, 176. Entries from here on mirror the
    // later runs of constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shrink_text, LAYOUT_VIEWSHRINKTEXT);
    // The second run starts here with 177. The put order follows the constants, but only each
    // key-value pair matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_ed_add, LAYOUT_ACTIVITYADDRESSEDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_layout, LAYOUT_ACTIVITYSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_shop_product_detail, LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_fragment_layout, LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_index_layout, LAYOUT_CLASSIFICATIONINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_bd_fregment_layout, LAYOUT_DRAMABDFREGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_bd_main_layout, LAYOUT_DRAMABDMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_classification_layout, LAYOUT_DRAMACLASSIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_detail_v2_layout, LAYOUT_DRAMADETAILV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_fragment_layout, LAYOUT_DRAMAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_main_fragment_layout, LAYOUT_DRAMAMAINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_main_layout, LAYOUT_DRAMAMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_series_play_layout1, LAYOUT_DRAMASERIESPLAYLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_series_play_layout2, LAYOUT_DRAMASERIESPLAYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_update_layout, LAYOUT_DRAMAUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_details_layout, LAYOUT_FEEDBACKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_v2_layout, LAYOUT_FRAGMENTHOMECHILDV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_v3_layout, LAYOUT_FRAGMENTHOMECHILDV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_v4_layout, LAYOUT_FRAGMENTHOMECHILDV4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_site, LAYOUT_FRAGMENTHOMESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2_layout, LAYOUT_FRAGMENTHOMEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v3_layout, LAYOUT_FRAGMENTHOMEV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video_layout, LAYOUT_FRAGMENTHOMEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_layout, LAYOUT_FRAGMENTLISTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_mine, LAYOUT_FRAGMENTNEWMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_layout, LAYOUT_FRAGMENTSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_detail_layout, LAYOUT_INDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_main_layout, LAYOUT_INMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_details_list_layout, LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jf_exchange_layout, LAYOUT_JFEXCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_clloect_layout, LAYOUT_MYCLLOECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_drama_play_layout, LAYOUT_NEWDRAMAPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_home_video_layout, LAYOUT_NEWFRAGMENTHOMEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phb_fragment_layout, LAYOUT_PHBFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_fragment_layout, LAYOUT_PLAYLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiujv_fragment_layout, LAYOUT_QIUJVFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_list_layout, LAYOUT_RECYCLERVIEWLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_detail_layout, LAYOUT_SUBJECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_layout, LAYOUT_VIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_fragment_layout, LAYOUT_VIPBUYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_layout, LAYOUT_VIPBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_result_layout, LAYOUT_VIPBUYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waqu_phb_layout, LAYOUT_WAQUPHBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_hot_layout, LAYOUT_WEEKHOTLAYOUT);
    // The third run starts at 224 with activity_address_list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bamboo_record, LAYOUT_ACTIVITYBAMBOORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_band_email, LAYOUT_ACTIVITYBANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_down, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_main, LAYOUT_ACTIVITYCOUPONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_mannger_main, LAYOUT_ACTIVITYDOWNMANNGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_cdk, LAYOUT_ACTIVITYEXCHANGECDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_main, LAYOUT_ACTIVITYFORGETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_main, LAYOUT_ACTIVITYNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules_html, LAYOUT_ACTIVITYRULESHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_one, LAYOUT_ACTIVITYSETPWDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_two, LAYOUT_ACTIVITYSETPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toushi_list, LAYOUT_ACTIVITYTOUSHILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_name, LAYOUT_ACTIVITYUSEREDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_main, LAYOUT_ACTIVITYUSERINVITEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_set_main, LAYOUT_ACTIVITYUSERSETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_main, LAYOUT_ACTIVITYWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_main, LAYOUT_ACTIVITYWEBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_record, LAYOUT_ACTIVITYWELFARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_shop_main, LAYOUT_ACTIVITYXSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bamboo_buy_v2_layout, LAYOUT_BAMBOOBUYV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_customer_layout, LAYOUT_FEEDBACKCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_list_fragment_layout, LAYOUT_FEEDBACKLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_detail_layout, LAYOUT_NOTICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_fragment_layout, LAYOUT_NOTICEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiujv_activity_layout, LAYOUT_QIUJVACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiujv_zhuigeng_layout, LAYOUT_QIUJVZHUIGENGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_back_layout, LAYOUT_QUESTIONBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_child_layout, LAYOUT_WITHDRAWRECORDCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_result_layout, LAYOUT_WITHDRAWRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yj_withdrawal_layout, LAYOUT_YJWITHDRAWALLAYOUT);
    // The fourth run starts at 268.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_classification_fragment_layout, LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_detail_layout, LAYOUT_DRAMADETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_expand_adapter, LAYOUT_DRAMAEXPANDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_search_layout, LAYOUT_DRAMASEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_series_play_layout, LAYOUT_DRAMASERIESPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_main_fragment, LAYOUT_INMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_novel_detail_label_list_adapter, LAYOUT_INNOVELDETAILLABELLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_novel_details_activity, LAYOUT_INNOVELDETAILSACTIVITY);
    // The fifth run starts at 277 with activity_splash.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_details_activity, LAYOUT_COMICDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_main_fragment, LAYOUT_COMICMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_player_activity, LAYOUT_COMICPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_subject_series_unit, LAYOUT_COMICSUBJECTSERIESUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_book_history_adapter, LAYOUT_INBOOKHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_end_to_page_unit, LAYOUT_INENDTOPAGEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_expand_text_unit, LAYOUT_INEXPANDTEXTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_novel_more_activity, LAYOUT_INNOVELMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_novel_player_activity, LAYOUT_INNOVELPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_subject_series_unit, LAYOUT_INSUBJECTSERIESUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_week_hot_unit, LAYOUT_INWEEKHOTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_you_like, LAYOUT_INYOULIKE);
    // 290 to 292 follow. Each key is a different layout resource from its similarly named v3 or v2
    // counterpart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_v2_layout, LAYOUT_ACTIVITYUSERINVITEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_main, LAYOUT_ACTIVITYUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bamboo_buy_layout, LAYOUT_BAMBOOBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_annex_items, LAYOUT_VIEWANNEXITEMS);
    // The final put fills the 294th slot, matching the highest constant. A layout missing from
    // this block makes getDataBinder return null for it, even though its case exists in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_msg_details, LAYOUT_ACTIVITYSTATIONMSGDETAILS);
  }

  /**
   * Builds a binding for one root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws when the view has no tag or a tag for a different layout,
   * and otherwise constructs a new binding object on each call with nothing cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the sorted keys, about 9 comparisons for 294
    // keys, and returns 0 when layoutId is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 skips the whole block and ends at return null. A layout id this table
    // does not list therefore gets null back instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. A view for a foreign
      // layout is never inspected.
      final Object tag = view.getTag();
      // A listed layout with no tag on its root view is treated as an error rather than a miss, so
      // the caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case uses the same pattern. It compares the tag with one exact string literal,
      // returns a new binding when they match, and otherwise throws. Because each case ends in
      // return or throw, control never falls through into the next case.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_account_bing, then the table gives 1, then this case
        // runs. A tag "layout/activity_account_bing_0" yields ActivityAccountBingBindingImpl; any
        // other tag throws.
        case  LAYOUT_ACTIVITYACCOUNTBING: {
          // The literal is placed on the left of equals. Calling it on a non-null literal avoids a
          // null receiver, and a tag object that is not a String simply returns false and reaches
          // the throw.
          if ("layout/activity_account_bing_0".equals(tag)) {
            // The component and the view are passed straight to the binding constructor. This
            // method does nothing further with the new binding before returning it.
            return new ActivityAccountBingBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString. For example, a tag
          // "layout/activity_account_deletion_0" gives "The tag for activity_account_bing is
          // invalid. Received: layout/activity_account_deletion_0".
          throw new IllegalArgumentException("The tag for activity_account_bing is invalid. Received: " + tag);
        }
        // Case 2 follows the same pattern as case 1. Because case 1 always returns or throws, case
        // 2 is entered only when the lookup gave 2.
        case  LAYOUT_ACTIVITYACCOUNTDELETION: {
          if ("layout/activity_account_deletion_0".equals(tag)) {
            return new ActivityAccountDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVE: {
          if ("layout/activity_active_0".equals(tag)) {
            return new ActivityActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERINFO: {
          if ("layout/activity_answer_info_0".equals(tag)) {
            return new ActivityAnswerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        // Case 7 accepts only "layout/activity_browser_v2_0". A view from activity_browser, tagged
        // "layout/activity_browser_0", reaching here throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYBROWSERV2: {
          if ("layout/activity_browser_v2_0".equals(tag)) {
            return new ActivityBrowserV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCOIN: {
          if ("layout/activity_buy_coin_0".equals(tag)) {
            return new ActivityBuyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICINFO: {
          if ("layout/activity_comic_info_0".equals(tag)) {
            return new ActivityComicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICPLAYER: {
          if ("layout/activity_comic_player_0".equals(tag)) {
            return new ActivityComicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_player is invalid. Received: " + tag);
        }
        // Case 12 requires the "_v2" tag. The case-11 tag "layout/activity_comic_player_0" fails
        // the equals check here.
        case  LAYOUT_ACTIVITYCOMICPLAYERV2: {
          if ("layout/activity_comic_player_v2_0".equals(tag)) {
            return new ActivityComicPlayerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_player_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDIALOG: {
          if ("layout/activity_comment_dialog_0".equals(tag)) {
            return new ActivityCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTINFO: {
          if ("layout/activity_comment_info_0".equals(tag)) {
            return new ActivityCommentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONISSUE: {
          if ("layout/activity_common_issue_0".equals(tag)) {
            return new ActivityCommonIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONISSUEINFO: {
          if ("layout/activity_common_issue_info_0".equals(tag)) {
            return new ActivityCommonIssueInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_issue_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETIONCONFIRM: {
          if ("layout/activity_deletion_confirm_0".equals(tag)) {
            return new ActivityDeletionConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deletion_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETIONCUSTOMIZE: {
          if ("layout/activity_deletion_customize_0".equals(tag)) {
            return new ActivityDeletionCustomizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deletion_customize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETIONDRAMA: {
          if ("layout/activity_deletion_drama_0".equals(tag)) {
            return new ActivityDeletionDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deletion_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETIONREASON: {
          if ("layout/activity_deletion_reason_0".equals(tag)) {
            return new ActivityDeletionReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deletion_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMAINFO: {
          if ("layout/activity_drama_info_0".equals(tag)) {
            return new ActivityDramaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMAMORE: {
          if ("layout/activity_drama_more_0".equals(tag)) {
            return new ActivityDramaMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMAPLAYER: {
          if ("layout/activity_drama_player_0".equals(tag)) {
            return new ActivityDramaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINNERMESSAGE: {
          if ("layout/activity_inner_message_0".equals(tag)) {
            return new ActivityInnerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inner_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINV2: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVERIFY: {
          if ("layout/activity_login_verify_0".equals(tag)) {
            return new ActivityLoginVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verify is invalid. Received: " + tag);
        }
        // Case 30: R.layout.activity_main with tag "layout/activity_main_0" returns
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Case 31 accepts only "layout/activity_main_v2_0". A tag "layout/activity_main_0" here
        // produces "The tag for activity_main_v2 is invalid. Received: layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAINV2: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return new ActivityMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new ActivityMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORERANKING: {
          if ("layout/activity_more_ranking_0".equals(tag)) {
            return new ActivityMoreRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        // Case 36 accepts "layout/activity_notice_0" only. The tags of activity_notice_main and
        // popup_notice are different strings and would throw here.
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELINFO: {
          if ("layout/activity_novel_info_0".equals(tag)) {
            return new ActivityNovelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_info is invalid. Received: " + tag);
        }
        // Case 38 builds ActivityNovelPlayerBindingImpl. The v2 variant and
        // in_novel_player_activity have their own cases, 39 and 286.
        case  LAYOUT_ACTIVITYNOVELPLAYER: {
          if ("layout/activity_novel_player_0".equals(tag)) {
            return new ActivityNovelPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_player is invalid. Received: " + tag);
        }
        // Case 39 requires the tag ending "player_v2_0".
        case  LAYOUT_ACTIVITYNOVELPLAYERV2: {
          if ("layout/activity_novel_player_v2_0".equals(tag)) {
            return new ActivityNovelPlayerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_player_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSET: {
          if ("layout/activity_system_set_0".equals(tag)) {
            return new ActivitySystemSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHUMBEDUP: {
          if ("layout/activity_thumbed_up_0".equals(tag)) {
            return new ActivityThumbedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thumbed_up is invalid. Received: " + tag);
        }
        // Case 46 is the v3 invite layout. The v2 invite layout's tag
        // "layout/activity_user_invite_v2_layout_0" is accepted only by case 290.
        case  LAYOUT_ACTIVITYUSERINVITEV3LAYOUT: {
          if ("layout/activity_user_invite_v3_layout_0".equals(tag)) {
            return new ActivityUserInviteV3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_v3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRESETV2: {
          if ("layout/activity_user_reset_v2_0".equals(tag)) {
            return new ActivityUserResetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_reset_v2 is invalid. Received: " + tag);
        }
        // The adapter_ cases, 48 to 94, start here and use the same check-then-build pattern.
        case  LAYOUT_ADAPTERACTIVE: {
          if ("layout/adapter_active_0".equals(tag)) {
            return new AdapterActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERANSWER: {
          if ("layout/adapter_answer_0".equals(tag)) {
            return new AdapterAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATALOGLIST: {
          if ("layout/adapter_catalog_list_0".equals(tag)) {
            return new AdapterCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_catalog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSEDLIST: {
          if ("layout/adapter_classed_list_0".equals(tag)) {
            return new AdapterClassedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSIFYITEM: {
          if ("layout/adapter_classify_item_0".equals(tag)) {
            return new AdapterClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMICVIEW: {
          if ("layout/adapter_comic_view_0".equals(tag)) {
            return new AdapterComicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMICVIEWLIST: {
          if ("layout/adapter_comic_view_list_0".equals(tag)) {
            return new AdapterComicViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comic_view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENTINFO: {
          if ("layout/adapter_comment_info_0".equals(tag)) {
            return new AdapterCommentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_info is invalid. Received: " + tag);
        }
        // Case 56 requires the "_item" tag. A view tagged "layout/adapter_comment_info_0" throws
        // here even though that string is a prefix of the expected one.
        case  LAYOUT_ADAPTERCOMMENTINFOITEM: {
          if ("layout/adapter_comment_info_item_0".equals(tag)) {
            return new AdapterCommentInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENTLIST: {
          if ("layout/adapter_comment_list_0".equals(tag)) {
            return new AdapterCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENTLISTITEM: {
          if ("layout/adapter_comment_list_item_0".equals(tag)) {
            return new AdapterCommentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUPON: {
          if ("layout/adapter_coupon_0".equals(tag)) {
            return new AdapterCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDELETIONREASON: {
          if ("layout/adapter_deletion_reason_0".equals(tag)) {
            return new AdapterDeletionReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_deletion_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAVORITES: {
          if ("layout/adapter_favorites_0".equals(tag)) {
            return new AdapterFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEEDSIMAGE: {
          if ("layout/adapter_feeds_image_0".equals(tag)) {
            return new AdapterFeedsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feeds_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOODSPAYCHANNEL: {
          if ("layout/adapter_goods_pay_channel_0".equals(tag)) {
            return new AdapterGoodsPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGUESSYOULIKE: {
          if ("layout/adapter_guess_you_like_0".equals(tag)) {
            return new AdapterGuessYouLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guess_you_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEBANNER: {
          if ("layout/adapter_home_banner_0".equals(tag)) {
            return new AdapterHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEGRIDSTHEME: {
          if ("layout/adapter_home_grids_theme_0".equals(tag)) {
            return new AdapterHomeGridsThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_grids_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMELIST: {
          if ("layout/adapter_home_list_0".equals(tag)) {
            return new AdapterHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEOFTENLIST: {
          if ("layout/adapter_home_often_list_0".equals(tag)) {
            return new AdapterHomeOftenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_often_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMESCROLLTHEME: {
          if ("layout/adapter_home_scroll_theme_0".equals(tag)) {
            return new AdapterHomeScrollThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_scroll_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEUNIT: {
          if ("layout/adapter_home_unit_0".equals(tag)) {
            return new AdapterHomeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINNERMESSAGE: {
          if ("layout/adapter_inner_message_0".equals(tag)) {
            return new AdapterInnerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_inner_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERISSUEINFO: {
          if ("layout/adapter_issue_info_0".equals(tag)) {
            return new AdapterIssueInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_issue_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTENFOLDER: {
          if ("layout/adapter_listen_folder_0".equals(tag)) {
            return new AdapterListenFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_listen_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTENORDER: {
          if ("layout/adapter_listen_order_0".equals(tag)) {
            return new AdapterListenOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_listen_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTENRECORD: {
          if ("layout/adapter_listen_record_0".equals(tag)) {
            return new AdapterListenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_listen_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEMBERCOIN: {
          if ("layout/adapter_member_coin_0".equals(tag)) {
            return new AdapterMemberCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_member_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEMBEREXCLUSIVE: {
          if ("layout/adapter_member_exclusive_0".equals(tag)) {
            return new AdapterMemberExclusiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_member_exclusive is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEMBERGOODS: {
          if ("layout/adapter_member_goods_0".equals(tag)) {
            return new AdapterMemberGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_member_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEMBERMENULIST: {
          if ("layout/adapter_member_menu_list_0".equals(tag)) {
            return new AdapterMemberMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_member_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMORERANKING: {
          if ("layout/adapter_more_ranking_0".equals(tag)) {
            return new AdapterMoreRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_more_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWS: {
          if ("layout/adapter_news_0".equals(tag)) {
            return new AdapterNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOVELCHAPTER: {
          if ("layout/adapter_novel_chapter_0".equals(tag)) {
            return new AdapterNovelChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_novel_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOVELVIEW: {
          if ("layout/adapter_novel_view_0".equals(tag)) {
            return new AdapterNovelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_novel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHCLASSED: {
          if ("layout/adapter_search_classed_0".equals(tag)) {
            return new AdapterSearchClassedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_classed is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHHISTORY: {
          if ("layout/adapter_search_history_0".equals(tag)) {
            return new AdapterSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHHOT: {
          if ("layout/adapter_search_hot_0".equals(tag)) {
            return new AdapterSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHRECYCLER: {
          if ("layout/adapter_search_recycler_0".equals(tag)) {
            return new AdapterSearchRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHRESULT: {
          if ("layout/adapter_search_result_0".equals(tag)) {
            return new AdapterSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEEKINGLIST: {
          if ("layout/adapter_seeking_list_0".equals(tag)) {
            return new AdapterSeekingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_seeking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICECHAT: {
          if ("layout/adapter_service_chat_0".equals(tag)) {
            return new AdapterServiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICECHATMEDIA: {
          if ("layout/adapter_service_chat_media_0".equals(tag)) {
            return new AdapterServiceChatMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_chat_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICEISSUE: {
          if ("layout/adapter_service_issue_0".equals(tag)) {
            return new AdapterServiceIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAGSTRING: {
          if ("layout/adapter_tag_string_0".equals(tag)) {
            return new AdapterTagStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tag_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTHUMBEDUP: {
          if ("layout/adapter_thumbed_up_0".equals(tag)) {
            return new AdapterThumbedUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_thumbed_up is invalid. Received: " + tag);
        }
        // Cases 95 to 98 each accept only their own numbered empty_none tag.
        // "layout/empty_none_02_v2_0" arriving at case 95 throws.
        case  LAYOUT_EMPTYNONE01V2: {
          if ("layout/empty_none_01_v2_0".equals(tag)) {
            return new EmptyNone01V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_none_01_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNONE02V2: {
          if ("layout/empty_none_02_v2_0".equals(tag)) {
            return new EmptyNone02V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_none_02_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNONE03V2: {
          if ("layout/empty_none_03_v2_0".equals(tag)) {
            return new EmptyNone03V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_none_03_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNONE04V2: {
          if ("layout/empty_none_04_v2_0".equals(tag)) {
            return new EmptyNone04V2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_none_04_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICCHAPTER: {
          if ("layout/fragment_comic_chapter_0".equals(tag)) {
            return new FragmentComicChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICINFO: {
          if ("layout/fragment_comic_info_0".equals(tag)) {
            return new FragmentComicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICV2: {
          if ("layout/fragment_comic_v2_0".equals(tag)) {
            return new FragmentComicV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMACOMMENT: {
          if ("layout/fragment_drama_comment_0".equals(tag)) {
            return new FragmentDramaCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAINTRODUCTION: {
          if ("layout/fragment_drama_introduction_0".equals(tag)) {
            return new FragmentDramaIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEMV2: {
          if ("layout/fragment_home_item_v2_0".equals(tag)) {
            return new FragmentHomeItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item_v2 is invalid. Received: " + tag);
        }
        // Case 106 accepts "layout/fragment_home_v2_0". The tag "layout/fragment_home_v2_layout_0"
        // belongs to case 198 and fails here.
        case  LAYOUT_FRAGMENTHOMEV2: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENV2: {
          if ("layout/fragment_listen_v2_0".equals(tag)) {
            return new FragmentListenV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVELCHAPTER: {
          if ("layout/fragment_novel_chapter_0".equals(tag)) {
            return new FragmentNovelChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVELINFO: {
          if ("layout/fragment_novel_info_0".equals(tag)) {
            return new FragmentNovelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVELV2: {
          if ("layout/fragment_novel_v2_0".equals(tag)) {
            return new FragmentNovelV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // Case 113, mini_player_unit, sits between the fragment_ and popup_ cases.
        case  LAYOUT_MINIPLAYERUNIT: {
          if ("layout/mini_player_unit_0".equals(tag)) {
            return new MiniPlayerUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_player_unit is invalid. Received: " + tag);
        }
        // The popup_ cases, 114 to 152, start here.
        case  LAYOUT_POPUPBUTTONTIPS: {
          if ("layout/popup_button_tips_0".equals(tag)) {
            return new PopupButtonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_button_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBUYTIPS: {
          if ("layout/popup_buy_tips_0".equals(tag)) {
            return new PopupBuyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_buy_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCATALOG: {
          if ("layout/popup_catalog_0".equals(tag)) {
            return new PopupCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHAPTERTIPS: {
          if ("layout/popup_chapter_tips_0".equals(tag)) {
            return new PopupChapterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chapter_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOLLECTTIPS: {
          if ("layout/popup_collect_tips_0".equals(tag)) {
            return new PopupCollectTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_collect_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMICFUNCTION: {
          if ("layout/popup_comic_function_0".equals(tag)) {
            return new PopupComicFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comic_function is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMICMENU: {
          if ("layout/popup_comic_menu_0".equals(tag)) {
            return new PopupComicMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comic_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTFUNCTION: {
          if ("layout/popup_comment_function_0".equals(tag)) {
            return new PopupCommentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTMORE: {
          if ("layout/popup_comment_more_0".equals(tag)) {
            return new PopupCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOUPONLIST: {
          if ("layout/popup_coupon_list_0".equals(tag)) {
            return new PopupCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCUSTOMTIME: {
          if ("layout/popup_custom_time_0".equals(tag)) {
            return new PopupCustomTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_custom_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDATETIMER: {
          if ("layout/popup_date_timer_0".equals(tag)) {
            return new PopupDateTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_date_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPENLARGEIMAGE: {
          if ("layout/popup_enlarge_image_0".equals(tag)) {
            return new PopupEnlargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_enlarge_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFAVORITES: {
          if ("layout/popup_favorites_0".equals(tag)) {
            return new PopupFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFAVORITESCREATE: {
          if ("layout/popup_favorites_create_0".equals(tag)) {
            return new PopupFavoritesCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_favorites_create is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGOLDCOINBUY: {
          if ("layout/popup_gold_coin_buy_0".equals(tag)) {
            return new PopupGoldCoinBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_gold_coin_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGROUPIMAGE: {
          if ("layout/popup_group_image_0".equals(tag)) {
            return new PopupGroupImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_group_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHISTORYRECORD: {
          if ("layout/popup_history_record_0".equals(tag)) {
            return new PopupHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMESEEKING: {
          if ("layout/popup_home_seeking_0".equals(tag)) {
            return new PopupHomeSeekingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_seeking is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPICONTIPS: {
          if ("layout/popup_icon_tips_0".equals(tag)) {
            return new PopupIconTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_icon_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPISSUEDCOUPON: {
          if ("layout/popup_issued_coupon_0".equals(tag)) {
            return new PopupIssuedCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_issued_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMAXIMAGE: {
          if ("layout/popup_max_image_0".equals(tag)) {
            return new PopupMaxImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_max_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEMBERBUY: {
          if ("layout/popup_member_buy_0".equals(tag)) {
            return new PopupMemberBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_member_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTICE: {
          if ("layout/popup_notice_0".equals(tag)) {
            return new PopupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOVELFUNCTION: {
          if ("layout/popup_novel_function_0".equals(tag)) {
            return new PopupNovelFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_novel_function is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOVELMENU: {
          if ("layout/popup_novel_menu_0".equals(tag)) {
            return new PopupNovelMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_novel_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPLAYERMORE: {
          if ("layout/popup_player_more_0".equals(tag)) {
            return new PopupPlayerMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_player_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRETIRETIPS: {
          if ("layout/popup_retire_tips_0".equals(tag)) {
            return new PopupRetireTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_retire_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSENDINPUT: {
          if ("layout/popup_send_input_0".equals(tag)) {
            return new PopupSendInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_send_input is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSERVICEFEEDBACK: {
          if ("layout/popup_service_feedback_0".equals(tag)) {
            return new PopupServiceFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_service_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSHARE: {
          if ("layout/popup_share_0".equals(tag)) {
            return new PopupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLEBACKGROUND: {
          if ("layout/popup_simple_background_0".equals(tag)) {
            return new PopupSimpleBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_background is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLEINPUT: {
          if ("layout/popup_simple_input_0".equals(tag)) {
            return new PopupSimpleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_input is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLESELECT: {
          if ("layout/popup_simple_select_0".equals(tag)) {
            return new PopupSimpleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLETIPS: {
          if ("layout/popup_simple_tips_0".equals(tag)) {
            return new PopupSimpleTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSIMPLETOPTIPS: {
          if ("layout/popup_simple_top_tips_0".equals(tag)) {
            return new PopupSimpleTopTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_simple_top_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSLIDECAPTCHA: {
          if ("layout/popup_slide_captcha_0".equals(tag)) {
            return new PopupSlideCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_slide_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTIMINGCLOSE: {
          if ("layout/popup_timing_close_0".equals(tag)) {
            return new PopupTimingCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_timing_close is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUSERSERVICE: {
          if ("layout/popup_user_service_0".equals(tag)) {
            return new PopupUserServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_user_service is invalid. Received: " + tag);
        }
        // Cases 153 to 155 cover layouts named with "popup" at the end, so their tags read like
        // "layout/pre_order_popup_0".
        case  LAYOUT_PREORDERPOPUP: {
          if ("layout/pre_order_popup_0".equals(tag)) {
            return new PreOrderPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_order_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACETIPSPOPUP: {
          if ("layout/space_tips_popup_0".equals(tag)) {
            return new SpaceTipsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_tips_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBTITLESPEEDPOPUP: {
          if ("layout/subtitle_speed_popup_0".equals(tag)) {
            return new SubtitleSpeedPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_speed_popup is invalid. Received: " + tag);
        }
        // The unit_ cases, 156 to 172, start here.
        case  LAYOUT_UNITBANNERMIN: {
          if ("layout/unit_banner_min_0".equals(tag)) {
            return new UnitBannerMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_banner_min is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCATALOG: {
          if ("layout/unit_catalog_0".equals(tag)) {
            return new UnitCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCLASSIFYITEM: {
          if ("layout/unit_classify_item_0".equals(tag)) {
            return new UnitClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITCOMMENTCONTENT: {
          if ("layout/unit_comment_content_0".equals(tag)) {
            return new UnitCommentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_comment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITDATETIMER: {
          if ("layout/unit_date_timer_0".equals(tag)) {
            return new UnitDateTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_date_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITGUESSYOULIKE: {
          if ("layout/unit_guess_you_like_0".equals(tag)) {
            return new UnitGuessYouLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_guess_you_like is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMEOFTENITEM: {
          if ("layout/unit_home_often_item_0".equals(tag)) {
            return new UnitHomeOftenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_often_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMEOFTENPAGE: {
          if ("layout/unit_home_often_page_0".equals(tag)) {
            return new UnitHomeOftenPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_often_page is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMERANKING: {
          if ("layout/unit_home_ranking_0".equals(tag)) {
            return new UnitHomeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMERANKINGITEM: {
          if ("layout/unit_home_ranking_item_0".equals(tag)) {
            return new UnitHomeRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMERANKINGPAGE: {
          if ("layout/unit_home_ranking_page_0".equals(tag)) {
            return new UnitHomeRankingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_ranking_page is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMERANKINGVIEW: {
          if ("layout/unit_home_ranking_view_0".equals(tag)) {
            return new UnitHomeRankingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_ranking_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHOMETHEME: {
          if ("layout/unit_home_theme_0".equals(tag)) {
            return new UnitHomeThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_home_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITMEMBERBRAND: {
          if ("layout/unit_member_brand_0".equals(tag)) {
            return new UnitMemberBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_member_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITOFTENLISTEN: {
          if ("layout/unit_often_listen_0".equals(tag)) {
            return new UnitOftenListenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_often_listen is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITPAYCHANNEL: {
          if ("layout/unit_pay_channel_0".equals(tag)) {
            return new UnitPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITPLAYERKEY: {
          if ("layout/unit_player_key_0".equals(tag)) {
            return new UnitPlayerKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_player_key is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALIPERPROGRESSBAR: {
          if ("layout/view_caliper_progress_bar_0".equals(tag)) {
            return new ViewCaliperProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_caliper_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUBAR: {
          if ("layout/view_menu_bar_0".equals(tag)) {
            return new ViewMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_bar is invalid. Received: " + tag);
        }
        // Case 175 compares against "layout/view_search_layou_0" spelled exactly as the layout
        // name is. Any other spelling of the tag throws.
        case  LAYOUT_VIEWSEARCHLAYOU: {
          if ("layout/view_search_layou_0".equals(tag)) {
            return new ViewSearchLayouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_layou is invalid. Received: " + tag);
        }
        // Case 176 is the last of the first run. The next case label is 177.
        case  LAYOUT_VIEWSHRINKTEXT: {
          if ("layout/view_shrink_text_0".equals(tag)) {
            return new ViewShrinkTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shrink_text is invalid. Received: " + tag);
        }
        // Case 177 begins the second run of layouts.
        case  LAYOUT_ACTIVITYADDRESSEDADD: {
          if ("layout/activity_address_ed_add_0".equals(tag)) {
            return new ActivityAddressEdAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_ed_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTLAYOUT: {
          if ("layout/activity_sort_layout_0".equals(tag)) {
            return new ActivitySortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL: {
          if ("layout/activity_x_shop_product_detail_0".equals(tag)) {
            return new ActivityXShopProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x_shop_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONFRAGMENTLAYOUT: {
          if ("layout/classification_fragment_layout_0".equals(tag)) {
            return new ClassificationFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONINDEXLAYOUT: {
          if ("layout/classification_index_layout_0".equals(tag)) {
            return new ClassificationIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_index_layout is invalid. Received: " + tag);
        }
        // Case 183 uses the layout name as spelled, "drama_bd_fregment_layout", in both the tag
        // literal and the error message.
        case  LAYOUT_DRAMABDFREGMENTLAYOUT: {
          if ("layout/drama_bd_fregment_layout_0".equals(tag)) {
            return new DramaBdFregmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_bd_fregment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMABDMAINLAYOUT: {
          if ("layout/drama_bd_main_layout_0".equals(tag)) {
            return new DramaBdMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_bd_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMACLASSIFICATIONLAYOUT: {
          if ("layout/drama_classification_layout_0".equals(tag)) {
            return new DramaClassificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_classification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMADETAILV2LAYOUT: {
          if ("layout/drama_detail_v2_layout_0".equals(tag)) {
            return new DramaDetailV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_detail_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMAFRAGMENTLAYOUT: {
          if ("layout/drama_fragment_layout_0".equals(tag)) {
            return new DramaFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMAMAINFRAGMENTLAYOUT: {
          if ("layout/drama_main_fragment_layout_0".equals(tag)) {
            return new DramaMainFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_main_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMAMAINLAYOUT: {
          if ("layout/drama_main_layout_0".equals(tag)) {
            return new DramaMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_main_layout is invalid. Received: " + tag);
        }
        // Case 190 accepts only the tag ending "layout1_0". Case 191 accepts "layout2_0", and case
        // 272 accepts the tag with no digit.
        case  LAYOUT_DRAMASERIESPLAYLAYOUT1: {
          if ("layout/drama_series_play_layout1_0".equals(tag)) {
            return new DramaSeriesPlayLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_series_play_layout1 is invalid. Received: " + tag);
        }
        // Case 191. A tag "layout/drama_series_play_layout1_0" here gives "The tag for
        // drama_series_play_layout2 is invalid. Received: layout/drama_series_play_layout1_0".
        case  LAYOUT_DRAMASERIESPLAYLAYOUT2: {
          if ("layout/drama_series_play_layout2_0".equals(tag)) {
            return new DramaSeriesPlayLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_series_play_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMAUPDATELAYOUT: {
          if ("layout/drama_update_layout_0".equals(tag)) {
            return new DramaUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDETAILSLAYOUT: {
          if ("layout/feed_back_details_layout_0".equals(tag)) {
            return new FeedBackDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_back_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILDV2LAYOUT: {
          if ("layout/fragment_home_child_v2_layout_0".equals(tag)) {
            return new FragmentHomeChildV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILDV3LAYOUT: {
          if ("layout/fragment_home_child_v3_layout_0".equals(tag)) {
            return new FragmentHomeChildV3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_v3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILDV4LAYOUT: {
          if ("layout/fragment_home_child_v4_layout_0".equals(tag)) {
            return new FragmentHomeChildV4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child_v4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESITE: {
          if ("layout/fragment_home_site_0".equals(tag)) {
            return new FragmentHomeSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_site is invalid. Received: " + tag);
        }
        // Case 198 requires "layout/fragment_home_v2_layout_0". This is the
        // fragment_home_v2_layout layout, not fragment_home_v2 from case 106.
        case  LAYOUT_FRAGMENTHOMEV2LAYOUT: {
          if ("layout/fragment_home_v2_layout_0".equals(tag)) {
            return new FragmentHomeV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV3LAYOUT: {
          if ("layout/fragment_home_v3_layout_0".equals(tag)) {
            return new FragmentHomeV3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v3_layout is invalid. Received: " + tag);
        }
        // Case 200 accepts "layout/fragment_home_video_layout_0". The "new_" variant is handled
        // only by case 212.
        case  LAYOUT_FRAGMENTHOMEVIDEOLAYOUT: {
          if ("layout/fragment_home_video_layout_0".equals(tag)) {
            return new FragmentHomeVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENLAYOUT: {
          if ("layout/fragment_listen_layout_0".equals(tag)) {
            return new FragmentListenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMINE: {
          if ("layout/fragment_new_mine_0".equals(tag)) {
            return new FragmentNewMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTLAYOUT: {
          if ("layout/fragment_sort_layout_0".equals(tag)) {
            return new FragmentSortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_INDETAILLAYOUT: {
          if ("layout/in_detail_layout_0".equals(tag)) {
            return new InDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INMAINLAYOUT: {
          if ("layout/in_main_layout_0".equals(tag)) {
            return new InMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT: {
          if ("layout/item_feed_back_details_list_layout_0".equals(tag)) {
            return new ItemFeedBackDetailsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_details_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JFEXCHANGELAYOUT: {
          if ("layout/jf_exchange_layout_0".equals(tag)) {
            return new JfExchangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jf_exchange_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCLLOECTLAYOUT: {
          if ("layout/my_clloect_layout_0".equals(tag)) {
            return new MyClloectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_clloect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWDRAMAPLAYLAYOUT: {
          if ("layout/new_drama_play_layout_0".equals(tag)) {
            return new NewDramaPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_drama_play_layout is invalid. Received: " + tag);
        }
        // Case 212 requires the "new_" prefix in the tag.
        case  LAYOUT_NEWFRAGMENTHOMEVIDEOLAYOUT: {
          if ("layout/new_fragment_home_video_layout_0".equals(tag)) {
            return new NewFragmentHomeVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_home_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHBFRAGMENTLAYOUT: {
          if ("layout/phb_fragment_layout_0".equals(tag)) {
            return new PhbFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phb_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTFRAGMENTLAYOUT: {
          if ("layout/play_list_fragment_layout_0".equals(tag)) {
            return new PlayListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUJVFRAGMENTLAYOUT: {
          if ("layout/qiujv_fragment_layout_0".equals(tag)) {
            return new QiujvFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiujv_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWLISTLAYOUT: {
          if ("layout/recycler_view_list_layout_0".equals(tag)) {
            return new RecyclerViewListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTDETAILLAYOUT: {
          if ("layout/subject_detail_layout_0".equals(tag)) {
            return new SubjectDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTLAYOUT: {
          if ("layout/video_list_layout_0".equals(tag)) {
            return new VideoListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYFRAGMENTLAYOUT: {
          if ("layout/vip_buy_fragment_layout_0".equals(tag)) {
            return new VipBuyFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYLAYOUT: {
          if ("layout/vip_buy_layout_0".equals(tag)) {
            return new VipBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYRESULTLAYOUT: {
          if ("layout/vip_buy_result_layout_0".equals(tag)) {
            return new VipBuyResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WAQUPHBLAYOUT: {
          if ("layout/waqu_phb_layout_0".equals(tag)) {
            return new WaquPhbLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waqu_phb_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKHOTLAYOUT: {
          if ("layout/week_hot_layout_0".equals(tag)) {
            return new WeekHotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_hot_layout is invalid. Received: " + tag);
        }
        // Case 224 begins the third run. activity_address_list differs from
        // activity_address_ed_add in case 177.
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAMBOORECORD: {
          if ("layout/activity_bamboo_record_0".equals(tag)) {
            return new ActivityBambooRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bamboo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANDEMAIL: {
          if ("layout/activity_band_email_0".equals(tag)) {
            return new ActivityBandEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_band_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWN: {
          if ("layout/activity_count_down_0".equals(tag)) {
            return new ActivityCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONMAIN: {
          if ("layout/activity_coupon_main_0".equals(tag)) {
            return new ActivityCouponMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNMANNGERMAIN: {
          if ("layout/activity_down_mannger_main_0".equals(tag)) {
            return new ActivityDownManngerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_mannger_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGECDK: {
          if ("layout/activity_exchange_cdk_0".equals(tag)) {
            return new ActivityExchangeCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feed_back_list_0".equals(tag)) {
            return new ActivityFeedBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETMAIN: {
          if ("layout/activity_forget_main_0".equals(tag)) {
            return new ActivityForgetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        // Case 237 requires "layout/activity_notice_main_0". The case-36 tag
        // "layout/activity_notice_0" fails here.
        case  LAYOUT_ACTIVITYNOTICEMAIN: {
          if ("layout/activity_notice_main_0".equals(tag)) {
            return new ActivityNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESHTML: {
          if ("layout/activity_rules_html_0".equals(tag)) {
            return new ActivityRulesHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDONE: {
          if ("layout/activity_set_pwd_one_0".equals(tag)) {
            return new ActivitySetPwdOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDTWO: {
          if ("layout/activity_set_pwd_two_0".equals(tag)) {
            return new ActivitySetPwdTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUSHILIST: {
          if ("layout/activity_toushi_list_0".equals(tag)) {
            return new ActivityToushiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toushi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITNAME: {
          if ("layout/activity_user_edit_name_0".equals(tag)) {
            return new ActivityUserEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINVITEMAIN: {
          if ("layout/activity_user_invite_main_0".equals(tag)) {
            return new ActivityUserInviteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETMAIN: {
          if ("layout/activity_user_set_main_0".equals(tag)) {
            return new ActivityUserSetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_set_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECORD: {
          if ("layout/activity_vip_record_0".equals(tag)) {
            return new ActivityVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMAIN: {
          if ("layout/activity_wallet_main_0".equals(tag)) {
            return new ActivityWalletMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMAIN: {
          if ("layout/activity_web_main_0".equals(tag)) {
            return new ActivityWebMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARERECORD: {
          if ("layout/activity_welfare_record_0".equals(tag)) {
            return new ActivityWelfareRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXSHOPMAIN: {
          if ("layout/activity_x_shop_main_0".equals(tag)) {
            return new ActivityXShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x_shop_main is invalid. Received: " + tag);
        }
        // Case 257 is bamboo_buy_v2_layout. bamboo_buy_layout is case 292.
        case  LAYOUT_BAMBOOBUYV2LAYOUT: {
          if ("layout/bamboo_buy_v2_layout_0".equals(tag)) {
            return new BambooBuyV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bamboo_buy_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKCUSTOMERLAYOUT: {
          if ("layout/feedback_customer_layout_0".equals(tag)) {
            return new FeedbackCustomerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLISTFRAGMENTLAYOUT: {
          if ("layout/feedback_list_fragment_layout_0".equals(tag)) {
            return new FeedbackListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEDETAILLAYOUT: {
          if ("layout/notice_detail_layout_0".equals(tag)) {
            return new NoticeDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEFRAGMENTLAYOUT: {
          if ("layout/notice_fragment_layout_0".equals(tag)) {
            return new NoticeFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUJVACTIVITYLAYOUT: {
          if ("layout/qiujv_activity_layout_0".equals(tag)) {
            return new QiujvActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiujv_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QIUJVZHUIGENGLAYOUT: {
          if ("layout/qiujv_zhuigeng_layout_0".equals(tag)) {
            return new QiujvZhuigengLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qiujv_zhuigeng_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONBACKLAYOUT: {
          if ("layout/question_back_layout_0".equals(tag)) {
            return new QuestionBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDCHILDLAYOUT: {
          if ("layout/withdraw_record_child_layout_0".equals(tag)) {
            return new WithdrawRecordChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRESULTLAYOUT: {
          if ("layout/withdraw_result_layout_0".equals(tag)) {
            return new WithdrawResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_YJWITHDRAWALLAYOUT: {
          if ("layout/yj_withdrawal_layout_0".equals(tag)) {
            return new YjWithdrawalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yj_withdrawal_layout is invalid. Received: " + tag);
        }
        // Case 268 begins the fourth run. drama_classification_fragment_layout differs from
        // drama_classification_layout in case 185.
        case  LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT: {
          if ("layout/drama_classification_fragment_layout_0".equals(tag)) {
            return new DramaClassificationFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_classification_fragment_layout is invalid. Received: " + tag);
        }
        // Case 269 requires "layout/drama_detail_layout_0". The v2 tag belongs to case 186.
        case  LAYOUT_DRAMADETAILLAYOUT: {
          if ("layout/drama_detail_layout_0".equals(tag)) {
            return new DramaDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMAEXPANDADAPTER: {
          if ("layout/drama_expand_adapter_0".equals(tag)) {
            return new DramaExpandAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_expand_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAMASEARCHLAYOUT: {
          if ("layout/drama_search_layout_0".equals(tag)) {
            return new DramaSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_search_layout is invalid. Received: " + tag);
        }
        // Case 272: R.layout.drama_series_play_layout with tag "layout/drama_series_play_layout_0"
        // returns DramaSeriesPlayLayoutBindingImpl.
        case  LAYOUT_DRAMASERIESPLAYLAYOUT: {
          if ("layout/drama_series_play_layout_0".equals(tag)) {
            return new DramaSeriesPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_series_play_layout is invalid. Received: " + tag);
        }
        // Case 273 accepts only "layout/fragment_home_child_0". The child v2 to v4 tags go to
        // cases 194 to 196.
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_INMAINFRAGMENT: {
          if ("layout/in_main_fragment_0".equals(tag)) {
            return new InMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INNOVELDETAILLABELLISTADAPTER: {
          if ("layout/in_novel_detail_label_list_adapter_0".equals(tag)) {
            return new InNovelDetailLabelListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_novel_detail_label_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_INNOVELDETAILSACTIVITY: {
          if ("layout/in_novel_details_activity_0".equals(tag)) {
            return new InNovelDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_novel_details_activity is invalid. Received: " + tag);
        }
        // Case 277 begins the fifth run.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICDETAILSACTIVITY: {
          if ("layout/comic_details_activity_0".equals(tag)) {
            return new ComicDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICMAINFRAGMENT: {
          if ("layout/comic_main_fragment_0".equals(tag)) {
            return new ComicMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_main_fragment is invalid. Received: " + tag);
        }
        // Case 280 builds ComicPlayerActivityBindingImpl, a different class from the
        // activity_comic_player binding in case 11.
        case  LAYOUT_COMICPLAYERACTIVITY: {
          if ("layout/comic_player_activity_0".equals(tag)) {
            return new ComicPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICSUBJECTSERIESUNIT: {
          if ("layout/comic_subject_series_unit_0".equals(tag)) {
            return new ComicSubjectSeriesUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comic_subject_series_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOOKHISTORYADAPTER: {
          if ("layout/in_book_history_adapter_0".equals(tag)) {
            return new InBookHistoryAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_book_history_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_INENDTOPAGEUNIT: {
          if ("layout/in_end_to_page_unit_0".equals(tag)) {
            return new InEndToPageUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_end_to_page_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_INEXPANDTEXTUNIT: {
          if ("layout/in_expand_text_unit_0".equals(tag)) {
            return new InExpandTextUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_expand_text_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_INNOVELMOREACTIVITY: {
          if ("layout/in_novel_more_activity_0".equals(tag)) {
            return new InNovelMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_novel_more_activity is invalid. Received: " + tag);
        }
        // Case 286 is in_novel_player_activity, separate from cases 38 and 39.
        case  LAYOUT_INNOVELPLAYERACTIVITY: {
          if ("layout/in_novel_player_activity_0".equals(tag)) {
            return new InNovelPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_novel_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INSUBJECTSERIESUNIT: {
          if ("layout/in_subject_series_unit_0".equals(tag)) {
            return new InSubjectSeriesUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_subject_series_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_INWEEKHOTUNIT: {
          if ("layout/in_week_hot_unit_0".equals(tag)) {
            return new InWeekHotUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_week_hot_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_INYOULIKE: {
          if ("layout/in_you_like_0".equals(tag)) {
            return new InYouLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_you_like is invalid. Received: " + tag);
        }
        // Case 290 accepts the v2 invite tag only. The v3 tag belongs to case 46.
        case  LAYOUT_ACTIVITYUSERINVITEV2LAYOUT: {
          if ("layout/activity_user_invite_v2_layout_0".equals(tag)) {
            return new ActivityUserInviteV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMAIN: {
          if ("layout/activity_user_main_0".equals(tag)) {
            return new ActivityUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
        }
        // Case 292 requires "layout/bamboo_buy_layout_0". The v2 tag fails here.
        case  LAYOUT_BAMBOOBUYLAYOUT: {
          if ("layout/bamboo_buy_layout_0".equals(tag)) {
            return new BambooBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bamboo_buy_layout is invalid. Received: " + tag);
        }
        // Case 293, view_annex_items, stands alone in the numbering.
        case  LAYOUT_VIEWANNEXITEMS: {
          if ("layout/view_annex_items_0".equals(tag)) {
            return new ViewAnnexItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_annex_items is invalid. Received: " + tag);
        }
        // Case 294 is the highest label. Any new layout adds its case after this one.
        case  LAYOUT_ACTIVITYSTATIONMSGDETAILS: {
          if ("layout/activity_station_msg_details_0".equals(tag)) {
            return new ActivityStationMsgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_msg_details is invalid. Received: " + tag);
        }
      }
    }
    // Every table value from 1 to 294 has a case that returns or throws, so this line runs only
    // when the lookup yielded 0, meaning layoutId is not one of these layouts.
    return null;
  }

  /**
   * Takes several root views for one layout. It returns null for a null or empty array and for
   * unlisted layouts. For a listed layout it reads the first view's tag, throws RuntimeException
   * if that tag is null, and otherwise also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any access to views[0]. A null array or a zero-length array would
    // otherwise throw before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same 0-for-absent rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are never examined
      // here.
      final Object tag = views[0].getTag();
      // A missing tag on views[0] is an error only for layouts listed in the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case labels, so every value falls past it to the final return null.
      switch(localizedLayoutId) {
      }
    }
    // This line is reached for unlisted layouts and for listed ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. For example, "layout/activity_main_0" gives
   * R.layout.activity_main. A null tag or a tag not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is turned away before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, such as a tag from another package's layout or
    // a misspelled string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 first.
    // Known tags unbox to their resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. 0 gives "_all", 1 gives "click", and any other id
   * gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, filling its two entries before the get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding freshly constructed mappers from two other packages.
   * Callers can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding.library.baseAdapters is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The me.hgj.jetpackmvvm mapper is added second, after the base adapters mapper.
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names live in a nested holder class so they are built only on first use. The JVM
   * initialises a static nested class when one of its static fields is first read, here inside
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names "_all". It and "click" are the only two ids this table can resolve.
      sKeys.put(0, "_all");
      // Id 1 names "click". Ids from 2 upward find nothing here.
      sKeys.put(1, "click");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It holds one entry per handled layout, 294 in all,
   * matching INTERNAL_LAYOUT_ID_LOOKUP. Being a nested static class, it is only initialised the
   * first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 294 up to 512 buckets. With the default load factor of 0.75 the
     * resize threshold is 384, which is above the 294 puts, so the map never rehashes while
     * filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(294);

    static {
      // Each key must be the exact string that the matching switch case compares against. Here
      // that is "layout/activity_account_bing_0", which case 1 also expects.
      sKeys.put("layout/activity_account_bing_0", R.layout.activity_account_bing);
      sKeys.put("layout/activity_account_deletion_0", R.layout.activity_account_deletion);
      sKeys.put("layout/activity_active_0", R.layout.activity_active);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_info_0", R.layout.activity_answer_info);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_browser_v2_0", R.layout.activity_browser_v2);
      sKeys.put("layout/activity_buy_coin_0", R.layout.activity_buy_coin);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_comic_info_0", R.layout.activity_comic_info);
      sKeys.put("layout/activity_comic_player_0", R.layout.activity_comic_player);
      sKeys.put("layout/activity_comic_player_v2_0", R.layout.activity_comic_player_v2);
      sKeys.put("layout/activity_comment_dialog_0", R.layout.activity_comment_dialog);
      sKeys.put("layout/activity_comment_info_0", R.layout.activity_comment_info);
      sKeys.put("layout/activity_common_issue_0", R.layout.activity_common_issue);
      sKeys.put("layout/activity_common_issue_info_0", R.layout.activity_common_issue_info);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_deletion_confirm_0", R.layout.activity_deletion_confirm);
      sKeys.put("layout/activity_deletion_customize_0", R.layout.activity_deletion_customize);
      sKeys.put("layout/activity_deletion_drama_0", R.layout.activity_deletion_drama);
      sKeys.put("layout/activity_deletion_reason_0", R.layout.activity_deletion_reason);
      sKeys.put("layout/activity_drama_info_0", R.layout.activity_drama_info);
      sKeys.put("layout/activity_drama_more_0", R.layout.activity_drama_more);
      sKeys.put("layout/activity_drama_player_0", R.layout.activity_drama_player);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_inner_message_0", R.layout.activity_inner_message);
      sKeys.put("layout/activity_login_v2_0", R.layout.activity_login_v2);
      sKeys.put("layout/activity_login_verify_0", R.layout.activity_login_verify);
      // Example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main. Passing
      // that id to getDataBinder with a view carrying the same tag returns
      // ActivityMainBindingImpl, so the two directions round-trip.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // The "_v2" key is separate from the activity_main key above. HashMap matches whole strings,
      // so neither tag resolves to the other's layout.
      sKeys.put("layout/activity_main_v2_0", R.layout.activity_main_v2);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_ranking_0", R.layout.activity_more_ranking);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_novel_info_0", R.layout.activity_novel_info);
      sKeys.put("layout/activity_novel_player_0", R.layout.activity_novel_player);
      sKeys.put("layout/activity_novel_player_v2_0", R.layout.activity_novel_player_v2);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_system_set_0", R.layout.activity_system_set);
      sKeys.put("layout/activity_thumbed_up_0", R.layout.activity_thumbed_up);
      // The v3 invite tag maps to its own resource. The v2 invite tag further down maps to a
      // different one.
      sKeys.put("layout/activity_user_invite_v3_layout_0", R.layout.activity_user_invite_v3_layout);
      sKeys.put("layout/activity_user_reset_v2_0", R.layout.activity_user_reset_v2);
      sKeys.put("layout/adapter_active_0", R.layout.adapter_active);
      sKeys.put("layout/adapter_answer_0", R.layout.adapter_answer);
      sKeys.put("layout/adapter_catalog_list_0", R.layout.adapter_catalog_list);
      sKeys.put("layout/adapter_classed_list_0", R.layout.adapter_classed_list);
      sKeys.put("layout/adapter_classify_item_0", R.layout.adapter_classify_item);
      sKeys.put("layout/adapter_comic_view_0", R.layout.adapter_comic_view);
      sKeys.put("layout/adapter_comic_view_list_0", R.layout.adapter_comic_view_list);
      sKeys.put("layout/adapter_comment_info_0", R.layout.adapter_comment_info);
      sKeys.put("layout/adapter_comment_info_item_0", R.layout.adapter_comment_info_item);
      sKeys.put("layout/adapter_comment_list_0", R.layout.adapter_comment_list);
      sKeys.put("layout/adapter_comment_list_item_0", R.layout.adapter_comment_list_item);
      sKeys.put("layout/adapter_coupon_0", R.layout.adapter_coupon);
      sKeys.put("layout/adapter_deletion_reason_0", R.layout.adapter_deletion_reason);
      sKeys.put("layout/adapter_favorites_0", R.layout.adapter_favorites);
      sKeys.put("layout/adapter_feeds_image_0", R.layout.adapter_feeds_image);
      sKeys.put("layout/adapter_goods_pay_channel_0", R.layout.adapter_goods_pay_channel);
      sKeys.put("layout/adapter_guess_you_like_0", R.layout.adapter_guess_you_like);
      sKeys.put("layout/adapter_home_banner_0", R.layout.adapter_home_banner);
      sKeys.put("layout/adapter_home_grids_theme_0", R.layout.adapter_home_grids_theme);
      sKeys.put("layout/adapter_home_list_0", R.layout.adapter_home_list);
      sKeys.put("layout/adapter_home_often_list_0", R.layout.adapter_home_often_list);
      sKeys.put("layout/adapter_home_scroll_theme_0", R.layout.adapter_home_scroll_theme);
      sKeys.put("layout/adapter_home_unit_0", R.layout.adapter_home_unit);
      sKeys.put("layout/adapter_inner_message_0", R.layout.adapter_inner_message);
      sKeys.put("layout/adapter_issue_info_0", R.layout.adapter_issue_info);
      sKeys.put("layout/adapter_listen_folder_0", R.layout.adapter_listen_folder);
      sKeys.put("layout/adapter_listen_order_0", R.layout.adapter_listen_order);
      sKeys.put("layout/adapter_listen_record_0", R.layout.adapter_listen_record);
      sKeys.put("layout/adapter_member_coin_0", R.layout.adapter_member_coin);
      sKeys.put("layout/adapter_member_exclusive_0", R.layout.adapter_member_exclusive);
      sKeys.put("layout/adapter_member_goods_0", R.layout.adapter_member_goods);
      sKeys.put("layout/adapter_member_menu_list_0", R.layout.adapter_member_menu_list);
      sKeys.put("layout/adapter_more_ranking_0", R.layout.adapter_more_ranking);
      sKeys.put("layout/adapter_news_0", R.layout.adapter_news);
      sKeys.put("layout/adapter_novel_chapter_0", R.layout.adapter_novel_chapter);
      sKeys.put("layout/adapter_novel_view_0", R.layout.adapter_novel_view);
      sKeys.put("layout/adapter_search_classed_0", R.layout.adapter_search_classed);
      sKeys.put("layout/adapter_search_history_0", R.layout.adapter_search_history);
      sKeys.put("layout/adapter_search_hot_0", R.layout.adapter_search_hot);
      sKeys.put("layout/adapter_search_recycler_0", R.layout.adapter_search_recycler);
      sKeys.put("layout/adapter_search_result_0", R.layout.adapter_search_result);
      sKeys.put("layout/adapter_seeking_list_0", R.layout.adapter_seeking_list);
      sKeys.put("layout/adapter_service_chat_0", R.layout.adapter_service_chat);
      sKeys.put("layout/adapter_service_chat_media_0", R.layout.adapter_service_chat_media);
      sKeys.put("layout/adapter_service_issue_0", R.layout.adapter_service_issue);
      sKeys.put("layout/adapter_tag_string_0", R.layout.adapter_tag_string);
      sKeys.put("layout/adapter_thumbed_up_0", R.layout.adapter_thumbed_up);
      // The four empty_none keys differ only in their digit, and each maps to its own resource id.
      sKeys.put("layout/empty_none_01_v2_0", R.layout.empty_none_01_v2);
      sKeys.put("layout/empty_none_02_v2_0", R.layout.empty_none_02_v2);
      sKeys.put("layout/empty_none_03_v2_0", R.layout.empty_none_03_v2);
      sKeys.put("layout/empty_none_04_v2_0", R.layout.empty_none_04_v2);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_comic_chapter_0", R.layout.fragment_comic_chapter);
      sKeys.put("layout/fragment_comic_info_0", R.layout.fragment_comic_info);
      sKeys.put("layout/fragment_comic_v2_0", R.layout.fragment_comic_v2);
      sKeys.put("layout/fragment_drama_comment_0", R.layout.fragment_drama_comment);
      sKeys.put("layout/fragment_drama_introduction_0", R.layout.fragment_drama_introduction);
      sKeys.put("layout/fragment_home_item_v2_0", R.layout.fragment_home_item_v2);
      // The key "layout/fragment_home_v2_0" and the key "layout/fragment_home_v2_layout_0" below
      // resolve to two different layouts.
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_listen_v2_0", R.layout.fragment_listen_v2);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_novel_chapter_0", R.layout.fragment_novel_chapter);
      sKeys.put("layout/fragment_novel_info_0", R.layout.fragment_novel_info);
      sKeys.put("layout/fragment_novel_v2_0", R.layout.fragment_novel_v2);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/mini_player_unit_0", R.layout.mini_player_unit);
      sKeys.put("layout/popup_button_tips_0", R.layout.popup_button_tips);
      sKeys.put("layout/popup_buy_tips_0", R.layout.popup_buy_tips);
      sKeys.put("layout/popup_catalog_0", R.layout.popup_catalog);
      sKeys.put("layout/popup_chapter_tips_0", R.layout.popup_chapter_tips);
      sKeys.put("layout/popup_collect_tips_0", R.layout.popup_collect_tips);
      sKeys.put("layout/popup_comic_function_0", R.layout.popup_comic_function);
      sKeys.put("layout/popup_comic_menu_0", R.layout.popup_comic_menu);
      sKeys.put("layout/popup_comment_function_0", R.layout.popup_comment_function);
      sKeys.put("layout/popup_comment_more_0", R.layout.popup_comment_more);
      sKeys.put("layout/popup_coupon_list_0", R.layout.popup_coupon_list);
      sKeys.put("layout/popup_custom_time_0", R.layout.popup_custom_time);
      sKeys.put("layout/popup_date_timer_0", R.layout.popup_date_timer);
      sKeys.put("layout/popup_enlarge_image_0", R.layout.popup_enlarge_image);
      sKeys.put("layout/popup_favorites_0", R.layout.popup_favorites);
      sKeys.put("layout/popup_favorites_create_0", R.layout.popup_favorites_create);
      sKeys.put("layout/popup_gold_coin_buy_0", R.layout.popup_gold_coin_buy);
      sKeys.put("layout/popup_group_image_0", R.layout.popup_group_image);
      sKeys.put("layout/popup_history_record_0", R.layout.popup_history_record);
      sKeys.put("layout/popup_home_seeking_0", R.layout.popup_home_seeking);
      sKeys.put("layout/popup_icon_tips_0", R.layout.popup_icon_tips);
      sKeys.put("layout/popup_issued_coupon_0", R.layout.popup_issued_coupon);
      sKeys.put("layout/popup_max_image_0", R.layout.popup_max_image);
      sKeys.put("layout/popup_member_buy_0", R.layout.popup_member_buy);
      sKeys.put("layout/popup_notice_0", R.layout.popup_notice);
      sKeys.put("layout/popup_novel_function_0", R.layout.popup_novel_function);
      sKeys.put("layout/popup_novel_menu_0", R.layout.popup_novel_menu);
      sKeys.put("layout/popup_player_more_0", R.layout.popup_player_more);
      sKeys.put("layout/popup_retire_tips_0", R.layout.popup_retire_tips);
      sKeys.put("layout/popup_send_input_0", R.layout.popup_send_input);
      sKeys.put("layout/popup_service_feedback_0", R.layout.popup_service_feedback);
      sKeys.put("layout/popup_share_0", R.layout.popup_share);
      sKeys.put("layout/popup_simple_background_0", R.layout.popup_simple_background);
      sKeys.put("layout/popup_simple_input_0", R.layout.popup_simple_input);
      sKeys.put("layout/popup_simple_select_0", R.layout.popup_simple_select);
      sKeys.put("layout/popup_simple_tips_0", R.layout.popup_simple_tips);
      sKeys.put("layout/popup_simple_top_tips_0", R.layout.popup_simple_top_tips);
      sKeys.put("layout/popup_slide_captcha_0", R.layout.popup_slide_captcha);
      sKeys.put("layout/popup_timing_close_0", R.layout.popup_timing_close);
      sKeys.put("layout/popup_user_service_0", R.layout.popup_user_service);
      sKeys.put("layout/pre_order_popup_0", R.layout.pre_order_popup);
      sKeys.put("layout/space_tips_popup_0", R.layout.space_tips_popup);
      sKeys.put("layout/subtitle_speed_popup_0", R.layout.subtitle_speed_popup);
      sKeys.put("layout/unit_banner_min_0", R.layout.unit_banner_min);
      sKeys.put("layout/unit_catalog_0", R.layout.unit_catalog);
      sKeys.put("layout/unit_classify_item_0", R.layout.unit_classify_item);
      sKeys.put("layout/unit_comment_content_0", R.layout.unit_comment_content);
      sKeys.put("layout/unit_date_timer_0", R.layout.unit_date_timer);
      sKeys.put("layout/unit_guess_you_like_0", R.layout.unit_guess_you_like);
      sKeys.put("layout/unit_home_often_item_0", R.layout.unit_home_often_item);
      sKeys.put("layout/unit_home_often_page_0", R.layout.unit_home_often_page);
      sKeys.put("layout/unit_home_ranking_0", R.layout.unit_home_ranking);
      sKeys.put("layout/unit_home_ranking_item_0", R.layout.unit_home_ranking_item);
      sKeys.put("layout/unit_home_ranking_page_0", R.layout.unit_home_ranking_page);
      sKeys.put("layout/unit_home_ranking_view_0", R.layout.unit_home_ranking_view);
      sKeys.put("layout/unit_home_theme_0", R.layout.unit_home_theme);
      sKeys.put("layout/unit_member_brand_0", R.layout.unit_member_brand);
      sKeys.put("layout/unit_often_listen_0", R.layout.unit_often_listen);
      sKeys.put("layout/unit_pay_channel_0", R.layout.unit_pay_channel);
      sKeys.put("layout/unit_player_key_0", R.layout.unit_player_key);
      sKeys.put("layout/view_caliper_progress_bar_0", R.layout.view_caliper_progress_bar);
      sKeys.put("layout/view_menu_bar_0", R.layout.view_menu_bar);
      // The key keeps the spelling "view_search_layou" so that it equals the tag literal in case
      // 175.
      sKeys.put("layout/view_search_layou_0", R.layout.view_search_layou);
      sKeys.put("layout/view_shrink_text_0", R.layout.view_shrink_text);
      sKeys.put("layout/activity_address_ed_add_0", R.layout.activity_address_ed_add);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_sort_layout_0", R.layout.activity_sort_layout);
      sKeys.put("layout/activity_x_shop_product_detail_0", R.layout.activity_x_shop_product_detail);
      sKeys.put("layout/classification_fragment_layout_0", R.layout.classification_fragment_layout);
      sKeys.put("layout/classification_index_layout_0", R.layout.classification_index_layout);
      sKeys.put("layout/drama_bd_fregment_layout_0", R.layout.drama_bd_fregment_layout);
      sKeys.put("layout/drama_bd_main_layout_0", R.layout.drama_bd_main_layout);
      sKeys.put("layout/drama_classification_layout_0", R.layout.drama_classification_layout);
      sKeys.put("layout/drama_detail_v2_layout_0", R.layout.drama_detail_v2_layout);
      sKeys.put("layout/drama_fragment_layout_0", R.layout.drama_fragment_layout);
      sKeys.put("layout/drama_main_fragment_layout_0", R.layout.drama_main_fragment_layout);
      sKeys.put("layout/drama_main_layout_0", R.layout.drama_main_layout);
      // drama_series_play_layout1 and drama_series_play_layout2 each have a key here. The plain
      // drama_series_play_layout key follows later with its own resource.
      sKeys.put("layout/drama_series_play_layout1_0", R.layout.drama_series_play_layout1);
      sKeys.put("layout/drama_series_play_layout2_0", R.layout.drama_series_play_layout2);
      sKeys.put("layout/drama_update_layout_0", R.layout.drama_update_layout);
      sKeys.put("layout/feed_back_details_layout_0", R.layout.feed_back_details_layout);
      sKeys.put("layout/fragment_home_child_v2_layout_0", R.layout.fragment_home_child_v2_layout);
      sKeys.put("layout/fragment_home_child_v3_layout_0", R.layout.fragment_home_child_v3_layout);
      sKeys.put("layout/fragment_home_child_v4_layout_0", R.layout.fragment_home_child_v4_layout);
      sKeys.put("layout/fragment_home_site_0", R.layout.fragment_home_site);
      // fragment_home_v2_layout resolves to a different resource from fragment_home_v2 earlier in
      // this table.
      sKeys.put("layout/fragment_home_v2_layout_0", R.layout.fragment_home_v2_layout);
      sKeys.put("layout/fragment_home_v3_layout_0", R.layout.fragment_home_v3_layout);
      sKeys.put("layout/fragment_home_video_layout_0", R.layout.fragment_home_video_layout);
      sKeys.put("layout/fragment_listen_layout_0", R.layout.fragment_listen_layout);
      sKeys.put("layout/fragment_new_mine_0", R.layout.fragment_new_mine);
      sKeys.put("layout/fragment_sort_layout_0", R.layout.fragment_sort_layout);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/in_detail_layout_0", R.layout.in_detail_layout);
      sKeys.put("layout/in_main_layout_0", R.layout.in_main_layout);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/item_feed_back_details_list_layout_0", R.layout.item_feed_back_details_list_layout);
      sKeys.put("layout/jf_exchange_layout_0", R.layout.jf_exchange_layout);
      sKeys.put("layout/my_clloect_layout_0", R.layout.my_clloect_layout);
      sKeys.put("layout/new_drama_play_layout_0", R.layout.new_drama_play_layout);
      sKeys.put("layout/new_fragment_home_video_layout_0", R.layout.new_fragment_home_video_layout);
      sKeys.put("layout/phb_fragment_layout_0", R.layout.phb_fragment_layout);
      sKeys.put("layout/play_list_fragment_layout_0", R.layout.play_list_fragment_layout);
      sKeys.put("layout/qiujv_fragment_layout_0", R.layout.qiujv_fragment_layout);
      sKeys.put("layout/recycler_view_list_layout_0", R.layout.recycler_view_list_layout);
      sKeys.put("layout/subject_detail_layout_0", R.layout.subject_detail_layout);
      sKeys.put("layout/video_list_layout_0", R.layout.video_list_layout);
      sKeys.put("layout/vip_buy_fragment_layout_0", R.layout.vip_buy_fragment_layout);
      sKeys.put("layout/vip_buy_layout_0", R.layout.vip_buy_layout);
      sKeys.put("layout/vip_buy_result_layout_0", R.layout.vip_buy_result_layout);
      sKeys.put("layout/waqu_phb_layout_0", R.layout.waqu_phb_layout);
      sKeys.put("layout/week_hot_layout_0", R.layout.week_hot_layout);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bamboo_record_0", R.layout.activity_bamboo_record);
      sKeys.put("layout/activity_band_email_0", R.layout.activity_band_email);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_count_down_0", R.layout.activity_count_down);
      sKeys.put("layout/activity_coupon_main_0", R.layout.activity_coupon_main);
      sKeys.put("layout/activity_down_mannger_main_0", R.layout.activity_down_mannger_main);
      sKeys.put("layout/activity_exchange_cdk_0", R.layout.activity_exchange_cdk);
      sKeys.put("layout/activity_exchange_success_0", R.layout.activity_exchange_success);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_list_0", R.layout.activity_feed_back_list);
      sKeys.put("layout/activity_forget_main_0", R.layout.activity_forget_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_notice_main_0", R.layout.activity_notice_main);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_rules_html_0", R.layout.activity_rules_html);
      sKeys.put("layout/activity_set_pwd_one_0", R.layout.activity_set_pwd_one);
      sKeys.put("layout/activity_set_pwd_two_0", R.layout.activity_set_pwd_two);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_toushi_list_0", R.layout.activity_toushi_list);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_edit_name_0", R.layout.activity_user_edit_name);
      sKeys.put("layout/activity_user_invite_main_0", R.layout.activity_user_invite_main);
      sKeys.put("layout/activity_user_set_main_0", R.layout.activity_user_set_main);
      sKeys.put("layout/activity_vip_record_0", R.layout.activity_vip_record);
      sKeys.put("layout/activity_wallet_main_0", R.layout.activity_wallet_main);
      sKeys.put("layout/activity_web_main_0", R.layout.activity_web_main);
      sKeys.put("layout/activity_welfare_record_0", R.layout.activity_welfare_record);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_x_shop_main_0", R.layout.activity_x_shop_main);
      sKeys.put("layout/bamboo_buy_v2_layout_0", R.layout.bamboo_buy_v2_layout);
      sKeys.put("layout/feedback_customer_layout_0", R.layout.feedback_customer_layout);
      sKeys.put("layout/feedback_list_fragment_layout_0", R.layout.feedback_list_fragment_layout);
      sKeys.put("layout/notice_detail_layout_0", R.layout.notice_detail_layout);
      sKeys.put("layout/notice_fragment_layout_0", R.layout.notice_fragment_layout);
      sKeys.put("layout/qiujv_activity_layout_0", R.layout.qiujv_activity_layout);
      sKeys.put("layout/qiujv_zhuigeng_layout_0", R.layout.qiujv_zhuigeng_layout);
      sKeys.put("layout/question_back_layout_0", R.layout.question_back_layout);
      sKeys.put("layout/withdraw_record_child_layout_0", R.layout.withdraw_record_child_layout);
      sKeys.put("layout/withdraw_result_layout_0", R.layout.withdraw_result_layout);
      sKeys.put("layout/yj_withdrawal_layout_0", R.layout.yj_withdrawal_layout);
      sKeys.put("layout/drama_classification_fragment_layout_0", R.layout.drama_classification_fragment_layout);
      sKeys.put("layout/drama_detail_layout_0", R.layout.drama_detail_layout);
      sKeys.put("layout/drama_expand_adapter_0", R.layout.drama_expand_adapter);
      sKeys.put("layout/drama_search_layout_0", R.layout.drama_search_layout);
      // drama_series_play_layout has no digit in its key, which keeps it apart from the layout1
      // and layout2 keys above.
      sKeys.put("layout/drama_series_play_layout_0", R.layout.drama_series_play_layout);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/in_main_fragment_0", R.layout.in_main_fragment);
      sKeys.put("layout/in_novel_detail_label_list_adapter_0", R.layout.in_novel_detail_label_list_adapter);
      sKeys.put("layout/in_novel_details_activity_0", R.layout.in_novel_details_activity);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/comic_details_activity_0", R.layout.comic_details_activity);
      sKeys.put("layout/comic_main_fragment_0", R.layout.comic_main_fragment);
      sKeys.put("layout/comic_player_activity_0", R.layout.comic_player_activity);
      sKeys.put("layout/comic_subject_series_unit_0", R.layout.comic_subject_series_unit);
      sKeys.put("layout/in_book_history_adapter_0", R.layout.in_book_history_adapter);
      sKeys.put("layout/in_end_to_page_unit_0", R.layout.in_end_to_page_unit);
      sKeys.put("layout/in_expand_text_unit_0", R.layout.in_expand_text_unit);
      sKeys.put("layout/in_novel_more_activity_0", R.layout.in_novel_more_activity);
      sKeys.put("layout/in_novel_player_activity_0", R.layout.in_novel_player_activity);
      sKeys.put("layout/in_subject_series_unit_0", R.layout.in_subject_series_unit);
      sKeys.put("layout/in_week_hot_unit_0", R.layout.in_week_hot_unit);
      sKeys.put("layout/in_you_like_0", R.layout.in_you_like);
      // The v2 invite tag resolves to its own layout here, distinct from the v3 entry near the
      // top.
      sKeys.put("layout/activity_user_invite_v2_layout_0", R.layout.activity_user_invite_v2_layout);
      sKeys.put("layout/activity_user_main_0", R.layout.activity_user_main);
      // bamboo_buy_layout and bamboo_buy_v2_layout have separate keys and resources.
      sKeys.put("layout/bamboo_buy_layout_0", R.layout.bamboo_buy_layout);
      sKeys.put("layout/view_annex_items_0", R.layout.view_annex_items);
      // The final entry makes 294 keys, one for each switch case. A tag that is missing here still
      // binds through getDataBinder but makes getLayoutId return 0.
      sKeys.put("layout/activity_station_msg_details_0", R.layout.activity_station_msg_details);
    }
  }
}
