/*
 * Abstract handler that a host app subclasses to reach the external payment app. Each of the three
 * request methods first stores this instance in the DGPayBean singleton, then asks the package
 * manager whether any activity handles INTENT_ACTION. If none does, it reports
 * DIGIPAY_NOT_INSTALLED through onPaymentCompleted. Otherwise it starts DGPaymentActivity with an
 * XML request string under "REQUEST" and a numeric "REQUEST_TYPE". The private builders produce
 * that XML by appending model getter values between tags.
 */
package com.jalrinor.dgpaycpplugin.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalrinor.dgpaycpplugin.DGPaymentActivity;
import com.jalrinor.dgpaycpplugin.constants.Errors;
import com.jalrinor.dgpaycpplugin.models.DGBilling;
import com.jalrinor.dgpaycpplugin.models.DGInitRequest;
import com.jalrinor.dgpaycpplugin.models.DGInitResponse;
import com.jalrinor.dgpaycpplugin.models.DGPayBean;
import com.jalrinor.dgpaycpplugin.models.DGPayRequest;
import com.jalrinor.dgpaycpplugin.models.DGPayResponse;
import com.jalrinor.dgpaycpplugin.models.DGStatusRequest;

import java.util.ArrayList;
import java.util.List;

public abstract class DGpay implements Errors{
	
	/**
	 * Abstract method to get init response.
	 * @param initResponse
	 */	
	public abstract void onInitCompleted(DGInitResponse initResponse);
	
	/**
	 * Action string used only to check whether the companion app is installed. The launch itself
	 * targets DGPaymentActivity directly.
	 */
	private String INTENT_ACTION = "com.jalrinor.lastmilepay";
	/**
	 * Abstract method to get payment response.
	 * @param payResponse
	 */	
	public abstract void onPaymentCompleted(DGPayResponse payResponse);

	public abstract void onPaymentStatus(DGPayResponse payResponse);

	/**
	 * Sends request type 9. In all three entry points, the not-installed case is reported through
	 * onPaymentCompleted with a DGPayResponse, not through onInitCompleted.
	 */
	public void dgInit(DGInitRequest initRequest,Activity activity){	
		// Registration happens before the install check, so this instance is stored in the
		// singleton on both branches.
		DGPayBean.getInstance().setDigipay(DGpay.this);

		// An empty label list means no activity resolved the action with the default category.
		if(isAppInstalled(activity.getApplicationContext(), INTENT_ACTION).size() ==0){
			DGPayResponse response = new DGPayResponse();
			response.setRespCode(DIGIPAY_NOT_INSTALLED);
			response.setRespMessage(DIGIPAY_NOT_INSTALLED_MSG);
			onPaymentCompleted(response);
		}else{

			// The intent is built from the application context but started from the activity, so
			// it opens within the caller's task.
			Intent intent = new Intent(activity.getApplicationContext(), DGPaymentActivity.class);
			intent.putExtra("REQUEST",getInitRequest("X",initRequest));
			// The extra's value matches the <RequestType> written into the XML.
			intent.putExtra("REQUEST_TYPE",9);	
			activity.startActivity(intent);
		}
	}


	public void dgStartPayment(DGPayRequest dgPayRequest,Activity activity){
		DGPayBean.getInstance().setDigipay(DGpay.this);

		if(isAppInstalled(activity.getApplicationContext(), INTENT_ACTION).size() ==0){

			DGPayResponse response = new DGPayResponse();
			response.setRespCode(DIGIPAY_NOT_INSTALLED);
			response.setRespMessage(DIGIPAY_NOT_INSTALLED_MSG);
			onPaymentCompleted(response);

		}else{
			Intent intent = new Intent(activity.getApplicationContext(), DGPaymentActivity.class);
			intent.putExtra("REQUEST",getDGPayRequest("X",dgPayRequest));
			// Type 10 matches the <RequestType> that getDGPayRequest writes.
			intent.putExtra("REQUEST_TYPE",10);	
			activity.startActivity(intent);
		}
	}

	public void dgGetStatus(DGStatusRequest dgStatusRequest,Activity activity){
		DGPayBean.getInstance().setDigipay(DGpay.this);

		if(isAppInstalled(activity.getApplicationContext(), INTENT_ACTION).size() ==0){
			DGPayResponse response = new DGPayResponse();
			response.setRespCode(DIGIPAY_NOT_INSTALLED);
			response.setRespMessage(DIGIPAY_NOT_INSTALLED_MSG);
			onPaymentCompleted(response);
		}else{
			Intent intent = new Intent(activity.getApplicationContext(), DGPaymentActivity.class);
			intent.putExtra("REQUEST",getStatusRequest("X", dgStatusRequest));
			// Type 5 matches the <RequestType> that getStatusRequest writes.
			intent.putExtra("REQUEST_TYPE",5);	
			activity.startActivity(intent);
		}
	}


