/*
 * Shows each TextShadowModel as a swatch filled with its color string and highlights the row
 * tapped last. Selection lives in mSelectedItem: a tap stores the row position, rebinds every row
 * so only that row gets the selected background, and then passes the position and color string to
 * the TextShadowClickListener.
 */
package base.TextSticker.Adapter;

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

import base.TextSticker.Interface.TextShadowClickListener;
import base.TextSticker.Model.TextShadowModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TextShadowAdpater extends RecyclerView.Adapter<TextShadowAdpater.viewHolder> {
    Context context;
    ArrayList<TextShadowModel> arrayList;
    TextShadowClickListener textShadowClickListener;

    /**
     * -1 means no row is selected, so no position matches in onBindViewHolder until the first tap.
     */
    private int mSelectedItem = -1;

    public TextShadowAdpater(Context context, ArrayList<TextShadowModel> arrayList, TextShadowClickListener textShadowClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.textShadowClickListener = textShadowClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_shadow, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int position) {

        // mutate() gives this row its own drawable state, so setting the color here does not
        // recolor other rows built from the same resource.
        GradientDrawable backgroundGradient = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.item_text_color_bg_text).mutate();
        backgroundGradient.setCornerRadius(10f);
        // parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException on a
        // string it cannot parse, which fails this bind.
        backgroundGradient.setColor(Color.parseColor(arrayList.get(position).getColor()));

        holder.textColor.setBackground(backgroundGradient);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedItem = position;
                // Rebinds all rows so the previous highlight is cleared as well as the new one
                // set.
                notifyDataSetChanged();
                if (textShadowClickListener != null) {
                    textShadowClickListener.onItemTextShadowClickListener(position, arrayList.get(position).getColor());
                }
            }
        });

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
