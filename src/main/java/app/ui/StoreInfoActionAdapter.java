/*
 * Binds a list of store info actions into RecyclerView rows, each showing an icon, a title and
 * horizontal margins. The constructor derives all sizes from the base width and height; because
 * ViewHolder is an inner class, it applies those sizes to every row it creates. onBindViewHolder
 * decides visibility, resolves the icon id and reports the title view through reflected static
 * methods, then sets the text colour and position-based margins. Checked exceptions from
 * reflection pass out through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class StoreInfoActionAdapter extends RecyclerView.Adapter
{	
	private Activity activity;
	/**
	 * Base dimensions that every size below is a fraction of, so rows scale with the given screen
	 * size.
	 */
	private int baseWidth;
	private int baseHeight;	
	/**
	 * Read at each bind, so the list must not change size without notifying the adapter.
	 */
	private List<StoreInfoActivity.StoreInfo> items;
	
	int topMargin;
	int iconWidth;
	int iconHeight;
	int sideMargin;
	int verticalMargin;
	
	private int itemMargin;
	
	public StoreInfoActionAdapter (Activity activity, List<StoreInfoActivity.StoreInfo> items, int baseWidth, int baseHeight)
	{
		this.baseWidth = 0;
		this.baseHeight = 0;
		
		this.activity = activity;
		this.baseWidth = baseWidth;
		this.baseHeight = baseHeight;
		this.items = items;
		
		activity.getLayoutInflater();
		// Example: baseHeight 1920 gives topMargin (int)9.6 = 9 and verticalMargin (int)21.504 =
		// 21; baseWidth 1080 gives a square icon of (int)106.704 = 106, sideMargin 19 and
		// itemMargin 31.
		topMargin = (int) ((double)baseHeight  * 0.005);
		iconWidth = iconHeight =(int) ((double) baseWidth * 0.0988);
		sideMargin = (int) ((double) baseWidth * 0.0185);
		verticalMargin = (int) ((double) baseHeight * 0.0112);
		
		itemMargin = (int) ((double) baseWidth * 0.029);
	}
		
	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		try
		{
			ViewHolder viewHolder = (ViewHolder) holder;
			StoreInfoActivity.StoreInfo titleModel = items.get(position);
			
			int titleId = 0;
			
			java.lang.String title =titleModel.title;
			// The match is case-sensitive; such a row is hidden only when the string resource
			// equals qrcode or barcode ignoring case, and an empty resource keeps it visible.
			if(title.contains("CHECK"))
			{
				java.lang.String homescreenButtonFeature = activity.getString(R.string.homescreen_button_feature);
				if(!TextUtils.isEmpty(homescreenButtonFeature) && (homescreenButtonFeature.equalsIgnoreCase("qrcode")|| homescreenButtonFeature.equalsIgnoreCase("barcode")))
				{
					viewHolder.container.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.container.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				// Visibility is set on every bind because holders are recycled; a holder hidden
				// for a CHECK row would otherwise stay hidden for the next item.
				viewHolder.container.setVisibility(View.VISIBLE);
			}
			// Resolves the drawable id for the action's icon name
			try {
				java.lang.Object loaded = ReflectionLoader.read((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 42 - Color.alpha(0), View.resolveSizeAndState(0,0,0)+5);
				java.lang.Class refclass = (java.lang.Class) loaded;
				Method met = refclass.getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class);
				// The result is unboxed into an int, so a null return throws NullPointerException
				// here.
				titleId = (Integer) met.invoke(null, activity, titleModel.imageUrl);
			} catch (Throwable r) {
				Throwable actualThrow=r.getCause();
				if(actualThrow!=null)
					throw actualThrow;
				else
					throw r;
			}
			viewHolder.title.setText(title);
		 	try{
				java.lang.Object loaded=ReflectionLoader.read((char)(21901-KeyEvent.normalizeMetaState(0)),48+TextUtils.indexOf("",'0'),5-Color.red(0));
				java.lang.Class refclass=(java.lang.Class) loaded;
				Method met=refclass.getMethod("RemoteActionCompatParcelizer",View.class,java.lang.String.class, java.lang.String.class,boolean.class);
				// Passes the title view, its text, the label "button" and false to the same kind
				// of static reporting method used by the checkbox listeners.
				met.invoke(null,viewHolder.title, title, "button", false);
		 	}catch(Throwable r){
		 		Throwable actualThrow=r.getCause();
				if(actualThrow!=null)
					throw actualThrow;
				else
					throw r;
		 	}
			// If the reflected lookup leaves titleId at 0, getDrawable throws
			// Resources.NotFoundException.
			viewHolder.icon.setImageDrawable(activity.getResources().getDrawable(titleId));
			
			// The theme button colour is used unless it resolves to the same value as transparent,
			// in which case primary_color is used so the text stays visible.
			if(ColorResolver.getColor(activity, R.color.theme_one_store_detail_button_textcolor) !=ColorResolver.getColor(activity, android.R.color.transparent)){
				viewHolder.title.setTextColor(activity.getResources().getColor(R.color.theme_one_store_detail_button_textcolor));
			}
			else
			{
				viewHolder.title.setTextColor(activity.getResources().getColor(R.color.primary_color));
			}
			
			final RecyclerView.LayoutParams containerParams= (RecyclerView.LayoutParams) viewHolder.container.getLayoutParams();
			
			// The first row has only a right margin, the last only a left one, and middle rows
			// both, so neighbours sit 2 × itemMargin apart, e.g. 62 px at width 1080. In a
			// one-item list, position 0 takes the first branch.
			if(position==0)//first item
			{
				containerParams.setMargins(0, 0, itemMargin, 0);
			}
			else if(position == items.size()-1)//last item
			{
				containerParams.setMargins(itemMargin, 0, 0, 0);
			}
			else//any middle Item
			{
				containerParams.setMargins(itemMargin, 0, itemMargin, 0);
			}
			// The params object is set back so the container lays out again with the new margins.
			viewHolder.container.setLayoutParams(containerParams);
		}
		catch(Throwable undeclared)
		{
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_info_action_screen, parent, false);
		ViewHolder pvh = new ViewHolder(view);
		return pvh;

	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * View Holder for the Store Info
	 */
	public final class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView icon;
		private TextView title;
		private LinearLayout container;

		public ViewHolder(View itemView) {
			super(itemView);
			try {
				container = (LinearLayout) itemView.findViewById(R.id.storeInfoActionLinearLayout);
				icon = (ImageView) itemView.findViewById(R.id.storeInfoIconImageView);
				title = (TextView) itemView.findViewById(R.id.storeInfoNameTextView);
				
				// These casts assume the icon's parent is a FrameLayout and the title's parent is
				// a LinearLayout; another parent type throws ClassCastException.
				FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
				// Sizes are applied once per holder, not per bind, since they depend only on the
				// adapter's base dimensions.
				iconParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
				iconParams.width=iconWidth;
				iconParams.height=iconHeight;
				icon.setLayoutParams(iconParams);
				
				LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
				titleParams.setMargins(0, topMargin, 0, 0);
				title.setLayoutParams(titleParams);
				// Reads a static String field and passes it with the title view to a reflectively loaded class
				java.lang.Object loaded;
				loaded=ReflectionLoader.read((char)View.MeasureSpec.getMode(0),16777258+Color.rgb(0,0,0),4+(ViewConfiguration.getGlobalActionKeyTimeout()<0L?-1:(ViewConfiguration.getGlobalActionKeyTimeout()==0L?0:1)));
				// get(null) requires the field to be static; its value is passed on below as the
				// String argument, so a value of another type makes invoke throw
				// IllegalArgumentException.
				Field field = ((java.lang.Class)loaded).getField("write");
				java.lang.Object fieldValue = field.get(null);
				View[] titleViews=new View[]{title};
				try {
					loaded=ReflectionLoader.read((char)(ViewConfiguration.getTouchSlop()>>8),42-Color.red(0),5-(ViewConfiguration.getTouchSlop()>>8));
					Method method = ((java.lang.Class)loaded).getMethod("write",Context.class,java.lang.String.class,View[].class);
					// The method receives the activity and an array holding only the title view.
					method.invoke(null, activity,fieldValue, titleViews);
				} catch (Throwable r) {
					Throwable actualThrow=r.getCause();
					if(actualThrow!=null)
						throw actualThrow;
					else
						throw r;
				}
			} catch (Throwable undeclared) {
				// Failures here abort holder creation, so onCreateViewHolder throws rather than
				// returning a partly set-up holder.
				throw sneakyThrow(undeclared);
			}
		}
	}
}
