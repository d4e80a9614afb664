/*
 * Helpers that compute a Base64 hash of the app's signing certificate and assemble the parts of a
 * server address from fixed character positions in two input strings. NewsFetcher joins the
 * outputs of buildDomain and buildFolder to form its host.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    /**
     * Hashes each signing certificate with SHA-1 and Base64-encodes it. Only the last hash is
     * returned, and null is returned when the package lookup or hashing fails. Base64.DEFAULT adds
     * a trailing newline to the text.
     */
    public static  String getKeyHash(Activity activity)
    {
        String keyHashString=null;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);

            Log.e("Package Name=", activity.getApplicationContext().getPackageName());

            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHashString = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("Key Hash=", keyHashString);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Name not found", e.toString());
        }
        catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return keyHashString;
    }

    // Assembles the server domain from fixed character positions of both strings.
    public static String buildDomain(String a, String b){
        // a must have at least 18 characters and b at least 19, or substring throws. The digit 5
        // inserted here becomes '.' below, as does any '5' taken from the inputs.
        String url=a.substring(0,2)+b.substring(16,19)+a.substring(16,18)+String.valueOf(5)+a.substring(4,5)+b.substring(14,16);
        url=url.replace("5",".")+"/";
        return url.toLowerCase();
    }

    // Assembles the server folder from fixed character positions of both strings.
    public static String buildFolder(String a, String b){
        // a must have at least 10 characters and b at least 27. Every '5' in the result, whether
        // inserted or copied from the inputs, becomes '_' below.
        String folder=a.substring(5,6)+a.substring(5,6)+a.substring(5,6)+String.valueOf(5)+a.substring(9,10)+b.substring(0,1)+a.substring(1,2)+b.substring(26,27);
        folder=folder.replace("5","_")+"/";
        return folder.toLowerCase();
    }
}
