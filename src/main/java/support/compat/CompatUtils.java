/*
 * Static compatibility and layout helpers that callers use without an instance. They cover
 * drawable tint, filter and layout-direction handling that falls back to cached reflection on
 * older API levels, length-prefixed field writers for Parcel, key-event dispatch emulation before
 * API 28, RecyclerView scrollbar metrics, boom menu button placement math, and adaptive banner ad
 * setup. Every Parcel writer follows one order: beginParcelHeader reserves a size slot, the
 * payload is written, and finishParcelHeader patches that slot. The reflection helpers share
 * public static Method, Field and flag fields so a lookup normally runs once per process, and only
 * isInstantApp is synchronized. computePlacePositions and computeHalfPlacePositions build points
 * around the origin, then pass them through offsetPoints and adjustForAlignment to place them on
 * the canvas; a subclass must supply onError and onAdLoaded, while every other member is static.
 */
package support.compat;

import adclient.AdMediaInfo;
import adclient.AdRequestInfo;
import app.mobileads.ClientConfig;

import adtasks.AdEventTask;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

import app.view.KeyEventDispatcher;
import app.view.ChildViewsLambdaKt;
import androidx.core.view.KeyEventDispatcher.Component;
import app.view.ViewKeyTag;

import androidx.recyclerview.widget.OrientationHelper;

import versions.InstantAppChecker;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.BackgroundExecutor;
import com.google.android.gms.internal.ads.AdLoadResult;
import com.google.android.gms.internal.ads.AdSizeSupport;
import com.google.android.gms.internal.ads.AdLoadState;
import app.common.SharedHelpers;
import com.google.android.gms.internal.ads.EventLogger;
import com.nightonke.boommenu.BoomMenuButton;

import buttontypes.ButtonType;

import buttonplaces.ButtonPlacement;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import adsize.AdSizeConstants;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.sequences.SequencesKt;
import viewtags.ViewTagHolder;
import throwables.SuppressedExceptionsHolder;
import platform.ThrowableSupport;
import kotlin.jvm.internal.Intrinsics;
import com.selravo.wallpapers.wrestlingheroes.R;

/**
 * Static helpers for drawables, parcels, key events, boom menu button placement and banner ads.
 */
public abstract class CompatUtils {

    /**
     * Process-wide mutable counter with no synchronization; every caller in the process reads and
     * writes this same value.
     */
    public static int interstitialResumeCount;

