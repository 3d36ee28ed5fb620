/*
 * Lets the user preview filters on the shared effect bitmap and then commit or discard the result.
 * On view creation it registers proceed and back actions, loads local filter thumbnails into the
 * adapter, and posts a request whose returned elements are appended to the same list. A tap runs
 * that item's rule string and intensity through a native image handler on a copy of filteredBmp,
 * and keeps the output in bitmapTemp. Proceed stores bitmapTemp as both the shared bitmap and
 * filteredBmp; back redisplays the shared bitmap unchanged.
 */
package base.fragments.effects.filters;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EffectsActivity;
import base.activities.EffectsBaseActivity;
import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.fetch_assets.FetchFilterAssets;
import base.fragments.effects.BaseEffectFragment;
import base.interfaces.BottomActionsListener;
import base.models.CollageMakerModel;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

public class FiltersFragment extends BaseEffectFragment implements FiltersClickListener {
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    RecyclerView recyclerView;
    FiltersAdapter filtersAdapter;
    /**
     * Latest preview, and the bitmap that proceed commits; it starts as the shared bitmap.
     */
    Bitmap bitmapTemp;
    /**
     * Base for every filter; it changes only on proceed, so successive taps replace one another
     * rather than stacking.
     */
    Bitmap filteredBmp;
    /**
     * Null when the no-argument constructor is used, and each use checks for that.
     */
    BottomActionsListener bottomActionsListener;

    public FiltersFragment() {
        // Required empty public constructor
    }

    /**
     * With this constructor, view creation registers this fragment's proceed and back handlers
     * through the listener.
     */
    public FiltersFragment(BottomActionsListener bottomActionsListener) {
        this.bottomActionsListener = bottomActionsListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(bottomActionsListener !=null){
            // Registers the proceed and back handlers under the "Filters" label; onDestroyView
            // later swaps them for the finish handler.
            bottomActionsListener.onBottomActionClick("Filters",proceedClickListener,backClickListener );
        }

        // Both fields start as the same shared bitmap, so proceeding before any tap commits it
        // unchanged.
        filteredBmp = EffectsBaseActivity.effectBitmap;
        bitmapTemp = EffectsBaseActivity.effectBitmap;
        recyclerView = view.findViewById(R.id.filtersRecyclerView);
        showEffectImageView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Replaces the initial empty list before the adapter is built, so the adapter and runApi
        // work on this one instance.
        arrayList = new FetchFilterAssets(context, AppConstants.filter_Thumbs_path, ".webp")
                .fetchFilters();
        filtersAdapter = new FiltersAdapter(context, arrayList, FiltersFragment.this);
        recyclerView.setAdapter(filtersAdapter);

        // Runs after the adapter exists so that remote items can be announced as they are added.
        runApi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filters;
    }

