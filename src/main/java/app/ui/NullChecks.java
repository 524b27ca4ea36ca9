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

	// A parameter that must not be null, named in the exception when it is.
	public static void checkParameter( Object parameter, String name )
	{
		if( parameter == null ) {
			throw new NullPointerException( "Parameter specified as non-null is null: " + name );
		}
	}
}
