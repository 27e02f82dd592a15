package unnamed;

import com.devspark.appmsg.AppMsg;

/** An AppMsg style with its own duration (ms) and background colour resource. */
public class MsgStyle extends AppMsg.Style {
    public MsgStyle(int duration, int backgroundResource) {
        super(duration, backgroundResource);
    }
}
