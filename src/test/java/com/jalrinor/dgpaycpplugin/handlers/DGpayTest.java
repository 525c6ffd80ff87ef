/*
 * Runs the plugin end to end against PaymentServiceActivity through PluginExample's install, open
 * and answer helpers. Each test checks both the request XML that reaches the application and the
 * answer the Caller callbacks receive. JUnit builds a new instance per test, so each test starts
 * with a fresh activity and Caller. The @After method resets PaymentServiceActivity's static
 * approving flag, so one test's approval does not carry into the next. The bad-reply tests skip
 * answer and push results straight into DGPaymentActivity to reach each error branch.
 */
package com.jalrinor.dgpaycpplugin.handlers;

import static example.PluginExample.answer;
import static example.PluginExample.initRequest;
import static example.PluginExample.install;
import static example.PluginExample.open;
import static example.PluginExample.payRequest;
import static example.PluginExample.statusRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalrinor.dgpaycpplugin.DGPaymentActivity;
import com.jalrinor.dgpaycpplugin.models.DGPayRequest;
import com.jalrinor.dgpaycpplugin.models.DGPayResponse;
import com.jalrinor.dgpaycpplugin.models.Payment;
import com.jalrinor.lastmilepay.PaymentServiceActivity;

import example.PluginExample.Caller;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DGpayTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private Caller caller = new Caller();

	@After
	public void unpaid() {
		// The approving flag is static and outlives the test instance, so it must be reset here.
		PaymentServiceActivity.setApproving(false);
	}

	/**
	 * CID credentials are sent as PartnerId and PartnerKey together with ClientId and UserId. MID
	 * credentials are sent as MerchantId and SharedKey. The space before '>' in some closing tags
	 * is matched literally.
	 */
	@Test
	public void initSendsEachMerchantKindsCredentialsAndAnswersThroughOnInitCompleted() {
		install(activity);
		caller.dgInit(initRequest("CID", "P100"), activity);
		String sent = answer(open(activity));
		assertTrue(sent, sent.contains("<RequestType>9</RequestType><PartnerId>P100</PartnerId><PartnerKey>KEY-P100</PartnerKey >"
				+ "<ClientId>C7</ClientId ><UserId>U9</UserId ><MerchantType>CID</MerchantType><UIConfig>"));
		assertTrue(sent.contains("<HeaderColor>#004080</HeaderColor>"));
		assertFalse(sent.contains("MerchantId"));
		// PaymentServiceActivity echoes the id back in its message, as in "Initialised for P100".
		assertEquals("1000 Initialised for P100", caller.init.getResponseCode() + " " + caller.init.getResponseMessage());

		caller.dgInit(initRequest("MID", "M100"), activity);
		sent = answer(open(activity));
		assertTrue(sent, sent.contains("<RequestType>9</RequestType><MerchantId>M100</MerchantId><SharedKey>KEY-M100</SharedKey >"
				+ "<MerchantType>MID</MerchantType><UIConfig>"));
		assertTrue(sent.contains("<HeaderColor>#004080</HeaderColor>"));
		assertFalse(sent.contains("Partner") || sent.contains("ClientId") || sent.contains("UserId"));
		assertEquals("1000 Initialised for M100", caller.init.getResponseCode() + " " + caller.init.getResponseMessage());
		// An init answer never touches the payment field.
		assertNull(caller.payment);
	}

	@Test
	public void paymentAnswersOnePaymentPerBillingLineThroughOnPaymentCompleted() {
		install(activity);
		// Approval is turned on for this test only; the @After method turns it off again.
		PaymentServiceActivity.setApproving(true);
		// The same Caller serves both passes, so caller.payment is overwritten by each pass's
		// answer.
		for (String merchantType : new String[] {"CID", "MID"}) {
			DGPayRequest request = payRequest(merchantType, "CID".equals(merchantType) ? "P100" : "M100");
			// UserId, ClientId and Awbs are set for both merchant kinds, but only the CID request
			// carries them, as the MID branch asserts.
			request.setUserId("U9");
			request.getDgBillings().get(0).setClientId("C7");
			request.getDgBillings().get(0).setAwbs("AWB-1");
			caller.dgStartPayment(request, activity);
			String sent = answer(open(activity));
			// The tail of the first billing line is the same for both kinds. OtherAmount and
			// KeyField3 to 5 are sent as empty elements.
			String line = "<Amount>100.00</Amount><OtherAmount></OtherAmount><RefId>AWB-1</RefId><KeyField1>ROUTE-7</KeyField1>"
					+ "<KeyField2>STOP-1</KeyField2><KeyField3></KeyField3><KeyField4></KeyField4><KeyField5></KeyField5></BillingDetails1>";
			if ("CID".equals(merchantType)) {
				assertTrue(sent, sent.contains("<PartnerId>P100</PartnerId ><PartnerKey>KEY-P100</PartnerKey ><UserId>U9</UserId>"));
				assertTrue(sent, sent.contains("<BillingDetails1><ClientId>C7</ClientId><TotalMerchantAmount></TotalMerchantAmount>"
						+ "<TotalPartnerAmount></TotalPartnerAmount><Awbs>AWB-1</Awbs>" + line));
			} else {
				assertTrue(sent, sent.contains("<MerchantId>M100</MerchantId><SharedKey>KEY-M100</SharedKey><MerchantType>MID"));
				assertTrue(sent, sent.contains("<BillingDetails1>" + line));
				assertFalse(sent.contains("Partner") || sent.contains("ClientId") || sent.contains("Awbs"));
			}
			assertTrue(sent.contains("<PaymentMode>CARD</PaymentMode>"));
			// The count 2 comes from the two DGBilling entries built by payRequest.
			assertTrue(sent.contains("<BillingDetailsCount>2</BillingDetailsCount><TotalBillingAmount>150.50</TotalBillingAmount>"));

			DGPayResponse response = caller.payment;
			assertEquals("1000 Success", response.getRespCode() + " " + response.getRespMessage());
			// The merchant id is answered only for MID; a CID payment gets "".
			assertEquals("CID".equals(merchantType) ? "" : "M100", response.getMerchantId());
			assertEquals("150.50 CARD N", response.getTotalAmount() + " " + response.getPaymentType() + " " + response.getIsprevTransaction());
			assertFalse(response.getTerminalId().isEmpty());
			assertEquals(2, response.getPaymentsList().size());
			assertEquals("AWB-1 100.00 ROUTE-7 STOP-1", fields(response.getPaymentsList().get(0)));
			assertEquals("AWB-2 50.50 ROUTE-7 STOP-2", fields(response.getPaymentsList().get(1)));
			// Each billing line gets its own transaction.
			assertNotEquals(response.getPaymentsList().get(0).getTransactionId(), response.getPaymentsList().get(1).getTransactionId());
		}
		assertNull(caller.init);
		assertNull(caller.status);
	}

	@Test
	public void statusSearchAnswersTheKeptPaymentThroughOnPaymentStatus() {
		install(activity);
		PaymentServiceActivity.setApproving(true);
		caller.dgStartPayment(payRequest("MID", "M100"), activity);
		answer(open(activity));
		// Takes the second line, AWB-2, so the search must find a specific payment and not just
		// the first one.
		Payment paid = caller.payment.getPaymentsList().get(1);

		caller.dgGetStatus(statusRequest("AWB-2"), activity);
		String sent = answer(open(activity));
		// Asserts equality rather than containment, so field order, RequestType 5 and the empty
		// unset elements are all fixed.
		assertEquals("<TxnSearch><RequestType>5</RequestType><Mode></Mode><Flag></Flag><PartnerId></PartnerId><ClientId></ClientId>"
				+ "<MerchantId>M100</MerchantId><SearchField>AWB-2</SearchField></TxnSearch>", sent);
		DGPayResponse status = caller.status;
		assertEquals("1000 Success M100 50.50 CARD Y", status.getRespCode() + " " + status.getRespMessage() + " "
				+ status.getMerchantId() + " " + status.getTotalAmount() + " " + status.getPaymentType() + " " + status.getIsprevTransaction());
		assertEquals(1, status.getPaymentsList().size());
		Payment found = status.getPaymentsList().get(0);
		assertEquals("AWB-2 50.50 ROUTE-7 STOP-2", fields(found));
		// Joins the three values so one assertion shows that the search returns the stored payment
		// unchanged.
		assertEquals(paid.getTransactionId() + paid.getApprovalCode() + paid.getDate(),
				found.getTransactionId() + found.getApprovalCode() + found.getDate());
	}

	@Test
	public void withNoApplicationEachRequestIsAnswered3001ThroughOnPaymentCompletedAndNothingStarts() {
		caller.dgInit(initRequest("CID", "P100"), activity);
		assertEquals("3001 DGpay application not installed. Please install and try again.",
				caller.payment.getRespCode() + " " + caller.payment.getRespMessage());
		// Cleared before each request so each assertion sees only that request's answer.
		caller.payment = null;
		caller.dgStartPayment(payRequest("MID", "M100"), activity);
		assertEquals("3001", caller.payment.getRespCode());
		caller.payment = null;
		caller.dgGetStatus(statusRequest("AWB-1"), activity);
		assertEquals("3001", caller.payment.getRespCode());
		assertNull(caller.init);
		assertNull(caller.status);
		// No Intent was started, so no DGPaymentActivity exists for these requests.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void badRepliesAreAnsweredWithTheirErrorThroughTheRequestsOwnCallback() {
		install(activity);
		// Paired by index with the answers below: null data gives 3003; an Intent without "data"
		// gives 3002; empty data gives 3004; an ErrorCode reply passes its own code and message
		// through; XML with no code gives 3002.
		Intent[] replies = {null, new Intent(), reply(""),
				reply("<R><ErrorCode>5101</ErrorCode><ErrorMessage>Card declined</ErrorMessage></R>"), reply("<R><Status>OK</Status></R>")};
		String[] answers = {"3003 No response received. Please try again.", "3002 Invalid response received. Please try again.",
				"3004 Invalid data received. Please try again.", "5101 Card declined", "3002 Invalid response received. Please try again."};
		for (int kind = 0; kind < 3; kind++) {
			for (int i = 0; i < replies.length; i++) {
				// A fresh Caller for each case, so the null check on payment sees only this case.
				caller = new Caller();
				if (kind == 0)
					caller.dgInit(initRequest("MID", "M100"), activity);
				else if (kind == 1)
					caller.dgStartPayment(payRequest("MID", "M100"), activity);
				else
					caller.dgGetStatus(statusRequest("AWB-1"), activity);
				DGPaymentActivity paymentActivity = open(activity);
				Intent request = shadowOf(paymentActivity).getNextStartedActivityForResult().intent;
				// RESULT_OK is sent in every case, so each error comes from the data alone.
				shadowOf(paymentActivity).receiveResult(request, Activity.RESULT_OK, replies[i]);
				String answer = kind == 0 ? caller.init.getResponseCode() + " " + caller.init.getResponseMessage()
						: kind == 1 ? caller.payment.getRespCode() + " " + caller.payment.getRespMessage()
						: caller.status.getRespCode() + " " + caller.status.getRespMessage();
				assertEquals(answers[i], answer);
				// Only payment requests set caller.payment; init and status errors go through
				// their own callbacks.
				assertEquals(kind == 1, caller.payment != null);
				// DGPaymentActivity finishes after every answer, including errors.
				assertTrue(paymentActivity.isFinishing());
			}
		}
	}

	@Test
	public void initReadsTheCodeUnderTheShortErrorKeyAndTheLongResponseKey() {
		install(activity);
		// An init reply may carry its code under ErrCode, together with ErrorMessage, or under
		// ResponseCode, together with RespMsg.
		String[] replies = {"<R><ErrCode>5102</ErrCode><ErrorMessage>Unknown merchant</ErrorMessage></R>",
				"<R><ResponseCode>1000</ResponseCode><RespMsg>Initialised</RespMsg></R>"};
		String[] answers = {"5102 Unknown merchant", "1000 Initialised"};
		for (int i = 0; i < replies.length; i++) {
			caller.dgInit(initRequest("MID", "M100"), activity);
			DGPaymentActivity paymentActivity = open(activity);
			Intent request = shadowOf(paymentActivity).getNextStartedActivityForResult().intent;
			shadowOf(paymentActivity).receiveResult(request, Activity.RESULT_OK, reply(replies[i]));
			assertEquals(answers[i], caller.init.getResponseCode() + " " + caller.init.getResponseMessage());
		}
	}

	private static Intent reply(String data) {
		// The plugin reads the application's reply from the "data" extra.
		return new Intent().putExtra("data", data);
	}

	/**
	 * Asserts that the generated fields are filled and the card fields are empty, then returns the
	 * four fields that should echo the billing line.
	 */
	private static String fields(Payment payment) {
		assertFalse(payment.getTransactionId().isEmpty() || payment.getApprovalCode().isEmpty() || payment.getDate().isEmpty());
		assertEquals("", payment.getLastFour() + payment.getName() + payment.getExpiry() + payment.getCardBrand()
				+ payment.getKeyField3() + payment.getKeyField4() + payment.getKeyField5());
		return payment.getRefId() + " " + payment.getAmount() + " " + payment.getKeyField1() + " " + payment.getKeyField2();
	}
}
