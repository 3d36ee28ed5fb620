/*
 * Keeps the latest header and pack result streams for a screen, fetched through the header and
 * pack repositories. Each call method gets the repository instance for the given activity and
 * replaces the stored LiveData with the one the repository returns. Callers must read the matching
 * getter after a call, and the getters return null before any call.
 */
package zendetro.viewmodels;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import zendetro.models.HeaderBody;
import zendetro.models.HeaderResponse;
import zendetro.models.PacksBody;
import zendetro.models.PacksResponse;
import zendetro.network.HeadersRepository;
import zendetro.network.PacksRepository;

public class TheViewModel extends ViewModel {

    private HeadersRepository headerRepository;


    private MutableLiveData<List<HeaderResponse>> headerMutableLiveData ;
    private MutableLiveData<List<PacksResponse>> packsMutableLiveData;
    private PacksRepository packsRepository;

    public void callHeaderApi(HeaderBody body, Activity activity) {
        headerRepository = HeadersRepository.getInstance(activity);
        // Reassigning the field leaves observers attached to an earlier LiveData watching the old
        // stream, so they must re-subscribe.
        headerMutableLiveData = headerRepository.getHeader(body, activity);
    }

    public void callHeaderApiBackgrounds(HeaderBody body, Activity activity, String eventPrefix) {
        headerRepository = HeadersRepository.getInstance(activity);
        headerMutableLiveData = headerRepository.getHeaderBackgrounds(body, activity, eventPrefix);
    }

    /**
     * Returns whichever stream the last header call produced, normal or background.
     */
    public LiveData<List<HeaderResponse>> getHeaderRepository() {
        return headerMutableLiveData;
    }

    public void callPacksApi(PacksBody body, Activity activity, String eventPrefix) {
        packsRepository = PacksRepository.getInstance(activity);
        packsMutableLiveData = packsRepository.getPacks(body, activity, eventPrefix);
    }

    public void callPacksApiBackgrounds(PacksBody body, Activity activity, String eventPrefix) {
        packsRepository = PacksRepository.getInstance(activity);
        packsMutableLiveData = packsRepository.getPacksBackgrounds(body, activity, eventPrefix);
    }

    /**
     * Returns the stream from the last pack call of either kind.
     */
    public LiveData<List<PacksResponse>> getPacksRepository() {
        return packsMutableLiveData;
    }
}
