/*
 * Java peer for a managed scan-comment screen with no overridden callbacks; construction activates
 * the managed object, and a lazily built list keeps objects reachable until cleared.
 */
package prilebex;

public class ScanCommentView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type with the Mono runtime
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.ScanCommentView, Galtaro.Phone.Droid", ScanCommentView.class, __md_methods);
	}


	public ScanCommentView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == ScanCommentView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.ScanCommentView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public ScanCommentView (int contentLayoutId)
	{
		super (contentLayoutId);
		// The layout id goes to the base first, then is boxed as the single argument matching the
		// System.Int32 signature.
		if (getClass () == ScanCommentView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.ScanCommentView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing when no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
