// Stand-in for foundation's nested scroll connection of a scrollable (internal): its scrolling logic (a).
package foundation;

public class ScrollConnectionStandIn {
    public ScrollableLogic a;
}
