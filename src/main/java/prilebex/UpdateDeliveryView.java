/*
 * Java peer for a managed delivery-update screen built on a different base than its siblings.
 * Construction activates the managed object, and menu-item selection, state saving, destruction,
 * activity results, resume and pause are each forwarded unchanged to a native method bound at
 * class load. A lazily built reference list keeps objects reachable for the managed side until it
 * is cleared.
 */
package prilebex;

public class UpdateDeliveryView
	extends crc6411a175480e05aa51.ExternalInputActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type and its native method bindings with the Mono runtime
	static {
		// Six entries, one for each native method below; the signature
		// (IILandroid/content/Intent;)V encodes two ints and an Intent returning void, and it must
		// match the Java declaration.
		__md_methods = 
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.UpdateDeliveryView, Galtaro.Phone.Droid", UpdateDeliveryView.class, __md_methods);
	}


	public UpdateDeliveryView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == UpdateDeliveryView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.UpdateDeliveryView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public UpdateDeliveryView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == UpdateDeliveryView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.UpdateDeliveryView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	public void onSaveInstanceState (android.os.Bundle outState)
	{
		// The same Bundle object is handed over, so values the managed handler writes into it are
		// what Android saves.
		n_onSaveInstanceState (outState);
	}

	private native void n_onSaveInstanceState (android.os.Bundle outState);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		// All three arguments pass through untouched; data may be null when the started activity
		// returned no Intent.
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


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