	/**
	 * Returns the display labels of activities that accept the action with CATEGORY_DEFAULT.
	 * MATCH_DEFAULT_ONLY limits the results to those same activities. Results without activityInfo
	 * are skipped. Callers here check only whether the list is empty.
	 */
	public static ArrayList<String> isAppInstalled(Context context,String actionStr) {

		Intent mainIntent = new Intent();
		mainIntent.addCategory(Intent.CATEGORY_DEFAULT);
		mainIntent.setAction(actionStr);
		List<ResolveInfo> pkgAppsList = context.getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		ArrayList<String> strList = new ArrayList<String>();
		for (ResolveInfo info : pkgAppsList) {
			if(info.activityInfo!=null){
				strList.add(String.valueOf(info.loadLabel(context.getPackageManager())));
			}

		}
		return strList;
	}

	/**
	 * The "CID" merchant type sends partner credentials plus ClientId and UserId. Any other value,
	 * including null, sends MerchantId and SharedKey. End tags such as </PartnerKey > are still
	 * well-formed, because XML allows whitespace before the closing bracket.
	 */
	private String getInitRequest(String flag,DGInitRequest initRequest){
		StringBuffer buffer = new StringBuffer();
		buffer.append("<DigiPayInitRequest>");		
		buffer.append("<RequestType>").append("9").append("</RequestType>");	

		if("CID".equals(initRequest.getMerchantType())){
			buffer.append("<PartnerId>").append(initRequest.getAuthId()).append("</PartnerId>");
			buffer.append("<PartnerKey>").append(initRequest.getAuthKey()).append("</PartnerKey >");
			buffer.append("<ClientId>").append(initRequest.getClientId()).append("</ClientId >");
			buffer.append("<UserId>").append(initRequest.getUserId()).append("</UserId >");
		}else{

			buffer.append("<MerchantId>").append(initRequest.getAuthId()).append("</MerchantId>");
			buffer.append("<SharedKey>").append(initRequest.getAuthKey()).append("</SharedKey >");

		}	

		buffer.append("<MerchantType>").append(initRequest.getMerchantType()).append("</MerchantType>");
		//UIConfig
		buffer.append("<UIConfig>");
		// getDguiConfig must be non-null, or this throws. Null colour or URL values are appended
		// as the literal text "null".
		buffer.append("<AppLogoColor>").append(
				initRequest.getDguiConfig().getAppLogoColor()).append("</AppLogoColor>");
		buffer.append("<AppLogoUrl>").append(initRequest.getDguiConfig().getAppLogoUrl()).append("</AppLogoUrl>");
		buffer.append("<FooterActiveColor>").append(
				initRequest.getDguiConfig().getFooterActiveColor()).append("</FooterActiveColor>");

		buffer.append("<FooterInActiveColor>").append(
				initRequest.getDguiConfig().getFooterInActiveColor()).append("</FooterInActiveColor>");
		buffer.append("<FooterTextActiveColor>").append(
				initRequest.getDguiConfig().getFooterTextActiveColor()).append("</FooterTextActiveColor>");
		buffer.append("<FooterTextInActiveColor>").append(
				initRequest.getDguiConfig().getFooterTextInActiveColor()).append("</FooterTextInActiveColor>");
		buffer.append("<HeaderColor>").append(
				initRequest.getDguiConfig().getHeaderColor()).append("</HeaderColor>");
		buffer.append("<HeaderTextColor>").append(
				initRequest.getDguiConfig().getHeaderTextColor()).append("</HeaderTextColor>");


		buffer.append("</UIConfig>");

		buffer.append("</DigiPayInitRequest>");	

		return  buffer.toString();

	}

