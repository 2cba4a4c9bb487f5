package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather service, which can't be reached here: an HTTP server on this machine
 * (localhost:8765, where the app's weather_url string points) that answers GET /weather?city=NAME
 * with the city's current weather as JSON (name, temperature, conditions, link), read from
 * cities.csv beside it, and serves the linked page /city/NAME. An unknown or empty city gets a 404
 * with {"message": ...}.
 */
public class WeatherStandIn {

	public static final int PORT = 8765;
	private static HttpServer server;
	private static final Map<String, String[]> CITIES = new HashMap<String, String[]>();

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		BufferedReader data = new BufferedReader(new InputStreamReader(
				WeatherStandIn.class.getResourceAsStream("cities.csv"), StandardCharsets.UTF_8));
		for (String line; (line = data.readLine()) != null; ) {
			String[] city = line.split(",");
			CITIES.put(city[0].toLowerCase(Locale.ROOT), city);
		}
		data.close();
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), PORT), 0);
		} catch (BindException e) {
			// Another copy of this class (another Robolectric sandbox in this JVM) already serves
			// the same data on the port.
			return;
		}
		server.createContext("/weather", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getRawQuery();
				String name = query != null && query.startsWith("city=")
						? URLDecoder.decode(query.substring(5), "UTF-8").trim() : "";
				String[] city = CITIES.get(name.toLowerCase(Locale.ROOT));
				JSONObject body = new JSONObject();
				try {
					if (city == null) {
						body.put("message", name.isEmpty() ? "No city was given" : "City not found: " + name);
					} else {
						body.put("name", city[0]);
						body.put("temperature", Integer.parseInt(city[1]));
						body.put("conditions", city[2]);
						body.put("link", "http://localhost:" + PORT + "/city/" + city[0]);
					}
				} catch (Exception e) {
					throw new IOException(e);
				}
				send(exchange, city == null ? 404 : 200, "application/json", body.toString());
			}
		});
		server.createContext("/city/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String[] city = CITIES.get(exchange.getRequestURI().getPath().substring(6).toLowerCase(Locale.ROOT));
				if (city == null) {
					send(exchange, 404, "text/plain", "City not found");
				} else {
					send(exchange, 200, "text/html", "<html><body><h1>" + city[0] + "</h1><p>" + city[1] + " \u00b0C, "
							+ city[2] + "</p></body></html>");
				}
			}
		});
		server.start();
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
