// Stand-in for the Android support library's page change listener of a ViewPager.
package android.support.v4.view;

public interface dt {

    /** The page at this position is now selected. */
    void a(int position);

    /** The scroll state changed. */
    void b(int state);

    /** The pages scrolled. */
    void a(int position, float offset, int pixels);
}
