/*
 * A full-width rounded card with a bold title over softer body text, both in the scheme's
 * onSurface colour on its surface colour. Unlike NoAnswersItem it has no LazyItemScope receiver,
 * so it can also be used outside a lazy list.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A titled notice card of the review list (release note, pending export, teacher remarks).
 */
@Composable
internal fun ReviewInfoCard(title: String, message: String?, colors: ColorScheme) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = colors.onSurface)
            // A null message still draws an empty body line below the title. The body uses
            // onSurface at 80% alpha so it reads below the title.
            Text(text = message.orEmpty(), style = MaterialTheme.typography.bodyMedium, color = colors.onSurface.copy(alpha = 0.8f))
        }
    }
}
