/*
 * A click callback that opens the link with an ACTION_VIEW intent built from the parsed URI.
 */
package com.belsavia.smasapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope

class OpenLinkIntent(
    private val items: LazyItemScope,
    private val context: Context,
    private val link: String,
) : () -> Unit {
    override fun invoke() {
        // runCatching absorbs any exception from parsing or from startActivity, such as the case
        // where no app can handle the URI, so the click does nothing instead of crashing.
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        }
    }
}
