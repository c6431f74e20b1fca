/*
 * Builds the pieces of a student practice screen with Compose: cards, section columns, stat tiles,
 * a divider and list rows, all styled from the StudentTokens read through LocalStudentTokens. Card
 * bodies and button labels are handed to content objects such as PracticeStatsCardContent or
 * StartPracticeButtonLambda, which receive the tokens, colors and data they need. Several
 * functions first fold each argument into a 3-bit slot of a dirty mask, using the changed and
 * defaults integers. They then bypass the whole body when no slot shows a change and composer.E()
 * is true. Every function ends by storing a matching Restart object, built from its own arguments
 * plus the original changed and defaults, in the d field of the scope it gets last.
 */
package app.avatar

import androidx.compose.ui.text.font.FontWeight
import N.O6_2
import Y4.q6_2
import app.dto.StudentPracticeClassAvailability
import com.belsavia.smasapp.ui.student.classes.BadgeStyle
import com.belsavia.smasapp.ui.student.classes.ClassColor
import com.belsavia.smasapp.ui.student.practice.ClassStartButtonContent
import com.belsavia.smasapp.ui.student.practice.PracticeClassDisplay
import com.belsavia.smasapp.ui.student.practice.PracticeClassRowRestart
import com.belsavia.smasapp.ui.student.practice.PracticeEntryCardContent
import com.belsavia.smasapp.ui.student.practice.PracticeEntryCardRestart
import com.belsavia.smasapp.ui.student.practice.PracticeHeaderRestart
import com.belsavia.smasapp.ui.student.practice.PracticeSessionRowRestart
import com.belsavia.smasapp.ui.student.practice.PracticeStartState
import com.belsavia.smasapp.ui.student.practice.PracticeStatTileRestart
import com.belsavia.smasapp.ui.student.practice.PracticeStatsCardContent
import com.belsavia.smasapp.ui.student.practice.PracticeStatsCardRestart
import com.belsavia.smasapp.ui.student.practice.PracticeStatusPresentation
import com.belsavia.smasapp.ui.student.practice.PracticeSubjectsContent
import com.belsavia.smasapp.ui.student.practice.PracticeSubjectsSectionRestart
import com.belsavia.smasapp.ui.student.practice.RecentPracticeSessionRow
import com.belsavia.smasapp.ui.student.practice.RecentSessionsContent
import com.belsavia.smasapp.ui.student.practice.RecentSessionsSectionRestart
import com.belsavia.smasapp.ui.student.practice.RetryButtonLambda
import com.belsavia.smasapp.ui.student.practice.StartPracticeButtonLambda
import com.belsavia.smasapp.ui.student.practice.StatDividerRestart
import com.belsavia.smasapp.ui.student.practice.TodaysPracticeBackground
import com.belsavia.smasapp.ui.student.practice.TodaysPracticeCardRestart
import com.belsavia.smasapp.ui.student.practice.buildPracticeClassDisplay
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/**
 * Draws a card in tokens.shapes.card over colors.cardBackground with tokens.border, and
 * PracticeEntryCardContent builds its body from onOpen, the tokens, the colors and subtitle.
 * changed holds three bits per argument: subtitle in 0xe, onOpen in 0x70 and modifier in 0x380.
 * defaults holds one bit per argument (1, 2, 4), and a set default bit fills that slot with 6
 * without calling the composer.
 */
fun PracticeEntryCard(subtitle: String?, onOpen: D6.a_2, modifier: d0.q_2?, composer: R.o_2, changed: Int, defaults: Int) {
    composer.Y(-228456623)
    // Collects which parameters changed since the last composition.
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // When the caller left the subtitle slot at zero, composer.g(subtitle) decides the value:
        // true stores 4, false stores 2, both in bits 1 to 3.
        dirty = (if (composer.g(subtitle)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(onOpen)) 32 else 16)
    }
    // modifierDefault is kept separately because the default value is only substituted later,
    // inside the branch that builds content.
    val modifierDefault = defaults and 4
    var resolvedModifier: d0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        resolvedModifier = modifier
    } else if ((changed and 0x380) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.g(modifier)) 256 else 128)
    } else {
        resolvedModifier = modifier
    }
    // 0x2db keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128, one value
    // of 2 per slot. Slot values 2 and 6 both pass, since 6 masked becomes 2, while 4 masks to 0
    // and fails. So the body is bypassed only when no slot came out as 4, bit 0 of changed is
    // clear and composer.E() returns true.
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.R()
    } else {
        // With defaults bit 4 set, whatever modifier the caller passed, null included, is replaced
        // by d0.n_2.a before use.
        if (modifierDefault != 0) {
            resolvedModifier = d0.n_2.a
        }
        // The cast to StudentTokens throws ClassCastException if composer.l returns anything else
        // for LocalStudentTokens, and the same cast appears in every function here.
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        N.j2_2.c(androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F), tokens.shapes.card, N.j2_2.w(colors.cardBackground, 0L, composer, 0, 14),
            null, tokens.border,
            Z.f_2.b(composer, -1372758845, true, PracticeEntryCardContent(onOpen, tokens, colors, subtitle)),
            composer, 196608, 8)
    }
    val scope = composer.w()
    if (scope != null) {
        // The restart object gets the caller's changed and defaults rather than dirty, so a rerun
        // folds every slot again. On the bypass path resolvedModifier is still the raw argument,
        // and the kept default bit resolves it again next time.
        scope.d = PracticeEntryCardRestart(subtitle, onOpen, resolvedModifier, changed, defaults)
    }
}

/**
 * Shows a column with two fixed lines: the 'Practice' headline in textPrimary and a body line in
 * textSecondary. Its one argument slot is the modifier, in 0xe, with default bit 1.
 */
fun PracticeHeader(changed: Int, defaults: Int, composer: R.o_2, modifier: d0.q_2?) {
    composer.Y(911144363)
    val modifierDefault = defaults and 1
    val resolvedModifier: d0.q_2?
    if (((if (modifierDefault != 0) (changed or 6) else if ((changed and 0xe) == 0) ((if (composer.g(modifier)) 4 else 2) or changed) else changed) and 0xb) == 2 && composer.E()) {
        composer.R()
        // On the bypass path resolvedModifier keeps the caller's value, possibly null; the restart
        // object carries defaults, so the default is applied again on the next run.
        resolvedModifier = modifier
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = d0.n_2.a
        } else {
            resolvedModifier = modifier
        }
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        val fillModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F)
        // From here to the next e.b_2.x call is a sequence that every container in this file
        // repeats. It starts with composer.X with a fixed integer and then obtains a measure
        // policy. composer.P and composer.o() are read before composer.a0. Then comes
        // composer.n(nodeFactory) or composer.m0() depending on composer.O, two R.p_2.Z stores,
        // and e.b_2.w only when composer.O is true or composer.N() differs from the hash read
        // earlier. Keep these steps in this order when copying the pattern.
        composer.X(-483455358)
        val measurePolicy = y.w_2.a(y.l_2.c, d0.b_2.I, composer)
        composer.X(-1323940314)
        val columnHash = composer.P
        val columnLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val columnContent = w0.W_2.i(fillModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(y0.i_2.f, composer, measurePolicy)
        R.p_2.Z(y0.i_2.e, composer, columnLocals)
        val setHash = y0.i_2.i
        if (composer.O || composer.N() != columnHash) {
            e.b_2.w(columnHash, composer, columnHash, setHash)
        }
        e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
        val headlineStyle = tokens.typography.headline
        O6_2.b("Practice", null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 6,
            0, 65530)
        val bodyStyle = tokens.typography.body
        O6_2.b("Build your skills. One question at a time.", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530)
        // This single e.b_2.C call follows the column's children and pairs with the container
        // sequence begun at composer.X(-483455358).
        e.b_2.C(composer, false, true, false, false)
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = PracticeHeaderRestart(resolvedModifier, changed, defaults)
    }
}

