// Stand-in for a boxed androidx.compose.ui.unit.IntOffset, whose packed value is private (HolderAdapter.c reads it).
package popup;

public final class OffsetBox {
    public long a;
}
