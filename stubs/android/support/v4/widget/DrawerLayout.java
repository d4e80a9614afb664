// Stand-in for the Android support library's DrawerLayout: its child laid out at the start edge is
// the drawer, closed at first; opening and closing it tells the drawer listener, and a tap beside
// the open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        throw new IllegalStateException("DrawerLayout has no child with layout_gravity start");
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer when it is closed, and closes it when it is open. */
    public void toggle() {
        View drawer = drawer();
        if (drawer.getVisibility() == VISIBLE) {
            closeDrawer(drawer);
        } else {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View drawer = drawer();
        if (drawer.getVisibility() == VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN
                && event.getX() > drawer.getRight()) {
            closeDrawer(drawer);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerClosed(drawerView);
        }
    }
}
