/*
 * Runs the app's home screen. onCreate inflates the layout, puts TopMainFeaturesFragment into the
 * top frame and sends every button's clicks to onClick. For non-pro users it also loads a banner,
 * and it asks for permissions. The editor, sticker and effects buttons record a funnel event and
 * open the picker for one image under their own request code. onActivityResult takes the first
 * picked path and starts EditorActivity or EffectsActivity, depending on that code. For
 * REQUEST_TOP_FEATURE it uses the name last given to setEffectName.
 */
package activity_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.activities.BaseActivity;
import base.activities.EditorActivity;
import base.activities.EffectsActivity;
import base.activities.MyCreationsActivity;
import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.classes.InAppPurchases;
import base.dialouges.ExitDialogue;
import base.dialouges.RateDialogue;
import base.fragments.topfeatures_main.TopMainFeaturesFragment;
import base.utils.AppUtils;

import collage.ui.TemplateActivity;

import com.elrodex.photo.editor.photo.effects.filters.databinding.ActivityMainBinding;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main screen: the top features strip and the buttons that open each feature. Features that work
 * on one photo pick it first and go on in onActivityResult.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult tells the features apart only by these codes, so all four request codes
     * must stay distinct.
     */
    private static final int REQUEST_EDITOR = 101;
    private static final int REQUEST_STICKER = 102;
    private static final int REQUEST_EFFECTS = 103;
    /**
     * Used by TopMainFeaturesFragment for the strip's picks.
     */
    private static final int REQUEST_TOP_FEATURE = 104;

    /**
     * Set in onCreate before any listener is attached; every view access goes through it.
     */
    private ActivityMainBinding binding;
    /**
     * Null until setEffectName runs. It is read only when a REQUEST_TOP_FEATURE result arrives.
     */
    private String effectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // replace() swaps out anything already in the frame, so the strip is never stacked on a
        // previous instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.topFeaturesFrameLayout, new TopMainFeaturesFragment(), AppUtils.topMainFeatureFragment)
                .commit();

        binding.photoEditorBtn.setOnClickListener(this);
        binding.tattoos.setOnClickListener(this);
        binding.photocollage.setOnClickListener(this);
        binding.effects.setOnClickListener(this);
        binding.myWork.setOnClickListener(this);
        binding.myWorkLayout.setOnClickListener(this);
        binding.rateUs.setOnClickListener(this);
        binding.rateUsLayout.setOnClickListener(this);
        binding.shareApp.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.proIcon.setOnClickListener(this);

        // Checked once per creation. Buying pro while this screen is open leaves the icon and the
        // ad space showing until the activity is recreated.
        if (AppController.isProVersion) {
            binding.proIcon.setVisibility(View.GONE);
            binding.flAdplaceholder.setVisibility(View.GONE);
        } else {
            loadBanner(binding.flAdplaceholder);
        }

        request_permissions();
    }

    /**
     * Each call overwrites the previous name; the latest one is used for the next
     * REQUEST_TOP_FEATURE result.
     */
    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    @Override
    public void onClick(View view) {
        // Each action has both a button id and a layout id, so a tap on either one does the same
        // thing.
        int id = view.getId();
        if (id == R.id.photo_editor_btn) {
            setFunnelKey("main_editor_");
            fbEvent(getFunnelKey());
            // Asks for a single image under REQUEST_EDITOR; the chosen image comes back through
            // onActivityResult.
            pickImages(this, "img_pck_ok", 1, REQUEST_EDITOR, true);
        } else if (id == R.id.tattoos) {
            setFunnelKey("main_sticker_");
            fbEvent(getFunnelKey());
            pickImages(this, "img_pck_ok", 1, REQUEST_STICKER, true);
        } else if (id == R.id.photocollage) {
            setFunnelKey("main_grid_");
            fbEvent(getFunnelKey());
            // The collage feature skips the picker and opens TemplateActivity directly with its
            // event name and the frameImage flag.
            Intent intent = new Intent(this, TemplateActivity.class);
            intent.putExtra("eventName", "main_grid_");
            intent.putExtra("frameImage", true);
            startActivity(intent);
        } else if (id == R.id.effects) {
            setFunnelKey("main_effects_");
            fbEvent(getFunnelKey());
            pickImages(this, "img_pck_ok", 1, REQUEST_EFFECTS, true);
        } else if (id == R.id.myWork || id == R.id.myWorkLayout) {
            startActivity(new Intent(this, MyCreationsActivity.class));
        } else if (id == R.id.rateUs || id == R.id.rateUsLayout) {
            RateDialogue.getInstance(this).showDialogue();
        } else if (id == R.id.shareApp || id == R.id.shareLayout) {
            shareApp();
        } else if (id == R.id.proIcon) {
            // Opens the purchase dialog for the pro SKU; the result is handled by the purchase
            // code, not here.
            AppController.inAppPurchases.showinAppPurchaseRealdialog(this, InAppPurchases.SKU_ITEM_ProVersion);
        }
    }

    private void shareApp() {
        // Shares plain text: the app name as the subject and a store-listing link built from this
        // app's package name. The chooser appears every time, even if the user has a default
        // sharing app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns here silently; only a result with data but no image
        // path shows the toast.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String imagePath = getPickedImagePath(data);
        if (imagePath == null) {
            showErrorToast("Something went wrong.Try Again!");
            return;
        }
        // Each request code picks its target, e.g. REQUEST_STICKER opens the editor with
        // featureSticker. An unknown code falls through and starts nothing.
        if (requestCode == REQUEST_EDITOR) {
            startEditor(AppConstants.featureEditor, imagePath);
        } else if (requestCode == REQUEST_STICKER) {
            startEditor(AppConstants.featureSticker, imagePath);
        } else if (requestCode == REQUEST_EFFECTS) {
            // "All" names no category, so every category is offered and none opens by itself.
            startEffects("All", imagePath);
        } else if (requestCode == REQUEST_TOP_FEATURE) {
            // If setEffectName was never called, null is passed as the effect name.
            startEffects(effectName, imagePath);
        }
    }

    /**
     * The first picked image's path, or null when the picker returned none.
     */
    private String getPickedImagePath(Intent data) {
        // The picker returns a list under "imagePath". Only entry 0 is used, even when more than
        // one image was picked.
        ArrayList<Image> images = data.getParcelableArrayListExtra("imagePath");
        if (images == null || images.isEmpty()) {
            return null;
        }
        return images.get(0).getPath();
    }

    /**
     * Hands the feature name and the image path to EditorActivity under the extras
     * "mainFeatureName" and "mainImagePath".
     */
    private void startEditor(String featureName, String imagePath) {
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("mainFeatureName", featureName);
        intent.putExtra("mainImagePath", imagePath);
        startActivity(intent);
    }

    private void startEffects(String name, String imagePath) {
        Intent intent = new Intent(this, EffectsActivity.class);
        // Marks the launch as a direct effects open and passes the effect name next to the image
        // path.
        intent.putExtra(AppConstants.effectsExtra, AppConstants.openDirectEffects);
        intent.putExtra(AppConstants.effectNameExtra, name);
        intent.putExtra("mainImagePath", imagePath);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to EasyPermissions, which reports them to this activity's
        // permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the exit dialog alone decides whether the app
        // closes.
        ExitDialogue.getInstance(this).showDialogue();
    }
}
