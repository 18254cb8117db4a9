// Stand-in for the app's web service: answers UsersActionList from a data file, one action a
// line: userId,Id,SourceId,SourceAccessHash,Action,Time.
// Start: java -cp target/classes server.UsersActionsServer PORT DATA_FILE PASSWORD
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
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
            String[] lines = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("\n");
            byte[] answer = answer(lines, data, password).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    private static String answer(String[] lines, Path data, String password) throws IOException {
        if (lines.length < 2 || !lines[0].equals(password)) {
            return "EXCEPTION";
        }
        StringBuilder json = new StringBuilder();
        for (String line : Files.readAllLines(data)) {
            String[] c = line.split(",");
            if (c.length == 6 && c[0].equals(lines[1])) {
                json.append(json.length() == 0 ? "[" : ",").append(String.format(
                        "{\"Id\":%s,\"SourceId\":%s,\"SourceAccessHash\":%s,\"Action\":\"%s\",\"Time\":%s}",
                        c[1], c[2], c[3], c[4], c[5]));
            }
        }
        return json.length() == 0 ? "NOT_EXIST" : json.append("]").toString();
    }
}
