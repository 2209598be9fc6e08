/*
 * Lists the database's unique names from SNDataAccess.get_unique through SNNewNameAdapter, the
 * same adapter that SNNewName uses for its fixed names.
 */
package com.ralroren.fancynickname.screen

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.SNNewNameAdapter
import com.ralroren.fancynickname.data.SNDataAccess

/**
 * Top names: the database's unique names; each row copies and shares its name.
 */
class SNTopName : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sntopname)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        val snDataAccess = SNDataAccess.getInstance(this)!!
        // open runs before get_unique reads. The list is read once, when the screen is created,
        // and turned into an array because the adapter takes one.
        snDataAccess.open()
        val recyclerView: RecyclerView = findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SNNewNameAdapter(snDataAccess.get_unique().toTypedArray(), this)
    }
}
