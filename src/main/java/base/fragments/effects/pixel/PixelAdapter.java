/*
 * Shows pixel effect thumbnails in a RecyclerView and keeps track of one selected row. Each row
 * loads the model's thumb image path into its icon. A click first reports the position to the
 * PixelClickListener and then moves the selection. Rebinding paints the selected row with a blue
 * background and a half-transparent icon.
 */
package base.fragments.effects.pixel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.models.CollageMakerModel;
import base.utils.BaseImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

class PixelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<CollageMakerModel> arrayList;
    /**
     * -1 means no row is selected, so every row binds with the transparent background and full
     * opacity until the first click.
     */
    int selected_position = -1;
    private PixelClickListener mClickListener;

    public PixelAdapter(Context context, ArrayList<CollageMakerModel> arrayList, PixelClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pixel, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollageMakerModel collageMakerModel = arrayList.get(position);
        RecyclerViewViewHolder myViewHolder = (RecyclerViewViewHolder) holder;
        BaseImageUtils.loadPathAsDrawable(context, collageMakerModel.getThumbImage(), myViewHolder.icon);
        // The selected row gets the blue highlight and a 0.5 alpha icon, and all other rows get
        // the transparent background and alpha 1, which also resets recycled views.
        holder.itemView.setBackground(selected_position == position ? context.getResources().getDrawable(R.drawable.blue_highlight) : context.getResources().getDrawable(R.drawable.transparent_highlight));
        myViewHolder.icon.setAlpha(selected_position == position ? 0.5f : 1);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;

        public RecyclerViewViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.maskIconImage);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // The listener is told before the selection moves, so it receives the clicked position
            // while selected_position still holds the old one.
            if (mClickListener != null) {
                mClickListener.onPixelItemClick(getAbsoluteAdapterPosition());
            }
            // Rebind the previously selected row to clear its highlight, then the new one to draw
            // it; moving from 2 to 5, for example, rebinds only rows 2 and 5.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            notifyItemChanged(selected_position);
        }
    }
}
