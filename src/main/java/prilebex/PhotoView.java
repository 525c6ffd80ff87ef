/*
 * Java peer for a managed photo screen: constructors create the managed object, and menu-item
 * selection is forwarded to a native method that registration binds to its managed handler.
 */
package prilebex;

public class PhotoView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type and its native method bindings with the Mono runtime
	static {
		// The single entry maps n_onOptionsItemSelected, which takes a MenuItem and returns
		// boolean, to the handler getter named after the last colon.
		__md_methods = 
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.PhotoView, Galtaro.Phone.Droid", PhotoView.class, __md_methods);
	}


	public PhotoView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == PhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.PhotoView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public PhotoView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PhotoView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.PhotoView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// Android treats true as meaning the item was handled; the value comes unchanged from
		// managed code.
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for later additions, and a null list means nothing was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
