/*
 * Binds a list of PacksResponse items into rows that are either a solid colour swatch or an image
 * pack. Rows titled "OfflineColors" carry a colour as a decimal integer string, and tapping one
 * paints GridPhotoActivity's static container layout with that colour. Other rows show the image
 * at the pack file path. Tapping the image loads that path with Glide and, once the load succeeds,
 * reports the position and the full list to the PackCallBack. One lock flag is shared by every
 * image row and is changed through customDataSetChanged.
 */
package zendetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import base.utils.BaseImageUtils;

import collage.ui.GridPhotoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.List;

import zendetro.callbacks.PackCallBack;
import zendetro.models.PacksResponse;

public class BgPackAdapter extends RecyclerView.Adapter<BgPackAdapter.PacksViewHolder> {

    private Context context;
    private List<PacksResponse> packResponses;
    private PackCallBack packCallBack;
    /**
     * Applies to every image row at once and is unboxed when an image row is bound; colour rows
     * never read it.
     */
    private Boolean isItemLocked;

    public class PacksViewHolder extends RecyclerView.ViewHolder {

        private ImageView packImage;
        private ImageView lockImage;
        private LottieAnimationView lottie_loading;

        public PacksViewHolder(View itemView) {
            super(itemView);

            packImage = itemView.findViewById(R.id.packImage);
            lockImage = itemView.findViewById(R.id.lock_img);
            lottie_loading = itemView.findViewById(R.id.itemLoadingAnim);
        }

    }

    public BgPackAdapter(Context context, List<PacksResponse> packResponses, PackCallBack packCallBack, Boolean isItemLocked) {
        this.context = context;
        this.packResponses = packResponses;
        this.packCallBack = packCallBack;
        this.isItemLocked = isItemLocked;

    }

    @Override
    public BgPackAdapter.PacksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        return new BgPackAdapter.PacksViewHolder(view);
    }


    /**
     * Replaces the shared lock flag and rebinds every row, so each image row's lock icon is shown
     * or hidden to match.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void customDataSetChanged(Boolean isItemLocked) {
        this.isItemLocked = isItemLocked;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BgPackAdapter.PacksViewHolder holder, final int position) {


        // This title is the only switch between the two row kinds: items from
        // AssetsManager.getColorList carry it, while packs with no title go to the image branch.
        if (packResponses.get(position).getPackTitle() != null && packResponses.get(position).getPackTitle().equals("OfflineColors")) {

            // Stays 0, which Android reads as fully transparent ARGB, when the pack file is not a
            // valid integer; a valid value such as "-65536" parses to 0xFFFF0000, which is opaque
            // red.
            int color = 0;
            try {
                color = Integer.parseInt(packResponses.get(position).getPackFile());
            } catch (NumberFormatException nfs) {
                System.out.println("Could not parse " + nfs);
            }
            holder.packImage.setBackgroundColor(color);
            holder.lottie_loading.setVisibility(View.GONE);

            // Copied into an effectively final local so the anonymous click listener can capture
            // it.
            final int finalColor = color;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the adapter was built with a context that is not a GridPhotoActivity, the
                    // cast fails and is caught here, and the background is still changed below.
                    try {
                        ((GridPhotoActivity) context).fbEvent("colors_bg_" + packResponses.get(position).getEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    GridPhotoActivity.mContainerLayout.setBackgroundColor(finalColor);
                }
            });


        } else {
            holder.lottie_loading.setVisibility(View.GONE);
            if (isItemLocked)
                holder.lockImage.setVisibility(View.VISIBLE);
            else
                holder.lockImage.setVisibility(View.GONE);

            // Clears any background colour so the pack image is not drawn over a coloured fill.
            holder.packImage.setBackgroundColor(Color.TRANSPARENT);
            String fullPath = packResponses.get(position).getPackFile();
            BaseImageUtils.loadPathAsDrawable(context, fullPath, holder.packImage);


            // This listener is set on the image view, whereas the colour branch sets its listener
            // on the whole row.
            holder.packImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loaded drawable is not used; the load only gates the callback, which
                    // runs after Glide has the image and never runs if the load fails.
                    Glide.with(context).load(fullPath).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            // position is the bind-time value captured by this listener, not
                            // re-read when the tap happens.
                            packCallBack.packsCallBack(position, packResponses);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return packResponses.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position becomes its own view type, so a holder is only ever reused for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
