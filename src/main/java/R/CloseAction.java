package R;

import A.Scope;
import kotlin.jvm.functions.Function0;
import O2.Selector;
import kotlin.Unit;

/**
 * Action that hands its scope to the selector when invoked.
 */
public final class CloseAction implements Function0 {

    public final Scope scope;
    public final int kind;

    public final Selector selector;

    public CloseAction(Selector selector, Scope scope, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        // Both kinds pass the same scope to the same selector, so the kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                Scope scope = this.scope;
                this.selector.select(scope);
                return Unit.INSTANCE;
            default:
                Scope scope2 = this.scope;
                this.selector.select(scope2);
                return Unit.INSTANCE;
        }
    }
}
