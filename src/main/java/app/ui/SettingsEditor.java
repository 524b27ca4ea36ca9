package app.ui;

/**
 * Takes string, text, boolean and int values by key and returns the collected data as the type
 * parameter U.
 */
public interface SettingsEditor<U extends SettingsData>{
    public abstract void putString(String s, String s1);

	void putText(String s, String s1);

	void putBoolean(String s, boolean b);

	void putInt(String s, int i);

	public abstract U getData();
}
