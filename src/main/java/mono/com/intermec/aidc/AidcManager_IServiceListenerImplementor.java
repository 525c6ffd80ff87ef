/*
 * Forwards the service listener's connect and disconnect callbacks from Java into a managed type
 * through the Mono Android runtime. The static block registers the native method table, the
 * constructor activates the managed peer, and each callback calls its native counterpart. A list
 * keeps objects the runtime hands over reachable.
 */
package mono.com.intermec.aidc;

public class AidcManager_IServiceListenerImplementor
	extends Object
	implements
		mono.android.IGCUserPeer,
		com.intermec.aidc.AidcManager.IServiceListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives a native method, its JNI signature, and the managed handler getter
		// bound to it.
		__md_methods = 
			"n_onConnect:()V:GetOnConnectHandler:Com.Intermec.Aidc.AidcManager/IServiceListenerInvoker, Galtaro.Phone.Droid.IntermecDataCollection\n" +
			"n_onDisconnect:()V:GetOnDisconnectHandler:Com.Intermec.Aidc.AidcManager/IServiceListenerInvoker, Galtaro.Phone.Droid.IntermecDataCollection\n" +
			"";
		mono.android.Runtime.register ("Com.Intermec.Aidc.AidcManager+IServiceListenerImplementor, Galtaro.Phone.Droid.IntermecDataCollection", AidcManager_IServiceListenerImplementor.class, __md_methods);
	}


	public AidcManager_IServiceListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, not for subclasses.
		if (getClass () == AidcManager_IServiceListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Intermec.Aidc.AidcManager+IServiceListenerImplementor, Galtaro.Phone.Droid.IntermecDataCollection", "", this, new java.lang.Object[] {  });
	}

	public void onConnect ()
	{
		n_onConnect ();
	}

	private native void n_onConnect ();


	public void onDisconnect ()
	{
		n_onDisconnect ();
	}

	private native void n_onDisconnect ();

	/**
	 * Created lazily on the first add, and clearing empties it without discarding it.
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
