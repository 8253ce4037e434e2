/*
 * Gives 71 named int ids as public static fields of an abstract class, read by name wherever a
 * number is wanted. There are no methods and no shared state. The values are consecutive and
 * follow the sorted order of the names.
 */
package app.resources;

/**
 * Abstract and without methods, so only the static fields are used. Because they are non-final,
 * callers fetch each value at run time rather than having it compiled in. A changed number here
 * therefore reaches them without recompiling, but no field can label a switch case.
 */
public abstract class LayoutIds {
    /**
     * Values rise by one per field from 0x7f0b001f here to 0x7f0b0065 at the last field: 71 ids in
     * all, with no repeats and no break at the blank lines. The run begins at 0x1f in its low
     * half, not at zero. The upper half 0x7f0b sets these apart from the 0x7f0c ids in
     * DrawableIds, so the two sets cannot collide.
     */
    public static int       cashbusabout_layout                         = 0x7f0b001f;
    public static int       cashbusactivity_bank_info                   = 0x7f0b0020;
    public static int       cashbusactivity_bank_transfer               = 0x7f0b0021;
    public static int       cashbusactivity_choose_loan                 = 0x7f0b0022;
    public static int       cashbusactivity_contact                     = 0x7f0b0023;
    public static int       cashbusactivity_credit_score_web            = 0x7f0b0024;
    public static int       cashbusactivity_input_phone_code            = 0x7f0b0025;
    public static int       cashbusactivity_loading_bind_card           = 0x7f0b0026;
    public static int       cashbusactivity_loan_detail                 = 0x7f0b0027;
    public static int       cashbusactivity_login                       = 0x7f0b0028;
    /**
     * Do not confuse this with cashbusmain_activity further down. The words are swapped, the
     * fields are separate, and their ids are 0x7f0b0029 and 0x7f0b0056.
     */
    public static int       cashbusactivity_main                        = 0x7f0b0029;
    public static int       cashbusactivity_message_detail              = 0x7f0b002a;
    public static int       cashbusactivity_permission                  = 0x7f0b002b;
    public static int       cashbusactivity_personan_info               = 0x7f0b002c;
    public static int       cashbusactivity_privacy                     = 0x7f0b002d;
    public static int       cashbusactivity_repay                       = 0x7f0b002e;
    public static int       cashbusactivity_repay_part                  = 0x7f0b002f;
    public static int       cashbusactivity_sign                        = 0x7f0b0030;
    public static int       cashbusactivity_splash                      = 0x7f0b0031;
    public static int       cashbusactivity_user_info                   = 0x7f0b0032;
    public static int       cashbusactivity_ussd                        = 0x7f0b0033;
    public static int       cashbusactivity_verify_lay                  = 0x7f0b0034;
    public static int       cashbusactivity_wait                        = 0x7f0b0035;
    public static int       cashbusactivity_web                         = 0x7f0b0036;
    public static int       cashbusactivity_work_info                   = 0x7f0b0037;
    /**
     * The activity names all sort before this one, because at the first character where they
     * differ 'c' precedes 'p'. Their run ends at 0x7f0b0037 and this field takes 0x7f0b0038.
     */
    public static int       cashbusapp_item                             = 0x7f0b0038;

    public static int       cashbusapp_layout                           = 0x7f0b0039;
    public static int       cashbusdialog_choice_message                = 0x7f0b003a;
    public static int       cashbusdialog_choice_state_address          = 0x7f0b003b;
    public static int       cashbusdialog_failed                        = 0x7f0b003c;
    public static int       cashbusdialog_graphic_captcha               = 0x7f0b003d;
    public static int       cashbusdialog_myinfo_changebirth2           = 0x7f0b003e;
    public static int       cashbusdialog_new_version                   = 0x7f0b003f;
    public static int       cashbusdialog_question                      = 0x7f0b0040;
    public static int       cashbusdialog_take_photo                    = 0x7f0b0041;
    public static int       cashbusdialog_verify_code                   = 0x7f0b0042;
    public static int       cashbusdialog_wait                          = 0x7f0b0043;
    /**
     * The four fragment ids are consecutive, 0x7f0b0044 to 0x7f0b0047, ordered home, pending,
     * profile, repayment by name.
     */
    public static int       cashbusfragment_home_new                    = 0x7f0b0044;
    public static int       cashbusfragment_pending_new                 = 0x7f0b0045;
    public static int       cashbusfragment_profile_new                 = 0x7f0b0046;
    public static int       cashbusfragment_repayment_new               = 0x7f0b0047;
    public static int       cashbushistory_show_item                    = 0x7f0b0048;
    public static int       cashbushome_product_item                    = 0x7f0b0049;
    public static int       cashbushot_layout                           = 0x7f0b004a;
    public static int       cashbushot_product_item                     = 0x7f0b004b;
    /**
     * Prefix names sort first, so the name without a digit takes 0x7f0b004c, and the ones ending
     * in 2 and 3 take 0x7f0b004d and 0x7f0b004e.
     */
    public static int       cashbusinfo_know                            = 0x7f0b004c;
    public static int       cashbusinfo_know2                           = 0x7f0b004d;
    public static int       cashbusinfo_know3                           = 0x7f0b004e;
    public static int       cashbusitem_birth_year                      = 0x7f0b004f;
    public static int       cashbusitem_borrow_time                     = 0x7f0b0050;

    public static int       cashbusitem_my_bankcard                     = 0x7f0b0051;
    public static int       cashbusitem_repayment_page                  = 0x7f0b0052;
    public static int       cashbusitem_showall                         = 0x7f0b0053;
    public static int       cashbusitem_user_message                    = 0x7f0b0054;
    public static int       cashbuslabel_item                           = 0x7f0b0055;
    public static int       cashbusmain_activity                        = 0x7f0b0056;
    public static int       cashbusmessage_layout                       = 0x7f0b0057;
    public static int       cashbusnew_layout                           = 0x7f0b0058;
    public static int       cashbusno_title_tips                        = 0x7f0b0059;
    public static int       cashbusno_wifi_layout                       = 0x7f0b005a;
    public static int       cashbusoutstanding_item                     = 0x7f0b005b;
    public static int       cashbusoutstanding_layout                   = 0x7f0b005c;
    public static int       cashbuspaid_item                            = 0x7f0b005d;
    public static int       cashbuspaid_layout                          = 0x7f0b005e;
    public static int       cashbuspending_item                         = 0x7f0b005f;
    public static int       cashbusrecom_layout                         = 0x7f0b0060;
    public static int       cashbusrepayment_page_layout                = 0x7f0b0061;
    public static int       cashbussearch_layout                        = 0x7f0b0062;
    public static int       cashbussetting_layout                       = 0x7f0b0063;
    public static int       cashbusverify_list_item                     = 0x7f0b0064;
    /**
     * Last and highest at 0x7f0b0065; the first value past the run is 0x7f0b0066.
     */
    public static int       cashbusview_key_word                        = 0x7f0b0065;

}
