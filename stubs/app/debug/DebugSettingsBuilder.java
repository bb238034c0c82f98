package app.debug;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the User Messaging Platform's debug settings builder (not served here): builds the
 * list of test device ids.
 */
public final class DebugSettingsBuilder {
    public final Context context;
    public final int kind;
    public final ArrayList<String> testDeviceIds = new ArrayList<>();

    public DebugSettingsBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public List<String> build() {
        return Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
    }
}
