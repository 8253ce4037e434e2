/*
 * Holds 94 named int ids as public static fields of an abstract class, so callers can write
 * DrawableIds.copy_icon instead of the number. There are no methods and no state beyond the
 * fields, so no call order applies. The ids are distinct and consecutive. The fields are declared
 * in the order their names sort, so the last name holds the highest value.
 */
package app.resources;

/**
 * Being abstract, the class cannot be instantiated directly, and with no methods it serves only as
 * a holder for its static fields. The fields are non-final, so none is a compile-time constant.
 * The compiler does not copy the numbers into calling classes, and each read fetches the current
 * value at run time. A reassignment is seen by every later reader, and a field cannot serve as a
 * switch case label.
 */
public abstract class DrawableIds {
    /**
     * Values start at 0x7f0c0000 and rise by exactly one per field through copy_icon at
     * 0x7f0c005d, so no two fields share an id. The upper half, 0x7f0c, differs from the one in
     * every other id class in this package, so these ids never equal a layout, string or style id.
     * The first value past the run is 0x7f0c005e.
     */
    public static int       cashbus_about_icon          = 0x7f0c0000;
    public static int       cashbus_about_us_icon       = 0x7f0c0001;
    public static int       cashbus_all_app_icon        = 0x7f0c0002;
    public static int       cashbus_all_loans_icon      = 0x7f0c0003;
    public static int       cashbus_applications_icon   = 0x7f0c0004;
    public static int       cashbus_asc_des_normal      = 0x7f0c0005;
    public static int       cashbus_asc_img             = 0x7f0c0006;
    public static int       cashbus_back_left           = 0x7f0c0007;
    public static int       cashbus_back_white          = 0x7f0c0008;
    public static int       cashbus_bank_transactions   = 0x7f0c0009;
    public static int       cashbus_bell                = 0x7f0c000a;
    public static int       cashbus_bell_news           = 0x7f0c000b;
    public static int       cashbus_black_back_right    = 0x7f0c000c;
    public static int       cashbus_des_img             = 0x7f0c000d;
    public static int       cashbus_detail_top_bg_img   = 0x7f0c000e;

