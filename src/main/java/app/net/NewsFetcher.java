/*
 * Downloads newspaper and news lists as JSON and writes each entry into the local database through
 * NewsDatabaseHelper. The constructor builds the server host from the apiKey field and a string
 * resource using SignatureUtils, so it must run before either fetch method. Both fetch methods
 * follow the same steps: request a URL, read one named field whose text is itself a JSON array,
 * then copy each element's fields into a save call. The host field is static, so every instance
 * shares the value that the most recent constructor wrote.
 */
package app.net;

import app.store.AppState;
import app.util.SignatureUtils;

import android.content.Context;
import android.util.Log;

import com.mireno.joyanews.NewsDatabaseHelper;
import com.mireno.joyanews.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFetcher {

    private static String scheme="https://"; // protocol
    private static String host = "error98";
    private String apiKey="soUuSkDqVhAAcikhrbVoMEpgugp82Hktr";
    private JSONArray newsArray;
    private JSONObject responseObject;
    private String newsJson;
    private String basePath ="app_news/";
    private String queryParams="",rawPath="raw/";
    private Context context;

    public NewsFetcher(Context con){
        this.context=con;
        // Both helpers return text ending in '/', so URLs take the form scheme, domain/, folder/,
        // then basePath and the script name. buildFolder reads fixed positions up to index 26 of
        // the resource string, so a shorter resource makes this constructor throw.
        host= SignatureUtils.buildDomain(apiKey,context.getResources().getString(R.string.encryptedUrlPart2))+
                SignatureUtils.buildFolder(apiKey,context.getResources().getString(R.string.encryptedUrlPart2));
    }

    public void fetchNewspapers(){

        queryParams="Start=23001&End=3000";
        String url=scheme+ host+basePath+"newspapers_with_imp_link.php";
        // The whole response arrives as one string. If it is not valid JSON, the JSONException
        // caught below ends the import before any row is saved.
        String result=new NetworkChecker().request(url);

        try {
            responseObject = new JSONObject(result);
            newsJson = responseObject.getString("all_newspapers_with_imp_link");
            Log.e("Web Result...>>>>", newsJson);

            // The field's text is parsed a second time as an array, so the server is expected to
            // send the list as nested JSON. An empty array saves nothing.
            newsArray = new JSONArray(newsJson);
            for (int i = 0; i < newsArray.length(); i++) {
                String paperId = "";
                String paperName = "";
                String paperUrl = "";
                String category="";
                String favorite="";
                String ipLogo="";
                String serialNo="";
                String urlSelector="";
                String linkType="";
                String extra1 = "";

                // This reuses the responseObject field, so after the loop it holds the last
                // element rather than the whole response.
                responseObject = newsArray.getJSONObject(i);
                // Each key is read in its own try block, so a missing or null key leaves only that
                // value as an empty string and the rest of the row is still kept.
                try {paperId = responseObject.getString("paper_id");}catch(Exception e){}
                try {paperName = responseObject.getString("paperName");}catch(Exception e){}
                try {paperUrl = responseObject.getString("paperUrl");}catch(Exception e){}
                try {category = responseObject.getString("category");}catch(Exception e){}
                try {favorite = responseObject.getString("favorite");}catch(Exception e){}
                try {ipLogo = responseObject.getString("imgLogo");}catch(Exception e){}
                try {serialNo = responseObject.getString("serialNo");}catch(Exception e){}
                try {urlSelector = responseObject.getString("urlSelector");}catch(Exception e){}
                try {linkType = responseObject.getString("linkType");}catch(Exception e){}
                try {extra1 = responseObject.getString("extra_1");}catch(Exception e){}

                Log.e("Data1--------------", paperId + " : "+paperName+" : "+paperUrl);
                try {
                    // A new helper is created for each row. A failure while saving one row is
                    // logged and skipped, so later rows are still saved.
                    NewsDatabaseHelper db = new NewsDatabaseHelper(context);
                    db.savePaper(paperId, paperName, paperUrl,category,favorite,ipLogo,serialNo,urlSelector,linkType,extra1);
                }
                catch (Exception ex){
                    Log.e("Tomas3565-------", "Got DB exception", ex);
                }

            }
        }
        catch (JSONException e) {
            Log.e("MYJSON", "unexpected JSON exception", e);
        }
    }

    public void fetchNews(String category){

        queryParams="Start=23001&End=3000";
        // The category is spliced into the script name. For example, "sports" requests
        // all_sports_news.php under the same base path.
        String url=scheme+ host+basePath+ "all_"+category+"_news.php";
        String result=new NetworkChecker().request(url);

        // A body shorter than 50 characters sets the shared AppState.adsShown flag before any
        // parsing is attempted.
        if(result.length()<50){
            AppState.adsShown=true;
        }

        try {
            responseObject = new JSONObject(result);
            newsJson = responseObject.getString("all_the_news");
            Log.e("What happend.......>>>>", newsJson);

            newsArray = new JSONArray(newsJson);
            for (int i = 0; i < newsArray.length(); i++) {
                String newsId = "";
                String newsTitle = "";
                String newsUrl = "";
                String newsImageUrl="";
                String newsPaper = "";
                String newsCategory="";
                String newsDetail="";
                String updatedTime="";

                responseObject = newsArray.getJSONObject(i);
                // Keys are read with the same empty-string defaults as in fetchNewspapers. Eight
                // of the values are passed to saveNews.
                try {newsId = responseObject.getString("news_id");}catch(Exception e){}
                try {newsPaper = responseObject.getString("news_paper");}catch(Exception e){}
                try {newsCategory = responseObject.getString("news_category");}catch(Exception e){}
                try {newsTitle = responseObject.getString("news_title");}catch(Exception e){}
                try {newsDetail = responseObject.getString("news_detail");}catch(Exception e){}
                try {newsImageUrl = responseObject.getString("news_image_url");}catch(Exception e){}
                try {newsUrl = responseObject.getString("news_original_url");}catch(Exception e){}
                try {responseObject.getString("extra_1");}catch(Exception e){}
                try {updatedTime = responseObject.getString("updated_time");}catch(Exception e){}

                Log.e("Data1--------------", newsId + " : "+newsTitle+" : "+updatedTime);
                try {
                    NewsDatabaseHelper db = new NewsDatabaseHelper(context);
                    db.saveNews(newsId, newsPaper, newsCategory,newsTitle,newsDetail,newsImageUrl,newsUrl,updatedTime);
                }
                catch (Exception ex){
                    Log.e("Tomas3565-------", "Got DB exception", ex);
                }

            }
        }
        catch (JSONException e) {
            Log.e("MYJSON", "unexpected JSON exception", e);
        }
    }

}
