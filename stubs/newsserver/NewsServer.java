// Stand-in for the app's news server, listening on this machine. Its data is a folder given to
// it: papers.json (the newspapers and links), news.json (the news, each with its news_category)
// and the image files that the news point to. The app reaches it through the standard proxy
// settings (http.proxyHost / http.proxyPort), so the URLs that the app builds stay as they are.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer {

    private static final Pattern NEWS = Pattern.compile(".*app_news/all_(.+)_news\\.php");

    private final File data;
    private HttpServer server;

    public NewsServer(File data) {
        this.data = data;
    }

    /** Starts listening on 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher news = NEWS.matcher(path);
        byte[] body;
        try {
            if (path.endsWith("app_news/newspapers_with_imp_link.php")) {
                body = new JSONObject().put("all_newspapers_with_imp_link", read("papers.json")).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } else if (news.matches()) {
                JSONArray all = read("news.json");
                JSONArray ofCategory = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).getString("news_category").equals(news.group(1))) {
                        ofCategory.put(all.getJSONObject(i));
                    }
                }
                body = new JSONObject().put("all_the_news", ofCategory).toString().getBytes(StandardCharsets.UTF_8);
            } else if (new File(data, path).isFile()) {
                body = Files.readAllBytes(new File(data, path).toPath());
            } else {
                body = null;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JSONArray read(String name) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
    }
}
