/*
 * Stand-in for the razerdp FriendCircle PhotoContents widget's adapter (razerdp.github.com.widget, not
 * published): the images a PhotoContents shows. The app's adapters (MultiImageMomentsVH's
 * InnerContainerAdapter) extend it.
 */
package razerdp.github.com.widget.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class PhotoContentsBaseAdapter {

    /** Told by the PhotoContents the adapter is set on. */
    public interface Observer {
        void onDataChanged();
    }

    private Observer observer;

    public abstract int getCount();

    /** The image view for a cell, convertView when there is one to reuse. */
    public abstract ImageView onCreateView(ImageView convertView, ViewGroup parent, int position);

    public abstract void onBindData(int position, ImageView convertView);

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    /** Shows the adapter's data again (after it has changed). */
    public void notifyDataChanged() {
        if (observer != null) {
            observer.onDataChanged();
        }
    }
}
