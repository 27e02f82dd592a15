package unnamed;

import com.loopj.android.http.TextHttpResponseHandler;

/**
 * loopj's text response handler under the name R8 gave it: the Lidarr screen's anonymous
 * handlers extend it (onSuccess / onFailure with the body as text).
 */
public abstract class ApiResponseHandler extends TextHttpResponseHandler {
}
