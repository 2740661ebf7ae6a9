/*
 * Answers the app's /api/ calls from a JDK HttpServer on the loopback address. Sessions, signing
 * tokens, users, likes and feedback are kept only in this process's memory, so after stop or a new
 * start a client must call token and then user again before any signed call.
 */
package stub.ai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stands in for the remote AI server ("pixie") that the app reaches at the remote-config setting
 * conf_api_endpoint (io.PixieSessionManager and the app/errors requests). A small HTTP server on
 * this machine's loopback address, JDK only. Every reply is computed from what the request sends.
 *
 * <p>Calls, under /api/ (headers pixie-id-a, pix-app-id, pix-app-version, X-Firebase-AppCheck on
 * all; replies carry a "trace" header):
 * <ul>
 * <li>POST token, JSON TokenRequest: a new session. Envelope {data, token, code, message} with data
 * {pixieId, timestamp, accessToken (session end, epoch s), state 0, privateKey, publicKey,
 * bucketName}.</li>
 * <li>POST user, headers token (session id), u, t; JSON UserRequest: the user, data {id, region,
 * createdAt}, with the signing token in the envelope's token.</li>
 * <li>POST check, header sign, JSON CheckRequest: {"code":0} for a known signing token.</li>
 * <li>POST form, headers sign and token, multipart endpoint + data (Base64 of a JSON object):
 * recognise ({image_base64_content} or {image_url}; data is the JSON text of
 * {object, components, version, planId}; an image with no detail is answered 404, "no object"), or
 * feedback ({content, type, result, reason}).</li>
 * <li>POST post, headers sign and token, multipart name/tag + data: {category, image_info,
 * language} named by a service id gives {"components":[...]}, tagged by a plan id gives markdown;
 * {data, language} gives the learn-more markdown; name LikeRequest records a like. The text is in
 * data[0].part.body.text.data.</li>
 * <li>POST stream, headers sign and token, multipart endpoint (the chat key) + data (Base64 of a
 * JSON array of {content: Base64 JSON}: first {toneid, data: object}, then {text, role}): the reply
 * to the last question as server-sent "data:" lines of chat completion chunks.</li>
 * </ul>
 * App errors are HTTP 200 with a body code: 2 unauthorised (unknown signing token), 4 token expired
 * (unknown or ended session), 1 request error; bad requests are HTTP 400/404.
 *
 * <p>Run alone: {@code java stub.ai.AiServer [port]} (default 8765); tests: {@link #start(int)} and
 * {@link #stop()}.
 */
public final class AiServer {
    private static final long SESSION_SECONDS = 3600;
    private static HttpServer running;

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> signs = new ConcurrentHashMap<>();
    private final Map<String, Long> users = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> likes = new ConcurrentHashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Session {
        final String locale;
        final long end;
        volatile String sign;

        Session(String locale, long end) {
            this.locale = locale;
            this.end = end;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("AI server stand-in on " + running.getAddress() + " /api/");
    }

    /** Starts the server on the loopback address; a running one is stopped first. */
    public static synchronized HttpServer start(int port) throws IOException {
        stop();
        AiServer handler = new AiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", handler::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String call = ex.getRequestURI().getPath().substring("/api/".length());
            byte[] body = readAll(ex.getRequestBody());
            // No handler reads the pixie-id-a, pix-app-id, pix-app-version or X-Firebase-AppCheck
            // headers, so every call is answered whatever those headers carry.
            switch (call) {
                case "token": token(ex, (Map<String, Object>) Json.parse(utf8(body))); break;
                case "user": user(ex, (Map<String, Object>) Json.parse(utf8(body))); break;
                case "check": check(ex); break;
                case "form": form(ex, multipart(ex, body)); break;
                case "post": post(ex, multipart(ex, body)); break;
                case "stream": stream(ex, multipart(ex, body)); break;
                default: send(ex, 404, error(404, "No such call: " + call));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(400, "Bad request: " + e));
        } finally {
            ex.close();
        }
    }

    private void token(HttpExchange ex, Map<String, Object> req) throws IOException {
        String locale = str(req.get("locale"));
        if (locale.isEmpty()) {
            send(ex, 200, error(1, "locale missing"));
            return;
        }
        // accessToken is the session's end in epoch seconds. A session opened at 1000 ends at
        // 4600, and session() treats it as expired from second 4600 on.
        long now = System.currentTimeMillis() / 1000;
        String pixieId = UUID.randomUUID().toString();
        sessions.put(pixieId, new Session(locale, now + SESSION_SECONDS));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pixieId", pixieId);
        data.put("timestamp", now);
        data.put("accessToken", now + SESSION_SECONDS);
        data.put("state", 0);
        // Both keys are 32 random hex characters, unrelated to each other, and no later call reads
        // them.
        data.put("privateKey", hex(16));
        data.put("publicKey", hex(16));
        // The bucket name follows from the locale through region(). "en_US" gives "pixie-us", and
        // "fr", with no separator, gives "FR" and then "pixie-fr".
        data.put("bucketName", "pixie-" + region(locale).toLowerCase(Locale.ROOT));
        send(ex, 200, envelope(data, ""));
    }

    private void user(HttpExchange ex, Map<String, Object> req) throws IOException {
        Session session = session(ex.getRequestHeaders().getFirst("token"));
        if (session == null) {
            send(ex, 200, error(4, "Token has expired"));
            return;
        }
        String u = header(ex, "u");
        // The user id depends only on header u: "u" followed by the first 12 hex characters of its
        // SHA-256. A missing u is hashed as the empty string. Header t is never read, and
        // createdAt is kept in milliseconds from the first time the id is seen.
        String id = "u" + sha256(u).substring(0, 12);
        long created = users.computeIfAbsent(id, k -> System.currentTimeMillis());
        String sign = hex(20);
        String old = session.sign;
        // Each session holds one signing token at a time. Dropping the old one from signs makes
        // check and the signed calls reject it after a second user call.
        if (old != null) signs.remove(old);
        session.sign = sign;
        signs.put(sign, ex.getRequestHeaders().getFirst("token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("region", region(str(req.get("locale")).isEmpty() ? session.locale : str(req.get("locale"))));
        data.put("createdAt", created);
        send(ex, 200, envelope(data, sign));
    }

    private void check(HttpExchange ex) throws IOException {
        // The CheckRequest body is not parsed. Only the sign header decides the answer, and the
        // session behind the sign must still be unexpired.
        String pixieId = signs.get(header(ex, "sign"));
        // A session that isn't known (yet) is answered without a code, which the app's checker counts as
        // a failed check.
        send(ex, 200, pixieId != null && session(pixieId) != null ? "{\"code\":0}" : "{\"message\":\"Unauthorized Access\"}");
    }

    /** The session of a request, or null after answering its error. */
    private Session authorised(HttpExchange ex, boolean stream) throws IOException {
        Session session = session(ex.getRequestHeaders().getFirst("token"));
        if (session == null) {
            send(ex, stream ? 401 : 200, error(4, "Token has expired"));
            return null;
        }
        if (session.sign == null || !session.sign.equals(header(ex, "sign"))) {
            send(ex, stream ? 401 : 200, error(2, "Unauthorized Access"));
            return null;
        }
        return session;
    }

    private void form(HttpExchange ex, Map<String, String> parts) throws IOException {
        // The endpoint part is used only in the error message. Which form this is depends only on
        // the keys in data.
        if (authorised(ex, false) == null) return;
        Map<String, Object> data = (Map<String, Object>) Json.parse(decode(parts.get("data")));
        if (data.containsKey("image_base64_content") || data.containsKey("image_url")) {
            byte[] image = data.containsKey("image_base64_content")
                    ? Base64.getMimeDecoder().decode(str(data.get("image_base64_content")))
                    : readUrl(str(data.get("image_url")));
            ImageFacts facts = ImageFacts.of(image);
            if (facts == null) {
                send(ex, 404, error(404, "No object detected"));
                return;
            }
            // The language is passed to recognise, but recognise does not use it, so the result is
            // the same for every language.
            send(ex, 200, envelope(Json.write(recognise(facts, str(data.get("language")))), ""));
        } else if (data.containsKey("content") || data.containsKey("reason")) {
            int n;
            synchronized (feedback) {
                feedback.add(Json.write(data));
                n = feedback.size();
            }
            send(ex, 200, envelope("feedback #" + n + " (type " + str(data.get("type")) + ") received", ""));
        } else {
            send(ex, 400, error(400, "Unknown form for endpoint " + parts.get("endpoint")));
        }
    }

    private void post(HttpExchange ex, Map<String, String> parts) throws IOException {
        if (authorised(ex, false) == null) return;
        String name = parts.getOrDefault("name", "");
        String tag = parts.getOrDefault("tag", "");
        Map<String, Object> data = (Map<String, Object>) Json.parse(decode(parts.get("data")));
        if (name.equals("LikeRequest")) {
            String key = str(data.get("planId")) + "|" + str(data.get("url"));
            // A numeric flag above 0 adds one like for that planId|url pair. Any other flag, or
            // none, returns the current count and creates the counter at 0 if needed.
            int count = data.get("flag") instanceof Number && ((Number) data.get("flag")).intValue() > 0
                    ? likes.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet()
                    : likes.computeIfAbsent(key, k -> new AtomicInteger()).get();
            send(ex, 200, envelope("likes=" + count, ""));
            return;
        }
        String text;
        if (data.containsKey("image_info")) {
            Map<String, String> info = resultFields(str(data.get("image_info")));
            String category = str(data.get("category"));
            // The name part is never checked here. An empty tag gives the component JSON, and any
            // non-empty tag gives markdown.
            text = tag.isEmpty() ? Json.write(components(category, info)) : markdown(category, info, str(data.get("language")));
        } else if (data.containsKey("data")) {
            text = learnMore(str(data.get("data")));
        } else {
            send(ex, 400, error(400, "Unknown content request " + name + tag));
            return;
        }
        Map<String, Object> textBody = new LinkedHashMap<>();
        textBody.put("data", text);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "text");
        body.put("text", textBody);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("part", Map.of("body", body));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("message", "");
        reply.put("data", List.of(item));
        send(ex, 200, Json.write(reply));
    }

    private void stream(HttpExchange ex, Map<String, String> parts) throws IOException {
        if (authorised(ex, true) == null) return;
        List<Object> contents = (List<Object>) Json.parse(decode(parts.get("data")));
        Map<String, Object> object = null;
        String question = "";
        int asked = 0;
        for (Object c : contents) {
            // Each array entry's content is Base64 JSON of its own, so it is decoded a second
            // time. Entries whose data is an object set the recognised object, and the last of
            // them wins.
            Map<String, Object> entry = (Map<String, Object>) Json.parse(decode(str(((Map<String, Object>) c).get("content"))));
            if (entry.get("data") instanceof Map) {
                object = (Map<String, Object>) entry.get("data");
            } else if (!List.of("assistant", "model", "ai", "bot", "system").contains(str(entry.get("role")))) {
                question = str(entry.get("text"));
                asked++;
            }
        }
        String answer = chatAnswer(object, question, asked);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("trace", UUID.randomUUID().toString());
        ex.sendResponseHeaders(200, 0);
        String id = "chatcmpl-" + hex(6);
        long created = System.currentTimeMillis() / 1000;
        try (OutputStream out = ex.getResponseBody()) {
            // Splitting after each space keeps the space on the word. "Ask me" gives "Ask " and
            // "me", so joining the chunk contents rebuilds the answer. Only the last chunk carries
            // finish_reason "stop", and a [DONE] line follows it.
            String[] words = answer.split("(?<= )");
            for (int i = 0; i < words.length; i++) {
                Map<String, Object> delta = new LinkedHashMap<>();
                if (i == 0) delta.put("role", "assistant");
                delta.put("content", words[i]);
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("index", 0);
                choice.put("delta", delta);
                choice.put("finish_reason", i == words.length - 1 ? "stop" : null);
                Map<String, Object> chunk = new LinkedHashMap<>();
                chunk.put("id", id);
                chunk.put("created", created);
                chunk.put("model", "local-explore-" + parts.getOrDefault("endpoint", ""));
                chunk.put("choices", List.of(choice));
                out.write(("data: " + Json.write(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ answers

    /** What an image shows, measured from its pixels (or, if not decodable, its bytes). */
    static final class ImageFacts {
        int width;
        int height;
        double red;
        double green;
        double blue;
        double brightness;
        double contrast;
        int bytes;
        String digest;

        static ImageFacts of(byte[] data) {
            if (data == null || data.length == 0) return null;
            ImageFacts f = new ImageFacts();
            f.bytes = data.length;
            f.digest = sha256Bytes(data).substring(0, 8);
            BufferedImage img = null;
            try {
                img = ImageIO.read(new ByteArrayInputStream(data));
            } catch (IOException ignored) {
                // not an image format ImageIO reads: measured from the bytes below
            }
            double sum = 0;
            double sumSq = 0;
            int n = 0;
            if (img != null) {
                f.width = img.getWidth();
                f.height = img.getHeight();
                // Pixels are sampled on a grid. A 1000x500 image gives step 5, so every fifth
                // column and row is read, which is 200x100 samples.
                int step = Math.max(1, Math.max(f.width, f.height) / 200);
                for (int y = 0; y < f.height; y += step) {
                    for (int x = 0; x < f.width; x += step) {
                        int rgb = img.getRGB(x, y);
                        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
                        f.red += r;
                        f.green += g;
                        f.blue += b;
                        double l = (0.299 * r + 0.587 * g + 0.114 * b) / 255.0;
                        sum += l;
                        sumSq += l * l;
                        n++;
                    }
                }
            } else {
                // When the bytes do not decode as an image, they are read as RGB triples. A
                // trailing one or two bytes are left out, so data shorter than 3 bytes gives n 0
                // and null.
                for (int i = 0; i + 2 < data.length; i += 3) {
                    int r = data[i] & 255, g = data[i + 1] & 255, b = data[i + 2] & 255;
                    f.red += r;
                    f.green += g;
                    f.blue += b;
                    double l = (0.299 * r + 0.587 * g + 0.114 * b) / 255.0;
                    sum += l;
                    sumSq += l * l;
                    n++;
                }
            }
            if (n == 0) return null;
            f.red /= n;
            f.green /= n;
            f.blue /= n;
            f.brightness = sum / n;
            f.contrast = Math.sqrt(Math.max(0, sumSq / n - f.brightness * f.brightness));
            // A flat image (no detail at all) holds no object.
            return f.contrast < 0.01 ? null : f;
        }

        String colour() {
            double max = Math.max(red, Math.max(green, blue));
            double min = Math.min(red, Math.min(green, blue));
            // Example: an average colour of (200,180,60) has a spread of 140, and red is the
            // highest. Green 180 is above blue+30 (90) and above red×0.75 (150), so the colour is
            // "yellow" and category() gives "animal".
            if (max - min < 24) return brightness > 0.8 ? "white" : brightness < 0.2 ? "black" : "grey";
            if (max == green) return "green";
            if (max == blue) return "blue";
            return green > blue + 30 ? (green > red * 0.75 ? "yellow" : "orange") : "red";
        }

        String category() {
            switch (colour()) {
                case "green": return "plant";
                case "grey": case "white": case "black": return "stone";
                case "orange": case "yellow": return "animal";
                default: return "object";
            }
        }

        String size() {
            return width > 0 ? width + "x" + height : bytes + " bytes";
        }
    }

    private static final Map<String, String[]> ENTITIES = Map.of(
            "plant", new String[]{"Monstera", "Fern", "Basil", "Pothos", "Aloe vera"},
            "stone", new String[]{"Granite", "Basalt", "Quartz", "Marble", "Slate"},
            "animal", new String[]{"Golden retriever", "Tabby cat", "Red fox", "Corgi", "Tiger"},
            "object", new String[]{"Mug", "Backpack", "Lamp", "Bottle", "Notebook"});

    private Map<String, Object> recognise(ImageFacts f, String language) {
        String category = f.category();
        String[] names = ENTITIES.get(category);
        // The entity is picked by brightness from five names. A brightness of 0.45 gives
        // floor(2.25) = 2, the third name, and 1.0 gives 5, which is capped to 4.
        String entity = names[(int) Math.min(names.length - 1, Math.floor(f.brightness * names.length))];
        long time = System.currentTimeMillis();
        String planId = "plan-" + f.digest;
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("category", category);
        object.put("entity", entity);
        object.put("subTitle1", "Mostly " + f.colour());
        object.put("subTitle2", f.size());
        object.put("subTitle3", String.format(Locale.ROOT, "brightness %.0f%%", f.brightness * 100));
        object.put("description", String.format(Locale.ROOT,
                "A %s %s: the %s picture is mostly %s (average colour #%02x%02x%02x), brightness %.0f%%, contrast %.0f%%.",
                f.colour(), entity.toLowerCase(Locale.ROOT), f.size(), f.colour(),
                (int) f.red, (int) f.green, (int) f.blue, f.brightness * 100, f.contrast * 100));
        object.put("tags", List.of(
                property("category", "Category", category, 0),
                property("colour", "Colour", f.colour(), 1),
                property("shape", "Shape", f.width >= f.height ? "landscape" : "portrait", 2)));
        object.put("qaItems", List.of("What is a " + entity + "?", "Where does a " + entity + " come from?",
                "How do I care for a " + entity + "?"));
        object.put("time", time);
        object.put("planId", planId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("object", object);
        result.put("components", List.of());
        result.put("version", 2);
        result.put("planId", planId);
        return result;
    }

    /** The fields of a RecognizeResult's toString: its JSON form, or Name(key=value, ...). */
    @SuppressWarnings("unchecked")
    static Map<String, String> resultFields(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        // The app sends RecognizeResult.toString(), its JSON form.
        if (text.startsWith("{")) {
            ((Map<String, Object>) Json.parse(text)).forEach((k, v) -> out.put(k, String.valueOf(v)));
            return out;
        }
        int open = text.indexOf('(');
        String inner = open >= 0 && text.endsWith(")") ? text.substring(open + 1, text.length() - 1) : text;
        // Pieces are split only at ", " followed by key=. For example, "R(a=1, b=x, y, c=2)" gives
        // a=1, b="x, y" and c=2.
        for (String piece : inner.split(", (?=[A-Za-z]+=)")) {
            int eq = piece.indexOf('=');
            if (eq > 0) out.put(piece.substring(0, eq).trim(), piece.substring(eq + 1).trim());
        }
        return out;
    }

    /**
     * The detail layout, in the component shapes the detail page reads: text {title, info},
     * textlist {title, lines, numbered}, qa {title, items [{question, answer}]}, table {title,
     * icon, headers, rows}.
     */
    private Map<String, Object> components(String category, Map<String, String> info) {
        String entity = info.getOrDefault("entity", category);
        String description = info.getOrDefault("description", "");
        List<Object> list = new ArrayList<>();
        list.add(Map.of("type", "text", "title", "About the " + entity, "info", description));
        List<Object> lines = new ArrayList<>();
        for (String aspect : aspects(category).split(", ")) {
            lines.add(Character.toUpperCase(aspect.charAt(0)) + aspect.substring(1) + " of the " + entity.toLowerCase(Locale.ROOT)
                    + " matters for a " + category + ".");
        }
        list.add(Map.of("type", "textlist", "title", "What to know", "lines", lines, "numbered", true));
        list.add(Map.of("type", "table", "title", entity, "icon", "",
                "headers", List.of("Field", "Value"),
                "rows", List.of(List.of("Entity", entity), List.of("Category", category),
                        List.of("Plan", info.getOrDefault("planId", "")),
                        List.of("Words in description", String.valueOf(description.isEmpty() ? 0 : description.split("\\s+").length)))));
        list.add(Map.of("type", "qa", "title", "Questions", "items", List.of(
                Map.of("question", "What is a " + entity + "?", "answer", "A " + entity + " is a " + category + ". " + description),
                Map.of("question", "What should I look at first?", "answer", "Its " + aspects(category) + "."))));
        return Map.of("components", list);
    }

    private static Map<String, Object> property(String name, String title, String content, int style) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("title", title);
        p.put("content", content);
        p.put("style", style);
        p.put("value", content.length());
        return p;
    }

    private static String aspects(String category) {
        switch (category) {
            case "plant": return "care, light, water";
            case "animal": return "behaviour, diet, lifespan";
            case "stone": return "formation, hardness, uses";
            default: return "materials, uses, history";
        }
    }

    private String markdown(String category, Map<String, String> info, String language) {
        String entity = info.getOrDefault("entity", category);
        StringBuilder md = new StringBuilder("## ").append(entity).append("\n\n")
                .append(info.getOrDefault("description", "")).append("\n\n");
        for (String aspect : aspects(category).split(", ")) {
            md.append("- **").append(aspect).append("**: what matters about the ").append(aspect)
                    .append(" of a ").append(entity.toLowerCase(Locale.ROOT)).append(".\n");
        }
        return md.append("\n_Language: ").append(language).append("_\n").toString();
    }

    private String learnMore(String data) {
        // "Entity is X; Aspects are Y"
        String entity = data.replaceFirst("^Entity is ", "").replaceFirst(";.*$", "").trim();
        String aspects = data.contains("Aspects are") ? data.substring(data.indexOf("Aspects are") + 11).trim() : "";
        StringBuilder md = new StringBuilder("### ").append(entity).append("\n\n");
        for (String aspect : aspects.split("\\s*,\\s*")) {
            if (aspect.isEmpty()) continue;
            md.append("**").append(aspect).append("**: ").append(entity).append(" and its ").append(aspect)
                    .append(", in short.\n\n");
        }
        // The heading "### " plus entity plus "\n\n" is exactly entity length + 6 characters. So
        // the fallback sentence is added only when no aspect was written.
        return md.length() > entity.length() + 6 ? md.toString() : md.append("Nothing more is known about ").append(entity).append(".").toString();
    }

    private String chatAnswer(Map<String, Object> object, String question, int asked) {
        String entity = object == null ? "this" : str(object.get("entity"));
        String category = object == null ? "object" : str(object.get("category"));
        String q = question.trim();
        if (q.isEmpty()) return "Ask me anything about the " + entity + ".";
        String lower = q.toLowerCase(Locale.ROOT);
        String topic = lower.contains("care") || lower.contains("water") ? "care"
                : lower.contains("where") || lower.contains("origin") || lower.contains("from") ? "origin"
                : lower.contains("what") ? "identity" : "detail";
        String body;
        switch (topic) {
            case "care": body = "The " + entity + " needs care suited to a " + category + ": keep it clean and check on it often."; break;
            case "origin": body = "The " + entity + " is a " + category + " found in many places; its kind is described in the result."; break;
            case "identity": body = "A " + entity + " is a " + category + " as recognised in your picture."; break;
            default: body = "About the " + entity + ": " + q.replaceAll("\\?$", "") + " depends on the " + category + " itself."; break;
        }
        return "You asked (question " + asked + "): \"" + q + "\". " + body;
    }

    // ------------------------------------------------------------------ helpers

    private Session session(String pixieId) {
        if (pixieId == null) return null;
        Session s = sessions.get(pixieId);
        if (s == null || s.end <= System.currentTimeMillis() / 1000) return null;
        return s;
    }

    private static String region(String locale) {
        int cut = Math.max(locale.indexOf('_'), locale.indexOf('-'));
        return cut >= 0 && cut + 1 < locale.length() ? locale.substring(cut + 1) : locale.toUpperCase(Locale.ROOT);
    }

    private static String envelope(Object data, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("token", token);
        m.put("code", 0);
        m.put("message", "");
        return Json.write(m);
    }

    private static String error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", null);
        m.put("token", "");
        m.put("code", code);
        m.put("message", message);
        return Json.write(m);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("trace", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The text fields of a multipart/form-data body. */
    private static Map<String, String> multipart(HttpExchange ex, byte[] body) {
        String type = header(ex, "Content-Type");
        int at = type.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("not multipart");
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name, value);
        }
        return parts;
    }

    /** The request codec (io.encode): Base64 of UTF-8 text. */
    private static String decode(String data) {
        if (data == null) throw new IllegalArgumentException("data missing");
        return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
    }

    private static byte[] readUrl(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    private static String str(Object o) {
        // Numbers parsed by Json are Doubles. Whole ones print without a fraction, so 3.0 gives
        // "3" and 3.5 stays "3.5".
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha256(String s) {
        return sha256Bytes(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Bytes(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small JSON reader and writer (objects as maps, arrays as lists, numbers as Double). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw new IllegalArgumentException("trailing JSON at " + p.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("JSON ends early");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            return Double.parseDouble(s.substring(start, i));
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
            i++;
            return sb.toString();
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(sb, v);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object v) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    write(sb, e.getValue());
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(sb, o);
                }
                sb.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else {
                String str = v.toString();
                sb.append('"');
                for (int k = 0; k < str.length(); k++) {
                    char c = str.charAt(k);
                    switch (c) {
                        case '"': sb.append("\\\""); break;
                        case '\\': sb.append("\\\\"); break;
                        case '\n': sb.append("\\n"); break;
                        case '\r': sb.append("\\r"); break;
                        case '\t': sb.append("\\t"); break;
                        default:
                            if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                            else sb.append(c);
                    }
                }
                sb.append('"');
            }
        }
    }
}
