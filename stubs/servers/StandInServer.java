// Part of the stand-ins for the servers the app talks to, which can't be had: a small HTTP server on this machine
// that answers each request through a handler and keeps the requests it got.
package servers;

import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer implements Closeable {
    /** A request: its path with query, and its body (one char a byte). */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    public interface Handler {
        /** The answer's status and body. */
        Object[] answer(Request request) throws Exception;
    }

    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public StandInServer(int port, Handler handler) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Request request = new Request(exchange.getRequestURI().toString(),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            requests.add(request);
            Object[] answer;
            try {
                answer = handler.answer(request);
            } catch (Exception e) {
                answer = new Object[] {400, ""};
            }
            byte[] bytes = String.valueOf(answer[1]).getBytes(StandardCharsets.ISO_8859_1);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public List<Request> getRequests() {
        return requests;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
