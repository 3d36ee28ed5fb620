/*
 * Binds image packs into rows whose image Glide loads from each item's pack file path. The loading
 * animation and lock icon change only when Glide reports the image ready, and the lock state comes
 * from one flag shared by every row. A tap anywhere on a row sends the row's current adapter
 * position and the full list to the PackCallBack.
 */
package zendetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.List;

import zendetro.callbacks.PackCallBack;
import zendetro.models.PacksResponse;

public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PacksViewHolder> {


    private Context context;
    private List<PacksResponse> packResponses;
    private PackCallBack packCallBack;
    /**
     * Read inside Glide's ready callback, so the value at the moment the load completes decides
     * the lock icon, not the value at bind time.
     */
    private Boolean isItemLocked;

    public class PacksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView packImage;
        private ImageView lockImage;
        private LottieAnimationView lottie_loading;

        public PacksViewHolder(View itemView) {
            super(itemView);

            packImage = itemView.findViewById(R.id.packImage);
            lockImage = itemView.findViewById(R.id.lock_img);
            lottie_loading = itemView.findViewById(R.id.itemLoadingAnim);
            // The holder handles its own clicks, so the position is looked up when the tap happens
            // rather than fixed when the row was bound.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            packCallBack.packsCallBack(getAbsoluteAdapterPosition(), packResponses);
        }
    }

    public PackAdapter(Context context, List<PacksResponse> packResponses, PackCallBack packCallBack, Boolean isItemLocked) {
        this.context = context;
        this.packResponses = packResponses;
        this.packCallBack = packCallBack;
        this.isItemLocked = isItemLocked;

    }

    @Override
    public PackAdapter.PacksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        return new PackAdapter.PacksViewHolder(view);
    }


    /**
     * Swaps the lock flag and rebinds every row; each rebind starts a new Glide load whose ready
     * callback applies the new flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void customDataSetChanged(Boolean isItemLocked) {
        this.isItemLocked = isItemLocked;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PackAdapter.PacksViewHolder holder, final int packsPosition) {

        Glide.with(context).load(packResponses.get(packsPosition).getPackFile()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Runs only after a successful load, so the loading animation stays until the
                // image is in place.
                holder.lottie_loading.setVisibility(View.GONE);
                if (isItemLocked)
                    holder.lockImage.setVisibility(View.VISIBLE);
                else
                    holder.lockImage.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable on packImage.
                return false;
            }
        }).into(holder.packImage);

    }

    @Override
    public int getItemCount() {
        return packResponses.size();
    }

}
