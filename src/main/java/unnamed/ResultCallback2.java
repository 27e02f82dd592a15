/*
 * A Callback whose byte tag picks one of four behaviors. It can hand a result to a holder, fan a
 * result out to every callback waiting under a string key, compose a response into a fresh list,
 * or pass a response to a handler. The type of target changes with the tag.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback2 implements Callback {
    public final byte type;
    public final Object target;

    public ResultCallback2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0: {
                ResultState result = (ResultState) value;
                if (result == null) {
                    // A null result is replaced by a ResultState built from -3, so deliverResult
                    // never receives null.
                    result = new ResultState(-3);
                }
                ((ChoreographerHolder) this.target).deliverResult(result);
                break;
            }
            case 1: {
                ResultState result = (ResultState) value;
                ArrayList callbacks;
                // The waiting list is taken and its key removed under the lock, and the callbacks
                // then run after the lock is released. A second result for the same key finds no
                // list and is dropped.
                synchronized (PendingCallbacks.LOCK) {
                    TraceDataSet pending = PendingCallbacks.PENDING;
                    callbacks = (ArrayList) pending.get((String) this.target);
                    if (callbacks == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    ((Callback) callbacks.get(i)).accept(result);
                }
                break;
            }
            case 2: {
                ResponseData response = (ResponseData) value;
                ArrayList list = new ArrayList<>();
                ListCollector callback = new ListCollector(list);
                ((RequestDispatcher) this.target).compose(response, callback);
                break;
            }
            default:
                ((ResponseHandler) this.target).handle((ResponseData) value);
                break;
        }
    }
}
