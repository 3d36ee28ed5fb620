/*
 * A RecyclerView adapter that lays template previews out for a SuperSLiM layout manager. The
 * constructor fills its own list with the given item objects, first setting each as a non-header
 * in one section starting at position 0 with section manager -1. Binding hands the image and click
 * to TemplateViewHolder.bindItem, then sets SuperSLiM layout params on the item view: the section
 * manager picks the linear or grid layout, and the column width comes from grid_column_width.
 */
package collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import collage.model.TemplateItem;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LinearSLM;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    /**
     * Compared with each item's section manager; with the -1 set in the constructor, items take
     * the grid layout.
     */
    private static final int LINEAR = 0;

    private final Context mContext;
    private LayoutInflater mInflater;
    private final ArrayList<TemplateItem> mItems;
    private TemplateViewHolder.OnTemplateItemClickListener mOnTemplateItemClickListener;

    public TemplateAdapter(Context context, ArrayList<TemplateItem> items,
                           TemplateViewHolder.OnTemplateItemClickListener listener) {
        mContext = context;
        mOnTemplateItemClickListener = listener;
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);

        // The items are changed in place, so the caller's objects carry these section values too.
        for (int i = 0; i < items.size(); i++) {
            TemplateItem item = items.get(i);
            item.setSectionFirstPosition(0);
                item.setSectionManager(-1);
                item.setIsHeader(false);
                mItems.add(item);
        }
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_template, parent, false);
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        final TemplateItem item = mItems.get(position);
        final View itemView = holder.itemView;
        holder.bindItem(item, mOnTemplateItemClickListener);

        // Builds SuperSLiM params from the view's current params so they keep its existing size.
        final GridSLM.LayoutParams gridLayoutParams =
                GridSLM.LayoutParams.from(itemView.getLayoutParams());
        gridLayoutParams.setSlm(item.getSectionManager() == LINEAR ? LinearSLM.ID : GridSLM.ID);
        gridLayoutParams.setColumnWidth(
                mContext.getResources().getDimensionPixelSize(R.dimen.grid_column_width));
        // Tells the layout manager which section the item belongs to; here each item belongs to
        // the section starting at 0.
        gridLayoutParams.setFirstPosition(item.getSectionFirstPosition());
        itemView.setLayoutParams(gridLayoutParams);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
