/*
 * Shows overlay thumbnails in a RecyclerView, one row per CollageMakerModel, and tracks a single
 * selected row. Each tap forwards the row position to the OverlayClickListener given to the
 * constructor, when one was given. It then moves the highlight by redrawing the previously
 * selected row and the new one. Binding draws the selected row with a blue background and a
 * half-transparent icon.
 */
package base.fragments.effects.overlay;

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

class OverlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    ArrayList<CollageMakerModel> arrayList;
    /**
     * Index of the highlighted row; -1 means no row is selected, so no bound position matches it
     * until the first tap.
     */
    int selected_position = -1;

    private OverlayClickListener mClickListener;

    // data is passed into the constructor
    public OverlayAdapter(Context context, ArrayList<CollageMakerModel> arrayList, OverlayClickListener onOverlayItemClick) {
        this.context = context;
        // Kept by reference, so items the owner appends to this list appear once it calls
        // notifyItemInserted.
        this.arrayList = arrayList;
        this.mClickListener = onOverlayItemClick;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_overlay, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    // binds the data to the ImageView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageMakerModel model = arrayList.get(position);

        BaseImageUtils.loadPathAsDrawable(context, model.getThumbImage(),
                ((RecyclerViewViewHolder) holder).icon);

        // Background and alpha are set on both branches because a recycled view may still carry
        // the selected look from another position.
        holder.itemView.setBackground(selected_position == position ?
                context.getResources().getDrawable(R.drawable.blue_highlight) :
                context.getResources().getDrawable(R.drawable.transparent_highlight));

        ((RecyclerViewViewHolder) holder).icon.setAlpha(selected_position == position ? 0.5f : 1.0f);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // stores and recycles views as they are scrolled off screen
    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;


        public RecyclerViewViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.maskIconImage);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onOverlayItemClick(getAbsoluteAdapterPosition());
            }
            // The old row is refreshed first so it rebinds unhighlighted; the listener has already
            // been told the new position by this point.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            notifyItemChanged(selected_position);
        }
    }
}
