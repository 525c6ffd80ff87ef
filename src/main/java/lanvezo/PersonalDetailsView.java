/*
 * Java peer of a managed activity whose onResume and onBackPressed calls are forwarded to managed
 * code. The static block registers the class together with those two entries. Each Java override
 * calls a native method that the runtime binds to the named handler. Constructors create the
 * managed object only when the exact class is instantiated.
 */
package lanvezo;

public class PersonalDetailsView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry reads name:JNI signature:handler getter, where ()V means no arguments and a
		// void return; the final empty string closes the list.
		__md_methods = 
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDetailsView, Galtaro.Phone.Droid", PersonalDetailsView.class, __md_methods);
	}


	public PersonalDetailsView ()
	{
		super ();
		if (getClass () == PersonalDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDetailsView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public PersonalDetailsView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PersonalDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDetailsView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * There is no super call in Java, so the base onResume runs only if the managed handler
	 * invokes it.
	 */
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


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
