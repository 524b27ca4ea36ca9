/*
 * Serves fragments and titles from two public lists that callers fill in the same order: position
 * i picks pages.get(i) and titles.get(i), and both count methods return the size of pages.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends PagerAdapterBase {
	
	private Context context;
	public ArrayList<Fragment> pages = new
			ArrayList<Fragment>();
	public ArrayList<String> titles = new ArrayList<String>();
	
	@Override
	public Fragment getItem(int i) {
			
			return this.pages.get(i);
		
	}

	@Override
	public int getCount() {
		return this.pages.size();
	}

	@Override
	public CharSequence getPageTitle(int i) {
		// titles needs an entry for every page, or this throws IndexOutOfBoundsException.
		return this.titles.get(i);
	}

	@Override
	public int getPageCount() {
		return this.pages.size();
	}

	public TabPagerAdapter(PagerHost pagerHostActivity, Context context) {
		super(pagerHostActivity);
		this.context = context;
		LayoutInflater.from(context);
	}
}
