/*
 * Shows sticker categories as a horizontal header row and the selected category's packs in a
 * six-column grid, and adds a picked pack image to the sticker view. onViewCreated starts ad loads
 * for non-pro users and calls initHeaderApi. Its observer keeps only "Sticker Packs" headers,
 * accumulates them and hands a copy to InitHeaderData, which builds the shared lock map once in
 * the background and then, on the main thread, refreshes the header row and asks initPacksApi for
 * an initial pack list. Header taps go through headerCallBack to initPacksApi; pack taps go
 * through packsCallBack either to showInterstitialAd, which loads the sticker image into the view,
 * or to the rewarded-ad dialog, which unlocks the category. The static RESPONSE_SIZE and
 * isHashmapReady, with HashmapUtils' key list and lock map, outlive any single fragment instance.
 */
package base.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.appcontroller.AppController;
import base.classes.InAppPurchases;
import base.utils.HashmapUtils;

import collage.ui.GridPhotoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

import zendetro.adapter.HeaderAdapter;
import zendetro.adapter.PackAdapter;
import zendetro.assetmanager.AssetsManager;
import zendetro.callbacks.HeaderCallBack;
import zendetro.callbacks.PackCallBack;
import zendetro.models.HeaderBody;
import zendetro.models.HeaderResponse;
import zendetro.models.PacksBody;
import zendetro.models.PacksResponse;
import zendetro.viewmodels.TheViewModel;

public class StickerFragment extends BaseFragment implements HeaderCallBack, PackCallBack {


    public static final String TAG = StickerFragment.class.getSimpleName() + "Log";
    /**
     * Starts at the bundled header count and is raised to the delivered count when the lock map is
     * built. Because it is static, a later instance sees the raised value, and onPostExecute then
     * sends a category with its first pack request.
     */
    public static int RESPONSE_SIZE = AssetsManager.headerNames.length;
    /**
     * Set once the lock map has been filled, so later deliveries and later instances do not append
     * the same names to stickerKeysList again. headerCallBack also reads lock state only while
     * this is true.
     */
    public static Boolean isHashmapReady = false;

    private RecyclerView headerRecycler;
    private RecyclerView packRecycler;
    private HeaderAdapter headerAdapter;
    private PackAdapter packAdapter;
    private LottieAnimationView packLoadingAnim;
    private TheViewModel theViewModel;
    /**
     * Used in three ways: as the app field of the header request, as the value each header's
     * access is compared with when building the lock map, and, through getIndex, as the list index
     * of the header whose packs are requested first.
     */
    private String AppAccessType = "19";

    /**
     * Cleared and refilled in place, never replaced. On first use this same object is handed to
     * HeaderAdapter, and later updates only call notifyDataSetChanged.
     */
    private ArrayList<HeaderResponse> headerResponses = new ArrayList<>();
    /** The headers delivered since the last request, gathered on the main thread. */
    private final ArrayList<HeaderResponse> receivedHeaders = new ArrayList<>();
    /**
     * Refilled in place for each pack delivery. The same object is given to PackAdapter when it is
     * created.
     */
    private ArrayList<PacksResponse> packsResponse = new ArrayList<>();


    /**
     * Lock state of the category currently shown. packsCallBack reads it to choose between adding
     * the sticker and offering the rewarded video. It keeps its previous value when headerCallBack
     * cannot consult the lock map.
     */
    private Boolean isItemLocked = false;
    /**
     * Header position last tapped. On a reward it indexes stickerKeysList to find the category to
     * unlock. It stays 0 until a header is tapped.
     */
    private int showAtPosition = 0;

    //Ads
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /**
     * True while a rewarded ad request is in flight, false once it loads or fails.
     */
    boolean isLoading;
    /**
     * Counts pack picks toward the next interstitial load. loadInterstitialAd only requests an ad
     * while this is 0.
     */
    private int interstitialAdCounter = 0;
    private int interstitialAdInterval = 2;

    public StickerFragment() {
    }

    /**
     * Takes the pick count from the caller so the interstitial cadence carries over between
     * instances, and stores the view that picked stickers are added to.
     */
    public StickerFragment(StickerView mStickerView, int interstitialAdCounter) {
        this.interstitialAdCounter = interstitialAdCounter;
        this.mStickerView = mStickerView;
    }

    /**
     * Event name prefix for this screen, chosen in onViewCreated from the host activity.
     */
    private String eventApiPrefix;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        headerRecycler = view.findViewById(R.id.header_recycler);
        packRecycler = view.findViewById(R.id.packRecycler);
        packLoadingAnim = view.findViewById(R.id.packLoadingAnim);


