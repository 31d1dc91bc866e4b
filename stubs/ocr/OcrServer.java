/*
 * Local stand-in for the cloud text-recognition (OCR) service that the app's GeneralActivity calls.
 * It hands the posted image to Debian's tesseract-ocr (packages tesseract-ocr, tesseract-ocr-chi-sim,
 * tesseract-ocr-eng) and answers the recognised text.
 *
 * Usage: java stubs/ocr/OcrServer.java [port]     (Java 17+, default port 18081, binds 127.0.0.1 only)
 *
 *   POST /ocr  body = raw image bytes (Content-Type image/jpeg or image/png)
 *     200 text/plain; charset=utf-8  the recognised text
 *     400  empty body;  500  tesseract failed (its error text as the body);  405  any other method
 *
 * Example: curl -s --data-binary @img.png -H 'Content-Type: image/png' http://127.0.0.1:18081/ocr
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class OcrServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/ocr", OcrServer::handle);
        server.start();
        System.out.println("OCR stand-in listening on http://127.0.0.1:" + port + "/ocr");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                send(exchange, 405, "Only POST is supported\n");
                return;
            }
            byte[] image = exchange.getRequestBody().readAllBytes();
            if (image.length == 0) {
                send(exchange, 400, "Empty request body: send the image bytes\n");
                return;
            }
            Path imageFile = Files.createTempFile("ocr-", ".img");
            Path errorFile = Files.createTempFile("ocr-", ".err");
            try {
                Files.write(imageFile, image);
                Process tesseract = new ProcessBuilder("tesseract", imageFile.toString(), "stdout", "-l", "chi_sim+eng")
                        .redirectError(errorFile.toFile())
                        .start();
                String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (tesseract.waitFor() != 0) {
                    send(exchange, 500, Files.readString(errorFile));
                    return;
                }
                // Drop blank lines before the text, and trailing whitespace (tesseract ends with "\n\f").
                send(exchange, 200, text.replaceAll("\\A\\s*\\n|\\s+\\z", ""));
            } catch (IOException | InterruptedException e) {
                send(exchange, 500, "Could not run tesseract: " + e.getMessage() + "\n");
            } finally {
                Files.deleteIfExists(imageFile);
                Files.deleteIfExists(errorFile);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
