package unnamed;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

/** Downloads a response body into the given file (loopj's file handler). */
public abstract class FileResponseHandler extends FileAsyncHttpResponseHandler {
    public FileResponseHandler(File file) {
        super(file);
    }
}
