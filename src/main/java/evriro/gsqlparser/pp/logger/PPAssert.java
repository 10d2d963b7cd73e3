/*
 * Throws PPBusinessException carrying msg when the condition is false, and otherwise returns
 * without doing anything.
 */
package evriro.gsqlparser.pp.logger;

import evriro.gsqlparser.pp.utils.PPBusinessException;

public class PPAssert {
	public static void assertTrue(boolean isTrue, String msg){
		if(!isTrue) throw new PPBusinessException(msg);
	}
}
