/*
 * Holds named int ids as public static fields of an abstract class, read by name wherever an id is
 * wanted. There are no methods and no shared state, so nothing depends on call order. The values
 * rise strictly in the order the names sort by character code: uppercase letters first, then
 * underscore, then lowercase. Unlike the drawable and layout runs they often skip ahead, so an id
 * can never be worked out by counting fields. Every value lies in the 0x7f0f range, apart from the
 * other id classes here.
 */
package app.resources;

/**
 * Abstract and without methods, so the class only holds static fields. Each field is a non-final
 * int: callers read it at run time instead of having the number compiled in, any code can reassign
 * it, and it cannot be a switch case label. Only the numbers live here; the class holds no text at
 * all.
 */
public abstract class StringIds {
    /**
     * The eight names that begin with an uppercase letter come first, because uppercase letters
     * sort before lowercase ones. They take the consecutive values 0x7f0f0000 to 0x7f0f0007.
     */
    public static int       All_Loans                                         = 0x7f0f0000;
    public static int       Amount_pay                                        = 0x7f0f0001;
    /**
     * Like every field here, this is only an int in the 0x7f0f range, placed by the same name
     * sort. It carries no identifier text of its own.
     */
    public static int       FACEBOOK_APP_ID                                   = 0x7f0f0002;
    public static int       Help_Center                                       = 0x7f0f0003;
    public static int       New_Version                                       = 0x7f0f0004;
    /**
     * Distinct from repay further down, because Java names are case-sensitive. REPAY is 0x7f0f0005
     * and repay is 0x7f0f017e, so using one for the other compiles but reads a different id.
     */
    public static int       REPAY                                             = 0x7f0f0005;
    public static int       Review_Reject                                     = 0x7f0f0006;
    public static int       Try_Apply_Later                                   = 0x7f0f0007;
    /**
     * The value jumps from 0x7f0f0007 on the line above to 0x7f0f0023 here. This is the first of
     * many places where adjacent fields do not hold adjacent numbers.
     */
    public static int       about_us                                          = 0x7f0f0023;
    public static int       account_holder_name                               = 0x7f0f0024;
    public static int       account_num                                       = 0x7f0f0025;
    public static int       activity                                          = 0x7f0f0026;
    /**
     * After the shared add_bank, '_' (0x5F) sorts before 'c', so add_bank_card takes 0x7f0f0027
     * and add_bankcard takes 0x7f0f0028. The two names differ by one character, so a slip between
     * them compiles but names the wrong id.
     */
    public static int       add_bank_card                                     = 0x7f0f0027;
    public static int       add_bankcard                                      = 0x7f0f0028;
    public static int       address                                           = 0x7f0f0029;
    public static int       all                                               = 0x7f0f002a;
    public static int       all_applications                                  = 0x7f0f002b;
    public static int       all_loan_fees                                     = 0x7f0f002c;

    /**
     * app_name is 0x7f0f002e while all_loan_fees above is 0x7f0f002c, a step of two. application
     * below is 0x7f0f0030, another step of two.
     */
    public static int       app_name                                          = 0x7f0f002e;
    public static int       application                                       = 0x7f0f0030;
    public static int       apply_now                                         = 0x7f0f0031;
    public static int       area                                              = 0x7f0f0032;
    public static int       authentiate                                       = 0x7f0f0033;
    public static int       authentication_info                               = 0x7f0f0034;
    public static int       bank                                              = 0x7f0f0035;
    public static int       bank_info_tips                                    = 0x7f0f0036;
    public static int       bank_info_tips2                                   = 0x7f0f0037;
    public static int       bank_information_title                            = 0x7f0f0038;
    public static int       bank_name                                         = 0x7f0f0039;
    public static int       bank_num                                          = 0x7f0f003a;
    public static int       borrowed                                          = 0x7f0f003b;

