/*
 * Maps a long list of names to fixed int values, one public static int field per name, and the
 * class declares nothing else: no methods and no shared logic. A caller reads a field by name,
 * such as ResourceIds.btn_login, and gets its number back. No call order is needed, because each
 * field is assigned when the class is initialized. The values rise strictly from the first field
 * to the last, so every one is distinct, though some neighbours have gaps between them. Fields are
 * ordered by the character codes of their names, so uppercase letters sort before the underscore
 * and the underscore sorts before lowercase letters.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, and since every member is static there is
 * no instance state anyway. The fields are not final, so they are not compile-time constants. The
 * compiler does not inline them into callers, and a switch cannot use them as case labels, so
 * compare with if and == instead. Any code may also assign a new value, which every later reader
 * in the same class loader then sees. Every value is positive and well below Integer.MAX_VALUE,
 * and because each is distinct, an equality test on one of these ints matches exactly one name.
 */
public abstract class ResourceIds {
    /**
     * Applications_btn and Applications_icon come first because uppercase A sorts below every
     * lowercase letter. The lowercase application_btn, at 2131230813, is a separate field with a
     * different number, so the two spellings are not interchangeable.
     */
    public static int Applications_btn = 2131230721;
    public static int Applications_icon = 2131230722;
    public static int about_btn = 2131230741;
    public static int about_icon = 2131230742;
    public static int activity_main = 2131230797;
    public static int all_btn = 2131230804;
    public static int amount = 2131230806;
    public static int app_click_btn = 2131230810;
    public static int app_item_img = 2131230811;
    public static int app_item_label = 2131230812;
    public static int application_btn = 2131230813;
    public static int application_img = 2131230814;
    public static int apply_now = 2131230815;
    public static int back_btn = 2131230823;
    public static int back_layout = 2131230824;
    public static int bank_btn = 2131230825;
    public static int bank_card = 2131230826;
    public static int bank_title = 2131230827;
    /**
     * bell (2131230836) and borrow_day (2131230839) are three apart, so values are not always
     * consecutive even between names that sit next to each other here.
     */
    public static int bell = 2131230836;
    public static int borrow_day = 2131230839;
    public static int bottom_layout = 2131230841;
    public static int bottom_tips = 2131230842;


    /**
     * The btn_ fields, btn_accept through btn_try_other_loans, are fifteen consecutive values from
     * 2131230850 to 2131230864. btn_apply_now (2131230851) is a different entry from apply_now
     * (2131230815) above, despite the shared wording.
     */
    public static int btn_accept = 2131230850;
    public static int btn_apply_now = 2131230851;
    public static int btn_cancel = 2131230852;
    public static int btn_confirm = 2131230853;
    public static int btn_continue = 2131230854;
    public static int btn_have_pay = 2131230855;
    public static int btn_layout = 2131230856;
    public static int btn_login = 2131230857;
    public static int btn_myinfo_sure = 2131230858;
    public static int btn_ok = 2131230859;
    public static int btn_reject = 2131230860;
    public static int btn_repay = 2131230861;
    public static int btn_save = 2131230862;
    public static int btn_text = 2131230863;
    public static int btn_try_other_loans = 2131230864;



    /**
     * bvn_hint and bvn_title hold 2131230867 and 2131230868. et_bvn, fboxes_bvn and the tv_bvn_
     * fields each carry their own separate numbers further down.
     */
    public static int bvn_hint = 2131230867;
    public static int bvn_title = 2131230868;

    public static int cancel_search = 2131230871;
    public static int card = 2131230872;
    public static int cardview = 2131230873;
    public static int check_app_updates = 2131230881;
    public static int check_card_layout = 2131230882;
    public static int check_layout = 2131230883;
    public static int check_state = 2131230884;
    public static int check_state_layout = 2131230885;

