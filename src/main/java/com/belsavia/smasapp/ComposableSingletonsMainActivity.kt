/*
 * Holds one object of ready-made composable lambdas. Each is stored once as an internal val, so
 * code in the same module can pass the same instance into a composable slot instead of building a
 * new lambda on each call. The receiver type of each entry matches the slot that takes it:
 * RowScope for button and navigation-item content, AnimatedVisibilityScope for animated content,
 * LazyItemScope for lazy list items, and a plain () -> Unit for icons, labels and whole screens.
 * Some entries only forward to screen composables, a few keep their own remembered checkbox state,
 * and the entries at the end draw nothing.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import compose.icons.FeatherIcons
import compose.icons.feathericons.Settings
import compose.icons.feathericons.UserX

// Composable lambdas that capture nothing, shared as single instances.
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$MainActivityKt` {
    /**
     * The RowScope receiver lets this fit the content slot of a Row-based container such as
     * Button. The body ignores the scope, so it would also work inside any other RowScope.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = { Text("Home")}
    internal val lambda_2: @Composable () -> Unit = { Icon(Icons.Default.Home,"") }
    internal val lambda_3: @Composable RowScope.() -> Unit = { Text("Analytics")}
    internal val lambda_4: @Composable RowScope.() -> Unit = {Icon(imageVector = Icons.Default.Person, contentDescription = "")}
    internal val lambda_5: @Composable RowScope.() -> Unit = { Text("Equipment")}
    /**
     * painterResource loads the drawable from the app's R class during composition, so it can only
     * run inside a composable call like this one.
     */
    internal val lambda_6: @Composable () -> Unit = { Icon(painterResource(R.drawable.baseline_robotics_24),"") }
    internal val lambda_7: @Composable RowScope.() -> Unit = { Text("Settings")}
    internal val lambda_8: @Composable () -> Unit = { Icon(Icons.Outlined.Settings,"") }
    internal val lambda_9: @Composable RowScope.() -> Unit = {Text("Developers")}
    /**
     * The AnimatedVisibilityScope receiver makes this fit the content slot of AnimatedVisibility.
     * HomeScreen is called without using the scope, so the screen gets only the container's own
     * enter and exit animation, with no per-child transitions.
     */
    internal val lambda_10: @Composable AnimatedVisibilityScope.() -> Unit = {HomeScreen()}
    internal val lambda_11: @Composable RowScope.() -> Unit = {Icon(imageVector = Icons.Default.Notifications, contentDescription = "")}
    internal val lambda_12: @Composable RowScope.() -> Unit = {Icon(imageVector = Icons.Default.Person, contentDescription = "")}
    /**
     * With selected hard-wired to false and an empty onClick, the item always draws in its
     * unselected style and a tap changes nothing. The 8dp padding sits outside the 16dp rounded
     * shape that bounds the item's background.
     */
    internal val lambda_13: @Composable () -> Unit = {
        NavigationDrawerItem(
            label = { Text(text = "Home") },
            selected = false,
            onClick = { },
            icon = { Icon(Icons.Default.Home, "") },
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(16.dp)
        )
    }
    internal val lambda_14: @Composable () -> Unit = { Icon(Icons.Default.Home, "") }
    internal val lambda_15: @Composable () -> Unit = { Icon(Icons.Default.Home, "") }
    internal val lambda_16: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Home, contentDescription = "") }
    internal val lambda_17: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_18: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_19: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_20: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_21: @Composable () -> Unit = {Icon(Icons.Default.Home,"")}
    internal val lambda_22: @Composable RowScope.() -> Unit = {Text("Dashboard")}
    /**
     * Modifier order matters here: background comes before padding, so the dark gray also fills
     * the 16dp padding band around the row's children.
     */
    internal val lambda_23: @Composable () -> Unit = {Row(Modifier.fillMaxWidth().background(Color.DarkGray).padding(16.dp)) {
        // The chain adds a 4dp outer margin, then paints a gray circle, then pads 16dp inside it.
        // With the default 24dp icon size, the circle is 24 + 2*16 = 56dp across and takes 64dp
        // including the margin. A null contentDescription marks the arrow as decorative for
        // accessibility services.
        Box(Modifier.padding(4.dp).background(Color.Gray, CircleShape).padding(16.dp)) { Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, tint = Color.White, contentDescription = null ) }
        // weight(1f) gives the title all the width left after the two fixed-size circles, which
        // pushes the second circle to the far end. The padding comes after weight, so it is taken
        // from inside that weighted space.
        Text("Apotek Make", Modifier.weight(1f).padding(16.dp), color = Color.White)
        // Same circle layout as the first button: 56dp across plus a 4dp margin. There is no click
        // modifier, so neither circle reacts to taps.
        Box(Modifier.padding(4.dp).background(Color.Gray, CircleShape).padding(16.dp)) { Icon(Icons.Default.Home, tint =Color.White, contentDescription = null ) }
    }}
    internal val lambda_24: @Composable RowScope.() -> Unit = {Text("a")}
    internal val lambda_25: @Composable RowScope.() -> Unit = {Text("Set ")}
    internal val lambda_26: @Composable RowScope.() -> Unit = {Text("Add")}
    internal val lambda_27: @Composable () -> Unit = { Icon( Icons.Default.Home,"")}
    internal val lambda_28: @Composable () -> Unit = { Icon( Icons.Default.Home,"")}
    internal val lambda_29: @Composable RowScope.() -> Unit = {Text("Schedules")}
    /**
     * TopAppBar needs the ExperimentalMaterial3Api opt-in declared on the enclosing object.
     * Removing that annotation would break compilation of this entry and lambda_99.
     */
    internal val lambda_30: @Composable () -> Unit = {TopAppBar(
        title = { Text(text = "Scholars") },
    )
    }
    /**
     * clip comes before background, so both the modifier background and the bar's own container
     * color are drawn inside the 48dp rounded outline. If background came first, it would paint
     * square corners outside the clip.
     */
    internal val lambda_31: @Composable () -> Unit = {
        NavigationBar(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(48.dp))
                .background(Color.DarkGray),
            containerColor = Color.DarkGray
        ) {
            // indicatorColor equals the container color, so the selection pill blends into the
            // bar. selected is always true, so this item always shows its selected label and icon
            // styling, and the empty onClick means tapping changes nothing.
            NavigationBarItem(
                colors = NavigationBarItemDefaults.colors(
                    indicatorColor = Color.DarkGray
                ),
                selected = true,
                onClick = { },
                label = { Text("Home") },
                icon = { Icon(Icons.Default.Home, null) })
        }
    }
    internal val lambda_32: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_33: @Composable RowScope.() -> Unit = {Text("")}
    internal val lambda_34: @Composable () -> Unit = {Icon(Icons.Default.Settings,"")}
    internal val lambda_35: @Composable RowScope.() -> Unit = {Text("Profile") }
    internal val lambda_36: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_37: @Composable RowScope.() -> Unit = {Text("Go")}
    /**
     * Like the other screen entries below it, this takes no parameters and captures nothing, so it
     * only forwards the call to the screen composable.
     */
    internal val lambda_38: @Composable () -> Unit = {EssentialsScreen()}
    internal val lambda_39: @Composable RowScope.() -> Unit = { Text("Go")}
    internal val lambda_40: @Composable () -> Unit = {CarouselScreen()}
    internal val lambda_41: @Composable () -> Unit = {TabsScreen()}
    internal val lambda_42: @Composable () -> Unit = {BottomBarScreen()}
    internal val lambda_43: @Composable RowScope.() -> Unit = { Text("some1") }
    /**
     * remember keeps the flag in the composition at the spot where this lambda is invoked. Two
     * call sites using this same instance therefore each get their own value, starting at false
     * and reset when that spot leaves composition. A tap passes the new value to onCheckedChange,
     * and writing it triggers recomposition with the box flipped. Without remember, every
     * recomposition would reset the value to false and the box would never stay checked.
     */
    internal val lambda_44: @Composable () -> Unit = {
        var isCheckedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isCheckedState,
            onCheckedChange = { isCheckedState = it }
        )
    }
    internal val lambda_45: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_46: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_47: @Composable () -> Unit = {PanelsScreen()}
    internal val lambda_48: @Composable () -> Unit = {LayersScreen()}
    internal val lambda_49: @Composable RowScope.() -> Unit = { Text("Go")}
    internal val lambda_50: @Composable RowScope.() -> Unit = { Text("Go")}
    internal val lambda_51: @Composable () -> Unit = { Icon(Icons.Outlined.Person,"") }
    internal val lambda_52: @Composable () -> Unit = { Icon(Icons.Outlined.Settings,"") }
    internal val lambda_53: @Composable RowScope.() -> Unit = { Text("Go")}
    internal val lambda_54: @Composable () -> Unit = {Icon(Icons.Outlined.Notifications,"") }
    internal val lambda_55: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "") }
    internal val lambda_56: @Composable RowScope.() -> Unit = { Text("Go")}
    internal val lambda_57: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "") }
    internal val lambda_58: @Composable () -> Unit = { Icon(Icons.Default.Home, "") }
    internal val lambda_59: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Default.KeyboardArrowLeft, "") }
    internal val lambda_60: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_61: @Composable RowScope.() -> Unit = {Text("Set ")}
    internal val lambda_62: @Composable () -> Unit = {Icon(Icons.Default.Person,"")}
    internal val lambda_63: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_64: @Composable RowScope.() -> Unit = { Text("Go")}
    /**
     * clip(CircleShape) comes before background, so the dark gray is cut to a pill shape. The text
     * padding is larger at the start (12dp) than at the end (8dp).
     */
    internal val lambda_65: @Composable () -> Unit = {Box(Modifier.padding(4.dp).clip(CircleShape).background(Color.DarkGray)) {
        Text(
            text = "Bot",
            color = Color.Cyan,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(start = 12.dp, end = 8.dp, top = 6.dp, bottom = 6.dp),
        )
    }
    }
    /**
     * Only the top-start corner is square while the other three are rounded 8dp, which gives a
     * speech-bubble shape. topStart follows layout direction, so in right-to-left layouts the
     * square corner moves to the top right.
     */
    internal val lambda_66: @Composable () -> Unit = {Box(Modifier.padding(4.dp).clip(RoundedCornerShape(topStart =0.dp, topEnd = 8.dp, bottomStart = 8.dp, bottomEnd = 8.dp)).background(Color.LightGray)) {
        Text(
            text = "how are you?",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(start = 8.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
        )
    }
    }
    internal val lambda_67: @Composable () -> Unit = { Icon(Icons.Default.Send,"") }
    internal val lambda_68: @Composable () -> Unit = {Text("John Doe 41316")}
    /**
     * fillMaxHeight(.5f) takes half the height the parent allows: in an 800dp-tall container the
     * column is 400dp, and the 24dp padding is applied inside that.
     */
    internal val lambda_69: @Composable () -> Unit = {Column(Modifier.fillMaxHeight(.5f).padding(24.dp)) {
        Icon(Icons.Default.Person, "")
        // The embedded newline forces the message onto two lines whatever the available width.
        Text("to access patient files\n your card must be validated.")
        Row {
            // The 24dp spacer shifts the button right by that amount within the row.
            Spacer(Modifier.width(24.dp))
            // Button content is a RowScope lambda, but lambda_68 has no receiver. It is invoked
            // here rather than passed, which is why its plain () -> Unit type still fits.
            Button(onClick = {},) { lambda_68() }
        }
    }
    }
    internal val lambda_70: @Composable () -> Unit = {
        var isCheckedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isCheckedState,
            onCheckedChange = { isCheckedState = it }
        )
    }
    internal val lambda_71: @Composable RowScope.() -> Unit = { Text("Go")}
    /**
     * Same remembered-checkbox pattern as lambda_44: state is local to each call site, starts
     * unchecked and survives recomposition but not removal from the tree.
     */
    internal val lambda_72: @Composable () -> Unit = {
        var isSwitchedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isSwitchedState,
            onCheckedChange = { isSwitchedState = it }
        )
    }
    internal val lambda_73: @Composable () -> Unit = {
        var isSwitchedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isSwitchedState,
            onCheckedChange  = { isSwitchedState = it }
        )
    }
    internal val lambda_74: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_75: @Composable () -> Unit = {
        var isSwitchedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isSwitchedState,
            onCheckedChange  = { isSwitchedState = it }
        )
    }
    internal val lambda_76: @Composable () -> Unit = {
        var isCheckedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = isCheckedState,
            onCheckedChange  = { isCheckedState = it }
        )
    }
    internal val lambda_77: @Composable RowScope.() -> Unit = { Text("Go")}
    /**
     * Card content is laid out in a Column, so the label sits at the top-start of a fixed 60dp by
     * 60dp card. Longer text has only that space to fit in.
     */
    internal val lambda_78: @Composable () -> Unit = {Card(
        modifier = Modifier
            .size(60.dp),
    ) {
        Text(text = "Profile")
    }
    }
    internal val lambda_79: @Composable () -> Unit = { Icon(Icons.Default.Home, "") }
    /**
     * NavigationBarItem is declared as an extension on RowScope, so this lambda needs the RowScope
     * receiver and can only be placed where one is in scope, such as a NavigationBar's content. It
     * is never selected, and its click does nothing.
     */
    internal val lambda_80: @Composable RowScope.() -> Unit = {
        NavigationBarItem(
            selected = false,
            onClick = { },
            icon = {
                Icon(painterResource(R.drawable.dashboard_24px), "")
            },
            label = { Text("Dash") }
        )
    }
    /**
     * This icon comes from the FeatherIcons set rather than Material Icons; both supply vectors
     * that Icon draws the same way.
     */
    internal val lambda_81: @Composable () -> Unit = { Icon(FeatherIcons.UserX, "") }
    internal val lambda_82: @Composable () -> Unit = {
        var checkedState by remember { mutableStateOf(false) }
        Checkbox(
            checked = checkedState,
            onCheckedChange = {checkedState = it}
        )
    }
    internal val lambda_83: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_84: @Composable RowScope.() -> Unit = { Text("Set ")}
    internal val lambda_85: @Composable () -> Unit = { Icon(FeatherIcons.UserX, "") }
    internal val lambda_86: @Composable () -> Unit = { Icon(Icons.Default.Person, "") }
    internal val lambda_87: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_88: @Composable RowScope.() -> Unit = {Text("Edit")}
    internal val lambda_89: @Composable () -> Unit = { Icon(FeatherIcons.UserX, "") }
    internal val lambda_90: @Composable RowScope.() -> Unit = {Text("Go")}
    internal val lambda_91: @Composable () -> Unit = {Icon(FeatherIcons.UserX, "") }
    internal val lambda_92: @Composable () -> Unit = {Icon(FeatherIcons.UserX, "")}
    internal val lambda_93: @Composable () -> Unit = {Icon(FeatherIcons.Settings, "")}
    /**
     * Unlike the plain label entries, this one uses its RowScope receiver: weight(1f) is only
     * available inside a Row and makes the text fill the remaining width.
     */
    internal val lambda_94: @Composable RowScope.() -> Unit = {Text("Dashboard", Modifier.weight(1f).padding(16.dp), color = Color.White)}
    /**
     * The LazyItemScope receiver fits the content of an item block in a LazyColumn or LazyRow.
     */
    internal val lambda_95: @Composable LazyItemScope.() -> Unit = {Text("Notification 1")}
    internal val lambda_96: @Composable RowScope.() -> Unit = {Text("Notifications")}
    /**
     * Passing color directly overrides the theme's content color for this label only.
     */
    internal val lambda_97: @Composable RowScope.() -> Unit = {Text("Apotek \uD83D\uDC8A Make ✚", color = Color.White)}
    /**
     * fillMaxSize makes the dark box take all the space the parent offers. align(BottomCenter) is
     * a BoxScope modifier, so it only compiles inside the Box and pins the text to the bottom
     * edge.
     */
    internal val lambda_98: @Composable () -> Unit = { Box(Modifier.fillMaxSize().background(Color.DarkGray)) {
        // The cyan background is applied before the 16dp padding, so the highlight includes the
        // padding around the word.
        Text("Hello", Modifier.background(Color.Cyan).align(Alignment.BottomCenter).padding(16.dp))
    }
    }
    /**
     * Draws the same bar as lambda_30 but as a separate instance; the two are interchangeable
     * wherever a no-argument composable is expected.
     */
    internal val lambda_99: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(text = "Scholars") },
        )
    }
    /**
     * From here on, each entry emits nothing. Passing one fills a required slot of the matching
     * receiver type while leaving that slot empty on screen.
     */
    internal val lambda_100: @Composable RowScope.() -> Unit = {}
    internal val lambda_101: @Composable () -> Unit = {}
    internal val lambda_102: @Composable () -> Unit = {}
    internal val lambda_103: @Composable () -> Unit = {}
    internal val lambda_104: @Composable RowScope.() -> Unit = {}
    internal val lambda_105: @Composable () -> Unit = {}
    internal val lambda_106: @Composable () -> Unit = {}
    internal val lambda_107: @Composable () -> Unit = {}
    internal val lambda_108: @Composable () -> Unit = {}
    internal val lambda_109: @Composable () -> Unit = {}
    internal val lambda_110: @Composable () -> Unit = {}
    internal val lambda_111: @Composable () -> Unit = {}
    internal val lambda_112: @Composable () -> Unit = {}
    internal val lambda_113: @Composable () -> Unit = {}
    internal val lambda_114: @Composable () -> Unit = {}
    internal val lambda_115: @Composable () -> Unit = {}
    internal val lambda_116: @Composable () -> Unit = {}
    internal val lambda_117: @Composable () -> Unit = {}
    internal val lambda_118: @Composable () -> Unit = {}
    internal val lambda_119: @Composable () -> Unit = {}
    internal val lambda_120: @Composable () -> Unit = {}
    internal val lambda_121: @Composable () -> Unit = {}
    internal val lambda_122: @Composable () -> Unit = {}
    internal val lambda_123: @Composable () -> Unit = {}
    internal val lambda_124: @Composable () -> Unit = {}
    internal val lambda_125: @Composable () -> Unit = {}
    internal val lambda_126: @Composable () -> Unit = {}
    internal val lambda_127: @Composable () -> Unit = {}
    internal val lambda_128: @Composable () -> Unit = {}
    internal val lambda_129: @Composable () -> Unit = {}
    internal val lambda_130: @Composable () -> Unit = {}
    internal val lambda_131: @Composable () -> Unit = {}
    internal val lambda_132: @Composable () -> Unit = {}
    internal val lambda_133: @Composable () -> Unit = {}
    internal val lambda_134: @Composable RowScope.() -> Unit = {}
    internal val lambda_135: @Composable RowScope.() -> Unit = {}
    internal val lambda_136: @Composable RowScope.() -> Unit = {}
    internal val lambda_137: @Composable RowScope.() -> Unit = {}
    internal val lambda_138: @Composable () -> Unit = {}
    internal val lambda_139: @Composable () -> Unit = {}
    internal val lambda_140: @Composable () -> Unit = {}
    internal val lambda_141: @Composable () -> Unit = {}
    internal val lambda_142: @Composable () -> Unit = {}
    internal val lambda_143: @Composable () -> Unit = {}
    internal val lambda_144: @Composable () -> Unit = {}
    /**
     * An empty LazyItemScope entry: used as an item's content, it produces an item with no
     * children.
     */
    internal val lambda_145: @Composable LazyItemScope.() -> Unit = {}
    internal val lambda_146: @Composable () -> Unit = {}
    internal val lambda_147: @Composable () -> Unit = {}
    internal val lambda_148: @Composable () -> Unit = {}
    internal val lambda_149: @Composable RowScope.() -> Unit = {}
    internal val lambda_150: @Composable RowScope.() -> Unit = {}
    internal val lambda_151: @Composable RowScope.() -> Unit = {}
    internal val lambda_152: @Composable () -> Unit = {}
    internal val lambda_153: @Composable () -> Unit = {}
    internal val lambda_154: @Composable RowScope.() -> Unit = {}
    internal val lambda_155: @Composable RowScope.() -> Unit = {}
    internal val lambda_156: @Composable RowScope.() -> Unit = {}
    /**
     * The last of the empty RowScope entries, interchangeable with the other empty RowScope
     * lambdas above it.
     */
    internal val lambda_157: @Composable RowScope.() -> Unit = {}
}
