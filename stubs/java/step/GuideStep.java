// Stand-in for the Curtain guide library's handle on the current step of a flow, a small stand-in
// written for this project. The app names it step.GuideStep.
package step;

import android.view.View;

/**
 * The step of a GuideFlow that is on screen.
 */
public interface GuideStep {

    /**
     * Finds a view by id in the top view of the step's curtain.
     */
    View findView(int id);

    /**
     * Closes this step's curtain and goes on to the next step.
     */
    void finish();
}
