// Stand-in for the Curtain guide library's handle on a shown guide, a small stand-in written for
// this project. The app names it guide.Guide.
package guide;

import android.view.View;

/**
 * A guide on screen, as handed to Curtain.CallBack.
 */
public interface Guide {

    /**
     * Finds a view by id in the guide's top view.
     */
    View findGuideView(int id);

    /**
     * Closes the guide.
     */
    void dismissGuide();
}
