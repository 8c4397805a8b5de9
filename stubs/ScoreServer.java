// Stand-in for the game's global score server, which is not part of these sources: it takes the
// score submissions (POST name, email, score as form fields), keeps them in memory, prints one line
// each and answers 200. Run: java stubs/ScoreServer.java [port]   (default 8080)

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	static final List<Map<String, String>> scores = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> fields = new HashMap<>();
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) {
					fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
							URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
				}
			}
			synchronized (scores) {
				scores.add(fields);
			}
			System.out.println("score " + fields.get("score") + " from " + fields.get("name") + " <"
					+ fields.get("email") + ">");
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("score server on http://localhost:" + port + "/");
	}
}
