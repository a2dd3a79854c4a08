/*
 * Supplies list rows for AppItem data: each ItemViewHolder gets this adapter's context and
 * settings and a view inflated from the list_item_apps layout.
 */
package textbook.ixclass.physics;

import android.content.Context;
import android.view.ViewGroup;

import models.AppItem;
import adapter.BaseListAdapter;
import adapter.AdapterSettings;

class LinksAdapter extends BaseListAdapter<AppItem, AdapterSettings, ItemViewHolder> {

	private final Context context;

	public LinksAdapter(Context context, AdapterSettings settings) {
		super(context, settings);
		this.context = context;
	}

	@Override
	public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
		return new ItemViewHolder(this.context, inflateView(R.layout.list_item_apps, parent), getSettings());
	}
}
