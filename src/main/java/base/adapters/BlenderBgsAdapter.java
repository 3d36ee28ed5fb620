/*
 * Fills the blend background strip. Position 0 shows the supplied bitmap, and every other position
 * loads its list entry's image path. Each holder sets its tap listener once, when it is created. A
 * tap reports the position the holder has at that moment, so the listener maps 0 to the editor's
 * image and any other value to that list entry.
 */
package base.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.interfaces.BlendBgItemClickListener;
import base.models.BlendAssetsModel;
import base.utils.BaseImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.databinding.ItemBlendBgsRcBinding;

import java.util.ArrayList;

/**
 * Blend background strip. Position 0 shows the editor's own image, which it stands for; every
 * later position shows the thumbnail of the background with the same number as that thumbnail.
 */
public class BlenderBgsAdapter extends RecyclerView.Adapter<BlenderBgsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Shown only in slot 0; the list entry at index 0 is never drawn.
     */
    private final Bitmap defaultBgBitmap;
    private final ArrayList<BlendAssetsModel> arrayList;
    private final BlendBgItemClickListener mClickListener;

    public BlenderBgsAdapter(Context context, Bitmap defaultBgBitmap, ArrayList<BlendAssetsModel> arrayList, BlendBgItemClickListener clickListener) {
        this.context = context;
        this.defaultBgBitmap = defaultBgBitmap;
        this.arrayList = arrayList;
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBlendBgsRcBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Slot 0 takes the bitmap route; all other slots load by path.
        if (position == 0) {
            BaseImageUtils.loadBitmapAsBitmap(context, defaultBgBitmap, holder.binding.imgPicBg);
        } else {
            BaseImageUtils.loadPathAsDrawable(context, arrayList.get(position).getImagePath(), holder.binding.imgPicBg);
        }
    }

    @Override
    public int getItemCount() {
        // Slot 0 is counted from the list, so the list needs an entry at index 0 even though its
        // path is not shown.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ItemBlendBgsRcBinding binding;

        ViewHolder(ItemBlendBgsRcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the tap happens. It comes back as -1 (NO_POSITION) if the
            // holder is no longer bound to a row.
            binding.getRoot().setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onBgsItemClicked(v, getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
