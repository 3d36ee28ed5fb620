/*
 * Lets the user apply a pixel mask to the current effect image and tune its brightness and
 * contrast. When the view is created it takes the shared effect bitmap, loads local mask assets in
 * the background, applies the first one, fills the thumbnail list and then appends server assets
 * to the same list. Choosing a thumbnail loads that mask with Glide and blends it over the bitmap.
 * Each seek bar move reruns a GPU filter on a copy of the bitmap. Proceed writes the masked result
 * back to the shared bitmap, back discards it, and both pop the fragment.
 */
package base.fragments.effects.pixel;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EffectsActivity;
import base.activities.EffectsBaseActivity;
import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.classes.PorterDuffEffects;
import base.fetch_assets.FetchPixelAssets;
import base.fragments.effects.BaseEffectFragment;
import base.interfaces.BottomActionsListener;
import base.models.CollageMakerModel;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

public class PixelFragment extends BaseEffectFragment implements PixelClickListener {

    /**
     * Shared with the adapter once loadData finishes: the field is replaced by the fetched list,
     * and that same object is handed to PixelAdapter, so items appended by runApi show up as rows.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    RecyclerView recyclerView;
    PixelAdapter pixelAdapter;
    BottomActionsListener bottomActionsListener;
    /**
     * Points at this fragment's own onPixelItemClick and is the listener given to the adapter.
     */
    PixelClickListener onPixelItemClick;
    BubbleSeekBar brightnessBar, contrastBar;
    Bitmap pixeledBitmap;
    /**
     * Last value of each bar, so moving one bar rebuilds the filter string with the other bar's
     * current value; they hold 0 and 1 until a bar moves.
     */
    float lastBrightValue = 0f, lastContrastValue = 1f;

    public PixelFragment() {
    }

    /**
     * Only this constructor sets bottomActionsListener; with the no-argument one, the bottom bar
     * is neither claimed on view creation nor handed back on destroy.
     */
    public PixelFragment(BottomActionsListener bottomActionsListener) {
        this.bottomActionsListener = bottomActionsListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bottomActionsListener != null) {
            bottomActionsListener.onBottomActionClick("Pixel", proceedClickListener, backClickListener);
        }
        onPixelItemClick = this::onPixelItemClick;

        showMaskedImageView();
        activeMaskImageTouch();
        // Read once here; the seek bar callbacks and every mask load use this reference, which is
        // not reassigned afterwards.
        pixeledBitmap = EffectsBaseActivity.effectBitmap;
        setSeekBars();

        recyclerView = view.findViewById(R.id.pixelRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no shared bitmap nothing is loaded, and the list never gets an adapter.
        if (pixeledBitmap != null) {
            new loadData().execute();
        }
    }

