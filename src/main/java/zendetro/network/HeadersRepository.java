/*
 * Fetches sticker header lists, showing a local fallback first and replacing it with the server's
 * list when the POST succeeds. A single shared instance builds its Retrofit service once. Each
 * getter creates a fresh MutableLiveData and seeds it synchronously from AssetsManager. It then
 * logs a request analytics event on the calling activity and enqueues the call; on success it logs
 * a response event and sets the body.
 */
package zendetro.network;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import base.activities.EditorActivity;

import collage.ui.GridPhotoActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendetro.assetmanager.AssetsManager;
import zendetro.models.HeaderBody;
import zendetro.models.HeaderResponse;

public class HeadersRepository {
    private static HeadersRepository headersRepository;
    private RetrofitApi retrofitApi;
    /**
     * Shared AssetsManager that supplies the placeholder lists shown before the network answers.
     */
    private AssetsManager assetsManager = AssetsManager.getInstance();


    /**
     * Only the first Context passed builds the Retrofit service, on its application context;
     * later Contexts are ignored.
     */
    public static HeadersRepository getInstance(Context context) {
        if (headersRepository == null) {
            headersRepository = new HeadersRepository(context.getApplicationContext());

        }
        return headersRepository;
    }

    public HeadersRepository(Context context) {
        retrofitApi = RetrofitService.createService(RetrofitApi.class, RetrofitService.URL_Stickers, context);
    }

    /**
     * The returned LiveData already holds the asset headers when this returns, and observers may
     * see a second value once the server replies. activity must be a GridPhotoActivity or an
     * EditorActivity, because any other type fails the cast below.
     */
    public MutableLiveData<List<HeaderResponse>> getHeader(HeaderBody body, Activity activity) {
        MutableLiveData<List<HeaderResponse>> headerData = new MutableLiveData<>();
        headerData.setValue(assetsManager.getHeaderDataFromAssets(activity));

        if (activity instanceof GridPhotoActivity) {
            ((GridPhotoActivity) activity).fbEvent("colg_stkr_catg_req");

        } else {
            ((EditorActivity) activity).fbEvent("edtr_stkr_catg_req");

        }
        // Retrofit on Android runs these callbacks on the main thread, which setValue requires.
        retrofitApi.getHeaderData(body).enqueue(new Callback<List<HeaderResponse>>() {
            @Override
            public void onResponse(Call<List<HeaderResponse>> call, Response<List<HeaderResponse>> response) {
                if (response.isSuccessful()){

                    if (activity instanceof GridPhotoActivity) {
                        ((GridPhotoActivity) activity).fbEvent("colg_stkr_catg_rsp");
                    } else {
                        ((EditorActivity) activity).fbEvent("edtr_stkr_catg_rsp");
                    }
                    // An error status or a failure leaves the asset list as the last value.
                    headerData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<HeaderResponse>> call, Throwable t) {

            }
        });
        return headerData;


    }


    /**
     * Same flow, with the color headers as the placeholder, and activity must be a
     * GridPhotoActivity. With eventPrefix "bg_" the events are "bg_catg_req" and, on success,
     * "bg_catg_rsp".
     */
    public MutableLiveData<List<HeaderResponse>> getHeaderBackgrounds(HeaderBody body, Activity activity, String eventPrefix) {

        MutableLiveData<List<HeaderResponse>> headerData = new MutableLiveData<>();
        headerData.setValue(assetsManager.getColorHeader());
            ((GridPhotoActivity) activity).fbEvent(eventPrefix + "catg_req");


        retrofitApi.getHeaderData(body).enqueue(new Callback<List<HeaderResponse>>() {
            @Override
            public void onResponse(Call<List<HeaderResponse>> call, Response<List<HeaderResponse>> response) {

                if (response.isSuccessful()){
                    ((GridPhotoActivity) activity).fbEvent(eventPrefix + "catg_rsp");
                    headerData.setValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<List<HeaderResponse>> call, Throwable t) {

            }
        });
        return headerData;


    }

}
