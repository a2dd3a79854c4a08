/*
 * Robolectric tests of the book reader: the chapter index reached from NewChapters' main menu
 * card, the viewer that opens at a page, its chapters dialog, page grid and about screen, and the
 * ad rules around them. setUp clears the static interstitial fields of IndexActivity and Dashboard
 * so each test sees only the ads it loads itself. The PrefsStore flag "Disabled" turns on the
 * ad-free mode that several tests check. The helpers openIndex, viewerAt and page build activities
 * and read the pager's zero-based item.
 */
package textbook.ixclass.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.pages.PrefsStore;

/** The chapter index, the page viewer, its page grid and about screen. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    /**
     * The application context, used for intents, string resources and PrefsStore.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a single activity, and the tests below assert whether they are
        // null, so the reset keeps one test's loaded ad from leaking into the next.
        IndexActivity.interstitialAd = null;
        Dashboard.interstitialAd = null;
    }

    /** The index as a user reaches it: NewChapters' main menu card. */
    private Activity openIndex() throws Exception {
        // NewChapters is built only while a Backend is open; the try block closes it before the
        // index is built.
        Activity newChapters;
        try (Backend backend = new Backend()) {
            newChapters = Robolectric.buildActivity(NewChapters.class).setup().get();
        }
        // The click records the started intent on the shadow, and the next line builds the index
        // from it, so the index gets the same extras as real navigation would give it.
        newChapters.findViewById(R.id.mainMenu).performClick();
        Activity index = Robolectric.buildActivity(IndexActivity.class, shadowOf(newChapters).getNextStartedActivity()).setup().get();
        // Idling runs work posted during setup, such as filling the list, before any test inspects
        // the index.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what else NewChapters started (its permission request).
        while (shadowOf(newChapters).getNextStartedActivity() != null) {
            // Each getNextStartedActivity call removes one queued intent, so the loop ends once
            // the queue is empty.
            continue;
        }
        return index;
    }

    /**
     * The "getInitialPage" extra is one-based while the pager is zero-based: viewerAt(31) shows
     * item 30.
     */
    private Activity viewerAt(int page) {
        Intent intent = new Intent(app, ViewerActivity.class).putExtra("getInitialPage", page);
        Activity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /**
     * Reads the pager's current item, which is one less than the page number passed in the intent.
     */
    private static int page(Activity viewer) {
        return ((WebViewPager) viewer.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void theIndexListsTheChaptersAndOpensTheViewerAtAChaptersFirstPage() throws Exception {
        Activity index = openIndex();
        RecyclerView list = index.findViewById(R.id.listView);
        // The count includes row 3, which shows the my_template view instead of a chapter and
        // starts nothing when clicked.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.chapter_04), ((TextView) list.getChildAt(4).findViewById(R.id.tvChapter)).getText().toString());
        View noChapter = list.getChildAt(3);
        assertEquals(View.VISIBLE, noChapter.findViewById(R.id.my_template).getVisibility());
        noChapter.performClick();
        assertNull(shadowOf(index).getNextStartedActivity());

        list.getChildAt(4).performClick();
        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(87, opened.getIntExtra("getInitialPage", -1));
        // The intent asks for page 87, which the pager shows as item 86.
        assertEquals(86, page(Robolectric.buildActivity(ViewerActivity.class, opened).setup().get()));

        shadowOf(index).clickMenuItem(android.R.id.home);
        assertTrue(index.isFinishing());
    }

    @Test
    public void aHeldInterstitialShowsBeforeTheViewerOpens() throws Exception {
        openIndex();
        // openIndex leaves a loaded interstitial in the static field, and the fresh index built
        // below shares it.
        assertNotNull(IndexActivity.interstitialAd);
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = index.findViewById(R.id.listView);
        list.getChildAt(0).performClick();
        // While the interstitial is held, the click does not start the viewer at once; the viewer
        // intent, with page 1 for row 0, appears only after the main looper runs its pending work.
        assertNull(shadowOf(index).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(index).getNextStartedActivity().getIntExtra("getInitialPage", -1));
    }

    @Test
    public void whileAdFreeTheIndexLoadsNoInterstitialAndHidesItsAdRows() {
        new PrefsStore(app).putBoolean("Disabled", true);
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(IndexActivity.interstitialAd);
        RecyclerView list = index.findViewById(R.id.listView);
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void theViewerGoesToChaptersAndGridPagesAndOpensAbout() {
        Activity viewer = viewerAt(31);
        assertEquals(30, page(viewer));
        // The pager holds 214 pages, so valid items run from 0 to 213.
        assertEquals(214, ((WebViewPager) viewer.findViewById(R.id.viewpager)).getAdapter().getCount());

        shadowOf(viewer).clickMenuItem(R.id.sessions);
        AlertDialog chapters = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(9, chapters.getListView().getAdapter().getCount());
        shadowOf(chapters).clickOnItem(2);
        // Picking entry 2 of the 9 in the chapters dialog moves the pager to item 57.
        assertEquals(57, page(viewer));

        shadowOf(viewer).clickMenuItem(R.id.page_grid);
        Intent gridIntent = shadowOf(viewer).getNextStartedActivityForResult().intent;
        Activity grid = Robolectric.buildActivity(PagesThumbsActivity.class, gridIntent).setup().get();
        GridView pages = grid.findViewById(R.id.gridPages);
        // The grid reports position 99, and the viewer later shows it as item 99 with no offset.
        pages.performItemClick(null, 99, 99);
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        shadowOf(viewer).receiveResult(gridIntent, Activity.RESULT_OK, shadowOf(grid).getResultIntent());
        assertEquals(99, page(viewer));
        // A result that carries only an unrelated extra leaves the pager on its current item.
        shadowOf(viewer).receiveResult(gridIntent, Activity.RESULT_OK, new Intent().putExtra("other", 1));
        assertEquals(99, page(viewer));

        shadowOf(viewer).clickMenuItem(R.id.about);
        Intent aboutIntent = shadowOf(viewer).getNextStartedActivity();
        Activity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();
        String text = ((TextView) about.findViewById(R.id.tvAbout)).getText().toString();
        assertTrue(text, text.contains(app.getString(R.string.app_name)) && text.contains("1.0"));

        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void everyTenthPageLoadsANewInterstitial() {
        WebViewPager pager = viewerAt(1).findViewById(R.id.viewpager);
        // Clearing the ad after setup ensures that only the page changes below can load a new one.
        Dashboard.interstitialAd = null;
        pager.setCurrentItem(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Dashboard.interstitialAd);
        // Item 9 is the tenth page, so it loads an interstitial while item 8 does not.
        pager.setCurrentItem(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Dashboard.interstitialAd);
    }

    @Test
    public void aDragStaysInAPageThatCanStillScrollSideways() {
        WebViewPager pager = viewerAt(1).findViewById(R.id.viewpager);
        ScrolledPage page = new ScrolledPage(app, 0, 0);
        assertFalse(page.canScrollHor(1));
        assertFalse(page.canScrollHor(-1));

        // With 100 pixels of extra width at offset 0, the page can only move right; canScroll with
        // dx -10 pairs with canScrollHor(1) and keeps the drag in the page, while dx 10 hands it
        // to the pager.
        page = new ScrolledPage(app, 0, 100);
        assertTrue(page.canScrollHor(1));
        assertFalse(page.canScrollHor(-1));
        assertFalse(pager.canScroll(page, false, 10, 0, 0));
        assertTrue(pager.canScroll(page, false, -10, 0, 0));

        // At offset 99 of 100 pixels of travel, the page already counts as being at its right
        // edge.
        page = new ScrolledPage(app, 99, 100);
        assertFalse(page.canScrollHor(1));
        assertTrue(page.canScrollHor(-1));
    }

    @Test
    public void theBannerIsAlwaysAddedButLoadsOnlyWhileAdsAreOn() {
        // The AdView is always child 0 of adRelative; while ads are on, it has an ad size and one
        // child.
        AdView banner = (AdView) ((RelativeLayout) viewerAt(1).findViewById(R.id.adRelative)).getChildAt(0);
        assertNotNull(banner.getAdSize());
        assertEquals(1, banner.getChildCount());

        new PrefsStore(app).putBoolean("Disabled", true);
        banner = (AdView) ((RelativeLayout) viewerAt(1).findViewById(R.id.adRelative)).getChildAt(0);
        assertNull(banner.getAdSize());
        assertEquals(0, banner.getChildCount());
    }

    /** A page whose content is wider than the view by a given range, scrolled to a given offset. */
    private static class ScrolledPage extends ExtendedWebView {
        private final int offset;
        private final int range;

        ScrolledPage(Context context, int offset, int range) {
            // Built with no attributes, since only the three scroll measures below matter to these
            // tests.
            super(context, null);
            this.offset = offset;
            this.range = range;
        }

        @Override
        protected int computeHorizontalScrollOffset() {
            return offset;
        }

        @Override
        protected int computeHorizontalScrollRange() {
            return range + 300;
        }

        @Override
        protected int computeHorizontalScrollExtent() {
            return 300;
        }
    }
}
