/*
 * Shows background colour swatches built from the colour strings in TextBgModel, with a selection
 * frame around the tapped swatch. A tap stores the index and rebinds all rows to move the frame.
 * It then passes the index and that item's colour string to the TextBgClickListener. No swatch is
 * framed until the first tap.
 */
package base.TextSticker.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.TextBgClickListener;
import base.TextSticker.Model.TextBgModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TextBgAdpater extends RecyclerView.Adapter<TextBgAdpater.viewHolder> {

    Context context;
    ArrayList<TextBgModel> arrayList;
    TextBgClickListener textBgClickListener;

    /**
     * -1 matches no position, so no swatch starts framed.
     */
    private  int mSelectedItem = -1;

    public TextBgAdpater(Context context, ArrayList<TextBgModel> arrayList, TextBgClickListener textBgClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textBgClickListener = textBgClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_bg, parent, false);
        return new viewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // mutate() gives this row its own drawable state, so setting the colour does not change
        // other rows that load the same resource.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_text_color_bg_text).mutate();
        // The radius is given in pixels, so the visible rounding varies with screen density.
        drawable.setCornerRadius(10);
        // The model string must be a format Color.parseColor accepts, such as "#FF0000" or a
        // supported name like "red"; anything else throws IllegalArgumentException while the row
        // is bound.
        drawable.setColor(Color.parseColor(arrayList.get(position).getColor()));
        holder.textColor.setBackground(drawable);

        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();
            // The raw colour string is passed on rather than a parsed int, so the listener gets
            // the same text the model holds.
            if (textBgClickListener != null) textBgClickListener.onItemTextBgClickListener(position, arrayList.get(position).getColor());
        });

        // Setting null on unselected rows removes a frame that a recycled view might still carry
        // from a previous position.
        if (position == mSelectedItem) {
            holder.constraintLayoutTextColorPicker.setBackgroundResource(R.drawable.item_text_color_bg_selected_text);
        } else {
            holder.constraintLayoutTextColorPicker.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView textColor;
        ConstraintLayout constraintLayoutTextColorPicker;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            textColor = itemView.findViewById(R.id.textColor);
            constraintLayoutTextColorPicker = itemView.findViewById(R.id.constraintLayoutTextColorPicker);
        }
    }
}
