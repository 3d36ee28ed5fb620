/*
 * Lets the user pick one of seven adjustments from a horizontal list and tune it with a slider,
 * previewing each value by running a GPUImage filter over EditorActivity.processedBitmap. Picking
 * an item hides the list and sets the slider to that adjustment's range. Each slider change
 * filters processedBitmap afresh, stores the result in lastFilteredBitmap and shows it. Proceed
 * copies lastFilteredBitmap into processedBitmap, and back redisplays processedBitmap; both return
 * to the list, or pop the fragment when the list is already showing. Because every filter starts
 * from processedBitmap, adjustments stack only across proceed taps, not across slider moves.
 */
package base.fragments.editor.tools.adjustment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EditorActivity;
import base.activities.EditorBaseActivity;
import base.classes.AppAssets;
import base.fragments.editor.tools.BaseToolsFragment;
import base.models.CollageMakerModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

public class AdjustmentFragment extends BaseToolsFragment implements AdjustmentItemClickListener {

    RecyclerView recyclerView;
    BubbleSeekBar progressSeekBar;
    Bitmap lastFilteredBitmap;
    AdjustmentAdapter adjustmentAdapter;
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    /**
     * While false, the slider listener ignores one callback and then sets the flag, so only later
     * changes render a preview; proceed and back clear it again.
     */
    private boolean isFirstTime = false;

    //GpuImage
    GPUImage gpuImage;
    /**
     * These are built in the delayed task in onViewCreated, and every filter method below uses
     * them, so that task must have run before a slider change.
     */
    GPUImageHueFilter hueFilter;
    GPUImageHighlightShadowFilter highlightShadowFilter;
    GPUImageBrightnessFilter brightnessFilter;
    GPUImageContrastFilter contrastFilter;
    GPUImageSaturationFilter saturationFilter;
    GPUImageSharpenFilter sharpenFilter;
    GPUImageExposureFilter exposureFilter;

    /**
     * Each adjustment has a min, max, opening value and section count that setProgress hands to
     * the slider. Brightness, sharpness and exposure open at 0, and contrast and saturation at
     * 1.0, the values where these GPUImage filters leave the image unchanged.
     */
    float minBright = -3.0f;
    float maxBright = 3.0f;
    float currentBright = 0.0f;
    int sectionsBright = 2;

    /**
     * The hue slider works in percent: HueFilter maps its integer value onto 0 to 360 degrees, so
     * 1 gives 3.6 and 100 gives 360.
     */
    float minHue = 1.0f;
    float maxHue = 100.0f;
    float currentHue = 1;
    int sectionsHue = 1;

    float minContrast = 0.5f;
    float maxContrast = 1.5f;
    float currentContrast = 1.0f;
    int sectionsContrast = 2;

    float minHighlightShadow = 0.0f;
    float maxHighlightShadow = 1.0f;
    float currentHighlightShadow = 0.0f;
    int sectionsHighlightShadow = 1;

    float minSaturation = 0.0f;
    float maxSaturation = 2.0f;
    float currentSaturation = 1.0f;
    int sectionsSaturation = 2;

    float minSharpness = -2.0f;
    float maxSharpness = 2.0f;
    float currentSharpness = 0.0f;
    int sectionsSharpness = 2;

    float minExposure = -2.0f;
    float maxExposure = 2.0f;
    float currentExposure = 0.0f;
    int sectionsExposure = 2;

    /**
     * Name of the adjustment on the slider; it is matched against the strings below and also shown
     * as the bottom bar title.
     */
    String typeFilter;
    String brightness = "Brightness";
    String hue = "Hue";
    String contrast = "Contrast";
    String highlight = "Highlight";
    String saturation = "Saturation";
    String sharpness = "Sharpen";
    String exposure = "Exposure";

