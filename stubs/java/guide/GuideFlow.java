// Stand-in for the Curtain guide library's flow of curtains, a small stand-in written for this
// project. The app names it guide.GuideFlow.
package guide;

import android.view.View;

import com.qw.curtain.lib.Curtain;

import java.util.ArrayList;
import java.util.List;

import step.GuideStep;

/**
 * Shows its curtains one after the other, in the order they were added. Closing the step on
 * screen shows the next one; after the last, the callback's onFinish runs.
 */
public class GuideFlow {

    public interface Callback {
        /**
         * Called once the curtain added under id is on screen.
         */
        void onProcess(int id, GuideStep step);

        void onFinish();
    }

    public static class Builder {

        private final List<Integer> ids = new ArrayList<Integer>();
        private final List<Curtain> curtains = new ArrayList<Curtain>();

        public Builder with(int id, Curtain curtain) {
            ids.add(id);
            curtains.add(curtain);
            return this;
        }

        public GuideFlow create() {
            return new GuideFlow(ids, curtains);
        }
    }

    private final List<Integer> ids;
    private final List<Curtain> curtains;
    private Callback callback;
    private int current = -1;

    private GuideFlow(List<Integer> ids, List<Curtain> curtains) {
        this.ids = ids;
        this.curtains = curtains;
    }

    public void start(Callback callback) {
        this.callback = callback;
        showNext();
    }

    private void showNext() {
        current++;
        if (current >= curtains.size()) {
            callback.onFinish();
            return;
        }
        final int id = ids.get(current);
        // The flow takes the curtain's callback to follow it.
        curtains.get(current).setCallBack(new Curtain.CallBack() {
            @Override
            public void onShow(final Guide guide) {
                callback.onProcess(id, new GuideStep() {
                    @Override
                    public View findView(int viewId) {
                        return guide.findGuideView(viewId);
                    }

                    @Override
                    public void finish() {
                        guide.dismissGuide();
                    }
                });
            }

            @Override
            public void onDismiss(Guide guide) {
                showNext();
            }
        }).show();
    }
}