/**
 * Draws a card styled like PracticeEntryCard, whose body PracticeStatsCardContent receives all
 * five nullable figures. The slots run sessionsCompleted 0xe, questionsAnswered 0x70,
 * currentStreak 0x380, accuracy 0x1c00, lastActivity 0xe000 and modifier 0x70000. The default bits
 * run 1 through 0x20 in the same order.
 */
fun PracticeStatsCard(sessionsCompleted: Int?, questionsAnswered: Int?, currentStreak: Int?, accuracy: Float?, lastActivity: String?, modifier: d0.q_2?,
    composer: R.o_2, changed: Int, defaults: Int) {
    composer.Y(1398159275)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(sessionsCompleted)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(questionsAnswered)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(currentStreak)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(accuracy)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(lastActivity)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    var resolvedModifier: d0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
        resolvedModifier = modifier
    } else if ((0x70000 and changed) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
    } else {
        resolvedModifier = modifier
    }
    // 0x5b6db masks six slots, and 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every slot at 2.
    // If a single argument comes out as changed, for example accuracy storing 2048 instead of
    // 1024, bit 10 drops out of the masked value and the body runs.
    if ((dirty and 0x5b6db) == 74898 && composer.E()) {
        composer.R()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = d0.n_2.a
        }
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        // PracticeStatsCardContent takes its arguments in a different order from this function:
        // tokens, accuracy, lastActivity, colors, then the three counts. A new figure has to be
        // placed by that constructor's order, not by this signature's.
        N.j2_2.c(androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F), tokens.shapes.card, N.j2_2.w(colors.cardBackground, 0L, composer, 0, 14),
            null, tokens.border,
            Z.f_2.b(composer, 253857053, true,
                PracticeStatsCardContent(tokens, accuracy, lastActivity, colors, sessionsCompleted, questionsAnswered, currentStreak)), composer,
            196608, 8)
    }
    val scope = composer.w()
    if (scope != null) {
        // The five figures and the resolved modifier go back in signature order, together with the
        // untouched changed and defaults.
        scope.d = PracticeStatsCardRestart(sessionsCompleted, questionsAnswered, currentStreak, accuracy, lastActivity, resolvedModifier, changed, defaults)
    }
}

/**
 * Lays out a column spaced by tokens.spacing.small, holding a 'Practice by Subject' header over a
 * card whose body PracticeSubjectsContent draws from items, classes, startingClassId and onStart.
 * No dirty mask is built and nothing is bypassed, so the body runs on every call.
 */
fun PracticeSubjectsSection(items: List<*>, classes: List<*>, startingClassId: String?, onStart: D6.c_2, modifier: d0.q_2?, composer: R.o_2, changed: Int, defaults: Int) {
    composer.Y(596425122)
    val baseModifier = d0.n_2.a
    val resolvedModifier: d0.q_2?
    if ((defaults and 0x10) != 0) {
        resolvedModifier = baseModifier
    } else {
        resolvedModifier = modifier
    }
    val tokens = composer.l(LocalStudentTokens) as StudentTokens
    val colors = tokens.colors
    val fillModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F)
    val arrangement = y.l_2.h(tokens.spacing.small)
    composer.X(-483455358)
    val measurePolicy = y.w_2.a(arrangement, d0.b_2.I, composer)
    composer.X(-1323940314)
    val columnHash = composer.P
    val columnLocals = composer.o()
    val nodeFactory = y0.i_2.b
    val columnContent = w0.W_2.i(fillModifier)
    composer.a0()
    if (composer.O) {
        composer.n(nodeFactory)
    } else {
        composer.m0()
    }
    R.p_2.Z(y0.i_2.f, composer, measurePolicy)
    R.p_2.Z(y0.i_2.e, composer, columnLocals)
    val setHash = y0.i_2.i
    if (composer.O || composer.N() != columnHash) {
        e.b_2.w(columnHash, composer, columnHash, setHash)
    }
    e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
    SectionHeader("Practice by Subject", null, null, false, null, null, composer, 6, 62)
    // The card is built from baseModifier, not resolvedModifier, so a caller's modifier reaches
    // only the outer column.
    N.j2_2.c(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), tokens.shapes.card, N.j2_2.w(colors.cardBackground, 0L, composer, 0, 14), null,
        tokens.border,
        Z.f_2.b(composer, 1743446410, true,
            PracticeSubjectsContent(items, tokens, colors, classes, startingClassId, onStart)), composer, 196614, 8)
    // The scope here comes from Y4.S_2.b, called right after the card. When it returns null, no
    // restart object is stored.
    val scope = Y4.S_2.b(composer, false, true, false, false)
    if (scope != null) {
        scope.d = PracticeSubjectsSectionRestart(items, classes, startingClassId, onStart, resolvedModifier, changed, defaults)
    }
}

/**
 * Uses the same column layout as PracticeSubjectsSection. The header is 'Recent Practice
 * Sessions', with the text 'View all' passed alongside onViewAll. RecentSessionsContent builds the
 * card body from rows, emptyMessage and onOpenSession. There is no bypass path, and only defaults
 * bit 0x10 is read, for the modifier.
 */
