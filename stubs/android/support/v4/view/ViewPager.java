// Stand-in for the Android support library's ViewPager: it shows the current page of its adapter,
// goes to the neighbour page on a horizontal fling and tells its page listeners of each change.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int pixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector flings;
    private PagerAdapter adapter;
    private int current;
    private Object page;

    /** Builds the current page once the pager runs, as the support library does on layout. */
    private final Runnable populate = new Runnable() {
        @Override
        public void run() {
            if (page == null && adapter != null && current < adapter.getCount()) {
                page = adapter.instantiateItem(ViewPager.this, current);
            }
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        dropPage();
        this.adapter = adapter;
        current = 0;
        post(populate);
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, where the support library clamps them to the first
        // or last page.
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        dropPage();
        current = item;
        post(populate);
        // Only onPageSelected is ever called; the scroll callbacks never are.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds to the shared list, so earlier listeners stay, whereas the support library's setter
     * replaces its one listener.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    private void dropPage() {
        removeCallbacks(populate);
        if (page != null) {
            adapter.destroyItem(this, current, page);
            page = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
