package mvvmcross.platforms.android.binding.views;

/**
 * Stand-in for the Java peer of MvvmCross's managed MvxListItemView, generated from managed code
 * that is not part of this source.
 */
public class MvxListItemView
{
	public MvxListItemView ()
	{
	}
}