fun RecentPracticeSessionsSection(rows: List<*>, emptyMessage: String, onOpenSession: D6.c_2, onViewAll: D6.a_2, modifier: d0.q_2?,
    composer: R.o_2, changed: Int, defaults: Int) {
    composer.Y(1212089188)
    val baseModifier = d0.n_2.a
    val resolvedModifier: d0.q_2?
    if ((defaults and 0x10) != 0) {
        resolvedModifier = baseModifier
    } else {
        resolvedModifier = modifier
    }
    val tokens = composer.l(LocalStudentTokens) as StudentTokens
    val colors = tokens.colors
    val fillModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F)
    val arrangement = y.l_2.h(tokens.spacing.small)
    composer.X(-483455358)
    val measurePolicy = y.w_2.a(arrangement, d0.b_2.I, composer)
    composer.X(-1323940314)
    val columnHash = composer.P
    val columnLocals = composer.o()
    val nodeFactory = y0.i_2.b
    val columnContent = w0.W_2.i(fillModifier)
    composer.a0()
    if (composer.O) {
        composer.n(nodeFactory)
    } else {
        composer.m0()
    }
    R.p_2.Z(y0.i_2.f, composer, measurePolicy)
    R.p_2.Z(y0.i_2.e, composer, columnLocals)
    val setHash = y0.i_2.i
    if (composer.O || composer.N() != columnHash) {
        e.b_2.w(columnHash, composer, columnHash, setHash)
    }
    e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
    // onViewAll sits in bits 10 to 12 of changed (0x1c00). Shifting left 3 and masking 0xe000
    // moves those bits to bits 13 to 15, the fifth slot, which matches onViewAll's position in
    // this SectionHeader call. 0x186 is 6 in the first slot plus 6 shl 6 = 0x180 in the third, the
    // slots of the two string literals.
    SectionHeader("Recent Practice Sessions", null, "View all", false, onViewAll, null, composer, ((changed shl 3) and 0xe000) or 0x186, 42)
    N.j2_2.c(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), tokens.shapes.card, N.j2_2.w(colors.cardBackground, 0L, composer, 0, 14), null,
        tokens.border,
        Z.f_2.b(composer, 1363473020, true,
            RecentSessionsContent(rows, tokens, colors, emptyMessage, onOpenSession)), composer,
        196614, 8)
    val scope = Y4.S_2.b(composer, false, true, false, false)
    if (scope != null) {
        scope.d = RecentSessionsSectionRestart(rows, emptyMessage, onOpenSession, onViewAll, resolvedModifier,
            changed, defaults)
    }
}

/**
 * Builds the hero card: an outer box with cardShadow and tokens.shapes.hero, drawn with
 * TodaysPracticeBackground. Inside are a title row with an icon circle, then one of a loading
 * line, an error with retry, or the subject summary with an action button, and finally a footnote.
 * Twelve arguments need two changed integers: changed covers the first ten slots, and changed1
 * covers onRetry (0xe) and modifier (0x70). The defaults bits run from 1 to 0x800 in signature
 * order.
 */
