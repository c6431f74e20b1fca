/*
 * Returns a click handler that launches runReportSync for the owner in the given scope and returns
 * without waiting for it.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun handleClick(
    coroutineScope: CoroutineScope,
    context: Context,
    owner: String,
): () -> Unit = { coroutineScope.launch { runReportSync(context, owner) } }
