/*
 * Shows style category names with a single highlighted row. A tap records the index and rebinds
 * all rows so the background drawable and text colour are swapped. It then reports the index to
 * the StyleMainCatClickListener. Row 0 is highlighted before any tap.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.StyleMainCatClickListener;
import base.TextSticker.Model.StyleMainModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class StyleMainCatAdpater extends RecyclerView.Adapter<StyleMainCatAdpater.viewHolder> {

    Context context;
    ArrayList<StyleMainModel> arrayList;
    StyleMainCatClickListener styleMainCatClickListener;

    /**
     * Starts at 0, so the first category appears selected before the user taps anything.
     */
    private int mSelectedItem = 0;

    public StyleMainCatAdpater(Context context, ArrayList<StyleMainModel> arrayList, StyleMainCatClickListener styleMainCatClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.styleMainCatClickListener = styleMainCatClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_style_main_text, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.catName.setText(arrayList.get(position).getCatName());
        // The lambda keeps the position from this bind; the following notifyDataSetChanged rebinds
        // every row, which is how the previously selected row is redrawn as unselected.
        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();

            if (styleMainCatClickListener != null) styleMainCatClickListener.onItemStyleMainClickListener(position);
        });
        // The selected row pairs the selected background with white text from the sticker
        // library's colours. Other rows use the plain background with item_color text. Both
        // branches set both properties because a recycled row would otherwise keep the other
        // state's look.
        if (position == mSelectedItem) {
            holder.constraintLayoutStyleItem.setBackground(context.getResources().getDrawable(R.drawable.item_style_bg_selected_text));
            holder.catName.setTextColor(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.white));
        } else {
            holder.constraintLayoutStyleItem.setBackground(context.getResources().getDrawable(R.drawable.item_style_bg_text));
            holder.catName.setTextColor(context.getResources().getColor(R.color.item_color));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView catName;
        ConstraintLayout constraintLayoutStyleItem;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            catName = itemView.findViewById(R.id.catName);
            constraintLayoutStyleItem = itemView.findViewById(R.id.constraintLayoutStyleItem);
        }
    }
}
