package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One output: label → formula → [id][unit] → decimals. */
class OutputEditor(private val output: ToolDraft, private val inputs: SnapshotStateList<String>, private val outputs: SnapshotStateList<String>, private val problem: String?) : @Composable () -> Unit { @Composable override fun invoke() { LabeledField(label = output.label, onValueChange = remember(output, inputs, outputs) { FormulaRebuildLambda(output, inputs, outputs) }, placeholder = "Label, e.g. BMI"); LabeledField(label = output.formula, onValueChange = remember(output) { SetOutputTextAction(output) }, placeholder = output.id.ifBlank { "result" } + " =", mono = true, isError = problem != null, supportingText = problem ?: if (output.formula.isBlank()) "e.g. weight / height ^ 2" else "✓ Formula OK"); Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { LabeledField(label = output.id, onValueChange = remember(output) { SetIdTextAction(output) }, placeholder = "Name", modifier = Modifier.weight(1f), mono = true); LabeledField(label = output.unit, onValueChange = remember(output) { SetUnitTextAction(output) }, placeholder = "Unit", modifier = Modifier.weight(0.7f)) }; Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { Text("Decimal places", modifier = Modifier.weight(1f)); Button(onClick = remember(output) { DecrementOutputAction(output) }, content = decrementButtonLabel); Text(output.decimals.toString(), fontWeight = FontWeight.Bold, fontFamily = resultColor()); Button(onClick = remember(output) { IncrementOutputAction(output) }, content = incrementButtonLabel) }; ShowResults(output.bands, "results") } }
