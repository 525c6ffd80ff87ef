package crc6466d8e86b1ec8bfa8;

/**
 * Stand-in for the Java peer of MvvmCross's managed MvxActivity, generated from managed code that
 * is not part of this source: an Activity that shows its content layout, when it has one.
 */
public class MvxActivity_1
	extends android.app.Activity
{
	private final int contentLayoutId;

	/**
	 * Unlike a generated peer, no constructor here calls TypeManager.Activate.
	 */
	public MvxActivity_1 ()
	{
		this (0);
	}

	public MvxActivity_1 (int contentLayoutId)
	{
		this.contentLayoutId = contentLayoutId;
	}

	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
