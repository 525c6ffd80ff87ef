/*
 * Java peer of a managed activity that forwards onRestart to managed code. The class is registered
 * with the Mono runtime along with one method entry naming the handler getter. Each constructor
 * activates the managed counterpart, with the matching parameter signature, only for this exact
 * class.
 */
package lanvezo;

public class PersonalDocumentsView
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
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDocumentsView, Galtaro.Phone.Droid", PersonalDocumentsView.class, __md_methods);
	}


	public PersonalDocumentsView ()
	{
		super ();
		if (getClass () == PersonalDocumentsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDocumentsView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public PersonalDocumentsView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PersonalDocumentsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.PersonalDocumentsView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * The base onRestart is not called from Java; the managed handler bound to n_onRestart decides
	 * whether it runs.
	 */
	public void onRestart ()
	{
		n_onRestart ();
	}

	private native void n_onRestart ();

	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// If nothing was ever added, refList is still null and clearing does nothing.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
