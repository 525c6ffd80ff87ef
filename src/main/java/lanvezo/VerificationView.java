/*
 * Java peer of a managed activity whose back press is handled in managed code. The static block
 * registers the onBackPressed entry with the Mono runtime. Constructors activate the managed
 * counterpart for this exact class, and refList keeps added Java objects referenced.
 */
package lanvezo;

public class VerificationView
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
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.VerificationView, Galtaro.Phone.Droid", VerificationView.class, __md_methods);
	}


	public VerificationView ()
	{
		super ();
		if (getClass () == VerificationView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.VerificationView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public VerificationView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == VerificationView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.VerificationView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * No super call is made in Java, so leaving the screen on back depends on the managed handler.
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
		// Clearing releases the held objects while keeping the list for later adds; a null list
		// means nothing was ever added.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
