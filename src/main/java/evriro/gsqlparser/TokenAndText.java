package evriro.gsqlparser;

/**
 * The result of reading a run of tokens as one piece of text, such as a file name: the text and
 * the last token read.
 */
public class TokenAndText {
    public final TSourceToken token;
    public final String text;

    /**
     * Both fields are final, so the pair never changes once built.
     */
    public TokenAndText(TSourceToken token, String text) {
        this.token = token;
        this.text = text;
    }
}
