/*
 * Lets the user pick an overlay for the current effect image, preview it over a masked image view,
 * adjust brightness and contrast, and then apply or discard the result. On view creation it
 * snapshots EffectsBaseActivity.effectBitmap and loads bundled overlays in the background. It then
 * previews the first overlay, shows the list in OverlayAdapter and appends remote overlays fetched
 * with Volley to the same list. Taps and seek bar moves redraw the preview from the snapshot. The
 * proceed button writes the masked result back to effectBitmap, while back and proceed both pop
 * the fragment.
 */
package base.fragments.effects.overlay;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EffectsActivity;
import base.activities.EffectsBaseActivity;
import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.classes.PorterDuffEffects;
import base.fetch_assets.FetchOverlayAssets;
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

public class OverlayFragment extends BaseEffectFragment implements OverlayClickListener {
    OverlayAdapter overlayAdapter;
    OverlayClickListener onOverlayItemClick;
    RecyclerView recyclerView;
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    BottomActionsListener bottomActionsListener;
    /**
     * Last value of each bar, combined into one filter string so that moving one bar keeps the
     * other's setting; before any move they are 0 and 1.0.
     */
    float lastBrightValue = 0, lastContrastValue = 1.0F;
    /**
     * Base image for every preview: it is taken from effectBitmap once in onViewCreated and not
     * reassigned in this class, so filters and overlays do not compound.
     */
    Bitmap overlayedBitmap;
    BubbleSeekBar brightnessBar, contrastBar;
    /**
     * The no-argument constructor leaves bottomActionsListener null, so onViewCreated and
     * onDestroyView skip the bottom bar setup.
     */
    public OverlayFragment() {
    }

    public OverlayFragment(BottomActionsListener bottomActionsListener) {
        this.bottomActionsListener = bottomActionsListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overlay;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated layout in the inherited view field, which setSeekBars later searches
        // for the bars.
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bottomActionsListener != null){
            bottomActionsListener.onBottomActionClick("Overlay", proceedClickListener, backClickListener);
        }
        // Method reference handed to the adapter, so row taps land in onOverlayItemClick below.
        onOverlayItemClick = this::onOverlayItemClick;

        showMaskedImageView();
        activeMaskImageTouch();

        overlayedBitmap = EffectsBaseActivity.effectBitmap;

        setSeekBars();

        recyclerView = view.findViewById(R.id.overlayRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Without a source bitmap nothing is loaded and the overlay list stays empty.
        if (overlayedBitmap != null)
            new loadData().execute();
    }
    /**
     * Discards the preview: it restores the plain effect view and pops without touching
     * effectBitmap.
     */
    private final View.OnClickListener backClickListener = view -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        showEffectImageView();

