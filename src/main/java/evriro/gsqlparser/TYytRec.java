package evriro.gsqlparser;

/**
 * One transition of a lexer's state table: the scanner moves to state s when the current table
 * char is one of cc.
 */
public class TYytRec {
    /** Chars that take this transition. */
    char[] cc;
    /** Target state. */
    int s;

    TYytRec(char[] cc, int s) {
        // Keeps the given array itself, so later changes to it change this transition.
        this.cc = cc;
        this.s = s;
    }
}
