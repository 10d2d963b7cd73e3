package evriro.gsqlparser.compiler;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Base of the built-in function catalogues of the vendors. Each SQL function is a public method
 * of the catalogue class, named after the function (package_function for a function in a
 * package), in any letter case, and taking and returning boxed Java types.
 */
public class TBuiltInFunction {

    /**
     * Finds the method of catalogue class that implements the function, or null. The parameter
     * classes and the return class must be exactly those of the method.
     */
    protected static Method searchMethod(Class<?> catalogue, String packageName, String functionName,
                                         Class<?>[] parameterTypes, Class<?> returnType) {
        // Example: package pkg and function fn give the method name pkg_fn.
        String methodName = (packageName == null) ? functionName : packageName + "_" + functionName;
        // getMethods also returns public inherited methods. The first match in its order wins, and
        // that order is not defined.
        for (Method method : catalogue.getMethods()) {
            if (method.getName().equalsIgnoreCase(methodName)
                    && Arrays.equals(method.getParameterTypes(), parameterTypes)
                    && (method.getReturnType() == returnType)) {
                return method;
            }
        }
        return null;
    }
}
