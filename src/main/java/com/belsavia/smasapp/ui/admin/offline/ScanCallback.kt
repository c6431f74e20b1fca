/*
 * Routes a Google Play services task outcome into one Compose state. On success, the state must
 * already hold a one-argument function, which is called with the result. On failure, a message
 * replaces that function.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

private class ScanCallback(
    val state: MutableState<Any?>,
    val kind: Int,
) : OnSuccessListener<Any?>,
    OnFailureListener {
    override fun onSuccess(result: Any?) {
        (state.value as (Any?) -> Unit).invoke(result)
    }

    override fun onFailure(exception: Exception) {
        // Kind 0 gives the scanner-unavailable message, and any other kind gives the
        // unreadable-picture message.
        when (kind) {
            0 -> state.value = "The QR scanner is not available on this phone right now (it needs Google Play services). " +
                "Open the student's result file or paste the code instead."
            else -> state.value = "The picture could not be read right now (the QR reader needs Google Play services). " +
                "Open the student's result file or paste the code instead."
        }
    }
}