    /**
     * On the slider, keeps the previewed result as the new base bitmap and returns to the list;
     * from the list, it leaves the fragment. In both cases the bar title goes back to the first
     * tool label.
     */
    private final View.OnClickListener proceedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setBottomActions(AppAssets.editor_tool_texts[0], proceedClickListener, backClickListener);
            // Clearing the flag makes the next slider setup skip its first callback again.
            isFirstTime = false;
            if (progressSeekBar.isShown()) {
                progressSeekBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                EditorActivity.processedBitmap = lastFilteredBitmap;
            } else {
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
            }
        }
    };

    /**
     * Drops the preview: lastFilteredBitmap and the screen both go back to the base, so a later
     * proceed without slider changes commits nothing new.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setBottomActions(AppAssets.editor_tool_texts[0], proceedClickListener, backClickListener);
            isFirstTime = false;
            lastFilteredBitmap = EditorActivity.processedBitmap;
            ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.processedBitmap);
            if (progressSeekBar.isShown()) {
                progressSeekBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adjustment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomActions(AppAssets.editor_tool_texts[0], proceedClickListener, backClickListener);
        recyclerView = view.findViewById(R.id.adjustmentRecyclerView);
        progressSeekBar = view.findViewById(R.id.progressSeekBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Icons and titles are paired by index; this order fixes positions 0 to 6 in
        // onAdjustmentItemClick.
        arrayList.clear(); // the view can be made again for the same fragment
        for (int i = 0; i < AppAssets.editor_adjustment_icons.length; i++) {
            CollageMakerModel adjustmentModel = new CollageMakerModel();
            adjustmentModel.setImageTitle(AppAssets.editor_adjustment_texts[i]);
            adjustmentModel.setImageDrawable(AppAssets.editor_adjustment_icons[i]);
            arrayList.add(adjustmentModel);
        }

        // Starts equal to the base, so proceed before any slider movement keeps the image as it
        // is.
        lastFilteredBitmap = EditorActivity.processedBitmap;

        gpuImage = new GPUImage(context);
        // Builds the seven filters 50 ms later through the main thread's queue.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hueFilter = new GPUImageHueFilter();
                saturationFilter = new GPUImageSaturationFilter();
                contrastFilter = new GPUImageContrastFilter();
                brightnessFilter = new GPUImageBrightnessFilter();
                highlightShadowFilter = new GPUImageHighlightShadowFilter();
                sharpenFilter = new GPUImageSharpenFilter();
                exposureFilter = new GPUImageExposureFilter();
            }
        }, 50);

        adjustmentAdapter = new AdjustmentAdapter(context, arrayList, this::onAdjustmentItemClick);
        recyclerView.setAdapter(adjustmentAdapter);
    }

    @Override
    public void onAdjustmentItemClick(View view, int position) {
        // A tap from the list swaps the list out for the slider.
        if (recyclerView.isShown()) {
            recyclerView.setVisibility(View.GONE);
            progressSeekBar.setVisibility(View.VISIBLE);
        }
        // Cleared first, so a position outside 0 to 6 leaves it null instead of holding the
        // previous adjustment.
        typeFilter = null;
        if (position == 0) {
            typeFilter = brightness;
            setProgress(typeFilter, minBright, maxBright, currentBright, sectionsBright);
        } else if (position == 1) {
            typeFilter = hue;
            setProgress(typeFilter, minHue, maxHue, currentHue, sectionsHue);
        } else if (position == 2) {
            typeFilter = contrast;
            setProgress(typeFilter, minContrast, maxContrast, currentContrast, sectionsContrast);
        } else if (position == 3) {
            typeFilter = highlight;
            setProgress(typeFilter, minHighlightShadow, maxHighlightShadow, currentHighlightShadow, sectionsHighlightShadow);
        } else if (position == 4) {
            typeFilter = saturation;
            setProgress(typeFilter, minSaturation, maxSaturation, currentSaturation, sectionsSaturation);
        } else if (position == 5) {
            typeFilter = sharpness;
            setProgress(typeFilter, minSharpness, maxSharpness, currentSharpness, sectionsSharpness);
        } else if (position == 6) {
            typeFilter = exposure;
            setProgress(typeFilter, minExposure, maxExposure, currentExposure, sectionsExposure);
        }
        setBottomActions(typeFilter, proceedClickListener, backClickListener);
    }

    /**
     * Reconfigures the one shared slider and replaces its listener, so only the adjustment picked
     * last reacts to changes. Example: brightness gives a -3 to 3 slider opening at 0 with 2
     * sections.
     */
    private void setProgress(String typeFilter, float min, float max, float progress, int sectionCount) {
        progressSeekBar.getConfigBuilder().min(min).max(max).progress(progress).sectionCount(sectionCount).build();
        progressSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Each preview filters the unchanged base bitmap, not the previous preview, so
                // moving the slider back to its opening value restores the base look.
                if (isFirstTime) {
                    if (typeFilter.equals(brightness)) {
                        lastFilteredBitmap = BrightnessFilter(EditorActivity.processedBitmap, progressFloat);
                    } else if (typeFilter.equals(hue)) {
                        // Hue takes the integer progress, which HueFilter treats as a percent of
                        // 360 degrees; the other adjustments take the float value.
                        lastFilteredBitmap = HueFilter(EditorActivity.processedBitmap, progress);
                    } else if (typeFilter.equals(contrast)) {
                        lastFilteredBitmap = ContrastFilter(EditorActivity.processedBitmap, progressFloat);
                    } else if (typeFilter.equals(highlight)) {
                        lastFilteredBitmap = HighlightFilter(EditorActivity.processedBitmap, progressFloat);
                    } else if (typeFilter.equals(saturation)) {
                        lastFilteredBitmap = SaturationFilter(EditorActivity.processedBitmap, progressFloat);
                    } else if (typeFilter.equals(sharpness)) {
                        lastFilteredBitmap = SharpnessFilter(EditorActivity.processedBitmap, progressFloat);
                    } else if (typeFilter.equals(exposure)) {
                        lastFilteredBitmap = ExposureFilter(EditorActivity.processedBitmap, progressFloat);
                    }
                    ((EditorBaseActivity) getActivity()).updateImage(lastFilteredBitmap);
                }
                isFirstTime = true;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Scales the slider value by 0.1, so the -3 to 3 slider becomes -0.3 to 0.3; at 1.5 the filter
     * gets 0.15.
     */
    public Bitmap BrightnessFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        brightnessFilter.setBrightness(progress * 0.1f);
        gpuImage.setFilter(brightnessFilter);
        return this.gpuImage.getBitmapWithFilterApplied();
    }

    public Bitmap HueFilter(Bitmap bitmap, int progress) {
        // If filtering throws, the input bitmap is returned unchanged.
        try {
            gpuImage.setImage(bitmap);
            // Example: progress 50 maps to (360 × 50 / 100) + 0 = 180 degrees.
            hueFilter.setHue(range(progress, 0.0f, 360.0f));
            gpuImage.setFilter(hueFilter);
            bitmap = gpuImage.getBitmapWithFilterApplied();
        } catch (Exception e) {

        }
        return bitmap;
    }

    public Bitmap ContrastFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        contrastFilter.setContrast(progress);
        gpuImage.setFilter(this.contrastFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public Bitmap HighlightFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        // Highlights stay fixed at 1.0 and only shadows follow the slider, from 0 to 1.
        highlightShadowFilter.setHighlights(1.0f);
        highlightShadowFilter.setShadows(progress);
        gpuImage.setFilter(this.highlightShadowFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public Bitmap SaturationFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        saturationFilter.setSaturation(progress);
        gpuImage.setFilter(saturationFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public Bitmap SharpnessFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        sharpenFilter.setSharpness(progress);
        gpuImage.setFilter(sharpenFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public Bitmap ExposureFilter(Bitmap bitmap, float progress) {
        gpuImage.setImage(bitmap);
        exposureFilter.setExposure(progress);
        gpuImage.setFilter(exposureFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * Linear map of a percentage onto start..end: 25 over 0 to 360 gives 90. Values outside 0 to
     * 100 land past the ends.
     */
    protected float range(int percentage, float start, float end) {
        return (((end - start) * percentage) / 100) + start;
    }

}
