package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class TogglePinCoroutine(
    private val role: String,
    private val key: String,
    private val pinned: Boolean,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Pinned state is flipped: a pinned tool is removed from Home, an unpinned one is added.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null result is the message to show instead of the default one.
        val message = changeHome(role, key, !pinned)
            ?: if (pinned) "Removed from Home" else "Added to Home"
        // Shown after the change completes, with the returned message or the default one.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
