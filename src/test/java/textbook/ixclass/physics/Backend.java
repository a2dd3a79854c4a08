package textbook.ixclass.physics;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Serves the backend stand-in's files (stubs/backend) on a free loopback port and points the app at
 * it through the "backend.url" setting; also drives the main looper until the app's calls settle.
 */
final class Backend implements AutoCloseable {

    static final Path DATA = Paths.get("stubs/backend");

    private final HttpServer server;
    final AtomicInteger requests = new AtomicInteger();

    Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            Path file = DATA.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Points the app at a loopback port where nothing listens, so every fetch fails. */
    static void unreachable() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("backend.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    static String file(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), "UTF-8");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the app did not settle");
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("backend.url");
    }
}
