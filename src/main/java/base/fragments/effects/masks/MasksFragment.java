/*
 * Lets the user apply image masks to the shared effect bitmap and adjust its brightness and
 * contrast. When the view is created, a background task reads the bundled mask assets, applies the
 * first mask and fills a horizontal list. A POST request then appends remote masks to that same
 * list. Tapping an item loads its inner mask image with Glide and blends it over the stored
 * bitmap. The two sliders rebuild one filter string from both of their last values. Proceed writes
 * the masked result back to EffectsBaseActivity.effectBitmap, while back leaves it unchanged.
 */
package base.fragments.effects.masks;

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
import base.fetch_assets.FetchMaskAssets;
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

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

public class MasksFragment extends BaseEffectFragment implements MasksClickListener {

    GPUImage gpuImage;
    /**
     * Snapshot of EffectsBaseActivity.effectBitmap taken when the view is created; every mask and
     * slider change is rendered from this bitmap rather than from the previous result, so
     * adjustments do not stack.
     */
    Bitmap maskedBitmap;
    MasksAdapter masksAdapter;
    RecyclerView recyclerView;
    MasksClickListener onMasksItemClick;
    /**
     * Replaced by the asset list in loadData, and the adapter is built on that same list object,
     * so items that runApi appends later show up through notifyItemInserted.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    BubbleSeekBar brightnessBar, contrastBar;
    BottomActionsListener bottomActionsListener;
    /**
     * Each slider only reports its own value, so the other slider's last value is kept here; they
     * start at 0 and 1 so the first move still forms a complete filter string.
     */
    float lastBrightValue = 0f, lastContrastValue = 1f;
    GPUImageLuminosityBlendFilter luminosityBlendFilter;

    public MasksFragment() {
    }

