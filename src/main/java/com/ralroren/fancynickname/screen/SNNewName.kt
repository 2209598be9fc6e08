/*
 * Lists a fixed set of decorated names, kept in code, through SNNewNameAdapter, which also
 * receives this activity. The back button finishes the screen.
 */
package com.ralroren.fancynickname.screen

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.SNNewNameAdapter

/**
 * New names: a read-only list of ready-made names; each row copies and shares its name.
 */
class SNNewName : AppCompatActivity() {
    /**
     * The names exist only here, so adding or changing one changes the list without touching the
     * database or the network.
     */
    private val names = arrayOf(
        "꧁༒☬Legend☬༒꧂", "★彡Phoenix彡★", "亗 ShadowKing 亗", "『Night•Wolf』", "☠ DeadShot ☠",
        "♛ Queen ♛", "⚡ Thunder ⚡", "✿ Angel ✿", "〖 Sniper 〗", "◥ Titan ◤", "彡 Frozen 彡",
        "✞ Hunter ✞", "•´¯`•. Dream .•´¯`•", "【 Gamer 】", "꧁ Ninja ꧂"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snnewname)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        val recyclerView: RecyclerView = findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // SNTopName uses the same adapter, but with names read from the database.
        recyclerView.adapter = SNNewNameAdapter(names, this)
    }
}
