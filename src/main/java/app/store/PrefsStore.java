/*
 * Wraps two SharedPreferences stores: the private "joya_news" file holds a run counter, string
 * arrays and saved dates, and the app's default preferences hold the ads setting. The stores and
 * their editors are static but are set only by the constructor, so a PrefsStore must be
 * constructed before any static method is called, and the latest construction replaces them for
 * every caller.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsStore {

    /**
     * This counter lives only in memory, so it restarts at 0 with each process.
     */
    public static int adsShownCount=0;
    private Context context;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;
    private static SharedPreferences defaultPrefs;
    private static SharedPreferences.Editor defaultEditor;

    public PrefsStore(Context context){
        this.context=context;
        // The editors are created once and reused. Each put is written either by apply, which
        // saves in the background, or by commit, which saves synchronously.
        prefs=this.context.getSharedPreferences("joya_news",this.context.MODE_PRIVATE);
        prefsEditor=prefs.edit();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        defaultEditor = defaultPrefs.edit();
    }


    public boolean saveStringArray(String[] array, String arrayName) {
        // Each array is stored as a size key plus one key per index. For example, saving two items
        // under "tabs" writes tabs_size=2, tabs_0 and tabs_1.
        prefsEditor.putInt(arrayName + "_size", array.length);
        for (int i = 0; i < array.length; i++)
            prefsEditor.putString(arrayName + "_" + i, array[i]);
        prefsEditor.apply();
        return true;
    }

    public  String[] loadStringArray(String arrayName) {
        // An array never saved gives size 0 and so an empty array. A missing element comes back as
        // null.
        int size = prefs.getInt(arrayName + "_size", 0);
        String array[] = new String[size];
        for (int i = 0; i < size; i++)
            array[i] = prefs.getString(arrayName + "_" + i, null);
        return array;
    }

    public void incrementRunCount(int number){
        int r=getRunCount();
        // The new value is the old count times number, plus number. For example, old 3 with number
        // 1 gives 4, and old 3 with number 2 gives 8.
        r=r*number;
        r=r+number;
        prefsEditor.putInt("howManyTimesRun",r).commit();
    }

    public static int getRunCount(){
        return prefs.getInt("howManyTimesRun", 0);
    }

    public static boolean saveNotificationDate(String date){
        prefsEditor.putString("theSavedDateForNotification",date).commit();
        return true;
    }

    public static boolean saveImpUpdateDate(String date){
        prefsEditor.putString("theSavedDateForImpUpdate",date).commit();
        return true;
    }

    public static boolean saveAdsDate(String date){
        prefsEditor.putString("theSavedDateForShowAds",date).commit();
        return true;
    }

    public static boolean shouldShowAds(){
        boolean ads =false;
        // The result is true only after more than 40 runs, and at most three times per process,
        // because each true result raises adsShownCount.
        if(getRunCount()>40 && adsShownCount < 3){
            adsShownCount++;
            ads=true;
        }
        return ads;
    }


    public static String getNotificationDate(){
        // A fixed fallback date is returned when nothing has been saved. It uses the same
        // yyyy/MM/dd form that DateUtils.daysBetween parses.
        return prefs.getString("theSavedDateForNotification", "2020/01/01");
    }

    public static String getImpUpdateDate(){
        return prefs.getString("theSavedDateForImpUpdate", "2015/01/01");
    }

    public static String getAdsDate(){
        return prefs.getString("theSavedDateForShowAds", "2015/05/05");
    }

    public void enableAds(){
        // This goes to the default preferences, not the private file, under key pref_show_ads with
        // value "1".
        defaultEditor.putString("pref_show_ads","1").commit();
    }
}
