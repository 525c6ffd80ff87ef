/*
 * Plays both sides of the DGpay plugin's hand-off inside one Robolectric process. Caller receives
 * the callbacks. install registers PaymentServiceActivity under the "com.jalrinor.lastmilepay"
 * action so the plugin finds an application. open turns the Intent that DGpay started into a
 * created DGPaymentActivity. answer runs PaymentServiceActivity on that activity's request and
 * returns its result, which ends in a Caller callback. Each request therefore needs dgInit,
 * dgStartPayment or dgGetStatus, then open, then answer, in that order. The request builders fill
 * fixed sample values that DGpayTest checks against.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jalrinor.dgpaycpplugin.DGPaymentActivity;
import com.jalrinor.dgpaycpplugin.handlers.DGpay;
import com.jalrinor.dgpaycpplugin.models.DGBilling;
import com.jalrinor.dgpaycpplugin.models.DGInitRequest;
import com.jalrinor.dgpaycpplugin.models.DGInitResponse;
import com.jalrinor.dgpaycpplugin.models.DGPayRequest;
import com.jalrinor.dgpaycpplugin.models.DGPayResponse;
import com.jalrinor.dgpaycpplugin.models.DGStatusRequest;
import com.jalrinor.dgpaycpplugin.models.Payment;
import com.jalrinor.lastmilepay.PaymentServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Start example of the payment plugin: mvn -B test -Dtest=PluginExample. A caller's DGpay subclass
 * asks with no DGpay application installed, then inits a "CID" merchant and another, pays two
 * billing lines and searches the status of one, printing each answer. The example does the host's
 * part under Robolectric: it installs the application's stand-in and hands each Intent and result on.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

	/** A caller's DGpay: keeps and prints each answer. */
	public static class Caller extends DGpay {
		/**
		 * Each field keeps the last answer of its kind and stays null until the matching callback
		 * runs. The 3001 no-application answer arrives through onPaymentCompleted even for an init
		 * or a status request.
		 */
		public DGInitResponse init;
		public DGPayResponse payment;
		public DGPayResponse status;

		public void onInitCompleted(DGInitResponse initResponse) {
			init = initResponse;
			System.out.println("onInitCompleted: " + initResponse.getResponseCode() + " " + initResponse.getResponseMessage());
		}

		public void onPaymentCompleted(DGPayResponse payResponse) {
			payment = payResponse;
			print("onPaymentCompleted", payResponse);
		}

		public void onPaymentStatus(DGPayResponse payResponse) {
			status = payResponse;
			print("onPaymentStatus", payResponse);
		}

		/**
		 * The models store "" in place of null, so isEmpty never throws here. Total, type and
		 * terminal are printed only when the total is non-empty.
		 */
		private void print(String callback, DGPayResponse response) {
			System.out.println(callback + ": " + response.getRespCode() + " " + response.getRespMessage()
					+ (response.getTotalAmount().isEmpty() ? "" : ", total " + response.getTotalAmount()
					+ " by " + response.getPaymentType() + " on terminal " + response.getTerminalId()));
			// Prints one line per Payment; an empty list adds nothing.
			for (Payment payment : response.getPaymentsList()) {
				System.out.println("  payment " + payment.getRefId() + ": " + payment.getAmount() + ", transaction "
						+ payment.getTransactionId() + ", approval " + payment.getApprovalCode() + ", " + payment.getDate());
			}
		}
	}

	/** Installs the DGpay application's stand-in as the activity answering its action with category DEFAULT. */
	public static void install(Context context) {
		// The component is built in the test's own package, so the Intent resolves to
		// PaymentServiceActivity in this process.
		ComponentName application = new ComponentName(context, PaymentServiceActivity.class);
		ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
		// The activity is registered first, so the intent filter below has a known component to
		// attach to.
		packageManager.addActivityIfNotPresent(application);
		IntentFilter filter = new IntentFilter("com.jalrinor.lastmilepay");
		// Implicit Intents passed to startActivity are matched with the DEFAULT category added, so
		// without this category the action alone would not resolve.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		packageManager.addIntentFilterForActivity(application, filter);
	}

	/** Creates DGPaymentActivity with the Intent that DGpay started from the caller's activity, or null when none started. */
	public static DGPaymentActivity open(Activity activity) {
		// getNextStartedActivity removes the Intent from the shadow's queue, so each open consumes
		// one start. It is null when DGpay started nothing, as when no application is installed.
		Intent started = shadowOf(activity).getNextStartedActivity();
		// create() alone is enough for DGPaymentActivity to start its request for result, which
		// answer reads next.
		return started == null ? null : Robolectric.buildActivity(DGPaymentActivity.class, started).create().get();
	}

	/**
	 * Runs the application's stand-in on a copy of the Intent that DGPaymentActivity started for
	 * result and hands its result back. Returns the request XML that reached the application.
	 */
	public static String answer(DGPaymentActivity paymentActivity) {
		Intent request = shadowOf(paymentActivity).getNextStartedActivityForResult().intent;
		// The copy gets an explicit component so Robolectric builds PaymentServiceActivity
		// directly. The original request stays unchanged so receiveResult can match it.
		Intent copy = new Intent(request).setComponent(new ComponentName(paymentActivity, PaymentServiceActivity.class));
		PaymentServiceActivity application = Robolectric.buildActivity(PaymentServiceActivity.class, copy).create().get();
		// The result code and data are whatever PaymentServiceActivity set during its onCreate.
		// receiveResult then delivers them to DGPaymentActivity, and that is where the caller's
		// callback fires.
		shadowOf(paymentActivity).receiveResult(request, shadowOf(application).getResultCode(), shadowOf(application).getResultIntent());
		// The request XML travels in the "URI" extra.
		return request.getStringExtra("URI");
	}

	/**
	 * The auth key is derived from authId, so "P100" gets "KEY-P100", as DGpayTest expects. The
	 * header colour goes into the nested object that getDguiConfig returns.
	 */
	public static DGInitRequest initRequest(String merchantType, String authId) {
		DGInitRequest request = new DGInitRequest();
		request.setMerchantType(merchantType);
		request.setAuthId(authId);
		request.setAuthKey("KEY-" + authId);
		request.setClientId("C7");
		request.setUserId("U9");
		request.getDguiConfig().setHeaderColor("#004080");
		return request;
	}

	/**
	 * Builds two billing lines: AWB-1 for 100.00 and AWB-2 for 50.50, which add up to the 150.50
	 * total. The lines share KeyField1 and differ in RefId and KeyField2.
	 */
	public static DGPayRequest payRequest(String merchantType, String authId) {
		DGPayRequest request = new DGPayRequest();
		request.setMerchantType(merchantType);
		request.setAuthId(authId);
		request.setAuthKey("KEY-" + authId);
		request.getDgPayMode().setPaymentMode("CARD");
		request.setTotalBillingAmount("150.50");
		for (int line = 1; line <= 2; line++) {
			DGBilling billing = new DGBilling();
			billing.setRefId("AWB-" + line);
			billing.setAmount(line == 1 ? "100.00" : "50.50");
			billing.setKeyField1("ROUTE-7");
			billing.setKeyField2("STOP-" + line);
			request.getDgBillings().add(billing);
		}
		return request;
	}

	/**
	 * Only the merchant id and the search field are set. The other fields stay "" and are sent as
	 * empty elements.
	 */
	public static DGStatusRequest statusRequest(String searchField) {
		DGStatusRequest request = new DGStatusRequest();
		request.setMerchantId("M100");
		request.setSearchField(searchField);
		return request;
	}

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Caller caller = new Caller();

		System.out.println("-- payment with no DGpay application installed");
		// Before install nothing can be started, so the caller gets the 3001 answer at once and no
		// open or answer follows.
		caller.dgStartPayment(payRequest("MID", "M100"), activity);

		install(activity);
		System.out.println("-- init of a CID merchant");
		caller.dgInit(initRequest("CID", "P100"), activity);
		// open must come after the request that started the Intent, and answer must follow open.
		System.out.println("   sent " + answer(open(activity)));
		System.out.println("-- init of a MID merchant");
		caller.dgInit(initRequest("MID", "M100"), activity);
		System.out.println("   sent " + answer(open(activity)));
		System.out.println("-- payment of two billing lines");
		caller.dgStartPayment(payRequest("MID", "M100"), activity);
		System.out.println("   sent " + answer(open(activity)));
		System.out.println("-- status search for AWB-1");
		caller.dgGetStatus(statusRequest("AWB-1"), activity);
		System.out.println("   sent " + answer(open(activity)));
	}
}
