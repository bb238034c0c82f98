/*
 * Implements many small callback and factory interfaces in one class, and the constructor's kind
 * value picks the branch where behaviour differs: create(), bindRetriever and bindExtractor. The
 * other interface methods are no-ops, plain factories, or loggers that turn profile-installer
 * result codes into names. The companion holds flags and reflection handles shared by every
 * instance; the view helpers fill them on first use and reuse them, so a missing method or field
 * is detected once and never looked up again. containsWallpaper checks the favorites store.
 */
package app.storage

import app.fragment.HostContext

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.ads.Nk

import app.data.Wallpaper
import app.data.WallpaperStore

import app.executor.DefaultInstance
import app.executor.SourceHolder
import app.executor.SourceWrapper
import app.executor.ValueProvider

import app.extras.ModelExtras
import app.lists.ListFactory
import app.media.MediaSourceBinder
import app.menu.MenuCallback
import app.menu.MenuModel
import app.model.PlainViewModel
import app.modelfactory.DefaultFactories
import app.modules.ModuleSelector
import app.modules.VersionSource
import app.requests.ActivityCallback
import app.requests.Request
import app.requests.RequestHandler
import app.requests.RequestObserver
import app.selection.Selection

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

open class SharedCallbacks(@JvmField val kind: Int) : InstallerDiagnostics, ModuleSelector, ViewModelProvider.Factory, ValueProvider,
    RequestHandler, RequestObserver, ActivityCallback, MenuCallback, ListFactory, MediaSourceBinder {

    /**
     * State shared across all instances: each can* flag starts true and is cleared for good after
     * the first NoSuchMethodError, and each *Fetched flag marks a reflection lookup as done
     * whether it succeeded or not.
     */
    companion object {
        @JvmField
        var canUseTransitionAlpha = true
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFetched = false
        @JvmField
        var canTransformGlobal = true
        @JvmField
        var canTransformLocal = true

        @JvmStatic
        fun containsWallpaper(wallpaper: Wallpaper): Boolean {
            // Matches by id, not by object equality, so a different Wallpaper instance with the
            // same id counts as contained; the !! requires favorites to already hold a value.
            return (WallpaperStore.favorites.value!! as Iterable<*>).any { (it as Wallpaper).id == wallpaper.id }
        }
    }

    /**
     * Both arguments are ignored; kind 9 sends create() and both bind methods to their non-special
     * branches.
     */
    constructor(nk: Nk, host: HostContext): this(9)

    /**
     * Kind 5 gets a new DefaultInstance; every other kind wraps whatever SourceHolder.source holds
     * at the time of the call.
     */
    override fun create(): Any = when (kind) {
        5 -> DefaultInstance()
        else -> {
            val source = SourceHolder.source
            // Fails here with an exception when no source has been set yet, instead of building a
            // wrapper around null.
            Intrinsics.checkNotNull(source)
            SourceWrapper(source)
        }
    }
    override fun onCallback(callback: MenuModel, handled: Boolean) {}
    /**
     * Returns a PlainViewModel whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlainViewModel() as T
    override fun handle(request: Request) { request.start() }
    /**
     * Codes 1–8, 10 and 11 have names; 9 or any unknown code logs an empty message.
     */
    override fun onResult(code: Int, arg: Serializable?) {
        val name = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the three failure codes log at error level, and for them arg must be a Throwable or
        // null because of the cast.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", name, arg as Throwable?)
        } else {
            Log.d("ProfileInstaller", name)
        }
    }
    override fun onRequest(request: Request) {}
    /**
     * Prefers the remote version: if it is non-zero the selection is 1 and the local version is
     * never queried. Only a zero remote version triggers the local lookup, which gives -1 when
     * non-zero and otherwise leaves Selection's default.
     */
    override fun select(context: Context, packageName: String, loader: VersionSource): Selection {
        val result = Selection()
        result.remoteVersion = loader.getRemoteVersion(context, packageName, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            result.localVersion = loader.getLocalVersion(context, packageName)
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        return result
    }
    override fun newList(): Any = ArrayList<Any>()
    /**
     * Delegates to DefaultFactories with this instance as the factory, so the model finally comes
     * from create(Class).
     */
    fun create(modelClass: KClass<*>, extras: ModelExtras?): ViewModel = DefaultFactories.create(this, modelClass, extras)
    override fun onActivity(activity: Activity) {}
    /**
     * For kind 0 data must be a ByteBuffer, otherwise a ParcelFileDescriptor; any other type fails
     * on the cast.
     */
    override fun bindRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            0 -> retriever.setDataSource(ByteBufferSource(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }
    /**
     * Ignores extras and always resolves to the single-argument create, which returns
     * PlainViewModel.
     */
    fun create(modelClass: Class<*>, extras: ModelExtras): ViewModel = create(modelClass as Class<ViewModel>)
    @Throws(IOException::class)
    override fun bindExtractor(extractor: MediaExtractor, data: Any?) {
        when (kind) {
            0 -> extractor.setDataSource(ByteBufferSource(data as ByteBuffer))
            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }
    override fun onMenuOpened(callback: MenuModel): Boolean = false
    override fun onCompressedProfile() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }

    /**
     * After one failed transitionAlpha read, this and every later call on any instance go straight
     * to plain alpha.
     */
    fun getAlpha(view: View): Float {
        if (canUseTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                canUseTransitionAlpha = false
            }
        }
        return view.alpha
    }

    fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View::class.java
                    .getDeclaredMethod(
                        "setFrame", Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                setFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e)
            }
            // Set even when the lookup failed, so a missing method is not searched for again and
            // later calls do nothing.
            setFrameFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
                // Do nothing
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside setFrame reach the caller unwrapped from
                // InvocationTargetException, while access failures are silently ignored.
                throw RuntimeException(e.cause)
            }
        }
    }

    fun setTransitionAlpha(view: View, alpha: Float) {
        if (canUseTransitionAlpha) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                canUseTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Writes visibility straight into the view's flags by reflection, bypassing setVisibility; if
     * the field cannot be found, every call does nothing.
     */
    fun setViewFlags(view: View, visibility: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                var flags = field.getInt(view)
                // Clears bits 2 and 3 before OR-ing the new value in: flags 0x15 becomes 0x11, and
                // with visibility 0x8 the result is 0x19.
                flags = flags and 0x0000000C.inv()
                flags = flags or visibility
                field.setInt(view, flags)
            } catch (e: IllegalAccessException) {
                // Do nothing
            }
        }
    }

    /**
     * Unlike the alpha helpers there is no fallback, so once the method is missing the matrix is
     * simply left unchanged.
     */
    fun transformMatrixToGlobal(view: View, matrix: Matrix?) {
        if (canTransformGlobal) {
            try {
                view.transformMatrixToGlobal(matrix)
            } catch (e: NoSuchMethodError) {
                canTransformGlobal = false
            }
        }
    }

    fun transformMatrixToLocal(view: View, matrix: Matrix?) {
        if (canTransformLocal) {
            try {
                view.transformMatrixToLocal(matrix)
            } catch (e: NoSuchMethodError) {
                canTransformLocal = false
            }
        }
    }

}
