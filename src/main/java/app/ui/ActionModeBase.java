/*
 * Declares the contract for a contextual action mode: subclasses supply and change its title,
 * subtitle, custom view and menu, and end it through finish. A Callback is told when a mode is
 * created and prepared, when one of its menu items is clicked and when it is destroyed.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * 操作模式的抽象基类
 */
public abstract class ActionModeBase {

    java.lang.Object tag;
    boolean titleOptional;

    public ActionModeBase() {

    }

    public boolean isTitleOptional() {
        return false;
    }

    public void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
    }

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public abstract void invalidate();

    public abstract void finish();

    /**
     * Each method receives the mode it concerns, so one callback object can serve several modes.
     */
    public interface Callback {
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        void onDestroyActionMode(ActionModeBase mode);
    }
}
