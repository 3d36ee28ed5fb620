/*
 * Callback contract that passes a position with a list of header responses.
 */
package zendetro.callbacks;

import java.util.List;

import zendetro.models.HeaderResponse;

public interface HeaderCallBack {
    public void headerCallBack(int position, List<HeaderResponse> headerResponse);

}
