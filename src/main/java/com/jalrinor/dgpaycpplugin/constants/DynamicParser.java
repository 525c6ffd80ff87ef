/*
 * Turns an XML string into a Hashtable tree. An element with no element children becomes a
 * name-to-text entry. An element with element children becomes a Vector of nested Hashtables
 * stored under its name, so repeated siblings gather in one Vector. parse walks the root's
 * children, checkChildren chooses between leaf and branch, parseChilds recurses through a fresh
 * table, and parseNode stores the text. Exceptions are swallowed at each level, and whatever was
 * filled in so far is returned.
 */
package com.jalrinor.dgpaycpplugin.constants;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DynamicParser  {
	private final String xml;

	public DynamicParser(String s) {
		xml = s;
	}

	/**
	 * The root element's own name never becomes a key. For example,
	 * <R><A>1</A><B><C>2</C></B><B><C>3</C></B></R> yields {A="1", B=[{C="2"},{C="3"}]}. If the
	 * XML is malformed, the result is an empty table.
	 */
	@SuppressWarnings("unchecked")
	public  Hashtable parse() {
		Hashtable<String,Object> hashtable = new Hashtable<String,Object>();
		try {			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// refuse external entities where the parser supports switching them off
			try {
				// If the factory rejects either feature, the exception is caught and parsing goes
				// on with the parser's default entity handling.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException unsupported) {
				// parser does not offer these features
			}
			DocumentBuilder db = dbf.newDocumentBuilder();            
			InputSource is = new InputSource();
			// The string is turned into bytes with the platform default charset, and the parser
			// then decodes those bytes.
			is.setByteStream(new ByteArrayInputStream(xml.getBytes()));
			Document doc = db.parse(is);
			Element element = doc.getDocumentElement();

			NodeList nl = element.getChildNodes();
			for(int i=0;i<nl.getLength();i++)
			{
				Node rootNode = nl.item(i);
				// Only text nodes are skipped here. Other non-element nodes, such as comments,
				// still reach checkChildren and are stored as leaves with an empty value.
				if(! "#text".equalsIgnoreCase(rootNode.getNodeName())){
					checkChildren(rootNode,hashtable); 
				}
			}			
		} catch (Exception ex) {
			display("parse Exception: " + ex.getMessage());
		}
		return hashtable;
	}


	@SuppressWarnings("unchecked")
	private void checkChildren(Node element, Hashtable hashtable){
		try{
			Vector<Hashtable<String,String>> vector = new Vector<Hashtable<String,String>>();
			NodeList nl = element.getChildNodes();			
			display("NodeName: "+element.getNodeName());

			// Only element children are counted. An element that holds only text, or nothing,
			// counts as a leaf even though its child list may not be empty.
			int count=0;
			for(int i=0;i<nl.getLength();i++)
			{
				Node childNode = nl.item(i);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					count++;
				}
			}
			if(count==0){
				parseNode(element,hashtable);			
			}else {
				// A branch name that repeats reuses the existing Vector and appends to it. If a
				// leaf with the same name stored a String first, the cast throws, and the
				// exception is caught below, so that element is dropped.
				if(!hashtable.containsKey(element.getNodeName())){
					hashtable.put(element.getNodeName(), vector);
				}else{
					vector =(Vector<Hashtable<String,String>>)hashtable.get(element.getNodeName());						
				}
				vector.addElement(parseChilds(element));
			}
		}catch(Exception e){
			display("checkChildren Exception: " + e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	private Hashtable parseChilds(Node element){
		// Each branch occurrence gets its own table, so child names are only unique within one
		// occurrence.
		Hashtable hashtable= new Hashtable();
		try{
			NodeList nl = element.getChildNodes();
			for(int i=0;i<nl.getLength();i++)
			{
				Node rootNode = nl.item(i);
				if(! "#text".equalsIgnoreCase(rootNode.getNodeName())){
					checkChildren(rootNode,hashtable);
				}
			}	
		}catch(Exception ex){
			display("parseChilds Exception: " + ex.getMessage());
		}
		return hashtable;
	}

	@SuppressWarnings("unchecked")
	private Hashtable parseNode(Node element, Hashtable hashtable){
		try {
			display(element.getNodeName()+" : "+element.getFirstChild());
			// Only the first child's value is kept, so for mixed content only the leading text is
			// stored. An empty element such as <A/> stores "". A leaf name that repeats overwrites
			// the earlier value.
			if(element.getFirstChild()!=null){
				hashtable.put(element.getNodeName(), element.getFirstChild().getNodeValue());
			}else{
				hashtable.put(element.getNodeName(), "");
			}
		} catch(Exception ex) {
			display("parseNode Exception: " + ex.getMessage());
		}
		return hashtable;
	}

	// logging is disabled
	private void display(String s) {
	}
}
