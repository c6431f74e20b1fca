/*
 * Row-scoped button label that reads "Choose pictures" when the field type is "images" and "Choose
 * files" for any other type.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import model.FormField

@androidx.compose.runtime.Composable
private fun androidx.compose.foundation.layout.RowScope.ChooseFilesButtonContent(q: FormField) { Text(if (q.type == "images") "🖼 Choose pictures" else "📎 Choose files") }