    /**
     * Posts category, index and limit as strings, then appends each returned element as a model
     * after the local ones.
     */
    public void runApi() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categ", "Filter");
            jsonObject.put("index", "0");
            jsonObject.put("limit", "100");
            Log.d("jsonObject ", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fbEvent("fltr_rqst");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, AppConstants.effectsUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                fbEvent("fltr_rspns");
                try {
                    // A missing array or field throws into the catch, which keeps the elements
                    // already added and drops the rest.
                    JSONArray jsonArray = response.getJSONArray("elements");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject element = jsonArray.getJSONObject(i);
                        CollageMakerModel collageMakerModel = new CollageMakerModel();
                        String tag = element.getString("tag");
                        String tagImage = element.getString("tag_image");
                        String key = element.getString("key");
                        String thumb = element.getString("thumb");
                        String rule = element.getString("rule");
                        String intensity = element.getString("intensity");

                        collageMakerModel.setTag(tag);
                        collageMakerModel.setTagImage(tagImage);
                        collageMakerModel.setUniqueID(key);
                        collageMakerModel.setThumbImage(thumb);
                        collageMakerModel.setRuleString(rule);
                        // Intensity arrives as text and is parsed leniently.
                        collageMakerModel.setIntensity(getFloatFromString(intensity));
                        arrayList.add(collageMakerModel);

                        if (filtersAdapter != null) {
                            // Notifying the last index matches the element just appended, so the
                            // strip grows one item at a time.
                            filtersAdapter.notifyItemInserted(arrayList.size() - 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the list keeps its local items.
                Log.d("Error.Response", error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                final Map<String, String> headers = new HashMap<>();
                // Every request sends the app id from string resources in this header.
                headers.put("App-Id", context.getResources().getString(R.string.api_app_id));
                return headers;
            }
        };

        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Returns 0 for null or non-numeric text; for example "0.8" gives 0.8f and "abc" gives 0.
     */
    private float getFloatFromString(String data) {
        float floatvalue = 0;
        try {
            floatvalue = Float.parseFloat(data);
        } catch (Exception ignored) {
        }
        return floatvalue;
    }

    @Override
    public void onfiltersItemClick(int position) {
        // Indexes arrayList by adapter position, which is valid because the adapter shows this
        // same list.
        applyCustomFilter(arrayList.get(position).getRuleString(), arrayList.get(position).getIntensity());
    }

    public void applyCustomFilter(String ruleString, float intensityFloat) {
        // The handler is given a copy, not filteredBmp itself.
        Bitmap copyBitmap = filterBitmap(filteredBmp);

        try {
            // A context is created and made current for each call before the handler is built, and
            // it is released after the handler.
            SharedContext sharedContext = SharedContext.create();
            sharedContext.makeCurrent();
            CGEImageHandler cgeImageHandler = new CGEImageHandler();
            cgeImageHandler.initWithBitmap(copyBitmap);
            cgeImageHandler.setFilterWithConfig(ruleString);
            cgeImageHandler.setFilterIntensity(intensityFloat);
            cgeImageHandler.processFilters();
            Bitmap bitmap = null;
            try {
                // If reading the result fails, including out of memory, the preview falls back to
                // the unfiltered base.
                bitmap = cgeImageHandler.getResultBitmap();
            } catch (Exception e) {
                bitmap = filteredBmp;
            } catch (OutOfMemoryError e) {
                bitmap = filteredBmp;
            }
            // Kept so that proceed can commit it.
            bitmapTemp = bitmap;
            updateImage(bitmap);
            cgeImageHandler.release();
            sharedContext.release();
        } catch (IllegalArgumentException ignored) {
        }

    }


    /**
     * Converts to RGB_565, which has no alpha channel, then passes the copy through createBitmap;
     * any exception yields null.
     */
    private Bitmap filterBitmap(Bitmap bmp) {
        Bitmap copyBitmap = null;
        try {
            copyBitmap = bmp.copy(Bitmap.Config.RGB_565, true);
            return Bitmap.createBitmap(copyBitmap);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Commits the preview: hides the bottom bar, stores bitmapTemp as the shared bitmap and as
     * filteredBmp, shows it, and pops this fragment when the back stack has entries.
     */
    private final View.OnClickListener proceedClickListener = v -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        try{
            // The event name comes from the launching intent plus "apply"; a null extra or any
            // exception skips logging without stopping the commit.
            if (((EffectsActivity) context).getIntent().getStringExtra("eventName") != null) {
                setFunnelKey(((EffectsActivity) context).getIntent().getStringExtra("eventName") + "apply");
                fbEvent(getFunnelKey());
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        EffectsBaseActivity.effectBitmap = filteredBmp = bitmapTemp;
        updateImage(EffectsBaseActivity.effectBitmap);
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
    };

    /**
     * Discards the preview by redisplaying the shared bitmap, which this fragment changes only on
     * proceed.
     */
    private final View.OnClickListener backClickListener = v -> {
        ((EffectsActivity) activity).bottomActions.setVisibility(View.GONE);
        updateImage(EffectsBaseActivity.effectBitmap);
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(bottomActionsListener !=null){
            // Hands the bar back to the "Effects" label, with the finish handler on both buttons.
            bottomActionsListener.onBottomActionClick("Effects",finishActivityListener, finishActivityListener);
        }
    }
}
