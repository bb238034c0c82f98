/*
 * Shows the fragment's wallpaper thumbnails in a grid whose column count and cell width come from
 * the screen width at construction. The fragment's thumbsFlow items value holds the list, and the
 * adapter reads it again on each count and bind. Each bind animates the cell, stores the Wallpaper
 * in the view tag, applies the computed width and loads the thumbnail with Glide.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.data.Wallpaper
import app.listener.ClickHandler
import app.storage.ImageTransformation
import com.bumptech.glide.Glide
import com.selravo.wallpapers.wrestlingheroes.MyApplication
import com.selravo.wallpapers.wrestlingheroes.R
import com.selravo.wallpapers.wrestlingheroes.fragments.ThumbsFragment
import kotlin.math.ceil
import kotlin.math.roundToInt

class ThumbsAdapter(private val fragment: ThumbsFragment, val listener: ThumbsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lastPosition = -1
    private val context: Context
    /**
     * This is public, so the hosting grid can use the same column count that the cell width was
     * computed from.
     */
    val columns: Int
    private val itemWidth: Int

    init {
        context = MyApplication.instance.applicationContext

        val displayMetrics = context.resources.displayMetrics
        // Columns of about 200dp each, at least two
        val thumbWidth = displayMetrics.density * 200
        // The column count is rounded up, so cells end up at most 200dp wide; 1080 px at density 3
        // gives 1080 / 600 = 1.8, which becomes 2.
        val columnCount = ceil(displayMetrics.widthPixels / thumbWidth).toInt()
        columns = if (columnCount < 2) 2 else columnCount
        // The 10 px taken off leaves room between cells; 1080 px across 2 columns gives 540 - 10 =
        // 530 px.
        itemWidth = (displayMetrics.widthPixels.toDouble() / columns).roundToInt() - 10
    }

    override fun getItemCount(): Int {
        // A null list throws here, while binding tolerates it.
        return (fragment.thumbsFlow.items.getValue() as ArrayList<*>?)!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_item_thumb, parent, false)

        // The handler gets this adapter, and the bound item is kept in the view tag.
        view.setOnClickListener(ClickHandler(6, this))
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnail = (holder as ImageViewHolder).thumbnail

        // A null list gives a null item, so the Wallpaper check skips binding.
        val item = (fragment.thumbsFlow.items.getValue() as ArrayList<*>?)?.get(position)

        if (item is Wallpaper) {
            // Cells enter from the bottom when scrolling forward and from the top when scrolling
            // back, judged against the last bound position.
            val animation = AnimationUtils.loadAnimation(context, if (lastPosition < position) R.anim.item_animation_from_bottom else R.anim.item_animation_from_top)
            holder.itemView.animation = animation
            lastPosition = position
            holder.itemView.tag = item
            val thumbUrl = item.thumbUrl

            val layoutParams = thumbnail.layoutParams
            // Recycled views get the width again so every column stays the same width.
            layoutParams.width = itemWidth
            thumbnail.layoutParams = layoutParams

            // The load is scoped to the fragment, and the placeholder colour shows until the
            // thumbnail loads.
            Glide.with(fragment).load(thumbUrl).transform(ImageTransformation()).placeholder(ColorDrawable(item.placeholderColor)).into(thumbnail)
        }
    }
}
