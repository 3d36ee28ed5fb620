/*
 * Shows border colour swatches from the colour strings held in TextBorderModel and frames the
 * swatch the user tapped. Each bind paints a rounded swatch in its colour. A tap stores the index
 * and rebinds every row so the frame moves. It then gives the TextBorderClickListener the index
 * and the colour string. Nothing is framed until the first tap.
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

import base.TextSticker.Interface.TextBorderClickListener;
import base.TextSticker.Model.TextBorderModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TextBorderAdpater extends RecyclerView.Adapter<TextBorderAdpater.viewHolder> {

    Context context;
    ArrayList<TextBorderModel> arrayList;
    TextBorderClickListener textBorderClickListener;

    /**
     * -1 never equals a valid position, so the list starts with no swatch framed.
     */
    private  int mSelectedItem = -1;

    public TextBorderAdpater(Context context, ArrayList<TextBorderModel> arrayList, TextBorderClickListener textBorderClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textBorderClickListener = textBorderClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_border, parent, false);
        return new viewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The resource is cast to GradientDrawable and mutated before recolouring; without
        // mutate() all swatches loaded from this resource would share one colour state and show
        // the last colour set.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_text_color_bg_text).mutate();
        // Corner radius of 10 pixels, not density-independent units.
        drawable.setCornerRadius(10);
        // Color.parseColor accepts strings such as "#00FF00" or "#8000FF00" and throws
        // IllegalArgumentException on anything it cannot parse, which would fail the bind.
        drawable.setColor(Color.parseColor(arrayList.get(position).getColor()));
        holder.textColor.setBackground(drawable);

        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();
            // The listener receives the model's colour string unchanged, alongside the tapped
            // position.
            if (textBorderClickListener != null) textBorderClickListener.onItemTextBorderClickListener(position, arrayList.get(position).getColor());
        });

        // The frame drawable marks the selected row. Other rows get a null background so recycled
        // views lose any frame they held.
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
