package app.uuid;

import encoding.ByteTable;

public abstract class UuidUtils extends UuidUtilsBase {

    public static final void checkHyphenAt(String s, int pos) {
        expectHyphen(s, pos);
    }

    public static final void formatBytesInto(long value, byte[] ary, int pos,
            int nBytes) {
        writeLong(value, ary, pos, nBytes);
    }

    /**
     * Verifies that the character at the given index of the given
     * <code>String</code> is a {@code '-'} (hyphen).
     *
     * @param s the <code>String</code> being tested
     * @param pos the position in the <code>String</code> to check
     * @throws IllegalArgumentException if the character at {@code pos} is not
     *         a hyphen
     */
    public static final void expectHyphen(String s, int pos) {
        // A pos outside the string throws StringIndexOutOfBoundsException here, not
        // IllegalArgumentException.
        if (s.charAt(pos) != '-') {
            throw new IllegalArgumentException(
                    "Expected '-' (hyphen) at index " + pos + ", but was '"
                    + s.charAt(pos) + "'");
        }
    }

    /**
     * Writes the {@code nBytes} least significant bytes of {@code value} into
     * {@code ary} as two entries each, looked up in the byte table. The least
     * significant byte goes to the last pair, ending just before index
     * {@code pos + nBytes * 2}, and each following byte to the pair before it.
     *
     * @param value the {@code long} to convert
     * @param ary the array in which to write
     * @param pos the position in the array at which the output starts
     * @param nBytes the number of bytes of {@code value} to write
     */
    public static final void writeLong(long value, byte[] ary, int pos,
            int nBytes) {
        // Output fills backwards from just past its last slot, so ary needs at least pos + 2 *
        // nBytes entries. Example: pos 4, nBytes 2 writes indexes 7 and 6 for the lowest byte,
        // then 5 and 4.
        int idx = pos + nBytes * 2;
        // The shift keeps the sign, so with nBytes above 8 a negative value keeps giving 0xff
        // bytes and a non-negative one zero bytes.
        for (int i = 0; i < nBytes; i++, value >>= 8) {
            int v = ByteTable.getHexDigitTable()[(int) (value & 0xffL)];
            ary[--idx] = (byte) v;
            v >>= 8;
            ary[--idx] = (byte) v;
        }
    }
}
