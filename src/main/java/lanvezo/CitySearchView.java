/*
 * Java peer of a managed activity. The class is registered with the Mono runtime with no routed
 * overrides, and either constructor creates the managed counterpart.
 */
package lanvezo;

public class CitySearchView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.CitySearchView, Galtaro.Phone.Droid", CitySearchView.class, __md_methods);
	}


	public CitySearchView ()
	{
		super ();
		if (getClass () == CitySearchView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.CitySearchView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public CitySearchView (int contentLayoutId)
	{
		super (contentLayoutId);
		// The second argument names the managed constructor's parameter types: empty for the
		// no-argument overload, one Int32 here, passed contentLayoutId.
		if (getClass () == CitySearchView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.CitySearchView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so objects added here stay reachable for as long as this
		// activity is.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
