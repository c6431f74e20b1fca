/*
 * Lists the reasons generation is blocked under a bold "Cannot generate yet:" heading. It uses
 * 14dp padding and 4dp gaps, and the text is coloured onErrorContainer so it reads on an
 * error-container background.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun GenerationErrorsContent(errors:List<String>){
Column(modifier=Modifier.padding(14.dp),verticalArrangement=Arrangement.spacedBy(4.dp)){
Text("Cannot generate yet:",color=MaterialTheme.colorScheme.onErrorContainer,fontWeight=FontWeight.SemiBold,style=MaterialTheme.typography.labelMedium)
// Each message gets its own bulleted line, in list order; an empty list shows only the heading.
errors.forEach{Text("• $it",color=MaterialTheme.colorScheme.onErrorContainer,style=MaterialTheme.typography.bodySmall)}
}
}
