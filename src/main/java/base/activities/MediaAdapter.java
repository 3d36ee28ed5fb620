/*
 * Binds a list of CollageMakerModel items to a RecyclerView of icons inflated from
 * item_social_media, loads each item's drawable with Glide, and reports taps to a
 * SocialMediaClickListener as adapter positions.
 */
package base.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.models.CollageMakerModel;

import com.bumptech.glide.Glide;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    Context context;
    private SocialMediaClickListener mClickListener;

    /**
     * Keeps the caller's list object rather than the empty list from the field initializer, so
     * later changes to it need a notify call to appear.
     */
    public MediaAdapter(Context context, ArrayList<CollageMakerModel> arrayList, SocialMediaClickListener socialMediaClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = socialMediaClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_social_media, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageMakerModel item = this.arrayList.get(position);
        RecyclerViewViewHolder viewHolder = (RecyclerViewViewHolder) holder;
        // The load is tied to the holder's icon, so rebinding a recycled holder cancels a load
        // still pending for an earlier item.
        Glide.with(this.context)
                .asDrawable()
                .load(item.getImageDrawable())
                .into(viewHolder.icon);
    }

    public int getItemCount() {
        return this.arrayList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        public RecyclerViewViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.media_item_icon);
            view.setOnClickListener(this);
        }

        /**
         * Taps are ignored when no listener was given; getAbsoluteAdapterPosition can return
         * RecyclerView.NO_POSITION (-1) if the holder is not currently bound.
         */
        public void onClick(View view) {
            if (MediaAdapter.this.mClickListener != null) {
                MediaAdapter.this.mClickListener.onMediaItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

}