        // Pro users load neither ad. Since the counter starts at 0 by default, a first
        // interstitial is requested here.
        if (!AppController.isProVersion) {
            loadRewardedAd();
            loadInterstitialAd();
        }
        initHeaderApi();
        // The prefix tells collage screens apart from the editor in the logged events.
        if (getActivity() != null && getActivity() instanceof GridPhotoActivity) {
            eventApiPrefix = "colg_stkr_";
        } else {
            eventApiPrefix = "edtr_stkr_";
        }
        fbEvent(eventApiPrefix + "slct");

    }


    /**
     * Requests the headers and observes them for as long as the view exists. Each delivery may run
     * a new InitHeaderData.
     */
    private void initHeaderApi() {
        // A new request delivers the bundled headers and then the server's again.
        headerResponses.clear();
        receivedHeaders.clear();
        // Scoped to this fragment, so it is a different TheViewModel instance from the
        // activity-scoped one initPacksApi uses for packs.
        theViewModel = ViewModelProviders.of(this).get(TheViewModel.class);
        HeaderBody headerBody = new HeaderBody();
        headerBody.setCommon("false");
        headerBody.setTrending("false");
        headerBody.setApp(AppAccessType);
        theViewModel.callHeaderApi(headerBody, activity);
        // Runs once per delivery. If the first delivery holds 5 matching headers and the second
        // 20, the tasks receive 5 and then 25 headers.
        theViewModel.getHeaderRepository().observe(getViewLifecycleOwner(), responses -> {
            if (responses != null && responses.size() != 0) {
                ArrayList<HeaderResponse> modifiedResponse = new ArrayList<>();
                for (int i = 0; i < responses.size(); i++) {
                    if (responses.get(i).getCategType().equals("Sticker Packs")) {
                        modifiedResponse.add(responses.get(i));
                    }
                }
                receivedHeaders.addAll(modifiedResponse);
                // Passes a copy so that a later delivery appending to receivedHeaders cannot
                // change the list the background thread is reading.
                new InitHeaderData().execute(new ArrayList<>(receivedHeaders));
            }
        });
    }

    /**
     * Fills the shared lock map on a worker thread, then updates the adapter's list and starts the
     * pack request on the main thread.
     */
    private class InitHeaderData extends AsyncTask<List<HeaderResponse>, Void, ArrayList<HeaderResponse>> {
        @Override
        protected ArrayList<HeaderResponse> doInBackground(List<HeaderResponse>... headerResponse) {

            // All headers delivered so far, in a copy: the adapter's list is only changed on the
            // main thread, in onPostExecute.
            ArrayList<HeaderResponse> headerResponses = new ArrayList<>(headerResponse[0]);
            // The map is built only once, only for non-pro users, and only from a delivery with
            // more headers than the bundled names, which in practice is one that includes the
            // server's headers.
            if (!isHashmapReady && headerResponses.size() > AssetsManager.headerNames.length && !AppController.isProVersion) {
                if (headerResponses.size() > AssetsManager.headerNames.length) {
                    RESPONSE_SIZE = headerResponses.size();
                    isHashmapReady = true;
                }
                // stickerKeysList is filled in this list's order, so a header's position in the
                // row is also its index into stickerKeysList for headerCallBack and the reward
                // handler.
                for (int i = 0; i < RESPONSE_SIZE; i++) {
                    HashmapUtils.stickerKeysList.add(headerResponses.get(i).getName());
                    // A header counts as locked when its access parses to the same number as
                    // AppAccessType or is "*". For example, "19" gives 19, which matches and
                    // locks; "7" stays unlocked; "*" locks; any non-numeric access other than "*"
                    // parses to 0 and stays unlocked.
                    if (getIndex(headerResponses.get(i).getAccess()) == getIndex(AppAccessType) || headerResponses.get(i).getAccess().equals("*")) {
                        HashmapUtils.stickerLockHmap.put(headerResponses.get(i).getName(), true);
                    } else {
                        HashmapUtils.stickerLockHmap.put(headerResponses.get(i).getName(), false);
                    }
                    Log.d("StickersActivityLog", headerResponses.get(i).getName() + " is: " + HashmapUtils.stickerLockHmap.get(headerResponses.get(i).getName()));
                }
            }

            return headerResponses;
        }

        @Override
        protected void onPostExecute(ArrayList<HeaderResponse> responses) {
            // Runs on the main thread, so the adapter's list is only changed here.
            if (responses != null) {
                try {
                    headerResponses.clear();
                    headerResponses.addAll(responses);
                    setUpHeaderRecyclerview(headerResponses);
                    PacksBody packsBody = new PacksBody();
                    // Without a raised RESPONSE_SIZE the body carries only the offline pack path.
                    // Otherwise it names the header at index getIndex("19") = 19, which needs at
                    // least 20 headers; a shorter list throws, and the catch shows the toast.
                    if (RESPONSE_SIZE > AssetsManager.headerNames.length) {
                        packsBody.setAccess(responses.get(getIndex(AppAccessType)).getAccess());
                        packsBody.setType(responses.get(getIndex(AppAccessType)).getType());
                        packsBody.setCategId(Integer.valueOf(responses.get(getIndex(AppAccessType)).getId()));
                    }
                    // The first bundled pack path is always sent as the offline fallback.
                    packsBody.setOfflinePackPath(AssetsManager.packsPath[0]);
                    packsBody.setOfflinePackStatus(true);
                    initPacksApi(packsBody, isItemLocked);
                } catch (Exception e) {
                    showErrorToast("Something went wrong!");
                }
            }

        }
    }


    /**
     * Hides the grid behind the loading animation until a non-empty pack list arrives. An empty or
     * null delivery leaves the animation showing.
     */
    private void initPacksApi(PacksBody packsBody, Boolean isItemLocked) {
        packLoadingAnim.setVisibility(View.VISIBLE);
        packRecycler.setVisibility(View.GONE);

        // Scoped to the activity, so the packs repository is shared across calls and may still
        // carry an observer from the previous header.
        theViewModel = ViewModelProviders.of(activity).get(TheViewModel.class);
        // The previous header's request no longer feeds the grid.
        if (theViewModel.getPacksRepository() != null) {
            theViewModel.getPacksRepository().removeObservers(getViewLifecycleOwner());
        }
        theViewModel.callPacksApi(packsBody, activity, prefixHeaderEvent);
        theViewModel.getPacksRepository().observe(getViewLifecycleOwner(), responses -> {
            if (responses != null && responses.size() != 0) {
                packsResponse.clear();
                packLoadingAnim.setVisibility(View.GONE);
                packRecycler.setVisibility(View.VISIBLE);
                packsResponse.addAll(responses);
                // The lock flag passed in at request time goes to the adapter with each delivery.
                setUpPackRecyclerview(isItemLocked);
            }
        });
    }

    private void setUpHeaderRecyclerview(ArrayList<HeaderResponse> headerResponses) {
        // The first call creates the adapter and layout. Later calls rely on the list having been
        // refilled in place and only notify the adapter.
        if (headerAdapter == null) {
            headerAdapter = new HeaderAdapter(context, headerResponses, this);
            headerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            headerRecycler.setAdapter(headerAdapter);
            headerRecycler.setItemAnimator(new DefaultItemAnimator());
            headerRecycler.setNestedScrollingEnabled(true);
        } else headerAdapter.notifyDataSetChanged();

    }

    /**
     * Event name of the last tapped header. It is passed to the packs request and prefixes pack
     * events; while null, pack picks log nothing.
     */
    public String prefixHeaderEvent;

    @Override
    public void headerCallBack(int position, List<HeaderResponse> headerResponses) {
        try {
            prefixHeaderEvent = headerResponses.get(position).getEvent();
            if (headerResponses.get(position).getEvent()!=null){
                fbEvent(eventApiPrefix + "catg_" + headerResponses.get(position).getEvent());
            }
            showAtPosition = position;
            PacksBody body = new PacksBody();
            body.setAccess(headerResponses.get(position).getAccess());
            body.setType(headerResponses.get(position).getType());
            // A non-numeric id throws here and ends in the error toast.
            body.setCategId(Integer.valueOf(headerResponses.get(position).getId()));
            body.setOfflinePackPath(headerResponses.get(position).getOfflinePackPath());
            body.setOfflinePackStatus(headerResponses.get(position).getOfflinePackStatus());
            // The lock is looked up by the same position in stickerKeysList. A position past its
            // end throws and ends in the toast, and without a ready map the previous lock state is
            // kept.
            if (isHashmapReady && !AppController.isProVersion) {
                isItemLocked = HashmapUtils.stickerLockHmap.get(HashmapUtils.stickerKeysList.get(position));
                Log.d("StickersActivityLog", HashmapUtils.stickerKeysList.get(position) + " headerCallBack: " + HashmapUtils.stickerKeysList.get(position));
            }
            initPacksApi(body, isItemLocked);

        } catch (Exception e) {
            showErrorToast("Something went wrong!");
        }
    }

    private void setUpPackRecyclerview(Boolean isItemLocked) {
        if (packAdapter == null) {
            // Six columns, and the lock flag is handed to the adapter for display.
            packAdapter = new PackAdapter(context, packsResponse, this, isItemLocked);
            packRecycler.setLayoutManager(new GridLayoutManager(context, 6));
            packRecycler.setAdapter(packAdapter);
            packRecycler.setItemAnimator(new DefaultItemAnimator());
            packRecycler.setNestedScrollingEnabled(true);
        } else packAdapter.customDataSetChanged(isItemLocked);
    }


    @Override
    public void packsCallBack(int position, List<PacksResponse> packsResponse) {
        if (prefixHeaderEvent!=null){
            fbEvent(prefixHeaderEvent + packsResponse.get(position).getEvent());
        }
        if (!isItemLocked) {
            showInterstitialAd(packsResponse.get(position).getPackFile());
        } else {
            showRewardedDialogue();
        }
    }

    private int getIndex(String x) {
        // Any string that does not parse, including null and "*", yields 0. For example, "19"
        // gives 19.
        int num = 0;
        try {
            num = Integer.parseInt(x);
        } catch (Exception e) {
        }
        return num;
    }

    //    Ads
    private void loadRewardedAd() {
        // Does nothing while an ad is already held, so repeated calls reuse it.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(
                    context,
                    getResources().getString(R.string.RewardedVideo_ID),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // Leaving the field null makes showRewardedVideo tell the user to try
                            // again.
                            rewardedAd = null;


                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Offers either the pro purchase or the rewarded video. Each button dismisses the dialog
     * before starting its flow.
     */
    public void showPremiumDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.premium_dialogue, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        // The transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

        TextView goPro = v.findViewById(R.id.go_pro);
        TextView watchVideo = v.findViewById(R.id.watchVideo);

        TextView heading = v.findViewById(R.id.text_top);
        heading.setText("Get All Stickers");
        LottieAnimationView lockAnim = v.findViewById(R.id.lockAnim);
        lockAnim.playAnimation();

        goPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                inAppPurchases.showinAppPurchaseRealdialog(activity, InAppPurchases.SKU_ITEM_ProVersion);
            }
        });

        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showRewardedVideo();
            }
        });

        dialog.show();


    }

    /**
     * Shown for a locked category. Close only dismisses, while unlock plays the rewarded video.
     */
    public void showRewardedDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.reward_dialog, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

        ImageView close = v.findViewById(R.id.close_new);
        TextView unlock = v.findViewById(R.id.unlock);

        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        unlock.setOnClickListener(view -> {
            dialog.dismiss();
            showRewardedVideo();
        });

        // A dialog shown over a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * With no ad loaded it only shows a toast, and nothing is unlocked.
     */
    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            Toast.makeText(context, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback is set before show so dismissal and failure are always seen. Either one
        // drops the used ad and loads the next.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null;
                Toast.makeText(context, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                loadRewardedAd();
            }
        });
        AppCompatActivity activityContext = this.activity;
        rewardedAd.show(
                activityContext,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // Handle the reward.
                        Log.d(TAG, "The user earned the reward.");
                        // After a reward the interstitial is dropped and the counter set to the
                        // interval. The next pick then resets the counter to 0 and requests a new
                        // ad, but finds none held, so that sticker is added without an
                        // interstitial.
                        interstitialAd = null;
                        interstitialAdCounter = interstitialAdInterval;
                        // The unlock is written to the static map, so the category stays unlocked
                        // for later instances too. Re-reading it gives false, and the grid is
                        // redrawn unlocked.
                        HashmapUtils.stickerLockHmap.put(HashmapUtils.stickerKeysList.get(showAtPosition), false);

                        isItemLocked = HashmapUtils.stickerLockHmap.get(HashmapUtils.stickerKeysList.get(showAtPosition));

                        packAdapter.customDataSetChanged(isItemLocked);
                    }
                });
    }

    public void loadInterstitialAd() {
        // Only a counter of 0 triggers a request, so a call at any other count does nothing. Only
        // the success callback is handled, so a failed load leaves interstitialAd as it was.
        if (interstitialAdCounter == 0) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(
                    context,
                    getResources().getString(R.string.Interstitial_ID),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
        }
    }

    private void showInterstitialAd(final String fullPath) {
        // With an interval of 2, starting at 0: pick 1 moves the counter to 1 and shows the ad if
        // it has loaded; pick 2 moves it to 2; pick 3 resets it to 0, requests a new ad and moves
        // it to 1; pick 4 moves it to 2 and shows that ad if it has finished loading.
        if (interstitialAdCounter == interstitialAdInterval && !AppController.isProVersion) {
            interstitialAdCounter = 0;
            loadInterstitialAd();
        }

        interstitialAdCounter++;

        // When an ad is held, the sticker is added once the ad is dismissed or fails to show.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    interstitialAd = null;
                    loadInterstitialAd();
                    // The sticker image is fetched only after the ad closes, so it appears once
                    // the user is back on the editor.
                    Glide.with(context).load(fullPath).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (mStickerView != null) {
                                if (resource != null)
                                    mStickerView.addSticker(new DrawableSticker(resource), 2, null);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    Log.d(TAG, "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show is handled like a dismissal, so the sticker is still added.
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            // Without a held ad the sticker is added straight away.
            Glide.with(context).load(fullPath).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (mStickerView != null) {
                        if (resource != null)
                            mStickerView.addSticker(new DrawableSticker(resource), 2, null);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

    }
}
