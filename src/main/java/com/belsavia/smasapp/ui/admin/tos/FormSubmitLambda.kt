/*
 * Renders the submit button of a TOS question form, whose click runs a TosQuestionJsonParseAction
 * built from the form, the form-mode flag, the raw text, the error message and the completion
 * callback. The four MutableState holders are passed by reference, so the caller and the action
 * hold the same state objects rather than copies.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class FormSubmitLambda(
    private val form: MutableState<TosFormData?>,
    private val useForm: MutableState<Boolean>,
    private val rawText: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val onDone: (List<TosQuestionData>) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember is keyed on all five inputs, so one action instance survives recomposition and
        // a new one is built only when a holder or the callback changes identity.
        val clickRemember: () -> Unit =
            remember(
                form,
                useForm,
                rawText,
                errorMessage,
                onDone,
            ) {
                TosQuestionJsonParseAction(
                    form = form,
                    onDone = onDone,
                    errorMessage = errorMessage,
                    useForm = useForm,
                    rawText = rawText,
                )
            }
        // The remembered action doubles as the onClick function, so it must be usable as a () ->
        // Unit.
        Button(
            onClick = clickRemember,
            content = TosScreenLambdas.formSubmitLabel,
        )
    }
}
