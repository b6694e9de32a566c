package app.links;

/**
 * Draws the page body. It builds a modifier chain from these fields and hands it, together with
 * the decoration content, to G2.a_2.e.
 */
public final class PageContentLambda implements D2.e_2 {
    public final j0_2 model;
    public final a1.u_2 selection;
    public final int toIndex;
    public final a1.o_2 strokeStyle;
    public final int fromIndex;
    public final V0.O textStyle;
    public final P0_2 layoutState;
    public final I0.D_2 density;
    public final y.c_2 scrollState;
    public final k0.o_2 headerModifier;
    public final h1.c_2 shape;
    public final k0.o_2 contentModifier;
    public final boolean isExpanded;
    public final k0.o_2 bodyModifier;
    public final k0.o_2 footerModifier;
    public final N.m0_2 colors;
    public final D2.c_2 onClick;

    public PageContentLambda(j0_2 model, V0.O textStyle, int fromIndex, int toIndex, P0_2 layoutState,
                             a1.u_2 selection, I0.D_2 density, k0.o_2 headerModifier, k0.o_2 contentModifier,
                             k0.o_2 footerModifier, k0.o_2 bodyModifier, y.c_2 scrollState, N.m0_2 colors,
                             boolean isExpanded, D2.c_2 onClick, a1.o_2 strokeStyle, h1.c_2 shape) {
        this.model = model;
        this.textStyle = textStyle;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.layoutState = layoutState;
        this.selection = selection;
        this.density = density;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.footerModifier = footerModifier;
        this.bodyModifier = bodyModifier;
        this.scrollState = scrollState;
        this.colors = colors;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.strokeStyle = strokeStyle;
        this.shape = shape;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        final U.H_2 composer = (U.H_2) p1;
        int intValue = (Integer) p2;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            final k0.l_2 clipToBounds = k0.l_2.a;
            final j0_2 model = this.model;
            float minHeight = ((h1.f_2) model.g.getValue()).d;
            final k0.o_2 modifier = u.i0_2.c(clipToBounds, minHeight, 0.0F, 2);
            int from = this.fromIndex;
            int to = toIndex;
            f0_2.v(from, to);
            final V0.O textStyle = this.textStyle;
            final k0.o_2 trimmed;
            // Only the exact pair 1 and Integer.MAX_VALUE skips the W_2 wrapper; any other range
            // adds it.
            if (from != 1 || to != Integer.MAX_VALUE) {
                trimmed = modifier.c(new W_2(textStyle, from, to));
            } else {
                trimmed = modifier;
            }
            boolean changed = composer.h(model);
            Object remembered = composer.L();
            // Rebuilt only when model changes.
            if (changed || remembered == U.j_2.a) {
                remembered = new B.u_2(1, model);
                composer.g0(remembered);
            }
            final D2.a_2 layoutProvider = (D2.a_2) remembered;
            final k0.o_2 clipped = o0.g_2.b(trimmed);
            final P0_2 layout = this.layoutState;
            r.x0_2 orientation = (r.x0_2) layout.f.getValue();
            final a1.u_2 selection = this.selection;
            int ignored = V0.N_2.c;
            long sel = selection.b;
            // Use the selection edge that moved since the previous pass
            int cursorOffset = (int) (sel >> 32);
            long previous = layout.e;
            if (cursorOffset == (int) (previous >> 32)) {
                cursorOffset = (int) (sel & 0xffffffffL);
                if (cursorOffset == (int) (previous & 0xffffffffL)) {
                    cursorOffset = V0.N_2.f(sel);
                }
            }
            // Stored only after the comparison above. Writing it earlier would make both halves
            // match, so every pass would fall through to V0.N_2.f.
            layout.e = sel;
            V0.g_2 text = selection.a;
            final a1.B_2 transformed = f0_2.l(density, text);
            int ordinal = orientation.ordinal();
            k0.o_2 scrollModifier;
            // Ordinal 0 uses X0_2 and ordinal 1 uses b0_2; any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new M2.s_2();
                }
                scrollModifier = new b0_2(layout, cursorOffset, transformed, layoutProvider);
            } else {
                scrollModifier = new X0_2(layout, cursorOffset, transformed, layoutProvider);
            }
            // Each modifier wraps the chain built so far, so reordering changes the result. The
            // scroll modifier sits directly after clipping.
            final k0.o_2 decorated = y.d_2.a(clipped.c(scrollModifier).c(headerModifier).c(contentModifier).c(new R0_2(textStyle))
                    .c(footerModifier).c(bodyModifier), scrollState);
            final N.m0_2 colors = this.colors;
            final a1.o_2 strokeStyle = this.strokeStyle;
            final h1.c_2 shape = this.shape;
            final boolean isExpanded = this.isExpanded;
            final D2.c_2 onClick = this.onClick;
            final u_2 decoration = new u_2(colors,
                model,
                isExpanded,
                onClick,
                selection, strokeStyle, shape, to, 0);
            G2.a_2.e(decorated, e0.k_2.d(1412697320, decoration, composer), composer, 48);
        } else {
            composer.R();
        }
        return q2.n_2.a;
    }
}
