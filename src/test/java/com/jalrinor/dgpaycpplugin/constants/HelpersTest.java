/*
 * Checks three helpers without Android: formatting an amount to a fixed number of decimals,
 * hashing to hex text and splitting strings. It also checks how DynamicParser flattens XML into
 * Hashtables.
 */
package com.jalrinor.dgpaycpplugin.constants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

public class HelpersTest {

	/**
	 * Extra digits are cut without rounding, so "12.345" at precision 2 gives "12.34". Missing
	 * digits are padded with zeros, so "12" gives "12.00". Precision 0 drops the point as well.
	 */
	@Test
	public void getAmountTruncatesOrPadsToThePrecision() {
		assertEquals("12", DGpayUtils.getAmount("12.34", 0));
		assertEquals("12", DGpayUtils.getAmount("12", 0));
		assertEquals("12.3", DGpayUtils.getAmount("12.3", 1));
		assertEquals("12.3", DGpayUtils.getAmount("12.34", 1));
		assertEquals("12.3", DGpayUtils.getAmount("12.345", 1));
		assertEquals("12.0", DGpayUtils.getAmount("12", 1));
		assertEquals("12.50", DGpayUtils.getAmount("12.5", 2));
		assertEquals("12.34", DGpayUtils.getAmount("12.34", 2));
		assertEquals("12.34", DGpayUtils.getAmount("12.345", 2));
		assertEquals("12.00", DGpayUtils.getAmount("12", 2));
	}

	@Test
	public void sha512B64GivesTheUpperCaseHexDigest() {
		// The result is upper-case hex text: 64 digest bytes become 128 hex digits, so even empty
		// input gives 128 characters.
		String digest = DGpayUtils.sha512B64("abc");
		assertEquals("DDAF35A193617ABACC417349AE20413112E6FA4E89A97EA20A9EEEE64B55D39A"
				+ "2192992A274FC1A836BA3C23A3FEEBBD454D4423643CE80E2A9AC94FA54CA49F", digest);
		assertEquals(128, DGpayUtils.sha512B64("").length());
	}

	@Test
	public void splitKeepsEmptyPieces() {
		// Unlike String.split, empty pieces are kept both inside and at the end, so "5." yields
		// two pieces.
		assertArrayEquals(new String[] {"5", ""}, Splitter.split("5.", "."));
		assertArrayEquals(new String[] {"a", "", "b"}, Splitter.split("a..b", "."));
		assertArrayEquals(new String[] {"abc"}, Splitter.split("abc", "."));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void parseFlattensLeavesAndGathersRepeatedContainers() {
		// A leaf maps to its text and an empty element to "". A tag repeated under the root, here
		// L, becomes a list of Hashtables in document order, even with a newline between the
		// repeats.
		Hashtable<String, Object> parsed = new DynamicParser("<R><A>1</A><E/><L><X>1</X></L>\n<L><X>2</X></L></R>").parse();
		assertEquals("1", parsed.get("A"));
		assertEquals("", parsed.get("E"));
		List<Hashtable<String, Object>> list = (List<Hashtable<String, Object>>) parsed.get("L");
		assertEquals(2, list.size());
		assertEquals("1", list.get(0).get("X"));
		assertEquals("2", list.get(1).get("X"));
		// Unfinished XML yields an empty table rather than an exception.
		assertTrue(new DynamicParser("<R><A>1</A><B>").parse().isEmpty());
	}
}
