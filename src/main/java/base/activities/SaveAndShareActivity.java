/*
 * Shows a saved image and lets the user share it to a given app package, delete it, or go home,
 * with banner and cross-promotion ads for non-pro users. onCreate reads the image path and the
 * shareFromEditor flag from the intent extras, loads the preview with Glide and fills a horizontal
 * icon list. Taps on that list and on the four share buttons pass through one shared one-second
 * debounce into shareImage or shareCompat. Deletion uses File.delete up to Android Q; later
 * versions send a MediaStore delete request, whose result comes back in onActivityResult.
 */
package base.activities;

import activity_main.MainActivity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.appcontroller.AppController;
import base.classes.AppAssets;
import base.classes.AppConstants;
import base.classes.ExtendedAnimationDrawable;
import base.classes.InAppPurchases;
import base.models.CollageMakerModel;
import base.moreapps_api.AdsDataModelApi;
import base.moreapps_api.Ads_Adapter;
import base.moreapps_api.onAdItemClickListener;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveAndShareActivity extends BaseActivity implements View.OnClickListener, SocialMediaClickListener, onAdItemClickListener {
    ImageView savedImage;
    /**
     * Extra key read in setupToolbar; the value "MyCreation" turns the toolbar button into a
     * delete button.
     */
    public static String intentName = "intentfrom";
    String imagePath;
    ImageView crossPromotionAd;
    TextView crossPromoText;
    String crossPromotionalUrl;
    Boolean shareFromEditor;
    RecyclerView recyclerViewMedia;
    MediaAdapter mediaAdapter;
    /**
     * Request code for the MediaStore delete prompt; onActivityResult only acts on results that
     * carry this code.
     */
    private static final int REQUEST_PERM_DELETE = 4154;
    /**
     * Set by delete_image on Android R and later; onActivityResult only finishes the screen when
     * it is non-null.
     */
    private Uri deletefileuri;
    private final String URLshare = "https://play.google.com/store/apps/details?id=";
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();

    /**
     * Time of the last accepted share tap, on the elapsedRealtime clock; onClick and
     * onMediaItemClick both read and update it.
     */
    private long mLastClickTime = 0;
    private RecyclerView recyclerviewAds;
    /**
     * Promoted apps parsed by runMarketingApi; onAdClick reads its entries by adapter position.
     */
    ArrayList<AdsDataModelApi> AdsDataArrayList = new ArrayList<>();
    private FrameLayout adContainerView;
    Intent intent;

    private final View.OnClickListener removeAdsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the purchase dialog for the pro-version SKU.
            inAppPurchases.showinAppPurchaseRealdialog(SaveAndShareActivity.this, InAppPurchases.SKU_ITEM_ProVersion);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_and_share);

        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        imagePath = getIntent().getExtras().getString("savedImagePath");
        setupToolbar();

        findViewById(R.id.facebook_share).setOnClickListener(this);
        findViewById(R.id.insta_share).setOnClickListener(this);
        findViewById(R.id.whtsapp_share).setOnClickListener(this);
        findViewById(R.id.twitter_share).setOnClickListener(this);
        recyclerViewMedia = findViewById(R.id.recyclerviewMedia);

        imagePath = getIntent().getExtras().getString("savedImagePath");
        // getBoolean returns false when the extra is absent, so delete then navigates to
        // MyCreationsActivity.
        shareFromEditor = getIntent().getExtras().getBoolean("shareFromEditor");
        savedImage = findViewById(R.id.saved_image);
        // A CustomTarget is used instead of into(ImageView), so the drawable is set by hand once
        // it is ready; onLoadCleared does nothing.
        Glide.with(this).load(imagePath).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                savedImage.setImageDrawable(resource);
            }


            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

        // The banner and the cross-promotion animation are set up only for non-pro users; pro
        // users never get these views wired.
        if (!AppController.isProVersion) {
            adContainerView = findViewById(R.id.ad_view_container);
            loadBanner(adContainerView);
            animate_CrossPromoAds();
        }

        recyclerViewMedia.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // One model per entry in AppAssets.mediaIcons, in order; each list position maps to a
        // share target in onMediaItemClick.
        for (int index = 0; index < AppAssets.mediaIcons.length; index++) {
            CollageMakerModel collageMakerModel = new CollageMakerModel();
            collageMakerModel.setImageDrawable(AppAssets.mediaIcons[index]);
            arrayList.add(collageMakerModel);
        }

        mediaAdapter = new MediaAdapter(context, arrayList, this::onMediaItemClick);
        recyclerViewMedia.setAdapter(mediaAdapter);
        // Logs the screen-view event under the funnel key prefix from the base class.
        fbEvent(getFunnelKey() + "_sv_scrn");
    }

    private void animate_CrossPromoAds() {
        crossPromotionAd = findViewById(R.id.ad_promo);
        // Opens whatever link crossPromotionalUrl holds at tap time; a missing handler is silently
        // ignored.
        crossPromotionAd.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(crossPromotionalUrl)));
            } catch (ActivityNotFoundException e) {
            }
        });
        try {
            crossPromotionAd.setImageResource(R.drawable.cross_promo_anim);
        } catch (Exception ignored) {
        }
        // The animation is wrapped in ExtendedAnimationDrawable so that frame changes can be
        // observed.
        ExtendedAnimationDrawable extendedAnimationDrawable = new ExtendedAnimationDrawable((AnimationDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.cross_promo_anim));
        // keep the click target in sync with the frame currently shown
        extendedAnimationDrawable.setFrameChangeListener(new ExtendedAnimationDrawable.OnFrameChangeListener() {
            @Override
            public void onFrameChanged(int frameIndex) {
                // AppConstants.crossPromotionalLinks needs at least as many entries as the
                // animation has frames, since the frame index is used as the array index.
                crossPromotionalUrl = AppConstants.crossPromotionalLinks[frameIndex];
            }
        });
        crossPromotionAd.setImageDrawable(extendedAnimationDrawable);
        extendedAnimationDrawable.start();
    }


    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarCollage);
        toolbar.setTitle("Save & Share");
        toolbar.showDoneButton(false);
        toolbar.homebtn.setVisibility(View.VISIBLE);
        try {
            if (getIntent().getExtras() != null) {
                // If the extra is absent, getString returns null and equals throws; the catch then
                // leaves the home button with its default icon and listener.
                if (getIntent().getExtras().getString(intentName).equals("MyCreation")) {
                    toolbar.homebtn.setImageResource(R.drawable.ic_delete_new);
                    toolbar.homebtn.setOnClickListener(v -> {
                        delete_image(imagePath);
                    });
                } else {
                    toolbar.homebtn.setImageResource(R.drawable.ic_home_share);
                    toolbar.homebtn.setOnClickListener(v -> {
                        Intent intent = new Intent(this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes
                        // the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    });
                }
            }
        } catch (Exception ignore) {
        }
        toolbar.setOnBackClickListener(activityBackClickListener);
    }

    private boolean isClickAllowed() {
        // Allows a tap only when at least 1000 ms have passed since the last accepted one.
        // Example: last at 5000 ms, now 5600 ms gives 600, which is under 1000, so the tap is
        // ignored.
        return SystemClock.elapsedRealtime() - mLastClickTime >= 1000;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.facebook_share:
                if (!isClickAllowed()) return;
                // The timestamp is stored before sharing, so a second tap during chooser startup
                // is dropped.
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImage("com.facebook.katana");
                break;

            case R.id.insta_share:
                if (!isClickAllowed()) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImage("com.instagram.android");
                break;

            case R.id.twitter_share:
                if (!isClickAllowed()) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImage("com.twitter.android");
                break;

            case R.id.whtsapp_share:
                if (!isClickAllowed()) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImage("com.whatsapp");
                break;

            default:
                showErrorToast("Something Went Wrong");
                break;
        }
    }


    @Override
    public void onMediaItemClick(int position) {

        // Positions follow the order of AppAssets.mediaIcons: 0 to 3 open a fixed app package, and
        // 4 opens the generic chooser with no package set.
        if (position == 0) {
            if (!isClickAllowed()) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            shareImage("com.facebook.katana");
        } else if (position == 1) {
            if (!isClickAllowed()) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            shareImage("com.whatsapp");
        } else if (position == 2) {
            if (!isClickAllowed()) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            shareImage("com.twitter.android");
        } else if (position == 3) {
            if (!isClickAllowed()) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            shareImage("com.instagram.android");
        } else if (position == 4) {
            if (!isClickAllowed()) return;
            mLastClickTime = SystemClock.elapsedRealtime();
            shareCompat();
        } else {
            showErrorToast("Something Went Wrong");
        }
    }

    private void shareImage(String packageName) {
        try {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the provider's configured paths; the catch below swallows it, so nothing is shared.
            File imageFile = new File(imagePath);
            Intent shareIntent = new Intent();

            shareIntent.setAction(Intent.ACTION_SEND);
            String shareText = "\uD83D\uDC8C WOW! I found a great Photo Effects App.\n" + "Tap to edit your Photo\u2763\uFE0F\n" + "\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\n" + "shorturl.at/knyQW";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
            Uri photoURI;

            // From Android O a content URI from the app's FileProvider is used; older versions
            // keep the raw file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                photoURI = FileProvider.getUriForFile(SaveAndShareActivity.this, "com.elrodex.photo.editor.photo.effects.filters.myfileprovider", imageFile);
            } else {
                photoURI = Uri.parse("file://" + imagePath);
            }
            // Above Android Q the chooser starts without a resolveActivity check and grants read
            // access on the URI; at Q and below, a missing target package shows "Not Installed".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                shareIntent.setType("image/*");
                // setPackage restricts the chooser to the given app.
                shareIntent.setPackage("" + packageName);
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(shareIntent, "Choose Your choice"));
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                shareIntent.setType("image/*");
                shareIntent.setPackage("" + packageName);

                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(shareIntent, "Choose Your choice"));
                } else {
                    showWarningToast("Not Installed");
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
    }


    /**
     * Same share text as shareImage, but no package is set, so every app that accepts images is
     * offered.
     */
    public void shareCompat() {
        try {
            Uri localUri;
            Intent shareIntent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localUri = FileProvider.getUriForFile(this, "com.elrodex.photo.editor.photo.effects.filters.myfileprovider", new File(imagePath));

                // ShareCompat builds an ACTION_SEND intent with the stream attached and wraps it
                // in a chooser intent.
                shareIntent = ShareCompat.IntentBuilder.from(this).setType("image/*").setText("\uD83D\uDC8C WOW! I found a great Photo Effects App.\n" + "Tap to edit your Photo\u2763\uFE0F\n" + "\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\n" + "shorturl.at/knyQW").addStream(localUri).createChooserIntent();
                // setFlags replaces the chooser's flags with just the read grant, so the receiving
                // app can open the content URI.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(shareIntent);
                }
            } else {
                shareIntent = new Intent();

                shareIntent.setAction(Intent.ACTION_SEND);
                String shareText = "\uD83D\uDC8C WOW! I found a great Photo Effects App.\nTap to edit your Photo\u2763\uFE0F\n\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\nshorturl.at/knyQW";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
                shareIntent.setType("image/*");

                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(shareIntent, "Choose Your choice"));
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
    }


    /**
     * Does nothing when the file no longer exists. On Android R and later it only asks for
     * permission, and the rest happens in onActivityResult.
     */
    public void delete_image(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                deletefileuri = getImageContentUri(this, file);
                List<Uri> list = new ArrayList<Uri>();
                Collections.addAll(list, deletefileuri);
                requestDeletePermission(list);
            } else if (file.delete()) {
                // Asks the media scanner to rescan the path so the gallery drops the deleted
                // entry.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));

                // If the screen was opened from the editor, it just closes; otherwise it returns
                // to the creations list, clearing activities above it.
                if (!shareFromEditor) {
                    intent = new Intent(this, MyCreationsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                showSuccessToast("Picture Deleted");
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestDeletePermission(@NonNull List<Uri> uriList) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // createDeleteRequest yields a PendingIntent for the system's confirmation dialog;
                // its result is delivered with REQUEST_PERM_DELETE.
                PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);

                startIntentSenderForResult(pi.getIntentSender(), REQUEST_PERM_DELETE, null, 0, 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path, first in
     * external and then in internal image storage. It returns null when neither has a match.
     */
    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                }
            } finally {
                // finally closes the cursor even on the early return.
                cursor.close();
            }
        }

        Cursor internalCursor = context.getContentResolver().query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath},

                null);
        if (internalCursor != null) {
            try {
                if (internalCursor.moveToFirst()) {
                    int id = internalCursor.getInt(internalCursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    return Uri.withAppendedPath(MediaStore.Images.Media.INTERNAL_CONTENT_URI, String.valueOf(id));
                }
            } finally {
                internalCursor.close();
            }
        }
        return null;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERM_DELETE) {
            // Any result other than RESULT_OK, including the user declining, shows "Picture not
            // Deleted" and keeps the screen open.
            if (resultCode == Activity.RESULT_OK) {
                showSuccessToast("Picture Deleted");
                if (deletefileuri != null) {
                    if (!shareFromEditor) {
                        intent = new Intent(this, MyCreationsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        finish();
                    } else {
                        finish();
                    }
                }

            } else {
                showWarningToast("Picture not Deleted");
            }

        }
    }


    /**
     * Sets up the horizontal ads list, then posts a page request (index 1, limit 10, apps "2") to
     * the marketing API; the Volley callbacks run later.
     */
    public void runMarketingApi() {
        recyclerviewAds = findViewById(R.id.recyclerviewAds);
        recyclerviewAds.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("index", "1");
            jsonObject.put("limit", "10");
            jsonObject.put("apps", "2");
            Log.d("jsonObject ", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppConstants.MARKETING_API_URL, jsonObject, response -> {
            Log.d("responseMarketing ", response.toString());
            // The list is rebuilt from scratch on each response.
            AdsDataArrayList.clear();
            try {
                JSONObject adsObject = response.getJSONObject("ads");

                // Promoted apps are read from the array stored under the key "2" inside "ads".
                JSONArray jsonArray = adsObject.getJSONArray("2");
                for (int index = 0; index < jsonArray.length(); index++) {

                    String url = jsonArray.getJSONObject(index).optString("app_url");
                    String appId = null;
                    Matcher matcher = null;
                    if (url != null)
                        matcher = Pattern.compile("=(.+?)&").matcher(url);

                    while (matcher.find()) {
                        appId = matcher.group(1);
                    }

                    // An entry is skipped when its app id is a substring of this app's own package
                    // name.
                    if (appId != null && !"com.elrodex.photo.editor.photo.effects.filters".contains(appId)) {
                        AdsDataModelApi adsDataModelApi = new AdsDataModelApi(jsonArray.getJSONObject(index).getString("app_name"), jsonArray.getJSONObject(index).getString("app_icon"), jsonArray.getJSONObject(index).getString("app_url"), jsonArray.getJSONObject(index).getString("app_video"), jsonArray.getJSONObject(index).getString("api_hit"));
                        AdsDataArrayList.add(adsDataModelApi);
                    }

                    runMarketingApiRequestResponse();
                    Log.d("jsonArrayV1 ", jsonArray.getJSONObject(index).getString("app_name"));
                    Log.d("jsonArrayV2 ", jsonArray.getJSONObject(index).getString("app_url"));
                    Log.d("jsonArrayV3 ", jsonArray.getJSONObject(index).getString("app_icon"));
                    Log.d("jsonArrayV3 ", jsonArray.getJSONObject(index).getString("app_video"));
                }

                // The adapter is attached only when at least one entry survived filtering;
                // otherwise the list keeps its previous adapter.
                if (AdsDataArrayList.size() != 0) {
                    Ads_Adapter ads_adapter = new Ads_Adapter(SaveAndShareActivity.this, AdsDataArrayList, SaveAndShareActivity.this);
                    recyclerviewAds.setAdapter(ads_adapter);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            Log.d("Error.Response", error.toString());
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // Each request identifies itself with the App-Id header from the
                // marketing_api_app_id string resource.
                headers.put("App-Id", context.getResources().getString(R.string.marketing_api_app_id));
                return headers;
            }
        };

        AppController.getInstance().addToRequestQueue(request);
    }

    public void runMarketingApiRequestResponse() {
        final JSONObject jsonObject = new JSONObject();
        try {
            // Reports the api_hit of the first entry with version 3; when the list is empty, an
            // empty JSON object is posted.
            if (AdsDataArrayList != null && AdsDataArrayList.size() != 0) {
                Log.d("adsData ", AdsDataArrayList.get(0).getApiHit());
                jsonObject.put("api_hit", AdsDataArrayList.get(0).getApiHit());
                jsonObject.put("version", 3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppConstants.MARKETING_API_RSPNS, jsonObject,
                response -> {
                    Log.d("adsData ", response.toString());
                }, error -> {
            Log.d("Error.Response", error.toString());
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("App-Id", context.getResources().getString(R.string.marketing_api_app_id));
                return headers;
            }
        };

        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onAdClick(View view, int position) {
        try {
            // The stored app URL is opened as an ACTION_VIEW URI; a bad index or a missing handler
            // is swallowed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsDataArrayList.get(position).getApp_package())));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
