/*
 * Java peer for a managed payment-scanning screen that overrides no callbacks: it registers with
 * an empty method list, activates its managed object on construction and holds references for the
 * managed side.
 */
package prilebex;

public class PaymentScanningView
	extends crc6466d8e86b1ec8bfa8.MvxActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed peer type with the Mono runtime
	static {
		// Empty because no native methods are declared, so registration only ties this class to
		// its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("Galtaro.Phone.Droid.Views.Deliveries.PaymentScanningView, Galtaro.Phone.Droid", PaymentScanningView.class, __md_methods);
	}


	public PaymentScanningView ()
	{
		super ();
		// The managed peer is created only for this exact type, not for subclasses
		if (getClass () == PaymentScanningView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.PaymentScanningView, Galtaro.Phone.Droid", "", this, new java.lang.Object[] {  });
	}


	public PaymentScanningView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == PaymentScanningView.class)
			mono.android.TypeManager.Activate ("Galtaro.Phone.Droid.Views.Deliveries.PaymentScanningView, Galtaro.Phone.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, and nothing is released until the clear call.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
