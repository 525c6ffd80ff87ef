/*
 * Java peer for a managed delivery-list screen: construction activates the matching managed
 * object, and menu creation is forwarded to native code bound when the class loads.
 */
package prilebex;

public class DeliveriesView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type and its native method bindings with the Mono runtime
	static {
		// Entries take the form native name, JNI signature, handler getter, each ending in a
		// newline; the one entry binds n_onCreateOptionsMenu, which takes a Menu and returns
		// boolean.
		__md_methods = 
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.DeliveriesView, Galtaro.Phone.Droid", DeliveriesView.class, __md_methods);
	}


	public DeliveriesView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == DeliveriesView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.DeliveriesView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public DeliveriesView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == DeliveriesView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.DeliveriesView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// The boolean from managed code goes straight back to the caller and decides whether the
		// menu is shown.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);

	/**
	 * Created lazily, so a peer that is never handed a reference holds no list.
	 */
	private java.util.ArrayList refList;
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
}
