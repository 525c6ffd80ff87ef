/*
 * Bridges a plugin caller and an external payment app. onCreate reads a request string and a
 * numeric request type from the launching intent. It forwards the string to whatever activity
 * answers INTENT_ACTION and tags the call with a request code that matches the type.
 * onActivityResult checks the returned "data" extra, turns it into a Hashtable through
 * DynamicParser and builds a DGInitResponse or DGPayResponse. That response goes to the listener
 * held by the DGPayBean singleton. Every handled result path reports exactly once to
 * onInitCompleted, onPaymentCompleted or onPaymentStatus and then calls finish().
 */
package com.jalrinor.dgpaycpplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrinor.dgpaycpplugin.constants.DynamicParser;
import com.jalrinor.dgpaycpplugin.constants.Errors;
import com.jalrinor.dgpaycpplugin.models.DGInitResponse;
import com.jalrinor.dgpaycpplugin.models.DGPayBean;
import com.jalrinor.dgpaycpplugin.models.DGPayResponse;
import com.jalrinor.dgpaycpplugin.models.Payment;

import java.util.Hashtable;
import java.util.List;

public class DGPaymentActivity extends Activity{

	/*****************
	Code for receiving DG Pay response
	 ******************/
	private final int DG_UICONFIG = 2533;
	/**
	 * These request codes must stay distinct final constants, because onActivityResult uses them
	 * as switch case labels to decide which callback gets the result.
	 */
	private final int DG_PAYMENT = 2534;
	private final int DG_STATUS = 2535;
	/**
	 * An implicit action, so the payment app is found by intent resolution rather than by class
	 * name.
	 */
	private String INTENT_ACTION = "com.jalrinor.lastmilepay";

