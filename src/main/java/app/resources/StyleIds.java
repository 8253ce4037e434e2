/*
 * Holds ten named int style ids as non-final static fields; the values rise with name order,
 * uppercase first, but not always by one, as 0x7f1000e9 then 0x7f1000f0.
 */
package app.resources;

public abstract class StyleIds {
    public static int       AnimActivity        = 0x7f100004;
    public static int       CashBusAppTheme     = 0x7f1000e7;
    public static int       CashBusMyDialog     = 0x7f1000e8;
    public static int       CashBusMyNullDialog = 0x7f1000e9;
    public static int       MainButtonStyle     = 0x7f1000f0;
    public static int       MatchMatch          = 0x7f1000f1;
    public static int       MyNetDialog         = 0x7f10010a;
    public static int       anim_fade           = 0x7f1002ed;
    public static int       line                = 0x7f1002f7;
    public static int       mydialogstyle       = 0x7f1002f8;
}
