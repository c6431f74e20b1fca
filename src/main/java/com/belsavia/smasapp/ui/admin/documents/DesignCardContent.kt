/*
 * Composable function object that holds a design item and a manage callback and passes both
 * positionally to DesignCardFrame when invoked.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.dto.DocumentDesignItem
import app.encoders.DesignCardFrame

class DesignCardContent(
    private val design: DocumentDesignItem,
    private val onManage: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override
    operator fun invoke() {
        DesignCardFrame(
            design,
            onManage,
        )
    }
}
