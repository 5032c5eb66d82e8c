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

    /** A list of the replacement's store (a Gson JsonArray of the system class loader). */
    public static Iterable<?> storeList(String name) throws Exception {
        start();
        Method list = ClassLoader.getSystemClassLoader().loadClass("server.Store").getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        return (Iterable<?>) list.invoke(null, name);
    }

    /**
     * Puts an entry (its JSON text, or the entry itself) into a list of the replacement's store, as
     * another user's action would, or takes it out again (add false); returns the entry.
     */
    public static Object storeEntry(String list, Object json, boolean add) throws Exception {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        Object entries = storeList(list);
        Object entry = json instanceof String ? system.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json) : json;
        entries.getClass().getMethod(add ? "add" : "remove", system.loadClass("com.google.gson.JsonElement")).invoke(entries, entry);
        return entry;
    }

    /** The last code that the replacement "sent" to the phone (PhoneIdentifyingCode), or null. */
    public static String lastCode(String phone) {
        return (String) call("lastCode", new Class<?>[]{String.class}, phone);
    }
}
