// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the data-binding
// adapters' mapper), a small stand-in written for this project. It knows no layout and no id.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Empty mapper that the app's mapper lists as its dependency. Every lookup misses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id gives null here, unlike the library's mapper, which returns the names of the BR
        // ids it knows.
        return null;
    }
}
