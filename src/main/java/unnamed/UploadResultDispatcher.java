/*
 * Forwards a stored upload result to a dispatcher whenever a result arrives, ignoring the result
 * passed in. switchId picks which of two client result types the stored value is cast to.
 */
package unnamed;

public final class UploadResultDispatcher extends UploadListener {
    public final byte switchId;
    public final UploadResult result;
    public final ListenerDispatcher dispatcher;

    public UploadResultDispatcher(UploadResult result, ListenerDispatcher dispatcher, byte switchId) {
        super();
        this.switchId = switchId;
        this.result = result;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(UploadResult uploadResult) {
        byte switchId = this.switchId;
        // The same dispatcher receives the stored result in both branches.
        UploadListener dispatcher = this.dispatcher;
        switch (switchId) {
            case 0: {
                // A stored result of the other type fails here with ClassCastException.
                com.google.uploader.client.c result = (com.google.uploader.client.c) this.result;
                dispatcher.onResult(result);
                return;
            }
            default: {
                com.google.uploader.client.d result = (com.google.uploader.client.d) this.result;
                dispatcher.onResult(result);
                return;
            }
        }
    }
}
