// Stand-in for the mediation server, which can't be had: on this machine it answers a loader request (a JSON body)
// with the eCPM of the first server-bid source (one with a token) in the shipped ad settings.
package servers;

import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediationServer implements Closeable {
    private final HttpServer server;

    public MediationServer(int port, String settings) throws IOException, JSONException {
        Double ecpm = serverBidEcpm(new JSONObject(settings));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status;
            String answer = "";
            try {
                new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                status = ecpm != null ? 200 : 404;
                // the loader reads every field of the answer under the one hidden key
                answer = ecpm != null ? new JSONObject().put("", ecpm).toString() : "";
            } catch (JSONException e) {
                status = 400;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static Double serverBidEcpm(JSONObject settings) throws JSONException {
        JSONObject positions = settings.getJSONObject("positions");
        for (java.util.Iterator<String> names = positions.keys(); names.hasNext(); ) {
            JSONArray items = positions.getJSONObject(names.next()).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (!items.getJSONObject(i).optString("token").isEmpty()) {
                    return items.getJSONObject(i).getDouble("thirdEcpm");
                }
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Serves the settings file given as the argument on the port of its mediationUrl. */
    public static void main(String[] args) throws Exception {
        String settings = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        new MediationServer(new java.net.URL(new JSONObject(settings).getString("mediationUrl")).getPort(), settings);
    }
}
