/*
 * Adapter that shows each CollageMakerModel as a row with an icon and a title and passes row
 * clicks back as positions. onCreateViewHolder inflates the row layout and onBindViewHolder fills
 * the icon and title from the model at that position. Each holder sends its click to the listener
 * given at construction. The list is kept by reference, so getItemCount reads the size of the
 * caller's own list.
 */
package base.fragments.topfeatures_main;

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

class TopMainFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<CollageMakerModel> arrayList;

    private FeatureClickListener mClickListener;

    public TopMainFeatureAdapter(Context context, ArrayList<CollageMakerModel> arrayList,
            FeatureClickListener mClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_top_main_feature, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final CollageMakerModel feature = arrayList.get(position);
        RecyclerViewViewHolder viewHolder = ((RecyclerViewViewHolder) holder);

        // The icon comes from the model's drawable resource id, which is passed to BaseImageUtils
        // together with the row's ImageView.
        BaseImageUtils.loadDrawableAsDrawable(context, feature.getImageDrawable(), viewHolder.icon);
        viewHolder.title.setText(feature.getImageTitle());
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
            icon = (ImageView) itemView.findViewById(R.id.top_feature_item_icon);
            title = (TextView) itemView.findViewById(R.id.top_feature_item_text);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, so a recycled holder reports the item
            // it shows now. RecyclerView gives NO_POSITION (-1) for a row that is being removed.
            // The null check lets the adapter work without a listener.
            if (mClickListener != null)
                mClickListener.onFeatureItemClick(getAbsoluteAdapterPosition());
        }
    }
}
