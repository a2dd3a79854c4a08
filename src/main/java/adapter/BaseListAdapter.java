/*
 * Keeps its own list of rows and binds each one to a holder that the subclass creates. setLinks
 * replaces the whole list and clearLinks empties it, and each then redraws every row.
 * onBindViewHolder passes the item at the bound position to the holder's bind. The settings object
 * is stored as given and only reached through getSettings, where a subclass can read it, for
 * example to wire row clicks.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with the settings its rows need. Subclasses only
 * create the row holder.
 */
public abstract class BaseListAdapter<T, S, VH extends BaseListAdapter.ItemHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * The adapter owns this list. setLinks copies the caller's elements into it, so later changes
     * to the caller's list reach the rows only through another setLinks call.
     */
    private final List<T> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private final S settings;

    public BaseListAdapter(Context context, S settings) {
        this.inflater = LayoutInflater.from(context);
        this.settings = settings;
    }

    public abstract VH createItemHolder(ViewGroup parent, int viewType);

    public S getSettings() {
        return settings;
    }

    protected View inflateView(int layout, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches row views itself; the parent is
        // passed only so the row gets the parent's layout params.
        return inflater.inflate(layout, parent, false);
    }

    public void setLinks(List<T> links) {
        items.clear();
        items.addAll(links);
        // The whole data set is reported as changed because old and new lists are never compared.
        notifyDataSetChanged();
    }

    public void clearLinks() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // RecyclerView passes positions below getItemCount, which is items.size(), so the lookup
        // stays in range.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A row that shows one item.
     */
    public abstract static class ItemHolder<T> extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);
    }
}
