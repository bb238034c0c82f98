package com.google.android.gms.internal.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.io.IOException;

public abstract class lI {
    public static TimeZone d() {
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern e(int blocksToEncrypt, int blocksToSkip) {
        // Builds a block pattern that encrypts blocksToEncrypt blocks and then skips blocksToSkip
        // blocks, repeating.
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static void m() {}

    public static void n(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, so only the home screen wallpaper is set. A null
        // crop hint means the whole bitmap is used.
        manager.setBitmap(bitmap, null, true, 1);
    }

    public static boolean u(Object other, LocaleList list) {
        // Returns false when other is null or is not an equal LocaleList.
        return list.equals(other);
    }
}
