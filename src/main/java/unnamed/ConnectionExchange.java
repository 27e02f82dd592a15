/*
 * Serves three unrelated roles through shared fields, chosen by the constructor used. As an HTTP
 * exchange it ties a call, its listener and a codec together: openRequestBody and openResponseBody
 * wrap codec streams, and readResponseHeaders links the headers back to this exchange. In that
 * role, I/O failures pass through trackFailure to the codec's connection before being rethrown,
 * and upgradeToTunnel takes the connection out of normal exchange use. As a chip selection
 * tracker, owner maps chip ids to Chip views and selectedIds holds the checked ids, which
 * selectChip and deselectChip update. The third constructor only stores a context, a preference
 * id, a resource owner and two flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ConnectionExchange {
    public final Object owner; // call, chip lookup map or context, depending on the constructor
    public final Object selectedIds; // call listener, checked chip ids or preference id
    public Object codec; // codec, selection listener holder or resource owner
    /**
     * In the chip role this is single-selection mode; in the HTTP role openRequestBody overwrites
     * it with its flag.
     */
    public boolean singleSelection;
    /**
     * Set by trackFailure once any I/O step of the exchange fails; the third constructor stores
     * its last argument here.
     */
    public boolean hasFailed;

    public ConnectionExchange(HttpCallExecutor call, HttpCallListener realCall, HttpCodec codec) {
        // Throws a NullPointerException at once when the listener is null.
        realCall.getClass();
        this.owner = call;
        this.selectedIds = realCall;
        this.codec = codec;
    }

    /**
     * Chip-tracking form with an empty id-to-chip map and an empty selection. The caller must fill
     * owner for selectChip to find the previously checked chip.
     */
    public ConnectionExchange() {
        this.owner = new HashMap();
        this.selectedIds = new HashSet();
    }

    public ConnectionExchange(Context context, String defaultPrefId, ResourceOwner truncationIndicator, boolean enableFilters, boolean proposedText) {
        truncationIndicator.getClass();
        this.owner = context;
        this.selectedIds = defaultPrefId;
        this.codec = truncationIndicator;
        this.singleSelection = enableFilters;
        this.hasFailed = proposedText;
    }

    /**
     * Bit 4 of i clears lowFlag and bit 8 clears highFlag, and flag then routes each set flag to
     * one of two pairs of messageDone arguments. Example: i = 0 with flag false passes true, true,
     * false, false; i = 4 with flag true passes false, false, false, true.
     */
    public static IOException emitFailure(ConnectionExchange exchange, boolean flag, IOException exception, int i) {
        int lowFlag;
        if ((i & 4) != 0) {
            lowFlag = 0;
        } else {
            lowFlag = 1;
        }
        int highFlag;
        if ((i & 8) != 0) {
            highFlag = 0;
        } else {
            highFlag = 1;
        }
        if (exception != null) {
            // The failure is recorded on the connection before messageDone sees it.
            exchange.trackFailure(exception);
        }
        if (highFlag != 0) {
            EventListenerHolder eventListenerHolder = ((HttpCallExecutor) exchange.owner).eventListener;
            if (exception != null) {
                eventListenerHolder.getClass();
            } else {
                eventListenerHolder.getClass();
            }
        }
        if (lowFlag != 0) {
            EventListenerHolder eventListenerHolder2 = ((HttpCallExecutor) exchange.owner).eventListener;
            if (exception != null) {
                eventListenerHolder2.getClass();
            } else {
                eventListenerHolder2.getClass();
            }
        }
        return ((HttpCallExecutor) exchange.owner).messageDone(exchange, highFlag != 0 && !flag, lowFlag != 0 && !flag, lowFlag != 0 && flag, highFlag != 0 && flag, exception);
    }

    /**
     * Returns false with no change when the chip is already selected. Otherwise it unchecks the
     * chip stored under firstSelectedId, which is -1 unless single selection is on. It then
     * records the id and checks the chip. The earlier chip is removed without the required guard.
     */
    public final boolean selectChip(Chip chip) {
        int id = chip.getId();
        HashSet ids = (HashSet) this.selectedIds;
        if (ids.contains(id)) return false;
        Chip checkedChip = (Chip) ((HashMap) this.owner).get(firstSelectedId());
        if (checkedChip != null) this.deselectChip(checkedChip, false);
        boolean add = ids.add(id);
        if (!chip.isChecked()) chip.setChecked(true);
        return add;
    }

    /**
     * Records the flag and requires a request body. It reads the content length once and gives it
     * both to the codec's sink and to the RequestBodySink wrapper that reports back to this
     * exchange.
     */
    public final RequestBodySink openRequestBody(HttpRequest2 request, boolean flag) throws IOException {
        request.getClass();
        this.singleSelection = flag;
        RequestBody body = request.body;
        body.getClass();
        long contentLength = body.contentLength();
        ((HttpCallExecutor) this.owner).eventListener.getClass();
        Sink2 sink = ((HttpCodec) this.codec).createRequestBody(request, contentLength);
        return new RequestBodySink(this, sink, contentLength, false);
    }

    public final ArrayList checkedChipIds(ViewGroup chipGroup) {
        // Works on a snapshot of the selection. The result follows the group's child order and
        // leaves out selected ids that match no Chip child.
        HashSet ids = new HashSet((HashSet) this.selectedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            View childAt = chipGroup.getChildAt(i);
            if ((childAt instanceof Chip) && ids.contains(childAt.getId())) {
                arrayList.add(childAt.getId());
            }
        }
        return arrayList;
    }

    /**
     * Only a RealConnection can carry a CONNECT tunnel; any other connection type goes to
     * Failures.fail.
     */
    public final RealConnection getTunnelConnection() {
        Connection connection = ((HttpCodec) this.codec).connection();
        RealConnection realConnection = connection instanceof RealConnection ? (RealConnection) connection : null;
        if (realConnection != null) {
            return realConnection;
        }
        Failures.fail("no connection for CONNECT tunnels");
        return null;
    }

    public final int firstSelectedId() {
        HashSet ids = (HashSet) this.selectedIds;
        // Returns an id only in single-selection mode. A HashSet keeps no insertion order, so if
        // several ids are held, any one may come back. -1 means none.
        if (this.singleSelection && !ids.isEmpty()) {
            return (Integer) ids.iterator().next();
        }
        return -1;
    }

    public final void applySelection() {
        ComposableHolder holder = (ComposableHolder) this.codec;
        // With no holder attached there is nothing to notify.
        if (holder == null) return;
        new HashSet((HashSet) this.selectedIds);
        ChipGroup chipGroup = (ChipGroup) holder.value;
        ChipGroupListener listener = chipGroup.x;
        if (listener != null) {
            chipGroup.y.checkedChipIds(chipGroup);
            ValueHolder2 group = (ValueHolder2) listener;
            ChipGroup listenerGroup = (ChipGroup) group.value;
            if (listenerGroup.y.singleSelection) {
                listenerGroup.getCheckedChipId();
                throw null;
            }
        }
    }

    public final ResponseBodyValue openResponseBody(HttpResponseValue response) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            // A missing Content-Type stays null in the returned body.
            String contentType = response.headers.get("Content-Type");
            if (contentType == null) contentType = null;
            long contentLength = ((HttpCodec) this.codec).reportedContentLength(response);
            Source source = ((HttpCodec) this.codec).openResponseBodySource(response);
            ResponseSource responseSource = new ResponseSource(this, source, contentLength, false);
            return new ResponseBodyValue(contentType, contentLength, new BufferedSourceWrapper(responseSource));
        } catch (IOException e) {
            ((HttpCallExecutor) this.owner).eventListener.getClass();
            // Each IOException from the codec is recorded through trackFailure and rethrown
            // unchanged; readResponseHeaders does the same.
            this.trackFailure(e);
            throw e;
        }
    }

    public final ResponseHeadersValue readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            ResponseHeadersValue headers = ((HttpCodec) this.codec).readResponseHeaders(expectContinue);
            // Null headers are returned as they are; any other result gets a back-reference to
            // this exchange.
            if (headers != null) headers.exchange = this;
            return headers;
        } catch (IOException e) {
            ((HttpCallExecutor) this.owner).eventListener.getClass();
            this.trackFailure(e);
            throw e;
        }
    }

    public final void trackFailure(IOException exception) {
        this.hasFailed = true;
        ((HttpCodec) this.codec).connection().trackFailure((HttpCallExecutor) this.owner, exception);
    }

    /**
     * Returns false when the chip is not selected. With required set, the last selected chip is
     * rechecked and kept, so this call never empties the selection. Example: selection {5} and
     * chip 5 leave {5} and return false.
     */
    public final boolean deselectChip(Chip chip, boolean required) {
        int id = chip.getId();
        HashSet ids = (HashSet) this.selectedIds;
        if (!ids.contains(id)) {
            return false;
        }
        if (required && ids.size() == 1 && ids.contains(id)) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = ids.remove(id);
        if (chip.isChecked()) chip.setChecked(false);
        return remove;
    }

    /**
     * Works once per call: if the timeout was already exited, the attempt goes to Failures.fail.
     */
    public final ConnectionUpgrade upgradeToTunnel() throws SocketException {
        HttpCallExecutor call = (HttpCallExecutor) this.owner;
        if (!call.timeoutExited) {
            call.timeoutExited = true;
            call.timeout.exit();
            // Under the call's lock, the exchange must exist, neither body may be open, the call
            // must not be released, and it must still accept exchanges. Marking both bodies open
            // and turning off acceptsExchanges then blocks further exchanges on this call.
            synchronized (call) {
                if (call.exchange == null) throw new IllegalStateException("Check failed.");
                if (call.requestBodyOpen || call.responseBodyOpen) throw new IllegalStateException("Check failed.");
                if (call.released) throw new IllegalStateException("Check failed.");
                if (!call.acceptsExchanges) throw new IllegalStateException("Check failed.");
                call.acceptsExchanges = false;
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            Connection connection = ((HttpCodec) this.codec).connection();
            connection.getClass();
            RealConnection realConnection = (RealConnection) connection;
            // A socket read timeout of 0 makes reads wait indefinitely, and noNewExchanges stops
            // the connection from taking other exchanges.
            realConnection.socket.setSoTimeout(0);
            realConnection.noNewExchanges();
            return new ConnectionUpgrade(this);
        }
        Failures.fail("Check failed.");
        return null;
    }
}