    /**
     * Asks the effects server for up to 100 Pixel assets starting at index 0. Each returned
     * element is appended to arrayList, and the adapter is notified per insert so the rows appear
     * after the local ones. It is called from loadData.onPostExecute, after the adapter exists.
     */
    public void runApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categ", "Pixel");
            jsonObject.put("index", "0");
            jsonObject.put("limit", "100");
            Log.d("jsonObject ", jsonObject.toString());
        } catch (JSONException error) {
            error.printStackTrace();

        }

        fbEvent("pxl_rqst");

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppConstants.effectsUrl, jsonObject,

                response -> {
                    fbEvent("pxl_rspns");
                    // A missing key in any element throws JSONException and ends the loop there;
                    // elements already added stay in the list.
                    try {
                        JSONArray assets = response.getJSONArray("elements");
                        for (int i = 0; i < assets.length(); i++) {
                            JSONObject element = assets.getJSONObject(i);
                            CollageMakerModel collageMakerModel = new CollageMakerModel();
                            String tag, tag_image, key, thumb_image, dimension_ratio, outer_mask_blend_mode, inner_mask_blend_mode, mask_bg_color, outer_mask, inner_mask;

                            tag = element.getString("tag");
                            tag_image = element.getString("tag_image");
                            key = element.getString("key");
                            thumb_image = element.getString("thumb");
                            dimension_ratio = element.getString("dimension");
                            outer_mask_blend_mode = element.getString("om_blend_mode");
                            inner_mask_blend_mode = element.getString("im_blend_mode");
                            mask_bg_color = element.getString("mask_bg");
                            outer_mask = element.getString("outer_mask");
                            inner_mask = element.getString("inner_mask");

                            collageMakerModel.setTag(tag);
                            collageMakerModel.setTagImage(tag_image);
                            collageMakerModel.setUniqueID(key);
                            collageMakerModel.setThumbImage(thumb_image);
                            collageMakerModel.setOuterBlendModeIdx(outer_mask_blend_mode);
                            collageMakerModel.setInnerBlendModeIdx(inner_mask_blend_mode);
                            collageMakerModel.setDimensionRatio(dimension_ratio);
                            // Every server element gets the same fixed mask background color.
                            collageMakerModel.setMaskBgColor("#F6F7FB");
                            collageMakerModel.setOuterMask(outer_mask);
                            collageMakerModel.setInnerMask(inner_mask);

                            arrayList.add(collageMakerModel);
                            if (pixelAdapter != null) {
                                pixelAdapter.notifyItemInserted(arrayList.size() - 1);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("Error.Response", error.toString())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                params.put("App-Id", context.getResources().getString(R.string.api_app_id));

                return params;
            }
        };
        // Access the RequestQueue through your singleton class.
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    @Override
    public void onPixelItemClick(int position) {
        if (arrayList != null) {
            // The clicked entry's inner mask, dimension ratio and blend mode are used, with
            // getIndex mapping its stored index into PorterDuffEffects.BlendModes; the background
            // color is always taken from the first entry.
            loadEffect(pixeledBitmap, arrayList.get(position).getInnerMask(), PorterDuffEffects.BlendModes[getIndex(arrayList.get(position).getInnerBlendModeIdx())], arrayList.get(0).getMaskBgColor(), arrayList.get(position).getDimensionRatio());
        } else {
            showErrorToast("Something went wrong!");
        }
    }

    /**
     * Reads local pixel assets (.webp) from AppConstants.pixel_Thumbs_path off the main thread.
     * Back on the main thread it applies the first one, creates the adapter and starts the server
     * request.
     */
    class loadData extends AsyncTask<Void, Void, ArrayList<CollageMakerModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<CollageMakerModel> doInBackground(Void... params) {
            // Assigns the field as well as returning it, so onPixelItemClick and runApi work on
            // this list.
            arrayList = new FetchPixelAssets(context, AppConstants.pixel_Thumbs_path, ".webp").fetchPixels();
            return arrayList;
        }

        @Override
        protected void onPostExecute(ArrayList<CollageMakerModel> arrayList) {
            super.onPostExecute(arrayList);
            if (arrayList != null) {
                // The first entry is shown at once, blended with DST_IN rather than a mode looked
                // up from the asset.
                loadEffect(pixeledBitmap, arrayList.get(0).getInnerMask(), PorterDuff.Mode.DST_IN, arrayList.get(0).getMaskBgColor(), arrayList.get(0).getDimensionRatio());
                pixelAdapter = new PixelAdapter(context, arrayList, onPixelItemClick);
                recyclerView.setAdapter(pixelAdapter);
                // The server fetch starts only after the adapter is set, so its inserts are
                // reported to a live adapter.
                runApi();
            } else {
                showErrorToast("Something went wrong!");
            }
        }
    }

    /**
     * Back leaves without saving: it hides the bottom bar, shows the unmasked effect image again
     * and pops this fragment if the back stack has entries.
     */
    private final View.OnClickListener backClickListener = view -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        showEffectImageView();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    /**
     * Proceed stores the masked result in the shared EffectsBaseActivity.effectBitmap before
     * popping, so later effects start from it, and it turns off touch on the mask view.
     */
    private final View.OnClickListener proceedClickListener = view -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        EffectsBaseActivity.effectBitmap = getMaskedBitmap();
        updateImage(EffectsBaseActivity.effectBitmap);
        cancelMaskImageTouch();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, the bottom bar is handed back to the Effects screen, with both of
        // its buttons finishing the activity.
        if (bottomActionsListener != null) {
            bottomActionsListener.onBottomActionClick("Effects", finishActivityListener, finishActivityListener);
        }
    }

    /**
     * Sets the mask background when a color is given. It then loads the mask drawable
     * asynchronously with Glide and, when ready, blends it over the bitmap, passing the same
     * drawable as both mask arguments of setMaskEffect. A null maskUrl or an unusable context
     * skips the mask, and any exception from starting the load is swallowed.
     */
    private void loadEffect(Bitmap bitmap, String maskUrl, PorterDuff.Mode blendMode, String mask_bg_color, String dimension_ratio) {
        if (mask_bg_color != null) {
            setMaskBG(mask_bg_color);
        }
        try {
            if (maskUrl != null && isValidContextForGlide(context)) {
                Glide.with(context).asDrawable().load(maskUrl).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setMaskEffect(bitmap, resource, resource, blendMode);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    public Bitmap getFilteredBitmap(String filter) {
        Bitmap filteredBitmap = pixeledBitmap;
        Bitmap copyBitmap = filterBitmap(pixeledBitmap);

        try {
            SharedContext sharedContext = SharedContext.create();
            // The context is made current before the handler is built and is released after it,
            // bracketing all native filter work.
            sharedContext.makeCurrent();

            CGEImageHandler handler = new CGEImageHandler();
            handler.initWithBitmap(copyBitmap);
            handler.setFilterWithConfig(filter);
            handler.setFilterIntensity(0.5f);
            handler.processFilters();

            try {
                filteredBitmap = handler.getResultBitmap();
            } catch (OutOfMemoryError | Exception ignored) {

            }
            handler.release();
            sharedContext.release();
        } catch (IllegalArgumentException ignored) {

        }
        return filteredBitmap;
    }

    /**
     * Returns a mutable RGB_565 copy wrapped by createBitmap, or null when copying throws, so the
     * filter never works on pixeledBitmap itself.
     */
    private Bitmap filterBitmap(Bitmap bitmapToCopy) {
        Bitmap tempBitmap = null;
        try {
            tempBitmap = Bitmap.createBitmap(bitmapToCopy.copy(Bitmap.Config.RGB_565, true));
        } catch (Exception ignored) {

        }
        return tempBitmap;
    }

    /**
     * Wires both bars so that each change rebuilds the whole filter string and redraws the masked
     * view synchronously in the callback. Every step processes a new copy of the source bitmap.
     */
    private void setSeekBars() {
        brightnessBar = view.findViewById(R.id.brightnessBar);
        contrastBar = view.findViewById(R.id.contrastBar);

        brightnessBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                lastBrightValue = progressFloat;
                updateMaskedImageView(getFilteredBitmap("@adjust brightness " + progressFloat + " @adjust contrast " + lastContrastValue));
                Log.e("filterInfo", "onProgressChanged Contrast: @adjust brightness " + progressFloat + " @adjust contrast " + lastContrastValue);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        contrastBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Contrast takes the bar's value and reuses the last brightness, mirroring the
                // brightness bar.
                lastContrastValue = progressFloat;
                updateMaskedImageView(getFilteredBitmap("@adjust brightness " + lastBrightValue + " @adjust contrast " + progressFloat));
                Log.e("filterInfo", "onProgressChanged Contrast: @adjust brightness " + lastBrightValue + " @adjust contrast " + progressFloat);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Layout inflated by onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pixel;
    }
}
