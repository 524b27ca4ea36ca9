/*
 * Forwards a checkbox's checked or unchecked state, with the stored view and category item name,
 * to a static four-argument method found by reflection. The two branches differ only in the label
 * passed, "checkbox selected" or "checkbox unselected", and in the arguments given to
 * ReflectionLoader.read. The listener keeps no state beyond the constructor's two references.
 * Exceptions from the lookup or the call reach the caller of onCheckedChanged without being
 * declared.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

final class CategoryCheckboxes$4 implements CompoundButton.OnCheckedChangeListener
{
	private View anchorView;
	private CategoryItem categoryItem;

	CategoryCheckboxes$4(View view, CategoryItem item)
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
					// The cast on the next line assumes read returns a Class; any other object
					// throws ClassCastException, which the handler below rethrows.
					java.lang.Object loaded=ReflectionLoader.read((char)(21901+View.resolveSize(0,0)),47-(ViewConfiguration.getMinimumFlingVelocity()>>16),(ViewConfiguration.getTapTimeout()>>16)+5);
					java.lang.Class refclass=(java.lang.Class) loaded;
					Method met=refclass.getMethod("RemoteActionCompatParcelizer",View.class,java.lang.String.class, java.lang.String.class, boolean.class);
					// The item's name is read at toggle time, so a change to the item after
					// construction is what gets reported.
					met.invoke(null,this.anchorView, this.categoryItem.name, "checkbox selected", false);
			 	}catch(Throwable r)
			 	{
			 		// Unwrapping matters because the caller otherwise sees
			 		// InvocationTargetException rather than what the target threw.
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
					java.lang.Object loaded=ReflectionLoader.read((char)(21900-TextUtils.indexOf("",'0')),47+(ViewConfiguration.getKeyRepeatTimeout()>>16),5+(ViewConfiguration.getScrollBarSize()>>8));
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
			// onCheckedChanged declares no checked exceptions, so checked throwables from
			// reflection must escape this way.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The throw always happens, so this method never returns normally.
		throw (T) thrown;
	}
}
