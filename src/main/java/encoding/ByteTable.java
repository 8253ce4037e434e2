/*
 * Builds a lookup table that turns one byte into its two hex characters in one step.
 */
package encoding;

/**
 * The two lowercase hex digits of each byte value, packed as (first digit << 8) | second digit.
 */
public class ByteTable {
    private static final int[] HEX_DIGITS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            // The high nibble picks the first digit and the low nibble the second; i = 26 (0x1a)
            // stores ('1' << 8) | 'a'.
            HEX_DIGITS[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 0xf);
        }
    }

    public static int[] getHexDigitTable() {
        return HEX_DIGITS;
    }
}
