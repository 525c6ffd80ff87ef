/*
 * Java peer of a managed activity with no routed overrides. It registers with the Mono runtime
 * under the managed type's name, and its constructors create the managed object.
 */
package lanvezo;

public class ViewPhotoView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.OnBoarding.ViewPhotoView, Galtaro.Phone.Droid", ViewPhotoView.class, __md_methods);
	}


	public ViewPhotoView ()
	{
		super ();
		// The runtime is asked to activate the peer only when the class is exactly ViewPhotoView;
		// subclasses activate their own managed type.
		if (getClass () == ViewPhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.ViewPhotoView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}

	public ViewPhotoView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ViewPhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.OnBoarding.ViewPhotoView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check covers the case where nothing was added and the list was never created.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