	/**
	 * Builds a <DigiPayRequest> with credentials, contact fields, payment mode, options and
	 * billing entries. getDgPayMode and getDgOptions must be non-null, while a null billing list
	 * is allowed.
	 */
	private String getDGPayRequest(String flag,DGPayRequest dgPayRequest){		
		StringBuffer buffer = new StringBuffer();		
		buffer.append("<DigiPayRequest>");	

		buffer.append("<RequestType>").append("10").append("</RequestType>");
		// In this request, ClientId is not sent at the top level. For "CID" it is sent inside each
		// billing entry instead.
		if("CID".equals(dgPayRequest.getMerchantType())){
			buffer.append("<PartnerId>").append(dgPayRequest.getAuthId()).append("</PartnerId >");
			buffer.append("<PartnerKey>").append(dgPayRequest.getAuthKey()).append("</PartnerKey >");		
			buffer.append("<UserId>").append(dgPayRequest.getUserId()).append("</UserId>");
		}else{
			buffer.append("<MerchantId>").append(dgPayRequest.getAuthId()).append("</MerchantId>");
			buffer.append("<SharedKey>").append(dgPayRequest.getAuthKey()).append("</SharedKey>");
		}

		buffer.append("<MerchantType>").append(dgPayRequest.getMerchantType()).append("</MerchantType>");

		buffer.append("<PhoneNo>").append(dgPayRequest.getPhoneNo()).append("</PhoneNo>");

		buffer.append("<EmailId>").append(dgPayRequest.getEmailId()).append("</EmailId>");

		buffer.append("<DetailsDisplay>").append(dgPayRequest.getDisplayDetails()).append("</DetailsDisplay>");

		buffer.append("<DigiPayMode>");
		buffer.append("<PaymentMode>").append(
				dgPayRequest.getDgPayMode().getPaymentMode()).append("</PaymentMode>");
		buffer.append("<ModeType>").append(dgPayRequest.getDgPayMode().getModeType()).append("</ModeType>");



		buffer.append("<AadhaarNumber>").append(dgPayRequest.getDgPayMode().getAadhaarNumber()).append("</AadhaarNumber>");
		buffer.append("<AccountType>").append(dgPayRequest.getDgPayMode().getAccountType()).append("</AccountType>");
		buffer.append("<Frequency>").append(dgPayRequest.getDgPayMode().getFrequency()).append("</Frequency>");
		buffer.append("<Tenure>").append(dgPayRequest.getDgPayMode().getTenure()).append("</Tenure>");
		buffer.append("<FirstCollectionDate>").append(dgPayRequest.getDgPayMode().getFirstCollectionDate()).append("</FirstCollectionDate>");

		buffer.append("</DigiPayMode>");
		buffer.append("<Options>");
		buffer.append("<ShowEMI>").append(
				dgPayRequest.getDgOptions().getShowEMI()).append("</ShowEMI>");
		buffer.append("<ShowPromotions>").append(
				dgPayRequest.getDgOptions().getShowPromotions()).append("</ShowPromotions>");
		buffer.append("</Options>");
		//BillingDetails
		buffer.append("<BillingDetails>");	

		// A null billing list counts as zero bills. <BillingDetailsCount> is always written, but
		// the total and the entries appear only when the count is above zero.
		List<DGBilling> dgBilling = dgPayRequest.getDgBillings();
		int billCount = 0;
		if(dgBilling!=null){
			billCount = dgBilling.size();
		}

		buffer.append("<BillingDetailsCount>").append(billCount).append("</BillingDetailsCount>");
		if(billCount>0){
			buffer.append("<TotalBillingAmount>").append(
					dgPayRequest.getTotalBillingAmount()).append("</TotalBillingAmount>");

			for (int i = 0; i < dgBilling.size(); i++) {
				DGBilling billing  = dgBilling.get(i);	

				// Entry tags are numbered from 1, so two bills produce
				// <BillingDetails1>…</BillingDetails1><BillingDetails2>…</BillingDetails2>.
				buffer.append("<BillingDetails"+(i+1)+">");

				// Only "CID" requests carry the per-bill client, merchant and partner amounts and
				// the Awbs field. The fields below are written for every merchant type.
				if("CID".equals(dgPayRequest.getMerchantType())){

					buffer.append("<ClientId>").append(billing.getClientId()).append("</ClientId>");
					buffer.append("<TotalMerchantAmount>").append(
							billing.getTotalMerchantAmount()).append("</TotalMerchantAmount>");
					buffer.append("<TotalPartnerAmount>").append(
							billing.getTotalPartnerAmount()).append("</TotalPartnerAmount>");
					buffer.append("<Awbs>").append(
							billing.getAwbs()).append("</Awbs>");	 
				}


				buffer.append("<Amount>").append(billing.getAmount()).append("</Amount>");
				buffer.append("<OtherAmount>").append(
						billing.getOtherAmount()).append("</OtherAmount>");
				buffer.append("<RefId>").append(billing.getRefId()).append("</RefId>");
				buffer.append("<KeyField1>").append(billing.getKeyField1()).append("</KeyField1>");
				buffer.append("<KeyField2>").append(billing.getKeyField2()).append("</KeyField2>");
				buffer.append("<KeyField3>").append(billing.getKeyField3()).append("</KeyField3>");
				buffer.append("<KeyField4>").append(billing.getKeyField4()).append("</KeyField4>");
				buffer.append("<KeyField5>").append(billing.getKeyField5()).append("</KeyField5>");	
				buffer.append("</BillingDetails"+(i+1)+">");
			}
		}		
		buffer.append("</BillingDetails>");	
		//BillingDetails

		buffer.append("</DigiPayRequest>");	

		return buffer.toString();
	}


	/**
	 * Builds a flat <TxnSearch> with request type 5. It writes PartnerId, ClientId and MerchantId
	 * for every merchant type, and no credentials.
	 */
	private String getStatusRequest(String flag,DGStatusRequest dgStatusRequest){		
		StringBuffer buffer = new StringBuffer();		
		buffer.append("<TxnSearch>");		
		buffer.append("<RequestType>").append("5").append("</RequestType>");		
		buffer.append("<Mode>").append(dgStatusRequest.getMode()).append("</Mode>");
		buffer.append("<Flag>").append(dgStatusRequest.getFlag()).append("</Flag>");
		buffer.append("<PartnerId>").append(dgStatusRequest.getPartnerId()).append("</PartnerId>");
		buffer.append("<ClientId>").append(dgStatusRequest.getClientId()).append("</ClientId>");
		buffer.append("<MerchantId>").append(dgStatusRequest.getMerchantId()).append("</MerchantId>");
		buffer.append("<SearchField>").append(dgStatusRequest.getSearchField()).append("</SearchField>");

		buffer.append("</TxnSearch>");	

		return  buffer.toString();

	}


}
