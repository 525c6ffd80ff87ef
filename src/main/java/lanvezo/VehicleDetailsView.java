/*
 * Java peer of a managed activity that routes onRestart into managed code. It is registered with
 * the Mono runtime under the managed type's name with one method entry. Constructors activate the
 * managed object, matched to the empty or Int32 signature, only when this class itself is
 * instantiated.
 */
package lanvezo;

public class VehicleDetailsView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRestart:()V:GetOnRestartHandler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.VehicleDetailsView, Galtaro.Phone.Droid", VehicleDetailsView.class, __md_methods);
	}


	public VehicleDetailsView ()
	{
		super ();
		if (getClass () == VehicleDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.VehicleDetailsView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public VehicleDetailsView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == VehicleDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.VehicleDetailsView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * This method only forwards to the native method; any call to the base onRestart must come
	 * from the managed handler.
	 */
	public void onRestart ()
	{
		n_onRestart ();
	}

	private native void n_onRestart ();

	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, so instances that never receive references never
		// allocate one.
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