	/**
	 * Request type 9 maps to DG_UICONFIG, 10 to DG_PAYMENT and 5 to DG_STATUS. A missing
	 * REQUEST_TYPE reads as 0, and so does any other value: then no activity is started, and no
	 * callback or finish() runs from here.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String dgPaymentRequest = null;
		int requestType = 0;

		dgPaymentRequest = getIntent().getStringExtra("REQUEST");
		requestType = getIntent().getIntExtra("REQUEST_TYPE", 0);
		// The three checks are independent, but the values differ, so at most one
		// startActivityForResult call runs.
		if (requestType == 9) { //init request
			Intent intent = new Intent();
			intent.setAction(INTENT_ACTION);
			// The request string is passed through unchanged; this activity neither builds nor
			// checks it.
			intent.putExtra("URI",dgPaymentRequest);
			startActivityForResult(intent, DG_UICONFIG);
		}
		if (requestType == 10) { //payment request
			Intent intent = new Intent();
			intent.setAction(INTENT_ACTION);
			intent.putExtra("URI",dgPaymentRequest);
			startActivityForResult(intent, DG_PAYMENT);
		}
		if (requestType == 5) { //status request
			Intent intent = new Intent();
			intent.setAction(INTENT_ACTION);
			intent.putExtra("URI",dgPaymentRequest);
			startActivityForResult(intent, DG_STATUS);
		}
	}

	/**
	 * Each case checks in this order: no intent returned gives NO_DATA_RECEIVED, a missing "data"
	 * extra gives INVALID_RESPONSE, and an empty string gives INVALID_DATA. The caller can tell
	 * these failures apart by code. resultCode is never read, so a cancelled call is reported only
	 * through these checks.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		switch (requestCode) {
		case DG_UICONFIG: {
			if (data == null) {
				DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(Errors.NO_DATA_RECEIVED, Errors.NO_DATA_RECEIVED_MSG));
				this.finish();
				return;
			}

			if (data.getStringExtra("data") == null) {
				DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
				return;
			}

			String responseStr = data.getStringExtra("data");
			// The extra was already checked for null above, so the else branch here only catches
			// an empty string.
			if (responseStr != null && !"".equals(responseStr)) {

				// format dg pay response
				parseInitResponseAndReturn(responseStr);
			} else {
				DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(Errors.INVALID_DATA, Errors.INVALID_DATA_MSG));
				this.finish();
			}

			break;
		}
		case DG_PAYMENT: {
			if (data == null) {
				DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(Errors.NO_DATA_RECEIVED, Errors.NO_DATA_RECEIVED_MSG));
				this.finish();
				return;
			}

			if (data.getStringExtra("data") == null) {
				DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
				return;
			}

			String responseStr = data.getStringExtra("data");
			if (responseStr != null && !"".equals(responseStr)) {

				// format dg pay response
				parseResponseAndReturn(responseStr);
			} else {
				DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(Errors.INVALID_DATA, Errors.INVALID_DATA_MSG));
				this.finish();
			}

			break;
		}
		case DG_STATUS: {
			if (data == null) {
				DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(Errors.NO_DATA_RECEIVED, Errors.NO_DATA_RECEIVED_MSG));
				this.finish();
				return;
			}

			if (data.getStringExtra("data") == null) {
				DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
				return;
			}

			String responseStr = data.getStringExtra("data");
			if (responseStr != null && !"".equals(responseStr)) {

				// format dg pay response
				parseStatusResponseAndReturn(responseStr);
			} else {
				DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(Errors.INVALID_DATA, Errors.INVALID_DATA_MSG));
				this.finish();
			}

			break;
		}
		// An unknown request code finishes the activity without calling any listener.
		default:
			this.finish();
			break;
		}
	}

	/**
	 * Turns a payment result into a DGPayResponse. An empty parse gives INVALID_PARSE_RESPONSE. An
	 * ErrorCode key takes priority over RespCode, and a map with neither gives INVALID_RESPONSE.
	 */
	private void parseResponseAndReturn(String responseStr) {
		DynamicParser dp = new DynamicParser(responseStr);

		// format dg pay response
		if (dp.parse().isEmpty()) {
			DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(Errors.INVALID_PARSE_RESPONSE, Errors.INVALID_PARSE_RESPONSE_MSG));
			this.finish();
		} else {

			// This calls parse() a second time instead of reusing the result from the isEmpty
			// check; the branches below read this second result.
			Hashtable<String, Object> dgPayResponseObj = dp.parse();

			if (dgPayResponseObj.containsKey("ErrorCode")) {

				// A Hashtable cannot hold null values, so after containsKey this code is non-null.
				// ErrorMessage may still be absent and come back null.
				String errCode = (String) dgPayResponseObj.get("ErrorCode");
				String errMsg = (String) dgPayResponseObj.get("ErrorMessage");

				DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(errCode, errMsg));
				this.finish();

			} else if (dgPayResponseObj.containsKey("RespCode")) {

				DGPayResponse dgPayResponse = new DGPayResponse();
				dgPayResponse.setRespCode((String) dgPayResponseObj.get("RespCode"));
				dgPayResponse.setMerchantId((String) dgPayResponseObj.get("MerchantId"));
				dgPayResponse.setTerminalId((String) dgPayResponseObj.get("TerminalId"));
				dgPayResponse.setTotalAmount((String) dgPayResponseObj.get("TotalAmount"));
                dgPayResponse.setPaymentType((String) dgPayResponseObj.get("PaymentType"));
                dgPayResponse.setIsprevTransaction((String) dgPayResponseObj.get("IsPrevious"));
				// Only the code "1000" gets a message, "Success"; every other response code leaves
				// the message unset.
				if (dgPayResponse.getRespCode()!=null && "1000".equals(dgPayResponse.getRespCode())) {
					dgPayResponse.setRespMessage("Success");
				}

				// get payments data
				if (dgPayResponseObj.get("BillingDetails")!=null) {
					// BillingDetails is read as a list whose first element holds NoOfPayments plus
					// numbered keys. Each numbered key is again a list whose first element holds
					// that payment's fields.
					Hashtable<String, Object> paymentObj = ((List<Hashtable<String,Object>>)dgPayResponseObj.get("BillingDetails")).get(0);
					String noOfPayments = (String) paymentObj.get("NoOfPayments");

					if (noOfPayments!=null && !"".equals(noOfPayments)) {
						// Integer.parseInt throws NumberFormatException on non-numeric text. A
						// count of 0 or less skips the loop and leaves the list empty.
						int numOfPayments = Integer.parseInt(noOfPayments);

						// Counting starts at 1. For example, NoOfPayments "2" reads
						// BillingDetails1 then BillingDetails2 and appends two Payment objects in
						// that order.
						for (int count=1; count <= numOfPayments; count++) {
							Payment payment = new Payment();
							Hashtable<String, Object> data = ((List<Hashtable<String,Object>>)paymentObj.get("BillingDetails"+count)).get(0);
							payment.setRefId((String)data.get("RefId"));
							// The source key is TnxId, not TransactionId.
							payment.setTransactionId((String)data.get("TnxId"));
							payment.setApprovalCode((String)data.get("ApprovalCode"));
							payment.setLastFour((String)data.get("LastFour"));
							payment.setName((String)data.get("Name"));
							payment.setExpiry((String)data.get("Expiry"));
							payment.setAmount((String)data.get("Amount"));
							payment.setDate((String)data.get("Date"));
							payment.setCardBrand((String)data.get("CardBrand"));
                            payment.setKeyField1((String)data.get("KeyField1"));
                            payment.setKeyField2((String)data.get("KeyField2"));
                            payment.setKeyField3((String)data.get("KeyField3"));
                            payment.setKeyField4((String)data.get("KeyField4"));
                            payment.setKeyField5((String)data.get("KeyField5"));
							dgPayResponse.getPaymentsList().add(payment);
						}
					}

				}

				DGPayBean.getInstance().getDigipay().onPaymentCompleted(dgPayResponse);
				this.finish();
			} else {
				DGPayBean.getInstance().getDigipay().onPaymentCompleted(getDGPayErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
			}
		}
	}

	/**
	 * Uses the same parsing and key layout as parseResponseAndReturn but reports through
	 * onPaymentStatus. A change to the billing layout has to be made in both methods.
	 */
	private void parseStatusResponseAndReturn(String responseStr) {
		DynamicParser dp = new DynamicParser(responseStr);

		// format dg pay response
		if (dp.parse().isEmpty()) {
			DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(Errors.INVALID_PARSE_RESPONSE, Errors.INVALID_PARSE_RESPONSE_MSG));
			this.finish();
		} else {

			Hashtable<String, Object> dgPayResponseObj = dp.parse();

			if (dgPayResponseObj.containsKey("ErrorCode")) {

				String errCode = (String) dgPayResponseObj.get("ErrorCode");
				String errMsg = (String) dgPayResponseObj.get("ErrorMessage");

				DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(errCode, errMsg));
				this.finish();

			} else if (dgPayResponseObj.containsKey("RespCode")) {

				DGPayResponse dgPayResponse = new DGPayResponse();
				dgPayResponse.setRespCode((String) dgPayResponseObj.get("RespCode"));
				dgPayResponse.setMerchantId((String) dgPayResponseObj.get("MerchantId"));
				dgPayResponse.setTerminalId((String) dgPayResponseObj.get("TerminalId"));
				dgPayResponse.setTotalAmount((String) dgPayResponseObj.get("TotalAmount"));
				dgPayResponse.setPaymentType((String) dgPayResponseObj.get("PaymentType"));
                dgPayResponse.setIsprevTransaction((String) dgPayResponseObj.get("IsPrevious"));
				if (dgPayResponse.getRespCode()!=null && "1000".equals(dgPayResponse.getRespCode())) {
					dgPayResponse.setRespMessage("Success");
				}

				// get payments data
				if (dgPayResponseObj.get("BillingDetails")!=null) {
					Hashtable<String, Object> paymentObj = ((List<Hashtable<String,Object>>)dgPayResponseObj.get("BillingDetails")).get(0);
					String noOfPayments = (String) paymentObj.get("NoOfPayments");

					if (noOfPayments!=null && !"".equals(noOfPayments)) {
						int numOfPayments = Integer.parseInt(noOfPayments);

						for (int count=1; count <= numOfPayments; count++) {
							Payment payment = new Payment();
							Hashtable<String, Object> data = ((List<Hashtable<String,Object>>)paymentObj.get("BillingDetails"+count)).get(0);
							payment.setRefId((String)data.get("RefId"));
							payment.setTransactionId((String)data.get("TnxId"));
							payment.setApprovalCode((String)data.get("ApprovalCode"));
							payment.setLastFour((String)data.get("LastFour"));
							payment.setName((String)data.get("Name"));
							payment.setExpiry((String)data.get("Expiry"));
							payment.setAmount((String)data.get("Amount"));
							payment.setDate((String)data.get("Date"));
							payment.setCardBrand((String)data.get("CardBrand"));
                            payment.setKeyField1((String)data.get("KeyField1"));
                            payment.setKeyField2((String)data.get("KeyField2"));
                            payment.setKeyField3((String)data.get("KeyField3"));
                            payment.setKeyField4((String)data.get("KeyField4"));
                            payment.setKeyField5((String)data.get("KeyField5"));
							dgPayResponse.getPaymentsList().add(payment);
						}
					}

				}

				DGPayBean.getInstance().getDigipay().onPaymentStatus(dgPayResponse);
				this.finish();
			} else {
				DGPayBean.getInstance().getDigipay().onPaymentStatus(getDGPayErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
			}
		}
	}

	/**
	 * Accepts two spellings for each code: ErrorCode or ErrCode, and RespCode or ResponseCode.
	 * When both spellings are present, the first one wins. No billing details are read here.
	 */
	private void parseInitResponseAndReturn(String responseStr) {
		DynamicParser dp = new DynamicParser(responseStr);

		// format dg pay response
		if (dp.parse().isEmpty()) {
			DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(Errors.INVALID_PARSE_RESPONSE, Errors.INVALID_PARSE_RESPONSE_MSG));
			this.finish();
		} else {

			Hashtable<String, Object> dgPayResponseObj = dp.parse();

			if (dgPayResponseObj.containsKey("ErrorCode") || dgPayResponseObj.containsKey("ErrCode")) {

				// Checking ErrorCode first means ErrCode is used only when ErrorCode is absent.
				String errCode = (String) (dgPayResponseObj.containsKey("ErrorCode") ? dgPayResponseObj.get("ErrorCode") : dgPayResponseObj.get("ErrCode"));
				String errMsg = (String) dgPayResponseObj.get("ErrorMessage");

				DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(errCode, errMsg));
				this.finish();

			} else if (dgPayResponseObj.containsKey("RespCode") || dgPayResponseObj.containsKey("ResponseCode")) {

				DGInitResponse dgInitResponse = new DGInitResponse();
				dgInitResponse.setResponseCode((String) (dgPayResponseObj.containsKey("RespCode") ? dgPayResponseObj.get("RespCode") : dgPayResponseObj.get("ResponseCode")));
				// A successful init reads its message from RespMsg, while the error branch above
				// reads ErrorMessage.
				dgInitResponse.setResponseMessage((String) dgPayResponseObj.get("RespMsg"));
				DGPayBean.getInstance().getDigipay().onInitCompleted(dgInitResponse);
				this.finish();
			} else {
				DGPayBean.getInstance().getDigipay().onInitCompleted(getInitErrorResponse(Errors.INVALID_RESPONSE, Errors.INVALID_RESPONSE_MSG));
				this.finish();
			}
		}

	}

	/**
	 * Error results reuse the normal response type, with the error code stored as the response
	 * code. No payments are added, so callers must tell success from failure by the code.
	 */
	private DGPayResponse getDGPayErrorResponse(String errCode, String errMsg) {
		DGPayResponse dgPayResponse = new DGPayResponse();
		dgPayResponse.setRespCode(errCode);
		dgPayResponse.setRespMessage(errMsg);
		return dgPayResponse;
	}

	/**
	 * The init counterpart of getDGPayErrorResponse, with code and message stored in the response
	 * fields.
	 */
	private DGInitResponse getInitErrorResponse(String errCode, String errMsg) {
		DGInitResponse dgInitResponse = new DGInitResponse();
		dgInitResponse.setResponseCode(errCode);
		dgInitResponse.setResponseMessage(errMsg);
		return dgInitResponse;
	}

}
