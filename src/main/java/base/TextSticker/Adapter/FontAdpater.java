/*
 * Shows a list of font rows, drawing each row's text in its own typeface loaded from the app
 * assets, and keeps one row highlighted. A tap stores the row index in mSelectedItem and rebinds
 * every row, which clears the old highlight and draws the new one. It then hands the index and a
 * newly loaded Typeface to the FontClickListener. Row 0 is highlighted before any tap.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Interface.FontClickListener;
import base.TextSticker.Model.FontModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class FontAdpater extends RecyclerView.Adapter<FontAdpater.viewHolder> {

    Context context;
    ArrayList<FontModel> arrayList;
    FontClickListener fontClickListener;

    /**
     * Index of the highlighted row; starting at 0 makes the first font appear selected before the
     * user taps anything.
     */
    private  int mSelectedItem = 0;

    public FontAdpater(Context context, ArrayList<FontModel> arrayList, FontClickListener fontClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.fontClickListener = fontClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font_text, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The asset path is "font/" plus the model's file name, so a name of "a.ttf" loads
        // "font/a.ttf"; Typeface.createFromAsset throws if that asset cannot be found.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "font/" + arrayList.get(position).getFontName());

        holder.fontName.setTypeface(font);

        // The lambda keeps the position from this bind. notifyDataSetChanged rebinds all rows, and
        // that is how the previous row loses its highlight.
        holder.itemView.setOnClickListener(v -> {
            mSelectedItem = position;
            notifyDataSetChanged();
            Typeface fontSelect = Typeface.createFromAsset(context.getAssets(), "font/" + arrayList.get(position).getFontName());
            if (fontClickListener != null) fontClickListener.onItemFontClickListener(position, fontSelect);
        });

        // Both branches set a background because rows are recycled; without the else branch a
        // reused row would keep a stale selected background.
        if (position == mSelectedItem) {
            holder.constraintLayoutFontItem.setBackground(context.getResources().getDrawable(R.drawable.item_font_bg_selected_text));
        } else {
            holder.constraintLayoutFontItem.setBackground(context.getResources().getDrawable(R.drawable.item_font_bg_text));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayoutFontItem;
        TextView fontName;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            constraintLayoutFontItem = itemView.findViewById(R.id.constraintLayoutFontItem);
            fontName = itemView.findViewById(R.id.fontName);

        }
    }
}
