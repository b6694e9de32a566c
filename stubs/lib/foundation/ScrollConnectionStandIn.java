// Stand-in for foundation's nested scroll connection of a scrollable (internal): its scrolling logic.
package foundation;

public class ScrollConnectionStandIn {
    public ScrollableLogic scrollingLogic;
}
