package app.ui;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class NullChecks {

	@NonNullDecl
	public static <T> T checkNotNull( @NonNullDecl T parameter )
	{
		if( parameter == null ) {
			// Throwing a null reference raises a NullPointerException.
			throw null;
		}
		return parameter;
	}
}
