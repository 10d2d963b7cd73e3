package evriro.gsqlparser.compiler;

import java.util.Stack;

/**
 * A frame of the parser's frame stack: the scope of a statement being parsed. The bottom frame
 * holds the global scope.
 */
public class TFrame {
    private final TScope scope;

    public TFrame(TScope scope) {
        this.scope = scope;
    }

    public TScope getScope() {
        return scope;
    }

    /**
     * Does nothing when there is no stack.
     */
    public void pushMeToStack(Stack<TFrame> stack) {
        if (stack != null) {
            stack.push(this);
        }
    }

    /**
     * Removes this frame, the topmost occurrence if pushed more than once.
     */
    public void popMeFromStack(Stack<TFrame> stack) {
        if (stack == null) return;
        // TFrame does not override equals, so the search is by identity.
        int index = stack.lastIndexOf(this);
        if (index >= 0) {
            // Removing by index leaves lower copies of this frame in place. A frame that is not on
            // the stack is ignored.
            stack.remove(index);
        }
    }
}
