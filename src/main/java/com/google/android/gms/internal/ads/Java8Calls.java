/*
 * Static one-line wrappers around Java 8 and platform calls: building a crypto pattern, defaulting
 * map and Optional lookups, making a spliterator and passing a string to a consumer.
 */
package com.google.android.gms.internal.ads;

import adrequests.EntryKind;

import android.media.MediaCodec;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public abstract class Java8Calls {
    public static MediaCodec.CryptoInfo.Pattern noBlockPattern() {
        // A 0/0 pattern means no block pattern, so the whole range is encrypted.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * A key that is present but mapped to null returns null, because getOrDefault falls back to 0
     * only when the key is absent.
     */
    public static Object getOrZero(EnumMap map, EntryKind key) {
        // A missing key yields the boxed Integer 0, not null.
        return map.getOrDefault(key, 0);
    }

    /**
     * An empty Optional yields the boxed Integer 0, and a present value is returned as it is.
     */
    public static Object orZero(Optional optional) {
        return optional.orElse(0);
    }

    public static Spliterator immutableSpliterator(Collection collection) {
        // Spliterators adds SIZED and SUBSIZED from the collection's size.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    /**
     * Hands the value to the consumer unchanged, so a null value reaches it as null.
     */
    public static void accept(String value, Consumer consumer) {
        consumer.accept(value);
    }

    public static Object orNull(Optional optional) {
        // An empty Optional yields null.
        return optional.orElse(null);
    }

    public static Optional pollAdTag() {
        // This is never empty.
        return Optional.of("poll_ad");
    }
}
