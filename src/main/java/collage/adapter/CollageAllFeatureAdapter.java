/*
 * A RecyclerView adapter for a row of collage editor features, each shown as an icon and a title
 * taken from a CollageMakerModel. The selected row is tinted with the theme blue and every other
 * row with the text colour. Selection lives only in selected_position: it starts at 0, a click
 * reports the position to the listener and then moves the highlight, and unselectView clears it.
 * Every selection change rebinds all rows.
 */
package collage.adapter;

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

import collage.interfaces.AllFeaturesClickListener;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class CollageAllFeatureAdapter extends RecyclerView.Adapter<CollageAllFeatureAdapter.ViewHolder> {

    /**
     * Index of the highlighted row; 0 highlights the first item at start and -1 means none.
     */
    int selected_position = 0;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final ArrayList<CollageMakerModel> dataModel;
    private final AllFeaturesClickListener mClickListener;

    public CollageAllFeatureAdapter(Context context, ArrayList<CollageMakerModel> dataModel, AllFeaturesClickListener aClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.dataModel = dataModel;
        this.mClickListener = aClickListener;
    }

    @NonNull
    @Override
    public CollageAllFeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_collage_editor_features, parent, false);
        return new CollageAllFeatureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollageAllFeatureAdapter.ViewHolder holder, int position) {
        CollageMakerModel model = dataModel.get(position);
        BaseImageUtils.loadDrawableAsDrawable(mContext,model.getImageDrawable(),holder.icon);
        holder.text.setText(model.getImageTitle());
        // Both branches set icon and text colours so a recycled holder never keeps the tint of the
        // row it showed before.
        if (selected_position == position) {
            holder.icon.setColorFilter(mContext.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue));
            holder.text.setTextColor(mContext.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue));
        }
        else {
            holder.icon.setColorFilter(mContext.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_text_color));
            holder.text.setTextColor(mContext.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_text_color));
        }
    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.collage_editor_feature_item_icon);
            text = itemView.findViewById(R.id.collage_editor_feature_item_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener runs before the same-position check, so tapping the already selected
            // feature still reports a click.
            if (mClickListener != null) {
                mClickListener.onFeatureClick(view, getAbsoluteAdapterPosition());
            }

            // Already selected: nothing to redraw.
            if(selected_position == getAbsoluteAdapterPosition()) {
                return;
            }
            selected_position = getAbsoluteAdapterPosition();
            // The previous selection is not kept separately, so every row is rebound to clear the
            // old highlight and draw the new one.
            notifyDataSetChanged();

        }
    }

    public void unselectView()
    {
        // -1 matches no adapter position, so after the rebind every row shows the unselected
        // colours.
        selected_position = -1;
        notifyDataSetChanged();

    }


}
