/*
 * Draws one button tinted with the theme's error color. Its click handler is a
 * ClassSheetButtonClick built from every value this class holds, so the button keeps no logic of
 * its own.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

/**
 * The strings and the service stay fixed for each instance. The MutableState fields are shared
 * cells that the click handler receives and can read or write.
 */
internal class ClassSheetContent(
    private val cid: String,
    private val scope: CoroutineScope,
    private val confirmClear: MutableState<Any?>,
    private val context: Context,
    private val api: SmasApiService,
    private val current: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val sheet: MutableState<Any?>,
    private val owner: String,
    private val classId: MutableState<Any?>,
    private val base: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val offline: MutableState<Any?>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each call to invoke builds a new ClassSheetButtonClick. The same state objects are
        // passed along, so its writes reach every other holder.
        Button(
            onClick = ClassSheetButtonClick(
                cid,
                scope,
                confirmClear,
                context,
                api,
                current,
                target,
                sheet,
                owner,
                classId,
                base,
                loading,
                offline
            ),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            content = ToolLambdas.lambda10
        )
    }
}
