/*
 * Shows a horizontal strip of filter thumbnails from a list it shares with its owner, and marks
 * the row tapped last. A tap first reports the row's position to the listener, then redraws the
 * old and new selected rows so that only one of them shows the highlight.
 */
package base.fragments.effects.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.models.CollageMakerModel;
import base.utils.BaseImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

class FiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The list is held by reference, so items the owner appends appear once the owner calls the
     * notify methods.
     */
    ArrayList<CollageMakerModel> arrayList;
    private FiltersClickListener mClickListener;
    /**
     * -1 means no row is selected, so no bound position matches it and every row draws
     * unhighlighted.
     */
    int selected_position = -1;

    public FiltersAdapter(Context context, ArrayList<CollageMakerModel> arrayList, FiltersClickListener mClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filters, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        CollageMakerModel model = arrayList.get(position);
        RecyclerViewViewHolder recyclerViewViewHolder = (RecyclerViewViewHolder) holder;

        BaseImageUtils.loadPathAsDrawable(context, model.getThumbImage(), recyclerViewViewHolder.icon);
        // Each branch is set on every bind because recycled holders keep the background and alpha
        // of the row they showed before.
        holder.itemView.setBackground(selected_position == position ? context.getResources().getDrawable(R.drawable.blue_highlight) : context.getResources().getDrawable(R.drawable.transparent_highlight));
        recyclerViewViewHolder.icon.setAlpha(selected_position == position ? 0.5f : 1.0f);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        public RecyclerViewViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.editor_feature_item_icon);
            // The whole row is clickable, not only the icon.
            itemView.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null) {
                mClickListener.onfiltersItemClick(getAbsoluteAdapterPosition());
            }
            // Refresh the old row before changing the index so that it rebinds without the
            // highlight, then refresh the new one. For example, moving from 2 to 5 redraws rows 2
            // and 5.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            notifyItemChanged(selected_position);
        }
    }
}
