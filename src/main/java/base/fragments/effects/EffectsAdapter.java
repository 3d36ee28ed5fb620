/*
 * Binds each CollageMakerModel to an item_effect row showing its icon and title. Row taps go to
 * the EffectsClickListener given at construction as adapter positions.
 */
package base.fragments.effects;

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

class EffectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<CollageMakerModel> arrayList;
    Context context;
    private EffectsClickListener mClickListener;


    public EffectsAdapter(Context context, ArrayList<CollageMakerModel> arrayList, EffectsClickListener mClickListener) {
        this.context = context;
        // Stores the caller's list itself, so later changes to it are what getItemCount and
        // onBindViewHolder see.
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_effect, parent, false);
        return new RecyclerViewViewHolder(view);
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final CollageMakerModel editorFeatureItem = arrayList.get(pos);
        // The cast holds because onCreateViewHolder creates only RecyclerViewViewHolder instances.
        RecyclerViewViewHolder myViewHolder = (RecyclerViewViewHolder) holder;
        BaseImageUtils.loadDrawableAsDrawable(context, editorFeatureItem.getImageDrawable(), myViewHolder.icon);
        myViewHolder.title.setText(editorFeatureItem.getImageTitle());
    }

    public int getItemCount() {
        return arrayList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView title;

        public RecyclerViewViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.editor_feature_item_icon);
            this.title = view.findViewById(R.id.editor_feature_item_text);
            // The whole row is the click target. It is set once per holder, so a recycled holder
            // keeps a single listener and reads the current position at click time.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null)
                mClickListener.onEffectItemClick(getAbsoluteAdapterPosition());
        }
    }
}
