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

    /** Waits up to three minutes while another run on this machine holds the ports. */
    public static void start() throws InterruptedException {
        long end = System.currentTimeMillis() + 180000;
        while (true) {
            try {
                call("start", new Class<?>[0]);
                return;
            } catch (IllegalStateException e) {
                if (!(e.getCause().getCause() instanceof java.net.BindException) || System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(2000);
            }
        }
    }

    /** The last code that the replacement "sent" to the phone (PhoneIdentifyingCode), or null. */
    public static String lastCode(String phone) {
        return (String) call("lastCode", new Class<?>[]{String.class}, phone);
    }
}
