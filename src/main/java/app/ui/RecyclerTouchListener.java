package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
* Helper class, responsible for handling click events on the list's child views
*/
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

   private GestureDetector gestureDetector;

   private ItemSelectListener listener;

   /**
    * Constructor
    *
    * @param context: context for the gesture detector
    * @param recyclerView: list whose child views are tapped
    * @param listener: Item selection callback
    */
   RecyclerTouchListener(Context context, final RecyclerView recyclerView, ItemSelectListener listener) {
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
   public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
       // Finds the child view under the touch point, if any.
       View child = rv.findChildViewUnder(event.getX(), event.getY());
       // Short-circuiting means the gesture detector only sees events that land on a child while a
       // listener is set.
       if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
           // The selected position is the one getChildAdapterPosition returns for that child.
           listener.onItemSelected(rv.getChildAdapterPosition(child));
       }
       return false;
   }

   @Override
   public void onTouchEvent(RecyclerView rv, MotionEvent event) {
       // No actions necessary
   }

   @Override
   public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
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
