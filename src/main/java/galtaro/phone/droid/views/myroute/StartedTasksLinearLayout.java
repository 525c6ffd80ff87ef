/*
 * Java peer for a managed .NET view that extends the MvvmCross linear layout. The static block
 * registers this class with the Mono runtime under the managed type's assembly-qualified name.
 * Each constructor first runs the Android superclass constructor and then asks TypeManager to
 * activate the managed counterpart with the same arguments. The IGCUserPeer methods keep objects
 * reachable from Java by holding them in refList until they are cleared.
 */
package galtaro.phone.droid.views.myroute;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.platforms.android.binding.views.MvxLinearLayout;

public class StartedTasksLinearLayout extends MvxLinearLayout implements IGCUserPeer
{
	/**
	 * The empty string registers no Java methods for forwarding to managed code.
	 */
	public static final String __md_methods = "";
	/**
	 * Created lazily on the first added reference, so peers that never get one allocate no list.
	 */
	private ArrayList refList;

	static {
		mono.android.Runtime.register("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout, Galtaro.Phone.Droid",
				StartedTasksLinearLayout.class, __md_methods);
	}

	public StartedTasksLinearLayout(Context context)
	{
		super(context);
		// Activation is skipped when a subclass is being constructed, so this constructor
		// activates the managed object only for an instance of exactly this class.
		if (getClass() == StartedTasksLinearLayout.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout, Galtaro.Phone.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	public StartedTasksLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		if (getClass() == StartedTasksLinearLayout.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout, Galtaro.Phone.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
					new Object[]{context, attrs});
		}
	}

	public StartedTasksLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		if (getClass() == StartedTasksLinearLayout.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout, Galtaro.Phone.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr});
		}
	}

	public StartedTasksLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		if (getClass() == StartedTasksLinearLayout.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout, Galtaro.Phone.Droid",
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib",
					this, new Object[]{context, attrs, defStyleAttr, defStyleRes});
		}
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		// The null check covers a clear request that arrives before any reference was added.
		if (refList != null) {
			refList.clear();
		}
	}
}
