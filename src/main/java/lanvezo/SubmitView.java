/*
 * Java peer of a managed activity that hands the back press to managed code. The static block
 * registers one method entry for onBackPressed, and the constructors create the managed object for
 * this exact class only.
 */
package lanvezo;

public class SubmitView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.SubmitView, Galtaro.Phone.Droid", SubmitView.class, __md_methods);
	}


	public SubmitView ()
	{
		super ();
		// A subclass bypasses this call so that its own constructor activates the managed type
		// that corresponds to it.
		if (getClass () == SubmitView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.SubmitView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public SubmitView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SubmitView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.SubmitView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * Because super is not called here, the default back navigation happens only if the managed
	 * handler triggers it.
	 */
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

	public void monodroidAddReference (java.lang.Object obj)
	{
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
