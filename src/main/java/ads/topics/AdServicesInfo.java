/*
 * Gives callers one shared instance for reading the ad services extension level. The SDK_INT guard
 * keeps the SdkExtensions call, which exists only from API 30, off older devices.
 */
package ads.topics;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Ad services information: extensionVersion() is the ad services extension version, 0 before SDK 30.
 */
public final class AdServicesInfo {
    public static final AdServicesInfo INSTANCE = new AdServicesInfo();

    public final int extensionVersion() {
        if (Build.VERSION.SDK_INT >= 30) {
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
        return 0;
    }
}