    /**
     * code_type_tip (2131230900) follows check_state_layout (2131230885), a jump of fifteen, so
     * these numbers cannot be used to count the fields between two names.
     */
    public static int code_type_tip = 2131230900;
    public static int connect_img = 2131230915;
    public static int content = 2131230918;
    public static int dash_bottom = 2131230928;
    public static int dash_top = 2131230929;
    /**
     * date, dateName, date_layout and date_name are four distinct values, 2131230931 to
     * 2131230934. dateName and date_name differ only in case and underscore, yet hold 2131230932
     * and 2131230934, so mixing them up reads the wrong number without any compiler error.
     */
    public static int date = 2131230931;
    public static int dateName = 2131230932;
    public static int date_layout = 2131230933;
    public static int date_name = 2131230934;
    public static int day_rate = 2131230936;
    public static int drawer_content = 2131230961;
    public static int drawer_layout = 2131230962;
    public static int email = 2131230970;
    public static int entry_about = 2131230976;
    public static int entry_application = 2131230977;
    public static int entry_help = 2131230978;
    public static int entry_next = 2131230979;
    public static int entry_setting = 2131230980;
    public static int err_tips = 2131230981;
    /**
     * The et_ fields form 25 consecutive values from 2131230982 (et_address) to 2131231006
     * (et_payday). et_captcha is the only one of them with no fboxes_ field of the same suffix.
     */
    public static int et_address = 2131230982;
    public static int et_address_detail = 2131230983;
    public static int et_bank_account_num = 2131230984;
    public static int et_bank_name = 2131230985;
    public static int et_bvn = 2131230986;
    public static int et_captcha = 2131230987;
    public static int et_child_num = 2131230988;
    public static int et_data_of_birth = 2131230989;
    public static int et_education = 2131230990;
    public static int et_employer_name = 2131230991;
    public static int et_employment_period = 2131230992;
    public static int et_employment_status = 2131230993;
    public static int et_family_full_name = 2131230994;
    public static int et_family_phone_num = 2131230995;
    public static int et_family_relationship = 2131230996;
    public static int et_first_name = 2131230997;
    public static int et_gender = 2131230998;
    public static int et_last_name = 2131230999;
    public static int et_marital_status = 2131231000;
    public static int et_middle_name = 2131231001;
    public static int et_monthly_salary = 2131231002;
    public static int et_other_full_name = 2131231003;
    public static int et_other_phone_num = 2131231004;
    public static int et_other_relationship = 2131231005;
    public static int et_payday = 2131231006;
    public static int expire_date = 2131231010;
    public static int extended_edit_text = 2131231011;
    public static int face1 = 2131231012;
    public static int face_book = 2131231013;
    public static int face_tips = 2131231014;
    /**
     * The fboxes_ fields form 24 consecutive values from 2131231016 to 2131231039, one for each
     * et_ suffix except captcha. No constant offset links the two runs. Address pairs 2131230982
     * with 2131231016, which are 34 apart, but payday pairs 2131231006 with 2131231039, only 33
     * apart, because et_captcha sits inside the first run. To get a partner, read its own field
     * rather than adding an offset.
     */
    public static int fboxes_address = 2131231016;
    public static int fboxes_address_detail = 2131231017;
    public static int fboxes_bank_account_num = 2131231018;
    public static int fboxes_bank_name = 2131231019;
    public static int fboxes_bvn = 2131231020;
    public static int fboxes_child_num = 2131231021;
    public static int fboxes_data_of_birth = 2131231022;
    public static int fboxes_education = 2131231023;
    public static int fboxes_employer_name = 2131231024;
    public static int fboxes_employment_period = 2131231025;
    public static int fboxes_employment_status = 2131231026;
    public static int fboxes_family_full_name = 2131231027;
    public static int fboxes_family_phone_num = 2131231028;
    public static int fboxes_family_relationship = 2131231029;
    public static int fboxes_first_name = 2131231030;
    public static int fboxes_gender = 2131231031;
    public static int fboxes_last_name = 2131231032;
    public static int fboxes_marital_status = 2131231033;
    public static int fboxes_middle_name = 2131231034;
    public static int fboxes_monthly_salary = 2131231035;
    public static int fboxes_other_full_name = 2131231036;
    public static int fboxes_other_phone_num = 2131231037;
    public static int fboxes_other_relationship = 2131231038;
    public static int fboxes_payday = 2131231039;
    /**
     * fragment_container (2131231053) and fragment_repayment_container (2131231055) are two apart.
     * Code that adds 1 to one of them does not reach the other.
     */
    public static int fragment_container = 2131231053;
    public static int fragment_repayment_container = 2131231055;
    /**
     * guideline1 to guideline8 run from 2131231064 to 2131231071. guidelineright (2131231072) and
     * guidelineright2 (2131231073) follow them, because digits sort before letters.
     */
    public static int guideline1 = 2131231064;
    public static int guideline2 = 2131231065;
    public static int guideline3 = 2131231066;
    public static int guideline4 = 2131231067;
    public static int guideline5 = 2131231068;
    public static int guideline6 = 2131231069;
    public static int guideline7 = 2131231070;
    public static int guideline8 = 2131231071;
    public static int guidelineright = 2131231072;
    public static int guidelineright2 = 2131231073;

