/*
 * Counts the files in assets/pages once, when the adapter is built, and creates a web view for a
 * page only when the pager asks for one. Each view loads that page's image, and destroyItem
 * removes it when the pager lets it go. Pager positions start at 0 and page files at 1.
 */
package app.pages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;

import textbook.ixclass.physics.ExtendedWebView;

/**
 * The book's pages, one web view each. Page n (from 1) is the image assets/pages/n.png, and the
 * count is the number of pages shipped.
 */
public class PageViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int pageCount;

    public PageViewPagerAdapter(Context context) {
        this.context = context;
        int count;
        try {
            // The count is the number of entries in the folder. A listing failure gives 0 pages,
            // which means an empty pager.
            count = context.getAssets().list("pages").length;
        } catch (IOException e) {
            count = 0;
        }
        this.pageCount = count;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ExtendedWebView page = new ExtendedWebView(context, null);
        // Position 0 loads pages/1.png, and position 9 loads pages/10.png.
        page.loadUrl("file:///android_asset/pages/" + (position + 1) + ".png");
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check matches a
        // key to its view.
        return view == object;
    }
}
