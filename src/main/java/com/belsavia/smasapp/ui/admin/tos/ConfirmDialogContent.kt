package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Destructive confirmation; disabled while deleting. */
@Composable
private fun ConfirmDialogContent(onConfirm: () -> Unit, isDeleting: Boolean) = Button(onClick = onConfirm, enabled = !isDeleting, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error), content = { MoveToBinButtonContent(isDeleting) })
