package com.mireno.joyanews;

/**
 * The base of the main screen: an activity whose toolbar is its action bar.
 */
public class BaseActivity extends android.support.v7.a.ag {
}
