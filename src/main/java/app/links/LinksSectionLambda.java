package app.links;

import Q.d1_2;
import Q.i1_2;
import Q.o1_2;

import U.Y0_2;

import android.content.Context;

import app.image.ComposeComponents;
import links.LinkCardContent;
import links.LinkContextLambda;
import links.LinkFieldLambda;
import links.LinkFieldSingletons;
import links.LinkItem;
import app.ui.LinkOpener;
import links.LinkSettingsLambda;
import settings.LinkSettings;
import settings.SettingsStore;

import java.util.Collection;
import java.util.Set;

/**
 * One function object that runs one of five bodies chosen by kind. The four Object fields change
 * meaning per kind and are cast inside each branch, so the constructor argument order must match
 * the branch that reads them.
 */
public final class LinksSectionLambda implements D2.f_2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // Kind 0 returns this as-is unless the border draw is attached, and kind 3 uses it as the
        // base of the trailing spacer.
        k0.o_2 modifier = k0.l_2.a;
        switch (kind) {
            case 0: {
                k0.o_2 m = (k0.o_2) p1;
                U.H_2 composer = (U.H_2) p2;
                composer.W(-84507373);
                boolean booleanValue = (Boolean) composer.j(L0.j0_2.x);
                boolean changedFlag = composer.g(booleanValue);
                Object rememberedValue = composer.L();
                // The holder is rebuilt whenever the read flag changes, so it always starts from
                // the current value.
                if (changedFlag || rememberedValue == U.j_2.a) {
                    rememberedValue = new L.p_2(booleanValue);
                    composer.g0(rememberedValue);
                }
                final L.p_2 holder = (L.p_2) rememberedValue;
                final r0.N_2 color = (r0.N_2) firstArg;
                // 16L marks an unspecified color
                boolean one = color.a != 16L;
                boolean booleanValue2 = ((Boolean) ((L0.v0_2) (L0.R0_2) composer.j(L0.j0_2.u)).a.getValue()).booleanValue();
                // The border is attached only when all four hold: the flag read here, state.b(),
                // V0.N_2.c on the range, and a specified color. If any fails, the modifier comes
                // back unchanged.
                if (booleanValue2) {
                    final j0_2 state = (j0_2) secondArg;
                    if (state.b()) {
                        final a1.u_2 strokeStyle = (a1.u_2) thirdArg;
                        long range = strokeStyle.b;
                        if (V0.N_2.c(range) && one) {
                            composer.W(-707487962);
                            final V0.N_2 rangeValue = new V0.N_2(range);
                            boolean holderChanged = composer.h(holder);
                            Object effectValue = composer.L();
                            if (holderChanged || effectValue == U.j_2.a) {
                                effectValue = new v0_2(holder, null);
                                composer.g0(effectValue);
                            }
                            final D2.e_2 effect = (D2.e_2) effectValue;
                            U.p_2.f(strokeStyle.a, rangeValue, effect, composer);
                            boolean holderChangedAgain = composer.h(holder);
                            final a1.o_2 bounds = (a1.o_2) fourthArg;
                            // Non-short-circuit | makes all five change checks run on every pass,
                            // so the sequence of composer calls stays the same whichever one
                            // changed.
                            boolean anyChanged = holderChangedAgain | composer.h(bounds) | composer.f(strokeStyle) | composer.h(state) | composer.f(color);
                            Object drawValue = composer.L();
                            if (anyChanged || drawValue == U.j_2.a) {
                                // Arguments map by position into the six-argument constructor:
                                // holder becomes drawState, bounds becomes density, state becomes
                                // bounds, color becomes colorState. The draw code reads them under
                                // those field names.
                                drawValue = new DrawBorderLambda(holder, bounds,
                                        strokeStyle, state, color, 0);
                                composer.g0(drawValue);
                            }
                            modifier = o0.g_2.e(m, (D2.c_2) drawValue);
                            composer.p(false);
                        } else {
                            // All three fallbacks make the same W and p(false) calls with the same
                            // key, so the call sequence is identical whichever condition failed.
                            composer.W(-705473241);
                            composer.p(false);
                        }
                    } else {
                        composer.W(-705473241);
                        composer.p(false);
                    }
                } else {
                    composer.W(-705473241);
                    composer.p(false);
                }
                composer.p(false);
                return modifier;
            }
            case 1: {
                final U.H_2 composer = (U.H_2) p2;
                A.e_2 spec = A.g_2.a(28);
                long contentColor = ((Q.g0_2) composer.j(Q.j0_2.b)).a.I;
                k0.o_2 base = u.b_2.y(u.i0_2.a, u.b_2.e);
                final k0.o_2 padded = u.b_2.r(base, 12.0f, 12);
                Object sourceValue = composer.L();
                // The interaction source and click handler are created only when the slot is empty
                // and are then kept. No input ever causes them to be rebuilt.
                if (sourceValue == U.j_2.a) {
                    sourceValue = new s.k_2();
                    composer.g0(sourceValue);
                }
                final s.k_2 interactionSource = (s.k_2) sourceValue;
                Object clickValue = composer.L();
                if (clickValue == U.j_2.a) {
                    clickValue = new f_2(28);
                    composer.g0(clickValue);
                }
                final k0.o_2 clickable = o.x_2.f(padded, interactionSource, null, false, null, (D2.a_2) clickValue, 28);
                final D2.c_2 openUrl = (D2.c_2) thirdArg;
                final D2.c_2 onDismiss = (D2.c_2) fourthArg;
                final LinkItem kindValue = (LinkItem) firstArg;
                // Rebuilt on every pass, so the card always sees the current item and callbacks.
                final LinkCardContent content = new LinkCardContent(kindValue,
                        (D2.a_2) secondArg, openUrl, onDismiss);
                Q.Q0_2.a(clickable, spec, contentColor, 0.0f, e0.k_2.d(1567268316, content, composer), composer, 12582912, 120);
                return q2.n_2.a;
            }
            case 2: {
                U.H_2 composer = (U.H_2) p2;
                final int intValue = (Integer) p3;
                // When this check fails only composer.R() runs, and neither the field nor the row
                // is emitted.
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    final U.Z_2 textState = (U.Z_2) secondArg;
                    String value = (String) textState.getValue();
                    k0.l_2 companion = k0.l_2.a;
                    u.y_2 fillWidth = u.i0_2.a;
                    A.e_2 spec = A.g_2.a(28);
                    d1_2 defaults = d1_2.a;
                    Y0_2 theme = Q.j0_2.b;
                    long fieldColor = ((Q.g0_2) composer.j(theme)).a.G;
                    long fieldColorCopy = ((Q.g0_2) composer.j(theme)).a.G;
                    long indicatorColor = r0.q_2.f;
                    long defaultColor = r0.q_2.g;
                    // Two positions take the field color and two take the indicator color. Every
                    // other slot gets the same default, with null in the eleventh.
                    Q.W0_2 colors = d1_2.c(((Q.g0_2) composer.j(theme)).a, (N.u0_2) composer.j(N.v0_2.a)).a(
                            defaultColor, defaultColor, defaultColor, defaultColor, fieldColor, fieldColorCopy,
                            defaultColor, defaultColor, defaultColor, defaultColor, null, indicatorColor, indicatorColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                            defaultColor, defaultColor, defaultColor, defaultColor
                    );
                    i0_2 keyboardOptions = new i0_2(119);
                    Context context = (Context) firstArg;
                    boolean contextChanged = composer.h(context);
                    Object doneValue = composer.L();
                    // Only a change of context rebuilds the done and change handlers; textState is
                    // captured when they are created.
                    if (contextChanged || doneValue == U.j_2.a) {
                        doneValue = new LinkFieldLambda(textState,
                                context, 0);
                        composer.g0(doneValue);
                    }
                    final D2.c_2 onDone = (D2.c_2) doneValue;
                    h0_2 keyboardActions = new h0_2(onDone, 61);
                    boolean contextChangedAgain = composer.h(context);
                    Object changeValue = composer.L();
                    if (contextChangedAgain || changeValue == U.j_2.a) {
                        changeValue = new LinkFieldLambda(textState,
                            context, 1);
                        composer.g0(changeValue);
                    }
                    i1_2.a(
                            value,
                            (D2.c_2) changeValue,
                            fillWidth,
                            false,
                            null,
                            LinkFieldSingletons.label,
                            LinkFieldSingletons.placeholder,
                            e0.k_2.d(1201555353, new H.n_2(14,
                                context, textState), composer),
                            null,
                            keyboardOptions,
                            keyboardActions,
                            true,
                            0,
                            0,
                            spec,
                            colors,
                            composer,
                            918552960
                    );
                    // The same 8 is used for the row's leading padding and for the spacer between
                    // icon and caption.
                    float gap = 8;
                    k0.o_2 rowModifier = u.b_2.u(companion, gap, 12, 0.0f, 0.0f, 12);
                    k0.f_2 alignment = k0.b_2.n;
                    u.e0_2 rowPolicy = u.d0_2.a(u.h_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    U.n0_2 localMap = composer.l();
                    k0.o_2 materialized = k0.a_2.c(composer, rowModifier);
                    K0.e_2 factory = K0.f_2.b;
                    // The icon, spacer and caption below form this row's content, so they must
                    // stay before composer.p(true).
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    U.p_2.y(K0.f_2.f, composer, rowPolicy);
                    U.p_2.y(K0.f_2.e, composer, localMap);
                    U.p_2.y(K0.f_2.g, composer, hashCode);
                    U.p_2.u(composer, K0.f_2.h);
                    U.p_2.y(K0.f_2.d, composer, materialized);
                    boolean isSpotify;
                    Set set = (Set) thirdArg;
                    // A null set counts as not Spotify. Matching is exact on "open.spotify.com",
                    // so any other host spelling gets the info icon.
                    if (set != null && set.contains("open.spotify.com")) {
                        isSpotify = true;
                    } else {
                        isSpotify = false;
                    }
                    x0.e_2 icon;
                    if (isSpotify) {
                        icon = d3.d_2.s();
                    } else {
                        icon = g2.f_2.b;
                        // The icon is kept in a static field after the first build and reused on
                        // later passes. Its path is a radius-10 circle centered at (12,12) in the
                        // 24-unit box, with a vertical bar and a small square inside it.
                        if (icon == null) {
                            // Builds the info icon once and caches it
                            x0.d_2 iconBuilder = new x0.d_2(
                                    "Rounded.Info",
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    0L,
                                    0,
                                    false,
                                    96
                            );
                            int defaultFillType = x0.F_2.a;
                            long fillColor = r0.q_2.b;
                            r0.N_2 brush = new r0.N_2(fillColor);
                            V2.m_2 path = new V2.m_2(2);
                            path.j(12.0f, 2.0f);
                            path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.l(4.48f, 10.0f, 10.0f, 10.0f);
                            path.l(10.0f, -4.48f, 10.0f, -10.0f);
                            path.k(17.52f, 2.0f, 12.0f, 2.0f);
                            path.c();
                            path.j(12.0f, 17.0f);
                            path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.o(-4.0f);
                            path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            path.l(1.0f, 0.45f, 1.0f, 1.0f);
                            path.o(4.0f);
                            path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            path.c();
                            path.j(13.0f, 9.0f);
                            path.g(-2.0f);
                            path.h(11.0f, 7.0f);
                            path.g(2.0f);
                            path.o(2.0f);
                            path.c();
                            x0.d_2.a(iconBuilder, path.a, brush);
                            icon = iconBuilder.b();
                            g2.f_2.b = icon;
                        }
                    }
                    long iconTint = ((Q.g0_2) composer.j(theme)).a.a;
                    Q.J_2.a(icon, null, u.i0_2.f(companion, 18), iconTint, composer, 432, 0);
                    u.b_2.f(composer, u.i0_2.i(gap));
                    final LinkSettings settings = (LinkSettings) fourthArg;
                    String caption;
                    // Both captions end with the configured app's label; only the wording before
                    // it depends on the Spotify check.
                    if (isSpotify) {
                        caption = "Music links open in " + settings.app.label;
                    } else {
                        caption = "Songs open in " + settings.app.label;
                    }
                    V0.O captionStyle = ((Q.g0_2) composer.j(theme)).b.k;
                    o1_2.b(
                        caption, null, ((Q.g0_2) composer.j(theme)).a.s, 0L, 0L, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            case 3: {
                final U.H_2 composer = (U.H_2) p2;
                if (composer.O(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 0x11) != 16)) {
                    ComposeComponents.SectionText("Links", null, composer, 6);
                    Set set = (Set) firstArg;
                    // Number of known music hosts among the handled links
                    int musicLinkCount;
                    // A null or empty set yields zero without iterating. For example, hosts {a, b,
                    // c} with only b in LinkOpener.musicHosts gives 1.
                    if (set != null) {
                        Iterable iterable = (Iterable) set;
                        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
                            musicLinkCount = 0;
                            for (String host : (Iterable<String>) iterable) {
                                // The counter only goes negative after passing Integer.MAX_VALUE,
                                // and that case throws instead of wrapping.
                                if (LinkOpener.musicHosts.contains(host) && ++musicLinkCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        } else {
                            musicLinkCount = 0;
                        }
                    } else {
                        musicLinkCount = 0;
                    }
                    Context context = (Context) secondArg;
                    e0.f_2 countRow = e0.k_2.d(-909436793, new b_2(
                        musicLinkCount, 2, context), composer);
                    e0.f_2 contextRow = e0.k_2.d(-251053914, new LinkContextLambda(
                            context, 1), composer);
                    final SettingsStore store = (SettingsStore) thirdArg;
                    final LinkSettings settings = (LinkSettings) fourthArg;
                    e0.f_2 settingsRow = e0.k_2.d(407328965, new LinkSettingsLambda(store, settings, 4), composer);
                    // Rows appear in this order: music-link count, context row, settings row.
                    ComposeComponents.SpacedColumn(6, 0L, composer, r.U_2
                            .m(new D2.e_2[]{countRow, contextRow, settingsRow}), null);
                    // modifier is still k0.l_2.a here, so this adds a plain 32-unit gap after the
                    // column.
                    u.b_2.f(composer, u.i0_2.b(modifier, 32));
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
            default: {
                final q.c_2 scope = (q.c_2) p1;
                final U.H_2 composer = (U.H_2) p2;
                int intValue = (Integer) p3;
                // When bits 1 and 2 are both clear, they are filled from composer.f(scope): 4 if
                // it returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                if (composer.O(intValue & 1, (intValue & 0x13) != 18)) {
                    final Integer zero = 0;
                    final String label = (String) ((D2.e_2) firstArg).g(composer, zero);
                    // A label accepted by K2.h_2.n0 leads to a call of t.b_2.c with the
                    // blank-label message before any content is emitted.
                    if (K2.h_2.n0(label)) {
                        t.b_2.c("Label must not be blank");
                    }
                    final e0.f_2 content = q.b_2.a;
                    Boolean bool = Boolean.TRUE;
                    // Moves bits 1 to 3 of the flags up to bits 10 to 12; for example, 4 becomes
                    // 2048 (0x800).
                    Integer integer = intValue << 9 & 0x1C00;
                    final D2.a_2 action = (D2.a_2) fourthArg;
                    content.a(label, bool, scope, (D2.f_2) thirdArg, action, composer, integer);
                } else {
                    composer.R();
                }
                return q2.n_2.a;
            }
        }
    }

    /**
     * General constructor; the caller picks kind and, with it, the meaning of each argument.
     */
    public LinksSectionLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Typed constructor that always selects the default branch (kind 4).
     */
    public LinksSectionLambda(D2.e_2 firstArg, q.d_2 secondArg, D2.f_2 thirdArg, D2.a_2 fourthArg) {
        kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
