/*
 * Callback that passes its stored PanelScope to the ScopeSelector and returns Unit; kind 0 and
 * every other kind take identical paths.
 */
package R;

import panel.PanelScope;
import kotlin.jvm.functions.Function0;
import panel.ScopeSelector;
import kotlin.Unit;

public final class CloseAction implements Function0 {

    public final PanelScope scope;
    public final int kind;

    public final ScopeSelector selector;

    public CloseAction(ScopeSelector selector, PanelScope scope, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PanelScope scope = this.scope;
                // The scope captured at construction is passed each time, so repeated calls select
                // the same scope.
                this.selector.select(scope);
                return Unit.INSTANCE;
            default:
                PanelScope scope2 = this.scope;
                this.selector.select(scope2);
                return Unit.INSTANCE;
        }
    }
}
