/*
 * Turns inflated layout roots into their generated binding objects for the 43 layouts listed here,
 * keyed by Android layout resource id. getDataBinder first narrows a layout id to a small local
 * number through LAYOUT_ID_MAP. It then checks the root view's tag string and builds the matching
 * binding class, throwing when the tag is absent or does not match. getLayoutId goes the other
 * way, from a tag string back to a resource id, and convertBrIdToString names binding property
 * ids. collectDependencies lists the mappers of other modules, so layouts outside this table can
 * be served by them.
 */
package com.jaldalin.app.wrather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.wrather.databinding.ActivityCameraBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoOutputBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityUploadAndMakeBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogVipBindingImpl;
import com.jaldalin.app.wrather.databinding.FeedItemBinding;
import com.jaldalin.app.wrather.databinding.ActivityUploadHelpBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogVipSuccessBindingImpl;
import com.jaldalin.app.wrather.databinding.ItemShowScrollVideoAdBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityFeedbackBindingImpl;
import com.jaldalin.app.wrather.databinding.UploadResultBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogWaitingBindingImpl;
import com.jaldalin.app.wrather.databinding.ItemShowScrollVideoBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoEditBgBindingImpl;
import com.jaldalin.app.wrather.databinding.VideoItemBindingImpl;
import com.jaldalin.app.wrather.databinding.FragmentAlbumIdPhotoBindingImpl;
import com.jaldalin.app.wrather.databinding.LayoutIdPhotoMainBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoEditBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogConfirmBinding;
import com.jaldalin.app.wrather.databinding.FragmentAlbumMainBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityMainBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogConfirmBindingImpl;
import com.jaldalin.app.wrather.databinding.TabPagerBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityMyPhotoBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogNoFaceBindingImpl;
import com.jaldalin.app.wrather.databinding.FragmentAlbumMainPicDetailBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogSaveSuccessBindingImpl;
import com.jaldalin.app.wrather.databinding.FragmentAlbumMeBindingImpl;
import com.jaldalin.app.wrather.databinding.RefreshRecyclerBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogConfirmBindingImpl2;
import com.jaldalin.app.wrather.databinding.EmptyTemplateListBindingImpl;
import com.jaldalin.app.wrather.databinding.OrderDetailBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityScrollVideoBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogShowShareBindingImpl;
import com.jaldalin.app.wrather.databinding.AlbumPhotoEditBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivitySelectPhotoBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogSingleMsgBindingImpl;
import com.jaldalin.app.wrather.databinding.FragmentIdphotoMeiyanBindingImpl;
import com.jaldalin.app.wrather.databinding.ActivityShareZuopingshowBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogUploadBinding;
import com.jaldalin.app.wrather.databinding.DialogUploadBindingImpl;
import com.jaldalin.app.wrather.databinding.RefreshListBinding;
import com.jaldalin.app.wrather.databinding.ShowScrollVideoBindingImpl;
import com.jaldalin.app.wrather.databinding.DialogUploadSuccessBindingImpl;
import com.jaldalin.app.wrather.databinding.ItemAlbumShowAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and built once per class load, so every instance shares them and
 * instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 43 with no gaps or repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle. A new layout needs four things: a number here, an entry in LAYOUT_ID_MAP, a case
   * in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYIDPHOTOEDIT = 3;

  private static final int LAYOUT_ACTIVITYIDPHOTOEDITBG = 4;

  private static final int LAYOUT_ACTIVITYIDPHOTOOUTPUT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYPHOTO = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSCROLLVIDEO = 10;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 11;

  private static final int LAYOUT_ACTIVITYSHAREZUOPINGSHOW = 12;

  private static final int LAYOUT_ACTIVITYSHOWSCROLLVIDEO = 13;

  private static final int LAYOUT_ACTIVITYUPLOADANDMAKE = 14;

  private static final int LAYOUT_ACTIVITYUPLOADHELP = 15;

  private static final int LAYOUT_ACTIVITYUPLOADRESULT = 16;

  private static final int LAYOUT_ACTIVITYZUOPINGZHANSSHI = 17;

  private static final int LAYOUT_DIALOGMAINEXITAD = 18;

  private static final int LAYOUT_DIALOGMANYFACE = 19;

  private static final int LAYOUT_DIALOGNOFACE = 20;

  private static final int LAYOUT_DIALOGQQKEFU = 21;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 22;

  private static final int LAYOUT_DIALOGSHOWSHARE = 23;

  private static final int LAYOUT_DIALOGSINGLEMSG = 24;

  private static final int LAYOUT_DIALOGUPLOAD = 25;

  private static final int LAYOUT_DIALOGUPLOADSUCCESS = 26;

  private static final int LAYOUT_DIALOGVIP = 27;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 28;

  private static final int LAYOUT_DIALOGWAITTING = 29;

  private static final int LAYOUT_FRAGMENTALBUMIDPHOTO = 30;

  private static final int LAYOUT_FRAGMENTALBUMMAIN = 31;

  private static final int LAYOUT_FRAGMENTALBUMMAINPIC = 32;

  private static final int LAYOUT_FRAGMENTALBUMMAINPICDETAIL = 33;

  private static final int LAYOUT_FRAGMENTALBUMME = 34;

  private static final int LAYOUT_FRAGMENTALBUMMELIST = 35;

  private static final int LAYOUT_FRAGMENTALBUMPHOTOEDIT = 36;

  private static final int LAYOUT_FRAGMENTIDPHOTOMEIYAN = 37;

  private static final int LAYOUT_FRAGMENTSHOW = 38;

  private static final int LAYOUT_ITEMALBUMSHOW = 39;

  private static final int LAYOUT_ITEMALBUMSHOWAD = 40;

  private static final int LAYOUT_ITEMSHOWSCROLLVIDEO = 41;

  private static final int LAYOUT_ITEMSHOWSCROLLVIDEOAD = 42;

  /**
   * This is the highest local number, and it equals the capacity hints given to LAYOUT_ID_MAP and
   * InnerLayoutIdLookup, which match the count of layouts.
   */
  private static final int LAYOUT_LAYOUTIDPHOTOMAIN = 43;

  /**
   * Maps R.layout resource ids, which are large and not contiguous, to the dense local numbers
   * above, so the switch in getDataBinder can dispatch on small constants. SparseIntArray avoids
   * boxing the int keys and values.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(43);

  static {
    // The map is filled in a static initializer, so it is complete before any method of this class
    // can read it. Nothing in this class writes to it afterward.
    LAYOUT_ID_MAP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    LAYOUT_ID_MAP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    LAYOUT_ID_MAP.put(R.layout.activity_id_photo_edit, LAYOUT_ACTIVITYIDPHOTOEDIT);
    LAYOUT_ID_MAP.put(R.layout.activity_id_photo_edit_bg, LAYOUT_ACTIVITYIDPHOTOEDITBG);
    LAYOUT_ID_MAP.put(R.layout.activity_id_photo_output, LAYOUT_ACTIVITYIDPHOTOOUTPUT);
    LAYOUT_ID_MAP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_ID_MAP.put(R.layout.activity_my_photo, LAYOUT_ACTIVITYMYPHOTO);
    LAYOUT_ID_MAP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    LAYOUT_ID_MAP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    LAYOUT_ID_MAP.put(R.layout.activity_scroll_video, LAYOUT_ACTIVITYSCROLLVIDEO);
    LAYOUT_ID_MAP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    LAYOUT_ID_MAP.put(R.layout.activity_share_zuopingshow, LAYOUT_ACTIVITYSHAREZUOPINGSHOW);
    LAYOUT_ID_MAP.put(R.layout.activity_show_scroll_video, LAYOUT_ACTIVITYSHOWSCROLLVIDEO);
    LAYOUT_ID_MAP.put(R.layout.activity_upload_and_make, LAYOUT_ACTIVITYUPLOADANDMAKE);
    LAYOUT_ID_MAP.put(R.layout.activity_upload_help, LAYOUT_ACTIVITYUPLOADHELP);
    LAYOUT_ID_MAP.put(R.layout.activity_upload_result, LAYOUT_ACTIVITYUPLOADRESULT);
    LAYOUT_ID_MAP.put(R.layout.activity_zuopingzhansshi, LAYOUT_ACTIVITYZUOPINGZHANSSHI);
    LAYOUT_ID_MAP.put(R.layout.dialog_main_exit_ad, LAYOUT_DIALOGMAINEXITAD);
    LAYOUT_ID_MAP.put(R.layout.dialog_many_face, LAYOUT_DIALOGMANYFACE);
    LAYOUT_ID_MAP.put(R.layout.dialog_no_face, LAYOUT_DIALOGNOFACE);
    LAYOUT_ID_MAP.put(R.layout.dialog_qq_kefu, LAYOUT_DIALOGQQKEFU);
    LAYOUT_ID_MAP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    LAYOUT_ID_MAP.put(R.layout.dialog_show_share, LAYOUT_DIALOGSHOWSHARE);
    LAYOUT_ID_MAP.put(R.layout.dialog_single_msg, LAYOUT_DIALOGSINGLEMSG);
    LAYOUT_ID_MAP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    LAYOUT_ID_MAP.put(R.layout.dialog_upload_success, LAYOUT_DIALOGUPLOADSUCCESS);
    LAYOUT_ID_MAP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    LAYOUT_ID_MAP.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    LAYOUT_ID_MAP.put(R.layout.dialog_waitting, LAYOUT_DIALOGWAITTING);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_id_photo, LAYOUT_FRAGMENTALBUMIDPHOTO);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_main, LAYOUT_FRAGMENTALBUMMAIN);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_main_pic, LAYOUT_FRAGMENTALBUMMAINPIC);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_main_pic_detail, LAYOUT_FRAGMENTALBUMMAINPICDETAIL);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_me, LAYOUT_FRAGMENTALBUMME);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_me_list, LAYOUT_FRAGMENTALBUMMELIST);
    LAYOUT_ID_MAP.put(R.layout.fragment_album_photo_edit, LAYOUT_FRAGMENTALBUMPHOTOEDIT);
    LAYOUT_ID_MAP.put(R.layout.fragment_idphoto_meiyan, LAYOUT_FRAGMENTIDPHOTOMEIYAN);
    LAYOUT_ID_MAP.put(R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    LAYOUT_ID_MAP.put(R.layout.item_album_show, LAYOUT_ITEMALBUMSHOW);
    LAYOUT_ID_MAP.put(R.layout.item_album_show_ad, LAYOUT_ITEMALBUMSHOWAD);
    LAYOUT_ID_MAP.put(R.layout.item_show_scroll_video, LAYOUT_ITEMSHOWSCROLLVIDEO);
    LAYOUT_ID_MAP.put(R.layout.item_show_scroll_video_ad, LAYOUT_ITEMSHOWSCROLLVIDEOAD);
    // Every key put here also appears as a case in getDataBinder and, as a tag, in
    // InnerLayoutIdLookup, and the three lists follow the same order.
    LAYOUT_ID_MAP.put(R.layout.layout_id_photo_main, LAYOUT_LAYOUTIDPHOTOMAIN);
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on, in a fixed order. The
   * data binding runtime combines them with this mapper, so a layout missing from LAYOUT_ID_MAP
   * can still find its binding elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // A fresh list and a fresh instance of each mapper are created on every call, so a caller may
    // keep or change the result without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These mappers are written with fully qualified names because each class is also called
    // DataBinderMapperImpl, the same simple name as this class.
    result.add(new com.example.small.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.down.DataBinderMapperImpl());
    result.add(new com.galbedex.module.me.DataBinderMapperImpl());
    result.add(new com.galbedex.photo.base.DataBinderMapperImpl());
    result.add(new com.bramerel.app.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding property id into its name. Only id 0 is registered, giving "_all".
   * SparseArray.get returns null for any other id, such as one owned by a dependency module.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys loads InnerBrLookup, so its table is built only when a name is first
    // asked for.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.activity_main narrows to
   * 6 and the switch reaches LAYOUT_ACTIVITYMAIN. A root tagged "layout/activity_main_0" then
   * produces an ActivityMainBindingImpl, and any other tag throws IllegalArgumentException. A
   * layout id unknown here returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, which the next test reads as a layout this
    // mapper does not handle.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules are never rejected by
      // this mapper.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding class, so it fails
      // with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". The case
      // constant alone decides which binding class is built, whatever that class is named.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The literal is the receiver of equals, so a tag of any non-String type gives false
          // rather than an exception and falls through to the throw. tag is already known to be
          // non-null here.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows, for
          // example, a tag belonging to another layout that reached this case.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOEDIT: {
          if ("layout/activity_id_photo_edit_0".equals(tag)) {
            return new ActivityIdPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOEDITBG: {
          if ("layout/activity_id_photo_edit_bg_0".equals(tag)) {
            return new ActivityIdPhotoEditBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_photo_edit_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOOUTPUT: {
          if ("layout/activity_id_photo_output_0".equals(tag)) {
            return new ActivityIdPhotoOutputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_photo_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPHOTO: {
          if ("layout/activity_my_photo_0".equals(tag)) {
            return new ActivityMyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_photo is invalid. Received: " + tag);
        }
        // Views of activity_notification are bound with RefreshRecyclerBindingImpl. The pairing
        // exists only in this case, so renaming either side means changing this line too.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCROLLVIDEO: {
          if ("layout/activity_scroll_video_0".equals(tag)) {
            return new ActivityScrollVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scroll_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREZUOPINGSHOW: {
          if ("layout/activity_share_zuopingshow_0".equals(tag)) {
            return new ActivityShareZuopingshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_zuopingshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSCROLLVIDEO: {
          if ("layout/activity_show_scroll_video_0".equals(tag)) {
            return new ShowScrollVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_scroll_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADANDMAKE: {
          if ("layout/activity_upload_and_make_0".equals(tag)) {
            return new ActivityUploadAndMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_and_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADHELP: {
          if ("layout/activity_upload_help_0".equals(tag)) {
            return new ActivityUploadHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADRESULT: {
          if ("layout/activity_upload_result_0".equals(tag)) {
            return new UploadResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_result is invalid. Received: " + tag);
        }
        // activity_zuopingzhansshi is bound with VideoItemBindingImpl. As with the other cases
        // whose class name differs from the layout name, only this case and its tag string hold
        // the link.
        case  LAYOUT_ACTIVITYZUOPINGZHANSSHI: {
          if ("layout/activity_zuopingzhansshi_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zuopingzhansshi is invalid. Received: " + tag);
        }
        // This case, fragment_show and item_album_show construct classes imported without an Impl
        // suffix. The switch treats them like every other binding and returns the new object.
        case  LAYOUT_DIALOGMAINEXITAD: {
          if ("layout/dialog_main_exit_ad_0".equals(tag)) {
            return new DialogConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_exit_ad is invalid. Received: " + tag);
        }
        // dialog_many_face builds DialogConfirmBindingImpl while dialog_main_exit_ad above builds
        // DialogConfirmBinding, so the two layouts produce objects of different classes.
        case  LAYOUT_DIALOGMANYFACE: {
          if ("layout/dialog_many_face_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_many_face is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOFACE: {
          if ("layout/dialog_no_face_0".equals(tag)) {
            return new DialogNoFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_face is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQQKEFU: {
          if ("layout/dialog_qq_kefu_0".equals(tag)) {
            return new DialogSaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qq_kefu is invalid. Received: " + tag);
        }
        // dialog_save_success is served by DialogConfirmBindingImpl2, while dialog_qq_kefu above
        // is served by DialogSaveSuccessBindingImpl. Each pairing is fixed by the tag check alone.
        case  LAYOUT_DIALOGSAVESUCCESS: {
          if ("layout/dialog_save_success_0".equals(tag)) {
            return new DialogConfirmBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWSHARE: {
          if ("layout/dialog_show_share_0".equals(tag)) {
            return new DialogShowShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEMSG: {
          if ("layout/dialog_single_msg_0".equals(tag)) {
            return new DialogSingleMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOAD: {
          if ("layout/dialog_upload_0".equals(tag)) {
            return new DialogUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADSUCCESS: {
          if ("layout/dialog_upload_success_0".equals(tag)) {
            return new DialogUploadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPSUCCESS: {
          if ("layout/dialog_vip_success_0".equals(tag)) {
            return new DialogVipSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_success is invalid. Received: " + tag);
        }
        // The layout and tag are spelled dialog_waitting and the class is
        // DialogWaitingBindingImpl. The tag literal must keep the layout's spelling to match.
        case  LAYOUT_DIALOGWAITTING: {
          if ("layout/dialog_waitting_0".equals(tag)) {
            return new DialogWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waitting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMIDPHOTO: {
          if ("layout/fragment_album_id_photo_0".equals(tag)) {
            return new FragmentAlbumIdPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_id_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMMAIN: {
          if ("layout/fragment_album_main_0".equals(tag)) {
            return new FragmentAlbumMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMMAINPIC: {
          if ("layout/fragment_album_main_pic_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_main_pic is invalid. Received: " + tag);
        }
        // fragment_album_main_pic and fragment_album_main_pic_detail differ only by a suffix. Tags
        // are compared whole, so neither can match the other's case.
        case  LAYOUT_FRAGMENTALBUMMAINPICDETAIL: {
          if ("layout/fragment_album_main_pic_detail_0".equals(tag)) {
            return new FragmentAlbumMainPicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_main_pic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMME: {
          if ("layout/fragment_album_me_0".equals(tag)) {
            return new FragmentAlbumMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMMELIST: {
          if ("layout/fragment_album_me_list_0".equals(tag)) {
            return new EmptyTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_me_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMPHOTOEDIT: {
          if ("layout/fragment_album_photo_edit_0".equals(tag)) {
            return new AlbumPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDPHOTOMEIYAN: {
          if ("layout/fragment_idphoto_meiyan_0".equals(tag)) {
            return new FragmentIdphotoMeiyanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idphoto_meiyan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOW: {
          if ("layout/fragment_show_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMSHOW: {
          if ("layout/item_album_show_0".equals(tag)) {
            return new FeedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMSHOWAD: {
          if ("layout/item_album_show_ad_0".equals(tag)) {
            return new ItemAlbumShowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_show_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWSCROLLVIDEO: {
          if ("layout/item_show_scroll_video_0".equals(tag)) {
            return new ItemShowScrollVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_scroll_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWSCROLLVIDEOAD: {
          if ("layout/item_show_scroll_video_ad_0".equals(tag)) {
            return new ItemShowScrollVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_scroll_video_ad is invalid. Received: " + tag);
        }
        // This is the last of the 43 cases. The switch has no default, so a local number added to
        // LAYOUT_ID_MAP without a case here would fall through to the null return.
        case  LAYOUT_LAYOUTIDPHOTOMAIN: {
          if ("layout/layout_id_photo_main_0".equals(tag)) {
            return new LayoutIdPhotoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_id_photo_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in LAYOUT_ID_MAP, since every local number 1 to 43 has a
    // case that returns or throws. Null tells the caller this mapper does not build that layout.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the same tags
   * getDataBinder checks. It returns 0 for a null tag or any unlisted tag:
   * "layout/activity_main_1" gives 0, while "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // This is checked before the map lookup, so a null tag returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_vip_0" finds R.layout.dialog_vip. The first call loads
    // InnerLayoutIdLookup and fills all 43 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for a null or empty
   * array, and throws RuntimeException when a layout known here has an untagged first view.
   * Otherwise it returns null, building no binding in any case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so reading views[0] below cannot throw ArrayIndexOutOfBoundsException or
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same narrowing as in the single-view method: 0 means the layout is not in
    // LAYOUT_ID_MAP, and nothing is read from the views.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first root is treated as an
      // error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose static table is created on the first read of sKeys, not when the outer
   * class loads, following Java's class initialization on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry below, and SparseArray avoids boxing the int key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR.ALL, the only property id this module defines.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built on first access like
   * InnerBrLookup. Its 43 keys are the tags getDataBinder accepts, one per LAYOUT_ID_MAP entry. A
   * tag added to one table but not the other makes the two lookup directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. 43 is an initial capacity, not a limit, so
     * the map would resize rather than fail if more entries were added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each tag ends in "_0", the same suffix the switch cases compare against.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_id_photo_edit_0", R.layout.activity_id_photo_edit);
      sKeys.put("layout/activity_id_photo_edit_bg_0", R.layout.activity_id_photo_edit_bg);
      sKeys.put("layout/activity_id_photo_output_0", R.layout.activity_id_photo_output);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_photo_0", R.layout.activity_my_photo);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_scroll_video_0", R.layout.activity_scroll_video);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_share_zuopingshow_0", R.layout.activity_share_zuopingshow);
      sKeys.put("layout/activity_show_scroll_video_0", R.layout.activity_show_scroll_video);
      sKeys.put("layout/activity_upload_and_make_0", R.layout.activity_upload_and_make);
      sKeys.put("layout/activity_upload_help_0", R.layout.activity_upload_help);
      sKeys.put("layout/activity_upload_result_0", R.layout.activity_upload_result);
      sKeys.put("layout/activity_zuopingzhansshi_0", R.layout.activity_zuopingzhansshi);
      sKeys.put("layout/dialog_main_exit_ad_0", R.layout.dialog_main_exit_ad);
      sKeys.put("layout/dialog_many_face_0", R.layout.dialog_many_face);
      sKeys.put("layout/dialog_no_face_0", R.layout.dialog_no_face);
      sKeys.put("layout/dialog_qq_kefu_0", R.layout.dialog_qq_kefu);
      sKeys.put("layout/dialog_save_success_0", R.layout.dialog_save_success);
      sKeys.put("layout/dialog_show_share_0", R.layout.dialog_show_share);
      sKeys.put("layout/dialog_single_msg_0", R.layout.dialog_single_msg);
      sKeys.put("layout/dialog_upload_0", R.layout.dialog_upload);
      sKeys.put("layout/dialog_upload_success_0", R.layout.dialog_upload_success);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_success_0", R.layout.dialog_vip_success);
      sKeys.put("layout/dialog_waitting_0", R.layout.dialog_waitting);
      sKeys.put("layout/fragment_album_id_photo_0", R.layout.fragment_album_id_photo);
      sKeys.put("layout/fragment_album_main_0", R.layout.fragment_album_main);
      sKeys.put("layout/fragment_album_main_pic_0", R.layout.fragment_album_main_pic);
      sKeys.put("layout/fragment_album_main_pic_detail_0", R.layout.fragment_album_main_pic_detail);
      sKeys.put("layout/fragment_album_me_0", R.layout.fragment_album_me);
      sKeys.put("layout/fragment_album_me_list_0", R.layout.fragment_album_me_list);
      sKeys.put("layout/fragment_album_photo_edit_0", R.layout.fragment_album_photo_edit);
      sKeys.put("layout/fragment_idphoto_meiyan_0", R.layout.fragment_idphoto_meiyan);
      sKeys.put("layout/fragment_show_0", R.layout.fragment_show);
      sKeys.put("layout/item_album_show_0", R.layout.item_album_show);
      sKeys.put("layout/item_album_show_ad_0", R.layout.item_album_show_ad);
      sKeys.put("layout/item_show_scroll_video_0", R.layout.item_show_scroll_video);
      sKeys.put("layout/item_show_scroll_video_ad_0", R.layout.item_show_scroll_video_ad);
      sKeys.put("layout/layout_id_photo_main_0", R.layout.layout_id_photo_main);
    }
  }
}
