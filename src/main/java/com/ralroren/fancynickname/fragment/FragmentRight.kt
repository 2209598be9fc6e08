/*
 * Builds the Right tab as a three-column grid of the database's right-hand decorations, read
 * through getemoticonright and shown by RightStyleAdapter. The layout's root is the RecyclerView
 * itself, hence the cast, and the data access is opened before the list is read.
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

/**
 * The Right tab: the right-hand decorations; a tap sets the right part.
 */
class FragmentRight : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = inflater.inflate(R.layout.fragment_right, container, false) as RecyclerView
        // The !! makes a null result from getInstance throw NullPointerException here.
        val snDataAccess = SNDataAccess.getInstance(requireContext())!!
        snDataAccess.open()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = RightStyleAdapter(requireContext(), snDataAccess.getemoticonright())
        return recyclerView
    }
}
