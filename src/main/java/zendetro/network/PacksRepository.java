/*
 * Loads pack lists for a request body, either from bundled assets or from the pack POST, and
 * returns a MutableLiveData that receives the list. One shared instance holds the Retrofit
 * service. Each call picks its source from PacksBody.getOfflinePackStatus. Analytics events named
 * from eventPrefix are logged on the calling activity before the load and after a successful
 * network reply. Unlike HeadersRepository, the network path seeds no placeholder, so observers see
 * nothing until the server answers.
 */
package zendetro.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import base.activities.EditorActivity;

import collage.ui.GridPhotoActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendetro.assetmanager.AssetsManager;
import zendetro.models.PacksBody;
import zendetro.models.PacksResponse;

public class PacksRepository {

    private RetrofitApi retrofitApi;
    private static PacksRepository packsRepository;
    private AssetsManager assetsManager = AssetsManager.getInstance();

    /**
     * One shared instance, built on the application context of the first Context passed.
     */
    public static PacksRepository getInstance(Context context) {
        if (packsRepository == null)
            packsRepository = new PacksRepository(context.getApplicationContext());
        return packsRepository;
    }

    public PacksRepository(Context context) {
        retrofitApi = RetrofitService.createService(RetrofitApi.class, RetrofitService.URL_Stickers, context);
    }

    /**
     * A null eventPrefix skips analytics. Otherwise "stkr_" logs "stkr_req" and, on success,
     * "stkr_rsp". activity must then be a GridPhotoActivity or an EditorActivity.
     */
    public MutableLiveData<List<PacksResponse>> getPacks(PacksBody packsBody, Activity activity, String eventPrefix) {

        // Starts with no value. On the network path it stays empty if the call fails or returns an
        // error status.
        MutableLiveData<List<PacksResponse>> packsData = new MutableLiveData<>();

        if (eventPrefix != null) {
            if (activity instanceof GridPhotoActivity)
                ((GridPhotoActivity) activity).fbEvent(eventPrefix +"req");
            else
                ((EditorActivity) activity).fbEvent(eventPrefix +"req");
        }

        // Offline packs are read synchronously from the asset path in the body, so the value is
        // set before return and no response event is logged.
        if (packsBody.getOfflinePackStatus()) {
            packsData.setValue(assetsManager.getPacksDataFromAssets(activity, packsBody.getOfflinePackPath()));
        } else {
            retrofitApi.getPacksData(packsBody).enqueue(new Callback<List<PacksResponse>>() {
                @Override
                public void onResponse(Call<List<PacksResponse>> call, Response<List<PacksResponse>> response) {

                    // Only a successful status sets the body. The callback runs on the main
                    // thread, where setValue must be called.
                    if (response.isSuccessful()) {
                        if (eventPrefix != null) {
                            if (activity instanceof GridPhotoActivity) {
                                ((GridPhotoActivity) activity).fbEvent(eventPrefix +"rsp");
                            } else
                                ((EditorActivity) activity).fbEvent(eventPrefix +"rsp");
                        }
                        packsData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<PacksResponse>> call, Throwable t) {
                    // Failures are only logged, which leaves packsData without a value.
                    Log.d("StickerResponse", "onFailure: " + t.getMessage());

                }
            });
        }
        return packsData;
    }

    /**
     * Background variant. Whenever eventPrefix is non-null, activity must be a GridPhotoActivity.
     * With "colors_bg_" the request event is "colors_bg_bgs_req".
     */
    public MutableLiveData<List<PacksResponse>> getPacksBackgrounds(PacksBody packsBody, Activity activity, String eventPrefix) {

        MutableLiveData<List<PacksResponse>> packsData = new MutableLiveData<>();

        if (eventPrefix != null) {
            ((GridPhotoActivity) activity).fbEvent(eventPrefix + "bgs_req");
        }

        // Offline backgrounds come from the color list, not from the offline pack path in the
        // body.
        if (packsBody.getOfflinePackStatus()) {
            List<PacksResponse> data = assetsManager.getColorList(activity);
            // Offline, a response event is logged only for a non-empty list and exactly the
            // "colors_bg_" prefix. Any other prefix logs only the request event.
            if (eventPrefix != null && data.size() != 0) {
                if (eventPrefix.equals("colors_bg_"))
                    ((GridPhotoActivity) activity).fbEvent(eventPrefix + "bgs_rsp");
            }
            packsData.setValue(data);
        } else {
            retrofitApi.getPacksData(packsBody).enqueue(new Callback<List<PacksResponse>>() {
                @Override
                public void onResponse(Call<List<PacksResponse>> call, Response<List<PacksResponse>> response) {

                    if (response.isSuccessful()) {
                        if (eventPrefix != null) ((GridPhotoActivity) activity).fbEvent(eventPrefix + "bgs_rsp");
                        packsData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<PacksResponse>> call, Throwable t) {
                    Log.d("StickerResponse", "onFailure: " + t.getMessage());
                }
            });
        }
        return packsData;
    }

}