    /**
     * The bare name precedes its longer forms, so bvn, bvn_dial and bvn_tips take 0x7f0f003e,
     * 0x7f0f003f and 0x7f0f0040 in that order.
     */
    public static int       bvn                                               = 0x7f0f003e;
    public static int       bvn_dial                                          = 0x7f0f003f;
    public static int       bvn_tips                                          = 0x7f0f0040;

    /**
     * Sorts before cancel because, after the shared "can", '_' precedes 'c'. The values are
     * 0x7f0f0048 and 0x7f0f0049.
     */
    public static int       can_apos_t_process_payment                        = 0x7f0f0048;
    public static int       cancel                                            = 0x7f0f0049;
    public static int       card                                              = 0x7f0f004a;

    public static int       cleared_date                                      = 0x7f0f0050;
    public static int       cleared_date_two                                  = 0x7f0f0051;
    public static int       clicking_below                                    = 0x7f0f0052;

    public static int       closed_date                                       = 0x7f0f0055;
    public static int       closed_date_two                                   = 0x7f0f0056;

    /**
     * A large step: closed_date_two above is 0x7f0f0056 and confirm is 0x7f0f0080, 42 values
     * later.
     */
    public static int       confirm                                           = 0x7f0f0080;
    public static int       contact_information_title                         = 0x7f0f0081;
    public static int       contunue                                          = 0x7f0f0082;

    public static int       currently_account_tips                            = 0x7f0f0084;
    public static int       date_of_birth                                     = 0x7f0f0085;
    public static int       date_of_birth_simple                              = 0x7f0f0086;
    public static int       days                                              = 0x7f0f0087;
    public static int       deduct_in_advance                                 = 0x7f0f0088;

    public static int       default_web_client_id                             = 0x7f0f008b;
    public static int       detail                                            = 0x7f0f008c;
    public static int       detail_introduction                               = 0x7f0f008d;
    public static int       didn_t_get_your_otp                               = 0x7f0f008e;
    public static int       dnd_mode_or                                       = 0x7f0f008f;
    public static int       dnd_on_tips                                       = 0x7f0f0090;
    public static int       dnd_tips                                          = 0x7f0f0091;
    public static int       do_you_have_a_nigerian_id_card                    = 0x7f0f0092;

    /**
     * Order follows characters, not word meaning. After due_date_, 'h' precedes 'w', so due_date
     * is 0x7f0f0094, due_date_three is 0x7f0f0095 and due_date_two is 0x7f0f0096.
     */
    public static int       due_date                                          = 0x7f0f0094;
    public static int       due_date_three                                    = 0x7f0f0095;
    public static int       due_date_two                                      = 0x7f0f0096;

    public static int       email                                             = 0x7f0f0097;
    public static int       employer_name                                     = 0x7f0f0098;
    public static int       employment_period                                 = 0x7f0f0099;
    public static int       employment_status                                 = 0x7f0f009a;
    public static int       ending_in                                         = 0x7f0f009b;

    public static int       enter_otp_to_verify_bvn                           = 0x7f0f009c;

    public static int       estimated_due_date                                = 0x7f0f009e;

    /**
     * After face_is_, 'n' precedes 'o', so these two take 0x7f0f00a2 and 0x7f0f00a3. From here the
     * run is unbroken through got_it at 0x7f0f00b3, with fee_unit before fees because '_' sorts
     * before 's'.
     */
    public static int       face_is_not_aligned                               = 0x7f0f00a2;
    public static int       face_is_occluded                                  = 0x7f0f00a3;
    public static int       face_tips                                         = 0x7f0f00a4;
    public static int       family_contact                                    = 0x7f0f00a5;
    public static int       fee_unit                                          = 0x7f0f00a6;
    public static int       fees                                              = 0x7f0f00a7;
    public static int       fill_address                                      = 0x7f0f00a8;
    public static int       first_name                                        = 0x7f0f00a9;
    public static int       full_name                                         = 0x7f0f00aa;

