package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class RetakeRequestContent(
    private val retakeRequestResult: MutableState<Any?>,
) {
    @Composable
    operator fun invoke() {
        // Remembered without keys, so it keeps the first retakeRequestResult holder for the life
        // of this composition.
        val dismiss = remember {
            ClearRetakeResultAction(retakeRequestResult)
        }
        Button(onClick = dismiss, content = ComposableLambdaRegistry.lambda_7)
    }
}
