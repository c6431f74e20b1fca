/*
 * Public entry point that hands tosId and the three callbacks unchanged to ImportScreen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun TosScreenContent(
    tosId: Int,
    onDismiss: () -> Unit,
    onImported: () -> Unit,
    onOpenCorrections: () -> Unit
) = ImportScreen(tosId, onDismiss, onImported, onOpenCorrections)
