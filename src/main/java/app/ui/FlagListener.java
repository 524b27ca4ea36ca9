/*
 * Declares a callback that receives one boolean whenever a flag changes.
 */
package app.ui;

public interface FlagListener
{
	void onChanged(boolean flagValue);
}
