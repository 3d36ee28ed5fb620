/*
 * Blur tool in which a seek bar from 0 to 4 sets a Gaussian blur applied to the shared
 * EditorActivity.processedBitmap, and each result is previewed through the activity's updateImage.
 * The latest preview is kept in lastFilteredBitmap. Proceed stores that preview back into
 * processedBitmap, while the cross button drops it and shows processedBitmap again. Either button
 * then pops the fragment when the back stack has an entry.
 */
package base.fragments.editor.tools;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.activities.EditorActivity;
import base.activities.EditorBaseActivity;
import base.classes.AppAssets;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;

public class BlurFragment extends BaseToolsFragment {

    BubbleSeekBar blurSeekBar;
    /**
     * The bitmap that proceed commits. It starts as processedBitmap, so proceeding without moving
     * the bar leaves the image unchanged.
     */
    Bitmap lastFilteredBitmap;
    GPUImageGaussianBlurFilter blurFilter;
    GPUImage gpuImage;

    /**
     * The previews replaced the displayed image, so the cross button puts processedBitmap back on
     * screen before leaving.
     */
    private final View.OnClickListener backClickListener = view -> {
        lastFilteredBitmap = EditorActivity.processedBitmap;
        ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.processedBitmap);
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    private final View.OnClickListener proceedClickListener = view -> {
        EditorActivity.processedBitmap = lastFilteredBitmap;
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomActions(AppAssets.editor_tool_texts[1], proceedClickListener, backClickListener);

        blurSeekBar = view.findViewById(R.id.blurSeekBar);

        // Reset on every view creation, so a preview from an earlier visit is never committed.
        lastFilteredBitmap = EditorActivity.processedBitmap;

        // One GPUImage and one filter are made per view and reused for every movement of the bar.
        gpuImage = new GPUImage(context);
        blurFilter = new GPUImageGaussianBlurFilter();

        setProgress(minBlur, maxBlur, currentBlur, sectionsBlur);
    }

    float minBlur = 0.00f;
    float maxBlur = 4.00f;
    /**
     * The bar starts at the minimum. No preview is drawn until the first progress change arrives.
     */
    float currentBlur = 0.00f;
    int sectionsBlur = 1;

    private void setProgress(float min, float max, float progress, int section) {

        blurSeekBar.getConfigBuilder()
                .min(min)
                .max(max)
                .progress(progress)
                .sectionCount(section)
                .build();

        blurSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Each change blurs processedBitmap afresh with the bar's float value, never an
                // earlier result. Moving from 3 back to 1 therefore yields a blur of 1, not a
                // stacked blur. Nothing is drawn while processedBitmap is null.
                if (EditorActivity.processedBitmap != null) {
                    lastFilteredBitmap = BlurFilter(EditorActivity.processedBitmap, progressFloat);
                    ((EditorBaseActivity) getActivity()).updateImage(lastFilteredBitmap);
                }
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
     * The blur size is set on the filter before getBitmapWithFilterApplied renders, so each call
     * produces a new bitmap at the size just chosen.
     */
    private Bitmap BlurFilter(Bitmap bitmap,float blur) {
        gpuImage.setImage(bitmap);

        blurFilter.setBlurSize(blur);
        gpuImage.setFilter(blurFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blur;
    }

}
