/*
 * Lays out the inside of the New photo button as an 18 dp icon, a token-sized gap and a semibold
 * label. Being a RowScope extension, it can only be placed in a row-style slot such as a button's
 * content.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import icons.newPhotoIcon

/** Content of the "New photo" button: icon, gap and label. */
@Composable
internal fun RowScope.NewPhotoButtonContent(
    tokens: StudentTokens,
) {
    // The description is null because the label beside the icon already names the action.
    Icon(
        imageVector = newPhotoIcon,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(tokens.spacing.iconTextGap))
    // copy keeps the rest of the label style and overrides only the weight.
    Text("New photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))

}
