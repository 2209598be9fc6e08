/*
 * Builds the Style tab as a vertical list from Style_Adapter, which is given the name currently
 * held in SNStyle.name.
 */
package com.ralroren.fancynickname.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.Style_Adapter
import com.ralroren.fancynickname.screen.SNStyle

/**
 * The Style tab: SNStyle's name in each of the database's fonts; a tap sets the name part.
 */
class FragmentStyle : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = inflater.inflate(R.layout.fragment_style, container, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null SNStyle.name becomes an empty string, because Style_Adapter takes a non-null
        // String. The name is read once, when the view is created.
        recyclerView.adapter = Style_Adapter(requireContext(), SNStyle.name ?: "")
        return recyclerView
    }
}
