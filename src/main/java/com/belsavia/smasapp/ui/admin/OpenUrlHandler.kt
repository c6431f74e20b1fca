/*
 * Opens a given URL string by forwarding it, with the held Context, to openAdminTaskSubmissionUrl.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context

private class OpenUrlHandler(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
            openAdminTaskSubmissionUrl(
                context = context,
                rawUrl = url
            )
        }

}
