/*
 * Shows one icon-and-title row per CollageMakerModel and keeps a single selected position as its
 * only changing state. The constructor picks the starting selection from the feature name, binding
 * colors each row by comparing its position with it, a row click moves it and then reports the
 * position to the listener, and unselectView clears it.
 */
package base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.classes.AppConstants;
import base.models.CollageMakerModel;
import base.utils.BaseImageUtils;

import collage.interfaces.AllFeaturesClickListener;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

/**
 * The editor's feature strip: the selected item is tinted with the theme blue and the rest with the
 * text color.
 */
public class EditorAllFeatureAdapter extends RecyclerView.Adapter<EditorAllFeatureAdapter.ViewHolder> {

    /**
     * The sticker entry opens with the sticker panel (item 2) showing, so it starts selected there.
     * Otherwise nothing is selected; -1 matches no row.
     */
    int selected_position;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final ArrayList<CollageMakerModel> dataModel;
    private final AllFeaturesClickListener mClickListener;

    public EditorAllFeatureAdapter(Context context, ArrayList<CollageMakerModel> dataModel, AllFeaturesClickListener aClickListener, String featureName) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // The caller's list is kept as is, so later changes to it show up here only after a notify
        // call.
        this.dataModel = dataModel;
        this.mClickListener = aClickListener;
        // The constant is on the left, so a null featureName gives -1: "Sticker" gives 2, while
        // "Editor" or null give -1.
        this.selected_position = AppConstants.featureSticker.equals(featureName) ? 2 : -1;
    }

    @NonNull
    @Override
    public EditorAllFeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_editor_features, parent, false);
        return new EditorAllFeatureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EditorAllFeatureAdapter.ViewHolder holder, int position) {
        CollageMakerModel model = dataModel.get(position);
        BaseImageUtils.loadDrawableAsDrawable(mContext, model.getImageDrawable(), holder.icon);
        holder.text.setText(model.getImageTitle());
        // Each bind rereads selected_position, so the notifyDataSetChanged after a move recolors
        // the old and new rows alike; one color serves both icon and title so they always match.
        int color = mContext.getResources().getColor(selected_position == position
                ? com.xiaopo.flying.sticker.R.color.app_theme_color_blue : com.xiaopo.flying.sticker.R.color.app_text_color);
        holder.icon.setColorFilter(color);
        holder.text.setTextColor(color);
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
            icon = itemView.findViewById(R.id.editor_feature_item_icon);
            text = itemView.findViewById(R.id.editor_feature_item_text);
            // The whole row takes the click, not only the icon or text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The selection moves before the listener runs, so a listener that calls unselectView
            // (every feature but an opening sticker panel) leaves nothing highlighted.
            int position = getAbsoluteAdapterPosition();
            // Clicking the row that is already selected skips the redraw but still reaches the
            // listener.
            if (selected_position != position) {
                selected_position = position;
                notifyDataSetChanged();
            }
            if (mClickListener != null) {
                mClickListener.onFeatureClick(view, position);
            }
        }
    }

    public void unselectView() {
        // No position equals -1, so every row binds with the text color.
        selected_position = -1;
        notifyDataSetChanged();
    }
}
