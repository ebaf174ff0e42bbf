// Stand-in for the promo server (promo-functions.example) that Firebase.java posts to. The real
// service cannot be had, so this is a tiny plain-Java HTTP server on the loopback address that
// answers the same four POST endpoints:
//   /checkCode?code=...       always "false": no code is accepted, as a licence server refuses
//   /checkValidCode?code=...  always "false": no stored code is confirmed
//   /getCount                 the promo count of its own data (default 0)
//   /getDateSale              its own sale as JSON {"code":..,"days":..,"value":..} (default inactive)
// Point the program at it with the "promo_server" entry of the "setting" preferences (see
// Firebase.getServer), e.g. for a Robolectric test:
//   PromoServer server = PromoServer.start();
//   context.getSharedPreferences("setting", 0).edit().putString("promo_server", server.getUrl()).commit();
package promo;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PromoServer implements Closeable {
    private final ServerSocket serverSocket;
    private final Thread acceptThread;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    // The server's own small data.
    private volatile int count = 0;
    private volatile String saleCode = "";
    private volatile int saleDays = 0;
    private volatile boolean saleActive = false;

    private PromoServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
        this.acceptThread = new Thread(this::acceptLoop, "PromoServer");
        this.acceptThread.setDaemon(true);
    }

    /** Starts a server on a free loopback port. */
    public static PromoServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given loopback port (0 picks a free one). */
    public static PromoServer start(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        PromoServer server = new PromoServer(socket);
        server.acceptThread.start();
        return server;
    }

    /** Base address to store as the program's promo server, without a trailing slash. */
    public String getUrl() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Sets the reply of /getCount. */
    public void setCount(int count) {
        this.count = count;
    }

    /** Sets the sale that /getDateSale describes. */
    public void setSale(String code, int days, boolean active) {
        this.saleCode = code;
        this.saleDays = days;
        this.saleActive = active;
    }

    /** Request targets received so far (path and query), oldest first. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                handle(socket);
            } catch (IOException e) {
                if (serverSocket.isClosed()) return;
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        socket.setSoTimeout(10000);
        InputStream in = new BufferedInputStream(socket.getInputStream());
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) return;
        int contentLength = 0;
        String header;
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                contentLength = Integer.parseInt(header.substring(colon + 1).trim());
            }
        }
        // The requests carry no body; whatever is sent is read and ignored.
        for (int i = 0; i < contentLength && in.read() != -1; i++) {
        }

        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String target = parts.length > 1 ? parts[1] : "/";
        requests.add(target);
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;

        int status = 200;
        String body;
        if (!method.equals("POST")) {
            status = 405;
            body = "";
        } else if (path.equals("/checkCode") || path.equals("/checkValidCode")) {
            body = "false";
        } else if (path.equals("/getCount")) {
            body = String.valueOf(count);
        } else if (path.equals("/getDateSale")) {
            body = String.format(Locale.ROOT, "{\"code\":\"%s\",\"days\":%d,\"value\":%b}",
                    saleCode.replace("\\", "\\\\").replace("\"", "\\\""), saleDays, saleActive);
        } else {
            status = 404;
            body = "";
        }

        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Method Not Allowed";
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }
}
