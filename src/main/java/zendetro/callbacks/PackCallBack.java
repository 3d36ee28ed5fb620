/*
 * Callback contract that passes a position with a list of pack responses.
 */
package zendetro.callbacks;

import java.util.List;

import zendetro.models.PacksResponse;

public interface PackCallBack {
    public void packsCallBack(int position, List<PacksResponse> packsResponse);
}
