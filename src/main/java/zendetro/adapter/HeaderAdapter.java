/*
 * Lists header entries as a cover image with a name and keeps one entry marked as selected. A tap
 * reports the tapped position and the whole list to the HeaderCallBack. It then moves the
 * selection and redraws only the old and new rows, and onBindViewHolder styles each row from
 * selected_position.
 */
package zendetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.List;

import zendetro.callbacks.HeaderCallBack;
import zendetro.models.HeaderResponse;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {


    private Context context;
    private List<HeaderResponse> headerResponses;
    private HeaderCallBack headerCallBack;
    /**
     * Index of the highlighted header; the first row counts as selected before any tap.
     */
    int selected_position = 0;

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView headerImage;
        TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            headerImage = itemView.findViewById(R.id.sticker_head_img);
            headerText = itemView.findViewById(R.id.sticker_head_txt);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Reports the tap first; the two notifyItemChanged calls that follow rebind the
            // previously selected row and the tapped row, so only those two redraw.
            headerCallBack.headerCallBack(getAbsoluteAdapterPosition(), headerResponses);

            // Must run before selected_position is overwritten, otherwise the old row would never
            // be rebound and would keep its highlight.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            notifyItemChanged(selected_position);
        }
    }

    public HeaderAdapter(Context context, List<HeaderResponse> headerResponses, HeaderCallBack headerCallBack) {
        this.context = context;
        this.headerResponses = headerResponses;
        this.headerCallBack = headerCallBack;
    }

    @Override
    public HeaderAdapter.HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker_header, parent, false);
        return new HeaderAdapter.HeaderViewHolder(view);
    }

    @Override @SuppressLint("UseCompatLoadingForColorStateLists")
    public void onBindViewHolder(@NonNull HeaderAdapter.HeaderViewHolder holder, final int position) {
        // Shows the loading drawable until Glide has the cover image.
        Glide.with(context).load(headerResponses.get(position).getCover()).placeholder(R.drawable.loading).into(holder.headerImage);
        holder.headerText.setText(headerResponses.get(position).getName());

        // The selected row's name is drawn at half opacity in the theme blue, and every other row
        // at full opacity in the normal text colour.
        holder.headerText.setAlpha(selected_position == holder.getAbsoluteAdapterPosition() ? 0.5f : 1f);
        if (selected_position == holder.getAbsoluteAdapterPosition()) {
            holder.headerText.setTextColor(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue));
        }else{
            holder.headerText.setTextColor(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_text_color));
        }
    }

    @Override
    public int getItemCount() {
        return headerResponses.size();
    }
}
