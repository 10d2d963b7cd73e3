package evriro.gsqlparser.util;

/*
 * Returns true unless the value is a UTF-8 continuation byte (bit pattern 10xxxxxx).
 */

public class TUTF8 {

	/**
	 * Only the low byte decides: 0x41 gives true, 0xBF gives false because 0xBF & 0xC0 is 0x80.
	 */
	public static boolean IsUTF8( char c ) {
		return (c & 0xC0) != 0x80;
	}

}
