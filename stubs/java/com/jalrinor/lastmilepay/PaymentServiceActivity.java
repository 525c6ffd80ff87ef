package com.jalrinor.lastmilepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the DGpay application, another app (a payment service) that is not part of this
 * source. It answers action com.jalrinor.lastmilepay: it reads the request XML from the "URI" extra,
 * answers with the reply XML in the "data" extra and finishes. A payment is answered unpaid unless
 * a test's own call to setApproving(true) has set it to approve; approved payments are kept for the
 * status search.
 */
public class PaymentServiceActivity extends Activity{

	private static final String TERMINAL_ID = "STANDIN01";
	private static boolean approving = false;
	private static final List<Map<String, String>> keptHeads = new ArrayList<Map<String, String>>();
	private static final List<Map<String, String>> keptPayments = new ArrayList<Map<String, String>>();
	private static int transactions = 0;

	public static void setApproving(boolean approve) {
		approving = approve;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent reply = new Intent();
		reply.putExtra("data", answer(getIntent().getStringExtra("URI")));
		setResult(RESULT_OK, reply);
		finish();
	}

	private String answer(String request) {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(request))).getDocumentElement();
		} catch (Exception e) {
			return error("4000", "Unreadable request.");
		}
		String merchantTag = text(root, "MerchantId").isEmpty() ? "PartnerId" : "MerchantId";
		String merchant = text(root, merchantTag);
		String requestType = text(root, "RequestType");

		if ("9".equals(requestType)) {
			if (merchant.isEmpty()) {
				return error("4001", "No merchant or partner id given.");
			}
			return "<DigiPayInitResponse><RespCode>1000</RespCode><RespMsg>Initialised for "
					+ escape(merchant) + "</RespMsg></DigiPayInitResponse>";
		}
		if ("10".equals(requestType)) {
			if (!approving) {
				return error("4002", "Payment not approved.");
			}
			Map<String, String> head = new LinkedHashMap<String, String>();
			head.put(merchantTag, merchant);
			head.put("TerminalId", TERMINAL_ID);
			head.put("TotalAmount", text(root, "TotalBillingAmount"));
			head.put("PaymentType", text(root, "PaymentMode"));
			head.put("IsPrevious", "N");
			List<Map<String, String>> payments = new ArrayList<Map<String, String>>();
			String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
			int count = Integer.parseInt(text(root, "BillingDetailsCount"));
			for (int i = 1; i <= count; i++) {
				Element line = (Element) root.getElementsByTagName("BillingDetails" + i).item(0);
				transactions++;
				Map<String, String> payment = new LinkedHashMap<String, String>();
				payment.put("RefId", text(line, "RefId"));
				payment.put("TnxId", "TNX" + String.format(Locale.US, "%08d", transactions));
				payment.put("ApprovalCode", String.format(Locale.US, "%06d", transactions * 7919 % 1000000));
				payment.put("Amount", text(line, "Amount"));
				payment.put("Date", date);
				for (int k = 1; k <= 5; k++) {
					payment.put("KeyField" + k, text(line, "KeyField" + k));
				}
				payments.add(payment);
				keptHeads.add(head);
				keptPayments.add(payment);
			}
			return paymentReply(head, payments);
		}
		if ("5".equals(requestType)) {
			// the latest kept payment whose RefId or TnxId is the search field
			String searchField = text(root, "SearchField");
			for (int i = keptPayments.size() - 1; i >= 0; i--) {
				Map<String, String> payment = keptPayments.get(i);
				if (searchField.equals(payment.get("RefId")) || searchField.equals(payment.get("TnxId"))) {
					Map<String, String> head = new LinkedHashMap<String, String>(keptHeads.get(i));
					head.put("TotalAmount", payment.get("Amount"));
					head.put("IsPrevious", "Y");
					List<Map<String, String>> payments = new ArrayList<Map<String, String>>();
					payments.add(payment);
					return paymentReply(head, payments);
				}
			}
			return error("4003", "No payment found for " + escape(searchField) + ".");
		}
		return error("4004", "Unknown request type.");
	}

	private static String paymentReply(Map<String, String> head, List<Map<String, String>> payments) {
		StringBuilder xml = new StringBuilder("<DigiPayResponse><RespCode>1000</RespCode>");
		elements(xml, head);
		xml.append("<BillingDetails><NoOfPayments>").append(payments.size()).append("</NoOfPayments>");
		for (int i = 1; i <= payments.size(); i++) {
			xml.append("<BillingDetails").append(i).append(">");
			elements(xml, payments.get(i - 1));
			xml.append("</BillingDetails").append(i).append(">");
		}
		return xml.append("</BillingDetails></DigiPayResponse>").toString();
	}

	private static void elements(StringBuilder xml, Map<String, String> values) {
		for (Map.Entry<String, String> value : values.entrySet()) {
			xml.append("<").append(value.getKey()).append(">").append(escape(value.getValue()))
					.append("</").append(value.getKey()).append(">");
		}
	}

	private static String error(String code, String message) {
		return "<DigiPayResponse><ErrorCode>" + code + "</ErrorCode><ErrorMessage>" + message
				+ "</ErrorMessage></DigiPayResponse>";
	}

	private static String text(Element parent, String name) {
		return parent.getElementsByTagName(name).getLength() == 0 ? ""
				: parent.getElementsByTagName(name).item(0).getTextContent();
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;");
	}
}
