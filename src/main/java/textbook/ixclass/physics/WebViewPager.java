/*
 * A ViewPager that lets an ExtendedWebView child keep horizontal drags it can still scroll instead
 * of turning the page.
 */
package textbook.ixclass.physics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WebViewPager  extends ViewPager {
	public WebViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ExtendedWebView) {
			// True keeps the drag in the view; dx is negated.
			return ((ExtendedWebView) v).canScrollHor(-dx);
		} else {
			return super.canScroll(v, checkV, dx, x, y);
		}
	}
}
