/*
 * Stand-in for the surf feed site (www.coastal-feed.example), which cannot be had here: a small
 * HTTP server on 127.0.0.1 port 80 that builds every answer from the data file stubs/site/feed.json,
 * by flux, type and spot, the way the app's consumer asks for them. stubs/hosts points the site's
 * name at this machine. Photo URLs point back at it and get a small solid-colour PNG each; news
 * URLs get a page with the news title.
 */
package feedsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public final class FeedSite {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The running server is kept in the system properties, the one place that every Robolectric
     * sandbox class loader of this JVM shares, so any of them can stop it.
     */
    private static final String SERVER = "feedsite.server";

    private FeedSite() {
    }

    /** Starts the site unless it already runs in this JVM. */
    public static synchronized void start() throws IOException {
        if (System.getProperties().get(SERVER) != null) {
            return;
        }
        final JsonNode data = MAPPER.readTree(new File("stubs/site/feed.json"));
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        System.getProperties().put(SERVER, server);
    }

    public static synchronized void stop() {
        final HttpServer server = (HttpServer) System.getProperties().remove(SERVER);
        if (server != null) {
            server.stop(0);
        }
    }

    private static void answer(HttpExchange exchange, JsonNode data) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/photos/")) {
            final JsonNode color = data.get("photos").get(path.substring(8).replace(".png", ""));
            if (color == null) {
                send(exchange, 404, "text/plain", "no such photo".getBytes("UTF-8"));
            } else {
                send(exchange, 200, "image/png", png(Color.decode(color.getTextValue())));
            }
            return;
        }
        if (path.startsWith("/news/")) {
            for (JsonNode news : data.get("news")) {
                if (news.get("url").getTextValue().endsWith(path)) {
                    final String html = "<html><body><h1>" + news.get("title").getTextValue() + "</h1></body></html>";
                    send(exchange, 200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "no such news".getBytes("UTF-8"));
            return;
        }
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        final JsonNode body = feed(data, query, base);
        if (body == null) {
            send(exchange, 404, "text/plain", ("unknown flux " + query).getBytes("UTF-8"));
        } else {
            send(exchange, 200, "application/json; charset=UTF-8", MAPPER.writeValueAsBytes(body));
        }
    }

    /** The answer of a flux, or null when the flux or its type is unknown. */
    private static JsonNode feed(JsonNode data, Map<String, String> query, String base) {
        final String flux = String.valueOf(query.get("flux"));
        final String spot = query.get("spot");
        final ArrayNode list = MAPPER.createArrayNode();
        switch (flux) {
        case "report":
            for (JsonNode s : data.get("spots")) {
                if (s.get("spot").getTextValue().equals(spot)) {
                    final ObjectNode report = MAPPER.createObjectNode();
                    report.putAll((ObjectNode) s.get("report"));
                    report.put("spot", spot);
                    final ArrayNode photos = report.putArray("photo");
                    for (JsonNode name : s.get("report").get("photo")) {
                        photos.add(base + "/photos/" + name.getTextValue() + ".png");
                    }
                    list.add(report);
                }
            }
            return list;
        case "previsions":
            for (JsonNode s : data.get("spots")) {
                if (spot != null && withoutAccents(s.get("spot").getTextValue()).equals(withoutAccents(spot))) {
                    return s.get("previsions");
                }
            }
            return MAPPER.createObjectNode();
        case "spots":
            if (!"prevision".equals(query.get("type")) && !"photo".equals(query.get("type"))) {
                return null;
            }
            for (JsonNode s : data.get("spots")) {
                final ObjectNode entry = list.addObject();
                entry.put("spot", s.get("spot").getTextValue());
                if ("photo".equals(query.get("type"))) {
                    entry.put("date_heure", s.get("last_photo").getTextValue());
                    entry.put("LonLat", s.get("LonLat").getTextValue());
                }
            }
            return list;
        case "actus":
            return data.get("news");
        default:
            return null;
        }
    }

    private static String withoutAccents(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        final Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static byte[] png(Color color) throws IOException {
        final BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        final OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
