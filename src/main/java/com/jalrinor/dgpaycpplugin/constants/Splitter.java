/*
 * Splits a string on a literal delimiter, with no regex, and keeps empty pieces. The result has at
 * least one element: "a..b" split on "." gives ["a","","b"], and "12" gives ["12"].
 */
package com.jalrinor.dgpaycpplugin.constants;

import java.util.Vector;

public class Splitter {

	public static String[] split(String s, String delim){
		Vector<String> v = new Vector<String>();
		int startIndex = s.indexOf(delim);
		while (startIndex >= 0) {
			v.addElement(s.substring(0, startIndex));
			s = s.substring(startIndex + delim.length());
			startIndex = s.indexOf(delim);
		}
		v.addElement(s);
		String[] result = new String[v.size()];
		if (v.size() > 0) {
			for (int i = 0; i < v.size(); i++) 
				result[i] = v.elementAt(i);
		}
		return result;
	}
	
}
