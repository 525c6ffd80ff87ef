package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's TypeManager, a host program that is not part of this
 * source. Activating a managed peer is recorded in Runtime.received, as the managed side would see it.
 */
public class TypeManager
{
	/**
	 * The real Activate natively creates the managed peer; this only records it.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		Runtime.received.add (new Runtime.Received ("activate", typeName, sig, instance, parameterList));
	}
}
