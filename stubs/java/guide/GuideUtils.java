// Stand-in for the Curtain guide library's view finder, a small stand-in written for this
// project. The app names it guide.GuideUtils.
package guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GuideUtils {

    /**
     * Returns the item view shown for the adapter position, or null while it is not laid out.
     */
    public static View findItemView(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
