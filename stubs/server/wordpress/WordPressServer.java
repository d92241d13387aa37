// A small stand-in for the site's WordPress REST API, for runs and tests on this machine.
// It serves the posts in stubs/server/wordpress/posts.json and the placeholder images in
// stubs/server/wordpress/images/ (paths relative to the working directory, /work/main under Maven).
// Routes, under /wp-json/wp/v2/:
//   GET posts?per_page=N&categories=<id>   posts newest first, at most per_page (default 10)
//   GET posts/<id>/                        one post, or 404 with a JSON error
// and GET /images/<name>.png. Anything else is 404. Unknown query parameters are ignored.
package wordpress;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WordPressServer implements HttpHandler {

    static final String DATA_DIR = "stubs/server/wordpress";
    static final String API = "/wp-json/wp/v2/";
    static final String BASE_PLACEHOLDER = "{base}";

    private final List<JsonObject> posts = new ArrayList<>();   // newest first

    /** The port setting: system property "wordpress.port", default 8089. */
    public static int port() {
        return Integer.getInteger("wordpress.port", 8089);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns it, running. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", new WordPressServer(base));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(port());
        System.out.println("WordPress stand-in listening on http://127.0.0.1:"
                + server.getAddress().getPort() + API);
    }

    WordPressServer(String base) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_DIR, "posts.json")), StandardCharsets.UTF_8);
        JsonArray array = new Gson().fromJson(text.replace(BASE_PLACEHOLDER, base), JsonArray.class);
        for (JsonElement element : array) {
            posts.add(element.getAsJsonObject());
        }
        // "YYYY-MM-DDThh:mm:ss" strings sort the same way as the dates they hold.
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // Any other method gets 404 here, though WordPress also routes POST on posts to post
            // creation.
            if (!"GET".equals(exchange.getRequestMethod())) {
                notFound(exchange);
            } else if (path.startsWith("/images/")) {
                image(exchange, path.substring("/images/".length()));
            } else if (path.equals(API + "posts") || path.equals(API + "posts/")) {
                list(exchange);
            } else if (path.startsWith(API + "posts/")) {
                single(exchange, path.substring((API + "posts/").length()).replaceAll("/$", ""));
            } else {
                notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private void list(HttpExchange exchange) throws IOException {
        int perPage = 10;
        String category = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? kv[1].trim() : "";
                // Values outside 1 to 999 fall back to 10 here, while WordPress caps per_page at
                // 100 and answers a bad value with a 400 error.
                if (kv[0].equals("per_page") && value.matches("\\d{1,3}") && Integer.parseInt(value) > 0) {
                    perPage = Integer.parseInt(value);
                } else if (kv[0].equals("categories")) {
                    category = value;
                }
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject post : posts) {
            if (result.size() < perPage && (category == null || inCategory(post, category))) {
                result.add(post);
            }
        }
        // No X-WP-Total or X-WP-TotalPages headers are sent here, unlike WordPress.
        send(exchange, 200, result.toString());
    }

    private static boolean inCategory(JsonObject post, String category) {
        for (JsonElement id : post.getAsJsonArray("categories")) {
            if (id.getAsString().equals(category)) {
                return true;
            }
        }
        return false;
    }

    private void single(HttpExchange exchange, String id) throws IOException {
        for (JsonObject post : posts) {
            if (post.get("id").getAsString().equals(id)) {
                send(exchange, 200, post.toString());
                return;
            }
        }
        send(exchange, 404, error("rest_post_invalid_id", "Invalid post ID."));
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        Path file = Paths.get(DATA_DIR, "images", name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            notFound(exchange);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, error("rest_no_route", "No route was found matching the URL and request method."));
    }

    private static String error(String code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("status", 404);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("data", data);
        return error.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
