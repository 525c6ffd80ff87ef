package crc6411a175480e05aa51;

/**
 * Stand-in for the Java peer of the app's managed ExternalInputActivity, generated from managed
 * code that is not part of this source.
 */
public class ExternalInputActivity_1
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
{
	/**
	 * Unlike generated peers, these constructors never call TypeManager.Activate.
	 */
	public ExternalInputActivity_1 ()
	{
		super ();
	}

	public ExternalInputActivity_1 (int contentLayoutId)
	{
		super (contentLayoutId);
	}
}
