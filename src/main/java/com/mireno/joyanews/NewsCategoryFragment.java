/*
 * Shows one tab of news as a grid, choosing a shared list in AppState by tab position and wrapping
 * it in a NewsAdapter. newInstance stores the position in the arguments, onCreate reads it back
 * and builds the database helper and preference store, and onCreateView binds the grid to the list
 * for that position. When the tab becomes visible, setUserVisibleHint records the selection in
 * AppState and calls refreshIfStale. That method compares a per-position timestamp kept in
 * preferences with the clock, starts one of two load tasks and saves the new time.
 * loadCategoryNews refills the AppState lists from the database, and populateNewsGallery rebinds
 * the grid to them.
 */
package com.mireno.joyanews;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import app.adapter.NewsAdapter;
import app.store.AppState;
import app.store.PrefsStore;
import app.util.CopyrightDialog;

import java.util.Arrays;

public class NewsCategoryFragment extends Fragment {

    /**
     * Becomes true in onPause; onResume does not clear it.
     */
    boolean paused;
    private NewsAdapter adapter;
    /**
     * Tab index read from the arguments in onCreate. It picks the list in onCreateView and the
     * entry in both the timestamp array and the id resource array.
     */
    int position;
    private GridView gridView;
    /**
     * Created in onCreate, so loadCategoryNews needs onCreate to have run first.
     */
    NewsDatabaseHelper dbHelper;
    /**
     * Holds the per-position last-check times under the key "category_array_for_time";
     * refreshIfStale reads and rewrites them.
     */
    private PrefsStore timeStore;


    /**
     * The position travels in the arguments bundle, which the framework keeps when it re-creates
     * the fragment, so onCreate can read it back under the same key.
     */
    public static NewsCategoryFragment newInstance(int frgPosition) {

        NewsCategoryFragment frg = new NewsCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("frgPosition", frgPosition);
        frg.setArguments(args);

        return frg;
    }


    /**
     * Fills the AppState list for frgPosition with the category named by AppState.currentQuery.
     * Positions 16 and 17 both load favorites into favoriteNews and ignore the category name. Any
     * other value changes nothing.
     */
    final void loadCategoryNews(int frgPosition) {
        // The category name comes from shared state, not from frgPosition. It is whatever
        // setUserVisibleHint last stored, so the list that gets filled and the category that gets
        // queried can belong to different tabs.
        String catName = AppState.currentQuery;
        switch (frgPosition) {
            case 0:
                AppState.politicsNews = dbHelper.getNewsByCategory(catName);
                break;
            case 1:
                AppState.techNews = dbHelper.getNewsByCategory(catName);
                break;
            case 2:
                AppState.entertainmentNews = dbHelper.getNewsByCategory(catName);
                break;
            case 3:
                AppState.internationalNews = dbHelper.getNewsByCategory(catName);
                break;
            case 4:
                AppState.nationalNews = dbHelper.getNewsByCategory(catName);
                break;
            case 5:
                AppState.educationNews = dbHelper.getNewsByCategory(catName);
                break;
            case 6:
                AppState.healthNews = dbHelper.getNewsByCategory(catName);
                break;
            case 7:
                AppState.businessNews = dbHelper.getNewsByCategory(catName);
                break;
            case 8:
                AppState.scienceNews = dbHelper.getNewsByCategory(catName);
                break;
            case 9:
                AppState.lifestyleNews = dbHelper.getNewsByCategory(catName);
                break;
            case 10:
                AppState.opinionNews = dbHelper.getNewsByCategory(catName);
                break;
            case 11:
                AppState.cricketNews = dbHelper.getNewsByCategory(catName);
                break;
            case 12:
                AppState.footballNews = dbHelper.getNewsByCategory(catName);
                break;
            case 13:
                AppState.regionalNews = dbHelper.getNewsByCategory(catName);
                break;
            case 14:
                AppState.localNews = dbHelper.getNewsByCategory(catName);
                break;
            case 15:
                AppState.videoNews = dbHelper.getNewsByCategory(catName);
                break;
            case 16:
                AppState.favoriteNews = dbHelper.getFavoriteNews();
                break;
            case 17:
                AppState.favoriteNews = dbHelper.getFavoriteNews();
                break;
        }

    }