fun TodaysPracticeCard(subjectName: String?, levelLabel: String?, topicName: String?, questionCount: Int?,
    action: PracticeStartState, statusMessage: String?, isLoading: Boolean, isStarting: Boolean, errorMessage: String?, onAction: D6.a_2,
    onRetry: D6.a_2, modifier: d0.q_2?, composer: R.o_2, changed: Int, changed1: Int, defaults: Int) {
    composer.Y(-180760611)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (composer.g(subjectName)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(levelLabel)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(topicName)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(questionCount)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(action)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.g(statusMessage)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((0x380000 and changed) == 0) {
        // isLoading and isStarting are checked with composer.h, where the other values use
        // composer.g, but the stored slot values are the same 4 or 2.
        dirty = dirty or (if (composer.h(isLoading)) 1048576 else 524288)
    }
    if ((0x80 and defaults) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(isStarting)) 8388608 else 4194304)
    }
    if ((0x100 and defaults) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(errorMessage)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((0x400 and defaults) != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        // The condition is negated here, but the result matches the other slots: 4 when
        // composer.i(onRetry) is true, 2 otherwise.
        dirty1 = changed1 or (if (!composer.i(onRetry)) 2 else 4)
    } else {
        dirty1 = changed1
    }
    val modifierDefault = 0x800 and defaults
    if (modifierDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.g(modifier)) 32 else 16)
    }
    val resolvedModifier: d0.q_2?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.E()) {
        composer.R()
        resolvedModifier = modifier
    } else {
        // baseModifier serves both as the modifier default and as the start of every inner
        // modifier, so no inner element inherits the caller's modifier.
        val baseModifier = d0.n_2.a
        if (modifierDefault != 0) {
            resolvedModifier = baseModifier
        } else {
            resolvedModifier = modifier
        }
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        val cardModifier = cardShadow(androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0F), tokens.shapes.hero)
        composer.X(-1955774559)
        // TodaysPracticeBackground(colors) is rebuilt only when composer.g(colors) is true or
        // composer.N() returns R.k_2.a. Otherwise the object stored by composer.j0 on an earlier
        // run is reused, after being cast to D6.c_2.
        val colorsChanged = composer.g(colors)
        var background: Any? = composer.N()
        if (colorsChanged || background === R.k_2.a) {
            background = TodaysPracticeBackground(colors)
            composer.j0(background)
        }
        val drawBackground = background as D6.c_2
        composer.s(false)
        val boxModifier = androidx.compose.ui.draw.a_2.b(cardModifier, drawBackground)
        composer.X(733328855)
        val topStart = d0.b_2.w
        val boxPolicy = y.q_2.c(topStart, false, composer)
        composer.X(-1323940314)
        val boxHash = composer.P
        val boxLocals = composer.o()
        // nodeFactory, setMeasurePolicy, setLocals and setHash are read once here and shared by
        // every nested container below.
        val nodeFactory = y0.i_2.b
        val boxContent = w0.W_2.i(boxModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, boxPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, boxLocals)
        val setHash = y0.i_2.i
        if (composer.O || composer.N() != boxHash) {
            e.b_2.w(boxHash, composer, boxHash, setHash)
        }
        e.b_2.x(0, boxContent, R.A0_2(composer), composer, 2058660585)
        // The inner column starts from baseModifier with tokens.spacing.cardPadding rather than
        // from boxModifier, so the background and cardShadow modifiers stay on the outer box
        // alone.
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, tokens.spacing.cardPadding)
        composer.X(-483455358)
        val top = y.l_2.c
        val start = d0.b_2.I
        val columnPolicy = y.w_2.a(top, start, composer)
        composer.X(-1323940314)
        val columnHash = composer.P
        val columnLocals = composer.o()
        val columnContent = w0.W_2.i(paddedModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
        R.p_2.Z(setLocals, composer, columnLocals)
        if (composer.O || composer.N() != columnHash) {
            e.b_2.w(columnHash, composer, columnHash, setHash)
        }
        e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
        val alignTop = d0.b_2.F
        composer.X(693286680)
        val rowStart = y.l_2.a
        val rowPolicy = y.i0_2.a(rowStart, alignTop, composer)
        composer.X(-1323940314)
        val rowHash = composer.P
        val rowLocals = composer.o()
        val rowContent = w0.W_2.i(baseModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
        R.p_2.Z(setLocals, composer, rowLocals)
        if (composer.O || composer.N() != rowHash) {
            e.b_2.w(rowHash, composer, rowHash, setHash)
        }
        e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
        val rowScope = y.J_2.c
        val weightedModifier = rowScope.b(baseModifier, 1.0F, true)
        composer.X(-483455358)
        val textColumnPolicy = y.w_2.a(top, start, composer)
        composer.X(-1323940314)
        val textColumnHash = composer.P
        val textColumnLocals = composer.o()
        val textColumnContent = w0.W_2.i(weightedModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, textColumnPolicy)
        R.p_2.Z(setLocals, composer, textColumnLocals)
        if (composer.O || composer.N() != textColumnHash) {
            e.b_2.w(textColumnHash, composer, textColumnHash, setHash)
        }
        e.b_2.x(0, textColumnContent, R.A0_2(composer), composer, 2058660585)
        val titleLargeStyle = tokens.typography.titleLarge
        // The title copies titleLarge but replaces the size with q6_2.c(20), the line height with
        // q6_2.c(26) and the weight with Bold.
        val fontSize = q6_2.c(20)
        val lineHeight = q6_2.c(26)
        val titleStyle = F0.F_2.a(titleLargeStyle, 0L, fontSize, FontWeight.Bold, null, 0L, 0, lineHeight, null, null, 16646137)
        // contentColor, j0.s_2.d, is the single base color for all text and the icon on this card.
        // Fainter tones come from j0.s_2.c with factors from 0.75 to 0.9, and 0.18 for the icon
        // circle and level chip fills.
        val contentColor = j0.s_2.d
        O6_2.b("Today's Practice", null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 390, 0, 65530)
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.extraSmall))
        val bodyStyle = tokens.typography.body
        O6_2.b("A short set of questions to keep your momentum going.", null, j0.s_2.c(contentColor, 0.85F), 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65530)
        e.b_2.C(composer, false, true, false, false)
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(baseModifier, tokens.spacing.medium))
        val iconCircleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 44f),
            j0.s_2.c(contentColor, 0.18F), F.e_2.a)
        val center = d0.b_2.A
        composer.X(733328855)
        val iconBoxPolicy = y.q_2.c(center, false, composer)
        composer.X(-1323940314)
        val iconBoxHash = composer.P
        val iconBoxLocals = composer.o()
        val iconBoxContent = w0.W_2.i(iconCircleModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, iconBoxPolicy)
        R.p_2.Z(setLocals, composer, iconBoxLocals)
        if (composer.O || composer.N() != iconBoxHash) {
            e.b_2.w(iconBoxHash, composer, iconBoxHash, setHash)
        }
        // This box calls iconBoxContent.i directly and then calls composer.X(2058660585) itself,
        // where the other containers pass that same number to e.b_2.x; PracticeSessionRow uses the
        // same form.
        iconBoxContent.i(R.A0_2(composer), composer, 0)
        composer.X(2058660585)
        N.V2_2.a(Y4.R4_2.a(), null, androidx.compose.foundation.layout.c_2.o(baseModifier, 24f), contentColor, composer, 3504, 0)
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.large))
        // The three states are tried in order: isLoading beats errorMessage, and errorMessage
        // beats the summary. For example, isLoading true with a non-null errorMessage shows only
        // 'Checking today's practice…', and the retry button can appear only once isLoading is
        // false.
        if (isLoading) {
            composer.X(373532188)
            val loadingStyle = tokens.typography.body
            O6_2.b("Checking today's practice\u2026", null, j0.s_2.c(contentColor, 0.85F), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 390, 0, 65530)
            composer.s(false)
        } else if (errorMessage != null) {
            composer.X(373773306)
            // errorMessage's slot is bits 25 to 27 (0xe000000). Shifting right 24 and masking 0xe
            // moves it to bits 1 to 3, the text argument's slot, and 0x180 puts 6 in the third
            // slot, the contentColor argument.
            O6_2.b(errorMessage, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tokens.typography.body, composer,
                ((dirty shr 24) and 0xe) or 0x180, 0, 65530)
            F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.medium))
            val retryModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, tokens.spacing.buttonHeight, 0.0F, 2)
            val retryShape = tokens.shapes.pill
            // onRetry's bits are taken from dirty1 unshifted, because onRetry is both dirty1's
            // first slot and this button call's first argument.
            N.j2_2.a(onRetry, retryModifier, false, retryShape, N.h0_2.a(contentColor, colors.teal, 0L, 0L, composer, 12), null, null, null, null,
                Z.f_2.b(composer, 2096831274, true, RetryButtonLambda(tokens)), composer,
                (dirty1 and 0xe) or 0x30000000, 484)
            composer.s(false)
        } else {
            composer.X(374566937)
            composer.X(704818281)
            // Everything about the subject is drawn only when subjectName is non-null: the name,
            // the level chip, and the topic and question-count line. With a null subject, only the
            // status text or the action button follows.
            if (subjectName != null) {
                val centerVertically = d0.b_2.G
                composer.X(693286680)
                val subjectRowPolicy = y.i0_2.a(rowStart, centerVertically, composer)
                composer.X(-1323940314)
                val subjectRowHash = composer.P
                val subjectRowLocals = composer.o()
                val subjectRowContent = w0.W_2.i(baseModifier)
                composer.a0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.m0()
                }
                R.p_2.Z(setMeasurePolicy, composer, subjectRowPolicy)
                R.p_2.Z(setLocals, composer, subjectRowLocals)
                if (composer.O || composer.N() != subjectRowHash) {
                    e.b_2.w(subjectRowHash, composer, subjectRowHash, setHash)
                }
                e.b_2.x(0, subjectRowContent, R.A0_2(composer), composer, 2058660585)
                val subjectStyle = tokens.typography.title
                // subjectName's slot (dirty and 0xe) passes through unshifted, because subjectName
                // is the first argument here as well.
                O6_2.b(subjectName, rowScope.b(baseModifier, 1.0F, false), contentColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    subjectStyle, composer, (dirty and 0xe) or 0x180, 3120, 55288)
                composer.X(1124693601)
                // The level chip follows the subject text, after a gap of tokens.spacing.small,
                // and only when levelLabel is non-null.
                if (levelLabel != null) {
                    F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(baseModifier, tokens.spacing.small))
                    val chipModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(baseModifier,
                        j0.s_2.c(contentColor, 0.18F), tokens.shapes.pill), 8f, 2f)
                    composer.X(733328855)
                    val chipPolicy = y.q_2.c(topStart, false, composer)
                    composer.X(-1323940314)
                    val chipHash = composer.P
                    val chipLocals = composer.o()
                    val chipContent = w0.W_2.i(chipModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.n(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    R.p_2.Z(setMeasurePolicy, composer, chipPolicy)
                    R.p_2.Z(setLocals, composer, chipLocals)
                    if (composer.O || composer.N() != chipHash) {
                        e.b_2.w(chipHash, composer, chipHash, setHash)
                    }
                    e.b_2.x(0, chipContent, R.A0_2(composer), composer, 2058660585)
                    // levelLabel is the second argument of this function, so its slot (0x70) is
                    // shifted right 3 to land in bits 1 to 3, the text's slot.
                    O6_2.b(levelLabel, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        F0.F_2.a(tokens.typography.caption, 0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211), composer,
                        ((dirty shr 3) and 0xe) or 0x180, 3072, 57338)
                    e.b_2.C(composer, false, true, false, false)
                }
                e.b_2.C(composer, false, false, true, false)
                composer.s(false)
                // questionsText starts as null and stays null unless a positive questionCount is
                // found below.
                var questionsText: String? = null
                // topicText is topicName, unless topicName is null or M6.u_2.k returns true for
                // it.
                val topicText = if (topicName != null && !M6.u_2.k(topicName)) topicName else null
                if (questionCount != null) {
                    val positiveCount: Int?
                    if (questionCount > 0) {
                        positiveCount = questionCount
                    } else {
                        positiveCount = null
                    }
                    if (positiveCount != null) {
                        val count = positiveCount.toInt()
                        questionsText = if (count == 1) "1 question" else F2.a_2.e(count, " questions")
                    }
                }
                // The two optional parts go through q6.l_2.p and q6.m_2.M with ' • ' as the
                // separator. The caption below is drawn only when M6.u_2.k is false for the
                // result.
                val metaLine = q6.m_2.M(q6.l_2.p(arrayOf<String?>(topicText, questionsText)), " \u2022 ", null, null, null, 62)
                if (!M6.u_2.k(metaLine)) {
                    val metaStyle = tokens.typography.caption
                    O6_2.b(metaLine, null, j0.s_2.c(contentColor, 0.8F), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, metaStyle, composer, 384, 3120, 55290)
                }
            }
            composer.s(false)
            // With action NONE, statusMessage is shown in place of a button. START and CONTINUE
            // both take the button path, and StartPracticeButtonLambda picks the label from
            // isStarting and action.
            if (action == PracticeStartState.NONE) {
                composer.X(376685539)
                if (statusMessage != null && !M6.u_2.k(statusMessage)) {
                    composer.X(704890490)
                    // The extraSmall gap above the status text appears only when a subject summary
                    // was drawn above it.
                    if (subjectName != null) {
                        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.extraSmall))
                    }
                    composer.s(false)
                    val statusStyle = tokens.typography.body
                    // statusMessage's slot is bits 16 to 18 (0x70000), so shifting right 15 and
                    // masking 0xe aligns it with bits 1 to 3.
                    O6_2.b(statusMessage, null, j0.s_2.c(contentColor, 0.9F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composer, ((dirty shr 15) and 0xe) or 0x180, 0, 65530)
                }
                composer.s(false)
            } else {
                composer.X(377063057)
                F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.large))
                val actionModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(baseModifier,
                    1.0F), tokens.spacing.buttonHeight, 0.0F, 2)
                val actionShape = tokens.shapes.pill
                // This button passes four colors to N.h0_2.a: contentColor, teal, contentColor at
                // 0.85, and teal again. The retry button passes only the first two and zeros.
                val actionColors = N.h0_2.a(contentColor, colors.teal, j0.s_2.c(contentColor, 0.85F), colors.teal, composer, 0)
                val actionContent = Z.f_2.b(composer, -1466859419, true,
                    StartPracticeButtonLambda(isStarting, colors, action, tokens))
                // onAction's slot is bits 28 to 30 (0x70000000), so shifting right 27 and masking
                // 0xe places it in bits 1 to 3 for onAction, the first argument. The third
                // argument, !isStarting, is false for as long as isStarting is true.
                N.j2_2.a(onAction, actionModifier, !isStarting, actionShape, actionColors, null, null, null, null, actionContent, composer, ((dirty shr 27) and 0xe) or 0x30000000, 480)
                composer.s(false)
            }
            composer.s(false)
        }
        // The footnote follows all three branches, so it also shows in the loading and error
        // states.
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, tokens.spacing.medium))
        val footnoteStyle = F0.F_2.a(tokens.typography.caption, 0L, q6_2.c(11), null, null, 0L, 0, 0L, null, null, 16777213)
        O6_2.b("Practice does not affect your official grades.", null, j0.s_2.c(contentColor, 0.75F), 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, footnoteStyle, composer, 390, 0, 65530)
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
    }
    val scope = composer.w()
    if (scope != null) {
        // The restart object needs changed and changed1 as well as defaults; dropping changed1
        // would lose the slot bits for onRetry and modifier.
        scope.d = TodaysPracticeCardRestart(subjectName, levelLabel, topicName, questionCount, action, statusMessage, isLoading, isStarting, errorMessage, onAction, onRetry,
            resolvedModifier, changed, changed1, defaults)
    }
}

