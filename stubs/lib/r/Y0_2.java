// Stand-in for foundation's nested scroll connection of a scrollable (internal): its scrolling logic (a).
package r;

public class Y0_2 {
    public b1_2 a;
}
