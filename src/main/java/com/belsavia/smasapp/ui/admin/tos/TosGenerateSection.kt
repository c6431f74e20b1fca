/*
 * Draws the generate step of the TOS editor: a title, a short explanation and a full-width button
 * whose click handler comes from GenerateTosAction. This composable only reads isGenerating, and
 * it passes the other state holders and the callback unchanged to that action.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlinx.coroutines.CoroutineScope

@Composable
fun TosGenerateSection(
    isGenerating: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    tosId: Int,
    context: Context,
    generateErrors: MutableState<TosErrorBody?>,
    validateResult: MutableState<Any?>,
    onDetailUpdated: (Any?) -> Unit
) {
    // Children stack 10 dp apart inside 18 dp of padding, and the button adds 4 dp more above
    // itself.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "Generate the item distribution",
            color = AdminColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            "SMAS will distribute your test items across topics based on teaching hours and across Bloom levels based on your percentages.",
            color = AdminColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
        // The handler is rebuilt with the current arguments on each recomposition. Because enabled
        // reads isGenerating.value, the button is disabled while that flag is true, and
        // GenerateMatrixButtonContent receives the same flag.
        Button(
            onClick = GenerateTosAction(
                coroutineScope,
                tosId,
                context,
                isGenerating,
                generateErrors,
                validateResult,
                onDetailUpdated
            ),
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            enabled = !isGenerating.value
        ) { GenerateMatrixButtonContent(isGenerating) }
    }
}
