/*
 * Keeps the chosen template between the click and the picker's result. onTemplateItemClick stores
 * the choice and asks for exactly as many photos as its slots. onActivityResult turns the picked
 * images into paths and a per-count template index, then starts GridPhotoActivity. The choice is
 * saved as a list index, so a result arriving after recreation still finds its template.
 */
package collage.ui;

import android.content.Intent;
import android.os.Bundle;

import base.activities.BaseActivity;
import base.appcontroller.AppController;

import collage.adapter.TemplateAdapter;
import collage.adapter.TemplateViewHolder;
import collage.model.TemplateItem;
import collage.utils.TemplateImageUtils;
import collage.utils.frame.FrameImageUtils;

import com.elrodex.photo.editor.photo.effects.filters.databinding.ActivityTemplateBinding;
import com.esafirm.imagepicker.model.Image;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the collage templates, ordered by photo count. Tapping one picks as many photos as it has
 * slots, then opens GridPhotoActivity with that template and those photos.
 */
public class TemplateActivity extends BaseActivity implements TemplateViewHolder.OnTemplateItemClickListener {
    private static final int PICK_PHOTOS_REQ_CODE = 107;
    private ActivityTemplateBinding binding;
    private ArrayList<TemplateItem> mTemplateItems;
    private TemplateItem mSelectedTemplateItem;
    private boolean mIsFrameImage;
    private String mEventName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mEventName = getIntent().getStringExtra("eventName");
        // Defaults to frame images unless the caller says otherwise.
        mIsFrameImage = getIntent().getBooleanExtra("frameImage", true);

        toolbar = binding.toolbarCollage;
        toolbar.setTitle("Templates");
        toolbar.showDoneButton(false);
        toolbar.setOnBackClickListener(activityBackClickListener);

        // The lists come ordered by photo count, so templates with the same count sit together.
        mTemplateItems = mIsFrameImage ? FrameImageUtils.loadFrameImages(this) : TemplateImageUtils.loadTemplates();
        if (savedInstanceState != null) {
            // -1 when nothing was saved or nothing was chosen; the range check skips it.
            int index = savedInstanceState.getInt("mSelectedTemplateIndex", -1);
            if (index >= 0 && index < mTemplateItems.size()) {
                mSelectedTemplateItem = mTemplateItems.get(index);
            }
        }
        binding.recyclerView.setLayoutManager(new LayoutManager(this));
        binding.recyclerView.setAdapter(new TemplateAdapter(this, mTemplateItems, this));

        if (!AppController.isProVersion) {
            loadBanner(binding.adViewContainer);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // indexOf gives -1 when no template was chosen.
        outState.putInt("mSelectedTemplateIndex", mTemplateItems.indexOf(mSelectedTemplateItem));
    }

    @Override
    public void onTemplateItemClick(TemplateItem item) {
        mSelectedTemplateItem = item;
        pickImages(this, mEventName, item.getPhotoItemList().size(), PICK_PHOTOS_REQ_CODE, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After recreation with no saved choice there is no template to fill, so the result is
        // ignored.
        if (requestCode != PICK_PHOTOS_REQ_CODE || resultCode != RESULT_OK || data == null || mSelectedTemplateItem == null) {
            return;
        }
        List<Image> images = data.getParcelableArrayListExtra("imagePath");
        if (images == null || images.isEmpty()) {
            return;
        }
        ArrayList<String> imagePaths = new ArrayList<>();
        for (Image image : images) {
            imagePaths.add(image.getPath());
        }
        // GridPhotoActivity keeps only the templates with this photo count, so the index is taken
        // among those.
        int count = mSelectedTemplateItem.getPhotoItemList().size();
        // With photo counts [1, 2, 2, 3, 2], picking the fifth template (2 photos) gives index 2,
        // because two 2-photo templates come before it.
        int templateIndex = 0;
        for (TemplateItem item : mTemplateItems) {
            // Compared by identity, so equal-looking templates are not confused.
            if (item == mSelectedTemplateItem) {
                break;
            }
            if (item.getPhotoItemList().size() == count) {
                templateIndex++;
            }
        }
        Intent intent = new Intent(this, GridPhotoActivity.class);
        // GridPhotoActivity keeps only templates with this many photos, and selectedTemplateIndex
        // counts within those.
        intent.putExtra("imageInTemplateCount", count);
        intent.putExtra("frameImage", mIsFrameImage);
        intent.putExtra("selectedTemplateIndex", templateIndex);
        intent.putStringArrayListExtra("imagePaths", imagePaths);
        intent.putExtra("eventName", mEventName);
        startActivity(intent);
    }
}
