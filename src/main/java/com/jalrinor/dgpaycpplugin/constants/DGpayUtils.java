/*
 * Formats amount strings to a fixed number of decimal places by cutting off extra digits, and
 * turns text into an uppercase hex SHA-512 digest. getAmount uses Splitter to separate the whole
 * and fractional parts at the dot, and hands dot-free input to padAmount.
 */
package com.jalrinor.dgpaycpplugin.constants;

import java.security.MessageDigest;

public class DGpayUtils {


	/**
	 * Digits past the requested precision are dropped, not rounded: "12.345" at precision 2 gives
	 * "12" + "." + "34" = "12.34", and "12.3" gives "12.30". "12" has no dot, so padAmount returns
	 * "12.00". Only parts 0 and 1 of the split are read. With a dot and a precision other than 0,
	 * 1 or 2, the "0.00" default is returned.
	 */
	public static String getAmount(String requestedAmt,int precision){

		String amt = "0.00";

		if(requestedAmt.indexOf(".") != -1){
			String[] amtParts = Splitter.split(requestedAmt, ".");

			if(precision == 0){
				amt = amtParts[0];
			}else if(precision == 1){

				if(amtParts[1].length() ==1){
					amt = requestedAmt;
				}else if(amtParts[1].length() >=2){
					amt = amtParts[0]+"."+amtParts[1].charAt(0);
				}
			}else if(precision == 2){

				if(amtParts[1].length() ==1){
					amt =  amtParts[0]+"."+amtParts[1]+"0";
				}else if(amtParts[1].length() >=2){
					amt = amtParts[0]+"."+amtParts[1].substring(0, 2);
				}

			}


		}else{
			amt  = padAmount(requestedAmt, precision);
		}
		return  amt;

	}

	/**
	 * Appends zeros only for precision 1 or 2. Any other precision returns the input unchanged.
	 */
	private static String padAmount(String requestedAmt,int precision){

		if(precision == 1){
			requestedAmt= requestedAmt+".0";
		}else if(precision == 2){
			requestedAmt= requestedAmt+".00";
		}

		return requestedAmt;
	}


	/**
	 * Returns the uppercase hex form of the SHA-512 digest, not Base64. The input is encoded with
	 * the platform default charset, so the same text can hash differently on platforms with
	 * another default. On any exception the empty buffer is returned, so the result is "".
	 */
	public static String sha512B64(String s) {
		StringBuffer buffer = new StringBuffer();
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-512");
			md.update(s.getBytes());
			byte[] byteData = md.digest();
			//convert the bytes to hex format

			return byteArrayToHex(byteData);

		} catch (Exception e) {
		}
		return buffer.toString();
	}



	public static String byteArrayToHex(byte[] a) {

		StringBuilder sb = new StringBuilder(a.length * 2);
		for (byte b : a) {

			// With %02x a negative byte is formatted as its unsigned value, so -1 becomes "ff" and
			// then "FF". Each byte gives exactly two characters, and a 64-byte digest gives 128
			// characters.
			sb.append(String.format("%02x", b));
		}
		return sb.toString().toUpperCase();

	}

	public static String getPluginVersion(){

		return "5.4.1";
	}

	
}
