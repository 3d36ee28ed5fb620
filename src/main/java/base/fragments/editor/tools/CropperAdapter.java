/*
 * Adapter for the crop list. Each row shows a model's drawable and title in the shared
 * item_editor_features layout. A tap reports the row's view and position to a
 * CropperItemClickListener, which CropperFragment turns into a crop mode or a ratio.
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

class CropperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The empty list here is replaced in the constructor by the caller's list itself. The adapter
     * therefore reads the caller's entries directly, and their order sets the positions reported
     * on tap.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    private CropperItemClickListener mClickListener;

    public CropperAdapter(Context context, ArrayList<CollageMakerModel> arrayList, CropperItemClickListener itemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are inflated with the parent but not attached; RecyclerView attaches them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_editor_features, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        CollageMakerModel collageMakerModel = arrayList.get(position);
        // This cast holds because onCreateViewHolder only ever creates RecyclerViewViewHolder.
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

            // The listener is registered once per holder. The position is read at click time, so a
            // rebound holder reports its current row.
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // getAbsoluteAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item
            // is being removed, and that value is passed on unchanged. A null listener makes taps
            // do nothing.
            if (mClickListener != null)
                mClickListener.onCropperItemClick(view, getAbsoluteAdapterPosition());
        }
    }
}
