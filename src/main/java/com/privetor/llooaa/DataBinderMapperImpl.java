/*
 * Connects Android data-binding layouts to their generated binding classes for this module. A
 * layout resource id from LayoutIds is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local index from 1 to 46. That index selects a switch case in getDataBinder, which checks
 * the root view's tag string and constructs the matching binding implementation. getLayoutId goes
 * the other way, turning such a tag string back into a LayoutIds value through
 * InnerLayoutIdLookup, and convertBrIdToString names binding ids through InnerBrLookup. The local
 * index constants, both lookup tables and the switch must list the same layouts with the same tag
 * strings, so adding or renaming a layout means editing all four places together.
 */
package com.privetor.llooaa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privetor.llooaa.databinding.CashbusaboutLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityBankInfoBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityBankTransferBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityChooseLoanBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityContactBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityInputPhoneCodeBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityLoadingBindCardBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityLoanDetailBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityLoginBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityMainBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityMessageDetailBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityPermissionBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityPersonanInfoBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityPrivacyBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityRepayBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityRepayPartBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivitySignBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivitySplashBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityUserInfoBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityUssdBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityVerifyLayBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityWaitBindingImpl;
import com.privetor.llooaa.databinding.CashbusactivityWorkInfoBindingImpl;
import com.privetor.llooaa.databinding.CashbusappItemBindingImpl;
import com.privetor.llooaa.databinding.CashbusappLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusdialogTakePhotoBindingImpl;
import com.privetor.llooaa.databinding.CashbusfragmentHomeNewBindingImpl;
import com.privetor.llooaa.databinding.CashbusfragmentPendingNewBindingImpl;
import com.privetor.llooaa.databinding.CashbusfragmentProfileNewBindingImpl;
import com.privetor.llooaa.databinding.CashbusfragmentRepaymentNewBindingImpl;
import com.privetor.llooaa.databinding.CashbushomeProductItemBindingImpl;
import com.privetor.llooaa.databinding.CashbushotLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbushotProductItemBindingImpl;
import com.privetor.llooaa.databinding.CashbusmainActivityBindingImpl;
import com.privetor.llooaa.databinding.CashbusmessageLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusnewLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusnoWifiLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusoutstandingItemBindingImpl;
import com.privetor.llooaa.databinding.CashbusoutstandingLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbuspaidItemBindingImpl;
import com.privetor.llooaa.databinding.CashbuspaidLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbuspendingItemBindingImpl;
import com.privetor.llooaa.databinding.CashbusrecomLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbusrepaymentPageLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbussearchLayoutBindingImpl;
import com.privetor.llooaa.databinding.CashbussettingLayoutBindingImpl;

