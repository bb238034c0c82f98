/*
 * Shows one wallpaper full screen and lets the user set it as wallpaper, save it, change its
 * favourite state or share it. onCreate reads the id from the "wallpaperID" extra and loads the
 * image with Glide into a PhotoView. It then builds a boom menu whose buttons carry
 * MenuActionHandler instances. Saving, setting and sharing all read the image through fullBitmap,
 * so before a load succeeds they end in a failure toast. onRequestPermissionsResult handles
 * request code 2001 and runs the action held in pendingAction, or may explain a denial in a bottom
 * sheet. onResume hides the progress bar once loading is false and loads a banner ad only on the
 * first resume.
 */
package com.selravo.wallpapers.wrestlingheroes

import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.listener.ClickHandler
import app.ui.DetailAction
import app.ui.DetailClickListener
import app.ui.DetailGestureListener
import app.ui.ImageLoadCallback
import app.ui.MenuActionHandler
import app.ui.OverlayActivity

import buttonplaces.ButtonPlacement
import buttontypes.ButtonType

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.common.AppHelpers
import app.storage.GallerySaver
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.github.chrisbanes.photoview.PhotoView
import app.ui.PermissionChecks
import com.google.android.gms.internal.ads.Api24Calls
import app.common.SharedHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nightonke.boommenu.BoomButtons.HamButton
import com.nightonke.boommenu.BoomMenuButton
import app.data.Wallpaper
import app.storage.SharedCallbacks

import support.compat.CompatUtils

import java.io.ByteArrayOutputStream
import java.util.Arrays
import com.nightonke.boommenu.Piece.PiecePlaceEnum

class DetailActivity : OverlayActivity() {
    /**
     * Index of the favourite button in the menu loop. The when in onCreate tests it after the
     * literal cases 0 and 1, so it must differ from both or that branch is never reached.
     */
    @JvmField val thirdButtonIndex = 2
    lateinit var wallpaper: Wallpaper
    /**
     * Set once in onCreate from SharedCallbacks.containsWallpaper. It picks the favourite button's
     * colour, icon and title.
     */
    @JvmField var isFavorite = false
    lateinit var fullImage: PhotoView
    /**
     * Counts onResume calls. The banner ad is requested only while it is still 0.
     */
    private var resumeCount = 0
    /**
     * Starts as NONE, and this class itself only ever sets it to SHARE. onRequestPermissionsResult
     * dispatches on it after a grant for code 2001.
     */
    private var pendingAction: DetailAction = DetailAction.NONE // For permission resume
    lateinit var retryButton: Button
    lateinit var boomMenu: BoomMenuButton
    lateinit var progressBar: ProgressBar
    /**
     * loadFullImage sets it back to true. onResume hides the progress bar only when it is false.
     */
    @JvmField var loading = true
    /**
     * Read from the application instance when the activity is constructed. It is the title of the
     * image inserted for sharing and is part of shareText.
     */
    private val appName = MyApplication.instance.getString(R.string.app_name)
    private val shareText = "Stunning Wallpaper from $appName"

    /**
     * Casts whatever drawable the PhotoView holds to BitmapDrawable. With no drawable yet, or a
     * drawable of another type, the cast throws, so every caller reads it inside a try.
     */
    private val fullBitmap: Bitmap
        get() {
            val drawable = fullImage.drawable
            return (drawable as BitmapDrawable).bitmap
        }

    //SAVE
    fun saveWallpaper() {
        // Any exception from reading the bitmap or from GallerySaver.save ends here as a toast:
        // the dsn_pssbl text followed by the exception message.
        try {
            val bitmap: Bitmap = fullBitmap
            // The wallpaper id, as a string, is passed to GallerySaver.save together with the
            // bitmap.
            val id = wallpaper.id.toString()
            GallerySaver.save(bitmap, id, contentResolver)
        } catch (exp: Exception) {
            AppHelpers.showToast(
                this,
                getString(R.string.dsn_pssbl) + ", with error message: " + exp.message
            )
        }
    }

