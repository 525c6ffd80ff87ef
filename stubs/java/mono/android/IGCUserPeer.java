package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer, a host program that is not part of this
 * source: the runtime's collector asks each Java peer to keep and release references.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
