/*
 * Draws the student shell's bottom tab bar without holding any state of its own. The caller owns
 * which ShellTab is selected and learns of taps through onSelect, so the highlighted tab changes
 * only when the caller passes a new selected value. Every ShellTab entry becomes one equal-width
 * column. The column matching selected switches to the filled icon, the selected content colour
 * and the selected indicator colour. Colours, the touch-target floor and the indicator shape come
 * from ThemeColors and StudentTokens, while the label style is passed in separately.
 */
package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups2
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.InsertChart
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.outlined.Groups2
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.InsertChart
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

// Bottom navigation bar: a divider above one selectable column (indicator pill + label) per tab.
@Composable
fun NavigationBarItems(
    colors: ThemeColors,
    selected: ShellTab,
    tokens: StudentTokens,
    onSelect: (ShellTab) -> Unit,
    labelStyle: TextStyle,
) {
    // navigationBarsPadding on the outer column lifts both the divider and the tabs above the
    // system navigation bar inset, so they are not drawn under it.
    Column(
        modifier = Modifier.navigationBarsPadding()
    ) {
        HorizontalDivider(thickness = 1.dp, color = colors.navBarDivider)
        // selectableGroup tells accessibility services that the tabs form one group. The 64dp
        // minimum keeps the bar from shrinking when labels and icons are small.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .selectableGroup(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tabs appear in enum declaration order. A new ShellTab constant adds a column
            // automatically, but it also needs a branch in the icon when below, because that when
            // is an expression and must be exhaustive.
            for (tab in ShellTab.entries) {
                val isSelected = tab == selected
                val contentColor = if (isSelected) colors.selectedContent else colors.unselectedContent
                // weight(1f) splits the width evenly, so each of the five tabs gets a fifth.
                // Padding comes after selectable, so the padded area also responds to taps.
                // Tapping the already selected tab still calls onSelect.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = tokens.spacing.minTouchTarget)
                        .selectable(
                            selected = isSelected,
                            role = Role.Tab,
                            onClick = { onSelect(tab) },
                        )
                        .padding(
                            horizontal = 2.dp,
                            vertical = 6.dp,
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 52 by 28dp pill behind the icon is always drawn; only its colour changes
                    // between the selected and unselected indicator colours.
                    Box(
                        modifier = Modifier
                            .width(52.dp)
                            .height(28.dp)
                            .background(
                                color = if (isSelected) colors.selectedIndicator else colors.unselectedIndicator,
                                shape = tokens.shapes.indicator,
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // contentDescription is null because the label Text underneath supplies
                        // the tab's name.
                        Icon(
                            imageVector = when (tab) {
                                ShellTab.HOME -> if (isSelected) Icons.Filled.Home else Icons.Outlined.Home
                                ShellTab.CLASSES -> if (isSelected) Icons.Filled.Groups2 else Icons.Outlined.Groups2
                                ShellTab.PRACTICE -> if (isSelected) Icons.Filled.Quiz else Icons.Outlined.Quiz
                                ShellTab.PROGRESS -> if (isSelected) Icons.Filled.InsertChart else Icons.Outlined.InsertChart
                                ShellTab.ME -> if (isSelected) Icons.Filled.Person else Icons.Outlined.Person
                            },
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = contentColor,
                        )
                    }
                    // The 4dp spacer separates the pill from the label.
                    Spacer(modifier = Modifier.height(4.dp))
                    // With softWrap off, one line and Visible overflow, a long label is neither
                    // wrapped nor ellipsised and may draw past its column's edges.
                    Text(
                        text = tab.label,
                        style = labelStyle,
                        color = contentColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
