package adapter;

/**
 * What a list screen hands its adapter: the callback for a clicked row, with the row's position.
 */
public interface AdapterSettings {

    void onItemClick(int position);
}
