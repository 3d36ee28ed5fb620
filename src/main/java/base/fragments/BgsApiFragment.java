/*
 * Shows background packs for a collage screen: a horizontal strip of category headers above a
 * six-column grid of packs, where tapping a pack sets it as the background of GridPhotoActivity's
 * container. Headers arrive through TheViewModel's LiveData, and each delivery goes to an
 * AsyncTask. For non-pro users the task fills the shared static bgsKeysList and bgsLockHmap once,
 * marking each header as locked or not; the header list is then shown and the first pack request
 * made. Tapping a header requests its packs with that header's lock state. A locked pack offers a
 * purchase or a rewarded video, which unlocks the header in the shared map; an unlocked pack is
 * applied, sometimes behind an interstitial.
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
import base.utils.BaseImageUtils;

import collage.ui.GridPhotoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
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

import java.util.ArrayList;
import java.util.List;

import zendetro.adapter.BgPackAdapter;
import zendetro.adapter.HeaderAdapter;
import zendetro.assetmanager.AssetsManager;
import zendetro.callbacks.HeaderCallBack;
import zendetro.callbacks.PackCallBack;
import zendetro.models.HeaderBody;
import zendetro.models.HeaderResponse;
import zendetro.models.PacksBody;
import zendetro.models.PacksResponse;
import zendetro.viewmodels.TheViewModel;

import static base.utils.HashmapUtils.bgsKeysList;
import static base.utils.HashmapUtils.bgsLockHmap;

/**
 * Passes itself to both the header adapter and the pack adapter, so it receives both kinds of taps
 * through headerCallBack and packsCallBack.
 */
public class BgsApiFragment extends BaseFragment implements HeaderCallBack, PackCallBack {

    public static final String TAG = BgsApiFragment.class.getSimpleName() + "Log";
    /**
     * Starts at the number of bundled header names and is replaced by the delivered header count
     * when the lock map is built; being static, the new value is seen by later instances too, and
     * onPostExecute compares it with the bundled count.
     */
    public static int RESPONSE_SIZE = AssetsManager.headerNames.length;
    /**
     * Set once the shared lock map has been filled; being static, it makes later deliveries and
     * later instances skip the rebuild, and headerCallBack reads the map only after it is set.
     */
    public static Boolean isHashmapReady = false;

    private RecyclerView headerRecycler;
    private RecyclerView packRecycler;

    private HeaderAdapter headerAdapter;
    private BgPackAdapter packAdapter;

    private LottieAnimationView packLoadingAnim;
    private TheViewModel theViewModel;

    /**
     * The list instance handed to the header adapter; it is cleared and refilled in place so the
     * adapter sees new data after notifyDataSetChanged.
     */
    private ArrayList<HeaderResponse> headerResponses = new ArrayList<>();
    /** The headers delivered since the last request, gathered on the main thread. */
    private final ArrayList<HeaderResponse> receivedHeaders = new ArrayList<>();
    /**
     * The list instance held by the pack adapter, likewise replaced in place for each pack result.
     */
    private ArrayList<PacksResponse> packsResponse = new ArrayList<>();

    /**
     * Lock state of the last selected header, applied to every pack in the grid; it stays false
     * for pro users and until the map is ready.
     */
    private Boolean isItemLocked = false;
    /**
     * Index of the last tapped header, starting at 0; the reward handler unlocks the key at this
     * index.
     */
    private int showAtPosition = 0;
    /**
     * With an interval of 2 the counter runs 0, 1, 2; a pack tap that finds it at 2 resets it to 0
     * and requests a new interstitial before counting on.
     */
    private int interstitialAdCounter = 0;
    private int interstitialAdInterval = 2;

    /**
     * Parsed by getIndex into 2, which picks the header that supplies the first pack request.
     */
    private String AppAccessType = "2";

    /**
     * Prefix for event names sent through fbEvent; prefixHeaderEvent holds the selected header's
     * event and prefixes pack events.
     */
    public String eventApiPrefix ="colg_bgs_";
    public String prefixHeaderEvent;

    public BgsApiFragment() {
    }