    /**
     * head_layout, help_btn and help_icon sit at 2131231074, 2131231076 and 2131231077. The gap of
     * two after head_layout is one of many small jumps in the list.
     */
    public static int head_layout = 2131231074;

    public static int help_btn = 2131231076;
    public static int help_icon = 2131231077;
    public static int history_show = 2131231082;
    public static int home_title_img = 2131231085;
    public static int hot_btn = 2131231087;
    public static int hot_line = 2131231088;
    public static int icon = 2131231089;
    /**
     * The id_ fields form one unbroken run of 78 values, from id_about_us_lay at 2131231092 to
     * id_webview at 2131231169.
     */
    public static int id_about_us_lay = 2131231092;
    public static int id_all_loan_top = 2131231093;

    public static int id_allapp_lay = 2131231094;
    public static int id_appBarLay = 2131231095;
    public static int id_back = 2131231096;

    public static int id_bank_check = 2131231097;
    public static int id_bank_img = 2131231098;

    public static int id_button = 2131231099;
    public static int id_cancel = 2131231100;

    public static int id_card_no_layout = 2131231101;
    public static int id_card_title = 2131231102;
    public static int id_card_yes_layout = 2131231103;
    public static int id_check = 2131231104;
    public static int id_check_no = 2131231105;
    public static int id_check_yes = 2131231106;

    public static int id_desc = 2131231107;
    public static int id_detail_img = 2131231108;
    public static int id_done = 2131231109;
    public static int id_end_time_day = 2131231110;

    public static int id_get_voice_code = 2131231111;
    public static int id_got_it = 2131231112;
    public static int id_helpcenter_lay = 2131231113;
    /**
     * id_i1 (2131231114) lands between id_helpcenter_lay and id_img_close, because the digit 1
     * sorts before the letter m. id_l1, id_l2, id_t1 and id_t2 follow the same rule, at
     * 2131231122, 2131231123, 2131231156 and 2131231157.
     */
    public static int id_i1 = 2131231114;
    public static int id_img_close = 2131231115;
    public static int id_interest = 2131231116;
    public static int id_item_new = 2131231117;
    public static int id_item_read = 2131231118;
    public static int id_item_text = 2131231119;
    public static int id_item_time = 2131231120;
    public static int id_item_title = 2131231121;
    public static int id_l1 = 2131231122;
    public static int id_l2 = 2131231123;
    public static int id_last_load_time = 2131231124;
    /**
     * id_listview (2131231125) and id_recyclerview (2131231139) are separate from the recyclerview
     * and recycler fields further down, which hold 2131231412 to 2131231415.
     */
    public static int id_listview = 2131231125;

