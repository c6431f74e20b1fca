/*
 * Draws the Code, Preview and Details tabs and marks as selected the one whose index equals the
 * shared tab state. Each tab's click is a LoadCodeAction given that tab's index along with the
 * scope, editor bridge, code state and dirty flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class TabsContent(
    private val tab: MutableIntState, private val scope: CoroutineScope,
    private val editor: WebViewBridge, private val code: MutableState<String>,
    private val codeDirty: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // List order fixes each tab's index, which both tab.intValue and LoadCodeAction rely on,
        // so reordering changes what each index means.
        val titles = listOf("Code", "Preview", "Details")
        titles.forEachIndexed { index, title ->
            Tab(
                selected = tab.intValue == index,
                onClick = LoadCodeAction(scope, index, tab, editor, code, codeDirty),
                text = { LabelText(title) },
            )
        }
    }
}
