// Stand-in: not part of the Firebase client. The one local database tree that the stand-ins of the
// legacy client (com.firebase.client) and of com.google.firebase.database read and write, in place
// of the Firebase server. Seeded once per process from the JSON file named by the system property
// "ringas.database" (default stubs/data/firebase.json). Leaves are Strings, inner nodes are Maps
// kept in Firebase order.
package com.firebase.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LocalDatabase {

    /** Firebase key order: integer keys first, numerically, then the others by string. */
    private static final Comparator<String> ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInteger(a);
            Integer y = asInteger(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null) return -1;
            if (y != null) return 1;
            return a.compareTo(b);
        }
    };

    private static long lastPushTime;
    private static int pushCount;

    private static boolean loaded;
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    /** For tests: drops the tree and the listeners, so the next use reads the seed file again. */
    public static synchronized void reset() {
        loaded = false;
        root = null;
        registrations.clear();
    }

    /** A copy of the node at path: a String, a Map, or null when missing. */
    public static synchronized Object read(String path) {
        Object node = tree();
        for (String part : split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return copy(node);
    }

    /** Sets the node at path (a Map, or a value stored as its string form; null removes it). */
    public static synchronized void write(String path, Object value) {
        root = put(tree(), split(path), 0, convert(value));
        for (Registration registration : registrations) {
            if (related(registration.path, normalize(path))) {
                deliver(registration);
            }
        }
    }

    static synchronized void listen(String path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration);
    }

    static synchronized void unlisten(String path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).path.equals(path) && registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    /** The node path that a URL names; its host is ignored. */
    public static String pathOf(String url) {
        int scheme = url.indexOf("://");
        String rest = scheme < 0 ? url : url.substring(scheme + 3);
        int slash = rest.indexOf('/');
        return slash < 0 ? "" : normalize(rest.substring(slash));
    }

    /** The path with empty segments dropped, joined by "/"; "" is the root. */
    public static String normalize(String path) {
        return String.join("/", split(path));
    }

    /** The last segment of a path, or null for the root. */
    public static String keyOf(String path) {
        String[] parts = split(path);
        return parts.length == 0 ? null : parts[parts.length - 1];
    }

    /** A new key: the zero-padded time in ms, then a counter within it; each one sorts after the one before. */
    public static synchronized String pushKey() {
        long time = Math.max(System.currentTimeMillis(), lastPushTime);
        pushCount = time == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = time;
        // Unlike Firebase's 20-character push IDs, these are 22 characters: time 1234 with count 0
        // gives "000000000001234-000000".
        return String.format(Locale.ROOT, "%015d-%06d", time, pushCount);
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts.toArray(new String[0]);
    }

    private static void deliver(final Registration registration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (LocalDatabase.class) {
                    if (!registrations.contains(registration)) return;
                }
                registration.listener.onDataChange(new DataSnapshot(keyOf(registration.path), read(registration.path)));
            }
        });
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Object tree() {
        if (!loaded) {
            String file = System.getProperty("ringas.database", "stubs/data/firebase.json");
            try {
                String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                root = convert(JsonParser.parseString(json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            loaded = true;
        }
        return root;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>(ORDER);
        Object child = put(map.get(parts[i]), parts, i + 1, value);
        if (child == null) map.remove(parts[i]); else map.put(parts[i], child);
        return map.isEmpty() ? null : map;
    }

    /** Maps, JSON objects and arrays become tree nodes, other values their string form; empty is null. */
    private static Object convert(Object value) {
        if (value instanceof JsonElement) {
            JsonElement element = (JsonElement) value;
            if (element.isJsonNull()) return null;
            // Numbers and booleans are kept as strings, unlike Firebase, which keeps their JSON
            // types.
            if (element.isJsonPrimitive()) return element.getAsString();
            Map<String, Object> map = new TreeMap<>(ORDER);
            if (element.isJsonArray()) {
                for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                    map.put(Integer.toString(i), element.getAsJsonArray().get(i));
                }
            } else {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = convert(entry.getValue());
                if (child != null) map.put(entry.getKey().toString(), child);
            }
            return map.isEmpty() ? null : map;
        }
        return value == null ? null : value.toString();
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new TreeMap<>(ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put(entry.getKey().toString(), copy(entry.getValue()));
        }
        return map;
    }

    private static Integer asInteger(String key) {
        try {
            int value = Integer.parseInt(key);
            return Integer.toString(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
