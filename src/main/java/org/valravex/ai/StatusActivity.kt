package org.valravex.ai

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.valravex.ai.databinding.ListBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the status messages written by the service and the shortcuts, oldest first.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StatusActivity : Hilt_StatusActivity() {

    companion object {
        private const val LIMIT = 100

        /** Process-wide lines, guarded by synchronizing on the list itself. */
        private val lines = mutableListOf<String>()

        /** Adapter of the StatusActivity currently started, if any. Main thread only. */
        private var visibleAdapter: ArrayAdapter<String>? = null

        /** A read-only copy of the current lines, each "HH:mm:ss - message". */
        val messages: List<String>
            get() = synchronized(lines) { lines.toList() }

        /**
         * Appends a timestamped line, dropping the oldest beyond the limit. Safe from any thread;
         * the visible list is refreshed on the main thread.
         */
        fun addMessage(message: String) {
            val line = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date()) + " - " + message
            synchronized(lines) {
                lines.add(line)
                while (lines.size > LIMIT) {
                    lines.removeAt(0)
                }
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                refresh()
            } else {
                Handler(Looper.getMainLooper()).post { refresh() }
            }
        }

        /** Empties the process-wide list and the visible list. */
        fun clearMessages() {
            synchronized(lines) {
                lines.clear()
            }
            refresh()
        }

        private fun refresh() {
            visibleAdapter?.let {
                it.clear()
                it.addAll(messages)
            }
        }
    }

    private lateinit var binding: ListBinding
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter holds its own copy, so other threads never change what the list shows;
        // onStart fills it.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.list.adapter = adapter

        binding.statusToolbar.inflateMenu(R.menu.status)
        binding.statusToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.clear) {
                clearMessages()
                true
            } else {
                false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        visibleAdapter = adapter
        refresh()
    }

    override fun onStop() {
        super.onStop()
        if (visibleAdapter === adapter) {
            visibleAdapter = null
        }
    }
}