    /**
     * The blank line above only spaces out the source: 0x7f0c000e is followed directly by
     * 0x7f0c000f, and the same holds at every other blank line here.
     */
    public static int       cashbus_dialog_close        = 0x7f0c000f;
    public static int       cashbus_drop_down           = 0x7f0c0010;
    public static int       cashbus_drop_down_right     = 0x7f0c0011;
    public static int       cashbus_face_covered        = 0x7f0c0012;
    public static int       cashbus_face_light          = 0x7f0c0013;
    public static int       cashbus_face_offset         = 0x7f0c0014;
    public static int       cashbus_gray_back_right     = 0x7f0c0015;
    public static int       cashbus_help_center_icon    = 0x7f0c0016;
    public static int       cashbus_help_icon           = 0x7f0c0017;
    /**
     * Sorting runs character by character, so this name falls between the help_icon and
     * home_pending_icon names ('e' before 'h' before 'o'). Its value 0x7f0c0018 sits between
     * theirs.
     */
    public static int       cashbus_hhome_recommend_icon = 0x7f0c0018;
    public static int       cashbus_home_pending_icon   = 0x7f0c0019;
    public static int       cashbus_home_used_icon      = 0x7f0c001a;
    public static int       cashbus_hot_img             = 0x7f0c001b;
    public static int       cashbus_huojian             = 0x7f0c001c;
    /**
     * Each normal and select pair is adjacent, with normal first because 'n' sorts before 's'. The
     * home pair gets 0x7f0c001d and 0x7f0c001e, and the pending, profile and repayment pairs
     * follow the same way.
     */
    public static int       cashbus_ic_home_normal      = 0x7f0c001d;
    public static int       cashbus_ic_home_select      = 0x7f0c001e;
    public static int       cashbus_ic_launcher         = 0x7f0c001f;
    public static int       cashbus_ic_pending_normal   = 0x7f0c0020;
    public static int       cashbus_ic_pending_select   = 0x7f0c0021;
    public static int       cashbus_ic_profile_normal   = 0x7f0c0022;
    public static int       cashbus_ic_profile_select   = 0x7f0c0023;
    public static int       cashbus_ic_repayment_normal = 0x7f0c0024;
    public static int       cashbus_ic_repayment_select = 0x7f0c0025;
    public static int       cashbus_icon_authenticate   = 0x7f0c0026;
    public static int       cashbus_icon_bankcard       = 0x7f0c0027;
    public static int       cashbus_icon_close          = 0x7f0c0028;
    public static int       cashbus_icon_edit           = 0x7f0c0029;
    public static int       cashbus_icon_fail           = 0x7f0c002a;
    public static int       cashbus_icon_loan           = 0x7f0c002b;
    public static int       cashbus_icon_lock           = 0x7f0c002c;
    public static int       cashbus_icon_phone_note     = 0x7f0c002d;
    public static int       cashbus_icon_question       = 0x7f0c002e;
    public static int       cashbus_icon_question_close = 0x7f0c002f;
    public static int       cashbus_icon_review         = 0x7f0c0030;
    public static int       cashbus_icon_tip            = 0x7f0c0031;
    public static int       cashbus_icon_wait           = 0x7f0c0032;
    public static int       cashbus_id_card_tip         = 0x7f0c0033;
    public static int       cashbus_img_shangchuan      = 0x7f0c0034;
    public static int       cashbus_item_msg_icon       = 0x7f0c0035;
    public static int       cashbus_iv_add              = 0x7f0c0036;
    /**
     * A name that is a prefix of another sorts first, so this field takes 0x7f0c0037 and the one
     * ending in _normal takes the next value, 0x7f0c0038.
     */
    public static int       cashbus_iv_checked          = 0x7f0c0037;
    public static int       cashbus_iv_checked_normal   = 0x7f0c0038;
    public static int       cashbus_iv_dialog_close     = 0x7f0c0039;
    public static int       cashbus_iv_take_photo_clear = 0x7f0c003a;
    public static int       cashbus_iv_warring_gray     = 0x7f0c003b;
    public static int       cashbus_left_layout         = 0x7f0c003c;
    public static int       cashbus_lock                = 0x7f0c003d;
    public static int       cashbus_login_iv_icon       = 0x7f0c003e;
    public static int       cashbus_logo                = 0x7f0c003f;
    public static int       cashbus_new_img             = 0x7f0c0040;
    public static int       cashbus_next                = 0x7f0c0041;
    public static int       cashbus_no_content_img      = 0x7f0c0042;
    public static int       cashbus_no_message          = 0x7f0c0043;
    public static int       cashbus_no_wifi_icon        = 0x7f0c0044;

    public static int       cashbus_notice_icon         = 0x7f0c0045;
    public static int       cashbus_paid_icon           = 0x7f0c0046;
    public static int       cashbus_phone_icon          = 0x7f0c0047;
    public static int       cashbus_recommend           = 0x7f0c0048;
    public static int       cashbus_refresh             = 0x7f0c0049;
    public static int       cashbus_refuse_img          = 0x7f0c004a;
    public static int       cashbus_repay_close_bg      = 0x7f0c004b;
    public static int       cashbus_repayment_icon      = 0x7f0c004c;
    public static int       cashbus_scan_img_ids        = 0x7f0c004d;
    public static int       cashbus_search              = 0x7f0c004e;
    public static int       cashbus_secured_wallet      = 0x7f0c004f;
    public static int       cashbus_setting_icon        = 0x7f0c0050;
    public static int       cashbus_sign_amount         = 0x7f0c0051;
    public static int       cashbus_sign_day            = 0x7f0c0052;
    public static int       cashbus_start_logo          = 0x7f0c0053;

    public static int       cashbus_sunlight_icon       = 0x7f0c0054;
    public static int       cashbus_tan_icon            = 0x7f0c0055;
    public static int       cashbus_telephone           = 0x7f0c0056;
    public static int       cashbus_update_bg           = 0x7f0c0057;
    public static int       cashbus_user_head           = 0x7f0c0058;
    public static int       cashbus_user_tou            = 0x7f0c0059;
    public static int       cashbus_waite_icon          = 0x7f0c005a;
    public static int       cashbus_warning             = 0x7f0c005b;
    public static int       cashbus_xiadun              = 0x7f0c005c;
    /**
     * This is the only field whose name lacks the prefix every other field carries. That prefix
     * begins "ca" and this name begins "co", so it sorts last and holds the top value, 0x7f0c005d.
     */
    public static int       copy_icon                   = 0x7f0c005d;
}