    public static int id_loan_threm = 2131231126;
    public static int id_lock_img = 2131231127;
    public static int id_main_lay = 2131231128;
    public static int id_new_lay = 2131231129;

    public static int id_notice_text = 2131231130;
    public static int id_ok = 2131231131;
    public static int id_ok_img = 2131231132;
    public static int id_part_amount = 2131231133;
    public static int id_phone_num = 2131231134;
    public static int id_phonecode = 2131231135;
    public static int id_pro_status_text = 2131231136;

    public static int id_pws_edt = 2131231137;
    public static int id_read_lay = 2131231138;
    public static int id_recyclerview = 2131231139;

    public static int id_refuse_status_title = 2131231140;
    public static int id_repayment_lay = 2131231141;
    public static int id_request_sms_otp = 2131231142;
    public static int id_request_voice_otp = 2131231143;
    public static int id_request_voice_otp_lin = 2131231144;
    public static int id_resend_layout = 2131231145;
    public static int id_review_con = 2131231146;

    public static int id_scrollview = 2131231147;
    public static int id_search_edt = 2131231148;
    public static int id_search_img = 2131231149;
    public static int id_search_top = 2131231150;
    public static int id_seekbar = 2131231151;
    public static int id_setting_lay = 2131231152;
    public static int id_sigle_status = 2131231153;
    public static int id_sms_time = 2131231154;
    public static int id_smscode_lnlayout = 2131231155;
    public static int id_t1 = 2131231156;
    public static int id_t2 = 2131231157;
    public static int id_text = 2131231158;
    public static int id_time = 2131231159;
    public static int id_time_lay = 2131231160;
    public static int id_time_recyclerview = 2131231161;
    public static int id_title = 2131231162;
    public static int id_top_msg = 2131231163;
    public static int id_update = 2131231164;
    public static int id_voice_code = 2131231165;
    public static int id_voice_lnlayout = 2131231166;
    public static int id_voice_time = 2131231167;

    public static int id_voicecode_lnlayout = 2131231168;
    public static int id_webview = 2131231169;
    /**
     * imageView, imageView1 to imageView4, image_repay_bg, imageview and imageview1 to imageview3
     * take 2131231174 to 2131231183 in that order. imageView1 is 2131231175 but imageview1 is
     * 2131231181, so a case slip silently selects a different value.
     */
    public static int imageView = 2131231174;
    public static int imageView1 = 2131231175;
    public static int imageView2 = 2131231176;
    public static int imageView3 = 2131231177;
    public static int imageView4 = 2131231178;
    public static int image_repay_bg = 2131231179;
    public static int imageview = 2131231180;

    public static int imageview1 = 2131231181;
    public static int imageview2 = 2131231182;
    public static int imageview3 = 2131231183;
    public static int img_layout = 2131231184;

    /**
     * interest_btn (2131231192) is a separate field from interest_click_btn (2131231193).
     * passrate_btn and passrate_click_btn further down form a matching pair at 2131231381 and
     * 2131231382.
     */
    public static int interest_btn = 2131231192;

    public static int interest_click_btn = 2131231193;
    public static int interest_img = 2131231194;
    public static int interest_title = 2131231195;
    public static int itemView = 2131231200;
    /**
     * item_bottom_1 to item_bottom_4 are consecutive, 2131231201 to 2131231204, so their suffix
     * matches their offset from 2131231200.
     */
    public static int item_bottom_1 = 2131231201;
    public static int item_bottom_2 = 2131231202;
    public static int item_bottom_3 = 2131231203;
    public static int item_bottom_4 = 2131231204;

