/*
 * Pairs of response codes, "3000" to "3005", with their user-facing messages. As interface fields
 * they are public, static and final, and DGpay implements the interface so it can use them without
 * a prefix.
 */
package com.jalrinor.dgpaycpplugin.constants;

public interface Errors {

	 String INVALID_REQUEST = "3000";

	 String INVALID_REQUEST_MSG = "Invalid request either null";

	 String DIGIPAY_NOT_INSTALLED = "3001";

	 String DIGIPAY_NOT_INSTALLED_MSG = "DGpay application not installed. Please install and try again.";

	 String INVALID_RESPONSE = "3002";

	 String INVALID_RESPONSE_MSG = "Invalid response received. Please try again.";

	 String NO_DATA_RECEIVED = "3003";

	 String NO_DATA_RECEIVED_MSG = "No response received. Please try again.";
	 
	 String INVALID_DATA = "3004";
	 
	 String INVALID_DATA_MSG  = "Invalid data received. Please try again.";
	 
	 String INVALID_PARSE_RESPONSE = "3005";
	 
	 String INVALID_PARSE_RESPONSE_MSG ="Unable to parse response. Please try again.";
	 
	 
}
