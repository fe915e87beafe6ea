/*
 * Stand-in for the app's content server (the JSON lists, the ad configuration, the image list, and
 * the pages and pictures they point at), which cannot be had here. It serves, on 127.0.0.1 only,
 * the files under stubs/server/data:
 *   /jiakao4/<name>.json   a data file, with "{server}" replaced by this server's base URL
 *   /jiakao4/images        data/images.json filtered by tag1, tag2, tag3 ("" matches any),
 *                          paged by offset and size: {"totalNum": matches, "data": [page]}
 *   /jiakao4/<path>        any other data file (pages, pictures) as it is
 * Run alone: java contentserver.ContentServer [port] [data folder]
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {
	private static final String ROOT = "/jiakao4/";
	private final File dataDir;
	private HttpServer server;

	public ContentServer(File dataDir) {
		this.dataDir = dataDir;
	}

	/** The data that ships with the stand-in, from the project's folder. */
	public ContentServer() {
		this(new File("stubs/server/data"));
	}

	/** Starts serving; port 0 takes a free one. */
	public ContentServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(ROOT, this::handle);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	/** What the app's server setting is to hold, e.g. http://127.0.0.1:8080/jiakao4/. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(ROOT.length());
		File file = new File(dataDir, path);
		if (path.equals("images")) {
			send(exchange, 200, "application/json", images(query(exchange)).getBytes(StandardCharsets.UTF_8));
		} else if (path.contains("..") || !file.isFile()) {
			send(exchange, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
		} else if (path.endsWith(".json")) {
			String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			send(exchange, 200, "application/json", expand(json).getBytes(StandardCharsets.UTF_8));
		} else {
			send(exchange, 200, contentType(path), Files.readAllBytes(file.toPath()));
		}
	}

	private String images(Map<String, String> query) throws IOException {
		String json = new String(Files.readAllBytes(new File(dataDir, "images.json").toPath()), StandardCharsets.UTF_8);
		JsonArray all = new Gson().fromJson(expand(json), JsonObject.class).getAsJsonArray("data");
		JsonArray matches = new JsonArray();
		for (JsonElement image : all) {
			JsonArray tags = image.getAsJsonObject().getAsJsonArray("tags");
			if (hasTag(tags, query.get("tag1")) && hasTag(tags, query.get("tag2")) && hasTag(tags, query.get("tag3"))) {
				matches.add(image);
			}
		}
		int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
		int size = Integer.parseInt(query.getOrDefault("size", "20"));
		JsonArray page = new JsonArray();
		for (int i = offset; i < Math.min(matches.size(), offset + size); i++) {
			page.add(matches.get(i));
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("totalNum", matches.size());
		answer.add("data", page);
		return answer.toString();
	}

	private static boolean hasTag(JsonArray tags, String tag) {
		if (tag == null || tag.isEmpty()) {
			return true;
		}
		for (JsonElement t : tags) {
			if (t.getAsString().equals(tag)) {
				return true;
			}
		}
		return false;
	}

	private String expand(String json) {
		return json.replace("{server}", baseUrl());
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static String contentType(String path) {
		if (path.endsWith(".html")) {
			return "text/html; charset=utf-8";
		}
		if (path.endsWith(".png")) {
			return "image/png";
		}
		return path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		ContentServer server = args.length > 1 ? new ContentServer(new File(args[1])) : new ContentServer();
		System.out.println("content server: " + server.start(port).baseUrl());
	}
}