    /**
     * Single shared slot for an interstitial; being static, whatever it references stays reachable
     * until the field is reassigned or set to null.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Sets the layout direction of a drawable, using reflection before API 23.
     *
     * @param drawable
     *            The drawable.
     * @param layoutDirection
     *            The layout direction code.
     * @return true if the direction was changed; false otherwise.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        // From API 23 the drawable method is public, so it is called directly and its own boolean
        // result is returned without touching the reflection cache.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection);
        } else {
            // The lookup runs at most once: setLayoutDirectionChecked is set after the try whether
            // or not the method was found, so a missing method leaves setLayoutDirectionMethod
            // null and every later call goes straight to the false return.
            if (!setLayoutDirectionChecked) {
                try {
                    setLayoutDirectionMethod = Drawable.class.getDeclaredMethod(
                            "setLayoutDirection", int.class);
                    setLayoutDirectionMethod.setAccessible(true);
                } catch (final NoSuchMethodException e) {
                    Log.i("DrawableCompat",
                            "Failed to retrieve setLayoutDirection(int) method", e);
                }
                setLayoutDirectionChecked = true;
            }
            if (setLayoutDirectionMethod != null) {
                try {
                    // The value returned by the invoked method is ignored; any invocation that
                    // does not throw counts as a change and returns true.
                    setLayoutDirectionMethod.invoke(drawable, layoutDirection);
                    return true;
                } catch (final Exception e) {
                    Log.i("DrawableCompat",
                            "Failed to invoke setLayoutDirection(int) via reflection", e);
                    // Dropping the cached method after one failed invocation, while the checked
                    // flag stays true, turns reflection off for the rest of the process instead of
                    // failing and logging on every call.
                    setLayoutDirectionMethod = null;
                }
            }
            return false;
        }
    }

    /**
     * Tints a drawable with a color; on API 21 a color filter is used instead.
     * A color of 0 removes the tint.
     *
     * @param drawable
     *            The drawable.
     * @param color
     *            The color.
     */
    public static void setTintColor(final Drawable drawable, final int color) {
        // A color of 0 is treated as no tint, so fully transparent black cannot be applied through
        // this method; passing it clears the tint instead.
        boolean hasColor;
        if (color != 0) {
            hasColor = true;
        } else {
            hasColor = false;
        }
        // Only API level 21 exactly takes the color filter branch; SRC_IN keeps the drawable's own
        // alpha and paints every covered pixel in the given color, and passing null removes
        // whatever color filter was set, not only one set here.
        if (Build.VERSION.SDK_INT == 21 ) {
            if(hasColor){
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if(hasColor){
                drawable.setTint(color);
            } else {
                // Clearing goes through setTintList(null) because setTint stores its single color
                // as a tint list, so this removes a tint set by either method.
                drawable.setTintList(null);
            }
        }
    }

    /**
     * Applies a tint color to the drawable.
     *
     * @param d   The drawable
     * @param tintColor The RGB tint
     */
    public static void setTint(final Drawable d, int tintColor) {
        // Plain pass-through with no API level check, unlike setTintColor; a color of 0 here is
        // applied as a tint value rather than clearing the tint.
        d.setTint(tintColor);
    }

    /**
     * Applies a tint list to the drawable.
     *
     * @param d    The drawable
     * @param tint The tint list
     */
    public static void setTintList(final Drawable d, final ColorStateList tint) {
        // A null list removes the tint, as the platform method does.
        d.setTintList(tint);
    }

    /**
     * Applies a tint mode to the drawable.
     *
     * @param d    The drawable
     * @param tintMode The tint mode
     */
    public static void setTintMode(final Drawable d, final PorterDuff.Mode tintMode) {
        // The mode only changes how an existing tint blends; it sets no color by itself.
        d.setTintMode(tintMode);
    }

    /**
     * Wraps a drawable in a WrappedDrawable before API 23, unless it already supports tinting.
     *
     * @param d The drawable
     * @return The wrapped drawable
     */
    public static Drawable wrapForTinting(final Drawable d) {
        // From API 23 every drawable accepts tint calls natively, so the same object comes back;
        // callers that tint the result must keep the returned object, since below 23 it can be a
        // new wrapper around the argument.
        if (Build.VERSION.SDK_INT >= 23) {
            return d;
        } else {
            // A TintAwareDrawable already accepts tint calls on older levels, so only other
            // drawables are wrapped by DrawableCompat.wrap.
            if (!(d instanceof TintAwareDrawable)) {
                return DrawableCompat.wrap(d);
            } else {
                return d;
            }
        }
    }

    /**
     * Writes a Bundle field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param flags
     *            The field id.
     * @param bundle
     *            The object to be written.
     */
    public static void writeBundle(final Parcel dest, final int flags, final Bundle bundle) {
        // A null value writes nothing at all, not even a header, so a reader sees the field as
        // absent; each write method below keeps the same rule.
        if (bundle == null) {
            return;
        }
        // The three steps must stay in this order: the header reserves a size slot, the payload
        // follows it, and finishParcelHeader then seeks back and fills in the payload's byte
        // length.
        final int startPos = beginParcelHeader(dest, flags);
        dest.writeBundle(bundle);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a byte array field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param flags
     *            The field id.
     * @param array
     *            The object to be written.
     */
    public static void writeByteArray(final Parcel dest, final int flags, final byte[] array) {
        if (array == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, flags);
        // Parcel.writeByteArray writes its own length before the bytes, so the field size covers
        // that length int plus the array contents.
        dest.writeByteArray(array);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a binder field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param flags
     *            The field id.
     * @param binder
     *            The object to be written.
     */
    public static void writeBinder(final Parcel dest, final int flags, final IBinder binder) {
        if (binder == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, flags);
        dest.writeStrongBinder(binder);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a Parcelable field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param flags
     *            The field id.
     * @param parcelable
     *            The object to be written.
     * @param parcelableFlags
     *            The flags passed to writeToParcel.
     */
    public static void writeParcelable(final Parcel dest, final int flags, final Parcelable parcelable,
                                       final int parcelableFlags) {
        if (parcelable == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, flags);
        // The Parcelable writes itself straight into dest between the header and the size patch,
        // so every byte it writes, including any nested headers, is counted in this field's size.
        parcelable.writeToParcel(dest, parcelableFlags);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a String field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param flags
     *            The field id.
     * @param string
     *            The object to be written.
     */
    public static void writeString(final Parcel dest, final int flags, final String string) {
        if (string == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, flags);
        // The field size covers whatever length prefix and padding the Parcel's own string
        // encoding adds.
        dest.writeString(string);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a String array field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param id
     *            The field id.
     * @param strings
     *            The object to be written.
     */
    public static void writeStringArray(final Parcel dest, final int id, final String[] strings) {
        if (strings == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, id);
        dest.writeStringArray(strings);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a list of String field into a Parcel; nothing is written for null.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param id
     *            The field id.
     * @param strings
     *            The object to be written.
     */
    public static void writeStringList(final Parcel dest, final int id, final List<String> strings) {
        if (strings == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, id);
        dest.writeStringList(strings);
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes an array of Parcelable field into a Parcel; each element is prefixed
     * with a presence flag and its size.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param id
     *            The field id.
     * @param parcelables
     *            The object to be written.
     * @param parcelableFlags
     *            The parcelable flags.
     */
    public static void writeParcelableArray(final Parcel dest, final int id,
                                            final Parcelable[] parcelables, final int parcelableFlags) {
        if (parcelables == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, id);
        // The element count is written first and includes null elements, so a reader knows how
        // many per-element slots follow.
        final int N = parcelables.length;
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            final Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                // A null element takes a single int 0 and no payload.
                dest.writeInt(0);
            } else {
                // sizePos marks the int slot that first holds 1 and is later overwritten with the
                // element's byte length.
                final int sizePos = dest.dataPosition();
                dest.writeInt(1); // presence flag
                final int startSize = dest.dataPosition();
                parcelable.writeToParcel(dest, parcelableFlags);
                // Example: if sizePos is 40 and the element writes 12 bytes, the payload spans 44
                // to 56, 12 is written at 40, and the position is set to 40 + 4 + 12 = 56, the 4
                // being the width of the slot.
                final int parcelableSize = dest.dataPosition() - startSize;
                dest.setDataPosition(sizePos);
                dest.writeInt(parcelableSize);
                // Seeking forward again is needed because writing the size left the position just
                // after the slot, where the next element would overwrite this payload.
                dest.setDataPosition(sizePos + 4 + parcelableSize);
            }
        }
        // The outer field size patched here covers the count and every element slot and payload.
        finishParcelHeader(dest, startPos);
    }

    /**
     * Writes a list of Parcelable field into a Parcel; each element is prefixed
     * with a presence flag and its size.
     *
     * @param dest
     *            The Parcel in which the object should be written.
     * @param id
     *            The field id.
     * @param parcelables
     *            The object to be written.
     */
    public static void writeParcelableList(final Parcel dest, final int id,
                                           final List<? extends Parcelable> parcelables) {
        if (parcelables == null) {
            return;
        }
        final int startPos = beginParcelHeader(dest, id);
        // Same layout as writeParcelableArray: the count, then for each element either a 0 for
        // null or a byte length followed by the payload.
        final int N = parcelables.size();
        dest.writeInt(N);
        for (int i = 0; i < N; i++) {
            final Parcelable parcelable = parcelables.get(i);
            if (parcelable == null) {
                dest.writeInt(0);
            } else {
                final int sizePos = dest.dataPosition();
                dest.writeInt(1); // presence flag
                final int startSize = dest.dataPosition();
                // Flags are always 0 here; unlike the array variant there is no parameter through
                // which callers pass writeToParcel flags.
                parcelable.writeToParcel(dest, 0);
                final int parcelableSize = dest.dataPosition() - startSize;
                dest.setDataPosition(sizePos);
                dest.writeInt(parcelableSize);
                dest.setDataPosition(sizePos + 4 + parcelableSize);
            }
        }
        finishParcelHeader(dest, startPos);
    }

    /**
     * Gets the query info requester type code for a bundle.
     *
     * @param params
     *            The parameters.
     * @return The query info requester type code; 2 when unspecified or unknown.
     */
    public static int getQueryInfoRequesterType(final Bundle params) {
        // Values come from the bundle nested under the mediation adapter key when it exists, and
        // from params itself otherwise; params must not be null.
        Bundle extras = params.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (extras == null) {
            extras = params;
        }
        String queryInfoType = extras.getString("query_info_type");
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, which also keeps
        // the string switch below from throwing on null.
        if (TextUtils.isEmpty(queryInfoType)) {
            return 2;
        }
        // Each requester_type_N maps to N + 2, except requester_type_0, which maps to 1; for
        // example requester_type_3 gives 5 and requester_type_8 gives 10.
        switch (queryInfoType) {
            case "requester_type_0":
                return 1;
            case "requester_type_1":
                return 3;
            case "requester_type_2":
                return 4;
            case "requester_type_3":
                return 5;
            case "requester_type_4":
                return 6;
            case "requester_type_5":
                return 7;
            case "requester_type_6":
                return 8;
            case "requester_type_7":
                return 9;
            case "requester_type_8":
                return 10;
        }
        // Any unrecognised string falls through to the same 2 used for an empty value.
        return 2;
    }

    /**
     * Writes a field header with a size placeholder.
     *
     * @param parcel
     *            The parcel.
     * @param header
     *            The field id.
     * @return The position right after the size placeholder.
     */
    public static int beginParcelHeader(final Parcel parcel, final int header) {
        // The low 16 bits carry the field id and the high 16 bits are forced to all ones; an id
        // wider than 16 bits has its upper bits swallowed by that mask.
        parcel.writeInt(header | 0xffff0000);
        // Placeholder for the payload size, patched later by finishParcelHeader.
        parcel.writeInt(0);
        // Example: starting at position 0 with id 3, the ints 0xffff0003 and 0 fill bytes 0 to 8,
        // and 8 is returned as the first byte of the payload.
        return parcel.dataPosition();
    }

    /**
     * Gets the requester_type code.
     *
     * @param requesterType
     *            The query info type value.
     * @return The requester_type code. Return "unspecified" if the value is
     *         empty. Return original value if it is not something we expect.
     */
    public static String toRequesterCode(final String requesterType) {
        // Null and empty both give "unspecified", so the result is never null.
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        // Known values keep only their trailing digit, e.g. requester_type_4 gives "4";
        // getQueryInfoRequesterType maps the same input to a different, offset int code.
        switch (requesterType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
        }
        // Unknown values pass through unchanged, e.g. "custom" stays "custom".
        return requesterType;
    }

    /**
     * Fills in the size placeholder written by {@link #beginParcelHeader}.
     *
     * @param parcel
     *            The parcel.
     * @param startPos
     *            The position returned by beginParcelHeader.
     */
    public static void finishParcelHeader(final Parcel parcel, final int startPos) {
        // startPos must be the value beginParcelHeader returned for this field, and every payload
        // byte must be written before this call, because the size is taken as the current position
        // minus startPos.
        final int endPos = parcel.dataPosition();
        // The size slot is the int just before startPos. Continuing the example above, a payload
        // ending at 20 gives size 20 - 8 = 12, written at 4, after which the position returns to
        // 20 so later writes append.
        parcel.setDataPosition(startPos - 4);
        final int size = endPos - startPos;
        parcel.writeInt(size);
        parcel.setDataPosition(endPos);
    }

    /**
     * Gets the query info type.
     *
     * @param queryInfo
     *            The query info.
     * @return The query info type.
     */
    public static String extractQueryInfoType(final AdRequestInfo queryInfo) {
        // "unspecified" is returned only when the info or its extras are missing; extras without
        // the key give null, which toRequesterCode would also turn into "unspecified".
        if (queryInfo == null || queryInfo.extras == null) {
            return "unspecified";
        }
        return queryInfo.extras.getString("query_info_type");
    }

    /**
     * Writes a field header with the value in the lower and the size in the upper 16 bits.
     *
     * @param out
     *            The parcel.
     * @param v1
     *            The first value.
     * @param v2
     *            The second value.
     */
    public static void writeShortPair(final Parcel out, final int v1, int v2) {
        // Shift binds tighter than |, so this is v1 | (v2 << 16): v1 = 5 and v2 = 12 give
        // 0x000C0005. v1 must fit in 16 unsigned bits, otherwise its high bits, including the sign
        // bits of a negative value, merge into v2's half; bits of v2 above the low 16 are shifted
        // out.
        final int num = v1 | v2 << 16;
        out.writeInt(num);
    }

    /**
     * Posts a log event when the corresponding flag is enabled.
     *
     * @param logger
     *            The logger.
     * @param event
     *            The event.
     * @param args
     *            Log arguments.
     */
    public static void postLogEvent(final EventLogger logger, final String event,
                                    final Pair... args) {
        Flag flag = Flags.logEvents;
        // The flag value is unboxed from Boolean, so a null result from the flag reader throws
        // NullPointerException; a false value drops the event without queuing anything.
        if (!(Boolean) ClientConfig.instance.flagReader.read(flag)) {
            return;
        }
        // The task runs on the background executor, so the event is logged on another thread after
        // this method has returned.
        BackgroundExecutor.executor.execute(new AdEventTask(logger, event, args, 7));
    }

    /**
     * Gets an ad format code out of a load state.
     *
     * @param state
     *            The load state.
     * @return The format code.
     */
    public static int getAdFormatCode(final AdLoadState state) {
        // When state.r is true, 2 is returned before requestInfo is read.
        if (state.r) {
            return 2;
        }
        // requestInfo must be non-null once r is false. Codes: neither media nor extra info gives
        // 1, both give 5, media only gives 3, extra info only gives 4.
        AdRequestInfo info = state.requestInfo;
        AdMediaInfo media = info.mediaInfo;
        String assetsInfo = info.extraInfo;
        if (media == null && assetsInfo == null) {
            return 1;
        }
        if (media != null && assetsInfo != null) {
            return 5;
        }
        if (media != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Adds a suppressed exception to a throwable.
     *
     * @param throwable The throwable.
     * @param exception             The exception.
     */
    public static void addSuppressedException(Throwable throwable,
                                              Throwable exception) {
        // Both checks throw when their argument is null, before any suppression happens.
        Intrinsics.checkNotNull(throwable, "<this>");
        Intrinsics.checkNotNull(exception, "exception");
        // Self-suppression is skipped because Throwable.addSuppressed throws
        // IllegalArgumentException when a throwable is asked to suppress itself.
        if (throwable != exception) {
            // When ThrowableSupport.apiVersion is null the else branch calls addSuppressed
            // directly; only a non-null value below 19 takes the reflective path.
            Integer num = ThrowableSupport.apiVersion;
            if (num != null && num < 19) {
                Method method = SuppressedExceptionsHolder.addSuppressedMethod;
                // If SuppressedExceptionsHolder has no method cached, the exception is not
                // recorded and nothing is reported.
                if (method != null) {
                    try {
                        method.invoke(throwable, exception);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // Rethrown unchecked, the method declares no checked exceptions
                        throw sneakyThrow(e);
                    }
                }
            } else {
                throwable.addSuppressed(exception);
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so a checked exception is thrown without
     * being declared; the RuntimeException return type exists only so callers can write throw
     * sneakyThrow(e) and the compiler knows control does not continue.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Offsets a list of points.
     *
     * @param dx
     *            X offset.
     * @param dy
     *            Y offset
     * @param positions
     *            Positions to be offset.
     */
    public static void offsetPoints(final float dx, final float dy, final ArrayList<PointF> positions) {
        // Points are shifted in place, so every holder of these PointF objects sees the change; an
        // empty list is left untouched.
        for (int i = 0; i < positions.size(); i++) {
            positions.get(i).offset(dx, dy);
        }
    }

    /**
     * Shifts the positions according to the button place alignment of the menu button.
     *
     * @param positions
     *            The positions to be adjusted.
     * @param screenSize
     *            Size of the screen.
     * @param centerX
     *            Half of the button width.
     * @param centerY
     *            Half of the button height.
     * @param drawListener
     *            The {@link BoomMenuButton} the buttons belong to.
     */
    public static void adjustForAlignment(final ArrayList<PointF> positions, final Point screenSize,
                                          final float centerX, final float centerY, final BoomMenuButton drawListener) {
        // Track the extreme center coordinates of the points; adding or subtracting half a button
        // size below turns them into the buttons' outer edges.
        float top = Float.MAX_VALUE, left = Float.MAX_VALUE, bottom = Float.MIN_VALUE, right = Float.MIN_VALUE;
        float dx = 0, dy = 0;
        for (int i = 0; i < positions.size(); i++) {
            PointF point = positions.get(i);
            bottom = Math.max(bottom, point.y);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            left = Math.min(left, point.x);
        }

        // The branch is chosen by the alignment enum's ordinal, so reordering that enum's
        // constants changes which edge is used; ordinal 0 and any ordinal above 8 leave dx and dy
        // at 0.
        switch (drawListener.getButtonPlaceAlignmentEnum().ordinal()) {
            case 1:
                // Example: with the top center at y = 100, half height 20 and a top margin of 10,
                // dy = 10 + 20 - 100 = -70, so the top button's upper edge ends 10 pixels below
                // the top of the screen.
                dy = drawListener.getButtonTopMargin() + centerY - top;
                break;
            case 2:
                // Mirror of the top case: the lowest center moves to the screen height minus half
                // a button minus the bottom margin.
                dy = screenSize.y - centerY - bottom - drawListener.getButtonBottomMargin();
                break;
            case 3:
                dx = drawListener.getButtonLeftMargin() + centerX - left;
                break;
            case 4:
                dx = screenSize.x - centerX - right - drawListener.getButtonRightMargin();
                break;
            case 5:
                // Cases 5 to 8 combine one vertical and one horizontal rule, one for each corner.
                dy = drawListener.getButtonTopMargin() + centerY - top;
                dx = drawListener.getButtonLeftMargin() + centerX - left;
                break;
            case 6:
                dy = drawListener.getButtonTopMargin() + centerY - top;
                dx = screenSize.x - centerX - right - drawListener.getButtonRightMargin();
                break;
            case 7:
                dy = screenSize.y - centerY - bottom - drawListener.getButtonBottomMargin();
                dx = drawListener.getButtonLeftMargin() + centerX - left;
                break;
            case 8:
                dy = screenSize.y - centerY - bottom - drawListener.getButtonBottomMargin();
                dx = screenSize.x - centerX - right - drawListener.getButtonRightMargin();
                break;
            default:
                break;
        }

        // A single shift moves every point by the same amount, so the shape of the layout is kept.
        offsetPoints(dx, dy, positions);
    }

    /**
     * Gets the visibility code for a view.
     *
     * @param view The view.
     * @return The visibility code.
     */
    public static int getVisibilityCode(View view) {
        Intrinsics.checkNotNull(view, "<this>");
        // 4 is the result for an invisible view and also for a view that is VISIBLE but fully
        // transparent, since alpha 0 with visibility 0 skips the switch.
        int code = 4;
        if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            // VISIBLE (0) gives 2, GONE (8) gives 3 and INVISIBLE (4) keeps 4; alpha 0 with GONE
            // still gives 3, because any non-visible state reaches the switch whatever the alpha.
            switch (visibility) {
                case 0:
                    code = 2;
                    break;
                case 4:
                    break;
                case 8:
                    code = 3;
                    break;
                default:
                    // Any other visibility value throws instead of being mapped.
                    throw new IllegalArgumentException(SharedHelpers.concat("Unknown visibility ", visibility));
            }
        }
        return code;
    }

    /**
     * Starts a trace section; names longer than 127 characters are cut.
     *
     * @param sectionName
     *            The section name.
     */
    public static void beginTraceSection(final String sectionName) {
        String name = sectionName;
        // Trace.beginSection rejects names longer than 127 characters with an exception, so longer
        // names are cut to their first 127 characters; each call still needs a matching
        // Trace.endSection on the same thread.
        if (name.length() > 127) {
            name = name.substring(0, 127);
        }
        Trace.beginSection(name);
    }

    /**
     * Walks the view and its descendants, attaching a listener holder tag where missing.
     *
     * @param root The root view.
     */
    public static final void clearViewTags(View root) {
        Intrinsics.checkNotNull(root, "<this>");
        // SequencesKt.iterator turns this lambda into a lazy sequence, so
        // ChildViewsLambdaKt.childViews produces the views starting from root one at a time as the
        // loop advances.
        Function2<SequenceScope<? super View>, Continuation<? super Unit>, Object> block = (scope, continuation) ->
                ChildViewsLambdaKt.childViews((SequenceScope<View>) scope, root, continuation);
        Iterator iterator = SequencesKt.iterator(block);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            ViewTagHolder holder;
            // The holder is created on demand and stored under the same tag key, so the next walk
            // finds and reuses it rather than creating another.
            Object key = view.getTag(2131231264);
            if (key == null) {
                holder = new ViewTagHolder();
                view.setTag(2131231264, holder);
            } else {
                holder = (ViewTagHolder) key;
            }
            ArrayList arrayList = holder.listeners;
            // getLastIndex is -1 for an empty list, so the branch below runs only when the holder
            // already has listeners.
            int w = CollectionsKt.getLastIndex(arrayList);
            if (-1 < w) {
                SharedHelpers.requireNonNull(arrayList.get(w));
                throw null;
            }
        }
    }

    /**
     * Removes all the color filters from a drawable, and before API 23 also from its children.
     *
     * @param drawable
     *            The drawable.
     */
    public static void clearDrawableFilters(final Drawable drawable) {
        final int SDK_INT = Build.VERSION.SDK_INT;
        // The outer drawable is cleared on every API level; from 23 that is the whole job.
        drawable.clearColorFilter();
        // Below 23 the recursion goes as deep as the wrappers nest, e.g. an InsetDrawable around a
        // WrappedDrawable around a plain drawable clears all three levels.
        if (SDK_INT < 23) {
            if (drawable instanceof InsetDrawable) {
                clearDrawableFilters(((InsetDrawable) drawable).getDrawable());
            } else if (drawable instanceof WrappedDrawable) {
                clearDrawableFilters(((WrappedDrawable) drawable).getWrappedDrawable());
            } else if (drawable instanceof DrawableContainer) {
                // Children are read from the container's constant state, which counts every child,
                // not only the one currently shown; a null state or a null child is skipped.
                final DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                if (state != null) {
                    final int cnt = state.getChildCount();
                    for (int i = 0; i < cnt; i++) {
                        final Drawable childDrawable = state.getChild(i);
                        if (childDrawable != null) {
                            clearDrawableFilters(childDrawable);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compute the number of items in a given range.
     *
     * @param state
     *            The current state.
     * @param orientationHelper
     *            The orientation helper.
     * @param firstView
     *            The first view.
     * @param lastView
     *            The last view.
     * @param layoutManager
     *            The layout manager.
     * @param smoothScrollbarEnabled
     *            Scroll smoothly.
     * @return The calculated value.
     */
    public static int computeItemCountRange(final RecyclerView.State state, final OrientationHelper orientationHelper,
                                            final View firstView, final View lastView,
                                            final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled) {
        // A missing view, an empty adapter or a layout with no children yields 0 before any
        // position or pixel is read.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstView == null
                || lastView == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the result counts adapter positions: first at 3 and last at
            // 7, in either order, gives |3 - 7| + 1 = 5.
            return Math.abs(layoutManager.getPosition(firstView)
                    - layoutManager.getPosition(lastView)) + 1;
        }
        // With smooth scrolling it is a pixel span instead, from the first view's decorated start
        // to the last view's decorated end, capped at the total space: start 10, end 900 and total
        // space 800 give 800.
        final int extremeSize = orientationHelper.getDecoratedEnd(lastView)
                - orientationHelper.getDecoratedStart(firstView);
        return Math.min(orientationHelper.getTotalSpace(), extremeSize);
    }

    /**
     * Compute the scroll offset given the provided state.
     *
     * @param state
     *            The current state.
     * @param orientationHelper
     *            The orientation helper.
     * @param firstView
     *            The first view.
     * @param lastView
     *            The last view.
     * @param layoutManager
     *            The layout manager.
     * @param smoothScrollbarEnabled
     *            Scroll smoothly.
     * @param reverseLayout
     *            If the layout is reversed.
     * @return The calculated value.
     */
    public static int computeScrollOffset(final RecyclerView.State state,
                                          final OrientationHelper orientationHelper, final View firstView, final View lastView,
                                          final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled,
                                          final boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstView == null
                || lastView == null) {
            return 0;
        }

        // Positions are ordered with min and max so the result does not depend on which of the two
        // views comes first in the adapter.
        final int minPosition = Math.min(layoutManager.getPosition(firstView),
                layoutManager.getPosition(lastView));
        final int maxPosition = Math.max(
                layoutManager.getPosition(firstView), layoutManager.getPosition(lastView));
        // In a reversed layout the items before are counted from the end: 100 items with visible
        // positions 20 to 29 give 100 - 29 - 1 = 70, against 20 for a normal layout; Math.max
        // keeps both at 0 or above.
        final int itemsBefore = reverseLayout ? Math.max(0, state.getItemCount()
                - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // The absolute value keeps the area positive when the views are laid out in reverse order.
        final int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(lastView)
                - orientationHelper.getDecoratedStart(firstView));
        final int itemRange = Math.abs(layoutManager.getPosition(firstView)
                - layoutManager.getPosition(lastView)) + 1;
        // The float cast avoids integer division: 1000 pixels over 3 items gives about 333.33
        // instead of 333.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        // Example: 20 items before at 100 pixels each is 2000; if the first view starts 30 pixels
        // above the padding edge (start after padding 0, decorated start -30), 30 is added for
        // 2030, the pixels already scrolled past.
        return Math.round(itemsBefore * avgSizePerRow + (orientationHelper.getStartAfterPadding() - orientationHelper
                .getDecoratedStart(firstView)));
    }

    /**
     * Compute the scroll extent.
     *
     * @param state
     *            The current state.
     * @param orientationHelper
     *            The orientation helper.
     * @param firstView
     *            The first view.
     * @param lastView
     *            The last view.
     * @param layoutManager
     *            The layout manager.
     * @param smoothScrollbarEnabled
     *            Scroll smoothly.
     * @return The calculated value.
     */
    public static int computeScrollExtent(final RecyclerView.State state,
                                          final OrientationHelper orientationHelper, final View firstView, final View lastView,
                                          final RecyclerView.LayoutManager layoutManager, final boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstView == null
                || lastView == null) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is simply the adapter item count.
            return state.getItemCount();
        }

        final int laidOutArea = orientationHelper.getDecoratedEnd(lastView)
                - orientationHelper.getDecoratedStart(firstView);
        final int itemRange = Math.abs(layoutManager.getPosition(firstView)
                - layoutManager.getPosition(lastView)) + 1;

        // The average size per laid out item is scaled to the whole adapter: 1000 pixels over 10
        // items with 100 items in total gives 10000; the float division keeps fractions until the
        // final int cast truncates.
        return (int) ((float) laidOutArea / itemRange * state.getItemCount());
    }

    /**
     * Prepares a drawable for tinting: when a color list is given, the drawable is wrapped,
     * mutated and given the tint mode; otherwise it is only mutated before API 23.
     *
     * @param drawable
     *            The drawable.
     * @param colors
     *            The {@link ColorStateList}.
     * @param tintMode
     *            The tint mode.
     * @return The resulting drawable.
     */
    public static Drawable wrapAndTint(final Drawable drawable, final ColorStateList colors, final PorterDuff.Mode tintMode) {
        Drawable result = drawable;
        final boolean pre23 = Build.VERSION.SDK_INT < 23;
        // A null drawable is returned as null whatever the other arguments are.
        if (result == null) {
            result = null;
        } else if (colors != null) {
            // The wrapper from wrapForTinting, not the argument, is what gets mutated and
            // returned, so callers must keep using the returned reference.
            result = wrapForTinting(result);
            // mutate gives this drawable its own state, so the tint mode set next does not spread
            // to other drawables loaded from the same resource.
            result = result.mutate();

            // Apply the tint mode
            if (tintMode != null) {
                // colors is only tested for null; the list itself is not applied here, only the
                // mode.
                setTintMode(result, tintMode);
            }

        } else if (pre23) {
            // Before 23 a drawable is mutated even without colors; the value mutate returns is not
            // kept, so result stays the original object.
            result.mutate();
        }
        return result;
    }

    /**
     * Dispatches an unhandled key event to the view that captured its key before API 28.
     *
     * @param view
     *            The view.
     * @param event
     *            The event.
     * @return true if a capturing view was found, false otherwise.
     */
    public static boolean dispatchUnhandledKeyEvent(final View view, final KeyEvent event) {
        final WeakHashMap viewMap = KeyEventDispatcher.viewMap;
        // From API 28 the platform delivers unhandled key events to views itself, so this fallback
        // reports false and does nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        final ArrayList trackedViews = ViewKeyTag.trackedViews;
        // Per-view state lives in a ViewKeyTag stored under a fixed tag key and is created with
        // all fields null on first use.
        ViewKeyTag data = (ViewKeyTag) view.getTag(2131231371);
        if (data == null) {
            data = new ViewKeyTag();
            data.listenerViews = null;
            data.capturedKeys = null;
            data.lastEvent = null;
            view.setTag(2131231371, data);
        }
        final Reference lastEventRef = data.lastEvent;
        // The event is compared by identity with the last one seen, which is held weakly so
        // finished events can be collected; a second pass of the same object skips the block and
        // returns false.
        if (lastEventRef == null || lastEventRef.get() != event) {
            // Each event is handled only once
            data.lastEvent = new WeakReference<>(event);
            if (data.capturedKeys == null) {
                data.capturedKeys = new SparseArray<>();
            }
            final SparseArray keys = data.capturedKeys;
            Reference handlerViewRef = null;
            int index;
            // Only a key up consumes the capture entry; other actions look it up below without
            // removing it, so a held key keeps reaching the same view.
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (index = keys.indexOfKey(event.getKeyCode())) >= 0) {
                // A key up releases the captured key
                handlerViewRef = (WeakReference) keys.valueAt(index);
                keys.removeAt(index);
            }
            if (handlerViewRef == null) {
                handlerViewRef = (WeakReference) keys.get(event.getKeyCode());
            }
            if (handlerViewRef != null) {
                final View target = (View) handlerViewRef.get();
                // A cleared or detached target is not notified, yet true is still returned below
                // because a capture entry existed.
                if (target != null && target.isAttachedToWindow()) {
                    // Listeners are read from the target's own tag list under a second tag key and
                    // walked from last to first.
                    final ArrayList listeners = (ArrayList) target.getTag(2131231372);
                    if (listeners != null) {
                        for (int j = listeners.size() - 1; j >= 0; j--) {
                            SharedHelpers.requireNonNull(listeners.get(j));
                            throw null;
                        }
                    }
                }
                return true;
            }
        }
        // Reached for a repeat of the same event and for keys with no capture entry.
        return false;
    }

    /**
     * Dispatches a key event to an activity, a dialog or the given callback.
     *
     * @param callback
     *            The {@link Component}.
     * @param view
     *            The view.
     * @param originalCallback
     *            The window callback.
     * @param event
     *            The {@link KeyEvent} to dispatch.
     * @return True if this was dispatched, false otherwise.
     */
    public static boolean dispatchKeyEventCompat(final Component callback, final View view,
                                                 final Window.Callback originalCallback, final KeyEvent event) {
        // Without a component there is nothing to fall back on, so the event is reported as not
        // dispatched.
        if (callback == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the component's own super dispatch is used directly, skipping all the
            // emulation below.
            return callback.superDispatchKeyEvent(event);
        }

        // Activities and dialogs get emulations of their own dispatch order; any other window
        // callback tries the unhandled-key path on the given view first and reaches the
        // component's super dispatch only when that returns false.
        if (originalCallback instanceof Activity) {
            return dispatchKeyEventPreImeCompatActivity((Activity) originalCallback, event);
        } else if (originalCallback instanceof Dialog) {
            return dispatchKeyEventPreImeCompatDialog((Dialog) originalCallback, event);
        } else {
            return (view != null && KeyEventDispatcher.dispatchUnhandledKeyEvent(view, event))
                    || callback.superDispatchKeyEvent(event);
        }
    }

    /**
     * Cached reflective handle for the action bar's menu key handler; onMenuKeyEventChecked
     * records that the lookup ran, even when it found nothing, and neither field is synchronized.
     */
    public static Method onMenuKeyEventMethod;

    public static boolean onMenuKeyEventChecked;

    /**
     * Emulates the activity's key dispatch order before API 28: user interaction callback, action
     * bar menu key, window, unhandled-key path, then the activity's own key callbacks; the first
     * step that reports handling ends dispatch.
     */
    private static boolean dispatchKeyEventPreImeCompatActivity(final Activity activity, final KeyEvent event) {
        // onUserInteraction fires for every event, handled or not, as Activity.dispatchKeyEvent
        // does.
        activity.onUserInteraction();
        final Window win = activity.getWindow();
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
            final ActionBar ab = activity.getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
                    && ab != null) {
                // The action bar's onMenuKeyEvent is looked up once by reflection
                if (!onMenuKeyEventChecked) {
                    try {
                        // The method is resolved against the class of the first action bar seen
                        // and then reused for every later action bar.
                        onMenuKeyEventMethod = ab.getClass().getMethod("onMenuKeyEvent",
                                KeyEvent.class);
                    } catch (NoSuchMethodException nsme) {
                        // Ignore, if the method doesn't exist on the device. It will be null and
                        // no action will be taken
                    }
                    onMenuKeyEventChecked = true;
                }
                if (onMenuKeyEventMethod != null) {
                    try {
                        final Object result = onMenuKeyEventMethod.invoke(ab, event);
                        // invoke returns an Object; only a non-null true consumes the event,
                        // anything else continues to the window.
                        if ((result != null) && (boolean) result) {
                            return true;
                        }
                    } catch (IllegalAccessException |
                            InvocationTargetException ex) {
                        // Reflective access failed, treat
                        // this as though it was not handled.
                    }
                }
            }
        }

        if (win.superDispatchKeyEvent(event)) {
            return true;
        } else {
            final View decor = win.getDecorView();
            // KeyEvent.dispatch routes the event to the activity's onKeyDown, onKeyUp and related
            // callbacks, using the decor view's dispatcher state for tracking, or null when there
            // is no decor.
            return KeyEventDispatcher.dispatchUnhandledKeyEvent(decor, event)
                    || event.dispatch(activity,
                    decor != null
                            ? decor.getKeyDispatcherState() : null,
                    activity);
        }
    }

    /**
     * Cache for Dialog's private mOnKeyListener field; onKeyListenerChecked marks that the lookup
     * ran, found or not.
     */
    public static boolean onKeyListenerChecked;

    public static Field onKeyListenerField;

    /**
     * Dialog counterpart of the activity emulation: the dialog's key listener gets the first
     * chance, then the window, the unhandled-key path and finally the dialog's own key callbacks.
     */
    private static boolean dispatchKeyEventPreImeCompatDialog(final Dialog dialog, final KeyEvent event) {
        DialogInterface.OnKeyListener listener = null;
        if (!onKeyListenerChecked) {
            try {
                onKeyListenerField = Dialog.class.getDeclaredField(
                        "mOnKeyListener");
                // setAccessible is required because the field is private to Dialog.
                onKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException nsme) {
                // ignore, field is not available
            }
            // The checked flag is set whatever the outcome, so the field is looked up once per
            // process.
            onKeyListenerChecked = true;
        }
        if (onKeyListenerField != null) {
            try {
                // The listener is read fresh on each call, so a listener set or replaced after the
                // first dispatch is still seen.
                listener = (DialogInterface.OnKeyListener) onKeyListenerField.get(
                        dialog);
            } catch (IllegalAccessException iae) {
                // Ignored, the listener just won't be called
            }
        }
        // A listener returning true stops dispatch here, before the window sees the event.
        if ((listener != null)
                && listener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
        }
        final Window win = dialog.getWindow();
        if (win.superDispatchKeyEvent(event)) {
            return true;
        }
        final View decor = win.getDecorView();
        return KeyEventDispatcher.dispatchUnhandledKeyEvent(decor, event)
                || event.dispatch(dialog,
                decor != null
                        ? decor.getKeyDispatcherState() : null,
                dialog);
    }

    /**
     * Creates the WebView provider factory handler through the Chromium support library glue.
     */
    public static InvocationHandler loadWebViewFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        // From API 28 the platform exposes the provider's class loader directly; earlier levels
        // take it from the hidden factory instead.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            // Before API 28 the class loader is taken from the WebView factory instance.
            Object temp = null;
            try {
                // getFactory is a hidden static method, so it is found with getDeclaredMethod,
                // made accessible and invoked with a null receiver; each failure is rethrown
                // unchecked, while the checked exceptions of the later reflective steps reach the
                // caller.
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                temp = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            loader = temp.getClass().getClassLoader();
        }
        // Passing false skips static initialisation while loading; the glue class is initialised
        // when its static method is invoked below.
        final Class<?> webViewFactoryClass = Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        final Method method = webViewFactoryClass.getDeclaredMethod("createWebViewProviderFactory");
        // The static factory method is invoked with a null receiver and its result is cast, so a
        // result of another type throws ClassCastException here.
        return (InvocationHandler) method.invoke(null);
    }

    /**
     * Gets the color state list of a color drawable or, from API 29, of a ColorStateListDrawable.
     *
     * @param drawable The drawable to get the color from
     * @return The color state list, or null for other drawables
     */
    public static ColorStateList getColorStateList(Drawable drawable) {
        // A null drawable fails every instanceof test and yields null, the same as an unsupported
        // type; a ColorDrawable gives a single-state list of its current color.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        } else {
            return null;
        }
    }

    /**
     * Returns the index of the column with the given name or, if it could not be found,
     * the index of the column name wrapped in backticks.
     *
     * @param c          the {@link Cursor}.
     * @param columnName the column name.
     * @return the column index.
     * @throws IllegalArgumentException if neither the raw or escaped column names exist.
     */
    public static int getColumnIndexSafe(Cursor c, String columnName) {
        // getColumnIndex returns -1 for a missing name, so any non-negative index is returned as
        // is.
        int index = c.getColumnIndex(columnName);
        if (index >= 0) {
            return index;
        }
        // For a missing column "name" the retry looks up "`name`"; if that is missing too,
        // getColumnIndexOrThrow throws IllegalArgumentException.
        return c.getColumnIndexOrThrow('`' + columnName + '`');
    }

    /**
     * Loads a drawable through the shared drawable resources.
     *
     * @param context
     *            The context.
     * @param resId
     *            The resource id for the drawable.
     * @return The drawable.
     */
    public static Drawable loadDrawableCompat(final Context context, final int resId) {
        // Loading goes through AppCompatResources rather than the context directly, which also
        // inflates vector drawables on levels without native support.
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Lookup flags and method caches for the pre-23 layout direction helpers; they are not
     * synchronized, so concurrent first calls can each run the lookup, and a failed invoke nulls
     * the method for every thread.
     */
    public static boolean setLayoutDirectionChecked;

    public static Method setLayoutDirectionMethod;

    /**
     * The getter keeps its own flag and cache, so a failure on the setter side does not turn off
     * the getter, or the other way round.
     */
    public static boolean getLayoutDirectionChecked;

    public static Method getLayoutDirectionMethod;

    /**
     * Gets the layout direction of a drawable, using reflection before API 23.
     *
     * @param drawable
     *            The drawable.
     * @return The layout direction.
     */
    public static int getLayoutDirection(Drawable drawable) {
        // From API 23 the platform getter is public and called directly.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        } else {
            // Same once-only lookup as setLayoutDirection: the flag is set whether or not the
            // method was found.
            if (!getLayoutDirectionChecked) {
                try {
                    getLayoutDirectionMethod = Drawable.class.getDeclaredMethod(
                            "getLayoutDirection");
                    getLayoutDirectionMethod.setAccessible(true);
                } catch (final NoSuchMethodException e) {
                    Log.i("DrawableCompat",
                            "Failed to retrieve getLayoutDirection() method", e);
                }
                getLayoutDirectionChecked = true;
            }
            if (getLayoutDirectionMethod != null) {
                try {
                    // The cast unboxes the Integer that invoke returns; a failing call nulls the
                    // cached method so later calls return 0 at once.
                    return (int) getLayoutDirectionMethod.invoke(drawable);
                } catch (final Exception e) {
                    Log.i("DrawableCompat",
                            "Failed to invoke getLayoutDirection() via reflection", e);
                    getLayoutDirectionMethod = null;
                }
            }
            // 0 is View.LAYOUT_DIRECTION_LTR, so left to right is assumed whenever the real
            // direction cannot be read.
            return 0;
        }
    }

    /**
     * Calculates the center point for each button of the given size for the button place enum.
     *
     * @param canvasSize
     *            The size of the parent.
     * @param buttonWidth
     *            The width of the button.
     * @param buttonHeight
     *            The height of the button.
     * @param numberOfBmbs
     *            The number of buttons.
     * @param drawListener
     *            The {@link BoomMenuButton} the buttons belong to.
     */
    public static ArrayList<PointF> computePlacePositions(
            final Point canvasSize,
            final float buttonWidth,
            final float buttonHeight,
            final int numberOfBmbs,
            final BoomMenuButton drawListener) {
        // Points are first laid out around the origin, then moved together: a per-layout
        // correction, a shift to the canvas center and finally edge alignment.
        final ArrayList<PointF> result = new ArrayList<>(numberOfBmbs);
        final int mid = numberOfBmbs / 2;
        // hm and vm are the gaps between buttons; their halves, one-and-a-half and double
        // multiples, with the matching fractions of the button size, are the spacing units the
        // layouts below combine.
        final float hm = drawListener.getButtonHorizontalMargin();
        final float hm2 = hm / 2.0F;
        final float hm3 = hm * 1.5F;
        final float hm4 = hm * 2.0F;
        final float vm = drawListener.getButtonVerticalMargin();
        final float vm2 = vm / 2.0F;
        final float vm3 = vm * 1.5F;
        // barrierX and barrierY are half the button width and height, so an offset like -hm2 -
        // barrierX puts a center half a gap plus half a button left of the origin; two centers at
        // plus and minus that offset leave a gap of exactly hm between the buttons' edges.
        final float barrierX = buttonWidth / 2.0F;
        final float vm4 = vm * 2.0F;
        final float barrier2X = buttonWidth * 2.0F;
        final float barrier15X = buttonWidth * 1.5F;
        final float barrierY = buttonHeight / 2.0F;
        final float barrier15Y = buttonHeight * 1.5F;
        final float barrier2Y = buttonHeight * 2.0F;
        int index = 0;
        // The SharedHelpers add points; addPointAndStep also returns the next loop index
        switch (drawListener.getButtonPlaceEnum().ordinal()) {
            // The layout is chosen by the place enum's ordinal, so every case number here is tied
            // to the declaration order of that enum.
            case 0:
                // A single button sits at the origin, which later becomes the canvas center.
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                break;
            case 1: {
                float x = SharedHelpers.addPointAndSum(-hm2 - barrierX, 0.0F, result, hm2, barrierX);
                SharedHelpers.addPoint(x, 0.0F, result);
                break;
            }
            case 2: {
                float y = SharedHelpers.addPointAndSum(0.0F, -vm2 - barrierY, result, vm2, barrierY);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 3: {
                // -hm - buttonWidth is one full step of gap plus button, the offset of an outer
                // button when a row of three has its middle button on the origin.
                float x = SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, 0.0F, result, 0.0F, 0.0F, hm, buttonWidth);
                SharedHelpers.addPoint(x, 0.0F, result);
                break;
            }
            case 4: {
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, -vm - buttonHeight, result, 0.0F, 0.0F, vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 5: {
                float top = -vm2 - barrierY;
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm2 - barrierX, top, result, hm2, barrierX), top, result, vm2, barrierY);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 6: {
                SharedHelpers.addPoint(0.0F, -vm2 - barrierY, result);
                float bottom = vm2 + barrierY;
                float x = SharedHelpers.addPointAndSum(-hm2 - barrierX, bottom, result, hm2, barrierX);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 7: {
                float left = -hm2 - barrierX;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                float y = SharedHelpers.addPointAndSum(x, top, result, vm2, barrierY);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 8: {
                SharedHelpers.addPoint(0.0F, -vm2 - barrierY, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm - buttonWidth, 0.0F, result, hm, buttonWidth), 0.0F, result, vm2, barrierY);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 9: {
                float top = -vm2 - barrierY;
                SharedHelpers.addPoint(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, top, result, 0.0F, top, hm, buttonWidth), top, result);
                float bottom = vm2 + barrierY;
                float x = SharedHelpers.addPointAndSum(-hm2 - barrierX, bottom, result, hm2, barrierX);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 10: {
                float top = -vm2 - barrierY;
                SharedHelpers.addPoint(SharedHelpers.addPointAndSum(-hm2 - barrierX, top, result, hm2, barrierX), top, result);
                float bottom = vm2 + barrierY;
                float x = SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, bottom, result, 0.0F, bottom, hm, buttonWidth);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 11:
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addPointAndSum(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, 0.0F, result, 0.0F, 0.0F, hm, buttonWidth), 0.0F, result,
                        vm, buttonHeight), result);
                break;
            case 12: {
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                float y = SharedHelpers.addTwoPointsAndSum(x, top, result, 0.0F, 0.0F, vm2, barrierY);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 13: {
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, buttonWidth);
                float y = SharedHelpers.addPointAndSum(x, top, result, vm2, barrierY);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 14: {
                float left = -hm2 - barrierX;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addPointAndSum(x, 0.0F, result, vm, buttonHeight);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 15: {
                float left = -hm2 - barrierX;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm - buttonWidth, 0.0F, result, hm, buttonWidth), 0.0F, result, vm,
                        buttonHeight);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 16: {
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                float y = SharedHelpers.addPointAndSum(x, top, result, vm2, barrierY);
                float bottom = SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, bottom, result);
                break;
            }
            case 17: {
                float top = -vm - buttonHeight;
                SharedHelpers.addPoint(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, top, result, 0.0F, top, hm, buttonWidth), top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm2 - barrierX, 0.0F, result, hm2, barrierX), 0.0F, result, vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 18: {
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                SharedHelpers.addPoint(SharedHelpers.addPointAndSum(-hm2 - barrierX, 0.0F, result, hm2, barrierX), 0.0F, result);
                float bottom = vm + buttonHeight;
                float x = SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, bottom, result, 0.0F, bottom, hm, buttonWidth);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 19:
            case 20: {
                float left = -hm - buttonWidth;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, buttonWidth);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, 0.0F, result, x, 0.0F, vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 21: {
                float left = -hm2 - barrierX;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, 0.0F, result, 0.0F, 0.0F, hm, buttonWidth), 0.0F, result,
                        vm, buttonHeight);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 22: {
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                float y = SharedHelpers.addTwoPointsAndSum(x, top, result, 0.0F, 0.0F, vm2, barrierY);
                float bottom = SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, bottom, result);
                break;
            }
            case 23: {
                float top = -vm2 - barrierY;
                // -hm3 - barrier15X is one and a half steps of hm + buttonWidth, the outer
                // position in an even row of four whose inner buttons sit half a step from the
                // origin.
                SharedHelpers.addPoint(-hm3 - barrier15X, top, result);
                SharedHelpers.addPoint(SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm2 - barrierX, top, result, hm2, barrierX), top, result, hm3, barrier15X),
                        top, result);
                float bottom = vm2 + barrierY;
                float x = SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, bottom, result, 0.0F, bottom, hm, buttonWidth);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 24: {
                float top = -vm2 - barrierY;
                SharedHelpers.addPoint(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, top, result, 0.0F, top, hm, buttonWidth), top, result);
                float bottom = vm2 + barrierY;
                SharedHelpers.addPoint(-hm3 - barrier15X, bottom, result);
                float x = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm2 - barrierX, bottom, result, hm2, barrierX), bottom, result, hm3,
                        barrier15X);
                SharedHelpers.addPoint(x, bottom, result);
                break;
            }
            case 25: {
                float left = -hm - buttonWidth;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, buttonWidth);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm2 - barrierX, 0.0F, result, hm2, barrierX), 0.0F, result, vm, buttonHeight);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 26: {
                float left = -hm - buttonWidth;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                SharedHelpers.addPoint(x, top, result);
                result.add(new PointF(0.0F, -vm2 - barrierY));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addPointAndSum(0.0F, SharedHelpers.addPointAndSum(x, 0.0F, result, vm2, barrierY), result, vm, buttonHeight);
                SharedHelpers.addTwoPoints(left, y, result, x, y);
                break;
            }
            case 27: {
                float left = -hm - buttonWidth;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, buttonWidth);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addPointAndSum(x, 0.0F, result, vm, buttonHeight);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 28: {
                // -vm4 - barrier2Y is two full vertical steps of vm + buttonHeight above the
                // origin.
                SharedHelpers.addPoint(0.0F, -vm4 - barrier2Y, result);
                float left = -hm2 - barrierX;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm - buttonWidth, 0.0F, result, hm, buttonWidth), 0.0F, result, vm,
                        buttonHeight);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm4, barrier2Y), result);
                break;
            }
            case 29: {
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                SharedHelpers.addPoint(x, top, result);
                // -hm4 - barrier2X is two full horizontal steps of hm + buttonWidth left of the
                // origin.
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addPointAndSum(-hm4 - barrier2X, 0.0F, result, hm4, barrier2X), 0.0F, result, vm2, barrierY);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm, buttonHeight), result);
                break;
            }
            case 30: {
                float left = -hm3 - barrier15X;
                float top = -vm2 - barrierY;
                SharedHelpers.addPoint(left, top, result);
                float innerLeft = -hm2 - barrierX;
                float x1 = SharedHelpers.addPointAndSum(innerLeft, top, result, hm2, barrierX);
                float x2 = SharedHelpers.addPointAndSum(x1, top, result, hm3, barrier15X);
                float y = SharedHelpers.addPointAndSum(x2, top, result, vm2, barrierY);
                result.add(new PointF(left, y));
                result.add(new PointF(innerLeft, y));
                SharedHelpers.addTwoPoints(x1, y, result, x2, y);
                break;
            }
            case 31: {
                float left = -hm2 - barrierX;
                float top = -vm3 - barrier15Y;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                SharedHelpers.addPoint(x, top, result);
                float upper = -vm2 - barrierY;
                float middle = SharedHelpers.addTwoPointsAndSum(left, upper, result, x, upper, vm2, barrierY);
                float bottom = SharedHelpers.addTwoPointsAndSum(left, middle, result, x, middle, vm3, barrier15Y);
                SharedHelpers.addTwoPoints(left, bottom, result, x, bottom);
                break;
            }
            case 32: {
                float left = -hm - buttonWidth;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, buttonWidth);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, 0.0F, result, x, 0.0F, vm, buttonHeight);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 33: {
                SharedHelpers.addPoint(0.0F, -vm4 - barrier2Y, result);
                float left = -hm2 - barrierX;
                float top = -vm - buttonHeight;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm2, barrierX);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addTwoPointsAndSum(-hm - buttonWidth, 0.0F, result, 0.0F, 0.0F, hm, buttonWidth), 0.0F, result,
                        vm, buttonHeight);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm4, barrier2Y), result);
                break;
            }
            case 34: {
                SharedHelpers.addPoint(0.0F, -vm - buttonHeight, result);
                float left = -hm - buttonWidth;
                float top = -vm2 - barrierY;
                float x = SharedHelpers.addPointAndSum(left, top, result, hm, buttonWidth);
                SharedHelpers.addPoint(x, top, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addTwoPointsAndSum(-hm4 - barrier2X, 0.0F, result, 0.0F, 0.0F, hm4, barrier2X), 0.0F, result,
                        vm2, barrierY);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addTwoPointsAndSum(left, y, result, x, y, vm, buttonHeight), result);
                break;
            }
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 42: {
                // Each loop body is empty and the update adds one point, so the condition is
                // tested before every add. Even counts leave the origin empty: 4 buttons of height
                // 40 with vm 10 give y = -75 and -25 from the upper loop, then 25 and 75, each 50
                // apart.
                if (numberOfBmbs % 2 == 0) {
                    for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(0.0F,
                            -barrierY - vm2 - (buttonHeight + vm) * j, result, j, -1)) {
                    }
                    for (; index < mid; index = SharedHelpers.addPointAndStep(0.0F,
                            (buttonHeight + vm) * index + (barrierY + vm2), result, index, 1)) {
                    }
                    break;
                }
                // Odd counts put one button on the origin: 5 buttons with the same sizes give
                // -100, -50, then 0, then 50 and 100.
                for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(0.0F,
                        -buttonHeight - vm - (buttonHeight + vm) * j, result, j, -1)) {
                }
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                final float step = buttonHeight + vm;
                for (; index < mid; index = SharedHelpers.addPointAndStep(0.0F, index * step + step, result, index, 1)) {
                }
                break;
            }
            case 41: {
                // The same rules along x with buttonWidth and hm: 3 buttons 80 wide with hm 20
                // give x = -100, 0 and 100.
                if (numberOfBmbs % 2 == 0) {
                    for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(-barrierX - hm2 - (buttonWidth + hm) * j, 0.0F,
                            result, j, -1)) {
                    }
                    for (; index < mid; index = SharedHelpers.addPointAndStep((buttonWidth + hm) * index + (barrierX + hm2), 0.0F,
                            result, index, 1)) {
                    }
                    break;
                }
                for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(-buttonWidth - hm - (buttonWidth + hm) * j, 0.0F,
                        result, j, -1)) {
                }
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                final float step = buttonWidth + hm;
                for (; index < mid; index = SharedHelpers.addPointAndStep(index * step + step, 0.0F, result, index, 1)) {
                }
                break;
            }
            case 43:
                // Custom positions are taken from the menu button relative to the origin; like
                // every other layout they are then centered and aligned below.
                for (final PointF point : drawListener.getCustomButtonPlacePositions()) {
                    SharedHelpers.addPoint(point.x, point.y, result);
                }
                break;
            default:
                // Any ordinal without a case, such as a constant added after 43, fails here
                // instead of yielding an empty list.
                throw new RuntimeException("Button place enum not found!");
        }

        // Second pass on the same ordinal applies per-layout vertical corrections before
        // centering.
        switch (drawListener.getButtonPlaceEnum().ordinal()) {
            case 5:
                // Cases 5 and 6 shift by (hm2 + barrierX)² / (vm + buttonHeight), down for 5 and
                // up for 6: with hm2 + barrierX = 30 and vm + buttonHeight = 60 the shift is 15
                // pixels.
                offsetPoints(0.0F, (float) (Math.pow(hm2 + barrierX, 2.0) / (vm + buttonHeight)), result);
                break;
            case 6:
                offsetPoints(0.0F, (float) (-Math.pow(hm2 + barrierX, 2.0) / (vm + buttonHeight)), result);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                // Cases 8 to 34 move by half the height minus half the width, e.g. -20 for buttons
                // 80 wide and 40 high, and not at all for square buttons.
                offsetPoints(0.0F, barrierY - barrierX, result);
                break;
            default:
                // Extra top margin for the last ham button
                if (numberOfBmbs >= 2
                        && drawListener.getButtonEnum().equals(ButtonType.Ham)
                        && drawListener.getBottomHamButtonTopMargin() > 0.0F
                        && !drawListener.getButtonPlaceEnum().equals(ButtonPlacement.Horizontal)) {
                    // Moving the last point by getBottomHamButtonTopMargin() - vm replaces one
                    // vertical gap with that margin: a margin of 30 with vm 10 moves it 20 pixels
                    // further down.
                    PointF last = result.get(result.size() - 1);
                    last.offset(0.0F, drawListener.getBottomHamButtonTopMargin() - vm);
                }
                break;
        }
        // Move the points to the center of the canvas.
        offsetPoints(canvasSize.x / 2, canvasSize.y / 2, result);
        // Adjust alignment of the views.
        adjustForAlignment(result, canvasSize, barrierX, barrierY, drawListener);

        // Centering used integer division of Point's int fields, so an odd width such as 1081
        // centers at 540, not 540.5; the returned list is the one every offset was applied to in
        // place.
        return result;
    }

    /**
     * Calculates the center point for each button of zero size for the button place enum.
     *
     * @param canvasSize
     *            The size of the parent.
     * @param numberOfButtons
     *            The number of buttons.
     * @param drawListener
     *            The {@link BoomMenuButton} the buttons belong to.
     */
    public static ArrayList<PointF> computeHalfPlacePositions(final Point canvasSize, final int numberOfButtons,
                                                              final BoomMenuButton drawListener) {
        // Zero-size variant of computePlacePositions: all button dimensions are 0, so spacing
        // comes only from the margins, and the + 0.0F and - 0.0F terms change nothing.
        final ArrayList<PointF> result = new ArrayList<>(numberOfButtons);
        final int mid = numberOfButtons / 2;
        final float hm = drawListener.getButtonHorizontalMargin();
        final float hm2 = hm / 2.0F;
        final float hm3 = hm * 1.5F;
        final float vm = drawListener.getButtonVerticalMargin();
        final float vm2 = vm / 2.0F;
        final float vm3 = vm * 1.5F;
        final float im = drawListener.getButtonInclinedMargin();
        final float halfSpan = hm2 + 0.0F;
        // maxLength = halfSpan / (√3 / 2) makes three points an equilateral triangle of side hm
        // around its centroid: hm 20 gives halfSpan 10, maxLength about 11.547 and maxLengthHalf
        // about 5.774, so case 5 yields (-10, -5.774), (10, -5.774) and (0, 11.547), each 20
        // apart.
        float maxLength = (float) (halfSpan / (Math.sqrt(3.0) / 2.0));
        float maxLengthHalf = maxLength / 2.0F;
        // As computed here maxLength2Half equals maxLengthHalf; case 26 recomputes both the same
        // way from its own base.
        float maxLength2Half = maxLength - maxLengthHalf;
        float barrierX;
        final int ordinal = drawListener.getButtonPlaceEnum().ordinal();
        // Diamond and grid layouts (8, 12, 29, 34) replace maxLengthHalf with the inclined
        // margin's per-axis share im / √2, so im 28.28 gives 20; case 26 bases the triangle on vm2
        // instead of halfSpan; every other layout keeps halfSpan.
        switch (ordinal) {
            case 8:
            case 12:
            case 29:
            case 34:
                maxLengthHalf = (float) ((0.0F + im) / Math.sqrt(2.0));
                barrierX = halfSpan;
                break;
            case 26:
                barrierX = vm2 + 0.0F;
                maxLength = (float) (barrierX / (Math.sqrt(3.0) / 2.0));
                maxLengthHalf = maxLength / 2.0F;
                maxLength2Half = maxLength - maxLengthHalf;
                break;
            default:
                barrierX = halfSpan;
                break;
        }
        // Derived after the first switch so they use whichever values it chose.
        final float maxLengthHalf2 = maxLengthHalf * 2.0F;
        final float barrier2X = barrierX * 2.0F;
        final float barrier3X = barrierX * 3.0F;
        final float maxLength2 = 2.0F * maxLength;
        int index = 0;
        // This switch reads the ordinal captured once above; ordinals 35 to 40 have no case here,
        // so they reach the default and throw.
        switch (ordinal) {
            case 0:
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                break;
            case 1:
                SharedHelpers.addTwoPoints(-hm2 - 0.0F, 0.0F, result, halfSpan, 0.0F);
                break;
            case 2: {
                float y = SharedHelpers.addPointAndSum(0.0F, -vm2 - 0.0F, result, vm2, 0.0F);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 3:
                SharedHelpers.addPoint(SharedHelpers.addTwoPointsAndSum(-hm - 0.0F, 0.0F, result, 0.0F, 0.0F, hm, 0.0F), 0.0F, result);
                break;
            case 4: {
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, -vm - 0.0F, result, 0.0F, 0.0F, vm, 0.0F);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 5: {
                float top = -maxLengthHalf;
                result.add(new PointF(-barrierX, top));
                result.add(new PointF(barrierX, top));
                SharedHelpers.addPoint(0.0F, maxLength, result);
                break;
            }
            case 6:
                SharedHelpers.addPoint(0.0F, -maxLength, result);
                SharedHelpers.addTwoPoints(-barrierX, maxLengthHalf, result, barrierX, maxLengthHalf);
                break;
            case 7: {
                float left = -hm2 - 0.0F;
                float top = -vm2 - 0.0F;
                float y = SharedHelpers.addTwoPointsAndSum(left, top, result, halfSpan, top, vm2, 0.0F);
                SharedHelpers.addTwoPoints(left, y, result, halfSpan, y);
                break;
            }
            case 8: {
                float negative = -maxLengthHalf;
                // Case 8 places four points at the tips of a diamond, maxLengthHalf from the
                // origin along each axis.
                result.add(new PointF(0.0F, negative));
                result.add(new PointF(negative, 0.0F));
                SharedHelpers.addTwoPoints(maxLengthHalf, 0.0F, result, 0.0F, maxLengthHalf);
                break;
            }
            case 9: {
                float top = -maxLength;
                result.add(new PointF(-barrier2X, top));
                result.add(new PointF(0.0F, top));
                SharedHelpers.addPoint(barrier2X, top, result);
                SharedHelpers.addTwoPoints(-hm2 - 0.0F, maxLengthHalf, result, halfSpan, maxLengthHalf);
                break;
            }
            case 10: {
                float top = -maxLengthHalf;
                SharedHelpers.addTwoPoints(-hm2 - 0.0F, top, result, halfSpan, top);
                result.add(new PointF(-barrier2X, maxLength));
                result.add(new PointF(0.0F, maxLength));
                SharedHelpers.addPoint(barrier2X, maxLength, result);
                break;
            }
            case 11: {
                SharedHelpers.addPoint(0.0F, -vm - 0.0F, result);
                float y = SharedHelpers.addPointAndSum(SharedHelpers.addTwoPointsAndSum(-hm - 0.0F, 0.0F, result, 0.0F, 0.0F, hm, 0.0F), 0.0F, result, vm, 0.0F);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 12: {
                float negative = -maxLengthHalf;
                // Case 12 is a 2 by 2 square of corners plus the origin, five points in all.
                result.add(new PointF(negative, negative));
                result.add(new PointF(maxLengthHalf, negative));
                result.add(new PointF(0.0F, 0.0F));
                result.add(new PointF(negative, maxLengthHalf));
                SharedHelpers.addPoint(maxLengthHalf, maxLengthHalf, result);
                break;
            }
            case 13: {
                float left = -hm - 0.0F;
                float top = -vm2 - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, 0.0F);
                float y = SharedHelpers.addPointAndSum(x, top, result, vm2, 0.0F);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 14: {
                float left = -hm2 - 0.0F;
                float top = -vm - 0.0F;
                result.add(new PointF(left, top));
                result.add(new PointF(halfSpan, top));
                float y = SharedHelpers.addTwoPointsAndSum(left, 0.0F, result, halfSpan, 0.0F, vm, 0.0F);
                SharedHelpers.addTwoPoints(left, y, result, halfSpan, y);
                break;
            }
            case 15: {
                float left = -barrierX;
                float top = -maxLengthHalf - maxLength;
                SharedHelpers.addTwoPoints(left, top, result, barrierX, top);
                float y = SharedHelpers.addTwoPointsAndSum(-barrier2X, 0.0F, result, barrier2X, 0.0F, maxLengthHalf, maxLength);
                SharedHelpers.addTwoPoints(left, y, result, barrierX, y);
                break;
            }
            case 16: {
                SharedHelpers.addPoint(0.0F, -barrier2X, result);
                float left = -maxLengthHalf - maxLength;
                float top = -barrierX;
                float x = SharedHelpers.addPointAndSum(left, top, result, maxLengthHalf, maxLength);
                result.add(new PointF(x, top));
                result.add(new PointF(left, barrierX));
                SharedHelpers.addTwoPoints(x, barrierX, result, 0.0F, barrier2X);
                break;
            }
            case 17: {
                float top = -maxLengthHalf - maxLength + maxLength2Half;
                result.add(new PointF(-barrier2X, top));
                result.add(new PointF(0.0F, top));
                SharedHelpers.addPoint(barrier2X, top, result);
                result.add(new PointF(-hm2 - 0.0F, maxLength2Half));
                result.add(new PointF(halfSpan, maxLength2Half));
                SharedHelpers.addPoint(0.0F, maxLengthHalf + maxLength + maxLength2Half, result);
                break;
            }
            case 18: {
                SharedHelpers.addPoint(0.0F, -maxLengthHalf - maxLength - maxLength2Half, result);
                float middle = -maxLength2Half;
                SharedHelpers.addTwoPoints(-hm2 - 0.0F, middle, result, halfSpan, middle);
                float bottom = maxLengthHalf + maxLength - maxLength2Half;
                result.add(new PointF(-barrier2X, bottom));
                result.add(new PointF(0.0F, bottom));
                SharedHelpers.addPoint(barrier2X, bottom, result);
                break;
            }
            case 19: {
                float left = -hm - 0.0F;
                float top = -vm - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, 0.0F);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, 0.0F, result, x, 0.0F, vm, 0.0F);
                SharedHelpers.addPoint(0.0F, y, result);
                break;
            }
            case 20: {
                SharedHelpers.addPoint(0.0F, -vm - 0.0F, result);
                float left = -hm - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(left, 0.0F, result, 0.0F, 0.0F, hm, 0.0F);
                float y = SharedHelpers.addPointAndSum(x, 0.0F, result, vm, 0.0F);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 21: {
                float left = -barrierX;
                float top = -maxLengthHalf - maxLength;
                SharedHelpers.addTwoPoints(left, top, result, barrierX, top);
                result.add(new PointF(-barrier2X, 0.0F));
                result.add(new PointF(0.0F, 0.0F));
                float y = SharedHelpers.addPointAndSum(barrier2X, 0.0F, result, maxLengthHalf, maxLength);
                SharedHelpers.addTwoPoints(left, y, result, barrierX, y);
                break;
            }
            case 22: {
                SharedHelpers.addPoint(0.0F, -barrier2X, result);
                float left = -maxLengthHalf - maxLength;
                float top = -barrierX;
                float x = SharedHelpers.addPointAndSum(left, top, result, maxLengthHalf, maxLength);
                result.add(new PointF(x, top));
                result.add(new PointF(0.0F, 0.0F));
                result.add(new PointF(left, barrierX));
                result.add(new PointF(x, barrierX));
                SharedHelpers.addPoint(0.0F, barrier2X, result);
                break;
            }
            case 23: {
                float top = -maxLengthHalf;
                SharedHelpers.addPoint(-barrier3X, top, result);
                result.add(new PointF(-barrierX, top));
                result.add(new PointF(barrierX, top));
                SharedHelpers.addPoint(barrier3X, top, result);
                result.add(new PointF(-barrier2X, maxLength));
                result.add(new PointF(0.0F, maxLength));
                SharedHelpers.addPoint(barrier2X, maxLength, result);
                break;
            }
            case 24: {
                float top = -maxLength;
                result.add(new PointF(-barrier2X, top));
                result.add(new PointF(0.0F, top));
                SharedHelpers.addPoint(barrier2X, top, result);
                SharedHelpers.addPoint(-barrier3X, maxLengthHalf, result);
                result.add(new PointF(-barrierX, maxLengthHalf));
                result.add(new PointF(barrierX, maxLengthHalf));
                SharedHelpers.addPoint(barrier3X, maxLengthHalf, result);
                break;
            }
            case 25: {
                float left = -barrier2X;
                float top = -maxLengthHalf - maxLength;
                result.add(new PointF(left, top));
                result.add(new PointF(0.0F, top));
                SharedHelpers.addPoint(barrier2X, top, result);
                float y = SharedHelpers.addTwoPointsAndSum(-hm2 - 0.0F, 0.0F, result, halfSpan, 0.0F, maxLengthHalf, maxLength);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(barrier2X, y, result);
                break;
            }
            case 26: {
                float left = -maxLengthHalf - maxLength;
                float top = -barrier2X;
                float x = SharedHelpers.addPointAndSum(left, top, result, maxLengthHalf, maxLength);
                SharedHelpers.addPoint(x, top, result);
                result.add(new PointF(0.0F, -vm2 - 0.0F));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addPointAndSum(x, 0.0F, result, vm2, 0.0F);
                result.add(new PointF(0.0F, y));
                result.add(new PointF(left, barrier2X));
                SharedHelpers.addPoint(x, barrier2X, result);
                break;
            }
            case 27: {
                float left = -hm - 0.0F;
                float top = -vm - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, 0.0F);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addPointAndSum(x, 0.0F, result, vm, 0.0F);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 28: {
                SharedHelpers.addPoint(0.0F, -maxLengthHalf2 - maxLength2, result);
                float left = -hm2 - 0.0F;
                float top = -maxLengthHalf - maxLength;
                SharedHelpers.addTwoPoints(left, top, result, halfSpan, top);
                float middle = SharedHelpers.addTwoPointsAndSum(-barrier2X, 0.0F, result, barrier2X, 0.0F, maxLengthHalf, maxLength);
                float bottom = SharedHelpers.addTwoPointsAndSum(left, middle, result, halfSpan, middle, maxLengthHalf2, maxLength2);
                SharedHelpers.addPoint(0.0F, bottom, result);
                break;
            }
            case 29: {
                float top = -maxLengthHalf2;
                // Case 29 forms a diamond of eight points: the outer tips at twice maxLengthHalf
                // on each axis and four diagonal points at maxLengthHalf on both axes.
                SharedHelpers.addPoint(0.0F, top, result);
                float negative = -maxLengthHalf;
                result.add(new PointF(negative, negative));
                result.add(new PointF(maxLengthHalf, negative));
                result.add(new PointF(top, 0.0F));
                result.add(new PointF(maxLengthHalf2, 0.0F));
                result.add(new PointF(negative, maxLengthHalf));
                result.add(new PointF(maxLengthHalf, maxLengthHalf));
                SharedHelpers.addPoint(0.0F, maxLengthHalf2, result);
                break;
            }
            case 30: {
                float left = -hm3 - 0.0F;
                float top = -vm2 - 0.0F;
                SharedHelpers.addPoint(left, top, result);
                float innerLeft = -hm2 - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(innerLeft, top, result, halfSpan, top, hm3, 0.0F);
                float y = SharedHelpers.addPointAndSum(x, top, result, vm2, 0.0F);
                result.add(new PointF(left, y));
                result.add(new PointF(innerLeft, y));
                SharedHelpers.addTwoPoints(halfSpan, y, result, x, y);
                break;
            }
            case 31: {
                float left = -hm2 - 0.0F;
                float top = -vm3 - 0.0F;
                SharedHelpers.addTwoPoints(left, top, result, halfSpan, top);
                float upper = -vm2 - 0.0F;
                float middle = SharedHelpers.addTwoPointsAndSum(left, upper, result, halfSpan, upper, vm2, 0.0F);
                float bottom = SharedHelpers.addTwoPointsAndSum(left, middle, result, halfSpan, middle, vm3, 0.0F);
                SharedHelpers.addTwoPoints(left, bottom, result, halfSpan, bottom);
                break;
            }
            case 32: {
                float left = -hm - 0.0F;
                float top = -vm - 0.0F;
                float x = SharedHelpers.addTwoPointsAndSum(left, top, result, 0.0F, top, hm, 0.0F);
                result.add(new PointF(x, top));
                result.add(new PointF(left, 0.0F));
                float y = SharedHelpers.addTwoPointsAndSum(0.0F, 0.0F, result, x, 0.0F, vm, 0.0F);
                result.add(new PointF(left, y));
                result.add(new PointF(0.0F, y));
                SharedHelpers.addPoint(x, y, result);
                break;
            }
            case 33: {
                SharedHelpers.addPoint(0.0F, -maxLengthHalf2 - maxLength2, result);
                float left = -hm2 - 0.0F;
                float top = -maxLengthHalf - maxLength;
                SharedHelpers.addTwoPoints(left, top, result, halfSpan, top);
                result.add(new PointF(-barrier2X, 0.0F));
                result.add(new PointF(0.0F, 0.0F));
                float middle = SharedHelpers.addPointAndSum(barrier2X, 0.0F, result, maxLengthHalf, maxLength);
                SharedHelpers.addPoint(0.0F, SharedHelpers.addTwoPointsAndSum(left, middle, result, halfSpan, middle, maxLengthHalf2, maxLength2), result);
                break;
            }
            case 34: {
                float top = -maxLengthHalf2;
                // Case 34 is the same diamond as case 29 with the origin added, nine points.
                SharedHelpers.addPoint(0.0F, top, result);
                float negative = -maxLengthHalf;
                result.add(new PointF(negative, negative));
                result.add(new PointF(maxLengthHalf, negative));
                result.add(new PointF(top, 0.0F));
                result.add(new PointF(0.0F, 0.0F));
                result.add(new PointF(maxLengthHalf2, 0.0F));
                result.add(new PointF(negative, maxLengthHalf));
                SharedHelpers.addTwoPoints(maxLengthHalf, maxLengthHalf, result, 0.0F, maxLengthHalf2);
                break;
            }
            case 41: {
                // Even and odd counts follow the same rules as in computePlacePositions with zero
                // widths, so centers are exactly hm apart: 4 buttons with hm 20 give -30, -10, 10
                // and 30.
                if (numberOfButtons % 2 == 0) {
                    for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(-0.0F - hm2 - (0.0F + hm) * j, 0.0F, result, j, -1)) {
                    }
                    for (; index < mid; index = SharedHelpers.addPointAndStep((0.0F + hm) * index + halfSpan, 0.0F, result, index, 1)) {
                    }
                    break;
                }
                for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(-0.0F - hm - (0.0F + hm) * j, 0.0F, result, j, -1)) {
                }
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                final float step = 0.0F + hm;
                for (; index < mid; index = SharedHelpers.addPointAndStep(index * step + step, 0.0F, result, index, 1)) {
                }
                break;
            }
            case 42: {
                if (numberOfButtons % 2 == 0) {
                    for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(0.0F, -0.0F - vm2 - (0.0F + vm) * j, result, j, -1)) {
                    }
                    for (; index < mid; index = SharedHelpers.addPointAndStep(0.0F, (0.0F + vm) * index + (0.0F + vm2), result, index,
                            1)) {
                    }
                    break;
                }
                for (int j = mid - 1; j >= 0; j = SharedHelpers.addPointAndStep(0.0F, -0.0F - vm - (0.0F + vm) * j, result, j, -1)) {
                }
                SharedHelpers.addPoint(0.0F, 0.0F, result);
                final float step = 0.0F + vm;
                for (; index < mid; index = SharedHelpers.addPointAndStep(0.0F, index * step + step, result, index, 1)) {
                }
                break;
            }
            case 43:
                for (final PointF point : drawListener.getCustomButtonPlacePositions()) {
                    SharedHelpers.addPoint(point.x, point.y, result);
                }
                break;
            default:
                throw new RuntimeException("Button place enum not found!");
        }
        // Move the points to the center of the canvas.
        offsetPoints(canvasSize.x / 2, canvasSize.y / 2, result);
        // Adjust alignment of the views.
        adjustForAlignment(result, canvasSize, 0.0F, 0.0F, drawListener);
        // Unlike computePlacePositions there is no per-layout correction or ham margin step, and
        // alignment uses half sizes of 0, so the margins are measured to the points themselves.
        return result;
    }

    /**
     * Checks whether an EditText has an input type other than TYPE_NULL.
     *
     * @param editText the text field
     * @return true if the input type is set
     */
    public static boolean hasInputType(EditText editText) {
        // InputType.TYPE_NULL is 0, so any non-zero input type, including a value made only of
        // flags, counts as set.
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    /**
     * TRACE_TAG_APP value read by reflection before API 29; it holds a read value only once
     * isTagEnabledMethod is non-null, since it is assigned first.
     */
    public static long traceTagApp;

    public static Method isTagEnabledMethod;

    /**
     * Checks whether app tracing is enabled, using reflection before API 29.
     */
    public static boolean isTraceTagEnabled() {
        // From API 29 Trace.isEnabled is public, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // if isTagEnabledMethod is null, TRACE_TAG_APP hasn't been set yet
            if (isTagEnabledMethod == null) {
                // The tag is read before the method, so a non-null method always comes with a
                // loaded tag; if either lookup fails the method stays null and the lookup runs
                // again on the next call, unlike the drawable helpers, which stop after one
                // attempt.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod(
                        "isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null,
                    traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is surfaced: a RuntimeException cause is
            // rethrown as is and any other cause, including an Error, is wrapped; only lookup and
            // access failures are logged and turned into false.
            if (e instanceof InvocationTargetException) {
                final Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v(Trace.class.getSimpleName(),
                    "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }

    /**
     * Application context for which instantAppCache was computed.
     */
    public static Context appContext;

    /**
     * Cached answer, null until the first call; within this class it is read and written only
     * inside the synchronized isInstantApp.
     */
    public static Boolean instantAppCache;

    /**
     * synchronized keeps appContext and instantAppCache consistent with each other across threads;
     * the comparison below is by object identity, not equals.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context appContext = context.getApplicationContext();
        // The cached value is valid only for the same application context.
        if (CompatUtils.appContext == null || CompatUtils.instantAppCache == null
                || CompatUtils.appContext != appContext) {
            CompatUtils.instantAppCache = null;
            // When the platform instant app API is available the PackageManager answers directly;
            // otherwise finding the instant apps runtime class means true and
            // ClassNotFoundException means false.
            if (InstantAppChecker.isInstantAppApiAvailable()) {
                CompatUtils.instantAppCache = context.getApplicationContext().getPackageManager()
                        .isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    CompatUtils.instantAppCache = true;
                } catch (ClassNotFoundException e) {
                    CompatUtils.instantAppCache = false;
                }
            }
            CompatUtils.appContext = appContext;
        }
        // Both branches above assign a non-null Boolean, so the unboxing here cannot meet null.
        return CompatUtils.instantAppCache;
    }

    /**
     * Replaces the layout's content with a new banner sized from the layout width and the screen
     * height, then starts loading it; it creates and attaches a view, so it has to run on the UI
     * thread.
     */
    public static void loadBannerAd(AppCompatActivity activity, RelativeLayout layout) {
        Intrinsics.checkNotNull(activity, "activity");
        BaseAdView adView = new AdView(activity);
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics );

        float density = outMetrics.density;
        // getWidth is 0 until the layout has been measured and laid out, which triggers the
        // fallback below.
        float adWidthPixels = layout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics .widthPixels;
        }

        // Width in dp, truncated: a 1080 pixel screen at density 2.625 gives 411.43, so 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize defaultSize = AdSize.DEFAULT;
        AdSizeSupport sizeSupport = AdSizeConstants.sharedInstance;
        // Resources come from the application context when there is one, and from the activity
        // otherwise.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded: 2340 pixels at density 2.625 gives 891.
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        AdSize adSize;
        // Without resources, display metrics or a configuration the height is unknown and the
        // INVALID size is used.
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The banner height is limited to 15% of the screen height, at most 90 and at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            // Continuing the example, maxHeight is min(90, round(891 × 0.15) = 134) = 90.
            int height;
            // Width bands pick the height: above 655 dp it scales the 728 by 90 ratio, 633 to 655
            // uses 81, 527 to 632 scales 468 by 60, 433 to 526 uses 68, and 432 or less scales 320
            // by 50; 411 dp gives round(411 / 320 × 50) = 64.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The floor of 50 is applied after the cap, so it wins: a 300 dp tall screen caps at
            // 45, yet the height still comes out 50; the running example keeps 64, giving a 411 by
            // 64 size.
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        // The adaptive flag is set on the chosen size object before it is handed to the view.
        adSize.adaptive = true;
        adView.setAdSize(adSize);
        // The ad unit id comes from the banner_ad_unit_id string resource.
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // Clearing the layout first means repeated calls replace the previous banner instead of
        // stacking them.
        layout.removeAllViews();
        layout.addView(adView);

        AdRequest.Builder helper = new AdRequest.Builder(4);
        // loadAd only starts the request; the outcome arrives later, after this method has
        // returned.
        adView.loadAd(new AdRequest(helper));
    }

    /**
     * These abstract hooks keep CompatUtils from being instantiated directly; a concrete subclass
     * must implement both, while the static helpers need no instance.
     */
    public abstract void onError(Throwable throwable);

    public abstract void onAdLoaded(AdLoadResult result);
}
