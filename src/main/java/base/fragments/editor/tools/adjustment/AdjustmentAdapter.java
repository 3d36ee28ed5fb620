/*
 * Binds the adjustment list: each row inflates the shared editor feature item layout and shows its
 * model's drawable and title. Taps go to the listener the fragment passes in, together with the
 * row's current adapter position.
 */
package base.fragments.editor.tools.adjustment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.models.CollageMakerModel;
import base.utils.BaseImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

class AdjustmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case row taps are ignored.
     */
    private AdjustmentItemClickListener mClickListener;

    Context context;
    ArrayList<CollageMakerModel> arrayList;

    public AdjustmentAdapter(Context context, ArrayList<CollageMakerModel> arrayList, AdjustmentItemClickListener mClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_editor_features, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the backing list directly, so any later change to the fragment's list shows up
        // only after a notify call on this adapter.
        CollageMakerModel adjustmentModel = arrayList.get(position);
        RecyclerViewViewHolder recyclerViewViewHolder = (RecyclerViewViewHolder) holder;
        BaseImageUtils.loadDrawableAsDrawable(context, adjustmentModel.getImageDrawable(), recyclerViewViewHolder.icon);
        recyclerViewViewHolder.title.setText(adjustmentModel.getImageTitle());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();

    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView title;

        public RecyclerViewViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.editor_feature_item_icon);
            title = itemView.findViewById(R.id.editor_feature_item_text);
            // The click handler is set once per view holder, not on each bind, because it looks up
            // the position at the moment of the tap.
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // getAbsoluteAdapterPosition gives NO_POSITION (-1) for a row that is being
                // removed, and no position branch in the fragment matches that value.
                mClickListener.onAdjustmentItemClick(view, getAbsoluteAdapterPosition());
            }
        }
    }

}
