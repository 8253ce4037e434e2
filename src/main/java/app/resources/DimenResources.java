/*
 * Holds int values under names with a dp_ or sp_ prefix, plus title_size, as public static fields
 * read through the class name. The fields follow ASCII name order, so the number inside a name
 * sets neither its place nor its value. Each value is just the literal at its declaration, and all
 * of them lie above the largest value in ColorResources and below the smallest in
 * DrawableResources.
 */
package app.resources;

/**
 * Abstract, with no constructor or methods. The fields are not final, so they cannot be switch
 * case labels, and an assignment anywhere is seen by every later reader.
 */
public abstract class DimenResources {

	public static int dp_0 = 2131099823;
	public static int dp_1 = 2131099824;
	public static int dp_10 = 2131099825;
	/**
	 * Names sort by character, not by number. So dp_100 (2131099826) comes right after dp_10
	 * (2131099825) and before dp_103, and ordering the fields by the number in their names would
	 * not match their values.
	 */
	public static int dp_100 = 2131099826;
	public static int dp_103 = 2131099827;
	public static int dp_104 = 2131099828;
	public static int dp_108 = 2131099829;
	public static int dp_110 = 2131099830;
	public static int dp_112 = 2131099831;
	public static int dp_12 = 2131099832;
	public static int dp_13 = 2131099833;
	public static int dp_130 = 2131099834;
	public static int dp_132 = 2131099835;
	public static int dp_134 = 2131099836;
	public static int dp_14 = 2131099837;
	public static int dp_143 = 2131099838;
	public static int dp_144 = 2131099839;
	public static int dp_15 = 2131099840;
	public static int dp_156 = 2131099841;
	public static int dp_16 = 2131099842;
	public static int dp_17 = 2131099843;
	public static int dp_175 = 2131099844;
	public static int dp_18 = 2131099845;
	public static int dp_2 = 2131099846;
	public static int dp_20 = 2131099847;
	public static int dp_200 = 2131099848;
	public static int dp_206 = 2131099849;
	public static int dp_22 = 2131099850;
	public static int dp_24 = 2131099851;
	public static int dp_25 = 2131099852;
	public static int dp_26 = 2131099853;
	public static int dp_263 = 2131099854;
	public static int dp_27 = 2131099855;
	public static int dp_28 = 2131099856;
	public static int dp_3 = 2131099857;
	public static int dp_30 = 2131099858;
	public static int dp_300 = 2131099859;
	public static int dp_32 = 2131099860;
	public static int dp_320 = 2131099861;
	public static int dp_34 = 2131099862;
	public static int dp_36 = 2131099863;
	public static int dp_38 = 2131099864;
	public static int dp_4 = 2131099865;
	public static int dp_40 = 2131099866;
	public static int dp_400 = 2131099867;
	public static int dp_41 = 2131099868;
	public static int dp_44 = 2131099869;
	public static int dp_45 = 2131099870;
	public static int dp_47 = 2131099871;
	public static int dp_48 = 2131099872;
	public static int dp_5 = 2131099873;
	public static int dp_50 = 2131099874;
	public static int dp_52 = 2131099875;
	public static int dp_54 = 2131099876;
	public static int dp_55 = 2131099877;
	public static int dp_56 = 2131099878;
	public static int dp_57 = 2131099879;
	public static int dp_58 = 2131099880;
	public static int dp_6 = 2131099881;
	public static int dp_60 = 2131099882;
	public static int dp_62 = 2131099883;
	public static int dp_7 = 2131099884;
	public static int dp_70 = 2131099885;
	public static int dp_72 = 2131099886;
	public static int dp_74 = 2131099887;
	public static int dp_75 = 2131099888;
	public static int dp_76 = 2131099889;
	public static int dp_8 = 2131099890;
	public static int dp_80 = 2131099891;
	public static int dp_82 = 2131099892;
	public static int dp_84 = 2131099893;
	public static int dp_88 = 2131099894;
	public static int dp_9 = 2131099895;
	public static int dp_90 = 2131099896;
	public static int dp_94 = 2131099897;
	/**
	 * The dp_ values run without gaps from 2131099823 to 2131099897. The sp_ values start a new
	 * run at 2131100153, which is 256 above the last dp_ value, and end at 2131100167.
	 */
	public static int sp_10 = 2131100153;
	public static int sp_11 = 2131100154;
	public static int sp_12 = 2131100155;
	public static int sp_13 = 2131100156;
	public static int sp_14 = 2131100157;
	public static int sp_15 = 2131100158;
	public static int sp_16 = 2131100159;
	public static int sp_17 = 2131100160;
	public static int sp_18 = 2131100161;
	public static int sp_19 = 2131100162;
	public static int sp_20 = 2131100163;
	public static int sp_21 = 2131100164;
	public static int sp_22 = 2131100165;
	public static int sp_24 = 2131100166;
	public static int sp_30 = 2131100167;
	/**
	 * Lies outside the sp_ run: 2131100173 is six above sp_30, and no field holds the values in
	 * between.
	 */
	public static int title_size = 2131100173;
}
