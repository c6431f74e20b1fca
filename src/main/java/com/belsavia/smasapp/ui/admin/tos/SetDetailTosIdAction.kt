/*
 * Builds a handler that copies the given summary's tos_id into detailTosId.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

internal fun SetDetailTosIdAction(
    tos: TosSummaryItem,
    detailTosId: MutableState<Int?>,
): () -> Unit = { detailTosId.value = tos.tos_id }
