/*
 * Uses the static Runtime.received list to check that each generated peer registers its managed
 * type once, activates once with the argument signature of the constructor used, and forwards
 * exactly the callbacks it lists. The list is shared and grows across tests, so received filters
 * by the identity of the target object and by kind. Each test inspects only objects it created
 * itself. Registration is looked up by class, and only asserts that it happened exactly once.
 */
package peers;

import static example.PeersExample.ACTIVITIES;
import static example.PeersExample.layoutAttributes;
import static example.PeersExample.runLifecycle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout;
import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout_StartedTaskListItemView;
import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout_StartedTasksAdapter;

import java.util.ArrayList;
import java.util.List;

import mono.android.Runtime;
import mono.com.intermec.aidc.AidcManager_IServiceListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {

	/**
	 * These assembly-qualified type names are joined with ':' to form the expected activation
	 * signatures.
	 */
	private static final String CONTEXT = "Android.Content.Context, Mono.Android";
	private static final String INT = "System.Int32, mscorlib";

	@Test
	public void eachActivityRegistersActivatesAndForwardsItsListedCallbacksThroughItsLifecycle() throws Exception {
		for (Class<? extends Activity> type : ACTIVITIES) {
			Activity activity = runLifecycle(type);
			String methods = (String) type.getField("__md_methods").get(null);
			// The registration's target is the class, and its member is the whole __md_methods
			// string.
			Runtime.Received registration = only(type, "register");
			assertEquals(methods, registration.member);
			Runtime.Received activation = only(activity, "activate");
			assertEquals(registration.managedType, activation.managedType);
			// An activity is activated with an empty signature and no arguments, as its default
			// constructor gives.
			assertEquals("", activation.member);
			assertEquals(0, activation.args.length);
			List<String> listed = new ArrayList<String>();
			// Each non-empty entry such as "n_onRestart:…" yields "onRestart": the substring
			// starts at index 2, after "n_", and ends at the first colon.
			for (String method : methods.split("\n"))
				if (!method.isEmpty())
					listed.add(method.substring(2, method.indexOf(':')));
			List<String> called = new ArrayList<String>();
			for (Runtime.Received call : received(activity, "call")) {
				assertEquals(registration.managedType, call.managedType);
				// Duplicates are dropped because callbacks such as pause and stop can run more
				// than once in one lifecycle.
				if (!called.contains(call.member))
					called.add(call.member);
			}
			// Both lists are sorted, because call order differs from the listing order.
			listed.sort(null);
			called.sort(null);
			assertEquals(type.getName(), listed, called);
			assertTrue(activity.isDestroyed());
			// Only activities that list onBackPressed end up finishing.
			assertEquals(methods.contains("n_onBackPressed"), activity.isFinishing());
		}
	}

	@Test
	public void activityResultReachesUpdateDeliveryViewsManagedSideUnchanged() {
		Activity activity = Robolectric.buildActivity(prilebex.UpdateDeliveryView.class).setup().get();
		Intent pick = new Intent(Intent.ACTION_PICK);
		Intent data = new Intent().putExtra("photo", "door.jpg");
		activity.startActivityForResult(pick, 41);
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, data);
		// Takes the last call, because setup already forwarded the lifecycle callbacks.
		Runtime.Received call = received(activity, "call").get(received(activity, "call").size() - 1);
		assertEquals("onActivityResult", call.member);
		assertEquals(41, call.args[0]);
		assertEquals(Activity.RESULT_CANCELED, call.args[1]);
		// assertSame proves that the very same Intent object reached the managed side.
		assertSame(data, call.args[2]);
	}

	@Test
	public void layoutItemViewAndAdapterActivateWithTheSignatureOfTheirArguments() throws Exception {
		Activity context = Robolectric.buildActivity(Activity.class).setup().get();
		AttributeSet attrs = layoutAttributes(context);
		assertActivated(new StartedTasksLinearLayout(context), CONTEXT, context);
		assertActivated(LayoutInflater.from(context).createView(StartedTasksLinearLayout.class.getName(), null, attrs),
				CONTEXT + ":Android.Util.IAttributeSet, Mono.Android", context, attrs);
		// The value 3 is passed as the style argument so the test can see that it is forwarded
		// rather than replaced.
		assertActivated(new StartedTasksLinearLayout(context, attrs, 3),
				CONTEXT + ":Android.Util.IAttributeSet, Mono.Android:" + INT, context, attrs, 3);
		assertActivated(new StartedTasksLinearLayout(context, attrs, 3, 0),
				CONTEXT + ":Android.Util.IAttributeSet, Mono.Android:" + INT + ":" + INT, context, attrs, 3, 0);
		// A no-argument constructor gives an empty signature and no arguments.
		assertActivated(new StartedTasksLinearLayout_StartedTaskListItemView(), "");
		assertActivated(new StartedTasksLinearLayout_StartedTasksAdapter(), "");
		assertActivated(new StartedTasksLinearLayout_StartedTasksAdapter(context), CONTEXT, context);
		// The nested adapter registers under its outer type name joined with '+'.
		assertEquals("Galtaro.Phone.Droid.Views.MyRoute.StartedTasksLinearLayout+StartedTasksAdapter, Galtaro.Phone.Droid",
				only(StartedTasksLinearLayout_StartedTasksAdapter.class, "register").managedType);
	}

	@Test
	public void scannerServiceConnectAndDisconnectReachTheManagedSide() {
		AidcManager_IServiceListenerImplementor listener = new AidcManager_IServiceListenerImplementor();
		listener.onConnect();
		listener.onDisconnect();
		List<Runtime.Received> calls = received(listener, "call");
		// Exactly two calls must be recorded, in call order.
		assertEquals(2, calls.size());
		assertEquals("onConnect onDisconnect", calls.get(0).member + " " + calls.get(1).member);
		assertEquals("Com.Intermec.Aidc.AidcManager+IServiceListenerImplementor, Galtaro.Phone.Droid.IntermecDataCollection",
				calls.get(0).managedType);
	}

	/**
	 * The activation's managed type must agree with the one the peer's class registered, and its
	 * signature and arguments must match exactly.
	 */
	private static void assertActivated(Object peer, String signature, Object... args) {
		Runtime.Received activation = only(peer, "activate");
		assertEquals(only(peer.getClass(), "register").managedType, activation.managedType);
		assertEquals(signature, activation.member);
		assertArrayEquals(args, activation.args);
	}

	/**
	 * Fails, naming the kind and the target, unless exactly one entry matches.
	 */
	private static Runtime.Received only(Object target, String kind) {
		List<Runtime.Received> found = received(target, kind);
		assertEquals(kind + " of " + target, 1, found.size());
		return found.get(0);
	}

	private static List<Runtime.Received> received(Object target, String kind) {
		List<Runtime.Received> found = new ArrayList<Runtime.Received>();
		for (Runtime.Received received : Runtime.received)
			if (received.target == target && received.kind.equals(kind))
				found.add(received);
		return found;
	}
}
