/*
 * Draws the body of the classmates screen inside a padding supplied by its caller, as a
 * three-argument composable lambda that takes the padding, the composer and change flags. The
 * constructor captures the shared MutableState holders along with plain snapshots of the selected
 * class, its roster and the visible classmates. invoke reads these to pick one screen state: an
 * initial loader, an error with retry, an empty-classes message, or the class view. The class view
 * adds optional tabs and a loading-driven strip, then shows a prompt, a roster loader, a roster
 * error with retry, an empty note, or a searchable list. Both retry actions hold the refreshToken
 * state, and list colours are remembered per class id and roster size.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import R.p_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary
import app.dto.StudentClassMember
import app.dto.StudentClassStudentsResponse
import com.belsavia.smasapp.ui.admin.AssessmentComponents
import com.belsavia.smasapp.ui.admin.AttendanceCheckerUtils
import common.ClassmateLookup
import app.avatar.ColorUtils2
import app.encoders.IntToStringHelper
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layoutsupport.HashCombiner
import spacing.FontScaler

/**
 * Fields typed as MutableState or MutableIntState are read live each time invoke runs.
 * selectedClassIndex, selectedClass, selectedRoster and visibleClassmates are fixed when the
 * instance is built, so a new instance is needed for those to change.
 */
class ClassmatesPanel(
    private val visuals: AppPalette,
    private val isLoading: MutableState<Boolean>,
    private val classes: MutableState<List<ClassSummary>>,
    private val errorMessage: MutableState<String?>,
    private val refreshToken: MutableIntState,
    private val selectedClassIndex: Int,
    private val selectedClassId: MutableState<String?>,
    private val selectedClass: ClassSummary?,
    private val selectedRoster: StudentClassStudentsResponse?,
    private val visibleClassmates: List<StudentClassMember>,
    private val classmateSearch: MutableState<String>,
    private val openClassmate: MutableState<StudentClassMember?>
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Emits the whole panel or skips it. dirty is changed as given, unless changed leaves the
     * padding's bits at zero; in that case composer.changed(innerPadding) decides which flag is
     * added, so dirty reflects whether the padding differs from the last composition.
     */
    override operator fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
        // Skip only when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            // The background is applied before the padding, so it covers the padded area while the
            // content sits inside innerPadding.
            val modifier = Modifier.fillMaxSize().background(visuals.background).padding(innerPadding)
            // Reading .value on these state holders during this call is what makes the panel
            // recompose when they change; plain fields are only read as captured.
            val isLoadingState = isLoading
            val classesState = classes
            val palette = visuals
            val errorState = errorMessage
            val refreshState = refreshToken
            val index = selectedClassIndex
            val classIdState = selectedClassId
            val classSummary = selectedClass
            val roster = selectedRoster
            val classmates = visibleClassmates
            val searchState = classmateSearch
            val openState = openClassmate
            // Every layout node in this method is emitted with the same sequence: open groups,
            // build a measure policy, start a reusable node, create or reuse it, set the policy
            // and composition locals, refresh the key hash, then emit children. Each opened group
            // must be closed by a matching endContent or endReplaceableGroup in reverse order, or
            // the composer's group structure no longer lines up.
            composer.startReplaceableGroup(733328855)
            val alignment = Alignment.TopStart
            val columnMeasurePolicy = y.q_2.c(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            // density holds composer.compoundKeyHash. It is compared with the remembered value
            // below and written to the node through HashCombiner.applyKeyHash only on insertion or
            // when the value differs.
            val density = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val createSkippableUpdate = w0.W_2.i(modifier)
            composer.startReusableNode()
            // Inserting means this node is new to the composition, so it is created. On later
            // recompositions the existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy)
            p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || !(composer.rememberedValue() == density)) {
                HashCombiner.applyKeyHash(density, composer, density, setKeyHash)
            }
            HashCombiner.startContent(0, createSkippableUpdate, SkippableUpdater(composer), composer, 2058660585)
            // The initial loader shows only while loading and with no classes known yet. Once
            // classes exist, a reload keeps the class view on screen and leaves isLoading to its
            // own checks there. Example: isLoading true with 2 classes goes to the class view, not
            // here.
            val shouldShowInitialLoader = isLoadingState.value && classesState.value.isEmpty()
            val center = Alignment.Center
            if (shouldShowInitialLoader) {
                composer.startReplaceableGroup(1708682754)
                composer.startReplaceableGroup(733328855)
                val columnMeasurePolicy2 = y.q_2.c(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val density2 = composer.compoundKeyHash
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val node = w0.W_2.i(Modifier.fillMaxSize())
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy2)
                p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalMap2)
                if (composer.inserting || !(composer.rememberedValue() == density2)) {
                    HashCombiner.applyKeyHash(density2, composer, density2, setKeyHash)
                }
                HashCombiner.startContent(0, node, SkippableUpdater(composer), composer, 2058660585)
                // The only child of this centered node is N.K4_2.a, passed palette.accent.
                N.K4_2.a(
                    null,
                    palette.accent,
                    0.0f,
                    0L,
                    0,
                    composer,
                    0,
                    29
                )
                HashCombiner.endContent(composer, false, true, false, false)
                composer.endReplaceableGroup()
            } else {
                // This error state needs all three conditions: a non-null message, a non-blank
                // message and an empty class list. With classes loaded, the message is shown only
                // by the class view when the roster is missing. Example: error "timeout" with 0
                // classes lands here, but with 3 classes it falls through to the class view.
                val currentError = errorState.value
                val emptyComposer = Composer.Empty
                val end = Alignment.CenterHorizontally
                if (currentError != null && !currentError.isBlank() && classesState.value.isEmpty()) {
                    composer.startReplaceableGroup(1708993684)
                    composer.startReplaceableGroup(-483455358)
                    val columnMeasurePolicy3 = y.w_2.a(
                        Arrangement.Center,
                        end,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val density3 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val emptyState = w0.W_2.i(Modifier.fillMaxSize().padding(24.dp))
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy3)
                    p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalMap3)
                    if (composer.inserting || !(composer.rememberedValue() == density3)) {
                        HashCombiner.applyKeyHash(density3, composer, density3, setKeyHash)
                    }
                    emptyState.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The Material group icon is passed at 48 dp in the accent colour, followed by
                    // 12 dp and 16 dp gaps around the message.
                    N.V2_2.a(
                        Icons.Filled.Group,
                        null,
                        Modifier.size(48.dp),
                        palette.accent,
                        composer,
                        432,
                        0
                    )
                    FontScaler.space(composer, Modifier.height(12.dp))
                    // The state is read again here. Within this branch it was already checked as
                    // non-blank, so the empty-string fallback does not apply.
                    val errorText = errorState.value
                    N.O6_2.b(
                        errorText ?: "",
                        null,
                        palette.textSecondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        130554
                    )
                    FontScaler.space(composer, Modifier.height(16.dp))
                    // The retry action is created once and kept in the composer's slot, with
                    // Composer.Empty marking an unfilled slot. Later recompositions reuse the same
                    // IncrementRefreshTokenAction3, which holds the refreshToken state object
                    // itself. It is cast to a no-argument function and passed with
                    // LambdaRegistry.lambda_154 to N.j2_2.n.
                    composer.startReplaceableGroup(1798606460)
                    var retryAction = composer.rememberedValue()
                    if (retryAction == emptyComposer) {
                        retryAction = IncrementRefreshTokenAction3(refreshState)
                        composer.updateRememberedValue(retryAction)
                    }
                    composer.endReplaceableGroup()
                    val retryLambda = LambdaRegistry.lambda_154
                    N.j2_2.n(
                        retryAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        retryLambda,
                        composer,
                        805306374,
                        510
                    )
                    HashCombiner.endContent(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                } else if (classesState.value.isEmpty()) {
                    composer.startReplaceableGroup(1710200390)
                    composer.startReplaceableGroup(-483455358)
                    val columnMeasurePolicy4 = y.w_2.a(
                        Arrangement.Center,
                        end,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val density4 = composer.compoundKeyHash
                    val compositeKeyLocal = composer.currentCompositionLocalMap
                    val emptyNode = w0.W_2.i(Modifier.fillMaxSize().padding(24.dp))
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy4)
                    p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, compositeKeyLocal)
                    if (composer.inserting || !(composer.rememberedValue() == density4)) {
                        HashCombiner.applyKeyHash(density4, composer, density4, setKeyHash)
                    }
                    HashCombiner.startContent(0, emptyNode, SkippableUpdater(composer), composer, 2058660585)
                    // N.Q5_2.a receives the surface colour, a border from ColorUtils2.border with
                    // the outline colour and width 1, and EmptyClassesIcon(palette) as its
                    // content.
                    N.Q5_2.a(
                        null,
                        F.e_2.a,
                        palette.surface,
                        0L,
                        0.0f,
                        0.0f,
                        ColorUtils2.border(palette.outline, 1),
                        composableLambda(composer, 939245823, true, EmptyClassesIcon(palette)),
                        composer,
                        12582912,
                        57
                    )
                    FontScaler.space(composer, Modifier.height(14.dp))
                    // The title and body styles come from consuming the composition local
                    // N.r7_2.a, taking its h and k members. They therefore follow whatever value
                    // is provided above this panel.
                    val titleStyle = composer.consume(N.r7_2.a).h
                    val titleColor = palette.textPrimary
                    val title = "No classes joined yet"
                    N.O6_2.b(
                        title,
                        null,
                        titleColor,
                        0L,
                        null,
                        K0.l_2.B,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        196614,
                        0,
                        64986
                    )
                    FontScaler.space(composer, Modifier.height(4.dp))
                    val bodyStyle = composer.consume(N.r7_2.a).k
                    val bodyColor = palette.textSecondary
                    val bodyText = "Join a class with a class code to see your classmates here."
                    N.O6_2.b(
                        bodyText,
                        null,
                        bodyColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        6,
                        0,
                        65018
                    )
                    HashCombiner.endContent(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                } else {
                    // The class view is a top-start column holding the optional tab call and the
                    // isLoading strip. Below them sits a nested layout built with overlapModifier
                    // that holds the roster states.
                    composer.startReplaceableGroup(1712311769)
                    composer.startReplaceableGroup(-483455358)
                    val columnMeasurePolicy5 = y.w_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val density5 = composer.compoundKeyHash
                    val local5 = composer.currentCompositionLocalMap
                    val node5 = w0.W_2.i(Modifier.fillMaxSize())
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy5)
                    p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, local5)
                    if (composer.inserting || !(composer.rememberedValue() == density5)) {
                        HashCombiner.applyKeyHash(density5, composer, density5, setKeyHash)
                    }
                    HashCombiner.startContent(0, node5, SkippableUpdater(composer), composer, 2058660585)
                    val boxObj = y.y_2.a
                    composer.startReplaceableGroup(1798677675)
                    // N.s6_2.a is called only when there are two or more classes, so a single
                    // class gets no tab content. It is given the snapshot selectedClassIndex and
                    // ClassTabs, which receives the class list state and the selectedClassId
                    // state.
                    if (classesState.value.size > 1) {
                        val indicatorColor = j0.s_2.g
                        val selectedColor = palette.accent
                        val tabIndex = index
                        N.s6_2.a(
                            tabIndex,
                            null,
                            indicatorColor,
                            selectedColor,
                            16,
                            null,
                            null,
                            composableLambda(composer, 1466771006, true, ClassTabs(classesState, tabIndex, classIdState)),
                            composer,
                            12607872,
                            98
                        )
                    }
                    // The group opened above closes after this check, so the tab call and this
                    // read share it. The value that IntToStringHelper.readInNextGroup returns for
                    // isLoadingState is cast to Boolean. When true, N.K4_2.b gets a full-width 3
                    // dp modifier with the accent and surface colours.
                    if (IntToStringHelper.readInNextGroup(composer, false, 1798717627, isLoadingState) as Boolean) {
                        N.K4_2.b(
                            Modifier.fillMaxWidth(1.0f).height(3.dp),
                            palette.accent,
                            palette.surface,
                            0,
                            composer,
                            6,
                            8
                        )
                    }
                    composer.endReplaceableGroup()
                    val overlapModifier = boxObj.c(Modifier, true)
                    composer.startReplaceableGroup(733328855)
                    val overlapPolicy = y.q_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val densityOverlap = composer.compoundKeyHash
                    val localOverlap = composer.currentCompositionLocalMap
                    val nodeOverlap = w0.W_2.i(overlapModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, overlapPolicy)
                    p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, localOverlap)
                    if (composer.inserting || !(composer.rememberedValue() == densityOverlap)) {
                        HashCombiner.applyKeyHash(densityOverlap, composer, densityOverlap, setKeyHash)
                    }
                    HashCombiner.startContent(0, nodeOverlap, SkippableUpdater(composer), composer, 2058660585)
                    // Branch order decides what shows: a missing class comes first, then a roster
                    // still loading, then a roster missing after loading, then an empty roster.
                    // Example: classSummary set, isLoading false and roster null give the
                    // error-and-retry column, not the loader.
                    if (classSummary == null) {
                        composer.startReplaceableGroup(-1849708265)
                        ThemedLabel("Select a class to view classmates.", composer, 6)
                        composer.endReplaceableGroup()
                    } else if (isLoadingState.value && roster == null) {
                        composer.startReplaceableGroup(-1849503324)
                        composer.startReplaceableGroup(733328855)
                        val centerPolicy = y.q_2.c(center, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val densityCenter = composer.compoundKeyHash
                        val localCenter = composer.currentCompositionLocalMap
                        val nodeCenter = w0.W_2.i(Modifier.fillMaxSize())
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, centerPolicy)
                        p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, localCenter)
                        if (composer.inserting || !(composer.rememberedValue() == densityCenter)) {
                            HashCombiner.applyKeyHash(densityCenter, composer, densityCenter, setKeyHash)
                        }
                        HashCombiner.startContent(0, nodeCenter, SkippableUpdater(composer), composer, 2058660585)
                        N.K4_2.a(
                            null,
                            palette.accent,
                            0.0f,
                            0L,
                            0,
                            composer,
                            0,
                            29
                        )
                        HashCombiner.endContent(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    } else if (roster == null) {
                        composer.startReplaceableGroup(-1849153861)
                        val errorColumnModifier = Modifier.padding(16.dp)
                        val errorColumn = IntToStringHelper.spacedColumnPolicy(
                            10,
                            composer,
                            -483455358,
                            Alignment.Start,
                            composer
                        )
                        composer.startReplaceableGroup(-1323940314)
                        val errorDensity = composer.compoundKeyHash
                        val errorLocal = composer.currentCompositionLocalMap
                        val errorNode = w0.W_2.i(errorColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p_2.Z(ComposeUiNode.SetMeasurePolicy, composer, errorColumn)
                        p_2.Z(ComposeUiNode.SetResolvedCompositionLocals, composer, errorLocal)
                        if (composer.inserting || !(composer.rememberedValue() == errorDensity)) {
                            HashCombiner.applyKeyHash(errorDensity, composer, errorDensity, setKeyHash)
                        }
                        HashCombiner.startContent(0, errorNode, SkippableUpdater(composer), composer, 2058660585)
                        // The shared error message is used only when non-blank, otherwise a fixed
                        // fallback, so a blank string counts as no message.
                        val errorMessageText = errorState.value?.takeIf { !it.isBlank() }
                            ?: "Could not load classmates for this class yet."
                        ThemedLabel(errorMessageText, composer, 0)
                        // This uses the same remember-once pattern as the first retry, here
                        // creating RetryClassmatesAction over refreshToken. Its slot is separate
                        // from the other retry's slot.
                        composer.startReplaceableGroup(1576612666)
                        var retryAction2 = composer.rememberedValue()
                        if (retryAction2 == emptyComposer) {
                            retryAction2 = RetryClassmatesAction(refreshState)
                            composer.updateRememberedValue(retryAction2)
                        }
                        composer.endReplaceableGroup()
                        val retryText = LambdaRegistry.lambda_155
                        N.j2_2.n(
                            retryAction2 as () -> Unit,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            retryText,
                            composer,
                            805306374,
                            510
                        )
                        HashCombiner.endContent(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    } else if (classmates.isEmpty()) {
                        composer.startReplaceableGroup(-1848319341)
                        ThemedLabel("No classmates found in this class yet.", composer, 6)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1848005404)
                        // The filter reads searchState.value, so typing recomposes this list. The
                        // query is normalized by ClassmateLookup.normalize and then loses one
                        // leading "@"; an empty query keeps everyone. A classmate stays when the
                        // query is a substring of the normalized full name, username or course.
                        // Example: if "@lee" normalizes unchanged, the query becomes "lee" and
                        // matches username "lee.k".
                        val filtered = classmates.filter {
                            val fullName = it.full_name
                            val username = it.username
                            val major = it.course
                            val query = ClassmateLookup.normalize(searchState.value).removePrefix("@")
                            val normalizedFullName = ClassmateLookup.normalize(fullName)
                            val normalizedUsername = ClassmateLookup.normalize(username)
                            val normalizedMajor = ClassmateLookup.normalize(major)
                            query.isEmpty() || normalizedFullName.contains(query) ||
                                normalizedUsername.contains(query) || normalizedMajor.contains(query)
                        }
                        val classId = classSummary.classId
                        val classmatesSize = classmates.size
                        composer.startReplaceableGroup(-475248595)
                        // Using or rather than || makes both composer.changed calls run every
                        // time. Each call uses a slot, so skipping the second would misalign the
                        // slots read on the next recomposition.
                        var color1 = composer.changed(classId) or composer.changed(classmatesSize)
                        var nextColorList = composer.rememberedValue()
                        // The colour order is rebuilt only when the class id or roster size
                        // changes, or the slot is empty. It gets classId.hashCode(), the size of
                        // the full classmates list and the entry count of
                        // AssessmentComponents.assessmentCardPalette. Because the filtered list
                        // plays no part, searching does not recompute it.
                        if (color1 || nextColorList == emptyComposer) {
                            val paletteCount = AssessmentComponents.assessmentCardPalette.size
                            nextColorList = AttendanceCheckerUtils.colorOrder(
                                classSummary.classId.hashCode(),
                                classmates.size,
                                paletteCount
                            )
                            composer.updateRememberedValue(nextColorList)
                        }
                        composer.endReplaceableGroup()
                        val fillModifier = Modifier.fillMaxSize()
                        val contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
                        // E4.b_2.a receives a fill-size modifier, 16 dp horizontal and 12 dp
                        // vertical content padding, and 10 dp spacing. ClassmateListItems gets the
                        // filtered list, the full list, the remembered colour order and the
                        // openClassmate state.
                        E4.b_2.a(
                            fillModifier,
                            null,
                            contentPadding,
                            false,
                            Arrangement.spacedBy(10.dp),
                            null,
                            null,
                            false,
                            ClassmateListItems(
                                filtered,
                                searchState,
                                classSummary,
                                classmates,
                                palette,
                                nextColorList as List<*>,
                                openState
                            ),
                            composer,
                            24966,
                            234
                        )
                        composer.endReplaceableGroup()
                    }
                    // The first close ends the nested roster-area layout and the second ends the
                    // class-view column. The replaceable group after them closes the branch group
                    // opened for the class view.
                    HashCombiner.endContent(composer, false, true, false, false)
                    HashCombiner.endContent(composer, false, true, false, false)
                    composer.endReplaceableGroup()
                }
            }
            // Closes the outer full-screen layout opened at the start of invoke.
            HashCombiner.endContent(composer, false, true, false, false)
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps everything emitted
            // last time.
            composer.skipToGroupEnd()
        }
    }
}
