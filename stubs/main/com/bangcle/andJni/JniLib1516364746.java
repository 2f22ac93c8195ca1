package com.bangcle.andJni;

/**
 * Stand-in for the packer's native runtime, which cannot be had. The project's hidden method
 * bodies call it with their arguments and a trailing index; it never decodes anything and never
 * returns a made-up value: every call throws, naming the index, so a body not yet written again
 * shows itself.
 */
public final class JniLib1516364746 {
    private JniLib1516364746() {
    }

    private static UnsupportedOperationException hidden(Object[] args) {
        Object index = args == null || args.length == 0 ? "?" : args[args.length - 1];
        return new UnsupportedOperationException("hidden method body #" + index + " (packer runtime not available)");
    }

    public static void cV(Object[] args) {
        throw hidden(args);
    }

    public static Object cL(Object[] args) {
        throw hidden(args);
    }

    public static int cI(Object[] args) {
        throw hidden(args);
    }

    public static boolean cZ(Object[] args) {
        throw hidden(args);
    }

    public static long cJ(Object[] args) {
        throw hidden(args);
    }

    public static char cC(Object[] args) {
        throw hidden(args);
    }

    public static double cD(Object[] args) {
        throw hidden(args);
    }
}
