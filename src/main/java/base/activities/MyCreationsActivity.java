/*
 * Shows the images saved by the app in a two-column grid. An AsyncTask scans the save folder off
 * the main thread into galleryImagesList; onPostExecute then shows an empty state whose button
 * finishes the activity, or reverses the list, builds the shared SaveAndShareActivity intent and
 * attaches the adapter. Tapping an item shows a loaded interstitial first and opens the image only
 * after the ad is dismissed or fails, then requests the next ad.
 */
package base.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.adapters.MyCreationsAdapter;
import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.interfaces.CreationItemClickListener;
import base.models.CollageMakerModel;
import base.utils.SaveImageUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationsActivity extends BaseActivity implements CreationItemClickListener  {
    File[] listFile;
    RecyclerView myCreationsRecycler;
    private ConstraintLayout emptyLayout;
    /**
     * Filled on the worker thread and read on the main thread only after onPostExecute; click
     * positions index into it directly, so it must stay the same list and order as the adapter's.
     */
    ArrayList<CollageMakerModel> galleryImagesList = new ArrayList<>();
    MyCreationsAdapter creationsAdapter;
    /**
     * Created only when the list is non-empty; each click overwrites its extras and reuses it.
     */
    Intent intent;
    private TextView mycreationButton;
    private InterstitialAd interstitialAd;
    private LottieAnimationView lottieView;



    private FrameLayout adContainerView;
    CreationItemClickListener itemClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreations);
        setupToolbar();
        itemClickListener=MyCreationsActivity.this::onCreationItemClick;

        myCreationsRecycler = (RecyclerView) findViewById(R.id.recycler_myCreations);
        emptyLayout = (ConstraintLayout) findViewById(R.id.emptylayout);
        lottieView = (LottieAnimationView) findViewById(R.id.animationView);
        mycreationButton = (TextView) findViewById(R.id.createNow);


        findViewById(R.id.backActionbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myCreationsRecycler.setLayoutManager(new GridLayoutManager(this,2));
        new loadImagesByAsyncTask().execute();



        if (!AppController.isProVersion) {
            adContainerView = findViewById(R.id.ad_view_container);
            loadInterstitialAd();
            loadBanner(adContainerView);
        }

    }




    /**
     * Appends every entry of the named folder under the external storage root without clearing
     * first, so repeated calls add duplicates; listFiles returning null stops without changes.
     */
    public void getFromSdcard(String foldername) {
        File file = new File(Environment.getExternalStorageDirectory(), foldername);
        if (file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile == null) {
                return;
            }
            for (int i = 0; i < listFile.length; i++) {
                galleryImagesList.add(new CollageMakerModel(listFile[i].getAbsolutePath()));
            }
        }
    }

    /**
     * On Android Q and above, the folder is under SaveImageUtils.ImagesDirectory; below Q it is
     * under a fixed prefix. Both use subFolder[0], which is also the folder EffectsBaseActivity
     * saves to in direct mode. Every entry is added, including subfolders and non-image files.
     */
    public void getFromSdcardNew() {
        File file;
        String galleryPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Version is equal or grater then Q
            galleryPath = SaveImageUtils.ImagesDirectory + "/" + AppConstants.subFolder[0];
        } else {
            galleryPath = "photoEffectsEditor /" + AppConstants.subFolder[0];

        }
        // File joins the parent and the child path with a slash as separator, so the leading slash
        // still produces a path under external storage.
        file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "/" + galleryPath);

        if (file.isDirectory()) {
            listFile = file.listFiles();
            if (listFile != null) {
                for (int i = 0; i < listFile.length; i++) {
                    galleryImagesList.add(new CollageMakerModel(listFile[i].getAbsolutePath()));
                    Log.e("images",""+String.valueOf(galleryImagesList.get(i)));
                }

            }
        }

    }

    /**
     * position is captured by the ad callback, so the path is read only after the ad is dismissed
     * or fails; the used ad is dropped and the next one requested before navigating.
     */
    public void onCreationItemClick(View view, int position) {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            loadInterstitialAd();
                            intent.putExtra("savedImagePath", "" + galleryImagesList.get(position).getImagePath());
                            intent.putExtra("shareFromEditor", false);
                            startActivity(intent);
                            Log.d(TAG, "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
        } else {
            intent.putExtra("savedImagePath", "" + galleryImagesList.get(position).getImagePath());
            intent.putExtra("shareFromEditor", false);
            startActivity(intent);

        }
    }

    /**
     * The home button finishes only this activity, while back uses activityBackClickListener.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarCollage);
        toolbar.setTitle("My Work");
        toolbar.homebtn.setVisibility(View.VISIBLE);
        toolbar.homebtn.setOnClickListener(view -> finish());
        toolbar.setOnBackClickListener(activityBackClickListener);
    }


    public class loadImagesByAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            getFromSdcardNew();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // An empty folder, or one that could not be listed, shows the empty layout; its button
            // just finishes the activity.
            if(galleryImagesList.size()==0){
                hide(myCreationsRecycler);
                show(emptyLayout);
                lottieView.playAnimation();
                mycreationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }else{
                hide(emptyLayout);
                show(myCreationsRecycler);

                intent = new Intent(MyCreationsActivity.this, SaveAndShareActivity.class);
                intent.putExtra("intentfrom", "MyCreation");
                // Reversed before the adapter is built, so adapter positions and click positions
                // both refer to this reversed order.
                Collections.reverse(galleryImagesList);

                creationsAdapter = new MyCreationsAdapter(MyCreationsActivity.this,galleryImagesList,  itemClickListener);
                myCreationsRecycler.setAdapter(creationsAdapter);

            }
        }
    }


    /**
     * The callback stores the ad only on success; until then, or after a failed load, clicks open
     * images without an ad.
     */
    public void loadInterstitialAd() {
        if (!AppController.isProVersion) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i(TAG, "onAdLoaded");

                        }

                    });
        }
    }

}
