/*
 * Drives generated Android peer classes under Robolectric so that each one reports to
 * mono.android.Runtime, whose static received list records every registration, activation and call
 * in order. runLifecycle reads an activity's __md_methods string and triggers only the callbacks
 * listed there. layoutAttributes supplies a parsed AttributeSet for the view constructors. run
 * walks every activity, then builds the layout, item view and adapter through each of their
 * constructors, connects and disconnects the scanner listener, and prints the accumulated list.
 * Nothing clears that list between steps, so the printout holds the whole run.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;

import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout;
import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout_StartedTaskListItemView;
import galtaro.phone.droid.views.myroute.StartedTasksLinearLayout_StartedTasksAdapter;

import java.util.Arrays;
import java.util.List;

import mono.android.Runtime;
import mono.com.intermec.aidc.AidcManager_IServiceListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

/**
 * Start example of the Xamarin peers: mvn -B test -Dtest=PeersExample. Doing Android's part under
 * Robolectric and the runtime's through its stand-in, it starts each activity through its
 * lifecycle, makes the my-route layout (once as the inflater does, with a compiled layout's
 * attributes), its item view and adapter, connects and disconnects the scanner
 * listener, and prints what the runtime stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class PeersExample {

	/**
	 * PeersTest iterates this same list, so an activity added here is both printed and checked.
	 * Each class must expose a public static __md_methods field, or the reflection in runLifecycle
	 * throws.
	 */
	public static final List<Class<? extends Activity>> ACTIVITIES = Arrays.asList(
			lanvezo.AddPhotoView.class, lanvezo.CitySearchView.class, lanvezo.PersonalDetailsView.class,
			lanvezo.PersonalDocumentsView.class, lanvezo.SubmitView.class, lanvezo.VehicleDetailsView.class,
			lanvezo.VerificationView.class, lanvezo.ViewPhotoView.class,
			prilebex.DeliveriesView.class, prilebex.DeliveryDetailsView.class, prilebex.PaymentScanningView.class,
			prilebex.PhotoView.class, prilebex.ScanCommentView.class, prilebex.SignatureCaptureView.class,
			prilebex.UpdateDeliveryRateCustomerView.class, prilebex.UpdateDeliveryView.class,
			prilebex.ViewOtherAddressesView.class);

	/**
	 * Starts the activity through its lifecycle, doing on the way each thing that its method list
	 * asks Android for: an options item's selection, an activity result, back, saved state and
	 * restart. Android creates the options menu itself once the activity shows.
	 */
	public static Activity runLifecycle(Class<? extends Activity> type) throws Exception {
		// The string holds newline-separated entries that begin "n_name:". The checks below match
		// that prefix with its colon, so a name such as onRestart cannot match a longer name that
		// starts with it.
		String methods = (String) type.getField("__md_methods").get(null);
		// setup() runs create, start, postCreate, resume and makes the activity visible. The
		// resume callbacks and the options menu therefore happen before any check below.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
		Activity activity = controller.get();
		// Clicking the home item routes through onOptionsItemSelected whatever items the activity
		// itself defines.
		if (methods.contains("n_onOptionsItemSelected:"))
			shadowOf(activity).clickMenuItem(android.R.id.home);
		if (methods.contains("n_onActivityResult:")) {
			Intent pick = new Intent(Intent.ACTION_PICK);
			// The same pick Intent object is handed to receiveResult, so the shadow can find
			// request code 7 it was started with.
			activity.startActivityForResult(pick, 7);
			shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo", "delivery.jpg"));
		}
		if (methods.contains("n_onBackPressed:"))
			activity.onBackPressed();
		// Stopping first puts the activity in the stopped state that saveInstanceState follows and
		// that restart() expects.
		controller.pause().stop();
		if (methods.contains("n_onSaveInstanceState:"))
			controller.saveInstanceState(new Bundle());
		if (methods.contains("n_onRestart:"))
			controller.restart().resume().pause().stop();
		// Destroy comes last so PeersTest can assert isDestroyed. An earlier onBackPressed only
		// marks the activity as finishing.
		controller.destroy();
		return activity;
	}

	/** The attributes of a compiled layout's root LinearLayout, as the inflater hands them to a view. */
	public static AttributeSet layoutAttributes(Context context) throws Exception {
		// The framework's activity_list_item layout has a LinearLayout root. The returned parser
		// starts before that root element.
		XmlResourceParser layout = context.getResources().getLayout(android.R.layout.activity_list_item);
		// Advances to the root's start tag, because asAttributeSet reads the attributes of the
		// parser's current tag.
		while (layout.next() != XmlPullParser.START_TAG)
			;
		return Xml.asAttributeSet(layout);
	}

	@Test
	public void run() throws Exception {
		for (Class<? extends Activity> type : ACTIVITIES)
			runLifecycle(type);
		// A plain Activity serves as the Context for the views and the adapter, so their records
		// are kept apart from those of the listed activities.
		Activity context = Robolectric.buildActivity(Activity.class).setup().get();
		new StartedTasksLinearLayout(context);
		AttributeSet attrs = layoutAttributes(context);
		// With a null prefix, createView takes the full class name and calls the (Context,
		// AttributeSet) constructor by reflection, as inflating a layout tag would.
		LayoutInflater.from(context).createView(StartedTasksLinearLayout.class.getName(), null, attrs);
		new StartedTasksLinearLayout(context, attrs, 0);
		new StartedTasksLinearLayout(context, attrs, 0, 0);
		new StartedTasksLinearLayout_StartedTaskListItemView();
		new StartedTasksLinearLayout_StartedTasksAdapter();
		new StartedTasksLinearLayout_StartedTasksAdapter(context);
		AidcManager_IServiceListenerImplementor scanner = new AidcManager_IServiceListenerImplementor();
		scanner.onConnect();
		scanner.onDisconnect();
		// Every entry from the whole run is printed, because Runtime.received is static and grows
		// across every step above.
		for (Runtime.Received received : Runtime.received)
			System.out.println(received);
	}
}
