package unnamed;

import com.devspark.appmsg.AppMsg;

/** An AppMsg style with its own duration (ms) and background colour resource. */
public class AppMsgDurationStyle extends AppMsg.Style {
    public AppMsgDurationStyle(int duration, int backgroundResource) {
        super(duration, backgroundResource);
    }
}
