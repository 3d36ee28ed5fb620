/*
 * Shows capitalisation options as icons, with the selected one tinted black and the others grey. A
 * tap saves the index and rebinds all rows so the tints are redrawn. It then forwards the index to
 * the TextCapitalClickListener. Only the position is reported, so the meaning of each option
 * follows the order of arrayList. No icon is marked until the first tap.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.TextCapitalClickListener;
import base.TextSticker.Model.TextCapitalModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TextCapitalAdpater extends RecyclerView.Adapter<TextCapitalAdpater.viewHolder> {

    Context context;
    ArrayList<TextCapitalModel> arrayList;
    TextCapitalClickListener textCapitalClickListener;

    /**
     * Starting at -1 means no position matches, so every icon begins grey.
     */
    private  int mSelectedItem = -1;

    public TextCapitalAdpater(Context context, ArrayList<TextCapitalModel> arrayList, TextCapitalClickListener textCapitalClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textCapitalClickListener = textCapitalClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_capital, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The model's resource id is set as the icon; the tint applied below colours it.
        holder.imageView.setImageResource(arrayList.get(position).getResourceId());

        // The captured position is from this bind. notifyDataSetChanged refreshes every row, so
        // the previously black icon turns grey again.
        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();
            if (textCapitalClickListener != null) textCapitalClickListener.onItemTextCapitalClickListener(position);
        });

        // Each bind sets one of the two tints so a reused view cannot keep the selected colour
        // from another position.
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
