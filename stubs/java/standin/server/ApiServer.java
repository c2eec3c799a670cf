// Stand-in for the app's backend API server: answers each request from a file under a data folder.
package standin.server;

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
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request path maps to a file under the data folder: the longest trailing part of the path that names
 * a file wins, so any base path works ({@code /v1/common/time} → {@code common/time.json}).
 * {@code <method>@<param>=<value>.json} answers before {@code <method>.json} when the request carries that value.
 */
public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final File logFile;

    private ApiServer(int port, File dataDir, File logFile) throws IOException {
        this.dataDir = dataDir;
        this.logFile = logFile;
        File logDir = logFile.getAbsoluteFile().getParentFile();
        if (logDir != null) {
            logDir.mkdirs();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(int port, File dataDir, File logFile) throws IOException {
        return new ApiServer(port, dataDir, logFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: port dataDir [logFile]; defaults 8080, stubs/server/data, target/stand-in-server.log. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        File log = new File(args.length > 2 ? args[2] : "target/stand-in-server.log");
        ApiServer s = start(port, data, log);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/ data "
                + data.getAbsolutePath() + " log " + log.getAbsolutePath());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body, params);
            }
            List<String> segments = new ArrayList<>();
            for (String s : ex.getRequestURI().getPath().split("/")) {
                if (!s.isEmpty() && !s.equals(".") && !s.equals("..")) {
                    segments.add(s);
                }
            }
            File file = null;
            for (int i = 0; i < segments.size() && file == null; i++) {
                file = find(String.join("/", segments.subList(i, segments.size())), params);
            }
            log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + GSON.toJson(params)
                    + " -> " + (file == null ? "500" : dataDir.toPath().relativize(file.toPath())));
            if (file == null) {
                JsonObject results = new JsonObject();
                results.addProperty("ret", 500);
                results.addProperty("msg", "接口不存在：" + ex.getRequestURI().getPath());
                JsonObject reply = new JsonObject();
                reply.add("results", results);
                send(ex, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (file.getName().endsWith(".json")) {
                send(ex, "application/json;charset=utf-8", page(Files.readAllBytes(file.toPath()), params));
            } else {
                send(ex, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } finally {
            ex.close();
        }
    }

    /** The file answering {@code path}: a param variant, {@code path.json}, or the file itself. */
    private File find(String path, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue().contains("/") || p.getValue().contains("\\")) {
                continue;
            }
            File f = new File(dataDir, path + "@" + p.getKey() + "=" + p.getValue() + ".json");
            if (f.isFile()) {
                return f;
            }
        }
        File json = new File(dataDir, path + ".json");
        if (json.isFile()) {
            return json;
        }
        File plain = new File(dataDir, path);
        return plain.isFile() ? plain : null;
    }

    /** Cuts the list at results.body, results.body.list or results.list to the requested page (pages count from 1). */
    private static byte[] page(byte[] content, Map<String, String> params) {
        String size = params.containsKey("step") ? params.get("step") : params.get("pageSize");
        if (!params.containsKey("page") || size == null) {
            return content;
        }
        int page;
        int step;
        JsonElement root;
        try {
            page = Math.max(1, Integer.parseInt(params.get("page").trim()));
            step = Integer.parseInt(size.trim());
            root = JsonParser.parseString(new String(content, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return content;
        }
        if (step <= 0 || !root.isJsonObject() || !root.getAsJsonObject().has("results")
                || !root.getAsJsonObject().get("results").isJsonObject()) {
            return content;
        }
        JsonObject results = root.getAsJsonObject().getAsJsonObject("results");
        JsonObject holder = results;
        String key = "list";
        JsonElement body = results.get("body");
        if (body != null && body.isJsonArray()) {
            key = "body";
        } else if (body != null && body.isJsonObject() && body.getAsJsonObject().has("list")) {
            holder = body.getAsJsonObject();
        }
        JsonElement list = holder.get(key);
        if (list == null || !list.isJsonArray()) {
            return content;
        }
        JsonArray all = list.getAsJsonArray();
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * step; i < Math.min(all.size(), page * step); i++) {
            part.add(all.get(i));
        }
        holder.add(key, part);
        return GSON.toJson(root).getBytes(StandardCharsets.UTF_8);
    }

    private static void parseBody(String type, byte[] body, Map<String, String> params) {
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                    return;
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: kept whole below
            }
            params.put("body", text);
        } else if (t.startsWith("multipart/")) {
            parseMultipart(type, body, params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    /** Text parts become params; a file part is noted by its file name and size. */
    private static void parseMultipart(String type, byte[] body, Map<String, String> params) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = headerField(head, "name");
            String fileName = headerField(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                params.put(name, "<file " + new String(fileName.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8) + ", " + value.length() + " bytes>");
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerField(String head, String field) {
        Matcher m = Pattern.compile("[;\\s]" + field + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(pair, "");
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "html":
            case "htm":
                return "text/html;charset=utf-8";
            case "txt":
                return "text/plain;charset=utf-8";
            case "css":
                return "text/css;charset=utf-8";
            case "js":
                return "application/javascript;charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "svg":
                return "image/svg+xml";
            case "mp4":
                return "video/mp4";
            case "mp3":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }

    private synchronized void log(String line) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        try {
            Files.write(logFile.toPath(), (time + " " + line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("stand-in server: cannot write log " + logFile + ": " + e);
        }
    }
}