    public static int       gcm_defaultSenderId                               = 0x7f0f00ab;

    public static int       gender                                            = 0x7f0f00ac;
    public static int       get_loan                                          = 0x7f0f00ad;
    public static int       get_verification_code                             = 0x7f0f00ae;

    /**
     * These google_ fields, like gcm_defaultSenderId, default_web_client_id and project_id
     * elsewhere, hold only int ids in the same sorted run. No key or identifier text is stored in
     * this class.
     */
    public static int       google_api_key                                    = 0x7f0f00af;
    public static int       google_app_id                                     = 0x7f0f00b0;
    public static int       google_crash_reporting_api_key                    = 0x7f0f00b1;
    public static int       google_storage_bucket                             = 0x7f0f00b2;

    public static int       got_it                                            = 0x7f0f00b3;

    public static int       hot                                               = 0x7f0f00b5;
    public static int       how_much_would_you_like_to_pay                    = 0x7f0f00b6;
    public static int       i_ve_completed_the_payment                        = 0x7f0f00b7;

    /**
     * After "in", '_' precedes 'f', so in_arrears (0x7f0f00ba) and in_total (0x7f0f00bc) both come
     * before infor_tips (0x7f0f00be). Each step here is two.
     */
    public static int       in_arrears                                        = 0x7f0f00ba;

    public static int       in_total                                          = 0x7f0f00bc;

    public static int       infor_tips                                        = 0x7f0f00be;
    public static int       input_login_phone_error                           = 0x7f0f00bf;
    /**
     * The three input_phone_code_top fields are consecutive, 0x7f0f00c0 to 0x7f0f00c2. The order
     * is text, then text2 as its longer form, then voice_text, since 't' precedes 'v'.
     */
    public static int       input_phone_code_top_text                         = 0x7f0f00c0;
    public static int       input_phone_code_top_text2                        = 0x7f0f00c1;
    public static int       input_phone_code_top_voice_text                   = 0x7f0f00c2;
    public static int       interest                                          = 0x7f0f00c3;
    public static int       interest_rate                                     = 0x7f0f00c4;
    public static int       it_may_take_up_to_5_mins_to_review_your_application = 0x7f0f00c5;
    public static int       jinzhi                                            = 0x7f0f00c7;
    public static int       last_days                                         = 0x7f0f00c8;
    public static int       last_name                                         = 0x7f0f00c9;
    public static int       late_fee                                          = 0x7f0f00ca;
    public static int       latest_version                                    = 0x7f0f00cb;
    public static int       lender                                            = 0x7f0f00cc;
    public static int       lender_info                                       = 0x7f0f00cd;
    public static int       lender_name                                       = 0x7f0f00ce;
    public static int       level_of_education                                = 0x7f0f00cf;
    /**
     * liveness_faile_finally (0x7f0f00d0) comes before liveness_tips (0x7f0f00d1) because 'f'
     * precedes 't'. lnappropriate_light follows both at 0x7f0f00d2, since 'n' sorts after 'i'.
     */
    public static int       liveness_faile_finally                            = 0x7f0f00d0;
    public static int       liveness_tips                                     = 0x7f0f00d1;
    public static int       lnappropriate_light                               = 0x7f0f00d2;
    public static int       loan_amount                                       = 0x7f0f00d3;
    /**
     * loan_term (0x7f0f00d4) and loan_terms (0x7f0f00d5) differ only by a final s. Each is its own
     * field with its own id.
     */
    public static int       loan_term                                         = 0x7f0f00d4;
    public static int       loan_terms                                        = 0x7f0f00d5;
    public static int       loans                                             = 0x7f0f00d6;
    public static int       location_tips                                     = 0x7f0f00d7;
    public static int       log_out                                           = 0x7f0f00d8;
    public static int       login                                             = 0x7f0f00d9;
    public static int       login_tips_read                                   = 0x7f0f00da;
    public static int       login_tips_term2                                  = 0x7f0f00db;

