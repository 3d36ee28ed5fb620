// Stand-in for the app's sticker/background pack and effects server (not reachable here): a JDK
// HttpServer on 127.0.0.1 that answers the app's requests from the JSON files and images of a data
// folder (stubs/server/data), filtering them by the request body. "{base}" in the data is replaced
// by this server's base URL when served.
//   POST api/getSpecificStickers  HeaderBody -> sticker_headers.json, or background_headers.json
//                                 when "backgrounds" is true
//   POST api/getSpecificPack      PacksBody -> the packs.json entries whose pack_category, pack_type
//                                 and pack_access match the body's categ_id, type and access
//   POST effects                  {"categ", "index", "limit"} (JSON or form) -> {"elements": [...]}
//                                 from effects.json
//   GET  files/<name>             the images in data/files
// Both api calls need the key header RetrofitService adds, the effects call the App-Id header;
// without them the answer is 401.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class PacksServer {

    /**
     * The data folder of this stand-in, relative to the project folder (the working directory of
     * the tests).
     */
    public static final File DATA_DIR = new File("stubs/server/data");
    private static final String BASE = "{base}";
    private static final String EFFECTS_PATH = "effects";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final File dataDir;
    private final String keyHeader, keyValue, appId;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    /**
     * keyHeader and keyValue are the name and value of the key header the app adds (its
     * api_app_key and api_app_value strings), appId the App-Id value of the effects requests (its
     * api_app_id string).
     */
    public PacksServer(File dataDir, String keyHeader, String keyValue, String appId) {
        this.dataDir = dataDir;
        this.keyHeader = keyHeader;
        this.keyValue = keyValue;
        this.appId = appId;
    }

    /**
     * Starts on a free port and returns the base URL, e.g. "http://127.0.0.1:40123/"; the effects
     * URL is the base URL + "effects".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/getSpecificStickers", ex -> post(ex, keyHeader, keyValue, this::headers));
        server.createContext("/api/getSpecificPack", ex -> post(ex, keyHeader, keyValue, this::packs));
        server.createContext("/" + EFFECTS_PATH, ex -> post(ex, "App-Id", appId, this::effects));
        server.createContext("/files/", this::file);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public String getEffectsUrl() {
        return baseUrl + EFFECTS_PATH;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private JsonElement headers(JsonObject body) {
        boolean backgrounds = body.has("backgrounds") && body.get("backgrounds").getAsBoolean();
        return read(backgrounds ? "background_headers.json" : "sticker_headers.json");
    }

    private JsonElement packs(JsonObject body) {
        JsonArray result = new JsonArray();
        for (JsonElement e : read("packs.json").getAsJsonArray()) {
            JsonObject pack = e.getAsJsonObject();
            if (matches(body, "categ_id", pack, "pack_category") && matches(body, "type", pack, "pack_type")
                    && matches(body, "access", pack, "pack_access")) {
                result.add(pack);
            }
        }
        return result;
    }

    private JsonElement effects(JsonObject body) {
        String categ = body.has("categ") ? body.get("categ").getAsString() : "";
        int index = body.has("index") ? Integer.parseInt(body.get("index").getAsString()) : 0;
        int limit = body.has("limit") ? Integer.parseInt(body.get("limit").getAsString()) : Integer.MAX_VALUE;
        JsonArray elements = new JsonArray();
        int n = 0;
        for (JsonElement e : read("effects.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("categ").getAsString().equals(categ) && n++ >= index && elements.size() < limit) {
                elements.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("elements", elements);
        return result;
    }

    /**
     * A field absent from the body does not filter.
     */
    private static boolean matches(JsonObject body, String bodyKey, JsonObject item, String itemKey) {
        return !body.has(bodyKey) || (item.has(itemKey) && item.get(itemKey).getAsString().equals(body.get(bodyKey).getAsString()));
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }

    private void post(HttpExchange ex, String authName, String authValue, Function<JsonObject, JsonElement> answer) throws IOException {
        if (!ex.getRequestURI().getPath().equals(ex.getHttpContext().getPath())) {
            send(ex, 404, "text/plain", "not found");
        } else if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "text/plain", "POST only");
        } else if (!authValue.equals(ex.getRequestHeaders().getFirst(authName))) {
            send(ex, 401, "text/plain", "unauthorized");
        } else {
            String json;
            try {
                json = gson.toJson(answer.apply(body(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim())));
            } catch (RuntimeException e) {
                send(ex, 400, "text/plain", "bad request: " + e.getMessage());
                return;
            }
            send(ex, 200, "application/json", json.replace(BASE, baseUrl));
        }
    }

    /**
     * A JSON object, or a form-encoded body read into one.
     */
    private static JsonObject body(String text) {
        if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return body;
    }

    private void file(HttpExchange ex) throws IOException {
        File f = new File(new File(dataDir, "files"), ex.getRequestURI().getPath().substring("/files/".length()));
        if (!ex.getRequestMethod().equals("GET") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        send(ex, 200, f.getName().endsWith(".png") ? "image/png" : "image/webp", Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
