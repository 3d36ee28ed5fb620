/*
 * Lists main menu entries, each an icon and a label, inflating one of two row layouts chosen by
 * the category passed to the constructor. A tap updates mSelectedItem and rebinds all rows so
 * their background colours are repainted. It then passes the tapped index to the
 * MainClickListener. Row 1 is highlighted at start, and because mSelectedItem is only ever set to
 * 1 or a nonzero tapped index, row 0 is never highlighted.
 */
package base.TextSticker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Helper.ConstantsText;
import base.TextSticker.Interface.MainClickListener;
import base.TextSticker.Model.MainModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class MainAdpater extends RecyclerView.Adapter<MainAdpater.viewHolder> {

    Context context;
    ArrayList<MainModel> arrayList;

    /**
     * Starts at 1, so the second entry is highlighted before any tap.
     */
    private int mSelectedItem = 1;
    MainClickListener mMainClickListener;

    int mMainSelectionCategory;
    /**
     * Default layout, kept when the category equals neither entry of
     * ConstantsText.mMainSelectionCategory.
     */
    int layoutId = R.layout.item_main_text;
    /**
     * Holds the most recently inflated row view; each call to onCreateViewHolder overwrites it.
     */
    View view;

    public MainAdpater(Context context, ArrayList<MainModel> arrayList, MainClickListener mMainClickListener, int mMainSelectionCategory) {
        this.context = context;
        this.arrayList = arrayList;
        this.mMainClickListener = mMainClickListener;
        this.mMainSelectionCategory = mMainSelectionCategory;

        if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[0])
            layoutId = R.layout.item_main_text;
        else if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[1])
            layoutId = R.layout.item_main_text_collage;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Position read from the holder at bind time; the click lambda and the highlight test both
        // use this captured value.
        int pos = holder.getAbsoluteAdapterPosition();

        holder.iconName.setText(arrayList.get(pos).getName());
        holder.icon.setImageResource(arrayList.get(pos).getImage());
        holder.itemView.setOnClickListener(v -> {
            // Tapping entry 0 leaves the highlight in place: if it is on 1 it is reassigned 1,
            // otherwise it is left alone. The listener is still told 0.
            if (pos == 0) {
                if (mSelectedItem == 1)
                    mSelectedItem = pos + 1;
            } else {
                mSelectedItem = pos;
            }

            notifyDataSetChanged();

            if (mMainClickListener != null) mMainClickListener.onItemMainClickListener(pos);
        });

        // Selected rows get item_selected_color and the rest a transparent colour. This is set on
        // every bind because recycled rows keep whatever colour they had.
        if (pos == mSelectedItem) {
            holder.constlayout_text.setBackgroundColor(context.getResources().getColor(R.color.item_selected_color));
        } else {
            holder.constlayout_text.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView iconName;
        ConstraintLayout constlayout_text;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            iconName = itemView.findViewById(R.id.iconName);
            constlayout_text = itemView.findViewById(R.id.constlayout_text);
        }
    }
}