        // Pops only when a back stack entry exists, so the fragment stays if it was not added
        // through the back stack.
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();

    };

    private final View.OnClickListener proceedClickListener = view -> {
        // Analytics errors are swallowed so the apply steps below still run.
        try {
            ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
            if (((EffectsActivity) context).getIntent().getStringExtra("eventName") != null) {
                // For example, an eventName extra of "x" sets and logs the key "xapply".
                setFunnelKey(((EffectsActivity) context).getIntent().getStringExtra("eventName") + "apply");
                fbEvent(getFunnelKey());
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        // The masked preview becomes the new effect bitmap before the fragment pops, and mask
        // touch handling is turned off.
        EffectsBaseActivity.effectBitmap = getMaskedBitmap();
        updateImage(EffectsBaseActivity.effectBitmap);
        cancelMaskImageTouch();
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
    };

    /**
     * Fetches up to 100 remote overlays from the effects endpoint and appends them after the
     * bundled ones already in arrayList, notifying the adapter for each item.
     */
    public void runApi() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("categ", "Overlay");
            jsonObject.put("index", "" + 0);
            jsonObject.put("limit", "100");
            Log.d("jsonObject ", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        fbEvent("ovrly_rqst");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, AppConstants.effectsUrl, jsonObject,
                response -> {
                    fbEvent("ovrly_rspns");
                    try {
                        // Every element must carry all the string fields read below; a missing one
                        // throws JSONException, which is caught outside the loop, so elements
                        // already added stay and the rest are dropped.
                        JSONArray elements = response.getJSONArray("elements");
                        for (int i = 0; i < elements.length(); i++) {
                            JSONObject element = elements.getJSONObject(i);
                            CollageMakerModel collageMakerModel = new CollageMakerModel();

                            String tag = element.getString("tag");
                            String tagImage = element.getString("tag_image");
                            String key = element.getString("key");
                            String thumb = element.getString("thumb");
                            String dimension = element.getString("dimension");

                            String om_blend_mode = element.getString("om_blend_mode");
                            String im_blend_mode = element.getString("im_blend_mode");
                            // read only to require the field; a fixed background colour is used instead
                            element.getString("mask_bg");
                            String outer_mask = element.getString("outer_mask");
                            String inner_mask= element.getString("inner_mask");

                            String mask_bg_default  = "#F6F7FB";

                            collageMakerModel.setTag(tag);
                            collageMakerModel.setTagImage(tagImage);
                            collageMakerModel.setUniqueID(key);
                            collageMakerModel.setThumbImage(thumb);
                            collageMakerModel.setOuterBlendModeIdx(om_blend_mode);
                            collageMakerModel.setInnerBlendModeIdx(im_blend_mode);
                            collageMakerModel.setDimensionRatio(dimension);
                            collageMakerModel.setMaskBgColor(mask_bg_default);
                            collageMakerModel.setOuterMask(outer_mask);
                            collageMakerModel.setInnerMask(inner_mask);

                            arrayList.add(collageMakerModel);

                            // runApi is public, so the adapter may not exist yet; each insert is
                            // reported at the new last index, so after the add a list of 6 reports
                            // index 5.
                            if (overlayAdapter != null){
                                overlayAdapter.notifyItemInserted(arrayList.size() - 1);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> Log.d("Error.Response", error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // The App-Id header comes from a string resource and is sent with the POST.
                params.put("App-Id", context.getResources().getString(R.string.api_app_id));
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    @Override
    public void onOverlayItemClick(int position) {
        if (arrayList != null) {
            loadEffect(overlayedBitmap,
                    arrayList.get(position).getInnerMask(),
                    PorterDuffEffects.BlendModes[getIndex(arrayList.get(position).getInnerBlendModeIdx())],
                    arrayList.get(0).getMaskBgColor(),
                    arrayList.get(position).getDimensionRatio());
        } else
            showErrorToast("Something went wrong!");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bottomActionsListener != null){
            // Hands the bottom bar back to the parent screen, with both actions wired to
            // finishActivityListener.
            bottomActionsListener.onBottomActionClick("Effects", finishActivityListener, finishActivityListener);
        }
    }

    /**
     * Sets the mask background when a colour is given, then loads the mask image asynchronously
     * with Glide. The effect is drawn only when loading succeeds, and any exception while starting
     * the load is ignored.
     */
    private void loadEffect(Bitmap bmp, String imageUrl, PorterDuff.Mode blendMode, String color, String dimension) {
        if (color != null)
            setMaskBG(color);

        try {
            if (imageUrl != null && isValidContextForGlide(context)) {
                Glide.with(context).asDrawable().load(imageUrl)
                        .into(new CustomTarget<Drawable>() {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The loaded drawable fills both drawable arguments of
                                // setMaskEffect.
                                setMaskEffect(bmp, resource, resource, blendMode);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        } catch (Exception ignored){
        }

    }

    /**
     * Reads the bundled .webp overlays off the main thread, then builds the list UI on the main
     * thread.
     */
    class loadData extends AsyncTask<Void, Void, ArrayList<CollageMakerModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected ArrayList<CollageMakerModel> doInBackground(Void... voids) {
            // Replaces arrayList with the fetched list, so the adapter, the tap handler and runApi
            // all share this one list.
            arrayList = new FetchOverlayAssets(context, AppConstants.overlay_Thumbs_path, ".webp").fetchOverlays();
            return arrayList;
        }
        @Override
        protected void onPostExecute(ArrayList<CollageMakerModel> overlays) {
            super.onPostExecute(overlays);

            if (overlays!= null) {

                // The first overlay is previewed at once as the default, though no row is
                // highlighted yet.
                loadEffect(overlayedBitmap, overlays.get(0).getInnerMask(),
                        PorterDuffEffects.BlendModes[getIndex(overlays.get(0).getInnerBlendModeIdx())], overlays.get(0).getMaskBgColor(), overlays.get(0).getDimensionRatio());

                overlayAdapter = new OverlayAdapter(context, overlays, onOverlayItemClick);
                recyclerView.setAdapter(overlayAdapter);


                // Called only after the adapter exists, so remote items are inserted into a
                // visible list after the bundled ones.
                runApi();
            } else
                showErrorToast("Something went wrong!");

        }

    }

    /**
     * Runs a CGE filter config over a copy of the base bitmap, using a freshly created GL context
     * at a fixed intensity of 0.5, and releases the handler and context afterwards. If reading the
     * result fails, or the setup throws IllegalArgumentException, the unfiltered base bitmap is
     * returned instead.
     */
    public Bitmap getFilteredBitmap(String config){
        Bitmap copyBitmap = filterBitmap(overlayedBitmap);
        Bitmap finalBitmap = overlayedBitmap;
        float intensity = 0.5f;
        try {
            SharedContext sharedContext = SharedContext.create();
            sharedContext.makeCurrent();
            CGEImageHandler imageHandler = new CGEImageHandler();

            imageHandler.initWithBitmap(copyBitmap);
            imageHandler.setFilterWithConfig(config);
            imageHandler.setFilterIntensity(intensity);
            imageHandler.processFilters();

            try {
                finalBitmap = imageHandler.getResultBitmap();
            } catch (OutOfMemoryError | Exception ignored) {
                finalBitmap = overlayedBitmap;
            }
            imageHandler.release();
            sharedContext.release();

        } catch (IllegalArgumentException ignored) {
        }
        return finalBitmap;
    }
    /**
     * Returns a mutable RGB_565 copy of the bitmap for the filter handler, or null if copying
     * throws.
     */
    private Bitmap filterBitmap(Bitmap bitmap){
        // creating a bitmap from the image we want to filter
        Bitmap image = null;
        try {
            image = bitmap.copy(Bitmap.Config.RGB_565, true);
            image = Bitmap.createBitmap(image);
        } catch (Exception ignored) {
            image = null;
        }
        return image;
    }

    /**
     * Each bar move refilters from the base bitmap with both current values and shows the result
     * in the masked image view; releasing a bar does nothing extra.
     */
    private void setSeekBars() {
        brightnessBar = view.findViewById(R.id.brightnessBar);
        contrastBar = view.findViewById(R.id.contrastBar);

         brightnessBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
             @Override
             public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                 lastBrightValue = progressFloat;
                 // For example, progress 0.3 with contrast untouched gives "@adjust brightness 0.3
                 // @adjust contrast 1.0". Every progress change refilters the whole bitmap.
                 String filterInfo = "@adjust brightness " + progressFloat + " @adjust contrast " + lastContrastValue;
                 Bitmap newEffectBitmap = getFilteredBitmap(filterInfo);
                 updateMaskedImageView(newEffectBitmap);
                 Log.e("filterInfo", "onProgressChanged Contrast: "+filterInfo);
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
                // Stored so that later brightness moves reuse this contrast value.
                lastContrastValue = progressFloat;
                String filterInfo = "@adjust brightness " + lastBrightValue + " @adjust contrast " + progressFloat;
                Bitmap newEffectBitmap = getFilteredBitmap(filterInfo);
                updateMaskedImageView(newEffectBitmap);
                Log.e("filterInfo", "onProgressChanged Contrast: "+filterInfo);

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

    }
}
