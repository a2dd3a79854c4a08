/*
 * Shows one AppItem's name and icon, and Glide loads the icon from its URL behind a default
 * placeholder. The click listener is set once, in the constructor, and reports the holder's
 * position to AdapterSettings at click time.
 */
package textbook.ixclass.physics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import adapter.AdapterSettings;
import adapter.BaseListAdapter;
import models.AppItem;

/**
 * A links row: the app's icon and name; a click reports the row's position.
 */
public class ItemViewHolder extends BaseListAdapter.ItemHolder<AppItem> {

	private final Context context;
	private final ImageView iconView;
	private final TextView nameView;

	public ItemViewHolder(Context context, View itemView, AdapterSettings settings) {
		super(itemView);
		this.context = context;
		iconView = itemView.findViewById(R.id.ivAppIcon);
		nameView = itemView.findViewById(R.id.tvAppTitle);
		// The position is read when the click happens, so it stays right after a recycled holder
		// is bound to another item. It is RecyclerView.NO_POSITION while the holder has no
		// position.
		itemView.setOnClickListener(v -> settings.onItemClick(getAdapterPosition()));
	}

	@Override
	public void bind(AppItem item) {
		nameView.setText(item.getName());
		// The placeholder stays in place until Glide finishes loading the icon.
		Glide.with(context).load(item.getIconUrl()).placeholder(R.drawable.default_icon).into(iconView);
	}
}