    public static int item_btn = 2131231205;
    public static int item_my_bankcard_bankname = 2131231206;
    public static int item_my_bankcard_number = 2131231207;
    public static int item_title = 2131231208;
    /**
     * The iv_ fields run without a gap from 2131231210 (iv_account_info) to 2131231228
     * (iv_select_photo), nineteen values in all.
     */
    public static int iv_account_info = 2131231210;
    public static int iv_add_bank_card = 2131231211;
    public static int iv_back = 2131231212;

    public static int iv_bank_info = 2131231213;
    public static int iv_captcha = 2131231214;
    public static int iv_close = 2131231215;
    public static int iv_delete_photo = 2131231216;
    public static int iv_employment_period = 2131231217;
    public static int iv_face_photo = 2131231218;
    public static int iv_holder_info = 2131231219;
    public static int iv_id_card_photo = 2131231220;
    public static int iv_lender = 2131231221;
    public static int iv_liveness_face_photo = 2131231222;
    public static int iv_liveness_photo = 2131231223;
    public static int iv_lock = 2131231224;
    public static int iv_payday = 2131231225;
    public static int iv_phone = 2131231226;
    public static int iv_question = 2131231227;
    public static int iv_select_photo = 2131231228;
    public static int key_word = 2131231231;
    public static int late_fee_title = 2131231236;
    /**
     * layout (2131231237) comes before every layout_ name because a shorter prefix sorts first.
     * layout_activity to layout_title then fill 2131231238 to 2131231252.
     */
    public static int layout = 2131231237;
    public static int layout_activity = 2131231238;
    public static int layout_amount = 2131231239;
    public static int layout_bank = 2131231240;
    public static int layout_detail = 2131231241;
    public static int layout_face_root = 2131231242;
    public static int layout_image = 2131231243;
    public static int layout_info_tips = 2131231244;
    public static int layout_lender = 2131231245;
    public static int layout_liveness = 2131231246;
    public static int layout_loan_detail = 2131231247;
    public static int layout_overdue = 2131231248;
    public static int layout_photo = 2131231249;
    public static int layout_repay = 2131231250;
    public static int layout_root = 2131231251;
    public static int layout_title = 2131231252;
    public static int left_layout_img = 2131231255;
    public static int lender_name = 2131231256;
    public static int lender_title = 2131231257;
    public static int linearlayout = 2131231262;
    public static int ln_arrorandok = 2131231265;
    public static int loan_limit = 2131231266;
    public static int loan_state = 2131231267;
    public static int loan_term_title = 2131231268;
    public static int loan_tips = 2131231269;

    /**
     * local_recycle, login, login_back, login_out, login_tv_tips and ly_myinfo_changeaddress_child
     * are consecutive, 2131231270 to 2131231275. money then jumps to 2131231302.
     */
    public static int local_recycle = 2131231270;
    public static int login = 2131231271;
    public static int login_back = 2131231272;
    public static int login_out = 2131231273;
    public static int login_tv_tips = 2131231274;
    public static int ly_myinfo_changeaddress_child = 2131231275;
    public static int money = 2131231302;
    public static int money_layout = 2131231303;
    /**
     * nestedScrollView, nestedScrollView2, nestedScrollView3, nestedScrollview and nested_scroll
     * are five different values, 2131231336 to 2131231340. They differ only in case, digits and
     * underscore.
     */
    public static int nestedScrollView = 2131231336;
    public static int nestedScrollView2 = 2131231337;
    public static int nestedScrollView3 = 2131231338;
    public static int nestedScrollview = 2131231339;
    public static int nested_scroll = 2131231340;
    public static int new_btn = 2131231343;

