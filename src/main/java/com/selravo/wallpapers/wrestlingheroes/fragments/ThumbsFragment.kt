/*
 * Shows one category's thumbnails in a vertical staggered grid. The category name comes from the
 * "thumbs_type" argument; onCreate resolves it to a Category and looks up that category's source
 * in CategoryRegistry, replacing the WALLS lookup made at construction. onCreateView builds the
 * adapter, sizes the grid by the adapter's column count and observes the source's items with the
 * view's lifecycle owner.
 */
package com.selravo.wallpapers.wrestlingheroes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapters.AdapterRefreshAction
import app.adapters.ObserverWrapper
import app.adapters.ThumbsAdapter

import app.data.CategoryRegistry
import app.data.Category

import com.selravo.wallpapers.wrestlingheroes.R

class ThumbsFragment : Fragment() {

    var thumbsType = Category.WALLS
    /**
     * Evaluated at construction with WALLS, and overwritten in onCreate.
     */
    var thumbsFlow = CategoryRegistry.get(thumbsType)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments thumbsType stays WALLS.
        arguments?.let {
            val type = it.getString("thumbs_type")
            // first throws NoSuchElementException when "thumbs_type" is missing, null or not a
            // Category name.
            thumbsType = Category.values().first { entry -> entry.name == type }
        }
        // Runs even without arguments, so the flow always matches the final thumbsType.
        thumbsFlow = CategoryRegistry.get(thumbsType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_thumbs, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = ThumbsAdapter(this@ThumbsFragment, this)
        // Read back from the RecyclerView to get the column count, which becomes the span count of
        // the grid.
        val adapter = recyclerView.adapter as ThumbsAdapter
        recyclerView.layoutManager = StaggeredGridLayoutManager(adapter.columns, StaggeredGridLayoutManager.VERTICAL)
        val items = thumbsFlow.items
        val owner = viewLifecycleOwner
        // Uses viewLifecycleOwner rather than the fragment, so the observer is tied to this view's
        // lifetime and a recreated view gets its own.
        items.observe(owner, ObserverWrapper(AdapterRefreshAction(recyclerView, 1), 1))
        return view
    }


}
