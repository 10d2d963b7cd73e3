package evriro.gsqlparser.pp.mediator.type;

/**
 * Shares the keyword column of the statement level being formatted between processors.
 */
public class KeywordAlignMediator {

    /**
     * A column counted in characters from the start of the line. It is 0 until set.
     */
    private int curLevelIndentLen;

    public int getCurLevelIndentLen() {
        return curLevelIndentLen;
    }

    public void setCurLevelIndentLen(int curLevelIndentLen) {
        this.curLevelIndentLen = curLevelIndentLen;
    }
}