    /**
     * no_conne (2131231345) and no_connec_tips (2131231346) are separate fields. The shorter name
     * sorts first because it is a prefix of the longer one.
     */
    public static int no_conne = 2131231345;
    public static int no_connec_tips = 2131231346;
    public static int no_content = 2131231347;
    public static int no_message_layout = 2131231348;
    public static int no_wifi = 2131231349;
    public static int other_state = 2131231362;
    public static int out_line = 2131231363;
    public static int out_text = 2131231364;
    public static int outstanding = 2131231366;
    /**
     * paid, paidType, paid_img, paid_line and paid_text take 2131231370 to 2131231374. paidType
     * comes before paid_img because uppercase T sorts below the underscore.
     */
    public static int paid = 2131231370;
    public static int paidType = 2131231371;
    public static int paid_img = 2131231372;
    public static int paid_line = 2131231373;
    public static int paid_text = 2131231374;
    public static int pass_img = 2131231380;
    public static int passrate_btn = 2131231381;
    public static int passrate_click_btn = 2131231382;

    public static int pay_now = 2131231386;
    public static int penalty_title = 2131231388;

    public static int pending_btn = 2131231389;
    public static int phonecode_back = 2131231391;
    public static int phonenum = 2131231392;
    public static int product_amount = 2131231397;
    public static int product_loansum = 2131231398;
    public static int product_name = 2131231399;
    public static int progressBar = 2131231400;
    /**
     * radio_group (2131231405) and reapply (2131231407) are two apart, and reconnect (2131231410)
     * and recycler (2131231412) are also two apart.
     */
    public static int radio_group = 2131231405;
    public static int reapply = 2131231407;
    public static int recived_title = 2131231408;
    public static int recom_btn = 2131231409;
    public static int reconnect = 2131231410;

    /**
     * recycler, recycler_view, recyclerview and recyclerview_verify hold 2131231412 to 2131231415,
     * in the order the underscore rule gives: recycler_view sorts before recyclerview.
     */
    public static int recycler = 2131231412;
    public static int recycler_view = 2131231413;
    public static int recyclerview = 2131231414;
    public static int recyclerview_verify = 2131231415;
    public static int refresh = 2131231416;
    /**
     * refreshLayout (2131231417) is distinct from refresh (2131231416) and from swipeRefreshLayout
     * (2131231511) further down.
     */
    public static int refreshLayout = 2131231417;
    public static int refuse_top_layout = 2131231418;
    public static int register_date = 2131231419;
    public static int repay = 2131231420;
    public static int repay_tip1 = 2131231421;
    public static int repayment_tips = 2131231422;
    public static int rl_seekbar = 2131231429;
    public static int rl_title = 2131231430;
    public static int rl_whatsapp = 2131231431;

    /**
     * root and root_layout hold 2131231432 and 2131231433. The search_ fields after them have gaps
     * of up to three, for example search_btn at 2131231448 and search_ed at 2131231451.
     */
    public static int root = 2131231432;
    public static int root_layout = 2131231433;
    public static int search_btn = 2131231448;

    public static int search_ed = 2131231451;
    public static int search_find = 2131231453;
    public static int search_img = 2131231455;
    public static int search_layout = 2131231456;
    public static int service_title = 2131231464;
    public static int setting_bt = 2131231465;
    public static int setting_icon = 2131231466;
    public static int showall_img = 2131231471;
    public static int showall_img_def = 2131231472;

    /**
     * status (2131231505) is 33 above showall_img_def (2131231472), the widest jump in this part
     * of the list.
     */
    public static int status = 2131231505;
    public static int swipeRefreshLayout = 2131231511;

    /**
     * telephone_btn to tempValue are six consecutive values, 2131231529 to 2131231534.
     * table_btn_bg before them sits at 2131231513.
     */
    public static int table_btn_bg = 2131231513;
    public static int telephone_btn = 2131231529;
    public static int telephone_card = 2131231530;
    public static int telephone_card_layout = 2131231531;
    public static int telephone_icon = 2131231532;
    public static int telephone_recycler = 2131231533;
    public static int tempValue = 2131231534;

