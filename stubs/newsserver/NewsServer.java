// Stand-in for the app's news server, listening on this machine. Its data is a folder given to
// it: papers.json (the newspapers and links), news.json (the news, each with its news_category)
// and the image files that the news point to. The app reaches it through the standard proxy
// settings, so the URLs that the app builds stay as they are: http.proxyHost / http.proxyPort for
// the pictures, and https.proxyHost / https.proxyPort for the news and papers, which it answers only
// over TLS. Each CONNECT there opens a TLS tunnel under a certificate that keytool makes for the
// host asked for; clients() trusts those certificates alone.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer {

    private static final Pattern NEWS = Pattern.compile(".*app_news/all_(.+)_news\\.php");

    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static final Map<String, SSLContext> hosts = new HashMap<>();
    private static final Set<Certificate> certificates = ConcurrentHashMap.newKeySet();

    private final File data;
    private HttpServer server;
    private HttpServer api;
    private ServerSocket tunnels;

    public NewsServer(File data) {
        this.data = data;
    }

    /** Starts listening on 127.0.0.1 and returns the http proxy's port; tlsPort() gives the other. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> handle(exchange, false));
        server.start();
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", exchange -> handle(exchange, true));
        api.start();
        tunnels = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!tunnels.isClosed()) {
                try {
                    Socket client = tunnels.accept();
                    daemon(() -> tunnel(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return server.getAddress().getPort();
    }

    public int tlsPort() {
        return tunnels.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        api.stop(0);
        try {
            tunnels.close();
        } catch (IOException ignored) {
        }
    }

    /** Sockets for the clients: they trust the certificates that this server made, and no others. */
    public static SSLSocketFactory clients() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (!certificates.contains(chain[0])) {
                    throw new CertificateException("not made by the news server");
                }
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new CertificateException("no client certificates");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        return context.getSocketFactory();
    }

    /** Answers a CONNECT, then carries the TLS tunnel's requests to the api server. */
    private void tunnel(Socket client) {
        try (Socket tcp = client) {
            InputStream in = tcp.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int c = in.read();
                if (c < 0) {
                    return;
                }
                head.append((char) c);
            }
            String target = head.toString().split(" ")[1];
            String host = target.substring(0, target.lastIndexOf(':'));
            tcp.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket tls = (SSLSocket) context(host).getSocketFactory().createSocket(tcp, host, tcp.getPort(), true);
            tls.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getByName("127.0.0.1"), api.getAddress().getPort());
            daemon(() -> pump(plain, tls));
            pump(tls, plain);
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            // the tunnel ends with either side
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ended) {
            // closed below
        }
        try {
            from.close();
            to.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /** The TLS context for the host, under a certificate that keytool makes for it once. */
    private static synchronized SSLContext context(String host) throws IOException, GeneralSecurityException, InterruptedException {
        if (!hosts.containsKey(host)) {
            File store = File.createTempFile("news-server", ".p12");
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, PASSWORD);
            }
            certificates.add(keys.getCertificate("server"));
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            hosts.put(host, context);
        }
        return hosts.get(host);
    }

    /** The news and papers are answered over TLS alone; the pictures either way. */
    private void handle(HttpExchange exchange, boolean tls) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher news = NEWS.matcher(path);
        byte[] body;
        try {
            if (tls && path.endsWith("app_news/newspapers_with_imp_link.php")) {
                body = new JSONObject().put("all_newspapers_with_imp_link", read("papers.json")).toString()
                        .getBytes(StandardCharsets.UTF_8);
            } else if (tls && news.matches()) {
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
