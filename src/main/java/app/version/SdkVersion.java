/*
 * Immutable three-part version. toString formats with Locale.US, so the digits are always ASCII;
 * for example, (22, 3, 0) gives 22.3.0.
 */
package app.version;

import java.util.Locale;

/**
 * A major.minor.micro version.
 */
public final class SdkVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "%d.%d.%d", major, minor, micro);
    }
}
