/*
 * Shows text alignment options as icons, tinting the chosen icon black and the rest grey. A tap
 * stores the index and rebinds every row to repaint the tints. It then reports the index to the
 * TextAlignClickListener. The listener receives only the position, so what each position means
 * depends on the order of arrayList.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.TextAlignClickListener;
import base.TextSticker.Model.TextAlignModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TextAlignAdpater extends RecyclerView.Adapter<TextAlignAdpater.viewHolder> {

    Context context;
    ArrayList<TextAlignModel> arrayList;
    TextAlignClickListener textAlignClickListener;

    /**
     * -1 matches no position, so every icon is grey until the first tap.
     */
    private  int mSelectedItem = -1;

    public TextAlignAdpater(Context context, ArrayList<TextAlignModel> arrayList, TextAlignClickListener textAlignClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textAlignClickListener = textAlignClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_align, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Each model supplies a drawable resource id that is shown directly in the row's
        // ImageView.
        holder.imageView.setImageResource(arrayList.get(position).getResourceId());

        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();
            if (textAlignClickListener != null) textAlignClickListener.onItemTextAlignClickListener(position);
        });

        // The tint is reapplied on every bind so a recycled row does not keep the colour from its
        // previous position.
        if (position == mSelectedItem) {
            holder.imageView.setColorFilter(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.black));
        } else {
            holder.imageView.setColorFilter(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.grey));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
