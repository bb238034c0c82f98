/*
 * Groups calls to classes and overloads that first appeared in API level 24 into static methods:
 * the ICU time zone, the codec crypto pattern, the setBitmap overload that takes flags, and
 * LocaleList.
 */
package com.google.android.gms.internal.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.io.IOException;

public abstract class Api24Calls {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern cryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        // Builds a block pattern that encrypts blocksToEncrypt blocks and then skips blocksToSkip
        // blocks, repeating.
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static void noOp() {}

    /**
     * The IOException from setBitmap reaches the caller unchanged, and the int id that setBitmap
     * returns is dropped.
     */
    public static void setSystemWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // Only the home screen wallpaper is set. A null crop hint means the whole bitmap is used.
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static boolean localeListEquals(Object other, LocaleList list) {
        // Returns false when other is null or is not an equal LocaleList.
        return list.equals(other);
    }
}
