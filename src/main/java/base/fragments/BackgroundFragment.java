/*
 * Lets the user pick a background for the collage screen from a horizontal row of category headers
 * and a six-column grid of items. Items come from three sources: webp files in asset folders, a
 * color resource array, and, for the selected pack, a remote JSON listing fetched through the
 * app-wide Volley queue. A header tap calls back into the fragment, which rebuilds the grid. An
 * item tap loads the image with Glide and sets it on GridPhotoActivity.mContainerLayout, which may
 * happen after an interstitial ad or be blocked by a premium dialog. Per-pack lock flags live in a
 * persisted Boolean map under "HmapBackgrounds", which is shared through lockKey by the delayed
 * setup, each grid bind and the rewarded-ad unlock.
 */
package base.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.classes.InAppPurchases;
import base.classes.InternetConnection;
import base.models.CollageMakerModel;
import base.utils.AppUtils;
import base.utils.BaseImageUtils;
import base.utils.HashmapUtils;

import collage.ui.GridPhotoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own onHeaderClickListener, so each HeaderAdapter tap ends up in
 * onRecyclerItemClickListner with the header index and title.
 */
public class BackgroundFragment extends BaseFragment implements onHeaderClickListener {
    /**
     * Indexed by header position: onRecyclerItemClickListner loads backgroundPath[position], so
     * entry i must stay aligned with headerTitles[i] and with the i-th header image. Index 2 is
     * never read from assets, because position 2 shows getColorList instead.
     */
    private final String[] backgroundPath = new String[]{
            "backgrounds/trending", // because on index its default
            "backgrounds/gradient",
            "backgrounds/colors",
            "backgrounds/emoji",
            "backgrounds/dot",
            "backgrounds/abstract",
            "backgrounds/cloud",
            "backgrounds/fireworks",
            "backgrounds/flower",
            "backgrounds/heart",
            "backgrounds/love",
            "backgrounds/pattern",
            "backgrounds/summer",
            "backgrounds/texture"
    };
    /**
     * Only entry 0 is used; its webp files become the header icons, in the same order as
     * headerTitles.
     */
    private final String[] headersPath = new String[]{
            "backgrounds/headers"
    };
    /**
     * Counts selections that pass through showInterstitialAd. loadInterstitialAd only requests an
     * ad while this is 0, so the counter also decides when a new interstitial is fetched.
     */
    public int interstitialAdCounter = 0;
    /**
     * The list the grid shows. loadBackgroundsAsync replaces its contents with asset items, and a
     * server response appends that pack's remote items to it.
     */
    ArrayList<Object> backgroundFinalList = new ArrayList<>();
    ArrayList<String> headersFinalList = new ArrayList<>();
    onHeaderClickListener headerListener;
    /**
     * currentBackgroundsPack is an asset folder. currentPack is a header title, used as the key
     * that selects which server pack is appended.
     */
    String currentBackgroundsPack, currentPack;
    /**
     * Maps a server pack title, the asset_name of the last item in that category, to its index in
     * the current response's pack list. It is cleared and rebuilt on every response.
     */
    HashMap<String, Integer> backgroundListHmap = new HashMap<>();
    /**
     * Pack title to locked flag, mirrored in storage under "HmapBackgrounds". True means items at
     * grid position 4 and above in that pack are gated.
     */
    HashMap<String, Boolean> backgroundLocksHmap = new HashMap<>();
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView headerRecycler;
    private HeaderAdapter headerAdapter;
    /**
     * These titles serve as display text, as keys of the lock map and, through currentPack, as the
     * names matched against server pack titles. Changing one changes which saved lock and which
     * server pack it picks up.
     */
    private String[] headerTitles = new String[]{
            "Trending",
            "Gradient",
            "Solid Color",
            "Emoji",
            "Dot",
            "Abstract",
            "Cloud",
            "Firework",
            "Flower",
            "Heart",
            "Love",
            "Pattern",
            "Summer",
            "Texture"
    };
    /**
     * Filled off the main thread by loadHeadersAsync and handed to HeaderAdapter as its title
     * list.
     */
    private ArrayList<String> headerTitlesFinal = new ArrayList<>();
    /**
     * True while a rewarded ad request is in flight; both load callbacks reset it.
     */
    boolean isLoading;
    private RewardedAd rewardedAd;
    private InterstitialAd interstitialAd;
    private TextView loadingText;
    private TextView loadMore;
    /**
     * Title of the most recently selected pack. Each grid bind reads its lock state, and the
     * reward handler unlocks it.
     */
    String lockKey;

