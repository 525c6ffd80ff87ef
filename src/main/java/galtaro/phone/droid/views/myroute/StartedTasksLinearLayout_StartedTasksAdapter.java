/*
 * Java peer for a managed adapter, the nested StartedTasksAdapter type, built on
 * MvxAdapterWithChangedEvent. It registers with the Mono runtime in its static block. Each
 * constructor activates the managed counterpart only for an instance of exactly this class.
 * IGCUserPeer references are held in refList until cleared.
 */
package galtaro.phone.droid.views.myroute;

import android.content.Context;

import crc6485901dbe4555b529.MvxAdapterWithChangedEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class StartedTasksLinearLayout_StartedTasksAdapter extends MvxAdapterWithChangedEvent implements IGCUserPeer
{
	public static final String __md_methods = "";
	private ArrayList refList;

	static {
		mono.android.Runtime.register("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTasksAdapter, Galtaro.Phone.Droid",
				StartedTasksLinearLayout_StartedTasksAdapter.class, __md_methods);
	}

	/**
	 * Neither constructor calls super explicitly, so the superclass's no-argument constructor runs
	 * in both cases.
	 */
	public StartedTasksLinearLayout_StartedTasksAdapter()
	{
		if (getClass() == StartedTasksLinearLayout_StartedTasksAdapter.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTasksAdapter, Galtaro.Phone.Droid",
					"", this, new Object[0]);
		}
	}

	/**
	 * The context is never passed to the superclass; it reaches only the managed constructor
	 * through the activation arguments, described by the one-entry signature string.
	 */
	public StartedTasksLinearLayout_StartedTasksAdapter(Context context)
	{
		if (getClass() == StartedTasksLinearLayout_StartedTasksAdapter.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTasksAdapter, Galtaro.Phone.Droid",
					"Android.Content.Context, Mono.Android", this, new Object[]{context});
		}
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		// The list is created on first use, and each added object stays referenced from Java until
		// monodroidClearReferences runs.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null) {
			refList.clear();
		}
	}
}
