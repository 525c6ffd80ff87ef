/*
 * Java peer for a managed delivery-details screen; its constructors activate the managed object,
 * and menu-item selection plus resume and pause are passed to native methods bound in the static
 * block.
 */
package prilebex;

public class DeliveryDetailsView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type and its native method bindings with the Mono runtime
	static {
		// Three entries, one for each native method below; each signature must match its Java
		// declaration, for example ()V for the argument-less, void n_onResume.
		__md_methods = 
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.DeliveryDetailsView, Galtaro.Phone.Droid", DeliveryDetailsView.class, __md_methods);
	}


	public DeliveryDetailsView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == DeliveryDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.DeliveryDetailsView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public DeliveryDetailsView (int contentLayoutId)
	{
		super (contentLayoutId);
		// Forwards the layout id to the base, then boxes it into the argument array that the
		// System.Int32 signature string describes to the activator.
		if (getClass () == DeliveryDetailsView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.DeliveryDetailsView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// Returns whatever the managed handler reports about whether the item was consumed.
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();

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
