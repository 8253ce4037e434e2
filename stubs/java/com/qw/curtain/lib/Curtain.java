// Stand-in for the Curtain guide library's overlay (com.qw.curtain.lib), a small stand-in written
// for this project. Only the members the app calls.
package com.qw.curtain.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import guide.Guide;
import shape.RoundedShape;

/**
 * A guide laid over the whole window: a dim layer with the given views cut out, and a top view
 * inflated from a layout on it. It is added to the activity's decor view by show and removed by
 * dismissGuide.
 */
public class Curtain implements Guide {

    public interface CallBack {
        void onShow(Guide guide);

        void onDismiss(Guide guide);
    }

    private static final int DIM_COLOR = 0xB3000000;

    private final Activity activity;
    private final Map<View, Hole> holes = new LinkedHashMap<View, Hole>();
    private int topLayoutId;
    private CallBack callBack;
    private Overlay overlay;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    public Curtain(Fragment fragment) {
        this(fragment.requireActivity());
    }

    /**
     * Leaves view visible through the dim layer.
     */
    public Curtain with(View view) {
        hole(view);
        return this;
    }

    /**
     * Grows the view's cut-out by padding pixels on each side (a negative padding shrinks it).
     */
    public Curtain withPadding(View view, int padding) {
        hole(view).padding = padding;
        return this;
    }

    public Curtain withShape(View view, RoundedShape shape) {
        hole(view).shape = shape;
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void show() {
        // The overlay goes straight onto the decor view, so the back key passes to the activity;
        // the library shows its guide in a dialog fragment instead.
        overlay = new Overlay(activity);
        LayoutInflater.from(activity).inflate(topLayoutId, overlay, true);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callBack != null) {
            callBack.onShow(this);
        }
    }

    @Override
    public View findGuideView(int id) {
        return overlay.findViewById(id);
    }

    @Override
    public void dismissGuide() {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        if (callBack != null) {
            callBack.onDismiss(this);
        }
    }

    private Hole hole(View view) {
        Hole hole = holes.get(view);
        if (hole == null) {
            hole = new Hole();
            holes.put(view, hole);
        }
        return hole;
    }

    private static class Hole {
        int padding;
        RoundedShape shape = new RoundedShape(0);
    }

    /**
     * Draws the dim layer with the holes and takes every touch that no top view child takes.
     */
    private class Overlay extends FrameLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        private final int[] origin = new int[2];
        private final int[] location = new int[2];

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(DIM_COLOR);
            // Even-odd filling leaves each outline added inside the full rectangle unpainted.
            path.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(origin);
            for (Map.Entry<View, Hole> entry : holes.entrySet()) {
                View view = entry.getKey();
                Hole hole = entry.getValue();
                view.getLocationInWindow(location);
                int left = location[0] - origin[0];
                int top = location[1] - origin[1];
                rect.set(left - hole.padding, top - hole.padding,
                        left + view.getWidth() + hole.padding, top + view.getHeight() + hole.padding);
                hole.shape.addTo(path, rect);
            }
            canvas.drawPath(path, paint);
        }
    }
}
