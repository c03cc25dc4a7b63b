package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stands in for library objects merged under a short name: kind 0 the composer's empty marker, kind 3 the permission request contract. */
public final class vx3 extends ActivityResultContract<Object, Object> implements EmptySlot, EmptyMarker {
    public final byte kind;
    private final ActivityResultContracts.RequestPermission request = new ActivityResultContracts.RequestPermission();

    public vx3(byte kind) {
        this.kind = kind;
    }

    /**
     * Whatever kind holds, each instance builds and parses as the RequestPermission contract, so a
     * kind 0 instance acts as that contract too.
     */
    @Override
    public Intent createIntent(Context context, Object permission) {
        return request.createIntent(context, (String) permission);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return request.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object permission) {
        SynchronousResult<Boolean> result = request.getSynchronousResult(context, (String) permission);
        return result == null ? null : new SynchronousResult<>(result.getValue());
    }
}
