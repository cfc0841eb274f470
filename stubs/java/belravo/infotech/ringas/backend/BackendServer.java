// Stand-in for the app's own HTTP backend behind "urlPath" (PhpFile/*.php), which is not part of the
// app's sources. A small HTTP server on 127.0.0.1, on the port of the local database's
// ringasadmob/urlPath, that answers each endpoint from the local database tree
// (com.firebase.client.LocalDatabase) and the posted form fields, keeps the posted video errors,
// and serves the files of stubs/data/media/ at <urlPath>media/<name>.
package belravo.infotech.ringas.backend;

import com.firebase.client.LocalDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendServer {

    /** endpoint -> {reply key, database node} */
    private static final Map<String, String[]> LISTS = new HashMap<>();

    static {
        LISTS.put("allData.php", new String[]{"movieList", "allMovie"});
        LISTS.put("notificationMovie.php", new String[]{"movieList", "allMovie"});
        LISTS.put("justAdded.php", new String[]{"justAddedList", "latest"});
        LISTS.put("latest.php", new String[]{"latestList", "latestTab"});
        LISTS.put("movieTopBanner.php", new String[]{"movieTopBannerList", "movieBanner"});
        LISTS.put("webSeriesNew.php", new String[]{"webSeriesList", "webSeries"});
        LISTS.put("webSeriesTopBanner.php", new String[]{"webSeriesTopBannerList", "webSeriesTopPoster"});
        LISTS.put("webSeriesEpisodeList.php", new String[]{"webSeriesEpisodeList", "webSeries"});
        LISTS.put("shortMovie.php", new String[]{"shortMovieList", "shortMovie"});
        LISTS.put("nativeAdLayout.php", new String[]{"nativeAdList", "nativeAdLayout"});
    }

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Map<String, String>> errorRows = new ArrayList<>();
    private static boolean started;

    /** Starts the server once per process, on daemon threads. */
    public static synchronized void start() {
        if (started) return;
        // The server's dispatcher thread takes its daemon flag from the thread that starts it.
        final IOException[] failure = new IOException[1];
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(LocalDatabase.read("ringasadmob/urlPath").toString());
                    String base = url.getPath().isEmpty() ? "/" : url.getPath();
                    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
                    server.createContext(base + "PhpFile/", new HttpHandler() {
                        @Override
                        public void handle(HttpExchange exchange) throws IOException {
                            php(exchange);
                        }
                    });
                    server.createContext(base + "media/", new HttpHandler() {
                        @Override
                        public void handle(HttpExchange exchange) throws IOException {
                            media(exchange);
                        }
                    });
                    server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable runnable) {
                            Thread thread = new Thread(runnable, "BackendServer");
                            thread.setDaemon(true);
                            return thread;
                        }
                    }));
                    server.start();
                } catch (IOException e) {
                    failure[0] = e;
                }
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) throw new UncheckedIOException(failure[0]);
        started = true;
    }

    /** The video error rows posted to ErrorVideoSave.php so far (Code, ErrorType, Link, Name, Date). */
    public static List<Map<String, String>> errorRows() {
        synchronized (errorRows) {
            return new ArrayList<>(errorRows);
        }
    }

    private static void php(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = form(exchange);
        if (name.equals("ErrorVideoSave.php")) {
            if (exchange.getRequestMethod().equals("POST")) {
                synchronized (errorRows) {
                    errorRows.add(form);
                }
            }
            send(exchange, gson.toJson(errorRows()));
            return;
        }
        String[] list = LISTS.get(name);
        if (list == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> match = new HashMap<>();
        if (name.equals("notificationMovie.php")) {
            match.put("htmlFile", form.get("htmlFile"));
        } else if (name.equals("webSeriesEpisodeList.php")) {
            // the whole series: the detail screen picks the season's episodes and lists the other seasons
            match.put("keyName", form.get("key"));
        }
        send(exchange, gson.toJson(Collections.singletonMap(list[0], rows(list[1], match))));
    }

    /** The node's children in Firebase order, each as its string fields, that have every matched field. */
    private static List<Map<String, String>> rows(String node, Map<String, String> match) {
        List<Map<String, String>> rows = new ArrayList<>();
        Object data = LocalDatabase.read(node);
        if (data instanceof Map) {
            for (Object child : ((Map<?, ?>) data).values()) {
                if (!(child instanceof Map)) continue;
                Map<String, String> row = new LinkedHashMap<>();
                for (Map.Entry<?, ?> field : ((Map<?, ?>) child).entrySet()) {
                    if (field.getValue() instanceof String) {
                        row.put(field.getKey().toString(), (String) field.getValue());
                    }
                }
                boolean matches = true;
                for (Map.Entry<String, String> field : match.entrySet()) {
                    matches &= Objects.equals(row.get(field.getKey()), field.getValue());
                }
                if (matches) rows.add(row);
            }
        }
        return rows;
    }

    /** The form-urlencoded fields of the request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                    URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        return form;
    }

    /** Non-ASCII characters go out as JSON unicode escapes, so a reader that decodes the reply as ISO-8859-1 gets them right. */
    private static void send(HttpExchange exchange, String json) throws IOException {
        StringBuilder ascii = new StringBuilder();
        for (char c : json.toCharArray()) {
            ascii.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        byte[] bytes = ascii.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET <urlPath>media/<name>: the file of stubs/data/media/, from byte N on for "Range: bytes=N-". */
    private static void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File("stubs/data/media", path.substring(path.lastIndexOf('/') + 1));
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        long start = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            start = Long.parseLong(range.substring(6, range.indexOf('-')).trim());
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + start + "-" + (file.length() - 1) + "/" + file.length());
        }
        long length = file.length() - start;
        exchange.sendResponseHeaders(partial ? 206 : 200, length == 0 ? -1 : length);
        try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
            in.skip(start);
            in.transferTo(out);
        }
    }
}
