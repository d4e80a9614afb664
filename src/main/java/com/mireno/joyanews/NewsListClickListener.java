package com.mireno.joyanews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.store.AppState;

/**
 * Opens the article pager for the tapped row after copying the host fragment's section list into
 * AppState.pagerNews.
 */
class NewsListClickListener implements AdapterView.OnItemClickListener {

    final NewsCategoryFragment host;

    NewsListClickListener(NewsCategoryFragment fragment) { host = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The old list object is emptied in place, so anything still holding it sees it empty. A
        // host.position outside 0 to 17 leaves pagerNews as that empty list.
        AppState.pagerNews.clear();

        // load the selected section's articles for the pager
        switch (host.position) {
            // Each case stores a new ArrayList copy, so later changes to pagerNews leave the
            // section's own list untouched.
            case 0:  AppState.pagerNews = new ArrayList<>(AppState.politicsNews);      break;
            case 1:  AppState.pagerNews = new ArrayList<>(AppState.techNews);          break;
            case 2:  AppState.pagerNews = new ArrayList<>(AppState.entertainmentNews); break;
            case 3:  AppState.pagerNews = new ArrayList<>(AppState.internationalNews); break;
            case 4:  AppState.pagerNews = new ArrayList<>(AppState.nationalNews);      break;
            case 5:  AppState.pagerNews = new ArrayList<>(AppState.educationNews);     break;
            case 6:  AppState.pagerNews = new ArrayList<>(AppState.healthNews);        break;
            case 7:  AppState.pagerNews = new ArrayList<>(AppState.businessNews);      break;
            case 8:  AppState.pagerNews = new ArrayList<>(AppState.scienceNews);       break;
            case 9:  AppState.pagerNews = new ArrayList<>(AppState.lifestyleNews);     break;
            case 10: AppState.pagerNews = new ArrayList<>(AppState.opinionNews);       break;
            case 11: AppState.pagerNews = new ArrayList<>(AppState.cricketNews);       break;
            case 12: AppState.pagerNews = new ArrayList<>(AppState.footballNews);      break;
            case 13: AppState.pagerNews = new ArrayList<>(AppState.regionalNews);      break;
            case 14: AppState.pagerNews = new ArrayList<>(AppState.localNews);         break;
            case 15: AppState.pagerNews = new ArrayList<>(AppState.videoNews);         break;
            case 16: AppState.pagerNews = new ArrayList<>(AppState.favoriteNews);       break;
            case 17: AppState.pagerNews = new ArrayList<>(AppState.favoriteNews);       break;
        }

        Intent intent = new Intent(view.getContext(), ActivityPagerNews.class);
        // This is the tapped row's index within the copied list, not host.position.
        intent.putExtra("pager_position", position);
        host.startActivity(intent);
    }
}
