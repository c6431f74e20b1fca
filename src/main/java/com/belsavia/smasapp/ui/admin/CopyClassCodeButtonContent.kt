package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stateless icon, so one shared object serves every class card.
 */
object CopyClassCodeButtonContent : Content2 {
    @Composable
    override fun invoke() {
        Icon(
            Icons.copy,
            contentDescription = "Copy class code",
            modifier = Modifier.size(17.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
