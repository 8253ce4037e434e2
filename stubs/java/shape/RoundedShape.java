// Stand-in for the Curtain guide library's rounded highlight shape, a small stand-in written for
// this project. The app names it shape.RoundedShape.
package shape;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Outline of a highlighted view: its rectangle with corners of the given radius.
 */
public class RoundedShape {

    private final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    /**
     * Adds this outline around rect to path.
     */
    public void addTo(Path path, RectF rect) {
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
