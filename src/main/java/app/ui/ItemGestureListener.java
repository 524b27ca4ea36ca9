/*
 * Gesture callbacks for the detector built by RecyclerTouchListener: single taps are accepted, and
 * a long press only locates the child view under the press.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
* Helper class that listens for long-press and single-tap gestures on an item
*/
final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

   private RecyclerView recyclerView;

   private RecyclerTouchListener.ItemSelectListener listener;

   ItemGestureListener(RecyclerView recyclerView, RecyclerTouchListener.ItemSelectListener listener) {
       this.recyclerView = recyclerView;
       this.listener = listener;
   }

   /**
    * Returning true makes the detector's onTouchEvent report the tap-up, which is what lets
    * RecyclerTouchListener notify its listener of a selection.
    */
   @Override
   public boolean onSingleTapUp(MotionEvent e) {
       return true;
   }

   @Override
   public void onLongPress(MotionEvent event) {
       View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
       if (view != null && listener != null) {
           recyclerView.getChildAdapterPosition(view);
       }
   }
}
