package geometry;

/**
 * Stand-in for the animation library's scale value that AppUtils builds.
 */
public final class ScaleValue {
    public final float x;
    public final float y;

    public ScaleValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
