/*
 * Renders the fixed Print PDF text and is private to this file.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PrintPdfLabel() = Text("Print PDF")
