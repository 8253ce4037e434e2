/*
 * Pairs two int arrays of attribute ids with int constants that name positions in them, so an
 * attribute is read as an array indexed by its constant. The index names follow sorted
 * attribute-name order. All members are non-final statics, so each index stays right only while
 * its array keeps the same order and length.
 */
package app.resources;

public abstract class StyleableIds {

    // Each index constant is a position in the attribute array above it
    public static int[] CashBusDashView = { 0x7f030118, 0x7f030119, 0x7f030239, 0x7f03023a, 0x7f03023c };

    /**
     * Indices 0 to 4 cover all five elements; CashBusDashView[CashBusDashView_lineColor] is
     * element 2, 0x7f030239.
     */
    public static int   CashBusDashView_dashOrientation                  = 0;
    public static int   CashBusDashView_dashWidth                        = 1;

    public static int   CashBusDashView_lineColor                        = 2;
    public static int   CashBusDashView_lineHeight                       = 3;
    public static int   CashBusDashView_lineWidth                        = 4;



    public static int[] CashBusPwdEditText = { 0x7f03003d, 0x7f03008c, 0x7f0300a8, 0x7f03011e, 0x7f0301cd, 0x7f0301d0,
            0x7f0302d9, 0x7f030302, 0x7f030354, 0x7f03039a, 0x7f0303a0, 0x7f0303a2, 0x7f0303eb, 0x7f0303f2 };
    /**
     * Indices 0 to 13 cover all 14 elements; CashBusPwdEditText_textLength, for example, is 10 and
     * reaches 0x7f0303a0.
     */
    public static int   CashBusPwdEditText_backColor                     = 0;
    public static int   CashBusPwdEditText_checkedColor                  = 1;
    public static int   CashBusPwdEditText_circle                        = 2;
    public static int   CashBusPwdEditText_defaultColor                  = 3;
    public static int   CashBusPwdEditText_isPwd                         = 4;
    public static int   CashBusPwdEditText_isWaitInput                   = 5;
    public static int   CashBusPwdEditText_round                         = 6;

    public static int   CashBusPwdEditText_space                         = 7;
    public static int   CashBusPwdEditText_strokeWidth                   = 8;
    public static int   CashBusPwdEditText_textColor                     = 9;
    public static int   CashBusPwdEditText_textLength                    = 10;
    public static int   CashBusPwdEditText_textSize                      = 11;
    public static int   CashBusPwdEditText_waitInputColor                = 12;
    public static int   CashBusPwdEditText_wide                          = 13;
}