    public BackgroundFragment() {
    }

    /**
     * Lets a new instance continue the interstitial cadence from a count kept elsewhere, instead
     * of starting at 0.
     */
    public BackgroundFragment(int interstitialAdCounter) {
        this.interstitialAdCounter = interstitialAdCounter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so the inner HeaderAdapter can be given a listener that points back at this
        // fragment.
        headerListener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_background, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler);
        loadMore = view.findViewById(R.id.loadMore);
        loadingText = view.findViewById(R.id.loadingText);
        // Six items per row for the background grid.
        mLayoutManager = new GridLayoutManager(context, 6);
        mRecyclerView.setLayoutManager(mLayoutManager);

        headerRecycler = view.findViewById(R.id.header_recycler);
        headerRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Headers load on their own AsyncTask, because listing assets is kept off the main thread.
        new loadHeadersAsync().execute(headersPath[0]);
        // Only non-pro users preload ads. loadInterstitialAd succeeds here only while
        // interstitialAdCounter is still 0.
        if (!AppController.isProVersion) {
            loadRewardedAd();
            loadInterstitialAd();
        }
        // The default selection is index 0 in every array, matching HeaderAdapter's initial
        // selected_position of 0.
        currentBackgroundsPack = backgroundPath[0];
        currentPack = headerTitles[0];
        lockKey = headerTitles[0];
        // Load More retries the server fetch. When offline it only shows a toast and leaves the
        // button visible.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!InternetConnection.checkConnection(context)) {
                    showInfoToast("Turn on your internet to load more");
                } else {
                    getBackgroundListFromApi();
                    hide(loadMore);
                    show(loadingText);
                }
            }
        });
        // Initial visibility: offline shows Load More; online shows the loading text, which a
        // successful response for currentPack hides.
        if (!InternetConnection.checkConnection(context)) {
            hide(loadingText);
            show(loadMore);
        } else {
            hide(loadMore);
            show(loadingText);
        }
        // Runs on the main thread 100 ms after the view is set up. It starts the server fetch and
        // the asset load for the default pack, then makes sure the lock map exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBackgroundListFromApi();
                loadBackgrounds(currentBackgroundsPack);
                // The saved map is read fresh each time, so once any map has been saved this
                // first-run branch is skipped on later views.
                if (HashmapUtils.loadBooleanMap("HmapBackgrounds").size() == 0) {
                    // no saved locks yet: the first four packs are free, the rest locked
                    for (int i = 0; i < headerTitles.length; i++) {
                        if (i < 4) {
                            backgroundLocksHmap.put(headerTitles[i], false);
                        } else {
                            backgroundLocksHmap.put(headerTitles[i], true);
                        }
                    }
                    HashmapUtils.saveBooleanMap(backgroundLocksHmap, "HmapBackgrounds");

                } else {
                    // pro users get every pack unlocked
                    if (AppController.isProVersion) {
                        for (int i = 0; i < headerTitles.length; i++) {
                            backgroundLocksHmap.put(headerTitles[i], false);
                        }
                        HashmapUtils.saveBooleanMap(backgroundLocksHmap, "HmapBackgrounds");
                    }
                    // Reloading after the optional pro overwrite keeps the in-memory map identical
                    // to the stored one.
                    backgroundLocksHmap = HashmapUtils.loadBooleanMap("HmapBackgrounds");
                }
            }
        }, 100);
    }

    /**
     * Creates a new task on every call because an AsyncTask instance can execute only once.
     */
    private void loadBackgrounds(String backgroundsPackName) {
        new loadBackgroundsAsync().execute(backgroundsPackName);
    }

    /**
     * position is the header index and packName its title. lockKey is set first so every bind that
     * follows reads the new pack's lock state.
     */
    @Override
    public void onRecyclerItemClickListner(View view, int position, String packName) {
        //position is index of that pack

        lockKey = packName;
        // The color list is built at once from resources. There is no server fetch, and
        // currentPack keeps its previous value.
        if (position == 2) {
            //for color list only
            mAdapter = new MyAdapter(getColorList(), context);
            mRecyclerView.setAdapter(mAdapter);
        }
        else {
            // Position 0 shows Load More when offline, and online queries the server as the panel
            // does when it opens. Either way its server items are those of currentPack.
            if (position == 0) {
                currentPack = packName;
                if (!InternetConnection.checkConnection(context)) {
                    hide(loadingText);
                    show(loadMore);
                } else {
                    hide(loadMore);
                    show(loadingText);
                    getBackgroundListFromApi();
                }
            }else{
                // Every other header hides both indicators and fetches right away. When offline,
                // the request ends in the empty error listener and nothing changes.
                currentPack = packName;
                hide(loadMore);
                hide(loadingText);
                getBackgroundListFromApi();
            }
            // Asset items for the matching folder; when the task finishes, backgroundFinalList is
            // refilled and a new adapter is set.
            loadBackgrounds(backgroundPath[position]);
        }
    }


    /**
     * Fetches the remote catalog, groups entries of matching categories into CollageMakerModel
     * packs, then appends the featured URLs of the pack titled currentPack to backgroundFinalList
     * and rebinds the grid. Volley delivers the response on the main thread, so views can be
     * touched here. Failures are ignored.
     */
    private void getBackgroundListFromApi() {
        ArrayList<CollageMakerModel> backgroundPacks = new ArrayList<>() ;
        StringRequest stringRequest;
        stringRequest = new StringRequest(
                Request.Method.GET, "https://backend.example/assets/api/user_api/7",
                response -> {
                    String resultResponse;
                    Log.e("onResponse", response);

                    try {
                        // keep only the part from the first { to the last }
                        resultResponse = response.substring((response.indexOf("{")), (response.lastIndexOf("}")) + 1);
                        JSONObject jsonObject = new JSONObject(resultResponse);
                        // Every entry must have asset_category, asset_name and asset_featured. A
                        // missing asset_category in this first pass throws and drops the whole
                        // response.
                        JSONArray jsonArray = jsonObject.getJSONArray("apps");
                        // Collects distinct categories whose first word matches
                        // AppUtils.backgroundApi, ignoring case. HashSet order is unspecified, so
                        // a pack's index in backgroundPacks can differ between responses. That is
                        // why lookups go through backgroundListHmap.
                        HashSet<String> hashSet = new HashSet<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objInsideRoot = jsonArray.getJSONObject(i);
                            String assetCategory = objInsideRoot.getString("asset_category");
                            // For a category "Alpha Beta" the word compared is "Alpha"; a category
                            // without spaces is compared whole.
                            String name = getFirstWord(assetCategory);
                            if (name.equalsIgnoreCase(AppUtils.backgroundApi)) {
                                hashSet.add(assetCategory);
                            }
                        }
                        Log.e("nameLog", "hashSet size: " + hashSet.size());
                        // Each distinct category triggers a rescan of all entries. A JSONException
                        // here drops only that category, and the remaining packs are still built.
                        for (String name : hashSet) {
                            try {
                                ArrayList<String> tempList = new ArrayList<>();
                                String tempFolderName = name;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objInsideRootTmp = jsonArray.getJSONObject(i);
                                    String tempForName = objInsideRootTmp.getString("asset_category");
                                    // Matching is exact on the full category string, so categories
                                    // that differ only in case form separate packs.
                                    if (tempForName.equals(name) && getFirstWord(tempForName).equalsIgnoreCase(AppUtils.backgroundApi)) {
                                        tempFolderName = objInsideRootTmp.getString("asset_name");
                                        tempList.add(objInsideRootTmp.getString("asset_featured"));
                                    }
                                }//for inner loop

                                CollageMakerModel collageMakerModel = new CollageMakerModel();
                                collageMakerModel.setBackgroundsList(tempList);
                                collageMakerModel.setImageTitle(tempFolderName);
                                backgroundPacks.add(collageMakerModel);

                            } catch (JSONException e) {
                                Log.e("Json Exception", "Json parsing error: " + e.getMessage());
                            }
                        }
                        // If two categories end with the same asset_name, the later index
                        // overwrites the earlier one in the map.
                        backgroundListHmap.clear();
                        for (int i = 0; i < backgroundPacks.size(); i++) {
                            backgroundListHmap.put(backgroundPacks.get(i).getImageTitle(), i);
                        }

                        // HashMap lookup is case-sensitive, so the server title must equal the
                        // header title exactly. With no match nothing is appended and the loading
                        // text stays visible.
                        Integer packIndex = backgroundListHmap.get(currentPack);
                        try {
                            if (packIndex != null) {
                                // Appends rather than replaces, so remote URLs follow whatever
                                // asset paths the list already holds. MyAdapter treats both as
                                // String paths.
                                for (int i = 0; i < backgroundPacks.get(packIndex) .getBackgroundsList().size(); i++) {
                                    backgroundFinalList.add(backgroundPacks.get(packIndex).getBackgroundsList().get(i));
                                }

                                hide(loadingText); // that will only work when our data is loaded successfully
                                // The new adapter wraps the shared list itself, so later changes
                                // to backgroundFinalList show on the next redraw.
                                mAdapter = new MyAdapter(backgroundFinalList, context);
                                mRecyclerView.setAdapter(mAdapter);
                            }

                        } catch (Exception e) {
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                },
                error -> {
                });
        // The request is queued on the application-wide queue held by AppController.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Returns the text before the first space, trimmed. For example, "Alpha Beta" gives "Alpha", "
     * Beta" gives "" because the space is at index 0, and "Alpha" is returned unchanged.
     */
    private String getFirstWord(String text) {
        int index = text.indexOf(' ');
        if (index > -1) {
            return text.substring(0, index).trim();
        } else {
            return text;
        }
    }


    /**
     * Counts the folder's files whose text from the first dot on equals AppConstants.WEBP, but
     * builds each name from the 1-based listing position rather than the listed name. Files must
     * therefore be numbered 1..n: for a listing [1+WEBP, 2+WEBP, x.txt] the output is .../1+WEBP
     * and .../2+WEBP. A name with no dot makes substring(-1) throw, and the catch returns an empty
     * list.
     */
    private ArrayList<Object> populateBackgroundsList(String path) {
        ArrayList<Object> backgroundsList = new ArrayList<>();
        List<String> listOfWebpFiles = new ArrayList<>();
        String[] imageList;
        try {
            imageList = activity.getAssets().list(path);
            for (int i = 1; i <= imageList.length; i++) {
                String ext = imageList[i - 1].substring(imageList[i - 1].indexOf("."));
                if (ext.equals(AppConstants.WEBP)) {
                    listOfWebpFiles.add(i + AppConstants.WEBP);
                }
            }
            for (String s : listOfWebpFiles) {
                backgroundsList.add("file:///android_asset/" + path + File.separator + s);
            }
        } catch (Exception e) {
        }
        return backgroundsList;
    }

    /**
     * Boxes each resource color as an Integer; MyAdapter tells these apart from String paths with
     * instanceof.
     */
    private ArrayList<Object> getColorList() {
        ArrayList<Object> colorsList = new ArrayList<>();
        int[] colors = context.getResources().getIntArray(R.array.colors);

        for (int i = 0; i < colors.length; i++) {
            colorsList.add(colors[i]);
        }
        return colorsList;
    }

    /**
     * Same numbering rule as populateBackgroundsList. HeaderAdapter indexes this list and
     * headerTitles by the same position, so there must be at least as many header images as
     * titles.
     */
    private ArrayList<String> populateHeadersList(String path) {
        ArrayList<String> headerList = new ArrayList<>();
        List<String> listOfWebpFiles = new ArrayList<>();
        String[] imageList;
        try {
            imageList = activity.getAssets().list(path);
            for (int i = 1; i <= imageList.length; i++) {
                String ext = imageList[i - 1].substring(imageList[i - 1].indexOf("."));
                if (ext.equals(AppConstants.WEBP))
                    listOfWebpFiles.add(i + AppConstants.WEBP);
            }
            for (String s : listOfWebpFiles) {
                headerList.add("file:///android_asset/" + path + File.separator + s);
            }
        } catch (Exception e) {
        }
        return headerList;
    }

    /**
     * Builds the title and image lists off the main thread, then creates and attaches the
     * HeaderAdapter on the main thread in onPostExecute.
     */
    private class loadHeadersAsync extends AsyncTask<String, ArrayList<String>, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... path) {

            for (int i = 0; i < headerTitles.length; i++) {
                headerTitlesFinal.add(headerTitles[i]);
            }

            headersFinalList = populateHeadersList(path[0]);

            return headersFinalList;
        }

        @Override
        protected void onPostExecute(ArrayList<String> headerPaths) {
            super.onPostExecute(headerPaths);
            // Passes the headersFinalList field, which is the same list returned from
            // doInBackground.
            headerAdapter = new HeaderAdapter(headersFinalList, headerTitlesFinal, context, headerListener);
            headerRecycler.setAdapter(headerAdapter);
        }
    }


    /**
     * Lists one asset folder in the background. On the main thread it copies the result into
     * backgroundFinalList and binds a new grid adapter over the returned list.
     */
    private class loadBackgroundsAsync extends AsyncTask<String, ArrayList<Object>, ArrayList<Object>> {
        ArrayList<Object> tempArr = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Object> doInBackground(String... path) {
            tempArr = populateBackgroundsList(path[0]);
            return tempArr;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> backgrounds) {
            super.onPostExecute(backgrounds);
            // Clearing first drops any server items appended for the previous pack before the new
            // folder's items are added.
            backgroundFinalList.clear();
            backgroundFinalList.addAll(backgrounds);
            Log.e("arraySize", "doInBackground: " + backgrounds.size());
            mAdapter = new MyAdapter(backgrounds, context);
            mRecyclerView.setAdapter(mAdapter);
        }
    }


    /**
     * Grid items are either Integer colors or String image paths or URLs. Click handlers are built
     * at bind time and capture the lock state and position of that bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private final ArrayList<Object> backgroundList;
        Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView mBackgroundItems;
            public ImageView lockImage;

            public ViewHolder(View v) {
                super(v);
                mBackgroundItems = v.findViewById(R.id.packImage);
                lockImage = v.findViewById(R.id.lock_img);
            }
        }

        public MyAdapter(ArrayList<Object> backgroundList, Context context) {
            this.backgroundList = backgroundList;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, parent, false);
            return new MyAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {


            // The map is reloaded from storage on every bind, so an unlock saved by the reward
            // handler takes effect once notifyDataSetChanged rebinds.
            backgroundLocksHmap = HashmapUtils.loadBooleanMap("HmapBackgrounds");
            // In a locked pack only positions 0 to 3 stay unmarked: position 3 hides the lock icon
            // and position 4 shows it. In an unlocked pack the icon is always hidden.
            Boolean lockStatus = backgroundLocksHmap.get(lockKey);
            Log.e("testCheck", "lockStatus: " + lockStatus + " and pack is" + lockKey);
            if (!lockStatus) {
                hide(holder.lockImage);
            } else {
                if (lockStatus) {
                    if (position > 3) {
                        show(holder.lockImage);
                    } else {
                        hide(holder.lockImage);
                    }
                }
            }

            // A color item applies its color on tap with no ad and no lock check.
            if (backgroundList.get(position) instanceof Integer) {
                int color = (int) backgroundList.get(position);
                holder.mBackgroundItems.setBackgroundColor(color);
                holder.mBackgroundItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GridPhotoActivity.mContainerLayout.setBackgroundColor(color);
                    }
                });

            } else {
                // The thumbnail is drawn from the path. On tap the full drawable is loaded with
                // Glide and then run through the lock and ad rules.
                String itemPath = (String) backgroundList.get(position);
                BaseImageUtils.loadPathAsDrawable(context, itemPath, holder.mBackgroundItems);
                holder.mBackgroundItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadBackgroundBitmap(itemPath);
                    }

                    private void loadBackgroundBitmap(final String path) {
                        Glide.with(context)
                                .load(path)
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        // In a locked pack, a non-pro user gets an interstitial
                                        // for positions 0 to 3 and the premium dialog for later
                                        // items, with nothing applied. A pro user gets the
                                        // background at once. An unlocked pack always goes through
                                        // showInterstitialAd; for a pro user this class loads no
                                        // interstitial, so the background is normally applied
                                        // directly.
                                        if(lockStatus) {
                                            if (position < 4 && !AppController.isProVersion) {
                                                showInterstitialAd(resource);
                                            } else {
                                                if (!AppController.isProVersion) {
                                                    showPremiumDialogue();
                                                }else {
                                                    GridPhotoActivity.mContainerLayout.setBackground(resource);
                                                }
                                            }
                                        }else{
                                            showInterstitialAd(resource);
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }

                });
            }
        }

        @Override
        public int getItemCount() {
            return backgroundList.size();
        }

        /**
         * Offers two paths: the pro purchase flow, or a rewarded video that unlocks the pack named
         * by lockKey. Either choice dismisses the dialog first. The window background is set to a
         * transparent drawable so the custom layout shows without the default frame.
         */
        public void showPremiumDialogue() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.premium_dialogue, null);
            builder.setView(dialogLayout);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

            TextView go_pro = dialogLayout.findViewById(R.id.go_pro);
            TextView watchVideo = dialogLayout.findViewById(R.id.watchVideo);
            TextView head = dialogLayout.findViewById(R.id.text_top);
            LottieAnimationView lottieAnimationView = dialogLayout.findViewById(R.id.lockAnim);
            lottieAnimationView.playAnimation();

            head.setText("Get All Backgrounds");

            go_pro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    inAppPurchases.showinAppPurchaseRealdialog(activity, InAppPurchases.SKU_ITEM_ProVersion);
                }
            });
            watchVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showRewardedVideo();
                }
            });
            dialog.show();
        }

        /**
         * The counter runs 0→1, 1→2, and at 2 resets and loads before incrementing, so ad loads
         * are requested on the 3rd, 5th, 7th call and so on. A load during dismissal only proceeds
         * if the counter is 0 at that moment.
         */
        private void showInterstitialAd(Drawable resource) {
            // every second selection reloads the interstitial
            if (interstitialAdCounter == 2 && !AppController.isProVersion) {
                interstitialAdCounter = 0;
                loadInterstitialAd();
            }
            interstitialAdCounter++;
            // With an ad held, the background is applied once the ad is dismissed or fails to show;
            // otherwise it is applied at once. Clearing the reference on dismissal keeps one ad from being
            // shown twice.
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        GridPhotoActivity.mContainerLayout.setBackground(resource);
                        Log.d(TAG, "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                GridPhotoActivity.mContainerLayout.setBackground(resource);
            }
        }
    }

    /**
     * Header row with one icon and title per pack. selected_position marks the highlighted item,
     * and the item count comes from the titles, not the images.
     */
    public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

        private ArrayList<String> imageList;
        private ArrayList<String> titleList;
        Context context;
        int selected_position = 0;

        private onHeaderClickListener mClickListener;

        public HeaderAdapter(ArrayList<String> imageList, ArrayList<String> titleList,Context context, onHeaderClickListener listener) {
            this.titleList = titleList;
            this.imageList = imageList;
            this.mClickListener = listener;
            this.context = context;
        }


        // Create new views (invoked by the layout manager)
        @Override
        public HeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_header, parent, false);

            return new HeaderAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final HeaderAdapter.ViewHolder holder, int position) {
            // Images are read from the fragment's headersFinalList by the same position as the
            // title.
            BaseImageUtils.loadPathAsDrawable(context,headersFinalList.get(position),holder.headerImage);

            holder.headerTitle.setText(titleList.get(position));

            // The selected header is shown at half opacity in the theme blue; all others use full
            // opacity and the normal text color.
            holder.headerTitle.setAlpha(selected_position == position ? 0.5f : 1.0f);
            if (selected_position == position) {
                holder.headerTitle.setTextColor(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue));
            } else {
                holder.headerTitle.setTextColor(context.getResources().getColor(com.xiaopo.flying.sticker.R.color.app_text_color));
            }

        }

        @Override
        public int getItemCount() {
            return titleList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView headerImage;
            public TextView headerTitle;

            public ViewHolder(View v) {

                super(v);

                // init all views...

                headerImage = (ImageView) v.findViewById(R.id.background_head_img);
                headerTitle = (TextView) v.findViewById(R.id.background_head_txt);
                v.setOnClickListener(this);
            }


            /**
             * Notifies the fragment first, then redraws the previously selected item and the new
             * one so only those two change their highlight.
             */
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onRecyclerItemClickListner(view, getAdapterPosition(), titleList.get(getAdapterPosition()));
                }
                notifyItemChanged(selected_position);
                selected_position = getAdapterPosition();
                notifyItemChanged(selected_position);
            }
        }
    }

    /**
     * Requests a rewarded ad only when none is held. The callback stores the ad or null and clears
     * isLoading; the unit id comes from a string resource.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context,  getResources().getString(R.string.RewardedVideo_ID),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                            isLoading = false;
                        }
                    });
        }
    }


    /**
     * Returns silently if no ad is ready, and the premium dialog is already closed by then. After
     * the ad is dismissed or fails to show, the reference is cleared and a new ad is requested.
     */
    private void showRewardedVideo() {


        if (rewardedAd == null) {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                // Called when ad fails to show.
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
        AppCompatActivity activityContext = activity;
        rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Handle the reward.
                Log.d(TAG, "The user earned the reward.");
                // Unlocks whichever pack lockKey names when the reward arrives, and persists it so
                // every later bind and session sees the pack as unlocked.
                backgroundLocksHmap.put(lockKey, false);
                HashmapUtils.saveBooleanMap(backgroundLocksHmap, "HmapBackgrounds");
                showSuccessToast(lockKey + " Unlocked Successfully");

                // The rebind is needed because each item's click handler captured the old lock
                // state when it was bound.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests an interstitial only while the counter is 0 and the user is not pro. There is no
     * failure callback, so a failed load leaves interstitialAd unchanged.
     */
    public void loadInterstitialAd() {
        if (interstitialAdCounter == 0 && !AppController.isProVersion) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context,  getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            // The interstitialAd reference will be null until
                            // an ad is loaded.
                            interstitialAd = ad;
                            Log.i(TAG, "onAdLoaded");
                        }

                    });

        }
    }

}
