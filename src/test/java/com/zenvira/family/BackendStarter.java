package com.zenvira.family;

import java.lang.reflect.Method;

/**
 * Starts the backend replacement (stubs/server) once per JVM, for the start and the tests.
 * Robolectric loads the test classes again in each sandbox, so the server is reached through the
 * system class loader, where it is loaded once: a second sandbox finds it already listening.
 */
public final class BackendStarter {

    private BackendStarter() {
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = ClassLoader.getSystemClassLoader().loadClass("server.BackendServer")
                    .getMethod(name, types);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the backend replacement: " + name, e);
        }
    }

    public static void start() {
        call("start", new Class<?>[0]);
    }

    /** The last code that the replacement "sent" to the phone (PhoneIdentifyingCode), or null. */
    public static String lastCode(String phone) {
        return (String) call("lastCode", new Class<?>[]{String.class}, phone);
    }
}
