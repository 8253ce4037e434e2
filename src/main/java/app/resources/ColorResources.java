/*
 * Maps names to int values through public static fields of an abstract class, so callers read them
 * as ColorResources.NAME without an instance. Nothing here computes or checks a value: each field
 * holds the literal given at its declaration, and the fields are listed in ASCII name order with
 * their values rising in that same order.
 */
package app.resources;

/**
 * The class has no constructor or methods, and being abstract it cannot be created with new, so it
 * is used only through its static fields. None of the fields is final, so none is a constant
 * expression: a switch case label cannot use one, and an assignment anywhere changes what every
 * later reader sees.
 */
public abstract class ColorResources {

	/**
	 * The values are not one dense run: 2131034113 falls between this field and the next and
	 * belongs to no field here. Code must not derive one field's value from another's by adding an
	 * offset.
	 */
	public static int A0A0B5 = 2131034112;
	public static int A4A4A4 = 2131034114;
	public static int A78D7E = 2131034115;
	public static int AFAFAF = 2131034116;
	public static int BCBAB7 = 2131034117;
	public static int BCBCBC = 2131034118;
	public static int C000632 = 2131034119;
	public static int C0D280F = 2131034120;
	public static int C191918 = 2131034121;
	public static int C29304D = 2131034122;
	public static int C2B2B2B = 2131034123;
	public static int C2E487F = 2131034124;
	public static int C3E3E3E = 2131034125;
	public static int C403F3E = 2131034126;
	public static int C48000000 = 2131034127;
	public static int C4C4C4 = 2131034128;
	public static int C4C4C4_2 = 2131034129;
	public static int C636363 = 2131034130;
	public static int C666666 = 2131034131;
	public static int C6B6C6E = 2131034132;
	public static int C727E8D = 2131034133;
	public static int C808A97 = 2131034134;
	public static int C858586 = 2131034135;
	public static int C8E8994 = 2131034136;
	public static int C9393AA = 2131034137;
	public static int C9498a2 = 2131034138;
	public static int C9796A1 = 2131034139;
	public static int C979797 = 2131034140;
	public static int C999999 = 2131034141;
	public static int C9D2F04 = 2131034142;
	public static int C9EA8BD = 2131034143;
	public static int ColorBlack = 2131034144;
	public static int ColorNone = 2131034145;
	public static int ColorWhite = 2131034146;
	public static int D8D8D8 = 2131034147;
	public static int E6E6E6 = 2131034148;
	public static int E84B4B = 2131034149;
	public static int EAECF2 = 2131034150;
	public static int F14D6F = 2131034151;
	public static int F19393 = 2131034152;
	public static int F2F2F2 = 2131034153;
	public static int F66D01 = 2131034154;
	public static int F7F7F7 = 2131034155;
	public static int F8F5F5 = 2131034156;
	public static int F9F2F4 = 2131034157;
	public static int F9F9F9 = 2131034158;
	public static int FAF6F3 = 2131034159;
	public static int FEEEE0 = 2131034160;
	public static int FEF1E6 = 2131034161;
	public static int FF000632 = 2131034162;
	public static int FF2618 = 2131034163;
	public static int FF8D43 = 2131034164;
	public static int FF9B5A = 2131034165;
	public static int FFE0C2 = 2131034166;
	public static int FFE6C1 = 2131034167;
	public static int FFEACC = 2131034168;
	public static int FFF9E3 = 2131034169;
	public static int FFFCF0 = 2131034170;
	public static int FFFFFF = 2131034171;
	public static int a1a1a1 = 2131034172;
	/**
	 * The values jump here, from 2131034172 on the line above to 2131034206. Later gaps follow,
	 * such as 2131034240 after colorPrimaryDark to 2131034269 on d2c9c4.
	 */
	public static int bcc6d0 = 2131034206;
	public static int c19A0FB = 2131034219;
	public static int c27425f = 2131034220;
	public static int c36506a = 2131034221;
	public static int c3c3c3c = 2131034222;
	public static int c505050 = 2131034223;
	/**
	 * Java names are case-sensitive, so c5B5B5B and c5c5c5c on the next line are two fields, with
	 * values 2131034224 and 2131034225.
	 */
	public static int c5B5B5B = 2131034224;
	public static int c5c5c5c = 2131034225;
	public static int c9396A0 = 2131034226;
	public static int cF4F4F4 = 2131034227;
	public static int c_9694a1 = 2131034228;
	public static int cfad61b = 2131034235;
	public static int color3e3e3e = 2131034237;
	public static int colorAccent = 2131034238;
	public static int colorPrimary = 2131034239;
	public static int colorPrimaryDark = 2131034240;
	public static int d2c9c4 = 2131034269;
	public static int dadada = 2131034270;
	public static int dsdads = 2131034313;
	public static int efefef = 2131034314;
	public static int fafafa = 2131034317;
	public static int fc3e3c = 2131034318;
	public static int fd8f2a = 2131034319;
	public static int fffcfb = 2131034320;
	public static int green = 2131034323;
	public static int main = 2131034326;
	public static int main_blue = 2131034327;
	public static int province_line_border = 2131034424;
	public static int text_color_727272 = 2131034440;
	public static int tv_251f39 = 2131034443;
	public static int yellow = 2131034446;
}