    /**
     * Another jump: login_tips_term2 above is 0x7f0f00db and marital_status is 0x7f0f0115, 58
     * values on. max_amount then skips to 0x7f0f0125.
     */
    public static int       marital_status                                    = 0x7f0f0115;
    public static int       max_amount                                        = 0x7f0f0125;
    public static int       messages                                          = 0x7f0f0126;
    public static int       middle_name                                       = 0x7f0f0128;
    public static int       monthly_salary                                    = 0x7f0f0129;

    /**
     * news is 0x7f0f014e, 37 past monthly_salary at 0x7f0f0129. It and the no_ fields after it run
     * consecutively to 0x7f0f0155.
     */
    public static int       news                                              = 0x7f0f014e;
    public static int       ngn                                               = 0x7f0f014f;
    public static int       no_connected_tips                                 = 0x7f0f0150;
    public static int       no_connection                                     = 0x7f0f0151;
    public static int       no_content                                        = 0x7f0f0152;
    public static int       no_message                                        = 0x7f0f0153;
    public static int       no_wi_fi_mobile_data_permission                    = 0x7f0f0154;
    public static int       no_your_credit_is_limited                         = 0x7f0f0155;

    public static int       number_of_children                                = 0x7f0f0157;

    /**
     * ok opens a consecutive run from 0x7f0f0158 to pass_rate at 0x7f0f015f. pay_now then resumes
     * at 0x7f0f0165.
     */
    public static int       ok                                                = 0x7f0f0158;
    public static int       once_we_receive                                   = 0x7f0f0159;
    public static int       other_contact                                     = 0x7f0f015a;
    public static int       outstanding                                       = 0x7f0f015b;
    public static int       overdue_days                                      = 0x7f0f015c;
    public static int       paid                                              = 0x7f0f015d;
    public static int       partial_repayment                                 = 0x7f0f015e;
    public static int       pass_rate                                         = 0x7f0f015f;

    /**
     * pay_now (0x7f0f0165) and pay_nows (0x7f0f0166) are adjacent and differ by one letter, so
     * choosing between them takes care.
     */
    public static int       pay_now                                           = 0x7f0f0165;
    public static int       pay_nows                                          = 0x7f0f0166;
    public static int       payday                                            = 0x7f0f0167;
    public static int       payment_summary                                   = 0x7f0f0168;
    public static int       penalty                                           = 0x7f0f0169;
    public static int       pending                                           = 0x7f0f016a;
    public static int       permission_tishi                                  = 0x7f0f016b;
    public static int       personal_information_title                        = 0x7f0f016c;
    public static int       phone_number                                      = 0x7f0f016d;
    public static int       phone_number_linked_to_your_bvn                   = 0x7f0f016e;
    public static int       phonecode_tips                                    = 0x7f0f016f;
    public static int       please_click_apply_now_to_get_cash_in_5_mins      = 0x7f0f0170;
    public static int       please_make_a_selection                           = 0x7f0f0171;
    public static int       please_wait                                       = 0x7f0f0172;
    public static int       process                                           = 0x7f0f0173;
    public static int       project_id                                        = 0x7f0f0174;

    public static int       question_tip                                      = 0x7f0f0175;

