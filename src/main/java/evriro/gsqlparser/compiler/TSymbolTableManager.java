package evriro.gsqlparser.compiler;

import java.util.Stack;

/**
 * Looks up symbols through the frames of the parser's frame stack.
 */
public class TSymbolTableManager {

    /**
     * Returns the variable of that name seen from the innermost frame, searching each frame's
     * scope and its enclosing scopes; null if none, or if there is no stack.
     */
    public static TVariable searchSymbolVariable(Stack<TFrame> frameStack, String variableName) {
        if ((frameStack == null) || (variableName == null)) return null;
        // The innermost frame is the top of the stack (last index), so inner declarations hide
        // outer ones.
        for (int i = frameStack.size() - 1; i >= 0; i--) {
            TScope scope = frameStack.get(i).getScope();
            if (scope == null) continue;
            TSymbol symbol = scope.resolve(variableName);
            // A non-variable found first in a frame's chain hides any variable further out in that
            // chain; the next frame is then tried.
            if (symbol instanceof TVariable) return (TVariable) symbol;
        }
        return null;
    }
}
