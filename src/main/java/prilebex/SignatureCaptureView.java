/*
 * Java peer for a managed signature-capture screen: construction activates the managed object, and
 * menu-item selection reaches managed code through a native method bound when the class is first
 * loaded, before any instance exists.
 */
package prilebex;

public class SignatureCaptureView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type and its native method bindings with the Mono runtime
	static {
		__md_methods = 
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.SignatureCaptureView, Galtaro.Phone.Droid", SignatureCaptureView.class, __md_methods);
	}


	public SignatureCaptureView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == SignatureCaptureView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.SignatureCaptureView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Variant taking a layout id, which is passed to the base and also to the managed constructor
	 * selected by the System.Int32 signature.
	 */
	public SignatureCaptureView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SignatureCaptureView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.SignatureCaptureView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// The handler's boolean result is returned as is, telling Android whether the selection
		// was consumed.
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation means peers that never receive a reference carry no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