    /**
     * The argument indexes the stored time array, but the position-16 skip follows
     * AppState.selectedPosition, which setUserVisibleHint may leave unchanged.
     */
    private void refreshIfStale(int categoryPosition) {

        // The stored array must have an entry at categoryPosition that parses as a long. A shorter
        // array throws ArrayIndexOutOfBoundsException and a non-numeric entry throws
        // NumberFormatException.
        String[] oldTimesStr = timeStore.loadStringArray("category_array_for_time");

        Log.e("Jorin23------old array: ", " " + Arrays.toString(oldTimesStr));

        Long lastCheckTime = Long.parseLong(oldTimesStr[categoryPosition]);
        Long currentTimeInMilliSeconds = System.currentTimeMillis();

        // Elapsed whole minutes by integer division: a last check at 1,000,000 ms and a clock of
        // 3,100,000 ms give 2,100,000 / 60,000 = 35, so NewsLoadTask runs. 30 minutes 59 seconds
        // still gives 30, which is not above 30, so SimpleLoadTask runs.
        AppState.lastUpdateTime = (currentTimeInMilliSeconds - lastCheckTime) / (60 * 1000);
        Log.e("Jorin378------", "IntervalMinutes: " + AppState.lastUpdateTime);
        if (AppState.selectedPosition != 16) { // we skip favorite menu position

            if (AppState.lastUpdateTime > 30) {
                // more than 30 minutes since the last check
                new NewsLoadTask(this).execute();
            } else {
                // checked recently, run the other load task
                new SimpleLoadTask(NewsCategoryFragment.this).execute();
            }
        }
        // The new time is written even when the position-16 check skips both tasks, so the next
        // call measures from now.
        oldTimesStr[categoryPosition] = "" + currentTimeInMilliSeconds;
        Log.e("Jorin23------new array: ", " " + Arrays.toString(oldTimesStr));
        //Save the array back into SharedPreferences
        timeStore.saveStringArray(oldTimesStr, "category_array_for_time");

    }

