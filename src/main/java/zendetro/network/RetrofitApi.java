/*
 * Declares the two POST endpoints. Each sends its body as JSON and returns a list parsed by the
 * Gson converter set up in RetrofitService.
 */
package zendetro.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import zendetro.models.HeaderBody;
import zendetro.models.HeaderResponse;
import zendetro.models.PacksBody;
import zendetro.models.PacksResponse;

public interface RetrofitApi {

    @POST("api/getSpecificStickers")
    Call<List<HeaderResponse>> getHeaderData(@Body HeaderBody body);

    @POST("api/getSpecificPack")
    Call<List<PacksResponse>> getPacksData(@Body PacksBody packsBody);

}
