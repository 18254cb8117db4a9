// Stand-in for the app's web service. Data lines: userId,Id,SourceId,SourceAccessHash,Action,Time
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UsersActionsServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]), args[2]);
    }

    public static HttpServer start(int port, Path data, String password) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/UsersActionList", exchange -> {
            String[] lines = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("\n", -1);
            String answer = "EXCEPTION";
            if (lines[0].equals(password)) {
                StringBuilder json = new StringBuilder();
                for (String line : Files.readAllLines(data)) {
                    String[] c = line.split(",");
                    if (c[0].equals(lines[1])) {
                        json.append(String.format(",{\"Id\":%2$s,\"SourceId\":%3$s,\"SourceAccessHash\":%4$s,\"Action\":\"%5$s\",\"Time\":%6$s}", (Object[]) c));
                    }
                }
                answer = json.length() == 0 ? "NOT_EXIST" : "[" + json.substring(1) + "]";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }
}