/**
 * Shows one statistic as a row: a 32 circle filled with iconBackground, holding icon at 18 tinted
 * with iconTint, then a column with the value and a caption label. iconTint and iconBackground are
 * Long values checked with composer.f. The slots run icon, value, label, iconTint, iconBackground
 * and modifier, with default bits 1 to 0x20.
 */
fun PracticeStatTile(icon: n0.f_2, value: String?, label: String, iconTint: Long, iconBackground: Long, modifier: d0.q_2?, composer: R.o_2, changed: Int, defaults: Int) {
    composer.Y(-883674765)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(value)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(label)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(iconTint)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(iconBackground)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    var resolvedModifier: d0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
        resolvedModifier = modifier
    } else if ((0x70000 and changed) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
    } else {
        resolvedModifier = modifier
    }
    // This is the same six-slot test as in PracticeStatsCard: 74898 means every slot masked to 2.
    if ((0x5b6db and dirty) == 74898 && composer.E()) {
        composer.R()
    } else {
        val baseModifier = d0.n_2.a
        if (modifierDefault != 0) {
            resolvedModifier = baseModifier
        }
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        val centerVertically = d0.b_2.G
        val gap = tokens.spacing.small
        val horizontalStart = d0.b_2.J
        val arrangement = y.h_2(gap, true, G.b_2(14, horizontalStart))
        composer.X(693286680)
        val rowPolicy = y.i0_2.a(arrangement, centerVertically, composer)
        composer.X(-1323940314)
        val rowHash = composer.P
        val rowLocals = composer.o()
        val nodeFactory = y0.i_2.b
        // The caller's modifier goes straight onto the row, while the icon circle and the column
        // inside start from baseModifier.
        val rowContent = w0.W_2.i(resolvedModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, rowLocals)
        val setHash = y0.i_2.i
        if (composer.O || composer.N() != rowHash) {
            e.b_2.w(rowHash, composer, rowHash, setHash)
        }
        e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
        val iconCircleModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 32f), iconBackground,
            F.e_2.a)
        val center = d0.b_2.A
        composer.X(733328855)
        val iconBoxPolicy = y.q_2.c(center, false, composer)
        composer.X(-1323940314)
        val iconBoxHash = composer.P
        val iconBoxLocals = composer.o()
        val iconBoxContent = w0.W_2.i(iconCircleModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, iconBoxPolicy)
        R.p_2.Z(setLocals, composer, iconBoxLocals)
        if (composer.O || composer.N() != iconBoxHash) {
            e.b_2.w(iconBoxHash, composer, iconBoxHash, setHash)
        }
        e.b_2.x(0, iconBoxContent, R.A0_2(composer), composer, 2058660585)
        // icon stays in slot 0 and iconTint stays in slot 3 (0x1c00), because both have the same
        // argument positions in N.V2_2.a as in this function. 0x1b0 is 6 in slot 1 plus 6 in slot
        // 2, the null and modifier arguments.
        N.V2_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(baseModifier, 18f), iconTint, composer, (dirty and 0xe) or 0x1b0 or (dirty and 0x1c00),
            0)
        e.b_2.C(composer, false, true, false, false)
        composer.X(-483455358)
        val columnPolicy = y.w_2.a(y.l_2.c, d0.b_2.I, composer)
        composer.X(-1323940314)
        val columnHash = composer.P
        val columnLocals = composer.o()
        val columnContent = w0.W_2.i(baseModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, columnPolicy)
        R.p_2.Z(setLocals, composer, columnLocals)
        if (composer.O || composer.N() != columnHash) {
            e.b_2.w(columnHash, composer, columnHash, setHash)
        }
        e.b_2.x(0, columnContent, R.A0_2(composer), composer, 2058660585)
        // A missing value is shown as a dash in the muted color.
        val displayValue = if (value == null) "\u2014" else value
        val valueStyle = F0.F_2.a(tokens.typography.titleLarge, 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211)
        O6_2.b(displayValue, null, if (value != null) colors.textPrimary else colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
            null, valueStyle, composer, 0, 3072, 57338)
        val labelStyle = tokens.typography.caption
        // label is the third argument of this function, so its slot (0x380) is shifted right 6
        // into bits 1 to 3.
        O6_2.b(label, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
            (dirty shr 6) and 0xe, 3120, 55290)
        e.b_2.C(composer, false, true, false, false)
        e.b_2.C(composer, false, true, false, false)
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = PracticeStatTileRestart(icon, value, label, iconTint, iconBackground, resolvedModifier, changed, defaults)
    }
}

