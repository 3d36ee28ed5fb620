/*
 * A RecyclerView adapter for collage tab titles taken from CollageModel items, showing a
 * highlighter view under the selected tab. selected_position starts at 0, so the first tab is
 * highlighted before any click. A click first reports the position to the listener, then stores it
 * and rebinds every row; unselectView sets -1 so no tab is highlighted. Unlike
 * CollageAllFeatureAdapter, clicking the tab that is already selected still triggers the full
 * rebind.
 */
package collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import collage.interfaces.CollageFeatureItemClickListener;
import collage.model.CollageModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class CollageFeatureAdapter extends RecyclerView.Adapter<CollageFeatureAdapter.ViewHolder> {

    /**
     * Index of the highlighted tab; -1 means none.
     */
    int selected_position = 0;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final ArrayList<CollageModel> dataModel;
    private final CollageFeatureItemClickListener mClickListener;

    public CollageFeatureAdapter(Context context, ArrayList<CollageModel> dataModel, CollageFeatureItemClickListener aClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataModel = dataModel;
        this.mClickListener = aClickListener;
    }

    @NonNull
    @Override
    public CollageFeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_collage_feature, parent, false);
        return new CollageFeatureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollageFeatureAdapter.ViewHolder holder, int position) {
        CollageModel model = dataModel.get(position);
        holder.title.setText(model.getTitles());
        // Both branches set visibility so a recycled row does not keep a highlighter from an
        // earlier position.
        if (selected_position == position) {
            holder.highLighter.setVisibility(View.VISIBLE);
        } else {
            holder.highLighter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        View highLighter;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.collage_tab_title);
            highLighter = itemView.findViewById(R.id.highLighter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onCollageItemClick(view, getAbsoluteAdapterPosition());
            }

            // No check for an unchanged position, so each click rebinds all rows even when the
            // selection stays the same.
            selected_position = getAbsoluteAdapterPosition();
            notifyDataSetChanged();

        }
    }

    public void unselectView()
    {
        // No position equals -1, so every highlighter is hidden after the rebind.
        selected_position = -1;
        notifyDataSetChanged();

    }


}
