/*
 * Composable that passes the possibly null current item straight to ContentSurface.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosDetailItem

@Composable
internal fun CurrentValueContent(
    current: TosDetailItem?,
) = ContentSurface(current = current)
