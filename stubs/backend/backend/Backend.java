package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own backend, which can't be had: serves the video feed and the image feed
 * from the catalogue file beside it, paged by the offset each request sends, and the image files
 * they name. Start it with: java stubs/backend/backend/Backend.java [port] [folder]
 * (port 8080 and folder stubs/backend by default), on 127.0.0.1.
 */
public class Backend {

  /** Videos a page of the video feed. */
  public static final int VIDEO_PAGE = 5;
  /** Photos a page of the image feed. */
  public static final int PHOTO_PAGE = 150;

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/backend"));
    System.out.println("Backend on http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  /** Starts the backend on 127.0.0.1 (port 0: a free one) over the catalogue in the given folder. */
  public static HttpServer start(int port, Path folder) throws IOException {
    List<String[]> videos = new ArrayList<>();
    List<String> photos = new ArrayList<>();
    Map<String, String> files = new HashMap<>();
    for (String line : Files.readAllLines(folder.resolve("catalogue.tsv"), StandardCharsets.UTF_8)) {
      String[] f = line.split("\t");
      if (f[0].equals("video")) {
        videos.add(f);
      } else if (f[0].equals("photo")) {
        photos.add(f[1]);
        files.put(f[1], f[2]);
      }
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/videos", exchange -> {
      int offset = offset(exchange.getRequestURI());
      String base = base(exchange);
      StringBuilder data = new StringBuilder();
      int end = Math.min(videos.size(), offset + VIDEO_PAGE);
      for (int i = offset; i < end; i++) {
        String[] v = videos.get(i);
        data.append(i > offset ? "," : "").append("{\"id\":").append(quote(v[1])).append(",\"video\":").append(quote(v[2]))
            .append(",\"name\":").append(quote(v[3])).append(",\"thumb\":").append(quote(v[4]))
            .append(",\"link\":").append(quote(v[5])).append("}");
      }
      send(exchange, 200, "application/json", ("{\"status\":\"" + (end > offset ? 1 : 0) + "\",\"offset\":\"" + Math.max(end, offset)
          + "\",\"video_url\":" + quote(base) + ",\"thumb_url\":" + quote(base) + ",\"data\":[" + data + "]}")
          .getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/images", exchange -> {
      int offset = offset(exchange.getRequestURI());
      StringBuilder data = new StringBuilder();
      int end = Math.min(photos.size(), offset + PHOTO_PAGE);
      for (int i = offset; i < end; i++) {
        data.append(i > offset ? "," : "").append("{\"photo\":").append(quote(photos.get(i))).append("}");
      }
      send(exchange, 200, "application/json", ("{\"status\":\"" + (end > offset ? 1 : 0) + "\",\"offset\":\"" + Math.max(end, offset)
          + "\",\"image_url\":" + quote(base(exchange)) + ",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/files/", exchange -> {
      String name = exchange.getRequestURI().getPath().substring("/files/".length());
      Path file = folder.resolve("files").resolve(files.getOrDefault(name, name)).normalize();
      if (name.contains("/") || !Files.isRegularFile(file)) {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 200, "image/png", Files.readAllBytes(file));
      }
    });
    server.start();
    return server;
  }

  static int offset(URI uri) {
    String query = uri.getQuery() == null ? "" : uri.getQuery();
    for (String pair : query.split("&")) {
      if (pair.startsWith("offset=")) {
        try {
          return Math.max(0, Integer.parseInt(pair.substring("offset=".length())));
        } catch (NumberFormatException e) {
          return 0;
        }
      }
    }
    return 0;
  }

  /** The address of the image files, as the client reached this server. */
  static String base(HttpExchange exchange) {
    return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/files/";
  }

  static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getRequestBody().readAllBytes();
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
