/*
 * Acts as a no-argument action. When a domain is known it opens the session's meetUrl through
 * openLink; the domain value only picks the branch. Otherwise it sets editingLink to true so the
 * caller can show link editing.
 */
package com.belsavia.smasapp.ui.live

import android.content.Context
import androidx.compose.runtime.MutableState
import dto.LiveSession
import kotlin.jvm.internal.Lambda

class OpenDomainAction(
    private val domain: String?,
    private val context: Context,
    private val session: LiveSession?,
    private val editingLink: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (domain != null) {
            openLink(context, session!!.meetUrl)
            return
        }
        // Reached only when domain is null; writing the shared state triggers recomposition of
        // whatever reads editingLink.
        editingLink.value = true
    }
}
