package crc6485901dbe4555b529;

/**
 * Stand-in for the Java peer of MvvmCross's managed MvxAdapterWithChangedEvent, generated from
 * managed code that is not part of this source.
 */
public class MvxAdapterWithChangedEvent
{
	public MvxAdapterWithChangedEvent ()
	{
	}
}
