/*
 * Turns a layout id and an inflated root view into the matching binding object, and maps binding
 * tag strings and small integer ids back to names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a compact internal id from 1 to 43. getDataBinder then switches
 * on that id, checks the root view's tag against the one exact string expected for that layout,
 * and constructs the binding. getLayoutId runs the other way, from a tag string to a layout id,
 * using InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies
 * returns one further mapper instance alongside this one. All tables are static, filled once
 * during class initialization and only read afterwards.
 */
package com.veldero.idollove;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veldero.idollove.databinding.ActivityActivityDetailBindingImpl;
import com.veldero.idollove.databinding.ActivityAdvertiseBindingImpl;
import com.veldero.idollove.databinding.ActivityCircleCommentBindingImpl;
import com.veldero.idollove.databinding.ActivityCircleCommentListBindingImpl;
import com.veldero.idollove.databinding.ActivityCircleNoticeBindingImpl;
import com.veldero.idollove.databinding.ActivityCircleReportBindingImpl;
import com.veldero.idollove.databinding.ActivityHeartHelpBindingImpl;
import com.veldero.idollove.databinding.ActivityIdolCircleBindingImpl;
import com.veldero.idollove.databinding.ActivityIdolSetBindingImpl;
import com.veldero.idollove.databinding.ActivityLoginBindingImpl;
import com.veldero.idollove.databinding.ActivityMyActivityBindingImpl;
import com.veldero.idollove.databinding.ActivityQuestionBindingImpl;
import com.veldero.idollove.databinding.ActivitySearchBindingImpl;
import com.veldero.idollove.databinding.ActivitySetBindingImpl;
import com.veldero.idollove.databinding.ActivityWxentryBindingImpl;
import com.veldero.idollove.databinding.DialogHomeAlertBindingImpl;
import com.veldero.idollove.databinding.DialogPayBindingImpl;
import com.veldero.idollove.databinding.DialogPayFinishBindingImpl;
import com.veldero.idollove.databinding.DialogShareBindingImpl;
import com.veldero.idollove.databinding.DialogSignBindingImpl;
import com.veldero.idollove.databinding.DialogSupportBindingImpl;
import com.veldero.idollove.databinding.FragmentCircleListBindingImpl;
import com.veldero.idollove.databinding.FragmentCommonQuestionBindingImpl;
import com.veldero.idollove.databinding.FragmentMyQuestionBindingImpl;
import com.veldero.idollove.databinding.FragmentQuestionAskBindingImpl;
import com.veldero.idollove.databinding.FragmentTypedCircleListBindingImpl;
import com.veldero.idollove.databinding.ItemActivityBindingImpl;
import com.veldero.idollove.databinding.ItemCircleBindingImpl;
import com.veldero.idollove.databinding.ItemCircleIdolBindingImpl;
import com.veldero.idollove.databinding.ItemCircleNoticeBindingImpl;
import com.veldero.idollove.databinding.ItemCommentBindingImpl;
import com.veldero.idollove.databinding.ItemHeartSpendBindingImpl;
import com.veldero.idollove.databinding.ItemIdolSetRecoBindingImpl;
import com.veldero.idollove.databinding.ItemMyIdolBindingImpl;
import com.veldero.idollove.databinding.ItemMyQuestionBindingImpl;
import com.veldero.idollove.databinding.ItemMyRankBindingImpl;
import com.veldero.idollove.databinding.ItemPriceBindingImpl;
import com.veldero.idollove.databinding.ItemProfileMenuBindingImpl;
import com.veldero.idollove.databinding.ItemRankListBindingImpl;
import com.veldero.idollove.databinding.ItemSearchHotBindingImpl;
import com.veldero.idollove.databinding.ItemSearchIdolBindingImpl;
import com.veldero.idollove.databinding.LayoutProfileHeaderBindingImpl;
import com.veldero.idollove.databinding.ViewSharePopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and an entry in
 * InnerLayoutIdLookup with the same tag string. Adding or removing a layout means editing all
 * four, or lookups will fail or throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not registered". Every constant must stay positive and distinct, or
   * the switch would pick the wrong case or skip a real layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADVERTISE = 2;

  private static final int LAYOUT_ACTIVITYCIRCLECOMMENT = 3;

  private static final int LAYOUT_ACTIVITYCIRCLECOMMENTLIST = 4;

  private static final int LAYOUT_ACTIVITYCIRCLENOTICE = 5;

  private static final int LAYOUT_ACTIVITYCIRCLEREPORT = 6;

  private static final int LAYOUT_ACTIVITYHEARTHELP = 7;

  private static final int LAYOUT_ACTIVITYIDOLCIRCLE = 8;

  private static final int LAYOUT_ACTIVITYIDOLSET = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMYACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYQUESTION = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSET = 14;

  private static final int LAYOUT_ACTIVITYWXENTRY = 15;

  private static final int LAYOUT_DIALOGHOMEALERT = 16;

  private static final int LAYOUT_DIALOGPAY = 17;

  private static final int LAYOUT_DIALOGPAYFINISH = 18;

  private static final int LAYOUT_DIALOGSHARE = 19;

  private static final int LAYOUT_DIALOGSIGN = 20;

  private static final int LAYOUT_DIALOGSUPPORT = 21;

  private static final int LAYOUT_FRAGMENTCIRCLELIST = 22;

  private static final int LAYOUT_FRAGMENTCOMMONQUESTION = 23;

  private static final int LAYOUT_FRAGMENTMYQUESTION = 24;

  private static final int LAYOUT_FRAGMENTQUESTIONASK = 25;

  private static final int LAYOUT_FRAGMENTTYPEDCIRCLELIST = 26;

  private static final int LAYOUT_ITEMACTIVITY = 27;

  private static final int LAYOUT_ITEMCIRCLE = 28;

  private static final int LAYOUT_ITEMCIRCLEIDOL = 29;

  private static final int LAYOUT_ITEMCIRCLENOTICE = 30;

  private static final int LAYOUT_ITEMCOMMENT = 31;

  private static final int LAYOUT_ITEMHEARTSPEND = 32;

  private static final int LAYOUT_ITEMIDOLSETRECO = 33;

  private static final int LAYOUT_ITEMMYIDOL = 34;

  private static final int LAYOUT_ITEMMYQUESTION = 35;

  private static final int LAYOUT_ITEMMYRANK = 36;

  private static final int LAYOUT_ITEMPRICE = 37;

  private static final int LAYOUT_ITEMPROFILEMENU = 38;

  private static final int LAYOUT_ITEMRANKLIST = 39;

  private static final int LAYOUT_ITEMSEARCHHOT = 40;

  private static final int LAYOUT_ITEMSEARCHIDOL = 41;

  private static final int LAYOUT_LAYOUTPROFILEHEADER = 42;

  /**
   * The highest internal id, 43, equals the number of registered layouts and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_VIEWSHAREPOP = 43;

  /**
   * Keyed by the layout id passed to getDataBinder and valued by one of the LAYOUT_ constants;
   * sized for the 43 entries put below so it need not grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The static block runs once when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. No later code writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_detail, LAYOUT_ACTIVITYACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertise, LAYOUT_ACTIVITYADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_comment, LAYOUT_ACTIVITYCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_comment_list, LAYOUT_ACTIVITYCIRCLECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_notice, LAYOUT_ACTIVITYCIRCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_report, LAYOUT_ACTIVITYCIRCLEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_help, LAYOUT_ACTIVITYHEARTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idol_circle, LAYOUT_ACTIVITYIDOLCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idol_set, LAYOUT_ACTIVITYIDOLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_activity, LAYOUT_ACTIVITYMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxentry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_alert, LAYOUT_DIALOGHOMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_finish, LAYOUT_DIALOGPAYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_list, LAYOUT_FRAGMENTCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_question, LAYOUT_FRAGMENTCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question, LAYOUT_FRAGMENTMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_ask, LAYOUT_FRAGMENTQUESTIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_typed_circle_list, LAYOUT_FRAGMENTTYPEDCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_idol, LAYOUT_ITEMCIRCLEIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_notice, LAYOUT_ITEMCIRCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heart_spend, LAYOUT_ITEMHEARTSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_idol_set_reco, LAYOUT_ITEMIDOLSETRECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_idol, LAYOUT_ITEMMYIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_question, LAYOUT_ITEMMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rank, LAYOUT_ITEMMYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_idol, LAYOUT_ITEMSEARCHIDOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header, LAYOUT_LAYOUTPROFILEHEADER);
    // Last of the 43 puts; each layout id key appears once, so no later put overwrites an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_pop, LAYOUT_VIEWSHAREPOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0 here. For example, passing the id used for activity_login
    // yields 10 (LAYOUT_ACTIVITYLOGIN), while any id not put above yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check and the switch; any other id skips straight to
    // the final return and yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it must already be set before this call.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every registered layout, whichever case it
      // would reach, fails the same way with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so no case falls through to the next. The order
      // of cases does not matter to the result; for instance LAYOUT_ITEMIDOLSETRECO (33) sits
      // ahead of LAYOUT_ITEMACTIVITY (27).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITYDETAIL: {
          // equals is called on the string literal, not on the tag, so a tag of another type, such
          // as an Integer, just compares false and reaches the throw below instead of failing with
          // a ClassCastException.
          if("layout/activity_activity_detail_0".equals(tag)) {
            // A fresh binding is built on every call; nothing is cached, so two calls with the
            // same view give two separate binding objects.
            return new ActivityActivityDetailBindingImpl(component, view);
          }
          // A wrong tag for a registered layout is an error, not a null result, and the message
          // includes the received tag so the mismatch can be seen in the log.
          throw new IllegalArgumentException("The tag for activity_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISE: {
          if("layout/activity_advertise_0".equals(tag)) {
            return new ActivityAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLECOMMENT: {
          if("layout/activity_circle_comment_0".equals(tag)) {
            return new ActivityCircleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLECOMMENTLIST: {
          if("layout/activity_circle_comment_list_0".equals(tag)) {
            return new ActivityCircleCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLENOTICE: {
          if("layout/activity_circle_notice_0".equals(tag)) {
            return new ActivityCircleNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEREPORT: {
          if("layout/activity_circle_report_0".equals(tag)) {
            return new ActivityCircleReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTHELP: {
          if("layout/activity_heart_help_0".equals(tag)) {
            return new ActivityHeartHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDOLCIRCLE: {
          if("layout/activity_idol_circle_0".equals(tag)) {
            return new ActivityIdolCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idol_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDOLSET: {
          if("layout/activity_idol_set_0".equals(tag)) {
            return new ActivityIdolSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idol_set is invalid. Received: " + tag);
        }
        // Worked case: layoutId for activity_login maps to 10 above; a root tag of
        // "layout/activity_login_0" returns an ActivityLoginBindingImpl, while any other non-null
        // tag, such as "layout/activity_login_1", throws on the line below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACTIVITY: {
          if("layout/activity_my_activity_0".equals(tag)) {
            return new ActivityMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXENTRY: {
          if("layout/activity_wxentry_0".equals(tag)) {
            return new ActivityWxentryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEALERT: {
          if("layout/dialog_home_alert_0".equals(tag)) {
            return new DialogHomeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYFINISH: {
          if("layout/dialog_pay_finish_0".equals(tag)) {
            return new DialogPayFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPORT: {
          if("layout/dialog_support_0".equals(tag)) {
            return new DialogSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLELIST: {
          if("layout/fragment_circle_list_0".equals(tag)) {
            return new FragmentCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONQUESTION: {
          if("layout/fragment_common_question_0".equals(tag)) {
            return new FragmentCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQUESTION: {
          if("layout/fragment_my_question_0".equals(tag)) {
            return new FragmentMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONASK: {
          if("layout/fragment_question_ask_0".equals(tag)) {
            return new FragmentQuestionAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEDCIRCLELIST: {
          if("layout/fragment_typed_circle_list_0".equals(tag)) {
            return new FragmentTypedCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_typed_circle_list is invalid. Received: " + tag);
        }
        // Placed out of numeric order but still matched correctly, since the switch dispatches on
        // the value 33 and not on position.
        case  LAYOUT_ITEMIDOLSETRECO: {
          if("layout/item_idol_set_reco_0".equals(tag)) {
            return new ItemIdolSetRecoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idol_set_reco is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITY: {
          if("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLE: {
          if("layout/item_circle_0".equals(tag)) {
            return new ItemCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEIDOL: {
          if("layout/item_circle_idol_0".equals(tag)) {
            return new ItemCircleIdolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_idol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLENOTICE: {
          if("layout/item_circle_notice_0".equals(tag)) {
            return new ItemCircleNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARTSPEND: {
          if("layout/item_heart_spend_0".equals(tag)) {
            return new ItemHeartSpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heart_spend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYIDOL: {
          if("layout/item_my_idol_0".equals(tag)) {
            return new ItemMyIdolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_idol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYQUESTION: {
          if("layout/item_my_question_0".equals(tag)) {
            return new ItemMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRANK: {
          if("layout/item_my_rank_0".equals(tag)) {
            return new ItemMyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEMENU: {
          if("layout/item_profile_menu_0".equals(tag)) {
            return new ItemProfileMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHIDOL: {
          if("layout/item_search_idol_0".equals(tag)) {
            return new ItemSearchIdolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_idol is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEHEADER: {
          if("layout/layout_profile_header_0".equals(tag)) {
            return new LayoutProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_header is invalid. Received: " + tag);
        }
        // The last case covers internal id 43. Values that are positive but match no case cannot
        // arise, because only the 43 constants are ever put into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWSHAREPOP: {
          if("layout/view_share_pop_0".equals(tag)) {
            return new ViewSharePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every registered layout
    // has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views; it applies the same
   * registration and tag checks as the single-view method to the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting a null or empty array first guarantees that views[0] below is in bounds. An empty
    // array returns null even for a registered layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws the same RuntimeException as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for both registered
    // and unregistered layouts; no binding is ever constructed from an array.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string such as "layout/item_price_0",
   * it returns the layout id stored for it in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which would otherwise look up a null key that
    // was never stored.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // table is built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException. That is the same "not found" value the layout table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to its name through InnerBrLookup; for example 39 gives "viewModel"
   * and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside 0 to 72 comes
    // back as null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new instance of the library's base-adapter
   * mapper. Nothing is shared between calls, so callers may change the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested static class defers filling it until sKeys is first read by
   * convertBrIdToString, because Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the contiguous integers 0 to 72 and values are property names. A SparseArray is
     * used so int keys are stored without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Key 0 is reserved for "_all"; the named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "hasMyIdol");
      sKeys.put(3, "pagerAdaper");
      sKeys.put(4, "addClickListener");
      sKeys.put(5, "showRank");
      sKeys.put(6, "supportClickListener");
      sKeys.put(7, "freeClickListener");
      sKeys.put(8, "idol");
      sKeys.put(9, "isSetIdol");
      sKeys.put(10, "onCheckChanedListener");
      sKeys.put(11, "deleteClickListener");
      sKeys.put(12, "adClickListener");
      sKeys.put(13, "showIdolList");
      sKeys.put(14, "inviteClickListener");
      sKeys.put(15, "isNotice");
      sKeys.put(16, "price");
      sKeys.put(17, "checked");
      sKeys.put(18, "model");
      sKeys.put(19, "checkClickListener");
      sKeys.put(20, "info");
      sKeys.put(21, "image");
      sKeys.put(22, "totalHeartNum");
      sKeys.put(23, "loginClickListener");
      sKeys.put(24, "onImage1ClickListener");
      sKeys.put(25, "profile");
      sKeys.put(26, "isVisitor");
      sKeys.put(27, "onReplyClickListener");
      sKeys.put(28, "showHot");
      sKeys.put(29, "index");
      sKeys.put(30, "electricClickListener");
      sKeys.put(31, "hasData0");
      sKeys.put(32, "hasData1");
      sKeys.put(33, "onImage0ClickListener");
      sKeys.put(34, "nameEditClickListener");
      sKeys.put(35, "wechatClickListener");
      sKeys.put(36, "dayHeartNum");
      // Keys must stay unique; a second put with the same key would silently replace the earlier
      // name.
      sKeys.put(37, "heartNum");
      sKeys.put(38, "name");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "avatarEditClickListener");
      sKeys.put(41, "isAlipaySelected");
      sKeys.put(42, "closeClickListener");
      sKeys.put(43, "onCommitClickListener");
      sKeys.put(44, "activity");
      sKeys.put(45, "isFromDetail");
      sKeys.put(46, "blogClickListener");
      sKeys.put(47, "onReportClickListener");
      sKeys.put(48, "onLikeClickListener");
      sKeys.put(49, "isDialog");
      sKeys.put(50, "showEmptyAlert");
      sKeys.put(51, "commitClickListener");
      sKeys.put(52, "cancelClickListener");
      sKeys.put(53, "hasReply");
      sKeys.put(54, "jumpClickListener");
      sKeys.put(55, "indexClickListener");
      sKeys.put(56, "visitorClickListener");
      sKeys.put(57, "onLeftClickListener");
      sKeys.put(58, "onRightClickListener");
      sKeys.put(59, "question");
      sKeys.put(60, "showArrow");
      sKeys.put(61, "onCommentClickListener");
      sKeys.put(62, "searchKey");
      sKeys.put(63, "onContentClickListener");
      sKeys.put(64, "isWechatSelected");
      sKeys.put(65, "itemClickListener");
      sKeys.put(66, "totalNum");
      sKeys.put(67, "showTopTip");
      sKeys.put(68, "onImgClickListener");
      sKeys.put(69, "gotoMyIdolsClickListener");
      sKeys.put(70, "qqClickListener");
      sKeys.put(71, "user");
      // Highest key, 72; convertBrIdToString returns null for anything larger.
      sKeys.put(72, "payClickListener");
    }
  }

  /**
   * Maps each binding tag string to its layout id, and getLayoutId is the only reader shown. Like
   * InnerBrLookup, it is filled on first use of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 43 is rounded up by HashMap to 64 buckets. With the default load
     * factor of 0.75 the resize threshold is 48, so the 43 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must match, character for character, the string literal tested in the
      // corresponding getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree
      // about which tag belongs to which layout.
      sKeys.put("layout/activity_activity_detail_0", com.veldero.idollove.R.layout.activity_activity_detail);
      sKeys.put("layout/activity_advertise_0", com.veldero.idollove.R.layout.activity_advertise);
      sKeys.put("layout/activity_circle_comment_0", com.veldero.idollove.R.layout.activity_circle_comment);
      sKeys.put("layout/activity_circle_comment_list_0", com.veldero.idollove.R.layout.activity_circle_comment_list);
      sKeys.put("layout/activity_circle_notice_0", com.veldero.idollove.R.layout.activity_circle_notice);
      sKeys.put("layout/activity_circle_report_0", com.veldero.idollove.R.layout.activity_circle_report);
      sKeys.put("layout/activity_heart_help_0", com.veldero.idollove.R.layout.activity_heart_help);
      sKeys.put("layout/activity_idol_circle_0", com.veldero.idollove.R.layout.activity_idol_circle);
      sKeys.put("layout/activity_idol_set_0", com.veldero.idollove.R.layout.activity_idol_set);
      sKeys.put("layout/activity_login_0", com.veldero.idollove.R.layout.activity_login);
      sKeys.put("layout/activity_my_activity_0", com.veldero.idollove.R.layout.activity_my_activity);
      sKeys.put("layout/activity_question_0", com.veldero.idollove.R.layout.activity_question);
      sKeys.put("layout/activity_search_0", com.veldero.idollove.R.layout.activity_search);
      sKeys.put("layout/activity_set_0", com.veldero.idollove.R.layout.activity_set);
      sKeys.put("layout/activity_wxentry_0", com.veldero.idollove.R.layout.activity_wxentry);
      sKeys.put("layout/dialog_home_alert_0", com.veldero.idollove.R.layout.dialog_home_alert);
      sKeys.put("layout/dialog_pay_0", com.veldero.idollove.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_finish_0", com.veldero.idollove.R.layout.dialog_pay_finish);
      sKeys.put("layout/dialog_share_0", com.veldero.idollove.R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_0", com.veldero.idollove.R.layout.dialog_sign);
      sKeys.put("layout/dialog_support_0", com.veldero.idollove.R.layout.dialog_support);
      // Values are the same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId
      // on a tag followed by getDataBinder with the result lands in the matching switch case.
      sKeys.put("layout/fragment_circle_list_0", com.veldero.idollove.R.layout.fragment_circle_list);
      sKeys.put("layout/fragment_common_question_0", com.veldero.idollove.R.layout.fragment_common_question);
      sKeys.put("layout/fragment_my_question_0", com.veldero.idollove.R.layout.fragment_my_question);
      sKeys.put("layout/fragment_question_ask_0", com.veldero.idollove.R.layout.fragment_question_ask);
      sKeys.put("layout/fragment_typed_circle_list_0", com.veldero.idollove.R.layout.fragment_typed_circle_list);
      sKeys.put("layout/item_activity_0", com.veldero.idollove.R.layout.item_activity);
      sKeys.put("layout/item_circle_0", com.veldero.idollove.R.layout.item_circle);
      sKeys.put("layout/item_circle_idol_0", com.veldero.idollove.R.layout.item_circle_idol);
      sKeys.put("layout/item_circle_notice_0", com.veldero.idollove.R.layout.item_circle_notice);
      sKeys.put("layout/item_comment_0", com.veldero.idollove.R.layout.item_comment);
      sKeys.put("layout/item_heart_spend_0", com.veldero.idollove.R.layout.item_heart_spend);
      sKeys.put("layout/item_idol_set_reco_0", com.veldero.idollove.R.layout.item_idol_set_reco);
      sKeys.put("layout/item_my_idol_0", com.veldero.idollove.R.layout.item_my_idol);
      sKeys.put("layout/item_my_question_0", com.veldero.idollove.R.layout.item_my_question);
      sKeys.put("layout/item_my_rank_0", com.veldero.idollove.R.layout.item_my_rank);
      sKeys.put("layout/item_price_0", com.veldero.idollove.R.layout.item_price);
      sKeys.put("layout/item_profile_menu_0", com.veldero.idollove.R.layout.item_profile_menu);
      sKeys.put("layout/item_rank_list_0", com.veldero.idollove.R.layout.item_rank_list);
      sKeys.put("layout/item_search_hot_0", com.veldero.idollove.R.layout.item_search_hot);
      sKeys.put("layout/item_search_idol_0", com.veldero.idollove.R.layout.item_search_idol);
      sKeys.put("layout/layout_profile_header_0", com.veldero.idollove.R.layout.layout_profile_header);
      // Last of 43 entries, one for each LAYOUT_ constant. A tag missing here makes getLayoutId
      // return 0 even when getDataBinder accepts that tag.
      sKeys.put("layout/view_share_pop_0", com.veldero.idollove.R.layout.view_share_pop);
    }
  }
}
