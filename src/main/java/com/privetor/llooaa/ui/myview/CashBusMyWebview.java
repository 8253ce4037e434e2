/*
 * Extends WebView so that one outside listener can follow its scroll position. onScrollChanged
 * keeps the platform behavior, then passes the new and old offsets to whichever ScrollInterface
 * was set last.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CashBusMyWebview extends WebView {

    private ScrollInterface  mScrollInterface;

    public CashBusMyWebview(Context context)
    {
        super(context);
    }

    public CashBusMyWebview(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CashBusMyWebview(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public CashBusMyWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until a listener is set, or after it is set back to null, scrolls are handled only by
        // the WebView itself.
        if (mScrollInterface != null)
        {
            mScrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface)
    {
        this.mScrollInterface = scrollInterface;
    }

    public interface ScrollInterface
    {
        public void onSChanged(int l, int t, int oldl, int oldt);
    }
}
