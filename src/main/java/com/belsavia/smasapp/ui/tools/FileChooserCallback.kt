/*
 * Hands picked file URIs to the pending web file-chooser callback, then clears it so that it fires
 * only once.
 */
package com.belsavia.smasapp.ui.tools

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

internal class FileChooserCallback(
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val pickMultiple: MutableState<Boolean>
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>): Unit = run {
        val cb = fileCallback.value
        // In single-pick mode only the first URI is kept, so three picks become one.
        val picked = if (pickMultiple.value) uris else uris.take(1)
        fileCallback.value = null
        // An empty pick is sent as null rather than as an empty array.
        cb?.onReceiveValue(picked.toTypedArray().takeIf(Array<Uri>::isNotEmpty))
    }
}