import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer identically and each
 * static initializer runs once, when its class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run contiguously from 1 to 46, and none may be 0, because getDataBinder treats 0
   * as the missing-key result of SparseIntArray.get and returns null for it. Each value must also
   * be unique so that every switch case label stays distinct, which the compiler enforces for a
   * switch on constants.
   */
  private static final int LAYOUT_CASHBUSABOUTLAYOUT = 1;

  /**
   * These values only need to be unique and positive; they have no numeric relation to the
   * LayoutIds values they are paired with, which are read at runtime in the static block below.
   */
  private static final int LAYOUT_CASHBUSACTIVITYBANKINFO = 2;

  private static final int LAYOUT_CASHBUSACTIVITYBANKTRANSFER = 3;

  private static final int LAYOUT_CASHBUSACTIVITYCHOOSELOAN = 4;

  private static final int LAYOUT_CASHBUSACTIVITYCONTACT = 5;

  private static final int LAYOUT_CASHBUSACTIVITYINPUTPHONECODE = 6;

  private static final int LAYOUT_CASHBUSACTIVITYLOADINGBINDCARD = 7;

  private static final int LAYOUT_CASHBUSACTIVITYLOANDETAIL = 8;

  private static final int LAYOUT_CASHBUSACTIVITYLOGIN = 9;

  private static final int LAYOUT_CASHBUSACTIVITYMAIN = 10;

  private static final int LAYOUT_CASHBUSACTIVITYMESSAGEDETAIL = 11;

  private static final int LAYOUT_CASHBUSACTIVITYPERMISSION = 12;

  private static final int LAYOUT_CASHBUSACTIVITYPERSONANINFO = 13;

  private static final int LAYOUT_CASHBUSACTIVITYPRIVACY = 14;

  private static final int LAYOUT_CASHBUSACTIVITYREPAY = 15;

  private static final int LAYOUT_CASHBUSACTIVITYREPAYPART = 16;

  private static final int LAYOUT_CASHBUSACTIVITYSIGN = 17;

  private static final int LAYOUT_CASHBUSACTIVITYSPLASH = 18;

  private static final int LAYOUT_CASHBUSACTIVITYUSERINFO = 19;

  private static final int LAYOUT_CASHBUSACTIVITYUSSD = 20;

  private static final int LAYOUT_CASHBUSACTIVITYVERIFYLAY = 21;

  private static final int LAYOUT_CASHBUSACTIVITYWAIT = 22;

  private static final int LAYOUT_CASHBUSACTIVITYWORKINFO = 23;

  /**
   * Item layouts get the same treatment as whole screens: the mapper keeps no record of whether a
   * layout is a list row, a dialog or an activity root.
   */
  private static final int LAYOUT_CASHBUSAPPITEM = 24;

  private static final int LAYOUT_CASHBUSAPPLAYOUT = 25;

  private static final int LAYOUT_CASHBUSDIALOGTAKEPHOTO = 26;

  private static final int LAYOUT_CASHBUSFRAGMENTHOMENEW = 27;

  private static final int LAYOUT_CASHBUSFRAGMENTPENDINGNEW = 28;

  private static final int LAYOUT_CASHBUSFRAGMENTPROFILENEW = 29;

  private static final int LAYOUT_CASHBUSFRAGMENTREPAYMENTNEW = 30;

  private static final int LAYOUT_CASHBUSHOMEPRODUCTITEM = 31;

  private static final int LAYOUT_CASHBUSHOTLAYOUT = 32;

  private static final int LAYOUT_CASHBUSHOTPRODUCTITEM = 33;

  private static final int LAYOUT_CASHBUSMAINACTIVITY = 34;

  private static final int LAYOUT_CASHBUSMESSAGELAYOUT = 35;

  private static final int LAYOUT_CASHBUSNEWLAYOUT = 36;

  private static final int LAYOUT_CASHBUSNOWIFILAYOUT = 37;

  private static final int LAYOUT_CASHBUSOUTSTANDINGITEM = 38;

  private static final int LAYOUT_CASHBUSOUTSTANDINGLAYOUT = 39;

  private static final int LAYOUT_CASHBUSPAIDITEM = 40;

  private static final int LAYOUT_CASHBUSPAIDLAYOUT = 41;

  private static final int LAYOUT_CASHBUSPENDINGITEM = 42;

  private static final int LAYOUT_CASHBUSRECOMLAYOUT = 43;

  private static final int LAYOUT_CASHBUSREPAYMENTPAGELAYOUT = 44;

  private static final int LAYOUT_CASHBUSSEARCHLAYOUT = 45;

  /**
   * The highest index equals the layout count, which matches the capacity of 46 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Growing past it only costs a resize
   * of those tables, not correctness.
   */
  private static final int LAYOUT_CASHBUSSETTINGLAYOUT = 46;

  // Maps layout resource ids to the local indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so insertion order
    // here does not matter. If two LayoutIds fields ever held the same value, the later put would
    // overwrite the earlier mapping, and the first layout would silently resolve to the second
    // layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusabout_layout, LAYOUT_CASHBUSABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_bank_info, LAYOUT_CASHBUSACTIVITYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_bank_transfer, LAYOUT_CASHBUSACTIVITYBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_choose_loan, LAYOUT_CASHBUSACTIVITYCHOOSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_contact, LAYOUT_CASHBUSACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_input_phone_code, LAYOUT_CASHBUSACTIVITYINPUTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_loading_bind_card, LAYOUT_CASHBUSACTIVITYLOADINGBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_loan_detail, LAYOUT_CASHBUSACTIVITYLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_login, LAYOUT_CASHBUSACTIVITYLOGIN);
    // Example: LayoutIds.cashbusactivity_main maps to 10, while LayoutIds.cashbusmain_activity
    // further down maps to 34, which keeps the two similarly named layouts apart with their own
    // tags and binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_main, LAYOUT_CASHBUSACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_message_detail, LAYOUT_CASHBUSACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_permission, LAYOUT_CASHBUSACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_personan_info, LAYOUT_CASHBUSACTIVITYPERSONANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_privacy, LAYOUT_CASHBUSACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_repay, LAYOUT_CASHBUSACTIVITYREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_repay_part, LAYOUT_CASHBUSACTIVITYREPAYPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_sign, LAYOUT_CASHBUSACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_splash, LAYOUT_CASHBUSACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_user_info, LAYOUT_CASHBUSACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_ussd, LAYOUT_CASHBUSACTIVITYUSSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_verify_lay, LAYOUT_CASHBUSACTIVITYVERIFYLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_wait, LAYOUT_CASHBUSACTIVITYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusactivity_work_info, LAYOUT_CASHBUSACTIVITYWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusapp_item, LAYOUT_CASHBUSAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusapp_layout, LAYOUT_CASHBUSAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusdialog_take_photo, LAYOUT_CASHBUSDIALOGTAKEPHOTO);
    // Fragment layouts go through the same table as activity and item layouts; nothing here
    // records how the view was inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusfragment_home_new, LAYOUT_CASHBUSFRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusfragment_pending_new, LAYOUT_CASHBUSFRAGMENTPENDINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusfragment_profile_new, LAYOUT_CASHBUSFRAGMENTPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusfragment_repayment_new, LAYOUT_CASHBUSFRAGMENTREPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbushome_product_item, LAYOUT_CASHBUSHOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbushot_layout, LAYOUT_CASHBUSHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbushot_product_item, LAYOUT_CASHBUSHOTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusmain_activity, LAYOUT_CASHBUSMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusmessage_layout, LAYOUT_CASHBUSMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusnew_layout, LAYOUT_CASHBUSNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusno_wifi_layout, LAYOUT_CASHBUSNOWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusoutstanding_item, LAYOUT_CASHBUSOUTSTANDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusoutstanding_layout, LAYOUT_CASHBUSOUTSTANDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbuspaid_item, LAYOUT_CASHBUSPAIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbuspaid_layout, LAYOUT_CASHBUSPAIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbuspending_item, LAYOUT_CASHBUSPENDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusrecom_layout, LAYOUT_CASHBUSRECOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbusrepayment_page_layout, LAYOUT_CASHBUSREPAYMENTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbussearch_layout, LAYOUT_CASHBUSSEARCHLAYOUT);
    // Because the table is filled inside the static block, it is complete before any getDataBinder
    // call can read it; static initialization finishes before the class's methods run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cashbussetting_layout, LAYOUT_CASHBUSSETTINGLAYOUT);
  }

  /**
   * Returns a new one-element list on each call, naming the base-adapters mapper from the androidx
   * data-binding library. The library combines the listed mappers with this one, so a layout or
   * binding id that this class answers with null or 0 can still be served by that dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution runs in three steps: translate layoutId to a local index, require a non-null tag on
   * view, then compare that tag with the single string expected for the index. A match returns a
   * freshly constructed binding for view and component. A mismatch throws instead of returning
   * null, so only an unknown layoutId yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module, or any
    // unrelated integer, lands on 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local index is at least 1, so this test separates known layouts from unknown ones;
    // unknown ids skip straight to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched against any expected string,
        // so the call fails here, for every case alike, before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers every index from 1 to 46, and each case either returns or throws, so
      // control never falls out of it to the return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_CASHBUSABOUTLAYOUT: {
          // Each case compares the tag with one exact string through String.equals called on the
          // literal, so a tag that is not a String simply fails to match. Example:
          // LayoutIds.cashbusabout_layout gives index 1; a tag of layout/cashbusabout_layout_0
          // builds CashbusaboutLayoutBindingImpl, and any other tag reaches the throw below.
          if ("layout/cashbusabout_layout_0".equals(tag)) {
            return new CashbusaboutLayoutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the log shows what the view actually carried rather than only the
          // expected layout name.
          throw new IllegalArgumentException("The tag for cashbusabout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYBANKINFO: {
          if ("layout/cashbusactivity_bank_info_0".equals(tag)) {
            return new CashbusactivityBankInfoBindingImpl(component, view);
          }
          // A bank-info lookup on a view that carries the bank-transfer tag fails here, because
          // matching is by full string equality, never by prefix or by similar layout names.
          throw new IllegalArgumentException("The tag for cashbusactivity_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYBANKTRANSFER: {
          if ("layout/cashbusactivity_bank_transfer_0".equals(tag)) {
            return new CashbusactivityBankTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_bank_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYCHOOSELOAN: {
          if ("layout/cashbusactivity_choose_loan_0".equals(tag)) {
            return new CashbusactivityChooseLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_choose_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYCONTACT: {
          if ("layout/cashbusactivity_contact_0".equals(tag)) {
            return new CashbusactivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYINPUTPHONECODE: {
          if ("layout/cashbusactivity_input_phone_code_0".equals(tag)) {
            return new CashbusactivityInputPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_input_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYLOADINGBINDCARD: {
          if ("layout/cashbusactivity_loading_bind_card_0".equals(tag)) {
            return new CashbusactivityLoadingBindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_loading_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYLOANDETAIL: {
          if ("layout/cashbusactivity_loan_detail_0".equals(tag)) {
            return new CashbusactivityLoanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_loan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYLOGIN: {
          // Worked trace: layoutId LayoutIds.cashbusactivity_login gives index 9, this case is
          // chosen, and a view tagged layout/cashbusactivity_login_0 yields a new
          // CashbusactivityLoginBindingImpl. The same view passed with
          // LayoutIds.cashbusactivity_main would select case 10 instead and throw, since its tag
          // does not equal layout/cashbusactivity_main_0.
          if ("layout/cashbusactivity_login_0".equals(tag)) {
            return new CashbusactivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYMAIN: {
          if ("layout/cashbusactivity_main_0".equals(tag)) {
            // A new binding object is constructed on every call and nothing is cached in this
            // class, so two calls for the same view and layout create two separate bindings.
            return new CashbusactivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYMESSAGEDETAIL: {
          if ("layout/cashbusactivity_message_detail_0".equals(tag)) {
            return new CashbusactivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYPERMISSION: {
          if ("layout/cashbusactivity_permission_0".equals(tag)) {
            return new CashbusactivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYPERSONANINFO: {
          if ("layout/cashbusactivity_personan_info_0".equals(tag)) {
            return new CashbusactivityPersonanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_personan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYPRIVACY: {
          if ("layout/cashbusactivity_privacy_0".equals(tag)) {
            return new CashbusactivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYREPAY: {
          if ("layout/cashbusactivity_repay_0".equals(tag)) {
            return new CashbusactivityRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYREPAYPART: {
          // The repay-part tag begins like the repay tag of case 15, but neither case accepts the
          // other's string, because the comparison covers the whole tag, including the _0 ending.
          if ("layout/cashbusactivity_repay_part_0".equals(tag)) {
            return new CashbusactivityRepayPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_repay_part is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYSIGN: {
          if ("layout/cashbusactivity_sign_0".equals(tag)) {
            return new CashbusactivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYSPLASH: {
          if ("layout/cashbusactivity_splash_0".equals(tag)) {
            return new CashbusactivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYUSERINFO: {
          if ("layout/cashbusactivity_user_info_0".equals(tag)) {
            return new CashbusactivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYUSSD: {
          if ("layout/cashbusactivity_ussd_0".equals(tag)) {
            return new CashbusactivityUssdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_ussd is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYVERIFYLAY: {
          if ("layout/cashbusactivity_verify_lay_0".equals(tag)) {
            return new CashbusactivityVerifyLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_verify_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYWAIT: {
          if ("layout/cashbusactivity_wait_0".equals(tag)) {
            return new CashbusactivityWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSACTIVITYWORKINFO: {
          if ("layout/cashbusactivity_work_info_0".equals(tag)) {
            return new CashbusactivityWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusactivity_work_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSAPPITEM: {
          if ("layout/cashbusapp_item_0".equals(tag)) {
            return new CashbusappItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusapp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSAPPLAYOUT: {
          if ("layout/cashbusapp_layout_0".equals(tag)) {
            return new CashbusappLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusapp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSDIALOGTAKEPHOTO: {
          if ("layout/cashbusdialog_take_photo_0".equals(tag)) {
            return new CashbusdialogTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusdialog_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSFRAGMENTHOMENEW: {
          // The _new part of the layout name must appear in the tag as well, giving
          // layout/cashbusfragment_home_new_0; a tag without it fails this check.
          if ("layout/cashbusfragment_home_new_0".equals(tag)) {
            return new CashbusfragmentHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusfragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSFRAGMENTPENDINGNEW: {
          if ("layout/cashbusfragment_pending_new_0".equals(tag)) {
            return new CashbusfragmentPendingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusfragment_pending_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSFRAGMENTPROFILENEW: {
          if ("layout/cashbusfragment_profile_new_0".equals(tag)) {
            return new CashbusfragmentProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusfragment_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSFRAGMENTREPAYMENTNEW: {
          if ("layout/cashbusfragment_repayment_new_0".equals(tag)) {
            return new CashbusfragmentRepaymentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusfragment_repayment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSHOMEPRODUCTITEM: {
          if ("layout/cashbushome_product_item_0".equals(tag)) {
            return new CashbushomeProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbushome_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSHOTLAYOUT: {
          if ("layout/cashbushot_layout_0".equals(tag)) {
            return new CashbushotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbushot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSHOTPRODUCTITEM: {
          if ("layout/cashbushot_product_item_0".equals(tag)) {
            return new CashbushotProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbushot_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSMAINACTIVITY: {
          if ("layout/cashbusmain_activity_0".equals(tag)) {
            return new CashbusmainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusmain_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSMESSAGELAYOUT: {
          if ("layout/cashbusmessage_layout_0".equals(tag)) {
            return new CashbusmessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusmessage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSNEWLAYOUT: {
          if ("layout/cashbusnew_layout_0".equals(tag)) {
            return new CashbusnewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusnew_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSNOWIFILAYOUT: {
          // Underscores inside the layout name carry over into the tag unchanged, so this case
          // expects layout/cashbusno_wifi_layout_0, while the binding class name drops them.
          if ("layout/cashbusno_wifi_layout_0".equals(tag)) {
            return new CashbusnoWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusno_wifi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSOUTSTANDINGITEM: {
          if ("layout/cashbusoutstanding_item_0".equals(tag)) {
            return new CashbusoutstandingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusoutstanding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSOUTSTANDINGLAYOUT: {
          if ("layout/cashbusoutstanding_layout_0".equals(tag)) {
            return new CashbusoutstandingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusoutstanding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSPAIDITEM: {
          if ("layout/cashbuspaid_item_0".equals(tag)) {
            return new CashbuspaidItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbuspaid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSPAIDLAYOUT: {
          // cashbuspaid_item and cashbuspaid_layout use separate indices 40 and 41 with separate
          // tags, so a view tagged for the item layout never produces the paid-layout binding even
          // though both names start alike.
          if ("layout/cashbuspaid_layout_0".equals(tag)) {
            return new CashbuspaidLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbuspaid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSPENDINGITEM: {
          if ("layout/cashbuspending_item_0".equals(tag)) {
            return new CashbuspendingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbuspending_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSRECOMLAYOUT: {
          if ("layout/cashbusrecom_layout_0".equals(tag)) {
            return new CashbusrecomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusrecom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSREPAYMENTPAGELAYOUT: {
          if ("layout/cashbusrepayment_page_layout_0".equals(tag)) {
            return new CashbusrepaymentPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbusrepayment_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSSEARCHLAYOUT: {
          if ("layout/cashbussearch_layout_0".equals(tag)) {
            return new CashbussearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashbussearch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHBUSSETTINGLAYOUT: {
          if ("layout/cashbussetting_layout_0".equals(tag)) {
            return new CashbussettingLayoutBindingImpl(component, view);
          }
          // This last case is index 46. Adding a layout would need index 47, a new case here, an
          // entry in INTERNAL_LAYOUT_ID_LOOKUP and a tag entry in InnerLayoutIdLookup; without the
          // lookup entry, getDataBinder would return null for that layout.
          throw new IllegalArgumentException("The tag for cashbussetting_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, that is, when the lookup gave 0,
    // which leaves the layout to other mappers such as the one named in collectDependencies.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder: a tag string such as layout/cashbussearch_layout_0
   * gives back LayoutIds.cashbussearch_layout. A null tag and an unknown tag both give 0, so a
   * caller cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first returns early without reading InnerLayoutIdLookup.sKeys, so a null
    // tag never triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 46-entry map is built on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload never builds a binding: a null or empty array gives null, an unknown layout id
   * gives null, and a known id either throws for an untagged first view or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array guard runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with 0 again meaning a layout this mapper does
    // not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here, since this overload has no switch over local
    // indices.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys. SparseArray.get returns null for an absent key, so
   * only id 0 has a name here and every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being abstract, it cannot be instantiated directly; it serves only as a container for the
   * static map, which is filled once when the class is first initialized.
   */
  public abstract static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all; with only this entry, convertBrIdToString(0) returns _all and any
      // other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId, holding the reverse of the tag strings checked in
   * getDataBinder. As a nested class, its static block runs on the first access to sKeys, not when
   * the outer class loads.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 46, the HashMap rounds its table up to 64 buckets, whose resize
     * threshold of 48 under the default 0.75 load factor leaves room for all 46 entries without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must equal, character for character, the literal that its layout's case in
      // getDataBinder compares against; a key that drifts from that literal makes getLayoutId and
      // getDataBinder disagree about the same tag.
      sKeys.put("layout/cashbusabout_layout_0", Integer.valueOf(LayoutIds.cashbusabout_layout));
      sKeys.put("layout/cashbusactivity_bank_info_0", Integer.valueOf(LayoutIds.cashbusactivity_bank_info));
      sKeys.put("layout/cashbusactivity_bank_transfer_0", Integer.valueOf(LayoutIds.cashbusactivity_bank_transfer));
      sKeys.put("layout/cashbusactivity_choose_loan_0", Integer.valueOf(LayoutIds.cashbusactivity_choose_loan));
      sKeys.put("layout/cashbusactivity_contact_0", Integer.valueOf(LayoutIds.cashbusactivity_contact));
      sKeys.put("layout/cashbusactivity_input_phone_code_0", Integer.valueOf(LayoutIds.cashbusactivity_input_phone_code));
      sKeys.put("layout/cashbusactivity_loading_bind_card_0", Integer.valueOf(LayoutIds.cashbusactivity_loading_bind_card));
      sKeys.put("layout/cashbusactivity_loan_detail_0", Integer.valueOf(LayoutIds.cashbusactivity_loan_detail));
      sKeys.put("layout/cashbusactivity_login_0", Integer.valueOf(LayoutIds.cashbusactivity_login));
      sKeys.put("layout/cashbusactivity_main_0", Integer.valueOf(LayoutIds.cashbusactivity_main));
      sKeys.put("layout/cashbusactivity_message_detail_0", Integer.valueOf(LayoutIds.cashbusactivity_message_detail));
      sKeys.put("layout/cashbusactivity_permission_0", Integer.valueOf(LayoutIds.cashbusactivity_permission));
      sKeys.put("layout/cashbusactivity_personan_info_0", Integer.valueOf(LayoutIds.cashbusactivity_personan_info));
      sKeys.put("layout/cashbusactivity_privacy_0", Integer.valueOf(LayoutIds.cashbusactivity_privacy));
      sKeys.put("layout/cashbusactivity_repay_0", Integer.valueOf(LayoutIds.cashbusactivity_repay));
      sKeys.put("layout/cashbusactivity_repay_part_0", Integer.valueOf(LayoutIds.cashbusactivity_repay_part));
      sKeys.put("layout/cashbusactivity_sign_0", Integer.valueOf(LayoutIds.cashbusactivity_sign));
      sKeys.put("layout/cashbusactivity_splash_0", Integer.valueOf(LayoutIds.cashbusactivity_splash));
      sKeys.put("layout/cashbusactivity_user_info_0", Integer.valueOf(LayoutIds.cashbusactivity_user_info));
      sKeys.put("layout/cashbusactivity_ussd_0", Integer.valueOf(LayoutIds.cashbusactivity_ussd));
      sKeys.put("layout/cashbusactivity_verify_lay_0", Integer.valueOf(LayoutIds.cashbusactivity_verify_lay));
      sKeys.put("layout/cashbusactivity_wait_0", Integer.valueOf(LayoutIds.cashbusactivity_wait));
      sKeys.put("layout/cashbusactivity_work_info_0", Integer.valueOf(LayoutIds.cashbusactivity_work_info));
      sKeys.put("layout/cashbusapp_item_0", Integer.valueOf(LayoutIds.cashbusapp_item));
      sKeys.put("layout/cashbusapp_layout_0", Integer.valueOf(LayoutIds.cashbusapp_layout));
      sKeys.put("layout/cashbusdialog_take_photo_0", Integer.valueOf(LayoutIds.cashbusdialog_take_photo));
      // Example: getLayoutId("layout/cashbusfragment_home_new_0") finds this entry and returns
      // LayoutIds.cashbusfragment_home_new, which getDataBinder then maps to index 27 and its
      // fragment binding.
      sKeys.put("layout/cashbusfragment_home_new_0", Integer.valueOf(LayoutIds.cashbusfragment_home_new));
      sKeys.put("layout/cashbusfragment_pending_new_0", Integer.valueOf(LayoutIds.cashbusfragment_pending_new));
      sKeys.put("layout/cashbusfragment_profile_new_0", Integer.valueOf(LayoutIds.cashbusfragment_profile_new));
      sKeys.put("layout/cashbusfragment_repayment_new_0", Integer.valueOf(LayoutIds.cashbusfragment_repayment_new));
      sKeys.put("layout/cashbushome_product_item_0", Integer.valueOf(LayoutIds.cashbushome_product_item));
      sKeys.put("layout/cashbushot_layout_0", Integer.valueOf(LayoutIds.cashbushot_layout));
      sKeys.put("layout/cashbushot_product_item_0", Integer.valueOf(LayoutIds.cashbushot_product_item));
      sKeys.put("layout/cashbusmain_activity_0", Integer.valueOf(LayoutIds.cashbusmain_activity));
      sKeys.put("layout/cashbusmessage_layout_0", Integer.valueOf(LayoutIds.cashbusmessage_layout));
      sKeys.put("layout/cashbusnew_layout_0", Integer.valueOf(LayoutIds.cashbusnew_layout));
      sKeys.put("layout/cashbusno_wifi_layout_0", Integer.valueOf(LayoutIds.cashbusno_wifi_layout));
      sKeys.put("layout/cashbusoutstanding_item_0", Integer.valueOf(LayoutIds.cashbusoutstanding_item));
      sKeys.put("layout/cashbusoutstanding_layout_0", Integer.valueOf(LayoutIds.cashbusoutstanding_layout));
      sKeys.put("layout/cashbuspaid_item_0", Integer.valueOf(LayoutIds.cashbuspaid_item));
      sKeys.put("layout/cashbuspaid_layout_0", Integer.valueOf(LayoutIds.cashbuspaid_layout));
      sKeys.put("layout/cashbuspending_item_0", Integer.valueOf(LayoutIds.cashbuspending_item));
      sKeys.put("layout/cashbusrecom_layout_0", Integer.valueOf(LayoutIds.cashbusrecom_layout));
      sKeys.put("layout/cashbusrepayment_page_layout_0", Integer.valueOf(LayoutIds.cashbusrepayment_page_layout));
      sKeys.put("layout/cashbussearch_layout_0", Integer.valueOf(LayoutIds.cashbussearch_layout));
      // If two keys were ever the same string, the later put would replace the earlier value,
      // leaving one layout unreachable through getLayoutId.
      sKeys.put("layout/cashbussetting_layout_0", Integer.valueOf(LayoutIds.cashbussetting_layout));
    }
  }
}
