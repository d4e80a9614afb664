package com.mireno.joyanews;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the main screen: an activity whose toolbar is its action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
