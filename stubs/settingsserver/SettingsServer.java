// Stand-in for the app's settings server, not to be had here: a small HTTP server on this
// machine's loopback that serves the files of one folder (the settings JSON and the pages it
// links to). Run: java -cp target/classes settingsserver.SettingsServer [port] [folder]
package settingsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class SettingsServer {
    public static final int PORT = 8765;
    public static final Path FILES = Paths.get("stubs", "settingsserver", "files");

    public static HttpServer start(int port, final Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Path file = folder.resolve(path.substring(1)).normalize();
                boolean found = file.startsWith(folder) && Files.isRegularFile(file);
                byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type",
                        path.endsWith(".json") ? "application/json" : "text/html; charset=utf-8");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path folder = args.length > 1 ? Paths.get(args[1]) : FILES;
        start(port, folder.toAbsolutePath().normalize());
        System.out.println("Settings server on http://127.0.0.1:" + port + "/ serving " + folder);
    }
}
