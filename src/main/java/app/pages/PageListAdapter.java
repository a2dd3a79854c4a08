/*
 * Draws chapter rows and ad rows from one list, and picks the row type by whether the item has a
 * first page. A chapter row opens ViewerActivity with the extra "getInitialPage". When an
 * interstitial is held and "Disabled" is false, the viewer starts only from the ad's dismissal
 * callback. An ad row hides its template while "Disabled" is set; otherwise it starts a new
 * native-ad load on every bind.
 */
package app.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import textbook.ixclass.physics.R;
import textbook.ixclass.physics.ViewerActivity;

/**
 * The chapter index. A chapter row opens the viewer at its first page, after the interstitial when
 * one is held and ads are on. A row with no chapter shows a native ad while ads are on.
 */
public class PageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_CHAPTER = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    /**
     * The caller's list itself, not a copy, so any change to it needs a matching notify call on
     * this adapter.
     */
    private final ArrayList<PageItem> items;
    private final InterstitialAd interstitialAd;
    private final PrefsStore prefs;

    public PageListAdapter(Context context, ArrayList<PageItem> items, InterstitialAd interstitialAd, PrefsStore prefs) {
        this.context = context;
        this.items = items;
        this.interstitialAd = interstitialAd;
        this.prefs = prefs;
    }

    @Override
    public int getItemViewType(int position) {
        // A null first page marks an ad row. For example, new PageItem() leaves firstPage null, so
        // it becomes TYPE_AD.
        return items.get(position).getPageNumber() == null ? TYPE_AD : TYPE_CHAPTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_AD) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_native_ad, parent, false)) { };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_chapter, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageItem item = items.get(position);
        View row = holder.itemView;
        if (item.getPageNumber() == null) {
            TemplateView template = row.findViewById(R.id.my_template);
            // The flag is read on every bind, so a change to it shows on a row when that row is
            // next bound.
            if (prefs.getBoolean("Disabled")) {
                template.setVisibility(View.GONE);
            } else {
                template.setVisibility(View.VISIBLE);
                // Each bind starts another load, so a recycled ad row asks for a new ad every time
                // it scrolls back into view.
                new AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
                        .forNativeAd(template::setNativeAd)
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            }
            // Ad rows return here, so they never get chapter views or a click listener.
            return;
        }
        ((ImageView) row.findViewById(R.id.ivChapterIcon)).setImageDrawable(item.getIcon());
        ((TextView) row.findViewById(R.id.tvSession)).setText(item.getSession());
        ((TextView) row.findViewById(R.id.tvChapter)).setText(item.getChapter());
        // The listener is set again on each bind, which replaces the one a reused holder had for
        // its earlier item.
        row.setOnClickListener(v -> openChapter(item.getPageNumber()));
    }

    /**
     * Receives the Integer page number unboxed; it is non-null here because only chapter rows
     * reach this call.
     */
    private void openChapter(int firstPage) {
        Intent intent = new Intent(context, ViewerActivity.class);
        intent.putExtra("getInitialPage", firstPage);
        // Ad state is checked at click time, so a reward earned after binding still skips the
        // interstitial.
        if (interstitialAd != null && !prefs.getBoolean("Disabled")) {
            // The callback is set before show, so the viewer starts once the user dismisses the
            // ad.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    context.startActivity(intent);
                }
            });
            // The cast means the adapter's context must be an Activity whenever an interstitial is
            // held.
            interstitialAd.show((Activity) context);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
