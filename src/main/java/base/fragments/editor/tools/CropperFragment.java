/*
 * Crop tool. When its view is created, it fills a horizontal list with one entry per crop icon,
 * hands processedBitmap to the activity's cropper view and shows that view. Tapping an entry makes
 * the activity switch to free cropping or to a fixed width-to-height ratio. Proceed reads the
 * cropped bitmap from the activity into EditorActivity.processedBitmap and shows it. Cross leaves
 * processedBitmap as it was and switches back to the processed image view. Either button then pops
 * the fragment when the back stack has an entry.
 */
package base.fragments.editor.tools;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EditorActivity;
import base.activities.EditorBaseActivity;
import base.classes.AppAssets;
import base.models.CollageMakerModel;

import com.elrodex.photo.editor.photo.effects.filters.R;

import cropper.CropImageView;

import java.util.ArrayList;

public class CropperFragment extends BaseToolsFragment implements CropperItemClickListener {

    RecyclerView recyclerView;
    CropperAdapter cropperAdapter;
    Bitmap lastFilteredBitmap;
    private final View.OnClickListener proceedClickListener = view -> {

        // The cropped result replaces processedBitmap before updateImage, so both the main view
        // and later tools see the cropped image.
        EditorActivity.processedBitmap = ((EditorBaseActivity) getActivity()).getCroppedBitmap();
        ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.processedBitmap);
        ((EditorBaseActivity) getActivity()).showProcessedImage();

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    /**
     * onViewCreated left the cropper view on screen, so both buttons must call showProcessedImage
     * to swap it back.
     */
    private final View.OnClickListener backClickListener = view -> {
        ((EditorBaseActivity) getActivity()).showProcessedImage();
        ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.processedBitmap);
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomActions(AppAssets.editor_tool_texts[3], proceedClickListener, backClickListener);

        recyclerView = view.findViewById(R.id.cropperRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        arrayList.clear(); // the view can be made again for the same fragment
        // The loop is bounded by the icon array. editor_crop_texts needs at least as many entries,
        // or the title lookup throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AppAssets.editor_crop_icons.length; i++) {
            CollageMakerModel model = new CollageMakerModel();
            model.setImageTitle(AppAssets.editor_crop_texts[i]);
            model.setImageDrawable(AppAssets.editor_crop_icons[i]);
            arrayList.add(model);
        }

        // The cropper always starts from the current processed image, so each visit crops the
        // latest committed result.
        lastFilteredBitmap = EditorActivity.processedBitmap;
        ((EditorBaseActivity) getActivity()).updateCropperImage(lastFilteredBitmap);
        ((EditorBaseActivity) getActivity()).showCropperImage();

        // A new adapter is built on each view creation over the list that was just refilled.
        cropperAdapter = new CropperAdapter(context, arrayList, this::onCropperItemClick);
        recyclerView.setAdapter(cropperAdapter);
    }

    @Override
    public void onCropperItemClick(View view, int position) {

        // Position 0 selects free cropping. Positions 1 to 17 each pass a width and a height, for
        // example 4 by 5 at position 2 and 2 by 1 at position 8. Any other position, including -1,
        // changes nothing. The branch order must match the order of editor_crop_icons, since the
        // list is built in that order.
        if (position == 0) {
            ((EditorBaseActivity) getActivity()).setCropMode(CropImageView.CropMode.FREE);
        } else if (position == 1) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(1, 1);
        } else if (position == 2) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(4, 5);
        } else if (position == 3) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(9, 16);
        } else if (position == 4) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(5, 4);
        } else if (position == 5) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(3, 4);
        } else if (position == 6) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(4, 3);
        } else if (position == 7) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(4, 5);
        } else if (position == 8) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(2, 1);
        } else if (position == 9) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(16, 9);
        } else if (position == 10) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(3, 2);
        } else if (position == 11) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(9, 16);
        } else if (position == 12) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(16, 9);
        } else if (position == 13) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(1, 2);
        } else if (position == 14) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(16, 9);
        } else if (position == 15) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(16, 9);
        } else if (position == 16) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(3, 1);
        } else if (position == 17) {
            ((EditorBaseActivity) getActivity()).setCropperRatio(3, 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cropper;
    }
}
