/*
 * Stand-in for the nickname server that utils/Constants.GETNAME names, which no run here can
 * reach. It answers GET /getname.php with {"names": [...]}, nicknames it composes itself from word
 * parts at random, so each request brings new ones.
 * Start: java -cp target/classes namesserver.NameServer [port], then run the app with
 * -Dfancynickname.names.url=http://127.0.0.1:PORT/getname.php
 */
package namesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public class NameServer {
    private static final String[] FIRST = {"Dark", "Silent", "Crazy", "Royal", "Shadow", "Iron",
        "Frozen", "Wild", "Lucky", "Mystic", "Golden", "Toxic", "Rapid", "Savage", "Cosmic"};
    private static final String[] SECOND = {"Wolf", "Rider", "Ninja", "Hunter", "Dragon", "Ghost",
        "Sniper", "Knight", "Phoenix", "Falcon", "Tiger", "Storm", "Viper", "Blade", "King"};

    private final HttpServer server;
    private final Random random = new Random();

    /** Listens on 127.0.0.1 at port, or at a free port when port is 0. */
    public NameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getname.php", exchange -> {
            byte[] body = namesJson(10).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address SNOnline is to fetch, for its fancynickname.names.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/getname.php";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String namesJson(int count) {
        Set<String> names = new LinkedHashSet<>();
        while (names.size() < count) {
            String name = FIRST[random.nextInt(FIRST.length)] + SECOND[random.nextInt(SECOND.length)];
            names.add(random.nextBoolean() ? name : name + (10 + random.nextInt(90)));
        }
        return "{\"names\":[\"" + String.join("\",\"", names) + "\"]}";
    }

    public static void main(String[] args) throws IOException {
        NameServer server = new NameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Name server: " + server.url());
    }
}
