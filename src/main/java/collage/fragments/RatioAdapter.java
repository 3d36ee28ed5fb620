/*
 * Shows each CollageMakerModel in a list as one item_ratio row with its drawable and title, and
 * sends a tap on a row to a RatioItemClickListener together with the row's adapter position. The
 * constructor keeps the caller's list itself rather than a copy, so the row count and contents
 * always follow that list.
 */
package collage.fragments;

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

class RatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The empty list here is always replaced by the constructor's argument; passing null would
     * make getItemCount throw.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    private RatioItemClickListener mClickListener;

    public RatioAdapter(Context context, ArrayList<CollageMakerModel> arrayList,
                        RatioItemClickListener mClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ratio, parent, false);
        return new RecyclerViewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageMakerModel model = arrayList.get(position);
        // The cast holds because onCreateViewHolder creates only this holder type; adding another
        // view type means changing both methods.
        RecyclerViewViewHolder recyclerViewViewHolder = (RecyclerViewViewHolder) holder;
        BaseImageUtils.loadDrawableAsDrawable(context, model.getImageDrawable(), recyclerViewViewHolder.icon);
        recyclerViewViewHolder.title.setText(model.getImageTitle());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView title;

        public RecyclerViewViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.ratio_item_icon);
            title = (TextView) view.findViewById(R.id.ratio_item_text);
            // The listener is set on the whole row, so a tap on the icon or the text counts.
            view.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View view) {
            // A null listener drops taps silently; the position can be RecyclerView.NO_POSITION if
            // the row is being removed.
            if (mClickListener != null) mClickListener.onRatioItemClick(view, getAdapterPosition());

        }
    }

}