/**
 * Draws one box filled with colors.divider, its modifier built from c_2.r with 1 and c_2.g with
 * 32. With no slot-folded arguments, the body is bypassed only when changed is exactly 0 and
 * composer.E() returns true; any nonzero changed makes it run.
 */
fun StatDivider(changed: Int, composer: R.o_2) {
    composer.Y(-178285271)
    if (changed == 0 && composer.E()) {
        composer.R()
    } else {
        val colors = (composer.l(LocalStudentTokens) as StudentTokens)
            .colors
        y.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(d0.n_2.a,
            1f), 32f), colors.divider, j0.G_2.a), composer, 0)
    }
    val scope = composer.w()
    if (scope != null) {
        scope.d = StatDividerRestart(changed)
    }
}

/**
 * Draws one class entry: an initials square in the class color, the class title with a details
 * line and a status, and, when the status allows it, a pill button that calls onStart.
 * buildPracticeClassDisplay supplies the text, and availability.status picks a
 * PracticeStatusPresentation that drives both the status and the button. There is no bypass path,
 * so the row is rebuilt on every call.
 */
fun PracticeClassRow(availability: StudentPracticeClassAvailability, classes: List<*>, isStarting: Boolean, onStart: D6.a_2, composer: R.o_2, changed: Int) {
    composer.Y(-1366993647)
    val tokens = composer.l(LocalStudentTokens) as StudentTokens
    val colors = tokens.colors
    composer.X(-1272285165)
    // Traced for availability's slot values (bits 1 to 3). Value 0 gives 0 xor 6 = 6, which is
    // above 4, so composer.g decides. Value 2 gives 4, not above 4, and 2 and 6 is 2, so it counts
    // as unchanged. Value 4 counts as changed because 4 and 6 is 4. Value 6 gives 0 and fails both
    // tests. The infix or does not short-circuit, so composer.g(classes) runs every time.
    val inputsChanged = ((((changed and 0xe) xor 6) > 4 && composer.g(availability)) || (changed and 6) == 4) or composer.g(classes)
    var remembered: Any? = composer.N()
    // The PracticeClassDisplay is rebuilt only when inputsChanged is true or composer.N() returns
    // R.k_2.a. Otherwise the object stored through composer.j0 on an earlier run is reused.
    if (inputsChanged || remembered === R.k_2.a) {
        remembered = buildPracticeClassDisplay(availability, classes)
        composer.j0(remembered)
    }
    val classDisplay = remembered as PracticeClassDisplay
    composer.s(false)
    val status = availability.status
    val presentation: PracticeStatusPresentation
    // Matching is exact and case-sensitive, and only RESUME and AVAILABLE lead to a button. Any
    // value not listed, for example 'Resume' or a new status string, falls to else and gets NONE
    // with the generic unavailable text.
    when (status) {
        "RESUME" ->
            presentation = PracticeStatusPresentation(PracticeStartState.CONTINUE,
                "In progress")
        "CONTENT_PREPARING" ->
            presentation = PracticeStatusPresentation(PracticeStartState.NONE,
                "Practice content is being prepared")
        "DISABLED" ->
            presentation = PracticeStatusPresentation(PracticeStartState.NONE,
                "Practice not enabled for this class")
        "CONTEXT_UNAVAILABLE" ->
            presentation = PracticeStatusPresentation(PracticeStartState.NONE,
                "Practice topics are not configured yet")
        "AVAILABLE" ->
            presentation = PracticeStatusPresentation(PracticeStartState.START,
                "Ready to practice")
        else ->
            presentation = PracticeStatusPresentation(PracticeStartState.NONE,
                "Practice is not available right now")
    }
    val classColor = classColorFor(availability.color)
    // The when has no else branch, so, as an expression, it must cover every ClassColor value.
    // Each pair holds the strong color first and its soft variant second.
    val colorPair = when (classColor) {
        ClassColor.BLUE -> p6.f_2(j0.s_2(colors.blue), j0.s_2(colors.blueSoft))
        ClassColor.TEAL -> p6.f_2(j0.s_2(colors.teal), j0.s_2(colors.tealSoft))
        ClassColor.VIOLET -> p6.f_2(j0.s_2(colors.violet), j0.s_2(colors.violetSoft))
        ClassColor.ORANGE -> p6.f_2(j0.s_2(colors.orange), j0.s_2(colors.orangeSoft))
    }
    // The strong color tints the initials, and the soft one fills the 40 avatar square drawn in
    // tokens.shapes.iconBox.
    val foregroundColor = (colorPair.w as j0.s_2).a
    val backgroundColor = (colorPair.x as j0.s_2).a
    val baseModifier = d0.n_2.a
    val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(baseModifier,
        1.0F), 64f, 0.0F, 2), tokens.spacing.large, tokens.spacing.medium)
    val centerVertically = d0.b_2.G
    val arrangement = y.l_2.h(tokens.spacing.medium)
    composer.X(693286680)
    val rowPolicy = y.i0_2.a(arrangement, centerVertically, composer)
    composer.X(-1323940314)
    val rowHash = composer.P
    val rowLocals = composer.o()
    val nodeFactory = y0.i_2.b
    val rowContent = w0.W_2.i(rowModifier)
    composer.a0()
    if (composer.O) {
        composer.n(nodeFactory)
    } else {
        composer.m0()
    }
    val setMeasurePolicy = y0.i_2.f
    R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
    val setLocals = y0.i_2.e
    R.p_2.Z(setLocals, composer, rowLocals)
    val setHash = y0.i_2.i
    if (composer.O || composer.N() != rowHash) {
        e.b_2.w(rowHash, composer, rowHash, setHash)
    }
    e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
    val rowScope = y.J_2.c
    val avatarSize = 40f
    val avatarModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, avatarSize), backgroundColor, tokens.shapes.iconBox)
    val center = d0.b_2.A
    composer.X(733328855)
    val avatarPolicy = y.q_2.c(center, false, composer)
    composer.X(-1323940314)
    val avatarHash = composer.P
    val avatarLocals = composer.o()
    val avatarContent = w0.W_2.i(avatarModifier)
    composer.a0()
    if (composer.O) {
        composer.n(nodeFactory)
    } else {
        composer.m0()
    }
    R.p_2.Z(setMeasurePolicy, composer, avatarPolicy)
    R.p_2.Z(setLocals, composer, avatarLocals)
    if (composer.O || composer.N() != avatarHash) {
        e.b_2.w(avatarHash, composer, avatarHash, setHash)
    }
    e.b_2.x(0, avatarContent, R.A0_2(composer), composer, 2058660585)
    val className = classDisplay.title
    val shortCode = availability.shortCode
    // A null shortCode becomes an empty string before it is passed to classInitials together with
    // classDisplay.title.
    O6_2.b(classInitials(className, if (shortCode == null) "" else shortCode), null, foregroundColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, F0.F_2.a(tokens.typography.title, 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211), composer, 0, 0, 65530)
    e.b_2.C(composer, false, true, false, false)
    val infoModifier = rowScope.b(baseModifier, 1.0F, true)
    val infoArrangement = y.l_2.h(2f)
    composer.X(-483455358)
    val infoPolicy = y.w_2.a(infoArrangement, d0.b_2.I, composer)
    composer.X(-1323940314)
    val infoHash = composer.P
    val infoLocals = composer.o()
    val infoContent = w0.W_2.i(infoModifier)
    composer.a0()
    if (composer.O) {
        composer.n(nodeFactory)
    } else {
        composer.m0()
    }
    R.p_2.Z(setMeasurePolicy, composer, infoPolicy)
    R.p_2.Z(setLocals, composer, infoLocals)
    if (composer.O || composer.N() != infoHash) {
        e.b_2.w(infoHash, composer, infoHash, setHash)
    }
    e.b_2.x(0, infoContent, R.A0_2(composer), composer, 2058660585)
    val titleText = classDisplay.title
    val titleStyle = F0.F_2.a(tokens.typography.body, 0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211)
    O6_2.b(titleText, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
        55290)
    // primaryDetail and secondaryDetail go through q6.l_2.p and q6.m_2.M with ' · ' as the
    // separator. The caption appears only when M6.u_2.k is false for the result.
    val details = q6.m_2.M(q6.l_2.p(arrayOf<String?>(classDisplay.primaryDetail, classDisplay.secondaryDetail)), " \u00b7 ", null, null, null, 62)
    composer.X(92638320)
    if (!M6.u_2.k(details)) {
        val detailsStyle = tokens.typography.caption
        O6_2.b(details, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0, 3120,
            55290)
    }
    composer.s(false)
    val startState = presentation.action
    // START shows the presentation label as a SUCCESS badge and CONTINUE as a WARNING badge, while
    // NONE shows it as plain caption text in textMuted. The else branch draws nothing but keeps
    // its composer.X and composer.s pair.
    when (startState) {
        PracticeStartState.NONE -> {
            composer.X(-1422919997)
            val statusLabel = presentation.label
            val statusStyle = tokens.typography.caption
            O6_2.b(statusLabel, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer,
                0, 0, 65530)
            composer.s(false)
        }
        PracticeStartState.START -> {
            composer.X(92650452)
            StatusBadge(presentation.label, BadgeStyle.SUCCESS, null, composer, 48, 4)
            composer.s(false)
        }
        PracticeStartState.CONTINUE -> {
            composer.X(92653972)
            StatusBadge(presentation.label, BadgeStyle.WARNING, null, composer, 48, 4)
            composer.s(false)
        }
        else -> {
            composer.X(-1422616848)
            composer.s(false)
        }
    }
    e.b_2.C(composer, false, true, false, false)
    composer.X(-1148113866)
    if (presentation.action != PracticeStartState.NONE) {
        // The button's modifier passes avatarSize, 40, to c_2.i. The padding values are 14, 6, 14,
        // 6, both values from N.h0_2.b are 0, and the enabled argument is !isStarting.
        val buttonModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, avatarSize, 0.0F, 2)
        val buttonShape = tokens.shapes.pill
        val horizontalPadding = 14f
        val verticalPadding = 6f
        val contentPadding = y.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val buttonColors = N.h0_2.a(colors.tealSoft, colors.teal, 0L, 0L, composer, 12)
        val noElevation = 0f
        // onStart is the fourth argument, in slot 0x1c00 (bits 10 to 12). Shifting changed right 9
        // and masking 0xe brings it to bits 1 to 3 for the button's first argument, onStart.
        N.j2_2.a(onStart, buttonModifier, !isStarting, buttonShape, buttonColors, N.h0_2.b(noElevation, noElevation, composer, 28), null, contentPadding, null,
            Z.f_2.b(composer, -953262592, true, ClassStartButtonContent(isStarting, colors, presentation, tokens)), composer,
            ((changed shr 9) and 0xe) or 0x30c00030, 320)
    }
    e.b_2.C(composer, false, false, true, false)
    composer.s(false)
    val scope = composer.w()
    if (scope != null) {
        scope.d = PracticeClassRowRestart(availability, classes, isStarting, onStart, changed)
    }
}

