/*
 * Mutable holder for a tab entry's color, id, picture and an optional typed value; ColorMatcher
 * compares its color field.
 */
package app.ui;

public final class TabEntry<T> {
	public EntryColor      color;
	public EntryId id;
	public EntryPicture  pic;
	public T                  value;

	public TabEntry( EntryColor color, EntryId id, EntryPicture pic )
	{
		// This constructor leaves value null.
		this( color, id, pic, null );
	}

	public TabEntry( EntryColor color, EntryId id, EntryPicture pic, T value )
	{
		this.color = color;
		this.id    = id;
		this.pic   = pic;
		this.value = value;
	}
}