    /**
     * text and text1 to text3 hold 2131231539 to 2131231542. textView, textView2 and textView5
     * hold 2131231548 to 2131231550, and text_field_boxes holds 2131231552. textview1 to textview5
     * hold 2131231576 to 2131231580, so textView2 is 2131231549 while textview2 is 2131231577.
     */
    public static int text = 2131231539;
    public static int text1 = 2131231540;
    public static int text2 = 2131231541;
    public static int text3 = 2131231542;

    public static int textView = 2131231548;
    public static int textView2 = 2131231549;
    public static int textView5 = 2131231550;
    public static int text_field_boxes = 2131231552;
    public static int textview1 = 2131231576;
    public static int textview2 = 2131231577;
    public static int textview3 = 2131231578;
    public static int textview4 = 2131231579;
    public static int textview5 = 2131231580;
    public static int tips = 2131231582;
    public static int tips_layout = 2131231583;
    public static int title = 2131231584;

    /**
     * The title_ fields after title (2131231584) run from 2131231587 to 2131231595.
     */
    public static int title_account_number = 2131231587;
    public static int title_activity = 2131231588;
    public static int title_due_date = 2131231589;
    public static int title_interest = 2131231590;
    public static int title_product_name = 2131231591;
    public static int title_received_amount = 2131231592;
    public static int title_recive_account = 2131231593;
    public static int title_repayment_amount = 2131231594;
    public static int title_sf = 2131231595;
    public static int transfer = 2131231601;
    public static int transfer_name = 2131231602;
    public static int turn_on = 2131231611;
    /**
     * The tv_ fields form one unbroken run of 73 values, from tv_account_number at 2131231612 to
     * tv_yes at 2131231684.
     */
    public static int tv_account_number = 2131231612;
    public static int tv_account_number_title = 2131231613;
    public static int tv_address = 2131231614;
    public static int tv_addtitle = 2131231615;
    public static int tv_amount_title = 2131231616;
    public static int tv_bank_code = 2131231617;
    public static int tv_bank_name = 2131231618;
    public static int tv_bank_title = 2131231619;
    public static int tv_before_due_date = 2131231620;
    /**
     * tv_bvn_current_length, tv_bvn_tip and tv_bvn_total_length are consecutive, 2131231621 to
     * 2131231623.
     */
    public static int tv_bvn_current_length = 2131231621;
    public static int tv_bvn_tip = 2131231622;
    public static int tv_bvn_total_length = 2131231623;
    public static int tv_click_to_dial = 2131231624;
    public static int tv_day = 2131231625;
    public static int tv_day_unit = 2131231626;
    public static int tv_detail_title = 2131231627;
    public static int tv_dial_num = 2131231628;
    public static int tv_due_date = 2131231629;
    public static int tv_due_date_tips = 2131231630;
    public static int tv_email = 2131231631;
    public static int tv_family_contact = 2131231632;
    public static int tv_get_loan = 2131231633;
    public static int tv_holder_name = 2131231634;
    public static int tv_holder_title = 2131231635;
    public static int tv_i_know = 2131231636;
    public static int tv_info_tips = 2131231637;
    public static int tv_interest_fee = 2131231638;

    public static int tv_interest_fee_tip = 2131231639;
    public static int tv_interest_rate = 2131231640;
    public static int tv_interest_tip = 2131231641;
    public static int tv_introduction = 2131231642;
    public static int tv_late_fee = 2131231643;
    public static int tv_leader_name = 2131231644;
    public static int tv_lender_name = 2131231645;
    public static int tv_loan_amount = 2131231646;
    public static int tv_loan_amount_title = 2131231647;

    public static int tv_loan_days = 2131231648;
    public static int tv_loan_term = 2131231649;
    public static int tv_loan_term_title = 2131231650;
    public static int tv_max_amount = 2131231651;
    public static int tv_min_amount = 2131231652;
    public static int tv_no = 2131231653;
    public static int tv_num = 2131231654;
    public static int tv_other = 2131231655;

