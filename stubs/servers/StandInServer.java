// Part of the stand-ins for the servers the app talks to, which can't be had: a small HTTP server on this machine
// that answers each request through a handler and keeps the requests it got. It reads the request itself and takes
// the header lines as they come (a line with an empty name included), so that the requests go through as sent.
package servers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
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

    private final ServerSocket server = new ServerSocket();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public StandInServer(int port, Handler handler) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accepting = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread serving = new Thread(() -> serve(client, handler));
                    serving.setDaemon(true);
                    serving.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accepting.start();
    }

    private void serve(Socket client, Handler handler) {
        try (Socket connection = client) {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            // Only Content-Length sets the body's size, so a chunked body is read as empty,
            // whereas an HTTP/1.1 server must accept the chunked transfer coding.
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(header.substring(colon + 1).trim());
                }
            }
            if (requestLine.length < 2) {
                return;
            }
            Request request = new Request(requestLine[1], new String(in.readNBytes(length), StandardCharsets.ISO_8859_1));
            requests.add(request);
            Object[] answer;
            try {
                answer = handler.answer(request);
            } catch (Exception e) {
                answer = new Object[] {400, ""};
            }
            byte[] bytes = String.valueOf(answer[1]).getBytes(StandardCharsets.ISO_8859_1);
            OutputStream out = connection.getOutputStream();
            out.write(("HTTP/1.1 " + answer[0] + " \r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** A line of the request head, without its line end; empty at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    public List<Request> getRequests() {
        return requests;
    }

    @Override
    public void close() {
        try {
            server.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
