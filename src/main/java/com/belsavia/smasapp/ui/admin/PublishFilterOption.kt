package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ToStringHelper

class PublishFilterOption(
    private val option: String,
    private val publishFilter: MutableState<String?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, dirty: Int) {
        if (dirty and 11 != 2 || !composer.skipping) {
            // The padding is built on every recomposition, not remembered.
            val padding = Modifier.padding(horizontal = 13.dp, vertical = 8.dp)
            val typography = MaterialTheme.typography

            Text(
                text = option,
                modifier = padding,
                color = if (publishFilter.value == option) {
                    MaterialTheme.colorScheme.b
                } else {
                    ToStringHelper.colorInGroup(composer, 1793630066, composer, false)
                },
                fontWeight = FontWeight.A,
                style = typography.n
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
