/*
 * Java peer for a managed list item view, the nested StartedTaskListItemView type, marked by '+'
 * in the registered name. It registers with the Mono runtime, activates its managed counterpart
 * when constructed as exactly this class, and holds references for IGCUserPeer in a lazily created
 * list.
 */
package galtaro.phone.droid.views.myroute;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.platforms.android.binding.views.MvxListItemView;

public class StartedTasksLinearLayout_StartedTaskListItemView extends MvxListItemView implements IGCUserPeer
{
	public static final String __md_methods = "";
	private ArrayList refList;

	static {
		mono.android.Runtime.register("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTaskListItemView, Galtaro.Phone.Droid",
				StartedTasksLinearLayout_StartedTaskListItemView.class, __md_methods);
	}

	/**
	 * The only constructor takes no arguments, so activation passes an empty signature and an
	 * empty argument array.
	 */
	public StartedTasksLinearLayout_StartedTaskListItemView()
	{
		if (getClass() == StartedTasksLinearLayout_StartedTaskListItemView.class) {
			TypeManager.Activate("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTaskListItemView, Galtaro.Phone.Droid",
					"", this, new Object[0]);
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
		// Clearing removes all held references but keeps the list for later additions.
		if (refList != null) {
			refList.clear();
		}
	}
}