    /**
     * Lets the caller carry the interstitial counter over; a nonzero value also keeps
     * onViewCreated from loading an interstitial, since loadInterstitialAd only loads at zero.
     */
    public BgsApiFragment(int interstitialAdCounter) {
        this.interstitialAdCounter = interstitialAdCounter;
    }

    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /**
     * True while a rewarded ad request is pending.
     */
    boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bgs_newapi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        headerRecycler = view.findViewById(R.id.header_recycler);
        packRecycler = view.findViewById(R.id.packRecycler);
        packLoadingAnim = view.findViewById(R.id.packLoadingAnim);
        // Pro users get no ads; even for others the interstitial is loaded here only when the
        // counter is zero.
        if(!AppController.isProVersion) {
            loadRewardedAd();
            loadInterstitialAd();
        }
        initHeaderApi();
        fbEvent(eventApiPrefix+"slct");
    }

    private void initHeaderApi() {
        // A new request delivers the bundled headers and then the server's again.
        headerResponses.clear();
        receivedHeaders.clear();
        // Scoped to this fragment, whereas initPacksApi uses the activity-scoped instance.
        theViewModel = ViewModelProviders.of(BgsApiFragment.this).get(TheViewModel.class);
        HeaderBody headerBody = new HeaderBody();
        headerBody.setBackgrounds(true);
        theViewModel.callHeaderApiBackgrounds(headerBody, activity,eventApiPrefix);
        theViewModel
                .getHeaderRepository()
                .observe(getViewLifecycleOwner(), headerResponseList -> {
                    // Null or empty deliveries are ignored, so the header list keeps what it had.
                    if (headerResponseList != null && headerResponseList.size() != 0) {
                        // The headers delivered so far go to the task, which builds the lock map
                        // off the main thread. onPostExecute then sets up the header list and the
                        // first pack request.
                        receivedHeaders.addAll(headerResponseList);
                        // Each delivery starts another task with everything received so far; the
                        // copy keeps later additions to receivedHeaders out of the running task.
                        new InitHeaderData().execute(new ArrayList<>(receivedHeaders));
                    }
                });
    }

    /**
     * Shows the loading animation, requests packs for the given body and swaps the grid in when a
     * non-empty result arrives.
     */
    private void initPacksApi(PacksBody packsBody, Boolean isLocked) {
        packLoadingAnim.setVisibility(View.VISIBLE);
        packRecycler.setVisibility(View.GONE);
        theViewModel = ViewModelProviders.of(activity).get(TheViewModel.class);
        // The previous header's request no longer feeds the grid.
        if (theViewModel.getPacksRepository() != null) {
            // Without this, results of an earlier header's request could still overwrite the grid.
            theViewModel.getPacksRepository().removeObservers(getViewLifecycleOwner());
        }
        theViewModel.callPacksApiBackgrounds(packsBody, activity,prefixHeaderEvent);
        theViewModel
                .getPacksRepository()
                .observe(getViewLifecycleOwner(), packResponseList -> {
                    // A null or empty result leaves the loading animation showing and the grid
                    // hidden.
                    if (packResponseList != null && packResponseList.size() != 0) {
                        packsResponse.clear();
                        packLoadingAnim.setVisibility(View.GONE);
                        packRecycler.setVisibility(View.VISIBLE);
                        packsResponse.addAll(packResponseList);
                        // isLocked is the value captured when this request was made, not the value
                        // at delivery.
                        setUpPackRecyclerview(isLocked);
                    }
                });
    }

    /**
     * Builds the shared lock map off the main thread, then shows the headers and starts the first
     * pack request on the main thread.
     */
    private class InitHeaderData extends AsyncTask<List<HeaderResponse>, Void, ArrayList<HeaderResponse>> {

        @Override
        protected ArrayList<HeaderResponse> doInBackground(List<HeaderResponse>... lists) {
            // All headers delivered so far, in a copy: the adapter's list is only changed on the
            // main thread, in onPostExecute.
            ArrayList<HeaderResponse> headerResponses = new ArrayList<>(lists[0]);
            // Runs only while the map is unbuilt, for more than one header and for non-pro users;
            // for example, 10 delivered headers set RESPONSE_SIZE to 10 and add 10 keys, each
            // locked only when its tag title is exactly "Rewarded". Keys follow header order,
            // which headerCallBack relies on when it looks up a position.
            if (!isHashmapReady && headerResponses.size() > 1 && !AppController.isProVersion) {
                if (headerResponses.size() > 1) {
                    RESPONSE_SIZE = headerResponses.size();
                    isHashmapReady = true;
                }
                for (int i = 0; i < RESPONSE_SIZE; i++) {
                    bgsKeysList.add(headerResponses.get(i).getName());
                    if (headerResponses.get(i).getTagTitle().equals("Rewarded")) {
                        bgsLockHmap.put(headerResponses.get(i).getName(), true);
                    } else {
                        bgsLockHmap.put(headerResponses.get(i).getName(), false);
                    }
                    Log.d("BgApiActivityLog", headerResponses.get(i).getName() + " is: " + bgsLockHmap.get(headerResponses.get(i).getName()));
                }
            }
            return headerResponses;
        }

        @Override
        protected void onPostExecute(ArrayList<HeaderResponse> headerResponses) {
            if (headerResponses != null) {
                try {
                    BgsApiFragment.this.headerResponses.clear();
                    BgsApiFragment.this.headerResponses.addAll(headerResponses);
                    setUpHeaderRecyclerview(BgsApiFragment.this.headerResponses);
                    PacksBody packsBody = new PacksBody();
                    // A category is named only when the map was built from more headers than are
                    // bundled. Then getIndex("2") gives 2, so the third header's access, type and
                    // id are used. Otherwise, as for pro users whose RESPONSE_SIZE keeps the
                    // bundled count, only the offline flag is set.
                    if (RESPONSE_SIZE > AssetsManager.headerNames.length) {
                        packsBody.setAccess(headerResponses.get(getIndex(AppAccessType)).getAccess());
                        packsBody.setType(headerResponses.get(getIndex(AppAccessType)).getType());
                        packsBody.setCategId(Integer.valueOf(headerResponses.get(getIndex(AppAccessType)).getId()));
                    }
                    packsBody.setOfflinePackStatus(true);
                    initPacksApi(packsBody, isItemLocked);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the adapter on the first call only; later calls just notify, because the adapter
     * holds the same list instance that onPostExecute refills.
     */
    private void setUpHeaderRecyclerview(ArrayList<HeaderResponse> headerResponses) {
        if (headerAdapter == null) {
            headerAdapter = new HeaderAdapter(context, headerResponses, this);
            headerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            headerRecycler.setAdapter(headerAdapter);
            headerRecycler.setItemAnimator(new DefaultItemAnimator());
            headerRecycler.setNestedScrollingEnabled(true);
        } else headerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the six-column grid on the first call; later calls pass the new lock state through
     * customDataSetChanged over the refilled packsResponse list.
     */
    private void setUpPackRecyclerview(Boolean isLocked) {
        if (packAdapter == null) {
            packAdapter = new BgPackAdapter(context, packsResponse, this, isLocked);
            GridLayoutManager gridlayoutManager = new GridLayoutManager(context, 6);
            packRecycler.setAdapter(packAdapter);
            packRecycler.setLayoutManager(gridlayoutManager);
            packRecycler.setItemAnimator(new DefaultItemAnimator());
            packRecycler.setNestedScrollingEnabled(true);
        } else packAdapter.customDataSetChanged(isLocked);
    }

    @Override
    public void headerCallBack(int position, List<HeaderResponse> headerResponse) {
        try {
            prefixHeaderEvent = headerResponse.get(position).getEvent();
            fbEvent(eventApiPrefix+headerResponse.get(position).getEvent());
            showAtPosition = position;
            PacksBody packsBody;
            // Position 0 uses fixed access "2" and type "sticker" with the header's offline status
            // and no category id; dropping the adapter makes the next result build a fresh one.
            if (position == 0) {
                packsBody = new PacksBody();
                packsBody.setAccess("2");
                packsBody.setType("sticker");
                packsBody.setOfflinePackStatus(headerResponse.get(position).getOfflinePackStatus());
                packAdapter = null;
            } else {
                packsBody = new PacksBody();
                packsBody.setAccess(headerResponse.get(position).getAccess());
                packsBody.setType(headerResponse.get(position).getType());
                packsBody.setCategId(Integer.valueOf(headerResponse.get(position).getId()));
            }
            // The lock state comes from the shared map, using the key at the same position;
            // otherwise isItemLocked keeps its previous value.
            if (isHashmapReady && !AppController.isProVersion) {
                isItemLocked = bgsLockHmap.get(bgsKeysList.get(position));
                Log.d("BgsActivityLog", bgsKeysList.get(position) + " headerCallBack: " + bgsKeysList.get(position));
            }
            initPacksApi(packsBody, isItemLocked);
        } catch (Exception e) {
            showErrorToast("Something went wrong!");
        }
    }

    @Override
    public void packsCallBack(int position, List<PacksResponse> packResponse) {
        // Pack events are logged only once a header has been tapped, since headerCallBack is what
        // sets prefixHeaderEvent.
        if(prefixHeaderEvent!=null)
            fbEvent(prefixHeaderEvent+packResponse.get(position).getEvent());
        if (!isItemLocked) {
            showInterstitialAd(packResponse.get(position).getPackFile());
        } else {
            showPremiumDialogue();
        }
    }

    /**
     * Returns the parsed number, or 0 when the text is not an integer; "2" gives 2.
     */
    private int getIndex(String accessType) {
        int access=0;
        try {
            access = Integer.parseInt(accessType);
        }catch (Exception e){}
        return access;
    }
    /**
     * Requests a rewarded ad only when none is held; both callbacks clear isLoading, and a failure
     * leaves rewardedAd null so a later call retries.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(context,
                    getResources().getString(R.string.RewardedVideo_ID),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.d(TAG, adError.getMessage());
                            rewardedAd = null;
                            BgsApiFragment.this.isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            BgsApiFragment.this.isLoading = false;
                        }
                    });
        }
    }

    /**
     * Offers a locked background either by purchase of the pro version or by watching a rewarded
     * video.
     */
    public void showPremiumDialogue() {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View premiumView = layoutInflater.inflate(R.layout.premium_dialogue, null);

        alert.setView(premiumView);

        final AlertDialog dialog = alert.create();
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));
        TextView gopro = (TextView) premiumView.findViewById(R.id.go_pro);
        TextView watchVideo = (TextView) premiumView.findViewById(R.id.watchVideo);
        TextView text_top = (TextView) premiumView.findViewById(R.id.text_top);

        text_top.setText("Get All Backgrounds");


        LottieAnimationView lockAnim = (LottieAnimationView) premiumView.findViewById(R.id.lockAnim);
        lockAnim.playAnimation();

        gopro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                inAppPurchases.showinAppPurchaseRealdialog(activity, InAppPurchases.SKU_ITEM_ProVersion);
            }
        });
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is started before the dialog closes; if no ad is loaded, only a toast
                // appears.
                showRewardedVideo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRewardedVideo() {
        if (rewardedAd == null) {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            Toast.makeText(context, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent");
                        // Called when ad fails to show.
                        rewardedAd = null;
                        Toast.makeText(context, "Ad not loaded yet! try again", Toast.LENGTH_SHORT).show();
                        // A failed show drops the ad and requests a fresh one so the next attempt
                        // can succeed.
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
        AppCompatActivity activityContext = activity;
        // Earning the reward unlocks the header at showAtPosition in the static map, so it stays
        // unlocked for later instances in the same process, and redraws the grid as unlocked.
        // Clearing the interstitial and setting the counter to the interval makes the next pack
        // tap reset the counter and request a new interstitial; with none held yet, that tap
        // applies the background straight away.
        rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d(TAG, "The user earned the reward.");
                interstitialAd = null;
                interstitialAdCounter = interstitialAdInterval;
                bgsLockHmap.put(bgsKeysList.get(showAtPosition), false);
                isItemLocked = bgsLockHmap.get(bgsKeysList.get(showAtPosition));
                packAdapter.customDataSetChanged(isItemLocked);
            }
        });
    }

    /**
     * No failure callback is given, so a failed load leaves interstitialAd as it was.
     */
    public void loadInterstitialAd() {
        // Only request a new ad when the counter has been reset.
        if (interstitialAdCounter == 0) {

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
        }

    }

    /**
     * Trace from 0 with an ad loaded at start: tap 1 counts to 1 and shows the ad, whose dismissal
     * does not reload because the counter is not 0; tap 2 counts to 2 and applies directly; tap 3
     * finds 2, resets to 0, requests an ad and counts to 1; tap 4 counts to 2 and shows that ad if
     * it has arrived.
     */
    private void showInterstitialAd(String fullPath) {
        if (interstitialAdCounter == interstitialAdInterval) {
            if (!AppController.isProVersion) {
                interstitialAdCounter = 0;
                loadInterstitialAd();
            }

        }
        interstitialAdCounter++;
        if (interstitialAd != null) {
            interstitialAd.show(activity);

            // The chosen background is applied once the interstitial is dismissed or fails to show, so it
            // appears once the ad is gone.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    loadInterstitialAd();
                    // Glide loads the full image asynchronously and puts it on GridPhotoActivity's
                    // static container layout.
                    Glide.with(context).load(fullPath).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            GridPhotoActivity.mContainerLayout.setBackground(resource);
                        }
                    });
                    Log.d(TAG, "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show takes the same path, so the background is still applied and a
                    // new ad requested.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            // With no interstitial held, the background is applied at once.
            Glide.with(context).load(fullPath).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    GridPhotoActivity.mContainerLayout.setBackground(resource);
                }
            });
        }

    }

    /**
     * Binds a mixed list in which Integer items are colors and every other item is cast to a
     * String image path; getColorList produces the Integer form.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private final ArrayList<Object> backgroundList;
        Context context;
        private PackCallBack packCallBack;
        private Boolean isItemLocked;

        public MyAdapter(ArrayList<Object> backgroundList, Context context, PackCallBack packCallBack, Boolean isItemLocked) {
            this.backgroundList = backgroundList;
            this.context = context;
            this.packCallBack = packCallBack;
            this.isItemLocked = isItemLocked;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
            // Color items set the container's color directly on tap, with no lock or ad check.
            if (backgroundList.get(pos) instanceof Integer) {
                final int color = (int) backgroundList.get(pos);
                holder.mBackgroundItems.setBackgroundColor(color);
                holder.mBackgroundItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GridPhotoActivity.mContainerLayout.setBackgroundColor(color);
                    }
                });
            } else {
                // Items on this branch must be String paths; the thumbnail is loaded into the cell
                // right away.
                final String fullPath = (String) backgroundList.get(pos);
                BaseImageUtils.loadPathAsDrawable(context, fullPath, holder.mBackgroundItems);
                holder.mBackgroundItems.setOnClickListener((View v) -> {
                    // The full image is loaded only after a tap; when it arrives, the loading
                    // animation is hidden, the lock icon follows this adapter's isItemLocked, and
                    // the container background is set.
                    Glide.with(context).load(fullPath).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.lottie_loading.setVisibility(View.GONE);
                            if (isItemLocked)
                                holder.lockImage.setVisibility(View.VISIBLE);
                            else holder.lockImage.setVisibility(View.GONE);
                            GridPhotoActivity.mContainerLayout.setBackground(resource);
                        }
                    });
                });
            }
        }

        @Override
        public int getItemCount() {
            return backgroundList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView mBackgroundItems, lockImage;
            private LottieAnimationView lottie_loading;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mBackgroundItems = itemView.findViewById(R.id.packImage);
                lockImage = itemView.findViewById(R.id.lock_img);
                lottie_loading = itemView.findViewById(R.id.itemLoadingAnim);
            }
        }
    }

    /**
     * Boxes each color of the colors array resource into an Integer, so MyAdapter binds it as a
     * color item.
     */
    private ArrayList<Object> getColorList() {
        ArrayList<Object> backgroundList = new ArrayList<>();
        int[] androidColors = context.getResources().getIntArray(R.array.colors);
        for (int color : androidColors) {
            backgroundList.add(color);
        }
        return backgroundList;
    }
}
