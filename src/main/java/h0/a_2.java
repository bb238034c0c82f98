package h0;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Ad services information: a() is the ad services extension version, 0 before SDK 30.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public final int a() {
        if (Build.VERSION.SDK_INT >= 30) {
            // 1000000 is SdkExtensions.AD_SERVICES.
            return SdkExtensions.getExtensionVersion(1000000);
        }
        return 0;
    }
}
