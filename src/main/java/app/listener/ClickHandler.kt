package app.listener

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.adapters.SuggestedAppsAdapter
import app.adapters.ThumbsAdapter
import app.common.AppHelpers
import com.selravo.wallpapers.wrestlingheroes.DetailActivity
import com.selravo.wallpapers.wrestlingheroes.R
import app.data.MoreApp
import app.data.Wallpaper
import androidx.core.app.ActivityOptionsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One listener type serves several screens. The action code decides what target is cast to, so a
 * mismatched action and target throw ClassCastException on click.
 */
class ClickHandler(
    private val action: Int,  // 0 = clear text, 1 = icon click, 2 = password toggle, 3 = datepicker, 4 = dismiss dialog, 5 = suggested app, else = wallpaper thumb
    private val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // clear text
                val holder = target as ClearTextDelegate
                holder.editText?.apply {
                    text?.clear()
                    holder.refreshState()
                }
            }
            1 -> { // icon click
                val activity = target as IconClickDelegate
                activity.onIconClick()
            }
            2 -> { // password toggle
                val holder = target as PasswordToggleDelegate
                holder.editText?.apply {  // Null-safe: run on the field if non-null
                    // Keep the caret so it can be put back after the transformation swap. A value
                    // of -1 means there is no selection, hence the check before setSelection.
                    val cursor = selectionEnd
                    // Toggle
                    transformationMethod = (if (transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance())
                    // A null transformation method shows the text in plain form, and the password
                    // instance masks it again.
                    if (cursor >= 0) setSelection(cursor)
                    holder.refreshState()
                }
            }
            3 -> { // datepicker
                val holderMain = target as DatePickerDelegate
                holderMain.toggleInputMode()
            }
            4 -> { //dialog
                val dialog = target as BottomSheetDialog
                dialog.dismiss()

            }
            5 -> { // SuggestedAppsAdapter
                val adapter = target as SuggestedAppsAdapter
                // The clicked view must be non-null, and its tag must hold the MoreApp for
                // this row.
                val moreApp = view!!.tag as MoreApp

                val appStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(moreApp.storeUrl))
                // Starting the store intent can throw when nothing handles the URL. The message
                // no_app_found_to_open_this_link is then shown as a toast instead, and it is
                // skipped when the fragment has no activity.
                try {
                    adapter.listener.startActivity(appStoreIntent, null)
                } catch (e: Exception) {
                    adapter.listener.activity?.apply {
                        AppHelpers.showToast(this, adapter.listener.requireContext().resources.getString(R.string.no_app_found_to_open_this_link))
                    }
                }
            }
            else -> { // ThumbsAdapter
                val adapter = target as ThumbsAdapter
                val wallpaper = view!!.tag as Wallpaper
                adapter.apply {
                    val detailIntent = Intent(adapter.listener.activity, DetailActivity::class.java)
                    // DetailActivity reads this key with getIntExtra and falls back to 1 when it
                    // is missing.
                    detailIntent.putExtra("wallpaperID", wallpaper.id)

                    // Shared element transition
                    val transitionActivityOptions = adapter.listener.activity?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(it, view, "image_transition") }
                    transitionActivityOptions?.let {
                        adapter.listener.startActivity(
                            detailIntent,
                            it.toBundle()
                        )
                    }
                        ?: adapter.listener.startActivity(detailIntent, null)

                }
            }
        }
    }
}
