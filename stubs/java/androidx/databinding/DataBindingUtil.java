// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime), a small stand-in
// written for this project. Only setContentView and inflate, which the app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets or inflates a layout and builds its binding from the root view. The binding comes from the
 * app's mapper (com.privetor.llooaa.DataBinderMapperImpl), or else from the mappers it depends on.
 */
public class DataBindingUtil {

    private static List<DataBinderMapper> sMappers;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of content is bound, so a layout with several roots never reaches
        // the View[] lookup here, unlike the library, which binds all added children together as
        // an array.
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent, and the layout's root is its last child.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * The app's mapper followed by the mappers it depends on.
     */
    private static List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            DataBinderMapper appMapper = new com.privetor.llooaa.DataBinderMapperImpl();
            sMappers = new ArrayList<DataBinderMapper>();
            sMappers.add(appMapper);
            sMappers.addAll(appMapper.collectDependencies());
        }
        return sMappers;
    }
}
