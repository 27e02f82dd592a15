package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity-result contract chosen by kind (R8 merged several of the library's contracts into one
 * class). Kind 3 starts an activity for its result (ActivityResultContracts.StartActivityForResult):
 * the input is the Intent to start, the output the ActivityResult with the result code and data.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final byte kind;
    private final ActivityResultContracts.StartActivityForResult startForResult =
            new ActivityResultContracts.StartActivityForResult();

    public ResultContract(byte kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("ResultContract: kind " + kind + " has no contract");
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return startForResult.createIntent(context, (Intent) input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return startForResult.parseResult(resultCode, intent);
    }
}
