/*
 * Builds the Left tab as a three-column grid of the database's left-hand decorations, read through
 * getemoticonleft. It reuses RightStyleAdapter, the adapter the Right tab uses.
 */
package com.ralroren.fancynickname.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.RightStyleAdapter
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.screen.SNStyle

/**
 * The Left tab: the left-hand decorations; a tap sets the left part.
 */
class Fragmentleft : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = inflater.inflate(R.layout.fragment_fragmentleft, container, false) as RecyclerView
        val snDataAccess = SNDataAccess.getInstance(requireContext())!!
        // The data access is opened before getemoticonleft reads from it, in the same order
        // FragmentRight uses.
        snDataAccess.open()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Unlike FragmentRight, this passes a lambda as well, and it reads SNStyle.left_text anew
        // each time it is called.
        recyclerView.adapter = RightStyleAdapter(requireContext(), snDataAccess.getemoticonleft()) { SNStyle.left_text }
        return recyclerView
    }
}
