package app.links

import Q.o1_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.actions.ActionCard
import app.components.Components
import app.ui.LinkState
import app.update.UpdateAvailable
import app.update.UpdateError
import app.update.UpdateUiState
import app.update.UpdateUpToDate

/**
 * Composable body chosen by caseId. In most cases `second` is the composer and `third` the
 * changed-flags Int; case 4 instead receives a style, start and end.
 */
class ComposeContent(
    val caseId: Int,
    val target: Any?,
    val arg: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = second as U.H_2
                composer.W(-102778667)
                var scopeSlot = composer.L()
                val empty = U.j_2.a
                // A slot equal to `empty` has never been written. Writing it once with g0 lets
                // later passes reuse the same object.
                if (scopeSlot == empty) {
                    scopeSlot = U.p_2.l(composer)
                    composer.g0(scopeSlot)
                }
                val coroutineScope = scopeSlot as M2.y_2
                var pressSlot = composer.L()
                if (pressSlot == empty) {
                    pressSlot = U.p_2.r(null)
                    composer.g0(pressSlot)
                }
                val pressInteraction = pressSlot as U.Z_2
                val callbacks = U.p_2.w(target as GestureCallbacks, composer)
                val interactionSource = arg as s.k_2
                val sourceChanged = composer.f(interactionSource)
                var disposeEffect = composer.L()
                // The dispose effect is rebuilt when the interaction source changes, so it always
                // refers to the current source.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = InteractionDisposer(1, pressInteraction, interactionSource)
                    composer.g0(disposeEffect)
                }
                U.p_2.c(interactionSource, disposeEffect as (Any?) -> Any?, composer)
                val modifier = k0.l_2.a
                // `or` rather than `||` makes every composer.f/h call run, keeping the slot reads
                // in step on each pass.
                val changed = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(callbacks)
                var handler = composer.L()
                if (changed || handler == empty) {
                    handler = PointerHandler(coroutineScope, pressInteraction, interactionSource, callbacks)
                    composer.g0(handler)
                }
                val result = E0.H_2.a(modifier, interactionSource, handler as PointerInputEventHandler)
                // Ends the group opened by W above; each W needs a matching p(false).
                composer.p(false)
                return result
            }

            1 -> {
                val composer = second as U.H_2
                composer.W(759876635)
                var targetSlot = composer.L()
                val empty = U.j_2.a
                if (targetSlot == empty) {
                    targetSlot = U.p_2.n(target as () -> Any?)
                    composer.g0(targetSlot)
                }
                val targetValue = targetSlot as U.X0_2
                var animatableSlot = composer.L()
                // The animatable is created once, starting from the target's packed offset at
                // first composition. Later target changes reach it through the effect.
                if (animatableSlot == empty) {
                    val packedOffset = (targetValue.value as q0.b_2).a_3
                    val initial = q0.b_2(packedOffset)
                    val converter = N.V_2.b
                    val threshold = N.V_2.c
                    val visibilityThreshold = q0.b_2(threshold)
                    animatableSlot = m.c_2(initial, converter, visibilityThreshold, 8)
                    composer.g0(animatableSlot)
                }
                val animatable = animatableSlot as m.c_2
                val animatableChanged = composer.h(animatable)
                var effect = composer.L()
                if (animatableChanged || effect == empty) {
                    effect = N.U_2(targetValue, animatable, null)
                    composer.g0(effect)
                }
                U.p_2.e(effect as (Any?, Any?) -> Any?, composer, Unit)
                val animationState = animatable.c
                val stateChanged = composer.f(animationState)
                var valueProvider = composer.L()
                if (stateChanged || valueProvider == empty) {
                    valueProvider = N.Q_2(animationState, 0)
                    composer.g0(valueProvider)
                }
                val provider = valueProvider as () -> Any?
                val result = (arg as (Any?) -> Any?).invoke(provider) as k0.o_2
                composer.p(false)
                return result
            }

            2 -> {
                val composer = second as U.H_2
                val changed = third as Int
                // When O returns false the content is skipped and R() is called instead.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val provided = L0.j0_2.n.a(target as h1.m_2)
                    U.p_2.a(provided, arg as e0.f_2, composer, 8)
                } else {
                    composer.R()
                }
                return Unit
            }

            3 -> {
                val updater = U2.c_2.g
                val mutex = target as U2.c_2
                updater.set(mutex, null)
                mutex.f(null)
                return Unit
            }

            4 -> {
                val style = first as V0.G_2
                val start = second as Int
                val end = third as Int
                val fontFamily = style.f
                val fontWeight = style.c
                val weight = fontWeight ?: Z0.k_2.f
                val fontStyle = style.d
                // An unset font style falls back to 0 and an unset synthesis to 65535 before
                // resolving.
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = style.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolver = (arg as d1.c_2).e as d1.d_2
                val resolved = (resolver.e as Z0.e_2).b(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                if (resolved !is Z0.r_2) {
                    val previous = resolver.j
                    // Non-r_2 results are wrapped with the previous holder and stored back on
                    // resolver.j before the typeface is read.
                    val holderValue = (g2.m_2(resolved, previous).also { resolver.j = it }).c
                    typeface = holderValue as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                val span = Y0.b_2(1, typeface)
                (target as Spannable).setSpan(
                    span, start, end,
                    33
                )

                return Unit
            }

            5 -> {
                val composer = second as U.H_2
                val changed = third as Int
                if (composer.O(
                        changed and 1,
                        (changed and 0x11) != 16
                    )
                ) {
                    u.b_2.f(composer, u.i0_2.b(k0.l_2.a, 28))
                    Components.sectionTitle("On your clipboard", null, composer, 6)
                    val rowModifier = u.b_2.s(u.i0_2.a, 4, 0.0f, 2)
                    val verticalAlignment = k0.b_2.n
                    val rowMeasure =
                        u.d0_2.a(u.h_2.a, verticalAlignment, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowMaterialized = k0.a_2.c(composer, rowModifier)
                    val nodeFactory = K0.f_2.b
                    // Each layout node is opened with Z() and is either created (S true) or
                    // reused. Measure, locals, hash and modifier are then applied in this order.
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val applyMeasure = K0.f_2.f
                    U.p_2.y(applyMeasure, composer, rowMeasure)
                    val applyLocals = K0.f_2.e
                    U.p_2.y(applyLocals, composer, rowLocals)
                    val applyHash = K0.f_2.g
                    U.p_2.y(applyHash, composer, rowHash)
                    val applyHashCheck = K0.f_2.h
                    U.p_2.u(composer, applyHashCheck)
                    val applyModifier = K0.f_2.d
                    U.p_2.y(applyModifier, composer, rowMaterialized)
                    val linkState = target as LinkState
                    val metadata = linkState.metadata
                    Components.artwork(metadata?.artworkUrl, 56, null, null, composer, 48, 12)
                    u.b_2.f(composer, u.i0_2.i(16))
                    if (!(1.0f > 0.0f)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = u.U_2(1.0f, true)
                    val columnMeasure =
                        u.r_2.a(u.h_2.c, k0.b_2.o, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = k0.a_2.c(composer, weight)
                    composer.Z()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    U.p_2.y(applyMeasure, composer, columnMeasure)
                    U.p_2.y(applyLocals, composer, columnLocals)
                    U.p_2.y(applyHash, composer, columnHash)
                    U.p_2.u(composer, applyHashCheck)
                    U.p_2.y(applyModifier, composer, columnMaterialized)
                    val service = linkState.link.service
                    val details = linkState.metadata
                    // With no metadata or title, the fallback reads "A <service> link".
                    val title = details?.title ?: "A ${service.displayName} link"
                    val typography = Q.j0_2.b
                    val titleStyle = (composer.j(typography) as Q.g0_2).b.j
                    o1_2.b(title, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110590)
                    var subtitle: String? = details?.subtitle()
                    // A blank subtitle counts as absent, so the caption does not start with an
                    // empty part before " · ".
                    if (subtitle == null || K2.h_2.n0(subtitle)) {
                        subtitle = null
                    }
                    val caption = r2.l_2.J(
                        r.U_2.n(arrayOf(subtitle, service.displayName)),
                        " \u00b7 ", null,
                        null, null, 62
                    )
                    val captionStyle = (composer.j(typography) as Q.g0_2).b.k
                    val captionColor = (composer.j(typography) as Q.g0_2).a.s
                    o1_2.b(
                        caption, null, captionColor,
                        0L, 0L, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586
                    )
                    // The first p(true) closes the column and the second closes the row.
                    composer.p(true)
                    ActionCard.render(arg as () -> Any?, null, false, null, null, null, null, composer, 805306368)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }

            6 -> {
                val composer = second as U.H_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    Components.sectionTitle("About", null, composer, 6)
                    val update = target as UpdateUiState
                    // The checking state takes priority over any stored status.
                    val label = if (update.checking) {
                        "Checking\u2026"
                    } else {
                        val status = update.status
                        if (status is UpdateAvailable) {
                            "${status.release.versionName} is ready, tap to update"
                        } else if (status is UpdateUpToDate) {
                            "Up to date"
                        } else if (status is UpdateError) {
                            "Couldn't check, tap to try again"
                        } else {
                            "Tap to check for updates"
                        }
                    }
                    val context = arg as Context
                    val rowContent = SettingsRowContent(update, label, context, 5)
                    val row = e0.k_2.d(-926966484, rowContent, composer)
                    Components.section(6, 0L, composer, listOf(row), null)
                } else {
                    composer.R()
                }
                return Unit
            }

            else -> {
                val composer = second as U.H_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var scopeSlot = composer.L()
                    // The list scope is created once and reused across recompositions.
                    if (scopeSlot == U.j_2.a) {
                        scopeSlot = q.d_2()
                        composer.g0(scopeSlot)
                    }
                    val listScope = scopeSlot as q.d_2
                    // Cleared before `target` refills it so entries from the previous pass do not
                    // pile up.
                    listScope.a.clear()
                    (target as (Any?) -> Any?).invoke(listScope)
                    listScope.a(arg as q.c_2, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
