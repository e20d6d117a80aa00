// Stand-in for Ultra-PTR with load-more (in.srain.cube.views.ptr): how far the header or footer is pulled out.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int currentPosY;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public void setCurrentPos(int currentPosY) {
        this.currentPosY = currentPosY;
    }
}