/**
 * Draws one recent-session row: an icon square, the title over an optional subtitle, and an
 * optional trailing column, with onOpen attached to the row's own modifier. The slots are row
 * (0xe), checked with composer.g, and onOpen (0x70), checked with composer.i.
 */
fun PracticeSessionRow(row: RecentPracticeSessionRow, onOpen: D6.a_2, composer: R.o_2, changed: Int) {
    composer.Y(-964856355)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.g(row)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The onOpen fold is written inline in the test. With mask 0x5b, the expected 18 is 2 + 16, so
    // a slot holding 4, or bit 0 of changed being set, makes the body run.
    if ((((if ((changed and 0x70) == 0) (dirty or (if (composer.i(onOpen)) 32 else 16)) else dirty)) and 0x5b) == 18 && composer.E()) {
        composer.R()
    } else {
        val tokens = composer.l(LocalStudentTokens) as StudentTokens
        val colors = tokens.colors
        val baseModifier = d0.n_2.a
        // onOpen is passed to androidx.compose.foundation.a_2.f before the tokens.spacing.large
        // and tokens.spacing.small values are applied, so all of those wrap the same row.
        val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(baseModifier,
            1.0F), 56f, 0.0F, 2), false, null, null, onOpen, 7), tokens.spacing.large, tokens.spacing.small)
        val centerVertically = d0.b_2.G
        val arrangement = y.l_2.h(tokens.spacing.medium)
        composer.X(693286680)
        val rowPolicy = y.i0_2.a(arrangement, centerVertically, composer)
        composer.X(-1323940314)
        val rowHash = composer.P
        val rowLocals = composer.o()
        val nodeFactory = y0.i_2.b
        val rowContent = w0.W_2.i(rowModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = y0.i_2.f
        R.p_2.Z(setMeasurePolicy, composer, rowPolicy)
        val setLocals = y0.i_2.e
        R.p_2.Z(setLocals, composer, rowLocals)
        val setHash = y0.i_2.i
        if (composer.O || composer.N() != rowHash) {
            e.b_2.w(rowHash, composer, rowHash, setHash)
        }
        e.b_2.x(0, rowContent, R.A0_2(composer), composer, 2058660585)
        val rowScope = y.J_2.c
        val iconBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 36f), colors.iconBackground,
            tokens.shapes.iconBox)
        val center = d0.b_2.A
        composer.X(733328855)
        val iconBoxPolicy = y.q_2.c(center, false, composer)
        composer.X(-1323940314)
        val iconBoxHash = composer.P
        val iconBoxLocals = composer.o()
        val iconBoxContent = w0.W_2.i(iconBoxModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, iconBoxPolicy)
        R.p_2.Z(setLocals, composer, iconBoxLocals)
        if (composer.O || composer.N() != iconBoxHash) {
            e.b_2.w(iconBoxHash, composer, iconBoxHash, setHash)
        }
        iconBoxContent.i(R.A0_2(composer), composer, 0)
        composer.X(2058660585)
        // The session icon comes from W4.D4_2.a(), drawn at 20 with colors.iconTint inside a 36
        // square filled with colors.iconBackground.
        val sessionIcon = W4.D4_2.a()
        val iconTint = colors.iconTint
        N.V2_2.a(sessionIcon, null, androidx.compose.foundation.layout.c_2.o(baseModifier, 20f), iconTint, composer, 432, 0)
        e.b_2.C(composer, false, true, false, false)
        val textModifier = rowScope.b(baseModifier, 1.0F, true)
        composer.X(-483455358)
        val top = y.l_2.c
        val textPolicy = y.w_2.a(top, d0.b_2.I, composer)
        composer.X(-1323940314)
        val textHash = composer.P
        val textLocals = composer.o()
        val textContent = w0.W_2.i(textModifier)
        composer.a0()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.m0()
        }
        R.p_2.Z(setMeasurePolicy, composer, textPolicy)
        R.p_2.Z(setLocals, composer, textLocals)
        if (composer.O || composer.N() != textHash) {
            e.b_2.w(textHash, composer, textHash, setHash)
        }
        e.b_2.x(0, textContent, R.A0_2(composer), composer, 2058660585)
        val title = row.title
        val titleStyle = F0.F_2.a(tokens.typography.body, 0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211)
        O6_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
            55290)
        composer.X(1766923731)
        // The title is always drawn, but the subtitle line appears only when M6.u_2.k is false for
        // row.subtitle.
        if (!M6.u_2.k(row.subtitle)) {
            val subtitle = row.subtitle
            val subtitleStyle = tokens.typography.caption
            O6_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                3120, 55290)
        }
        e.b_2.C(composer, false, false, true, false)
        composer.s(false)
        composer.X(-1318012186)
        // The trailing column exists when trailingTitle or trailingSubtitle is non-null, and each
        // line inside is then checked on its own. A row with only trailingSubtitle shows just that
        // line in textMuted, aligned with d0.b_2.K.
        if (row.trailingTitle != null || row.trailingSubtitle != null) {
            val end = d0.b_2.K
            composer.X(-483455358)
            val trailingPolicy = y.w_2.a(top, end, composer)
            composer.X(-1323940314)
            val trailingHash = composer.P
            val trailingLocals = composer.o()
            val trailingContent = w0.W_2.i(baseModifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.m0()
            }
            R.p_2.Z(setMeasurePolicy, composer, trailingPolicy)
            R.p_2.Z(setLocals, composer, trailingLocals)
            if (composer.O || composer.N() != trailingHash) {
                e.b_2.w(trailingHash, composer, trailingHash, setHash)
            }
            e.b_2.x(0, trailingContent, R.A0_2(composer), composer, 2058660585)
            val trailingTitle = row.trailingTitle
            composer.X(1766935161)
            if (trailingTitle != null) {
                val trailingTitleStyle = F0.F_2.a(tokens.typography.body, 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211)
                O6_2.b(trailingTitle, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, trailingTitleStyle, composer,
                    0, 3072, 57338)
            }
            composer.s(false)
            val trailingSubtitle = row.trailingSubtitle
            composer.X(1766941332)
            if (trailingSubtitle != null) {
                val trailingSubtitleStyle = tokens.typography.caption
                O6_2.b(trailingSubtitle, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, trailingSubtitleStyle, composer,
                    0, 3072, 57338)
            }
            e.b_2.C(composer, false, false, true, false)
            composer.s(false)
        }
        e.b_2.C(composer, false, false, true, false)
        composer.s(false)
    }
    val scope = composer.w()
    if (scope != null) {
        // Only the caller's changed is kept for the restart; the bits folded into dirty are not
        // stored.
        scope.d = PracticeSessionRowRestart(row, onOpen, changed)
    }
}
