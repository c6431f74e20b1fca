/*
 * Button row content that reads as a fullwidth plus sign, then "Add a label for a range of" and
 * the given word.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class AddLabelRangeButtonContent(private val what: String) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(rowScope: RowScope) {
        // The word is inserted as given, so "dates" yields "… a range of dates".
        Text("\uFF0B Add a label for a range of $what")
    }
}
