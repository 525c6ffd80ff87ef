package com.intermec.aidc;

/**
 * Stand-in for the Intermec scanner SDK's AidcManager, a device's SDK that is not part of this
 * source: only the listener that the scanner service calls.
 */
public class AidcManager
{
	public interface IServiceListener
	{
		void onConnect ();

		void onDisconnect ();
	}
}
