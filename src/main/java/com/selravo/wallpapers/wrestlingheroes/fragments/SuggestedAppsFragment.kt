/*
 * Builds the more-apps page as a vertical list. The view inflates the shared thumbs layout and
 * attaches a SuggestedAppsAdapter. It then observes the MORE_APPS category's items for the view's
 * lifetime, so each change refreshes the list through AdapterRefreshAction.
 */
package com.selravo.wallpapers.wrestlingheroes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.AdapterRefreshAction
import app.adapters.ObserverWrapper
import app.adapters.SuggestedAppsAdapter

import app.data.Category
import app.data.CategoryRegistry

import com.selravo.wallpapers.wrestlingheroes.R

/**
 * The more-apps page: one entry per shipped MoreApp, refreshed when the model's items change.
 */
class SuggestedAppsFragment : Fragment() {

    /**
     * Looked up once for each fragment instance, when the fragment is constructed.
     */
    var suggestedFlow = CategoryRegistry.get(Category.MORE_APPS)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_thumbs, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = SuggestedAppsAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack extra observers.
        suggestedFlow.items.observe(viewLifecycleOwner, ObserverWrapper(AdapterRefreshAction(recyclerView, 0), 0))
        return view
    }
}
