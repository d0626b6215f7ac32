// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry doesn't serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The bounds of one title view. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
