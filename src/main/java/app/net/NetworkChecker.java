/*
 * Fetches a URL's body as text with HttpURLConnection, and checks whether the device has a
 * connected active network through ConnectivityManager. The fetch and the checks share no state.
 * isOnline only forwards to isNetworkAvailable.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkChecker {

    // GETs the url and returns the body, or "" when the request fails.
    public String request(String url) {
        StringBuilder body = new StringBuilder();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips each line ending, and the code puts a '\n' after every line,
                // including the last. So a body of "a\r\nb" comes back as "a\nb\n".
                body.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            Log.e("NetworkChecker", "request failed: " + url, e);
            return "";
        }
        return body.toString();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    // True when a network is connected.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network this is null, and the null check turns that into false rather
        // than a NullPointerException.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
