/*
 * Button content slot that shows the fixed Regenerate Matrix label; the RowScope argument is not
 * used.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class RegenerateMatrixButtonContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("Regenerate Matrix")
    }
}
