/*
 * A RecyclerView adapter with no rows, for a list that needs an adapter but should show nothing.
 */
package app.github2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Not reached while the count is zero, because RecyclerView has no positions to build
        // holders for.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