    public static int tv_other_contact = 2131231656;
    public static int tv_partial_repayment = 2131231657;
    public static int tv_pay_in_part = 2131231658;
    public static int tv_penalty = 2131231659;
    public static int tv_phone_num = 2131231660;
    public static int tv_photo_tip = 2131231661;
    public static int tv_product_name = 2131231662;
    public static int tv_question = 2131231663;
    public static int tv_received_amount = 2131231664;
    public static int tv_repay_amount = 2131231665;
    public static int tv_repayment_amount = 2131231666;
    public static int tv_repayment_method = 2131231667;
    public static int tv_service_fee = 2131231668;
    public static int tv_service_fee_tip = 2131231669;
    public static int tv_status_content = 2131231670;
    public static int tv_status_title = 2131231671;
    public static int tv_terms_tip = 2131231672;
    public static int tv_terms_tip2 = 2131231673;
    public static int tv_tip = 2131231674;
    public static int tv_tip_type = 2131231675;
    public static int tv_tips = 2131231676;
    public static int tv_tips_mgn = 2131231677;
    public static int tv_title = 2131231678;
    public static int tv_total_amount = 2131231679;
    public static int tv_transfer_tip = 2131231680;
    public static int tv_whatsapp = 2131231681;
    public static int tv_whatsapp_title = 2131231682;
    public static int tv_work_hours = 2131231683;
    public static int tv_yes = 2131231684;
    /**
     * unImg1 to unImg5 (2131231685 to 2131231689), unLogin (2131231690) and unText1 to unText5
     * (2131231691 to 2131231695) follow the uppercase order I, then L, then T.
     */
    public static int unImg1 = 2131231685;
    public static int unImg2 = 2131231686;
    public static int unImg3 = 2131231687;
    public static int unImg4 = 2131231688;
    public static int unImg5 = 2131231689;
    public static int unLogin = 2131231690;
    public static int unText1 = 2131231691;
    public static int unText2 = 2131231692;
    public static int unText3 = 2131231693;
    public static int unText4 = 2131231694;
    public static int unText5 = 2131231695;
    public static int un_layout = 2131231696;
    public static int un_rel = 2131231697;

    public static int used_btn = 2131231704;
    public static int user_icon = 2131231705;
    public static int user_name = 2131231706;
    public static int user_product = 2131231707;
    public static int ussd = 2131231708;
    public static int ussd_name = 2131231709;
    public static int version = 2131231714;
    /**
     * view is 2131231715, and view1 to view8 follow at 2131231716 to 2131231723, so each digit
     * equals its offset from view. view_bg_lock follows at 2131231724.
     */
    public static int view = 2131231715;
    public static int view1 = 2131231716;
    public static int view2 = 2131231717;
    public static int view3 = 2131231718;
    public static int view4 = 2131231719;
    public static int view5 = 2131231720;
    public static int view6 = 2131231721;
    public static int view7 = 2131231722;
    public static int view8 = 2131231723;
    public static int view_bg_lock = 2131231724;
    public static int wait = 2131231733;

    /**
     * wallet_btn to wheelview run without a gap from 2131231734 to 2131231742.
     */
    public static int wallet_btn = 2131231734;
    public static int wallet_card = 2131231735;
    public static int wallet_card_layout = 2131231736;
    public static int wallet_name = 2131231737;
    public static int web_site = 2131231738;
    public static int what_dnd = 2131231739;
    public static int whatsapp_detail = 2131231740;
    public static int whatsapp_lay = 2131231741;
    public static int wheelview = 2131231742;
    public static int wrong_tips = 2131231749;
    /**
     * wv_birth_day, wv_birth_month and wv_birth_year hold 2131231750 to 2131231752. The last of
     * these is the largest value in the class, 1031 above the smallest, Applications_btn at
     * 2131230721.
     */
    public static int wv_birth_day = 2131231750;
    public static int wv_birth_month = 2131231751;
    public static int wv_birth_year = 2131231752;
}
