/*
 * Rotate tool. Each tap on a list entry adds a 270 degree rotation, a vertical flip or a
 * horizontal flip to one Matrix kept for the whole view. EditorActivity.processedBitmap is then
 * rendered through that matrix into lastFilteredBitmap for display. Because the source is always
 * processedBitmap and the matrix keeps every earlier step, the preview reflects all taps so far.
 * Proceed stores the preview in processedBitmap, while cross shows processedBitmap again and drops
 * the preview.
 */
package base.fragments.editor.tools;

import android.graphics.Bitmap;
import android.graphics.Matrix;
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

import java.util.ArrayList;

public class RotateFragment extends BaseToolsFragment implements RotateItemClickListener {

    RecyclerView recyclerView;
    RotateAdapter rotateAdapter;
    Bitmap lastFilteredBitmap;
    /**
     * Created afresh in onViewCreated, so the collected steps start over each time the view is
     * made.
     */
    Matrix matrix;

    private final View.OnClickListener proceedClickListener = view -> {
        EditorActivity.processedBitmap = lastFilteredBitmap;
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    /**
     * Resets the preview and redraws processedBitmap, because the previews replaced what was on
     * screen.
     */
    private final View.OnClickListener backClickListener = view -> {
        lastFilteredBitmap = EditorActivity.processedBitmap;
        ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.processedBitmap);
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    };

    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomActions(AppAssets.editor_tool_texts[2], proceedClickListener, backClickListener);

        recyclerView = view.findViewById(R.id.RotateRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        arrayList.clear(); // the view can be made again for the same fragment
        // Bounded by the icon array, so editor_rotate_texts must be at least as long.
        for (int i = 0; i < AppAssets.editor_rotate_icons.length; i++) {
            CollageMakerModel model = new CollageMakerModel();
            model.setImageTitle(AppAssets.editor_rotate_texts[i]);
            model.setImageDrawable(AppAssets.editor_rotate_icons[i]);
            arrayList.add(model);
        }

        matrix = new Matrix();
        lastFilteredBitmap = EditorActivity.processedBitmap;

        rotateAdapter = new RotateAdapter(context, arrayList, this::onRotateItemClick);
        recyclerView.setAdapter(rotateAdapter);
    }

    @Override
    public void onRotateItemClick(View view, int position) {
        // For example, tapping position 0 twice gives 540 degrees in the matrix, a half turn of
        // processedBitmap. Tapping 1 then 2 applies both flips, which is also a half turn. Any
        // other position keeps lastFilteredBitmap as it was but still redraws it.
        if (position == 0) {
            lastFilteredBitmap = RotateBitmap(EditorActivity.processedBitmap, 270);
        } else if (position == 1) {
            lastFilteredBitmap = FlipVerticalBitmap(EditorActivity.processedBitmap);
        } else if (position == 2) {
            lastFilteredBitmap = FlipHorizontalBitmap(EditorActivity.processedBitmap);
        }

        ((EditorBaseActivity) getActivity()).updateImage(lastFilteredBitmap);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public Bitmap RotateBitmap(Bitmap bitmap, float degree) {
        matrix.postRotate(degree);
        // Bitmap.createBitmap with a matrix returns a new bitmap and leaves the source untouched.
        // The filter flag true smooths pixels during the transform.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public Bitmap FlipVerticalBitmap(Bitmap bitmap) {
        // postScale flips the image as it is shown, after any earlier rotation in the matrix.
        matrix.postScale(1.0f, -1.0f);
        // The whole accumulated matrix, rotations included, is applied in this call without
        // filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public Bitmap FlipHorizontalBitmap(Bitmap bitmap) {
        // Mirrors left to right on top of what the matrix already holds, so a second horizontal
        // tap cancels the first.
        matrix.postScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rotate;
    }
}
