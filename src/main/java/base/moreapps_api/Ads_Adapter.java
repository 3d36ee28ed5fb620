/*
 * RecyclerView adapter that shows one icon per AdsDataModelApi and forwards taps to an
 * onAdItemClickListener. At bind time Glide loads each row's image path into that row's icon. The
 * holder registers itself as the row's click listener and reports the tapped view with its
 * absolute adapter position. The list is kept by reference, so its current size decides the item
 * count.
 */
package base.moreapps_api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class Ads_Adapter extends RecyclerView.Adapter<Ads_Adapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    ArrayList<AdsDataModelApi> data_set;
    private final onAdItemClickListener mClickListener;

    public Ads_Adapter(Context context, ArrayList<AdsDataModelApi> data, onAdItemClickListener listener) {
        // The inflater is built once from the context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.data_set = data;
        this.mContext = context;
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_api_ads, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image path goes to Glide unchanged. The load is tied to the row's icon, so binding the
        // row again cancels a load still pending for an earlier item.
        Glide.with(mContext).load(data_set.get(position).getImage_path()).into(holder.app_icon);
    }


    @Override
    public int getItemCount() {
        return data_set.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView app_icon;

        ViewHolder(View convertView) {
            super(convertView);
            app_icon = convertView.findViewById(R.id.app_icon);

            convertView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after items move. When the listener is null, taps are ignored.
            if (mClickListener != null)
                mClickListener.onAdClick(view, getAbsoluteAdapterPosition());
        }

    }
}
