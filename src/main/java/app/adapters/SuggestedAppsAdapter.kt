/*
 * Shows the fragment's suggested app list as a grid of icon-and-title cells. The fragment's
 * suggestedFlow items value holds the list, and the adapter reads it again on every count and bind
 * rather than keeping a copy. Each bind plays a slide-in animation, stores the item in the view
 * tag, sets a fixed thumbnail width and loads the icon with Glide.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.data.MoreApp
import app.listener.ClickHandler
import app.storage.ImageTransformation
import com.bumptech.glide.Glide
import com.selravo.wallpapers.wrestlingheroes.MyApplication
import com.selravo.wallpapers.wrestlingheroes.R
import com.selravo.wallpapers.wrestlingheroes.fragments.SuggestedAppsFragment

class SuggestedAppsAdapter(private val fragment: SuggestedAppsFragment, val listener: SuggestedAppsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at -1, so the first bound row, at position 0, counts as moving forward and slides in
     * from the bottom.
     */
    private var lastPosition = -1
    private val context: Context

    private val thumbSize: Int

    init {
        context = MyApplication.instance.applicationContext
        val displayMetrics = context.resources.displayMetrics
        // The width is 60% of the shorter screen side, so it does not change with rotation; a
        // 1080x1920 screen gives 1080 * 0.6 = 648 px.
        thumbSize = (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 0.6f).toInt()
    }

    override fun getItemCount(): Int {
        // The list is read fresh on each call, so the count follows the current value; a null
        // value throws here.
        return (fragment.suggestedFlow.items.getValue() as ArrayList<*>?)!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_item_more, parent, false)

        // Every cell view gets a handler built with this adapter; binding puts the item into the
        // view tag.
        view.setOnClickListener(ClickHandler(5, this))
        return ImageTitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnail = (holder as ImageTitleViewHolder).thumbnail

        // A null list yields a null item, and the type check below then leaves the holder unbound.
        val item = (fragment.suggestedFlow.items.getValue() as ArrayList<*>?)?.get(position)

        if (item is MoreApp) {
            // A position above the last bound one means scrolling down, so the cell enters from
            // the bottom; otherwise it enters from the top.
            val animation = AnimationUtils.loadAnimation(context, if (lastPosition < position) R.anim.item_animation_from_bottom else R.anim.item_animation_from_top)
            holder.itemView.animation = animation
            lastPosition = position
            holder.itemView.tag = item
            holder.title.text = item.appName

            // The width is set again on each bind because recycled views may come from another
            // layout pass.
            val layoutParams = thumbnail.layoutParams
            layoutParams.width = thumbSize
            thumbnail.layoutParams = layoutParams

            // The request is tied to the fragment's lifecycle, and the item's colour fills the
            // cell until the icon arrives.
            Glide.with(fragment).load(item.iconUrl).transform(ImageTransformation()).placeholder(
                    ColorDrawable(item.placeholderColor)
            ).into(thumbnail)
        }
    }
}
