/*
 * Matches tab entries by color using reference comparison, so equal but distinct EntryColor
 * objects don't match.
 */
package app.ui;

public final class ColorMatcher implements Matcher {
	@Override
	public final Object matches( Object entryParam )
	{
		// An argument that is not a TabEntry throws ClassCastException.
		return ((TabEntry) entryParam).color == color;
	}

	private EntryColor color;

	public ColorMatcher( EntryColor color )
	{
		this.color = color;
	}
}