    public static int       reapply                                           = 0x7f0f0178;
    public static int       received_amount                                   = 0x7f0f0179;
    public static int       receiving_account                                 = 0x7f0f017a;
    public static int       recommend                                         = 0x7f0f017b;
    public static int       reconnect                                         = 0x7f0f017c;
    public static int       relationship                                      = 0x7f0f017d;
    /**
     * From repay to repayment_tips, thirteen fields take the unbroken run 0x7f0f017e to
     * 0x7f0f018a. The repay_ names come before repayment because '_' precedes 'm'. repayment2
     * (0x7f0f0185) precedes repayment_amount (0x7f0f0186) because the digit '2' sorts before '_'.
     */
    public static int       repay                                             = 0x7f0f017e;
    public static int       repay_notice                                      = 0x7f0f017f;
    public static int       repay_now                                         = 0x7f0f0180;
    public static int       repay_with_bank_card                              = 0x7f0f0181;
    public static int       repay_with_bank_transfer                          = 0x7f0f0182;
    public static int       repay_with_ussd                                   = 0x7f0f0183;
    public static int       repayment                                         = 0x7f0f0184;
    public static int       repayment2                                        = 0x7f0f0185;
    public static int       repayment_amount                                  = 0x7f0f0186;
    public static int       repayment_before_due_date                         = 0x7f0f0187;
    public static int       repayment_method                                  = 0x7f0f0188;
    public static int       repayment_methods                                 = 0x7f0f0189;
    public static int       repayment_tips                                    = 0x7f0f018a;
    public static int       request_sms_otp                                   = 0x7f0f018b;
    public static int       request_voice_otp                                 = 0x7f0f018c;
    public static int       resend                                            = 0x7f0f018d;
    public static int       review                                            = 0x7f0f018e;
    public static int       reviewing                                         = 0x7f0f018f;
    public static int       running_low                                       = 0x7f0f0190;
    public static int       rz_1_botoom                                       = 0x7f0f0191;

    public static int       save                                              = 0x7f0f0192;
    public static int       search                                            = 0x7f0f0193;

    /**
     * select_a_payment_method precedes select_address, because '_' comes before 'd', and takes
     * 0x7f0f0195. select_payment_method and select_photo follow at 0x7f0f0197 and 0x7f0f0198, 'a'
     * before 'h' after select_p.
     */
    public static int       select_a_payment_method                           = 0x7f0f0195;
    public static int       select_address                                    = 0x7f0f0196;
    public static int       select_payment_method                             = 0x7f0f0197;
    public static int       select_photo                                      = 0x7f0f0198;

    public static int       server_error                                      = 0x7f0f019a;
    public static int       service_fee                                       = 0x7f0f019b;
    public static int       setting                                           = 0x7f0f019c;
    public static int       sign_in                                           = 0x7f0f019d;
    public static int       sorry_but_something_went_wrong                    = 0x7f0f019e;

    /**
     * state is 0x7f0f01b0 and state_town is 0x7f0f01b4, a step of four. step_1 to step_3 take the
     * consecutive values 0x7f0f01b6 to 0x7f0f01b8.
     */
    public static int       state                                             = 0x7f0f01b0;
    public static int       state_town                                        = 0x7f0f01b4;
    public static int       step_1                                            = 0x7f0f01b6;
    public static int       step_2                                            = 0x7f0f01b7;
    public static int       step_3                                            = 0x7f0f01b8;