    /**
     * Picks the list by AppState.selectedPosition, not by this fragment's position. A value outside
     * 0-17 reuses the previous adapter, or throws if none was set yet.
     */
    public void populateNewsGallery() {
        Log.e("Jorin56---------", "populateNewsGallery");

        // Reads the AppState lists as they are at this moment, so the grid shows fresh data only
        // after loadCategoryNews or another writer has refilled them.
        switch (AppState.selectedPosition) {
            case 0:
                adapter = new NewsAdapter(getActivity(), AppState.politicsNews);
                break;
            case 1:
                adapter = new NewsAdapter(getActivity(), AppState.techNews);
                break;
            case 2:
                adapter = new NewsAdapter(getActivity(), AppState.entertainmentNews);
                break;
            case 3:
                adapter = new NewsAdapter(getActivity(), AppState.internationalNews);
                break;
            case 4:
                adapter = new NewsAdapter(getActivity(), AppState.nationalNews);
                break;
            case 5:
                adapter = new NewsAdapter(getActivity(), AppState.educationNews);
                break;
            case 6:
                adapter = new NewsAdapter(getActivity(), AppState.healthNews);
                break;
            case 7:
                adapter = new NewsAdapter(getActivity(), AppState.businessNews);
                break;
            case 8:
                adapter = new NewsAdapter(getActivity(), AppState.scienceNews);
                break;
            case 9:
                adapter = new NewsAdapter(getActivity(), AppState.lifestyleNews);
                break;
            case 10:
                adapter = new NewsAdapter(getActivity(), AppState.opinionNews);
                break;
            case 11:
                adapter = new NewsAdapter(getActivity(), AppState.cricketNews);
                break;
            case 12:
                adapter = new NewsAdapter(getActivity(), AppState.footballNews);
                break;
            case 13:
                adapter = new NewsAdapter(getActivity(), AppState.regionalNews);
                break;
            case 14:
                adapter = new NewsAdapter(getActivity(), AppState.localNews);
                break;
            case 15:
                adapter = new NewsAdapter(getActivity(), AppState.videoNews);
                break;
            case 16:
                adapter = new NewsAdapter(getActivity(), AppState.favoriteNews);
                break;
            case 17:
                adapter = new NewsAdapter(getActivity(), AppState.favoriteNews);
                break;
        }
        // A new adapter is built on each call, and setAdapter makes the grid drop the old one and
        // draw from the list chosen above.
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Create a database instance
        dbHelper = new NewsDatabaseHelper(getActivity());
        timeStore = new PrefsStore(getActivity());
        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does; without them this line throws NullPointerException.
        this.position = getArguments().getInt("frgPosition");
        Log.e("Jorin88------", "fragment onCreate frgPosition: " + this.position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_news, container, false);
        CopyrightDialog dialog = new CopyrightDialog(getContext());
        dialog.show();

        gridView = (GridView) view.findViewById(R.id.list_view);

        Log.e("Jorin41-------", "frgPosition: " + this.position);
        Log.e("Jorin40-------", "cat_list_pos: " + AppState.selectedPosition);

        // Chooses by this fragment's own position, while populateNewsGallery chooses by
        // AppState.selectedPosition. A position outside 0-17 leaves adapter unset on the first
        // build, and the notifyDataSetChanged call below then throws NullPointerException.
        switch (this.position) {
            case 0:
                adapter = new NewsAdapter(getActivity(), AppState.politicsNews);
                break;
            case 1:
                adapter = new NewsAdapter(getActivity(), AppState.techNews);
                break;
            case 2:
                adapter = new NewsAdapter(getActivity(), AppState.entertainmentNews);
                break;
            case 3:
                adapter = new NewsAdapter(getActivity(), AppState.internationalNews);
                break;
            case 4:
                adapter = new NewsAdapter(getActivity(), AppState.nationalNews);
                break;
            case 5:
                adapter = new NewsAdapter(getActivity(), AppState.educationNews);
                break;
            case 6:
                adapter = new NewsAdapter(getActivity(), AppState.healthNews);
                break;
            case 7:
                adapter = new NewsAdapter(getActivity(), AppState.businessNews);
                break;
            case 8:
                adapter = new NewsAdapter(getActivity(), AppState.scienceNews);
                break;
            case 9:
                adapter = new NewsAdapter(getActivity(), AppState.lifestyleNews);
                break;
            case 10:
                adapter = new NewsAdapter(getActivity(), AppState.opinionNews);
                break;
            case 11:
                adapter = new NewsAdapter(getActivity(), AppState.cricketNews);
                break;
            case 12:
                adapter = new NewsAdapter(getActivity(), AppState.footballNews);
                break;
            case 13:
                adapter = new NewsAdapter(getActivity(), AppState.regionalNews);
                break;
            case 14:
                adapter = new NewsAdapter(getActivity(), AppState.localNews);
                break;
            case 15:
                adapter = new NewsAdapter(getActivity(), AppState.videoNews);
                break;
            case 16:
                adapter = new NewsAdapter(getActivity(), AppState.favoriteNews);
                break;
            case 17:
                adapter = new NewsAdapter(getActivity(), AppState.favoriteNews);
                break;
        }

        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new NewsListClickListener(this));


        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Jorin289--------", "test isVisiable: " + isVisibleToUser);
        Log.e("Jorin291--------", "test imMainAct: " + !AppState.updateChecked);

        if (isVisibleToUser) {
            Log.e("Jorin22--------", "fragment visible, frgPosition: " + position);
            // With updateChecked false, the visible tab claims the shared selection and sets the
            // query to its entry in only_scrolling_id_array. With it true, selectedPosition and
            // currentQuery keep the values set elsewhere and the flag is cleared, so only this one
            // call is affected and the next visible call takes the normal path.
            if (!AppState.updateChecked) {
                AppState.selectedPosition = position;
                AppState.currentQuery = getResources().getStringArray(R.array.only_scrolling_id_array)[position];

            } else {

                AppState.updateChecked = false;

            }
            // selectedId is set from the same array entry in both branches, so it follows this tab
            // even when currentQuery does not.
            AppState.selectedId = getResources().getStringArray(R.array.only_scrolling_id_array)[position];

            // pick a load task depending on the time since this category was last checked
            refreshIfStale(position);
        } else {

            Log.e("Jorin28--------", "main fragment not visible Position: " + position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