    /**
     * With the no-argument constructor this listener stays null, so the bottom bar is neither
     * switched to "Masks" nor reset when the view is destroyed.
     */
    public MasksFragment(BottomActionsListener bottomActionsListener) {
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

        // Points the bottom bar's proceed and back buttons at this fragment's handlers while it is
        // shown.
        if (bottomActionsListener != null)
            bottomActionsListener.onBottomActionClick("Masks", proceedClickListener, backClickListener);

        onMasksItemClick = this::onMasksItemClick;
        showMaskedImageView();
        activeMaskImageTouch();
        gpuImage = new GPUImage(context);
        luminosityBlendFilter = new GPUImageLuminosityBlendFilter();
        maskedBitmap = EffectsBaseActivity.effectBitmap;

        setSeekBars();

        recyclerView = view.findViewById(R.id.masksRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Without a source bitmap, no assets are loaded, no adapter is set and no remote request
        // is made.
        if (maskedBitmap != null) {
            new loadData().execute();
        }
    }

    private void setSeekBars() {

        brightnessBar = view.findViewById(R.id.brightnessBar);
        contrastBar = view.findViewById(R.id.contrastBar);

        brightnessBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                lastBrightValue = progressFloat;
                // For example, moving brightness to 0.3 while contrast is still at its start value
                // gives "@adjust brightness 0.3 @adjust contrast 1.0".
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
     * Fetches up to 100 mask entries, starting at index 0, from the effects endpoint and appends
     * them after the local assets.
     */
    public void runApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categ", "Mask");
            jsonObject.put("index", "0");
            jsonObject.put("limit", "100");

            Log.d("jsonObject ", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        fbEvent("msk_rqst");
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, AppConstants.effectsUrl, jsonObject,
                response -> {

                    fbEvent("msk_rspns");
                    try {
                        JSONArray jsonArray = response.getJSONArray("elements");
                        // Each element must contain all ten keys. If one is missing, getString
                        // throws and the loop stops, but the entries already added stay in the
                        // list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject element = jsonArray.getJSONObject(i);
                            CollageMakerModel model = new CollageMakerModel();
                            String tagName = element.getString("tag");
                            String tagImage = element.getString("tag_image");
                            String uniqueID = element.getString("key");
                            String thumbUrl = element.getString("thumb");
                            String dimension = element.getString("dimension");
                            String outerBlend = element.getString("om_blend_mode");
                            String innerBlend = element.getString("im_blend_mode");
                            String maskBg = element.getString("mask_bg");
                            String outerMask = element.getString("outer_mask");
                            String innerMask = element.getString("inner_mask");

                            model.setTag(tagName);
                            model.setTagImage(tagImage);
                            model.setUniqueID(uniqueID);
                            model.setThumbImage(thumbUrl);
                            model.setOuterBlendModeIdx(outerBlend);
                            model.setInnerBlendModeIdx(innerBlend);
                            model.setDimensionRatio(dimension);
                            model.setMaskBgColor(maskBg);
                            model.setOuterMask(outerMask);
                            model.setInnerMask(innerMask);
                            arrayList.add(model);

                            // The adapter is null only if the response arrives before loadData has
                            // finished.
                            if (masksAdapter != null)
                                masksAdapter.notifyItemInserted(arrayList.size() - 1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Log.d("Error.Response", error.toString())
        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // Every request carries the app id from the string resources as the App-Id header.
                params.put("App-Id", context.getResources().getString(R.string.api_app_id));
                return params;
            }
        };

        AppController.getInstance().addToRequestQueue(objectRequest);
    }

    @Override
    public void onMasksItemClick(int position) {
        // Only the inner mask, its blend mode and the background colour and ratio are used for the
        // preview. The blend mode text is turned into an index into PorterDuffEffects.BlendModes
        // by getIndex.
        if (arrayList != null) {
            loadEffect(maskedBitmap, arrayList.get(position).getInnerMask(), PorterDuffEffects.BlendModes[
                            getIndex(arrayList.get(position).getInnerBlendModeIdx())],
                    arrayList.get(position).getMaskBgColor(), arrayList.get(position).getDimensionRatio());
        } else
            showErrorToast("Something went wrong!");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the bottom bar back to the parent effects screen, where both buttons now finish
        // the activity.
        if (bottomActionsListener != null)
            bottomActionsListener.onBottomActionClick("Effects", finishActivityListener, finishActivityListener);
    }

    /**
     * Discards the mask: restores the plain effect image view and pops this fragment without
     * touching the shared bitmap.
     */
    private final View.OnClickListener backClickListener = v -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        showEffectImageView();
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
    };

    private final View.OnClickListener proceedClickListener = v -> {
        // Analytics is wrapped on its own, so a failed cast or a missing intent still lets the
        // masked result be committed below.
        try {
            ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
            if (((EffectsActivity) context).getIntent().getStringExtra("eventName") != null) {
                // The funnel key is the intent's eventName with "apply" added, and it is logged
                // only when that extra is present.
                setFunnelKey(((EffectsActivity) context).getIntent().getStringExtra("eventName") + "apply");
                fbEvent(getFunnelKey());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The committed bitmap becomes the input for whatever effect screen runs next.
        EffectsBaseActivity.effectBitmap = getMaskedBitmap();
        updateImage(EffectsBaseActivity.effectBitmap);
        cancelMaskImageTouch();
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
    };

    private void loadEffect(Bitmap bitmap, String innerMask, PorterDuff.Mode blendMode, String bg, String dimension) {
        // The background colour is applied even when the mask image itself cannot be loaded.
        if (bg != null)
            setMaskBG(bg);

        try {
            if (innerMask != null && isValidContextForGlide(context)) {
                // The same loaded drawable is passed as both mask arguments of setMaskEffect. Any
                // load exception is swallowed, which leaves the previous preview in place.
                Glide.with(context).asDrawable().load(innerMask).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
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

    class loadData extends AsyncTask<Void, Void, ArrayList<CollageMakerModel>> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected ArrayList<CollageMakerModel> doInBackground(Void... voids) {
            // Reads the ".webp" mask thumbnails from the bundled mask path off the main thread and
            // stores them in the shared list as well as returning them.
            arrayList = new FetchMaskAssets(context, AppConstants.mask_Thumbs_path, ".webp").fetchMasks();
            return arrayList;
        }

        @Override
        protected void onPostExecute(ArrayList<CollageMakerModel> collageMakerModels) {
            super.onPostExecute(collageMakerModels);
            if (collageMakerModels != null) {
                // The first entry is previewed at once, so the image shows a mask before the user
                // picks one.
                loadEffect(maskedBitmap, collageMakerModels.get(0).getInnerMask(), PorterDuffEffects.BlendModes[getIndex(collageMakerModels.get(0).getInnerBlendModeIdx())],
                        collageMakerModels.get(0).getMaskBgColor(), collageMakerModels.get(0).getDimensionRatio());
                masksAdapter = new MasksAdapter(context, collageMakerModels, onMasksItemClick);
                recyclerView.setAdapter(masksAdapter);
                // The remote request starts only after the adapter exists, so its inserts reach
                // the list on screen.
                runApi();
            } else
                showErrorToast("Something went wrong!");
        }
    }

    /**
     * Uses the input both as the base image and as the blend layer of the luminosity filter, then
     * renders the result through GPUImage.
     */
    public Bitmap getFilteredBitmap(Bitmap inputImage) {
        gpuImage.setImage(inputImage);
        luminosityBlendFilter.setBitmap(inputImage);
        gpuImage.setFilter(luminosityBlendFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * Renders a CGE filter string on an RGB_565 copy of maskedBitmap at half intensity inside its
     * own shared GL context. If anything fails, maskedBitmap is returned unchanged.
     */
    public Bitmap getFilteredBitmap(String filterConfig) {
        Bitmap resultBitmap, filterBitmap;

        filterBitmap = filterBitmap(maskedBitmap);
        // Falls back to the unfiltered bitmap if filtering fails
        resultBitmap = maskedBitmap;

        try {
            // The CGE handler needs a current GL context, so one is created and made current
            // before initWithBitmap.
            SharedContext sharedContext = SharedContext.create();
            sharedContext.makeCurrent();

            CGEImageHandler handler = new CGEImageHandler();

            handler.initWithBitmap(filterBitmap);
            handler.setFilterWithConfig(filterConfig);
            handler.setFilterIntensity(0.5f);
            handler.processFilters();

            try {
                resultBitmap = handler.getResultBitmap();
            } catch (OutOfMemoryError | Exception ignored) {
                resultBitmap = maskedBitmap;
            }

            handler.release();
            sharedContext.release();

        } catch (IllegalArgumentException ignored) {
        }

        return resultBitmap;
    }

    /**
     * Makes a mutable RGB_565 copy so the filter never changes the stored source. If copying
     * fails, it returns null.
     */
    private Bitmap filterBitmap(Bitmap bitmap) {
        Bitmap dstBmp;
        try {
            dstBmp = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.RGB_565, true));
        } catch (Exception e) {
            dstBmp = null;
        }
        return dstBmp;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_masks;
    }

}
