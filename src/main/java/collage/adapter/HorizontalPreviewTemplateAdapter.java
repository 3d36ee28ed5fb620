/*
 * A RecyclerView adapter for a horizontal strip of template previews. Each row loads its
 * TemplateItem preview with Glide through PhotoUtils and is drawn at half opacity when that item
 * reports itself selected. Selection is read from the items rather than kept here, so callers
 * change the items and then notify the adapter. A tap passes the tapped TemplateItem to the
 * listener, and any exception while binding is caught and printed.
 */
package collage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import collage.model.TemplateItem;
import collage.utils.PhotoUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class HorizontalPreviewTemplateAdapter extends RecyclerView.Adapter<HorizontalPreviewTemplateAdapter.PreviewTemplateViewHolder>{

    /**
     * The caller's list is stored as given, so later changes to it must be followed by a notify
     * call on this adapter.
     */
    private ArrayList<TemplateItem> mTemplateItems;
    private OnPreviewTemplateClickListener mListener;
    public HorizontalPreviewTemplateAdapter(ArrayList<TemplateItem> templateItems, OnPreviewTemplateClickListener listener){
        this.mTemplateItems=templateItems;
        this.mListener=listener;
    }
    @NonNull
    @Override
    public PreviewTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.item_preview_template_hor,parent,false);
        return new PreviewTemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PreviewTemplateViewHolder holder, int position) {
        try {
            PhotoUtils.loadImageWithGlide(holder.mImageView.getContext(), holder.mImageView,
                    mTemplateItems.get(position).getPreview());
            // Both branches set alpha, so a recycled row drops the dimming of its previous item.
            if (mTemplateItems.get(position).isSelected()){
                holder.mImageView.setAlpha(.5f);
            }else {
                holder.mImageView.setAlpha(1.0f);
            }

            // Each bind sets a new listener, replacing the one a recycled view had for its earlier
            // item.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the reported item matches the row
                    // even after items move. A row being removed has none, and is not reported.
                    if (mListener!=null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION){
                        mListener.onPreviewTemplateClick(mTemplateItems.get(holder.getAbsoluteAdapterPosition()));
                    }
                }
            });
        }catch (Exception e){
            // A failure in loading or list access is only printed; the row keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mTemplateItems.size();
    }

    public static class PreviewTemplateViewHolder extends RecyclerView.ViewHolder{
        private ImageView mImageView;
        private View mSelectedView;
        PreviewTemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView=itemView.findViewById(R.id.imageView);
            mSelectedView=itemView.findViewById(R.id.selectedView);
        }
    }

    /**
     * Receives the TemplateItem itself rather than its position.
     */
    public interface OnPreviewTemplateClickListener{
        void onPreviewTemplateClick(TemplateItem templateItem);
    }
}
