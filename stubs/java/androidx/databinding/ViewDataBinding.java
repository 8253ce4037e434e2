// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime), a small stand-in
// written for this project. Only the members the app's bindings call or override.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every binding: it keeps the layout's root view and collects the views with ids into
 * the slots that the binding's constructor reads.
 */
public abstract class ViewDataBinding {

    /**
     * Type of a binding's table of included layouts. No layout of the app includes one, so every
     * binding passes null.
     */
    public static class IncludedLayouts {
    }

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and localFieldCount are ignored here, whereas the library sizes its
        // per-field listeners by localFieldCount.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the bindings at once. No layout binds values, so there is nothing to defer.
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Links this binding to its root view through the view's tag.
     */
    protected void setRootTag(View view) {
        // Plain setTag replaces any tag the root view had; the library keeps the binding under its
        // own tag key on current Android.
        view.setTag(this);
    }

    /**
     * Walks the view tree from root and returns numBindings slots: slot 0 holds the root, and each
     * view whose id is in viewsWithIds goes to the slot given there (the first such view wins).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
