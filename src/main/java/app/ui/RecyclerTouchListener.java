package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.setRootAlpha;

/**
* Helper class, responsible for handling click events on the list's child views
*/
public final class RecyclerTouchListener implements setRootAlpha.ExtraBinderRequestResultReceiver {

   private GestureDetector gestureDetector;

   private ItemSelectListener listener;

   /**
    * Constructor
    *
    * @param context: context for the gesture detector
    * @param recyclerView: list whose child views are tapped
    * @param listener: Item selection callback
    */
   RecyclerTouchListener(Context context, final setRootAlpha recyclerView, ItemSelectListener listener) {
       this.listener = listener;
       gestureDetector = new GestureDetector(context, new ItemGestureListener(recyclerView, listener));
   }

   /**
    * Reports a tapped child view to the listener
    *
    * @param rv list receiving the event
    * @param event Touch event
    * @return always false, so the event is never intercepted
    */
   @Override
   public boolean IconCompatParcelizer(setRootAlpha rv, MotionEvent event) {
       // Finds the child view under the touch point, if any.
       View child = rv.IconCompatParcelizer(event.getX(), event.getY());
       // Short-circuiting means the gesture detector only sees events that land on a child while a
       // listener is set.
       if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
           // The selected position is the one setRootAlpha.write returns for that child.
           listener.onItemSelected(setRootAlpha.write(child));
       }
       return false;
   }

   @Override
   public void RemoteActionCompatParcelizer(MotionEvent event) {
       // No actions necessary
   }

   /**
    * Interface that must be implemented for item click callbacks
    */
   public interface ItemSelectListener {

       /**
        * Called when an item is selected
        *
        * @param position Position of the item clicked
        */
       void onItemSelected(int position);
   }
}
