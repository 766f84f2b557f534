/*
 * Renders region choices as dropdown menu items within a column, passing the chosen string to the
 * caller and collapsing the menu through the shared expanded state.
 */
package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

// One menu item per option; the selected one is highlighted and picking an option closes the menu.
@Composable
private fun ColumnScope.RegionOptionsColumn(
    options: List<String>,
    onSelected: (String) -> Unit,
    expanded: MutableState<Boolean>,
    selected: String,
) {
    // An empty list renders no items; a selected value is highlighted by string equality, so
    // duplicate entries all highlight together.
    for (option in options) {
        DropdownMenuItem(text = {
            Text(text = option, color = if (option == selected) gemPrimary else gemGray800, fontSize = 14.sp)
        }, onClick = {
            onSelected(option)
            expanded.value = false
        })
    }
}
