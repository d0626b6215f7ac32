/*
 * Turns an inflated view and its layout resource id into the matching binding object for the 23
 * layouts listed here, and maps tag strings and variable ids back to their keys. A static
 * SparseIntArray first turns each R.layout id into a local number from 1 to 23. getDataBinder
 * switches on that number, checks the view's tag against the expected "layout/<name>_0" string and
 * builds that layout's binding class. getLayoutId reads a reverse table from tag string to
 * R.layout id, and convertBrIdToString gives the names of the ids held in BR. collectDependencies
 * returns new mapper instances from four other packages.
 */
package com.dalmetix.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_main.databinding.ActivityCommentBindingImpl;
import com.dalmetix.module_main.databinding.ActivityNewsCommentBindingImpl;
import com.dalmetix.module_main.databinding.ActivityPrivacyBindingImpl;
import com.dalmetix.module_main.databinding.ActivityQnaDetailBindingImpl;
import com.dalmetix.module_main.databinding.ActivitySystemNotifyBindingImpl;
import com.dalmetix.module_main.databinding.ActivityUserProtocolBindingImpl;
import com.dalmetix.module_main.databinding.MainActivityDetailBindingImpl;
import com.dalmetix.module_main.databinding.MainActivityModifyBindingImpl;
import com.dalmetix.module_main.databinding.MainActivityModifyInfoBindingImpl;
import com.dalmetix.module_main.databinding.MainActivityOtherInfoBindingImpl;
import com.dalmetix.module_main.databinding.MainActivityPublishQestionBindingImpl;
import com.dalmetix.module_main.databinding.MainActivitySystemSettingBindingImpl;
import com.dalmetix.module_main.databinding.MainAllFragmentBindingImpl;
import com.dalmetix.module_main.databinding.MainAnqPeopleBindingImpl;
import com.dalmetix.module_main.databinding.MainDialogHobbyBindingImpl;
import com.dalmetix.module_main.databinding.MainFollowListBindingImpl;
import com.dalmetix.module_main.databinding.MainFragmentHobbyBindingImpl;
import com.dalmetix.module_main.databinding.MainFragmentHomeBindingImpl;
import com.dalmetix.module_main.databinding.MainFragmentHomeItemBindingImpl;
import com.dalmetix.module_main.databinding.MainHotAnqBindingImpl;
import com.dalmetix.module_main.databinding.MainMineFragmentBindingImpl;
import com.dalmetix.module_main.databinding.MainTaskFragmentBindingImpl;
import com.dalmetix.module_main.databinding.UserFramentFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has four entries that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag key in InnerLayoutIdLookup. Leaving
 * one out makes getDataBinder return null or getLayoutId return 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23 with no gaps or repeats. 0 is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout that
   * does not belong here.
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYNEWSCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYPRIVACY = 3;

  private static final int LAYOUT_ACTIVITYQNADETAIL = 4;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYUSERPROTOCOL = 6;

  private static final int LAYOUT_MAINACTIVITYDETAIL = 7;

  private static final int LAYOUT_MAINACTIVITYMODIFY = 8;

  private static final int LAYOUT_MAINACTIVITYMODIFYINFO = 9;

  private static final int LAYOUT_MAINACTIVITYOTHERINFO = 10;

  private static final int LAYOUT_MAINACTIVITYPUBLISHQESTION = 11;

  private static final int LAYOUT_MAINACTIVITYSYSTEMSETTING = 12;

  private static final int LAYOUT_MAINALLFRAGMENT = 13;

  private static final int LAYOUT_MAINANQPEOPLE = 14;

  private static final int LAYOUT_MAINDIALOGHOBBY = 15;

  private static final int LAYOUT_MAINFOLLOWLIST = 16;

  private static final int LAYOUT_MAINFRAGMENTHOBBY = 17;

  private static final int LAYOUT_MAINFRAGMENTHOME = 18;

  private static final int LAYOUT_MAINFRAGMENTHOMEITEM = 19;

  private static final int LAYOUT_MAINHOTANQ = 20;

  private static final int LAYOUT_MAINMINEFRAGMENT = 21;

  private static final int LAYOUT_MAINTASKFRAGMENT = 22;

  /**
   * This is the highest local number, and it equals the entry count of 23 used to size both lookup
   * tables.
   */
  private static final int LAYOUT_USERFRAMENTFRAGMENT = 23;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. It is filled once when the
   * class is initialized, and the code here only reads it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // For example, R.layout.activity_comment is stored against 1, so getDataBinder later reaches
    // the LAYOUT_ACTIVITYCOMMENT case for that resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_comment, LAYOUT_ACTIVITYNEWSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qna_detail, LAYOUT_ACTIVITYQNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notify, LAYOUT_ACTIVITYSYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_protocol, LAYOUT_ACTIVITYUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_detail, LAYOUT_MAINACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_modify, LAYOUT_MAINACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_modify_info, LAYOUT_MAINACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_other_info, LAYOUT_MAINACTIVITYOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_publish_qestion, LAYOUT_MAINACTIVITYPUBLISHQESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_system_setting, LAYOUT_MAINACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_all_fragment, LAYOUT_MAINALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_anq_people, LAYOUT_MAINANQPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_hobby, LAYOUT_MAINDIALOGHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_follow_list, LAYOUT_MAINFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_hobby, LAYOUT_MAINFRAGMENTHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, LAYOUT_MAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_item, LAYOUT_MAINFRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_hot_anq, LAYOUT_MAINHOTANQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_task_fragment, LAYOUT_MAINTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frament_fragment, LAYOUT_USERFRAMENTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. An id that is absent from the table gives 0 and
   * returns null without looking at the view. An id that is present needs a non-null tag equal to
   * that layout's "layout/<name>_0" string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which fails the > 0 test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of other
      // layouts still reach the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case takes the same two steps. It compares the tag with its expected string, then
      // either constructs that layout's binding around the view with the given component or throws
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENT: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, compares false and leads to the throw below.
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCOMMENT: {
          if ("layout/activity_news_comment_0".equals(tag)) {
            return new ActivityNewsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQNADETAIL: {
          if ("layout/activity_qna_detail_0".equals(tag)) {
            return new ActivityQnaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNOTIFY: {
          if ("layout/activity_system_notify_0".equals(tag)) {
            return new ActivitySystemNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROTOCOL: {
          if ("layout/activity_user_protocol_0".equals(tag)) {
            return new ActivityUserProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYDETAIL: {
          if ("layout/main_activity_detail_0".equals(tag)) {
            return new MainActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMODIFY: {
          if ("layout/main_activity_modify_0".equals(tag)) {
            return new MainActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMODIFYINFO: {
          if ("layout/main_activity_modify_info_0".equals(tag)) {
            return new MainActivityModifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_modify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYOTHERINFO: {
          if ("layout/main_activity_other_info_0".equals(tag)) {
            return new MainActivityOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPUBLISHQESTION: {
          if ("layout/main_activity_publish_qestion_0".equals(tag)) {
            return new MainActivityPublishQestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_publish_qestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSYSTEMSETTING: {
          if ("layout/main_activity_system_setting_0".equals(tag)) {
            return new MainActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_system_setting is invalid. Received: " + tag);
        }
        // For example, R.layout.main_all_fragment gives 13, and a view tagged
        // "layout/main_all_fragment_0" yields a MainAllFragmentBindingImpl.
        case  LAYOUT_MAINALLFRAGMENT: {
          if ("layout/main_all_fragment_0".equals(tag)) {
            return new MainAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_all_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINANQPEOPLE: {
          if ("layout/main_anq_people_0".equals(tag)) {
            return new MainAnqPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_anq_people is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGHOBBY: {
          if ("layout/main_dialog_hobby_0".equals(tag)) {
            return new MainDialogHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFOLLOWLIST: {
          if ("layout/main_follow_list_0".equals(tag)) {
            return new MainFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOBBY: {
          if ("layout/main_fragment_hobby_0".equals(tag)) {
            return new MainFragmentHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOME: {
          if ("layout/main_fragment_home_0".equals(tag)) {
            return new MainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOMEITEM: {
          if ("layout/main_fragment_home_item_0".equals(tag)) {
            return new MainFragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOTANQ: {
          if ("layout/main_hot_anq_0".equals(tag)) {
            return new MainHotAnqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_hot_anq is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMINEFRAGMENT: {
          if ("layout/main_mine_fragment_0".equals(tag)) {
            return new MainMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTASKFRAGMENT: {
          if ("layout/main_task_fragment_0".equals(tag)) {
            return new MainTaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_task_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAMENTFRAGMENT: {
          if ("layout/user_frament_fragment_0".equals(tag)) {
            return new UserFramentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_frament_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a listed layout whose first view has no tag fails here.
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so every id that passes the tag check still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a "layout/<name>_0" tag into its R.layout
   * id, with 0 meaning the tag is not known here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, and does not touch the lookup
    // table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/main_hot_anq_0" gives R.layout.main_hot_anq. "layout/main_hot_anq_1" is
    // absent, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps an unknown tag from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id: 0 gives "_all" and 1 gives "viewModel", matching BR. Any other id
   * gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding four new mapper instances in the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zenlelix.dxbase.DataBinderMapperImpl());
    result.add(new com.dalmetix.common_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first reads sKeys,
   * since Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The keys and names must match the constants in BR, which uses the same 0 and 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Also a nested holder, so the tag table is built on the first getLayoutId call with a non-null
   * tag rather than when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string that getDataBinder accepts to its R.layout id. The keys are the same
     * literals that the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key follows "layout/<layout name>_0", and its value is the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so the two tables meet through the tag.
      sKeys.put("layout/activity_comment_0", com.dalmetix.module_main.R.layout.activity_comment);
      sKeys.put("layout/activity_news_comment_0", com.dalmetix.module_main.R.layout.activity_news_comment);
      sKeys.put("layout/activity_privacy_0", com.dalmetix.module_main.R.layout.activity_privacy);
      sKeys.put("layout/activity_qna_detail_0", com.dalmetix.module_main.R.layout.activity_qna_detail);
      sKeys.put("layout/activity_system_notify_0", com.dalmetix.module_main.R.layout.activity_system_notify);
      sKeys.put("layout/activity_user_protocol_0", com.dalmetix.module_main.R.layout.activity_user_protocol);
      sKeys.put("layout/main_activity_detail_0", com.dalmetix.module_main.R.layout.main_activity_detail);
      sKeys.put("layout/main_activity_modify_0", com.dalmetix.module_main.R.layout.main_activity_modify);
      sKeys.put("layout/main_activity_modify_info_0", com.dalmetix.module_main.R.layout.main_activity_modify_info);
      sKeys.put("layout/main_activity_other_info_0", com.dalmetix.module_main.R.layout.main_activity_other_info);
      sKeys.put("layout/main_activity_publish_qestion_0", com.dalmetix.module_main.R.layout.main_activity_publish_qestion);
      sKeys.put("layout/main_activity_system_setting_0", com.dalmetix.module_main.R.layout.main_activity_system_setting);
      sKeys.put("layout/main_all_fragment_0", com.dalmetix.module_main.R.layout.main_all_fragment);
      sKeys.put("layout/main_anq_people_0", com.dalmetix.module_main.R.layout.main_anq_people);
      sKeys.put("layout/main_dialog_hobby_0", com.dalmetix.module_main.R.layout.main_dialog_hobby);
      sKeys.put("layout/main_follow_list_0", com.dalmetix.module_main.R.layout.main_follow_list);
      sKeys.put("layout/main_fragment_hobby_0", com.dalmetix.module_main.R.layout.main_fragment_hobby);
      sKeys.put("layout/main_fragment_home_0", com.dalmetix.module_main.R.layout.main_fragment_home);
      sKeys.put("layout/main_fragment_home_item_0", com.dalmetix.module_main.R.layout.main_fragment_home_item);
      sKeys.put("layout/main_hot_anq_0", com.dalmetix.module_main.R.layout.main_hot_anq);
      sKeys.put("layout/main_mine_fragment_0", com.dalmetix.module_main.R.layout.main_mine_fragment);
      sKeys.put("layout/main_task_fragment_0", com.dalmetix.module_main.R.layout.main_task_fragment);
      // Last of 23 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without an entry here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/user_frament_fragment_0", com.dalmetix.module_main.R.layout.user_frament_fragment);
    }
  }
}
