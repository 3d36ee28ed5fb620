/*
 * A view holder for a template grid cell that loads the item's preview with Picasso through
 * ImageUtils and reports taps on the image with the bound TemplateItem. TemplateAdapter calls
 * bindItem on every bind.
 */
package collage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import collage.model.TemplateItem;
import collage.utils.ImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;

    TemplateViewHolder(View itemView) {
        super(itemView);
        mImageView = itemView.findViewById(R.id.imageView);
    }

    public void bindItem(final TemplateItem item, final OnTemplateItemClickListener listener) {
        ImageUtils.loadImageWithPicasso(mImageView.getContext(), mImageView, item.getPreview());
        // The listener captures the item of this bind, and a later bind replaces it, so a tap
        // reports the item currently shown; with a null listener taps do nothing.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTemplateItemClick(item);
                }
            }
        });
    }

    public interface OnTemplateItemClickListener {
        void onTemplateItemClick(TemplateItem item);
    }
}
