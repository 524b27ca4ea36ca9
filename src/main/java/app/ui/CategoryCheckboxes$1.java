/*
 * Reports a category checkbox toggle by passing the anchor view, the item's name, a fixed state
 * label and false to a static method on a class returned by ReflectionLoader.read. The constructor
 * stores the view and item once, and every later toggle reuses them. Any failure, including the
 * target's own exception unwrapped from a reflective call, leaves onCheckedChanged unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

final class CategoryCheckboxes$1 implements CompoundButton.OnCheckedChangeListener
{
	/**
	 * Captured at construction and never reassigned, so every report for this listener refers to
	 * the same view and item.
	 */
	private View anchorView;
	private CategoryItem categoryItem;

	CategoryCheckboxes$1(View view, CategoryItem item)
	{
		this.anchorView = view;
		this.categoryItem = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		try
		{
			// Reports the new checkbox state through a reflectively loaded class
			if(isChecked)
			{
			 	try
			 	{
					// The class is looked up on each toggle, not cached, so each selection pays
					// for the lookup again.
					java.lang.Object loaded=ReflectionLoader.read((char)(21901+(ViewConfiguration.getTapTimeout()>>16)),-16777169-Color.rgb(0,0,0),5-(ViewConfiguration.getEdgeSlop()>>16));
					java.lang.Class refclass=(java.lang.Class) loaded;
					Method met=refclass.getMethod("RemoteActionCompatParcelizer",View.class,java.lang.String.class, java.lang.String.class, boolean.class);
					// A null receiver means the method must be static, or invoke throws
					// NullPointerException.
					met.invoke(null,this.anchorView, this.categoryItem.name, "checkbox selected", false);
			 	}catch(Throwable r)
			 	{
			 		// Method.invoke wraps the target's exception in InvocationTargetException, so
			 		// rethrowing getCause surfaces the real exception; other failures such as a
			 		// missing method have no cause and are rethrown as they are.
			 		Throwable actualThrow=r.getCause();
					if(actualThrow!=null)
						throw actualThrow;
					else
						throw r;
			 	}
			}
			else
			{
			 	try
			 	{
					java.lang.Object loaded=ReflectionLoader.read((char)(21901+View.resolveSize(0,0)),(android.os.Process.myTid()>>22)+47,5+(KeyEvent.getMaxKeyCode()>>16));
					java.lang.Class refclass=(java.lang.Class) loaded;
					Method met=refclass.getMethod("RemoteActionCompatParcelizer",View.class,java.lang.String.class, java.lang.String.class, boolean.class);
					met.invoke(null,this.anchorView, this.categoryItem.name, "checkbox unselected", false);
			 	}catch(Throwable r)
			 	{
			 		Throwable actualThrow=r.getCause();
					if(actualThrow!=null)
						throw actualThrow;
					else
						throw r;
			 	}
			}
		}catch(Throwable undeclared)
		{
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is erased, so the original throwable propagates unchanged; the RuntimeException return
		// type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
