/*
 * Java peer of a managed activity type. The static block registers the class with the Mono runtime
 * under that type's name and an empty method list, so no overrides are routed to managed code.
 * Each constructor then asks the runtime to create the matching managed object.
 */
package lanvezo;

public class AddPhotoView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.AddPhotoView, Galtaro.Phone.Droid", AddPhotoView.class, __md_methods);
	}


	public AddPhotoView ()
	{
		super ();
		// Only the exact class activates here; a subclass skips this so its own constructor can
		// activate its own managed type.
		if (getClass () == AddPhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.AddPhotoView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public AddPhotoView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == AddPhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.AddPhotoView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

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