    /**
     * Every name from here to t_user_msg_no_marital starts with t_, so it sorts before take_photo,
     * as '_' precedes 'a'. The 28 fields hold the unbroken run 0x7f0f01ba to 0x7f0f01d5, with the
     * t_msg_ names before the t_user_msg_ ones because 'm' precedes 'u'.
     */
    public static int       t_amp_c                                           = 0x7f0f01ba;
    public static int       t_msg_no_bankname                                 = 0x7f0f01bb;
    public static int       t_msg_no_banknum                                  = 0x7f0f01bc;
    public static int       t_msg_no_employmentstatus                         = 0x7f0f01bd;
    public static int       t_msg_no_employname                               = 0x7f0f01be;
    public static int       t_msg_no_employperiod                             = 0x7f0f01bf;
    public static int       t_msg_no_employsalary                             = 0x7f0f01c0;
    public static int       t_msg_no_family                                   = 0x7f0f01c1;
    public static int       t_msg_no_family_relationship                      = 0x7f0f01c2;
    public static int       t_msg_no_home_address                             = 0x7f0f01c3;
    public static int       t_msg_no_home_address_detail                      = 0x7f0f01c4;
    public static int       t_msg_no_home_whatsapp_detail                     = 0x7f0f01c5;
    public static int       t_msg_no_other                                    = 0x7f0f01c6;
    public static int       t_msg_no_other_relationship                       = 0x7f0f01c7;
    public static int       t_msg_no_payday                                   = 0x7f0f01c8;
    public static int       t_msg_no_repaybanknum                             = 0x7f0f01c9;
    public static int       t_msg_same_contact                                = 0x7f0f01ca;
    /**
     * Among the t_user_msg_ names, error_bvn sorts before every no_ name ('e' before 'n'), so it
     * takes 0x7f0f01cb, the first value of that group.
     */
    public static int       t_user_msg_error_bvn                              = 0x7f0f01cb;
    public static int       t_user_msg_no_birth                               = 0x7f0f01cc;
    public static int       t_user_msg_no_bvn                                 = 0x7f0f01cd;
    public static int       t_user_msg_no_child_num                           = 0x7f0f01ce;
    public static int       t_user_msg_no_education                           = 0x7f0f01cf;
    public static int       t_user_msg_no_face                                = 0x7f0f01d0;
    public static int       t_user_msg_no_first_name                          = 0x7f0f01d1;
    public static int       t_user_msg_no_gender                              = 0x7f0f01d2;
    public static int       t_user_msg_no_idcard                              = 0x7f0f01d3;
    public static int       t_user_msg_no_last_name                           = 0x7f0f01d4;
    public static int       t_user_msg_no_marital                             = 0x7f0f01d5;
    /**
     * take_photo is 0x7f0f01d7, two past the last t_ field.
     */
    public static int       take_photo                                        = 0x7f0f01d7;
    public static int       terms_service_privacy_policy                      = 0x7f0f01d9;
    public static int       today_repay                                       = 0x7f0f01da;
    public static int       total_amount                                      = 0x7f0f01dd;
    public static int       transfer                                          = 0x7f0f01de;
    public static int       transfer_and_repay                                = 0x7f0f01df;
    public static int       turn_on                                           = 0x7f0f01e0;

    /**
     * These two fields differ only in "text" against "voice", so they sort in that order and take
     * 0x7f0f01e1 and 0x7f0f01e2.
     */
    public static int       ucash_just_sent_you_a_text_message_to_the         = 0x7f0f01e1;
    public static int       ucash_just_sent_you_a_voice_message_to_the        = 0x7f0f01e2;

    public static int       unit                                              = 0x7f0f01e3;
    public static int       up_to                                             = 0x7f0f01e4;
    /**
     * update (0x7f0f01e5) precedes update_num (0x7f0f01e6), which precedes updating (0x7f0f01e7).
     * The bare name comes first, and '_' sorts before 'i'.
     */
    public static int       update                                            = 0x7f0f01e5;
    public static int       update_num                                        = 0x7f0f01e6;
    public static int       updating_card_info                                = 0x7f0f01e7;
    public static int       upload_id_and_get_more_credits                    = 0x7f0f01e8;
    public static int       used                                              = 0x7f0f01e9;

    public static int       ussd                                              = 0x7f0f01ea;
    public static int       verify_code_sent                                  = 0x7f0f01eb;
    public static int       we_do_not_offer_loans_to_users_under_the_18       = 0x7f0f01ec;
    public static int       whatsapp                                          = 0x7f0f01ed;
    public static int       work_hours                                        = 0x7f0f01ee;
    public static int       work_information_title                            = 0x7f0f01ef;

    public static int       xdays                                             = 0x7f0f01f0;

    public static int       yes                                               = 0x7f0f01f1;
    /**
     * Last and highest at 0x7f0f01f2, one past yes. From total_amount down to here, the values run
     * without a break from 0x7f0f01dd.
     */
    public static int       zixundh                                           = 0x7f0f01f2;
}
