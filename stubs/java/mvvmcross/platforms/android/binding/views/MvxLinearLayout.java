package mvvmcross.platforms.android.binding.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the Java peer of MvvmCross's managed MvxLinearLayout, generated from managed code
 * that is not part of this source: a plain LinearLayout.
 */
public class MvxLinearLayout extends LinearLayout
{
	/**
	 * Unlike generated peers, no constructor here calls TypeManager.Activate, so nothing managed
	 * is created.
	 */
	public MvxLinearLayout(Context context)
	{
		super(context);
	}

	public MvxLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MvxLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public MvxLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
