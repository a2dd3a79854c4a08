package textbook.ixclass.physics;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Whether the content can still scroll horizontally; a negative direction means towards the start.
    public boolean canScrollHor(int direction) {

        final int offset = computeHorizontalScrollOffset();
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();

        // A range of zero means the content fits the view, so neither direction can scroll.
        if (range == 0) return false;

        if (direction < 0) {
            return offset > 0;
        } else {
            // The last pixel counts as the end, so an offset of range - 1 already reports no
            // further scrolling.
            return offset < range - 1;
        }
    }
}