    //SETAS
    fun setAsWallpaper() {
        // Obtained before the try, so only the bitmap read and the set calls are covered by the
        // failure toast.
        val wallpaperManager = WallpaperManager.getInstance(this)
        try {
            // Read inside the try: before the image has loaded, or after a failed load, the cast
            // throws and the failure toast below is shown.
            val bitmap = fullBitmap
            // API 24 and later set only the home screen, while older releases call setBitmap directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Api24Calls.setSystemWallpaper(wallpaperManager, bitmap)
            } else {
                // Legacy method for < API 24
                wallpaperManager.setBitmap(bitmap)
            }

            AppHelpers.showToast(this, "Wallpaper set successfully!")
        } catch (e: Exception) {
            e.printStackTrace()
            AppHelpers.showToast(this, "Failed to set wallpaper.")
        }
    }

    // Load the image into PhotoView
    fun loadFullImage() {
        // PhotoView requires minimum < medium < maximum, and the order of these setters matters.
        // With the default medium and maximum still in place, 0.999 is accepted first, then 1 for
        // medium and last 1.001 for maximum. Setting maximum first to 1.001 while medium is still
        // above it would throw. The narrow range keeps zoom pinned near 1.
        fullImage.minimumScale = 0.999f
        fullImage.mediumScale = 1f
        fullImage.maximumScale = 1.001f
        // Load full-size image into PhotoView
        progressBar.visibility = View.VISIBLE
        // Set before the request starts, so onResume keeps the progress bar visible while the load
        // is in flight.
        loading = true
        // Glide.with(this) ties both requests to this activity's lifecycle.
        val fullRequests = Glide.with(this)
        // The request for wallUrl goes to fullImage, and a second request for thumbUrl is chained
        // through thumbnail. ImageLoadCallback receives the outcome.
        val fullRequest = fullRequests.`as`(Drawable::class.java).load(wallpaper.wallUrl)
        val thumbRequests = Glide.with(this)
        (fullRequest
            .thumbnail(thumbRequests.`as`(Drawable::class.java).load(wallpaper.thumbUrl))
            .set(HttpGlideUrlLoader.TIMEOUT, 5000) as RequestBuilder<Drawable>)
            .listener(ImageLoadCallback(this))
            .into(fullImage)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        findViewById<Button>(R.id.back_button).setOnClickListener(DetailClickListener(this, 0))
        fullImage = findViewById(R.id.photo_view)
        // Must equal the "image_transition" name that ClickHandler passes to
        // makeSceneTransitionAnimation, or the shared image does not animate in.
        fullImage.transitionName = "image_transition"
        // The key matches the extra that ClickHandler puts. When the extra is missing, id 1 is
        // used.
        wallpaper = Wallpaper(intent.getIntExtra("wallpaperID", 1))

        //Check if wallpaper is one of the favorites
        // Read once here. The favourite button's colour, icon and title below are built from it.
        isFavorite = SharedCallbacks.containsWallpaper(wallpaper)
        // The views must be assigned before loadFullImage runs: it writes progressBar, and a
        // lateinit read before assignment throws.
        progressBar = findViewById(R.id.progressBar4)
        boomMenu = findViewById(R.id.d_actionMenu)
        retryButton = findViewById(R.id.e_WallpaperSetAs)
        retryButton.setOnClickListener(DetailClickListener(this, 1))
        fullImage.setOnDoubleTapListener(DetailGestureListener(0, this))
        loadFullImage()
        boomMenu.setNormalColor(ContextCompat.getColor(this, R.color.colorAccent))
        boomMenu.setButtonEnum(ButtonType.Ham)
        boomMenu.setPiecePlaceEnum(PiecePlaceEnum.HAM_3)
        boomMenu.setButtonPlaceEnum(ButtonPlacement.HAM_3)
        // Each pass builds one HamButton.Builder and attaches its handler. For example, slot 0
        // gets handler code 1 and slot 1 gets code 0, so slot order and handler codes differ. Any
        // slot past thirdButtonIndex falls into the share branch. createButtons runs on every
        // pass, after each add.
        for (i in 0 until boomMenu.buttonPlaceEnum.buttonNumber()) {
            val builder: HamButton.Builder
            val action: MenuActionHandler
            when (i) {
                0 -> {
                    builder = HamButton.Builder()
                    builder.normalColor(0x33FFFFFF)
                    builder.normalImageRes(R.drawable.ic_wallpaper)
                    builder.normalText(getString(R.string.setas))
                    action = MenuActionHandler(this, 1)
                }
                1 -> {
                    builder = HamButton.Builder()
                    // 0xFFFF00FF does not fit in a Kotlin Int, so the literal is a Long. toInt
                    // keeps its low 32 bits as the ARGB colour.
                    builder.normalColor(0xFFFF00FF.toInt())
                    builder.normalImageRes(R.drawable.ic_file_download_white_48dp)
                    builder.normalText(getString(R.string.save))
                    action = MenuActionHandler(this, 0)
                }
                thirdButtonIndex -> {
                    builder = HamButton.Builder()
                    builder.normalColor(if (isFavorite) Color.RED else Color.WHITE)
                    builder.normalImageRes(if (isFavorite) R.drawable.ic_wallpaper_favorite else R.drawable.ic_wallpaper_favorite_border)
                    builder.normalText(
                        getString(if (isFavorite) R.string.remove_favorites_title else R.string.add_sl)
                    )
                    action = MenuActionHandler(this, 2)
                }
                else -> {
                    builder = HamButton.Builder()
                    builder.normalImageRes(R.drawable.ic_share_variant_white_24dp)
                    action = MenuActionHandler(this, 3)
                }
            }
            builder.listener = action
            boomMenu.builders.add(builder)
            boomMenu.createButtons()
        }

        // Runs after all views and the menu are in place.
        setupOverlay()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code get only the super call.
        if (requestCode == 2001) {
            // An empty grantResults, as on a cancelled request, counts as a denial and goes to the
            // else branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted: Run the pending action
                when (pendingAction) {
                    DetailAction.GALLERY -> {
                        saveWallpaper()
                    }

                    DetailAction.WALLPAPER -> {
                        setAsWallpaper()
                    }

                    DetailAction.SHARE -> {
                        // Below API 29, sharing first makes sure WRITE_EXTERNAL_STORAGE is
                        // granted, because the image is inserted into the media store. From API 29
                        // the code goes straight to building the share intent.
                        if (Build.VERSION.SDK_INT < 29) {
                            val storagePermissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            for (permission in storagePermissions) {
                                // A granted permission needs no request.
                                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) continue
                                // Storage permission still missing: ask for it and share once granted
                                val skipped = HashSet<Int>()
                                // Checks each entry and marks POST_NOTIFICATIONS for skipping
                                // below API 33. Worked case: the list holds only
                                // WRITE_EXTERNAL_STORAGE, so skipped stays empty and requested is
                                // a full copy of the list.
                                for (index in storagePermissions.indices) {
                                    if (TextUtils.isEmpty(storagePermissions[index])) {
                                        throw IllegalArgumentException(
                                            SharedHelpers.appendBoth(
                                                StringBuilder("Permission request for permissions "),
                                                Arrays.toString(storagePermissions),
                                                " must not contain null or empty values"
                                            )
                                        )
                                    }
                                    if (Build.VERSION.SDK_INT < 33
                                        && TextUtils.equals(storagePermissions[index], "android.permission.POST_NOTIFICATIONS")
                                    ) {
                                        skipped.add(index)
                                    }
                                }
                                val skippedCount = skipped.size
                                val requested: Array<String?> =
                                    if (skippedCount > 0) arrayOfNulls(storagePermissions.size - skippedCount)
                                    else arrayOf<String?>(*storagePermissions)
                                if (skippedCount > 0) {
                                    // When every entry is skipped there is nothing to ask for. The
                                    // share is only recorded as pending.
                                    if (skippedCount == storagePermissions.size) {
                                        pendingAction = DetailAction.SHARE
                                        return
                                    }
                                    var position = 0
                                    // Copies the entries that are not skipped, in order, into the
                                    // shorter requested array.
                                    for (index in storagePermissions.indices) {
                                        if (!skipped.contains(index)) {
                                            requested[position] = storagePermissions[index]
                                            position++
                                        }
                                    }
                                }
                                // API 23 and later ask through ActivityCompat with the full list.
                                // Older releases post the filtered list's current grant state to
                                // the result callback on the main thread.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // Code 2001 brings the answer back into this method with
                                    // pendingAction set to SHARE. Once the permission is granted,
                                    // the check above passes and the share goes ahead.
                                    ActivityCompat.requestPermissions(this, storagePermissions, 2001)
                                } else if (this is ActivityCompat.OnRequestPermissionsResultCallback) {
                                    Handler(Looper.getMainLooper()).post { onRequestPermissionsResult(2001, requested.requireNoNulls(), IntArray(requested.size) { packageManager.checkPermission(requested[it], packageName) }) }
                                }
                                pendingAction = DetailAction.SHARE
                                return
                            }
                        }
                        // The share is sent as image/jpeg, with the media store URI of the
                        // inserted copy as EXTRA_STREAM.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.setType("image/jpeg")
                        val bytes = ByteArrayOutputStream()
                        // The image may not be loaded yet, and insertImage gives null when the store
                        // refuses the copy: either way the share stops with the saving failure toast.
                        try {
                            val bitmap: Bitmap = fullBitmap
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
                            shareIntent.putExtra(
                                Intent.EXTRA_STREAM, Uri.parse(
                                    MediaStore.Images.Media.insertImage(
                                        contentResolver, bitmap, appName, shareText
                                    )
                                )
                            )
                        } catch (exp: Exception) {
                            AppHelpers.showToast(
                                this,
                                getString(R.string.dsn_pssbl) + ", with error message: " + exp.message
                            )
                            return
                        }
                        // The chooser lets the user pick the target app, under the title "share".
                        startActivity(Intent.createChooser(shareIntent, "share"))
                    }

                    // A grant with no recorded action only logs.
                    DetailAction.NONE -> {
                        Log.e("MyLogs", "unhandled Action Request")
                    }

                    else -> {
                        Log.e("MyLogs", "unhandled Action Request")
                    }
                }
            } else {
                // Permission denied: explain it in a bottom sheet unless the check in PermissionChecks says otherwise
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionChecks.shouldExplainStorage(this)) {
                        val mTV = TypedValue()
                        // Uses the theme's bottomSheetDialogTheme attribute when it resolves, and
                        // otherwise AppTheme_BottomSheetDialogTheme.
                        val themeResId: Int =
                            if (theme.resolveAttribute(R.attr.bottomSheetDialogTheme, mTV, true)) {
                                mTV.resourceId
                            } else {
                                R.style.AppTheme_BottomSheetDialogTheme
                            }
                        val mBottomSheetDialog = BottomSheetDialog(this, themeResId)
                        // Inflated with no parent, so the root's layout parameters are ignored
                        // until setContentView places it in the dialog.
                        val view = LayoutInflater.from(this).inflate(R.layout.general_dialog, null)
                        val mCancelBtn = view.findViewById<Button>(R.id.cancel_button_timer)
                        val mSelectBtn = view.findViewById<Button>(R.id.confirm_button_dialog1)
                        // ClickHandler action 4 casts its target to BottomSheetDialog and dismisses it, so
                        // this dialog instance must be the target.
                        mCancelBtn.setOnClickListener(ClickHandler(4, mBottomSheetDialog))
                        // The confirm button hands over to DetailClickListener with code 2, and
                        // the cancel button only dismisses.
                        mSelectBtn.setOnClickListener(DetailClickListener(this, 2))
                        mBottomSheetDialog.setContentView(view)
                        mBottomSheetDialog.show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress bar on return if the load finished while the activity was paused.
        if (!loading) progressBar.visibility = View.GONE
        if (resumeCount == 0) {
            val adLayout = findViewById<RelativeLayout>(R.id.my_template)
            CompatUtils.loadBannerAd(this, adLayout)
        }
        // Counted after the check, so only the very first resume requests the banner.
        resumeCount++
    }
}
