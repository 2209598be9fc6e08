/*
 * Shows names fetched over HTTP. fetchNames shows the progress bar and runs readNames on a new
 * thread. Back on the UI thread, it hides the bar and then either replaces the contents of names
 * and notifies the adapter, or shows a toast. The same fetch runs on start and on each tap of
 * refresh.
 */
package com.ralroren.fancynickname.screen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.OnlineNameAdapter
import com.ralroren.fancynickname.utils.Constants
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Online names: fetches names from the name server, off the main thread, and lists them; choosing
 * one opens SNStyle with it. Refresh fetches again. The system property fancynickname.names.url
 * may name another endpoint than Constants.GETNAME.
 */
class SNOnline : AppCompatActivity() {
    private val names = ArrayList<String>()
    private lateinit var adapter: OnlineNameAdapter
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snonline)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        progress = findViewById(R.id.progress)
        adapter = OnlineNameAdapter(names, this, this)
        val recyclerView: RecyclerView = findViewById(R.id.onlinelist)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<ImageView>(R.id.refresh).setOnClickListener { fetchNames() }
        fetchNames()
    }

    /** On failure the user is told and the list stays as it was. */
    private fun fetchNames() {
        progress.visibility = View.VISIBLE
        // The property, when set, wins over Constants.GETNAME. Because a default is given,
        // getProperty does not return null.
        val endpoint = System.getProperty(NAMES_URL, Constants.GETNAME)!!
        Thread {
            // Any exception becomes null here, whether it comes from the network, a non-200 code
            // or bad JSON.
            val fetched = try {
                readNames(endpoint)
            } catch (e: Exception) {
                null
            }
            // The list and the views are changed only on the UI thread.
            runOnUiThread {
                progress.visibility = View.GONE
                if (fetched == null) {
                    Toast.makeText(this, "Could not get names from the server", Toast.LENGTH_LONG).show()
                } else {
                    // names is cleared and refilled in place; it is the same list that was passed
                    // to OnlineNameAdapter in onCreate.
                    names.clear()
                    names.addAll(fetched)
                    adapter.notifyDataSetChanged()
                }
            }
        }.start()
    }

    /** The server answers {"names": ["...", ...]}. */
    private fun readNames(endpoint: String): List<String> {
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        // Connecting and reading each give up after 10 seconds by throwing, and fetchNames turns
        // that into the failure toast.
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        try {
            check(connection.responseCode == HttpURLConnection.HTTP_OK) { "HTTP ${connection.responseCode}" }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // For {"names": ["A", "B"]} the result is ["A", "B"]. A body without a names array
            // throws JSONException.
            val array = JSONObject(body).getJSONArray("names")
            return List(array.length()) { array.getString(it) }
        } finally {
            // This runs whether parsing succeeds or throws, so the connection is released either
            // way.
            connection.disconnect()
        }
    }

    companion object {
        const val NAMES_URL = "fancynickname.names.url"
    }
}
