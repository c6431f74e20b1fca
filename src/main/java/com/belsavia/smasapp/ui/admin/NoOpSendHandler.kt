/*
 * Matches the class-group send signature (two strings, optional Uri) but discards every call.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri

internal object NoOpSendHandler : (String, String, Uri?) -> Unit {
    override fun invoke(first: String, second: String, uri: Uri?) = Unit
}
