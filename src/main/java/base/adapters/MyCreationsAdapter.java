/*
 * Fills a grid with saved creations, loading each item's image path into its view with Glide. Each
 * holder sets its tap listener once, on the image view, and reports the position it holds at tap
 * time. The listener then finds the item itself in the same list.
 */
package base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.interfaces.CreationItemClickListener;
import base.models.CollageMakerModel;

import com.bumptech.glide.Glide;
import com.elrodex.photo.editor.photo.effects.filters.databinding.ItemMycreationBinding;

import java.util.ArrayList;

/**
 * Grid of saved creations; a tap reports the item's position in the list.
 */
public class MyCreationsAdapter extends RecyclerView.Adapter<MyCreationsAdapter.CreationViewHolder> {
    Context context;
    /**
     * The caller's list is kept by reference; the positions it reports index into this same list.
     */
    ArrayList<CollageMakerModel> arrayList;
    private final CreationItemClickListener mClickListener;

    public MyCreationsAdapter(Context context, ArrayList<CollageMakerModel> arrayList, CreationItemClickListener mClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public CreationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreationViewHolder(ItemMycreationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreationViewHolder holder, int position) {
        // Glide loads the image asynchronously. A recycled view's earlier load is replaced, so a
        // stale image does not appear in it.
        Glide.with(context).load(arrayList.get(position).getImagePath()).into(holder.binding.creationItem);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class CreationViewHolder extends RecyclerView.ViewHolder {
        ItemMycreationBinding binding;

        CreationViewHolder(ItemMycreationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is on the image view rather than the row root, so taps outside the
            // image are not reported.
            binding.creationItem.setOnClickListener(view -> {
                if (mClickListener != null)
                    mClickListener.onCreationItemClick(view, getAbsoluteAdapterPosition());
            });
        }
    }
}
