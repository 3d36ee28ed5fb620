/*
 * Shows one rounded swatch per colour string. Tapping a swatch stores its position as the single
 * selection and rebinds every row so only that one is framed. The tap then reports the position
 * and the string to the listener.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.TextColorClickListener;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.elrodex.photo.editor.photo.effects.filters.databinding.ItemTextColorBinding;

import java.util.ArrayList;

/**
 * Swatches for the text colour, one "#RRGGBB" string each. The selection starts at -1, so nothing
 * is framed until a tap.
 */
public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.viewHolder> {

    Context context;
    ArrayList<String> arrayList;
    TextColorClickListener textColorClickListener;

    /**
     * Every bind compares against this one value, so at most one row is framed at a time.
     */
    private int mSelectedItem = -1;

    public TextColorAdapter(Context context, ArrayList<String> arrayList, TextColorClickListener textColorClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textColorClickListener = textColorClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(ItemTextColorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // mutate() keeps this swatch's colour out of the drawable state shared by the other rows.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_text_color_bg_text).mutate();
        // setCornerRadius takes pixels, so the rounding looks smaller on denser screens.
        drawable.setCornerRadius(10);
        // Color.parseColor throws on a string it cannot read, so every entry must have a form like
        // "#RRGGBB".
        drawable.setColor(Color.parseColor(arrayList.get(position)));
        holder.binding.textColor.setBackground(drawable);

        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time. notifyDataSetChanged rebinds all rows, which
            // clears the old frame and refreshes each captured position.
            mSelectedItem = position;
            notifyDataSetChanged();
            if (textColorClickListener != null) textColorClickListener.onItemTextColorClickListener(position, arrayList.get(position));
        });

        if (position == mSelectedItem) {
            holder.binding.constraintLayoutTextColorPicker.setBackgroundResource(R.drawable.item_text_color_bg_selected_text);
        } else {
            // Recycled holders keep their old background, so unselected rows must be cleared
            // explicitly.
            holder.binding.constraintLayoutTextColorPicker.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list itself; changes to that list show only after a
        // notify call.
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ItemTextColorBinding binding;

        public viewHolder(@NonNull ItemTextColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
