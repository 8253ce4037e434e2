/*
 * Exposes int values as public static fields that share one name prefix and are read through the
 * class name. The fields are listed in ASCII name order and take consecutive values from
 * 2131165284 to 2131165339, one per field with no gaps. These values are all above every value in
 * ColorResources and DimenResources, so a value from any of the three classes can be matched to
 * its class by range alone.
 */
package app.resources;

/**
 * Like the two other classes in this package, it is abstract, has no methods and keeps non-final
 * fields, so none of its fields can be a switch case label.
 */
public abstract class DrawableResources {

	public static int cashbusbg_727e8d_10 = 2131165284;
	public static int cashbusbg_808a97_12 = 2131165285;
	public static int cashbusbg_979797_50 = 2131165286;
	public static int cashbusbg_bcbcbc_10 = 2131165287;
	/**
	 * A separate field from cashbusbg_bcbcbc_10 on the line above, with 2131165288 against
	 * 2131165287. The extra name suffix is the only difference between them.
	 */
	public static int cashbusbg_bcbcbc_10dp = 2131165288;
	public static int cashbusbg_bcbcbc_12 = 2131165289;
	public static int cashbusbg_black_50 = 2131165290;
	public static int cashbusbg_blue_to_white = 2131165291;
	public static int cashbusbg_bswhite_15dp = 2131165292;
	public static int cashbusbg_c858586_edge_50 = 2131165293;
	public static int cashbusbg_f27502_10 = 2131165294;
	public static int cashbusbg_f27502_10dp = 2131165295;
	public static int cashbusbg_f27502_12 = 2131165296;
	public static int cashbusbg_f27502_50 = 2131165297;
	public static int cashbusbg_f27502_7 = 2131165298;
	public static int cashbusbg_f27502_bottom_line = 2131165299;
	public static int cashbusbg_f27502_edge_50 = 2131165300;
	public static int cashbusbg_f2f2f2_50 = 2131165301;
	public static int cashbusbg_f7f7f7_10 = 2131165302;
	public static int cashbusbg_feeee0_4 = 2131165303;
	public static int cashbusbg_fef1e6_4 = 2131165304;
	public static int cashbusbg_fef1e6_bottom_8 = 2131165305;
	public static int cashbusbg_ff8d43_ffffff_7 = 2131165306;
	public static int cashbusbg_ff902b_to_ff7a00_8 = 2131165307;
	public static int cashbusbg_ffeacc_6 = 2131165308;
	public static int cashbusbg_ffeoc2_8 = 2131165309;
	public static int cashbusbg_ffffff_10 = 2131165310;
	public static int cashbusbg_ffffff_14 = 2131165311;
	public static int cashbusbg_ffffff_8 = 2131165312;
	public static int cashbusbg_ffffff_f27502_10 = 2131165313;
	public static int cashbusbg_ffffff_f27502_50 = 2131165314;
	public static int cashbusbg_ffffff_f27502_6 = 2131165315;
	public static int cashbusbg_gray_to_white = 2131165316;
	public static int cashbusbg_lock = 2131165317;
	public static int cashbusbg_qwhite8 = 2131165318;
	public static int cashbusbg_qyellow_8 = 2131165319;
	public static int cashbusbg_read_to_white = 2131165320;
	public static int cashbusbg_yellow_28 = 2131165321;
	public static int cashbusbg_yellow_7 = 2131165322;
	public static int cashbusbottom_button_text_selector = 2131165323;
	public static int cashbuscheck_phone_login = 2131165324;
	public static int cashbused_cursor = 2131165325;
	public static int cashbusgraphic_edittext_bg = 2131165326;
	public static int cashbushome = 2131165327;
	public static int cashbuspending = 2131165328;
	public static int cashbusprofile = 2131165329;
	public static int cashbusrepayment = 2131165330;
	public static int cashbusseekbar_style = 2131165331;
	public static int cashbusseekbarthrem = 2131165332;
	public static int cashbusshape_circle = 2131165333;
	public static int cashbusshape_circle_def = 2131165334;
	public static int cashbusshape_pill_white_hollow = 2131165335;
	public static int cashbusshape_top_full_bg = 2131165336;
	public static int cashbusview_r_cc3 = 2131165337;
	public static int cashbuswheel_bg = 2131165338;
	/**
	 * The last field ends the consecutive run at 2131165339, which is 55 above the first value,
	 * 2131165284.
	 */
	public static int cashbuswheel_val = 2131165339;
}
