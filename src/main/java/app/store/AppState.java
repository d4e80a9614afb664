/*
 * Holds process-wide mutable state in public static fields that any class can read or write, such
 * as NewsFetcher setting adsShown. Nothing here is persisted, so every value returns to its
 * initializer when the process restarts. There is no synchronization, so code touching these
 * fields from several threads must coordinate on its own.
 */
package app.store;

import java.util.ArrayList;

public class AppState {

    /**
     * The selection starts at id "2" and position 0 until a screen changes them.
     */
    public static String selectedId="2";
    public static int selectedPosition = 0;
    public static int pagerPosition = 0;
    public static String currentQuery="";
    public static boolean adsShown=false;
    public static boolean updateChecked=false;
    public static boolean notified=false;
    public static boolean drawerItemClicked=false;
    public static boolean refreshing=false;
    public static long lastUpdateTime=0;
    /**
     * There are twenty-four labels, "1" through "24", so index i holds the text of i + 1.
     */
    public static String[] hourLabels=new String[]{"1","2","3","4","5","6","7","8",
            "9","10","11","12","13","14","15","16","17","18",
            "19","20","21","22","23","24"};

    /**
     * Untyped lists accept any element, so callers must cast on read, and a wrong element type
     * only fails at that cast.
     */
    public static ArrayList  drawerItems= new ArrayList();
    /**
     * Typed lists hold NewsRecord for featured items and PaperRecord for pager and favorite
     * papers.
     */
    public static ArrayList<NewsRecord>  featuredNews= new ArrayList<NewsRecord>();
    public static ArrayList<PaperRecord>  pagerNews= new ArrayList<PaperRecord>();
    public static ArrayList<PaperRecord>  favoriteNews= new ArrayList<PaperRecord>();
    public static ArrayList  politicsNews= new ArrayList();
    public static ArrayList  techNews= new ArrayList();
    public static ArrayList  entertainmentNews= new ArrayList();
    public static ArrayList  internationalNews= new ArrayList();
    public static ArrayList  nationalNews= new ArrayList();
    public static ArrayList  educationNews= new ArrayList();
    public static ArrayList  healthNews= new ArrayList();
    public static ArrayList  businessNews= new ArrayList();
    public static ArrayList  scienceNews= new ArrayList();
    public static ArrayList  lifestyleNews= new ArrayList();
    public static ArrayList  opinionNews= new ArrayList();
    public static ArrayList  cricketNews= new ArrayList();
    public static ArrayList  footballNews= new ArrayList();
    public static ArrayList  regionalNews= new ArrayList();
    public static ArrayList  localNews= new ArrayList();
    public static ArrayList  videoNews= new ArrayList();
    public static ArrayList  photoNews= new ArrayList();
    public static ArrayList  bookmarkedNews= new ArrayList();
    public static ArrayList  readNews= new ArrayList();

    public static ArrayList searchResults=new ArrayList();
    public static ArrayList recentNews=new ArrayList();


}
