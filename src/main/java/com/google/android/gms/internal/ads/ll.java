package com.google.android.gms.internal.ads;

import adrequests.EntryKind;

import android.media.MediaCodec;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public abstract class ll {
    public static MediaCodec.CryptoInfo.Pattern b() {
        // A 0/0 pattern means no block pattern, so the whole range is encrypted.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static Object d(EnumMap map, EntryKind key) {
        // A missing key yields the boxed Integer 0, not null.
        return map.getOrDefault(key, 0);
    }

    public static Object e(Optional optional) {
        return optional.orElse(0);
    }

    public static Spliterator m(Collection collection) {
        // 1296 is ORDERED | NONNULL | IMMUTABLE. Spliterators adds SIZED and SUBSIZED from the
        // collection's size.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void t(String value, Consumer consumer) {
        consumer.accept(value);
    }

    public static Object y(Optional optional) {
        // An empty Optional yields null.
        return optional.orElse(null);
    }

    public static Optional z() {
        // This is never empty.
        return Optional.of("poll_ad");
    }
}
