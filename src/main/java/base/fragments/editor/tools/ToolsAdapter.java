/*
 * List adapter built the same way as the crop and rotate adapters. Each row binds a model's
 * drawable and title into item_editor_features, and a tap passes the row's view and position to a
 * ToolsItemClickListener.
 */
package base.fragments.editor.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.models.CollageMakerModel;
import base.utils.BaseImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * This is the caller's list itself, not a copy. Its order sets the positions passed to the
     * listener, and a null list fails on the first getItemCount.
     */
    ArrayList<CollageMakerModel> arrayList;
    private ToolsItemClickListener mClickListener;

    public ToolsAdapter(Context context, ArrayList<CollageMakerModel> arrayList, ToolsItemClickListener itemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_editor_features, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        CollageMakerModel collageMakerModel = arrayList.get(position);
        // This cast holds because onCreateViewHolder creates only RecyclerViewViewHolder.
        RecyclerViewViewHolder viewHolder = (RecyclerViewViewHolder) holder;

        BaseImageUtils.loadDrawableAsDrawable(context, collageMakerModel.getImageDrawable(), viewHolder.icon);
        viewHolder.title.setText(collageMakerModel.getImageTitle());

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

            // Registered once per holder. The position is read when the tap happens, so a recycled
            // holder reports its current row.
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // A null listener makes taps do nothing. The position can be RecyclerView.NO_POSITION
            // (-1) while the item is leaving the adapter.
            if (mClickListener != null)
                mClickListener.onToolsItemClick(view, getAbsoluteAdapterPosition());
        }
    }
}
